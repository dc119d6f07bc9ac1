package com.obvatia.hedphonesapp.managers.Bluetooth

import com.obvatia.hedphonesapp.custom.extensions.toHex

import java.util.UUID

class BluetoothOperation {
    enum class BluetoothOperationType(var value: Int) {
        Read(0),
        Write(1)
    }

    /**
     * Read form: data stays null and there is no descriptor or feedback.
     */
    constructor(characteristic: HEDBluetoothManager.HEDCharacteristic) {
        this.type = BluetoothOperationType.Read
        this.characteristic = characteristic
    }

    constructor(data: ByteArray, type: BluetoothOperationType, characteristic: HEDBluetoothManager.HEDCharacteristic) {
        this.type = BluetoothOperationType.Read
        this.data = data
        this.type = type
        this.characteristic = characteristic
    }

    constructor(data: ByteArray, type: BluetoothOperationType, characteristic: HEDBluetoothManager.HEDCharacteristic, descriptor: UUID) {
        this.type = BluetoothOperationType.Read
        this.data = data
        this.type = type
        this.characteristic = characteristic
        this.descriptor = descriptor
    }

    constructor(data: ByteArray, type: BluetoothOperationType, characteristic: HEDBluetoothManager.HEDCharacteristic, feedback: Boolean) {
        this.type = BluetoothOperationType.Read
        this.data = data
        this.type = type
        this.characteristic = characteristic
        this.hasFeedback = feedback
    }

    var data: ByteArray? = null
    lateinit var type: BluetoothOperationType
    lateinit var characteristic:HEDBluetoothManager.HEDCharacteristic
    var hasFeedback: Boolean = false
    var descriptor: UUID? = null

    /**
     * Equality ignores data, descriptor and feedback, so two writes to the same characteristic
     * address compare equal even with different payloads.
     */
    override fun equals(other: Any?): Boolean {
        return other is BluetoothOperation && type == other.type && characteristic.address == other.characteristic.address
    }

    /**
     * Hashes only the address, which keeps it consistent with equals; a read and a write on one
     * characteristic share a hash but stay unequal.
     */
    override fun hashCode(): Int {
        return characteristic.address.hashCode()
    }

    override fun toString(): String {
        // A null payload prints as "empty".
        val dataDescription = data?.toHex() ?: "empty"
        return "($characteristic, ${type}, $dataDescription, $hasFeedback)"
    }
}
