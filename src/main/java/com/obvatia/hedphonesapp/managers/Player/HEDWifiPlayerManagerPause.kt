/*
 * Pauses or stops renderer playback through the shared control point, mapping its result and error
 * callbacks to cb(true) and cb(false).
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

class HEDWifiPlayerManagerPause(
    private val willChangePlayback: Boolean
) : ((Boolean) -> Unit) -> Unit {

    override fun invoke(cb: (Boolean) -> Unit) {
        // When playback is about to change, a full stop is sent instead of a pause.
        if (this.willChangePlayback)
            HEDControlPointManager.shared.stopPlayback(
                onResult = { cb(true) },
                onError = { cb(false) }
            )
        else
            HEDControlPointManager.shared.pausePlayback(
                onResult = { cb(true) },
                onError = { cb(false) }
            )
    }
}
