/*
 * Mutes the renderer through the shared control point, passing true to cb on success and false on
 * error.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

object HEDWifiPlayerManagerMute : ((Boolean) -> Unit) -> Unit {
    override fun invoke(cb: (Boolean) -> Unit) {
        HEDControlPointManager.shared.mute(
            onResult = { cb(true) },
            onError = { cb(false) }
        )
    }
}
