package com.obvatia.hedphonesapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import timber.log.Timber

/**
 * PhoneStateReceiver
 * The Android phone broadcast receiver
 * This is used to listen and receive the incoming or ending phone call events to the system
 * This receiver then notifies the [HEDBluetoothManager] of these events
 */
class PhoneStateReceiver : BroadcastReceiver() {
    /**
     * onReceive
     * This overloaded [onReceive] function is triggered when a device receives a phone call or ends an existing phone call
     * It then notifies the [HEDBluetoothManager] with the event through its singleton shared class
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra gives null, which matches neither branch. The off-hook
        // state is also ignored.
        val phoneState = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)
        if (phoneState == TelephonyManager.EXTRA_STATE_RINGING) {
            // Only HEDBluetoothException is caught and logged. Any other exception still leaves
            // onReceive.
            try {
                HEDBluetoothManager.shared.notifyIncomingCall()
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.v("Failed to notify incoming phone call ${e.error}")
            }
        } else if (phoneState == TelephonyManager.EXTRA_STATE_IDLE) {
            // Idle also arrives when an unanswered call stops ringing or an outgoing call ends. So
            // a termination can be reported without an earlier incoming notice.
            try {
                HEDBluetoothManager.shared.notifyTerminatedCall()
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.v("Failed to notify terminated phone call ${e.error}")
            }
        }
    }
}
