/*
 * Starts Wi-Fi playback either by loading the current song URI onto the renderer with play enabled
 * or by resuming the URI already loaded.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.os.Handler
import android.os.Looper

import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager

class HEDWifiPlayerManagerPlay(
    private val isNew: Boolean,
    private val manager: HEDWifiPlayerManager
) : ((Boolean) -> Unit) -> Unit {

    override fun invoke(cb: (Boolean) -> Unit) {
        // A fresh URI load is needed for a new item, a pending URI update, or a renderer with no
        // known URI; otherwise playback simply resumes.
        if(this.isNew || manager.requireUriUpdate || HEDControlPointManager.shared.lastKnownUri.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post {
                // A pending offset is used once; without one, playback starts at 0.
                val offset = if (manager.shouldPlayAtOffset) manager.playOffsetAt else 0
                HEDControlPointManager.shared.setCurrentSongUriToRenderer(shouldPlay = true, offset = offset) {
                    cb(true)
                }

                // The offset is recorded and the one-shot offset request cleared right away,
                // without waiting for the renderer callback.
                manager.updateCurrentOffset(offset)
                manager.shouldPlayAtOffset = false
                manager.playOffsetAt = 0
            }
        }
        else {
            HEDControlPointManager.shared.playPlayback(
                onResult = { cb(true) },
                onError = { cb(false) }
            )
        }
    }
}
