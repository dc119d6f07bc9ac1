package com.obvatia.hedphonesapp.custom.activities

import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import kotlinx.coroutines.delay

/**
 * Enables song broadcasts again after a short delay.
 */
suspend fun enableSongBroadcastAfterDelay(activity: BaseActivity) {
    // Cancelling the coroutine during this wait leaves shouldSendSongBroadcast unchanged.
    delay(2000)
    activity.hedApplication.shouldSendSongBroadcast = true
}
