/*
 * Sends a fixed normalized volume to the UPnP control point. The control point's success and
 * failure handlers become true or false on the caller's callback.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

internal class HEDWifiPlayerManagerSetVolume(
    private val normalizedVolume: Float
) : ((Boolean) -> Unit) -> Unit {
    override fun invoke(callback: (Boolean) -> Unit) {
        HEDControlPointManager.shared.sendNormalizedVolume(
            normalizedVolume,
            { callback(true) },
            { callback(false) }
        )
    }
}
