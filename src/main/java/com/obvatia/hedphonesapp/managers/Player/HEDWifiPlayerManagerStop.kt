/*
 * Stops UPnP playback. The control point's success and failure handlers become true or false for
 * the caller.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

internal object HEDWifiPlayerManagerStop : ((Boolean) -> Unit) -> Unit {
    override fun invoke(callback: (Boolean) -> Unit) {
        HEDControlPointManager.shared.stopPlayback(
            { callback(true) },
            { callback(false) }
        )
    }
}
