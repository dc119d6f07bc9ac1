/*
 * Collects a Wi-Fi password for the network named in the navigation arguments and has the headset
 * join that network over Bluetooth. The first submit tries once to send a country code taken from
 * the device's last coarse location. After that, if the headset is already on a network, the code
 * leaves it and waits for a Disconnected or NetworkNotFound status before joining; otherwise it
 * joins straight away. A broadcast receiver, registered from onResume to onPause, passes SSID and
 * status updates to updateSsid and updateStatus, which share the ssidUpdated and statusUpdated
 * flags. Only when both flags are true does the fragment log an analytics event and notify its
 * listener.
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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.ensurePermission
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueStringExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueWLanStatusExtra
import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentWifiPasswordBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class WifiPasswordFragment: Fragment() {

    /**
     * Lazy, so requireContext runs on first use inside sendCountryCode, when the fragment is
     * attached, not at construction.
     */
    private val locationProvider: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }
    private val args: WifiPasswordFragmentArgs by navArgs()
    private var binding: FragmentWifiPasswordBinding? = null
    /**
     * True only while the last non-empty SSID reported equals args.networkName; a later
     * mismatching SSID sets it back to false.
     */
    private var ssidUpdated = false
    /**
     * Set by updateStatus when any connected status arrives.
     */
    private var statusUpdated = false
    /**
     * While true, status updates are read as progress in leaving the old network rather than in
     * joining the new one. It is set in submit and cleared by joinNetwork or by a disconnect
     * during connecting.
     */
    private var awaitingDisconnect = false
    /**
     * Set after the location attempt or a denial, so the recursive submit call skips the
     * country-code branch and moves on to leaving or joining.
     */
    var hasAttemptedToSendCountryCode = false

    /**
     * Checks the parent fragment, then the fragment hosting the NavHostFragment, then the
     * activity. If none implements the interface, the result is null and the
     * connection-established callback is not delivered.
     */
    private fun getListener(): WifiPasswordFragmentListener? =
        this.parentFragment as? WifiPasswordFragmentListener
            ?: (this.parentFragment as? NavHostFragment)?.parentFragment as? WifiPasswordFragmentListener
            ?: this.activity as? WifiPasswordFragmentListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both the keyboard done action and the continue button lead into submit; each view is
        // wired only when its binding property is non-null.
        binding = FragmentWifiPasswordBinding.inflate(inflater, container, false).apply {
            networkName = args.networkName
            inputtextWifiPassword?.setDoneKey { submit() }
            buttonContinue?.setOnClickListener { submit() }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding null, later receiver callbacks and submit skip their UI updates through
        // binding?.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with removal in onPause, so Bluetooth updates are handled only while the fragment
        // is resumed.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            this.context,
            connectionReceiver,
            arrayListOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE
            )
        )

        // Turns on notifications for the SSID characteristic; WLanStatus is not subscribed here
        // but fetched by the explicit refresh in updateSsid.
        HEDBluetoothManager.shared.enableNotifications(true, arrayOf(HEDBluetoothManager.HEDCharacteristic.WLanSSID), true)
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(this.context, connectionReceiver)
    }

    private val connectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {

            when(intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    when(intent.getHEDCharacteristicExtra()) {
                        HEDBluetoothManager.HEDCharacteristic.WLanSSID -> {
                            // A null SSID value is ignored.
                            intent.getHEDValueStringExtra()?.let {
                                updateSsid(it)
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.WLanStatus -> {
                            updateStatus(intent.getHEDValueWLanStatusExtra())
                        }
                        else -> {}
                    }
                }

                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE -> {
                    // Reacts only while a connect attempt is shown as in progress; disconnects at
                    // other times are ignored.
                    binding?.takeIf { it.connecting }?.run {
                        connecting = false
                        awaitingDisconnect = false

                        // If the fragment has no activity, the return inside the argument leaves
                        // onReceive after the flags are reset, so no alert is shown.
                        Alert(
                                context = this@WifiPasswordFragment.activity ?: return,
                                message = getString(R.string.not_connected),
                                positiveButtonText = getString(R.string.action_ok),
                        ).showAlert()
                    }
                }

                else -> {}
            }
        }

    }

    private fun updateSsid(ssid: String) {
        Timber.d("received ssid %s, expecting %s", ssid, args.networkName)
        // Example: networkName "Home" and ssid "Home" with statusUpdated false leads to a
        // WLanStatus refresh. Its reply reaches updateStatus, which sets statusUpdated and,
        // because ssidUpdated is already true, notifies the listener.
        if(ssid.isNotEmpty()) {
            ssidUpdated = ssid == args.networkName
            if(ssidUpdated) {
                if(statusUpdated) {
                    HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("wifi" to "connected"))
                    getListener()?.onConnectionEstablished()
                } else {
                    HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.WLanStatus)
                }
            }
        }
    }

    internal fun submit() {
        // The branches below run in order across calls: country code once, then leave the current
        // network, then join.
        if (HEDBluetoothManager.shared.isDeviceConnected()) {
            binding?.connecting = true

            // The country-code step is tried only when a Geocoder backend is present.
            if (Geocoder.isPresent() && !hasAttemptedToSendCountryCode) {
                Timber.d("sending country code")
                sendCountryCode()
            }
            else if(HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                Timber.d("leaving current network")
                // Set before leaveWiFi so the status replies to the leave request are routed to
                // the awaiting-disconnect branch of updateStatus.
                awaitingDisconnect = true
                HEDBluetoothManager.shared.leaveWiFi()
            }
            else {
                joinNetwork()
            }
        } else {
            // No connection: binding.connecting stays unchanged and only an alert is shown.
            Alert(
                context = activity ?: return,
                message = getString(R.string.not_connected),
                positiveButtonText = getString(R.string.action_ok)
            ).showAlert()
        }
    }

    private fun sendCountryCode() {

        activity?.ensurePermission(
            permission = Manifest.permission.ACCESS_COARSE_LOCATION,
            onGranted = {
                val task = locationProvider.lastLocation
                // A failed task counts as no location. The success listener's result is marked non-null, but the last location may be null.
                task.addOnCompleteListener { completed ->
                    val location = if (completed.isSuccessful) completed.result else null
                    // runBlocking blocks the listener's thread until the country-code job
                    // finishes, so the re-submit starts only after that write. A null location or
                    // a null job skips the wait.
                    runBlocking {
                        location?.run {
                            HEDBluetoothManager.shared.setWifiCountryCode(this)?.join()
                        }
                        // Set whether or not a location was found, so the next submit does not
                        // return to this method.
                        hasAttemptedToSendCountryCode = true
                        submit() /* it's go time, let's re-submit */
                    }
                }
            },
            onDenied = {
                hasAttemptedToSendCountryCode = true
                submit() /* didn't get the country code, but that's ok */
            },
            onRationaleRequested = { callback ->
                context?.let { nonNullContext ->
                    Alert(
                            context = nonNullContext,
                            message = nonNullContext.getString(R.string.wifi_location_permission_rationale),
                            positiveButtonText = nonNullContext.getString(R.string.action_ok),
                    ) // this alert is only shown for the first denial
                            .setOnDismiss(callback)
                }
            }
        )
    }

    private fun updateStatus(status: HEDBluetoothManager.WLanStatus?) {
        Timber.d("received status %s, awaitingDisconnect %s", status?.name, awaitingDisconnect)
        // While leaving a network, only NetworkNotFound or Disconnected trigger the join; any
        // other status is ignored.
        if(awaitingDisconnect) {
            when (status) {
                HEDBluetoothManager.WLanStatus.NetworkNotFound,
                HEDBluetoothManager.WLanStatus.Disconnected -> {
                    joinNetwork()
                }
                else -> {}
            }
        } else {
            when (status) {
                HEDBluetoothManager.WLanStatus.NetworkNotFound,
                HEDBluetoothManager.WLanStatus.WrongPassword -> {
                    // Resets the progress state so the user can retry with another password.
                    binding?.connecting = false

                    Alert(
                            context = activity ?: return,
                            message = getString(R.string.wifi_unable_to_connect),
                            positiveButtonText = getString(R.string.action_ok),
                    ).showAlert()
                }

                // A connection without an IP counts as connected here, the same as with an IP or
                // with internet.
                HEDBluetoothManager.WLanStatus.ConnectedWithoutIp,
                HEDBluetoothManager.WLanStatus.ConnectedToInternet,
                HEDBluetoothManager.WLanStatus.ConnectedWithIp -> {
                    statusUpdated = true
                    if (ssidUpdated) {
                        HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("wifi" to "connected"))
                        getListener()?.onConnectionEstablished()
                    }
                }

                else -> {}
            }
        }
    }

    private fun joinNetwork() {
        Timber.d("joining network %s", args.networkName)
        // Cleared first so the statuses produced by this join are handled by the normal branch of
        // updateStatus.
        awaitingDisconnect = false
        // Sends the password for the network name before the join request for the same name; if
        // the view is gone, the password passed is null.
        HEDBluetoothManager.shared.configureWiFi(
                args.networkName,
                HEDBluetoothManager.WLanCommand.Password,
                binding?.password)
        HEDBluetoothManager.shared.joinWiFi(HEDBluetoothManager.Network(
                args.networkName,
                byteArrayOf(0,0,0,0),
                HEDBluetoothManager.ScanFlags.WLan.toBitMask())
        )
    }

    /**
     * Implemented by whichever host getListener finds, and called once both the SSID and a
     * connected status have been confirmed.
     */
    interface WifiPasswordFragmentListener {
        fun onConnectionEstablished()
    }
}
