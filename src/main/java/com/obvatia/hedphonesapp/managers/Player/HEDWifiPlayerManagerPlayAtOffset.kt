/*
 * Seeks the renderer to the given offset and reports success or failure to cb.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

class HEDWifiPlayerManagerPlayAtOffset(
    private val offset: Int,
    private val manager: HEDWifiPlayerManager
) : ((Boolean) -> Unit) -> Unit {

    override fun invoke(cb: (Boolean) -> Unit) {
        HEDControlPointManager.shared.seekPlayback(
            offset = offset,
            onResult = { cb(true) },
            onError = { cb(false) }
        )
        // The manager's offset is updated at once, before the seek result arrives and whatever
        // that result is.
        manager.updateCurrentOffset(offset)
    }
}
