/*
 * Registers and unregisters a broadcast receiver for player notifications through
 * LocalBroadcastManager, with each filter matching the string form of one notification.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications

object HEDPlayerManagerObserver {

    fun addObserverForPlayerManager(context: Context?, receiver: BroadcastReceiver?, notifications: List<HEDPlayerNotifications>) {
        // A null context or receiver makes this a silent no-op.
        if (receiver == null || context == null) return
        for (notification in notifications) {
            // The same receiver gets one filter per notification, and an empty list registers
            // nothing.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(notification.toString()))
        }
    }

    fun removeObserverForPlayerManager(context: Context?, receiver: BroadcastReceiver?) {
        if (context != null && receiver != null) {
            // This removes the receiver from every filter it was registered with.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
    }

    const val HED_PLAYER_EXCEPTION = "hed.PLAYER.EXCEPTION"
    const val HED_PLAYER_OFFSET = "hed.PLAYER.OFFSET"

}
