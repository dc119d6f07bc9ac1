/*
 * Plays the queue item at a fixed position through the UPnP control point and passes the result to
 * the caller's callback through a wrapper.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

internal class HEDWifiPlayerManagerPlayPrevious(
    private val previousPosition: Int
) : ((Boolean) -> Unit) -> Unit {
    override fun invoke(callback: (Boolean) -> Unit) {
        val previousItem = HEDPlayerManager.shared.getPlayableItemInPosition(previousPosition)
        // If the item or its URL is missing, an empty URI is still sent instead of skipping the
        // call. The second argument is always an empty string.
        HEDControlPointManager.shared.prepareAndPlayUri(
            previousItem?.playableItem?.playStringURL ?: "",
            "",
            shouldPlay = true,
            upnpAck = HEDWifiPlayerManagerPlayPreviousCallback(callback)
        )
    }
}
