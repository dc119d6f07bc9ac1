package com.obvatia.hedphonesapp.custom.activities

import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import kotlinx.coroutines.delay

/**
 * Sends the device information to the API after a short delay.
 */
suspend fun sendDeviceAfterDelay() {
    // Cancelling the coroutine during this wait means the device is never sent.
    delay(2000)
    HEDAPIManager.shared.sendDevice()
}
