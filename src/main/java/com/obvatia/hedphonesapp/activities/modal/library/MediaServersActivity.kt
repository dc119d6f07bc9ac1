/*
 * Lists UPnP media servers found on the network and lets the user connect to one. A filtered
 * discovery listener adds a server to the adapter when it appears and removes it by UDN when it is
 * lost. The listener is registered after the provider and adapter exist, and already-known devices
 * are then replayed into it. Choosing a server logs the provider in, saves the server and shows a
 * confirmation that closes the screen. Deselecting the last server logs out. The listener is
 * removed on back and on destroy.
 */
package com.obvatia.hedphonesapp.activities.modal.library

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.MediaServerAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.ActivityMediaServersBinding
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.MediaServerProvider
import com.obvatia.hedphonesapp.managers.upnp.FilteredDiscoveryListener
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.model.MediaServer
import com.obvatia.hedphonesapp.model.common.Common

import android.os.Bundle

class MediaServersActivity : BaseActivity() {
    private lateinit var mediaServerAdapter: MediaServerAdapter
    /**
     * Set in onCreate before the listener is registered, since the listener's callbacks read both
     * this and the adapter.
     */
    private lateinit var mediaServerProvider: MediaServerProvider

    /**
     * Only devices of the MediaServer type reach these callbacks. The first lambda handles a
     * device being found, the second a device being lost.
     */
    private val discoveryListener: FilteredDiscoveryListener = FilteredDiscoveryListener(
        "urn:schemas-upnp-org:device:MediaServer",
        {
            val mediaServer = MediaServer(
                it.friendlyName,
                it.udn,
                it.location,
                isProviderEnabled() && mediaServerProvider.session?.deviceId == it.udn,
            )
            mediaServerAdapter.addMediaServer(mediaServer)
        },
        {
            mediaServerAdapter.removeMediaServer(it.udn)
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMediaServersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Toolbar configuration
        setToolbar(R.drawable.ic_chevron_down, title = getString(R.string.unity))

        mediaServerProvider = HEDLibraryManager.shared.provider(Common.Provider.uPnP) as MediaServerProvider

        mediaServerAdapter = MediaServerAdapter {
            selectMediaServer(it)
        }

        // List configuration
        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = mediaServerAdapter
        }

        // The listener is added before replaying discoveredDevices, so servers found before this
        // screen opened still appear in the list.
        HEDControlPointManager.shared.setup()
        HEDControlPointManager.shared.addDiscoverListener(discoveryListener)
        HEDControlPointManager.shared.discoveredDevices
            .forEach(discoveryListener::onDiscover)
    }

    // MARK:- Refresh Data Interface Implementation -
    override fun refreshValues() {
        // No implementation needed
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Change transition animation
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        HEDControlPointManager.shared.removeDiscoveryListener(discoveryListener)
    }

    override fun onDestroy() {
        // Stops discovery callbacks from reaching this screen's adapter however the screen closes.
        HEDControlPointManager.shared.removeDiscoveryListener(discoveryListener)
        super.onDestroy()
    }

    private fun selectMediaServer(mediaServer: MediaServer) {
        // isSelected is the state the adapter passes to the click callback for the tapped server.
        if (mediaServer.isSelected) {
            mediaServerProvider.login(this)
            mediaServerProvider.saveMediaServer(mediaServer)
            // The screen stays open until the user confirms the alert, which then finishes it.
            Alert(
                context = this,
                message = getString(R.string.media_server_connected_message, mediaServer.name),
                positiveButtonText = getString(R.string.action_ok),
                positiveOnClick = { finish() },
            )
        } else {
            if (!mediaServerAdapter.hasMediaServerSelected()) {
                // Disconnect user in the case that this is the last item being deselected
                mediaServerProvider.logout()
            }
        }
    }

    private fun isProviderEnabled(): Boolean {
        // Checked again for each discovered device, so a server's selected state follows the
        // provider's state at the moment it is found.
        return mediaServerProvider.isEnabled(this)
    }
}
