/*
 * Drives the Wi-Fi network picker for a headphone device reached over Bluetooth: it starts and
 * stops Wi-Fi scans on the device, fills a list adapter as scan results arrive, and joins the
 * chosen network or sends the user to a password or manual-name screen. Device state comes in as
 * broadcasts caught by a receiver that is registered in onResume and removed in onPause, so
 * updates are handled only while the fragment is resumed. The receiver, joinNetwork and the scan
 * methods share the adapter's connecting network, the awaitingDisconnect flag and the knownNetwork
 * candidate. Together these leave one network before joining another and auto-join a remembered
 * one. Before the first scan a country code may be sent from the last known location, and that
 * step calls startScanning again when it finishes.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.WifiNetworkAdapter
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueNetworkExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueStringExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueWLanStatusExtra
import com.obvatia.hedphonesapp.custom.extensions.ensurePermission
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentWifiNetworkBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class WifiNetworkFragment: Fragment() {

    /**
     * Navigation arguments; only isFirstTimeSetup is read, in onCreateView, to decide whether
     * Wi-Fi starts enabled.
     */
    private val args: WifiNetworkFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * broadcasts that arrive without a view update nothing on screen.
     */
    private var binding: FragmentWifiNetworkBinding? = null
    /**
     * Set when a saved network is chosen while another is connected; the next Disconnected status
     * then joins the adapter's connecting network. Any connected status clears it.
     */
    private var awaitingDisconnect = false
    /**
     * A saved network seen in the current scan that is not the previously used one; it is joined
     * only when the scan completes with nothing connecting or connected. If several appear, the
     * last one seen wins, and each new scan resets it.
     */
    private var knownNetwork: HEDBluetoothManager.Network? = null
    /**
     * Set once sendCountryCode finishes, whether or not permission or a location was obtained, so
     * startScanning takes the country-code detour only once per fragment instance.
     */
    var hasAttemptedToSendCountryCode = false

    /**
     * Observable so the layout reacts to changes; it gates scan results, the manual-entry link and
     * whether onResume starts a scan.
     */
    private val isWifiEnabled = ObservableBoolean().apply { set(false) }
    /**
     * Checks, in order, the direct parent, the parent of a wrapping NavHostFragment, then the
     * activity; the first that implements the listener is returned, or null if none does.
     */
    private fun getListener(): WifiPasswordFragment.WifiPasswordFragmentListener? {
        var parentListener = parentFragment as? WifiPasswordFragment.WifiPasswordFragmentListener

        // If the page is presented in a navigation graph, then we have another wrapper around it.
        if (parentListener == null) {
            parentListener = (parentFragment as? NavHostFragment)?.parentFragment as? WifiPasswordFragment.WifiPasswordFragmentListener
        }

        if (parentListener == null) {
            parentListener = (activity as? WifiPasswordFragment.WifiPasswordFragmentListener)
        }
        return parentListener
    }
    /**
     * A tapped row goes through joinNetwork, the same path used for auto-join.
     */
    private val listAdapter = WifiNetworkAdapter {
        joinNetwork(it)
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; it is first used inside
     * sendCountryCode.
     */
    private val locationProvider: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    private val scanBroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice -> {
                    // After a Bluetooth reconnect, SSID notifications are re-enabled and status
                    // and SSID are read again.
                    refreshSsid()
                }
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    val characteristic = intent.getHEDCharacteristicExtra() ?: return
                    when(characteristic) {
                        HEDBluetoothManager.HEDCharacteristic.WLanSSID -> {
                            val ssid = intent.getHEDValueStringExtra() ?: return
                            // An empty SSID is ignored, and the SSID is shown only while the
                            // device reports a network connection, so a late SSID update during a
                            // disconnect does not relabel the screen.
                            if (ssid.isNotEmpty()) {
                                if (HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                                    binding?.connectedNetwork = ssid
                                }
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.WLanStatus -> {
                            when (intent.getHEDValueWLanStatusExtra()) {
                                HEDBluetoothManager.WLanStatus.Disconnected -> {
                                    binding?.connectedNetwork = null
                                    // A connecting network that is still set here means a join is
                                    // pending behind this disconnect.
                                    val connectingNetwork = listAdapter.connectingNetwork

                                    if (connectingNetwork != null) {
                                        // Only the disconnect requested by joinNetwork's leaveWiFi
                                        // triggers the join; any other disconnect leaves the
                                        // pending network set without acting on it.
                                        if (awaitingDisconnect) {
                                            awaitingDisconnect = false
                                            // The previous network is gone, so join the one we were waiting to connect to.
                                            HEDBluetoothManager.shared.joinWiFi(connectingNetwork)
                                        }
                                    }
                                }
                                HEDBluetoothManager.WLanStatus.WrongPassword -> {
                                    binding?.connectedNetwork = null
                                    // Get the stored connectingNetwork, and then use that to generate
                                    // the proper password flow again.
                                    val connectingNetwork = listAdapter.connectingNetwork

                                    if (connectingNetwork != null) {
                                        promptPassword(connectingNetwork.ssid)
                                    }
                                    // Cleared so that later scan results may auto-join again,
                                    // since both auto-join checks need no connecting network.
                                    listAdapter.connectingNetwork = null
                                }
                                HEDBluetoothManager.WLanStatus.ConnectedToInternet,
                                HEDBluetoothManager.WLanStatus.ConnectedWithIp,
                                HEDBluetoothManager.WLanStatus.ConnectedWithoutIp -> {
                                    // We just connected to a network and should clear the connecting state.
                                    awaitingDisconnect = false
                                    listAdapter.connectingNetwork = null

                                    try {
                                        // Reads the cached SSID; if the read throws, the label
                                        // keeps whatever it showed before.
                                        binding?.connectedNetwork =
                                            HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.WLanSSID) as? String
                                    } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                                        Timber.e(e, "Wifi ssid not available")
                                    }
                                    // Runs even when the SSID could not be read, because the
                                    // status alone confirms the connection.
                                    onConnectionEstablished()
                                }
                                else -> {
                                    // Other statuses are ignored.
                                }
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.WLanScan -> {
                            // Results are dropped while Wi-Fi is toggled off, such as results that
                            // arrive after stopScanning.
                            if (!isWifiEnabled.get())
                                return

                            // Bail on evaluating this network if it couldn't be read.
                            val network = intent.getHEDValueNetworkExtra() ?: return
                            // An entry whose flags equal the Completed bit marks the end of the
                            // scan rather than a real network; both sides are cut to a byte, so
                            // only the low 8 bits are compared.
                            if (network.flags.value.toByte() == HEDBluetoothManager.ScanFlags.Completed.bit.toByte()) {
                                // We are done scanning.
                                listAdapter.isScanning = false

                                // The stored candidate is joined only if the user has not started
                                // a join and no network is connected.
                                if (listAdapter.connectingNetwork == null && binding?.connectedNetwork == null) {
                                    // If we found a known network, we should auto join.
                                    knownNetwork?.let { joinNetwork(it) }
                                }
                            } else {
                                // Either the user is viewing the top of the list, then we should
                                // autoscroll the list to show new results, otherwise, we will
                                // leave them where they currently are.
                                val shouldAutoScrollToTop = (binding?.recyclerViewNetworks?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0
                                listAdapter.addNetwork(network)
                                // Reassigned so the binding sees the updated list.
                                binding?.networks = listAdapter.addedNetworks

                                if (shouldAutoScrollToTop) {
                                    binding?.recyclerViewNetworks?.scrollToPosition(0)
                                }
                                if (network.isKnown() && listAdapter.connectingNetwork == null && binding?.connectedNetwork == null) {
                                    // The previously used network is joined at once; any other
                                    // saved network only becomes the candidate for the end of the
                                    // scan.
                                    if (HEDBluetoothManager.shared.previousWifiNetwork == network.ssid) {
                                        // If we know about this network, and we are not already
                                        // connecting to one, we should attempt to connect to this
                                        // one.
                                        joinNetwork(network)
                                    } else {
                                        // Retain the network as a known network, and join it once
                                        // the scanning flow is done.
                                        knownNetwork = network
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observable is handed to the layout so enabled-state bindings follow it.
        binding = FragmentWifiNetworkBinding.inflate(inflater, container, false).also { binding ->
            binding.setIsWifiEnabled(isWifiEnabled)
        }

        /**
         * Wifi is enabled by default on first time setup or when the device is already connected to a network.
         */
        isWifiEnabled.set( isWifiEnabled.get() || args.isFirstTimeSetup || HEDBluetoothManager.shared.isWiFiConnectedToNetwork() )

        // Removing the animator makes rows update in place without change animations as results
        // stream in.
        binding?.recyclerViewNetworks?.itemAnimator = null
        binding?.recyclerViewNetworks?.adapter = listAdapter
        // The stored RSSI is negated for display, so a value of 55 shows as -55, and a null value
        // shows as 0. Observing with viewLifecycleOwner removes the observer together with the
        // view.
        HEDBluetoothManager.shared.wlanRssi.observe(viewLifecycleOwner, {
            binding?.connectedNetworkRssi = -(HEDBluetoothManager.shared.wlanRssi.value ?: 0)
        })
        binding?.networks = listAdapter.addedNetworks

        // The manual mode is setup here for the binding textview onclick, and explicitly guarded
        // by enabled.
        binding?.textWifiManual?.setOnClickListener {
            // Clicks are ignored while Wi-Fi is disabled.
            if (isWifiEnabled.get()) {
                findNavController().navigate(
                    WifiNetworkFragmentDirections.actionWifiNetworkFragmentToWifiNameFragment()
                )
            }
        }
        binding?.textWhatIsFullfi?.setOnClickListener {
            startActivity(Intent(requireContext(), AudioInfoActivity::class.java))
        }
        // Keeps the adapter's highlighted name in step with the binding's connectedNetwork,
        // reacting to just one property id.
        binding?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Raw generated binding property id.
                if (propertyId == 38) {
                    listAdapter.selectedWifiNetworkName = binding?.connectedNetwork
                }
            }

        })
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver was already removed in onPause, so nothing writes to the released binding
        // through it.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed on every pause, keeping the two calls paired.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(context, scanBroadcastReceiver, arrayListOf(
            HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue,
            HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice
        ))
        // Runs before scanning so the connected label reflects current device state.
        refreshSsid()

        if (isWifiEnabled.get())
            startScanning()
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, scanBroadcastReceiver)
        // Scanning stops whenever the fragment leaves the screen; onResume restarts it if Wi-Fi is
        // still enabled.
        stopScanning()
    }

    private fun refreshSsid() {
        if (HEDBluetoothManager.shared.isDeviceConnected()) {
            // Enables SSID notifications and requests fresh status and SSID values; those arrive
            // later through the receiver, while the cached value read below sets the label now.
            HEDBluetoothManager.shared.enableNotifications(true, arrayOf(HEDBluetoothManager.HEDCharacteristic.WLanSSID), true)
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.WLanStatus)
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.WLanSSID)

            if (!HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                binding?.connectedNetwork = null
            } else {
                val _ssid = try {
                    HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.WLanSSID)
                } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                    Timber.e(e, "Wifi ssid not available")
                    null
                }
                // A failed read or a value that is not a String returns early, leaving the label
                // unchanged.
                val ssid = _ssid as? String ?: return
                if (ssid.isNotEmpty()) {
                    binding?.connectedNetwork = ssid
                }
            }
        }
    }

    fun enableWifi(enabled: Boolean) {
        // Returns when the state is unchanged, so a repeated toggle neither restarts a scan nor
        // leaves the network again.
        if (isWifiEnabled.get() == enabled) {
            return
        }
        isWifiEnabled.set(enabled)

        if (enabled) {
            startScanning()
        } else {
            stopScanning()
            if (HEDBluetoothManager.shared.isDeviceConnected()) {
                // Turning Wi-Fi off also makes the device leave its network and marks the player
                // as disconnected, then empties the list.
                HEDBluetoothManager.shared.leaveWiFi()
                HEDWifiPlayerManager.shared.deviceConnected = false
            }
            listAdapter.clear()
            binding?.networks = listAdapter.addedNetworks
        }
    }

    /**
     * Precondition: a connected Bluetooth device. Results do not come back from this call; they
     * arrive later as WLanScan broadcasts in the receiver.
     */
    internal fun startScanning() {
        // Early termination of the flow if the Bluetooth isn't connected.
        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
            return
        }

        // The country code is only sent once, before the first scan, when a geocoder is available.
        if (Geocoder.isPresent() && !hasAttemptedToSendCountryCode) {
            // Returns so the scan starts from sendCountryCode's callbacks instead; with a geocoder
            // present, the first call never scans directly.
            sendCountryCode()
            return
        }

        // The candidate is reset so a saved network from an earlier scan is not auto-joined.
        knownNetwork = null
        listAdapter.isScanning = true

        HEDBluetoothManager.shared.enableNotifications(true, arrayOf(HEDBluetoothManager.HEDCharacteristic.WLanScan))
        HEDBluetoothManager.shared.scanWiFi()
    }

    private fun stopScanning() {
        // Early termination of the flow if the Bluetooth isn't connected.
        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
            return
        }

        HEDBluetoothManager.shared.stopWiFi()
    }

    /**
     * A saved network is joined directly, or, if another is connected, left first so the receiver
     * joins on Disconnected. An unknown network clears any pending join and opens the password
     * screen.
     */
    internal fun joinNetwork(network: HEDBluetoothManager.Network) {
        if (network.isKnown()) {
            listAdapter.connectingNetwork = network
            if (HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                awaitingDisconnect = true
                HEDBluetoothManager.shared.leaveWiFi()
            } else {
                HEDBluetoothManager.shared.joinWiFi(network)
            }
        } else {
            listAdapter.connectingNetwork = null
            promptPassword(network.ssid)
        }
    }

    private fun sendCountryCode() {
        // Granted: read the last location and send its country code. Denied: mark the attempt and
        // scan anyway. The trailing block shows a rationale alert.
        activity?.ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION, {
            // If the permission has been acquired, we should use it and scan.
            val locationResult = locationProvider.lastLocation
            // A failed task counts as no location. The success listener's result is marked non-null, but the last location may be null.
            locationResult.addOnCompleteListener { completed ->
                val location = if (completed.isSuccessful) completed.result else null
                // Waits for the country-code job, if one was returned, before marking the attempt
                // and scanning, so the scan runs after the code is applied.
                runBlocking {
                    if (location != null) {
                        HEDBluetoothManager.shared.setWifiCountryCode(location)?.join()
                    }
                    hasAttemptedToSendCountryCode = true
                    startScanning()
                }
            }
        }, {
            hasAttemptedToSendCountryCode = true

            startScanning()
        }) {
            // The alert is shown only while the fragment still has a context; the block's argument
            // is handed to setOnDismiss.
            val context = context ?: return@ensurePermission
            Alert(
                context = context,
                message = context.getString(R.string.wifi_location_permission_rationale),
                positiveButtonText = context.getString(R.string.action_ok),
            ).setOnDismiss(it)
        }
    }

    private fun promptPassword(ssid: String) {
        // The SSID is passed as the navigation argument; this is used both for unknown networks
        // and after a wrong password.
        findNavController().navigate(
            WifiNetworkFragmentDirections.actionWifiNetworkFragmentToWifiPasswordFragment(ssid)
        )
    }

    /** Logs the connection and notifies the listener. **/
    private fun onConnectionEstablished() {
        // Records the connection event before notifying the listener; if no listener is found,
        // only the event is logged.
        HEDAPIManager.shared.analyticsEvent(
            HEDAnalyticsEventType.DeviceSettings,
            null,
            mapOf("wifi" to "connected")
        )
        getListener()?.onConnectionEstablished()
    }
}
