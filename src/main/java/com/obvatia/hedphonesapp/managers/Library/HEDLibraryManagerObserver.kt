/*
 * Registers and unregisters broadcast receivers for library-manager notifications through the
 * app-local LocalBroadcastManager, so these broadcasts stay inside the process. Each
 * notification's string form is the intent action that a receiver listens for. One removal call
 * detaches a receiver from every action it was registered for.
 */
package com.obvatia.hedphonesapp.managers.Library

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications

import timber.log.Timber

object HEDLibraryManagerObserver {
    const val HED_PROVIDER = "hed.PROVIDER"
    const val HED_PROVIDER_ERROR = "hed.PROVIDER.ERROR"
    const val HED_PROVIDER_EXCEPTION = "hed.PROVIDER.EXCEPTION"

    /**
     * A null context or receiver makes this a no-op, and an empty list registers nothing.
     */
    fun addObserverForLibraryManager(context: Context?, receiver: BroadcastReceiver?, notifications: List<HEDLibraryNotifications>) {
        if (receiver == null || context == null) return
        for (notification in notifications) {
            Timber.d("Registering observer $context for notification $notification")
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(notification.toString()))
        }
    }

    fun removeObserverForLibraryManager(context: Context, receiver: BroadcastReceiver?) {
        if (receiver == null) return
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
