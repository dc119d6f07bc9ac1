package com.obvatia.hedphonesapp.managers.Bluetooth

/**
 * Both fields are signed Bytes, so raw values above 127 read as negative.
 */
data class BatteryStatus(val level: Byte, val duration: Byte) {
}
