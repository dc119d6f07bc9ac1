package com.obvatia.hedphonesapp.custom.extensions

import android.bluetooth.le.ScanRecord

/**
 * SparseArray.get gives null when manufacturer id 0x4548 is absent.
 */
fun ScanRecord.getHedDeviceId(): String {
    // 0x4548 is the manufacturer id under which the device id is advertised
    return manufacturerSpecificData.get(0x4548).toHex(2)
}
