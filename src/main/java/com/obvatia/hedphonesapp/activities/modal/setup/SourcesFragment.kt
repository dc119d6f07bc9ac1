/*
 * Base fragment for provider setup screens. It finishes provider logins from activity results and
 * reacts to library broadcasts about providers being connected, disconnected, toggled or failing
 * to authenticate. The receiver is created and registered in onCreateView and removed in
 * onDestroyView, so it lives only as long as the view. A login result passes the returned code or
 * credentials to the matching provider's getToken. A missing code becomes an authentication-error
 * broadcast, which the same receiver then shows as a message. Subclasses override
 * updateSelectedSource to refresh their own list and may override handleAuthenticationError.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.HEDLibraryError
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManagerObserver
import com.obvatia.hedphonesapp.managers.Library.providers.DeezerProvider
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Library.providers.SoundcloudProvider
import com.obvatia.hedphonesapp.managers.Library.providers.SpotifyProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.common.Common

open class SourcesFragment: Fragment() {

    /**
     * Kept so that onDestroyView can unregister the same instance; it is null whenever no view
     * exists.
     */
    private var libraryReceiver: BroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        registerReceiver()
        // With the no-argument Fragment constructor this returns null, so subclasses call super
        // for the receiver registration and supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A null code means the login returned nothing. For Spotify, Soundcloud and Deezer that
        // broadcasts an authentication error for the matching provider, so the receiver below shows
        // a message.
        val code = intent?.getStringExtra("code")
        when(requestCode) {
            SpotifyProvider.REQUEST_CODE -> {
                code?.run {
                    HEDLibraryManager.shared.spotifyProvider.getToken(false, null, this)
                } ?: kotlin.run {
                    broadcastAuthenticationError(Common.Provider.Spotify)
                }
            }
            SoundcloudProvider.REQUEST_CODE -> {
                code?.run {
                    // requireActivity throws if the fragment is no longer attached when the result
                    // arrives.
                    HEDLibraryManager.shared.soundcloudProvider.getToken(this, requireActivity())
                } ?: kotlin.run {
                    broadcastAuthenticationError(Common.Provider.Soundcloud)
                }
            }
            DeezerProvider.REQUEST_CODE -> {
                code?.run {
                    HEDLibraryManager.shared.deezerProvider.getToken(this, requireActivity())
                } ?: kotlin.run {
                    broadcastAuthenticationError(Common.Provider.Deezer)
                }
            }
            QobuzProvider.REQUEST_CODE -> {
                // Unlike the other cases, a missing username or password returns without
                // broadcasting any error.
                val username = intent?.getStringExtra("username") ?: return
                // intent is smart-cast to non-null here because the previous line returns when it
                // is null.
                val password = intent.getStringExtra("password") ?: return
                HEDLibraryManager.shared.qobuzProvider.getToken(null, username, password)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requireContext inside unregisterReceiver still works here because the fragment stays
        // attached during onDestroyView.
        unregisterReceiver()
    }

    /**
     * Sends a LibraryProvider analytics event carrying the provider name under "provider"; a null
     * provider sends nothing.
     */
    private fun sendAnalytics(provider: String?) {
        provider?.let {
            val eventData = HashMap<String, String>()
            eventData["provider"] = it
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.LibraryProvider,null,eventData)
        }
    }

    /**
     * Puts the provider under "hed.PROVIDER", the same key the receiver reads. No
     * "hed.PROVIDER.ERROR" extra is set, so handleAuthenticationError shows the generic connect
     * message naming that provider.
     */
    private fun broadcastAuthenticationError(provider: Common.Provider) {
        val bundle: HashMap<String,String> = hashMapOf(
            Pair("hed.PROVIDER", provider.toString())
        )
        HEDApplication.broadcast(
            HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider.toString(),
            requireContext(),
            bundle)
    }

    private fun registerReceiver() {
        libraryReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Matches the action against enum names; an unknown action gives null and falls to
                // the empty else branch.
                val type = HEDLibraryNotifications.values().firstOrNull { it.name == intent.action }
                val providerString = intent.getStringExtra("hed.PROVIDER")
                when(type) {
                    HEDLibraryNotifications.DidConnectProvider, HEDLibraryNotifications.DidDisconnectProvider, HEDLibraryNotifications.DidToggleProvider -> {
                        providerString?.let {
                            // The player is reset only when the changed provider is the one
                            // currently playing and it is now disabled. For example, disconnecting
                            // Deezer while Deezer plays resets the player, while disconnecting
                            // Qobuz in that case leaves it untouched.
                            if (it == HEDPlayerManager.shared.currentProvider?.name &&
                                    !HEDLibraryManager.shared.provider(HEDPlayerManager.shared.currentProvider)
                                        .isEnabled(context)
                            ) {
                                // Reset full state if current source has been toggled off/disconnected
                                HEDPlayerManager.shared.resetState()
                                (activity as? MainActivity)?.refreshBottomPlayer()
                            }
                        }
                        // These steps run for every connect, disconnect or toggle, even when
                        // providerString is null.
                        updateSelectedSource(providerString)
                        HEDGRPCAPIManager.shared.sendLibraries()
                        sendAnalytics(providerString)
                    }
                    HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider -> {
                        handleAuthenticationError(intent, providerString)
                    }
                    else  -> {}
                }
            }

        }
        // Subscribes to exactly the four notifications handled in the when above.
        libraryReceiver?.run {
            HEDLibraryManagerObserver.addObserverForLibraryManager(requireContext(),this, listOf(
                HEDLibraryNotifications.DidConnectProvider,
                HEDLibraryNotifications.DidDisconnectProvider,
                HEDLibraryNotifications.DidToggleProvider,
                HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider
            ))
        }
    }

    private fun unregisterReceiver() {
        // Passes the receiver stored by registerReceiver, then clears it so a later view gets a
        // fresh one.
        HEDLibraryManagerObserver.removeObserverForLibraryManager(requireContext(), libraryReceiver)
        libraryReceiver = null
    }

    /**
     * A NoPermission error shows the denied message. Any other or missing error shows the connect
     * error, naming the provider or falling back to the generic provider string.
     */
    open fun handleAuthenticationError(intent: Intent, providerString: String?) {
        if ((intent.getSerializableExtra("hed.PROVIDER.ERROR") as? HEDLibraryError) == HEDLibraryError.NoPermission) {
            activity?.showCancelableMessage(getString(R.string.library_denied_error))
        } else {
            activity?.showCancelableMessage(getString(R.string.library_connect_error, providerString ?: getString(R.string.provider)))
        }
    }

    /**
     * Does nothing in the base class; subclasses use it to redraw the row for the changed
     * provider.
     */
    open fun updateSelectedSource(providerString: String?) {}
}
