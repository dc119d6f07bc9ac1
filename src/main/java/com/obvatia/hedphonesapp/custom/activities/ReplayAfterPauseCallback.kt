package com.obvatia.hedphonesapp.custom.activities

import android.os.Handler
import android.os.Looper
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager

/**
 * Alert callback that pauses playback and plays the current item again after a short delay.
 */
val ReplayAfterPauseCallback: (Alert) -> Unit = { _: Alert ->
    HEDPlayerManager.shared.pause()
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        // Runs on the main looper 1500 ms after the pause. The alert passed in is not used.
        HEDPlayerManager.shared.playCurrent()
    }, 1500)
}
