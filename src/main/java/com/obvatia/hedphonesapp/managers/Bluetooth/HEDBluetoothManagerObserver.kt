package com.obvatia.hedphonesapp.managers.Bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import timber.log.Timber

/**
 * Local broadcast bus in which each notification's intent action is the enum constant's name.
 */
object HEDBluetoothManagerObserver{

    /**
     * Extra keys for the broadcast intents; DeviceScanner reads HED_FOUND_DEVICE as a ScanResult.
     */
    const val HED_VALUE = "hed.VALUE"
    const val HED_CHARACTERISTIC = "hed.CHARACTERISTIC"
    const val HED_FROM_NOTIFY = "hed.FROM_NOTIFY"
    const val HED_FOUND_DEVICE = "hed.FOUND_DEVICE"
    const val HED_DEVICE = "hed.DEVICE"
    const val HED_DEVICE_NAME = "hed.DEVICE_NAME"

    enum class HEDBluetoothNotifications{
        RefreshStateAndConnection,
        DidFindDevice,
        DidStartConnectingToDevice,
        DidFailConnectingBLEToDevice,
        DidConnectToDevice,
        DidDisconnectBLE,
        DidDisconnectBT,
        DidUpdateBLEValue,
        DidEndScanCycle
    }

     fun addObserverForBluetoothManager(
        context: Context?,
        receiver: BroadcastReceiver?,
        notifications: List<HEDBluetoothNotifications>){

        // A null context or receiver makes this a silent no-op.
        if (receiver == null || context == null) return

        notifications.forEach {
            Timber.d("Registering observer ${context} for notification ${it}")
            // Senders must broadcast with the same constant's toString() as the action, or the
            // filter never matches.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(it.toString()))
        }
    }

     fun removeObserverForBluetoothManager(context: Context?, receiver: BroadcastReceiver?){
        if (context == null || receiver == null) return

        // Removes the receiver from every notification it was registered for at once.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
