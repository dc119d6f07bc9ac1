/*
 * Reads Bluetooth broadcast intents. The intent action is matched by name to a notification enum.
 * The extras "hed.CHARACTERISTIC", "hed.FROM_NOTIFY" and "hed.VALUE" carry the details. The typed
 * getters for "hed.VALUE" hand the raw bytes to decoders on the shared HEDBluetoothManager
 * instance, and return null when that extra is absent.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.content.Intent
import com.obvatia.hedphonesapp.enums.DownloadReporter
import com.obvatia.hedphonesapp.enums.DownloadStatus
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver

fun Intent.getHEDBluetoothNotificationAction(): HEDBluetoothManagerObserver.HEDBluetoothNotifications? {
    // A missing action, or one that matches no enum name exactly, gives null.
    return action?.let { action ->
        HEDBluetoothManagerObserver.HEDBluetoothNotifications.values()
            .firstOrNull { it.name == action }
    }
}

fun Intent.getHEDCharacteristicExtra(): HEDBluetoothManager.HEDCharacteristic? {
    // The cast targets a nullable type, so a missing extra gives null, but an extra of some other
    // Serializable type throws ClassCastException.
    return getSerializableExtra("hed.CHARACTERISTIC") as HEDBluetoothManager.HEDCharacteristic?
}

fun Intent.isHEDFromNotify(): Boolean {
    return getBooleanExtra("hed.FROM_NOTIFY", false)
}

fun Intent.getHEDValueExtra(): ByteArray {
    // Unlike the other getters, a missing value falls back to a zero-length array rather than
    // null.
    return getByteArrayExtra("hed.VALUE") ?: "".toByteArray()
}

fun Intent.getHEDValueStringExtra(): String? {
    return getByteArrayExtra("hed.VALUE")?.toUtf8()
}

fun Intent.getHEDValueNetworkExtra(): HEDBluetoothManager.Network? {
    return getByteArrayExtra("hed.VALUE")?.let {
        HEDBluetoothManager.shared.decodeScan(it)
    }
}

fun Intent.getHEDValueWLanStatusExtra(): HEDBluetoothManager.WLanStatus? {
    return getByteArrayExtra("hed.VALUE")?.let {
        // Only the first byte is decoded and the rest is ignored; first() throws
        // NoSuchElementException if the array is present but empty.
        HEDBluetoothManager.WLanStatus.fromValue(it.first())
    }
}

fun Intent.getHEDBLEUpdateExtra(): List<Any>? {
    return getByteArrayExtra("hed.VALUE")?.let {
        HEDBluetoothManager.shared.decodeBLEUpdate(it)
    }
}

fun Intent.getHEDDownloadStatusExtra(): Triple<DownloadReporter, DownloadStatus, ByteArray>? {
    return getByteArrayExtra("hed.VALUE")?.let {
        HEDBluetoothManager.shared.decodeDownloadStatus(it)
    }
}

fun Intent.getHEDLanguagesExtra(): List<Language>? {
    return getByteArrayExtra("hed.VALUE")?.let {
        HEDBluetoothManager.shared.decodeLanguages(it)
    }
}

fun Intent.getHEDAssistantStatusExtra(): HEDBluetoothManager.UnityAssistantStatus? {
    return getByteArrayExtra("hed.VALUE")?.let {
        HEDBluetoothManager.shared.decodeUnityAssistantStatus(it)
    }
}
