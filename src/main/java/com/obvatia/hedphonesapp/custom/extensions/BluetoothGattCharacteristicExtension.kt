/*
 * Tests a GATT characteristic's property bits for read, write and notify support.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.bluetooth.BluetoothGattCharacteristic

val BluetoothGattCharacteristic.readable: Boolean
    get() = properties and BluetoothGattCharacteristic.PROPERTY_READ != 0

/**
 * True if either write flag is set, with or without a response expected.
 */
val BluetoothGattCharacteristic.writable: Boolean
    get() = properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0 || properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0

val BluetoothGattCharacteristic.notifiable: Boolean
    get() = properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0
