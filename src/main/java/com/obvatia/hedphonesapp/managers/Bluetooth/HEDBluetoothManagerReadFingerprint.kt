package com.obvatia.hedphonesapp.managers.Bluetooth

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Waits 100 ms, then refreshes RecognizerRead. A Bluetooth error is logged and swallowed, never
 * rethrown.
 */
suspend fun readFingerprint(){
    delay(100)
    try{
        Timber.tag("HED-Recognizer").d("Refresh recognizer read")
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.RecognizerRead)
        Timber.tag("HED-Recognizer").d("Done refreshing")
    }   catch (error: HEDBluetoothManager.HEDBluetoothException){
        Timber.tag("HED-Recognizer").d("Got error in read")
    }
}
