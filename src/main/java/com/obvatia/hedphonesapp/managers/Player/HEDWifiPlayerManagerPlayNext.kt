/*
 * Loads the song at nextPosition in the shared player queue onto the renderer and starts it,
 * calling cb(true) once the control point finishes; a missing item or URL sends an empty URI.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

class HEDWifiPlayerManagerPlayNext(
    private val nextPosition: Int
) : ((Boolean) -> Unit) -> Unit {

    override fun invoke(cb: (Boolean) -> Unit) {
        val song = HEDPlayerManager.shared.getPlayableItemInPosition(nextPosition)
        HEDControlPointManager.shared.prepareAndPlayUri(
            uri = song?.playableItem?.playStringURL ?: "",
            uriMetadata = "",
            shouldPlay = true) {
            cb(true)
        }
    }
}
