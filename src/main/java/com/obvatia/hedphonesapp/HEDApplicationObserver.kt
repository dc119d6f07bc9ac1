package com.obvatia.hedphonesapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

/**
 * HEDApplicationObserver
 * An implementation of the [LocalBroadcastManager] wrapper to be able to add and remove application wide observers of an [HEDApplicationNotifications]
 */
object HEDApplicationObserver {
    /**
     * HEDApplicationNotifications
     * An enum containing every notification that can be sent or received to or from an application wide observer
     */
    enum class HEDApplicationNotifications {
        /**
         * Each constant's name is used as the broadcast action string. Renaming a constant changes
         * which broadcasts its observers match.
         */
        DidLogin,
        DidLogout,
        DidLoadSettings,
        DidChangeSettings,
        DidLoadHistory,
        DidChangeHistory,
        DidLoadSessions,
        DidLoadPlaylists,
        DidUpdateMesh,
        DidUpdateSongRequest,
        DidChangePlayerVisual,
        DidLoadDevices,
        DidLoadSong,
    }

    // The common values used in the application that are public and shared
    const val HED_VALIDATED: String = "validated"

    /**
     * addObserverForApplication
     * Adds an application wide observer for an [HEDApplicationNotifications] with the provided context and [BroadcastReceiver]
     * @param context The [Context] that is singular to the value of the [BroadcastReceiver]
     * @param receiver The [BroadcastReceiver] to receive the notification
     * @param notifications The [HEDApplicationNotifications] to register for an observer of the [receiver] [BroadcastReceiver]
     */
    fun addObserverForApplication(
        context: Context?,
        receiver: BroadcastReceiver?,
        notifications: List<HEDApplicationNotifications>
    ) {
        // A null context or receiver makes this do nothing, and an empty list registers nothing.
        if (receiver != null && context != null) {
            for (notification in notifications) {
                Timber.d("Registering observer $context for notification $notification")
                // One registration is added per notification, so a single receiver can listen to
                // several actions. The action is the enum name from toString(), and senders must
                // use the same string.
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    receiver,
                    IntentFilter(notification.toString())
                )
            }
        }
    }

    /**
     * removeObserverForApplication
     * @param context The [Context] that is singular to the value of the [BroadcastReceiver]
     * @param receiver The [BroadcastReceiver] to unregister
     */
    fun removeObserverForApplication(context: Context?, receiver: BroadcastReceiver?) {
        if (context != null && receiver != null) {
            // Unregistering goes by receiver, so it stops every notification this receiver was
            // added for in one call.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
    }
}
