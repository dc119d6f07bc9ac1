/*
 * Lists the user's saved headphones and lets the user connect to one, forget one, or add a new
 * one. The list is first filled from the locally stored user devices and then refilled when the
 * server device fetch succeeds. Tapping a device starts a Bluetooth auto-connect and marks it as
 * selected. The broadcast receiver, registered only between onResume and onPause, then either
 * leaves the screen or shows a failure alert. The main activity's auto-connect is turned off on
 * resume and turned back on only when this fragment is destroyed.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.adapters.SetupHeadphonesAdapter
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.objects.PreScanChecksHelper
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentSetupHeadphonesBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications
import com.obvatia.hedphonesapp.model.common.Device
import io.realm.Realm

/**
 * Request code for the setup activity started by addNewDevice and matched in onActivityResult.
 */
private const val REQUEST_SETUP_HEADPHONES = 1

/**
 * Fragment for showing a headphone setup view
 */
class SetupHeadphonesFragment : Fragment() {

    //MARK - UI Elements

    val adapter = SetupHeadphonesAdapter(
        onDeviceClicked = this::connectDevice,
        onDeleteDeviceClicked = this::forgetDevice,
        onAddNewClicked = this::addNewDevice
    )

    /**
     * Lazy, so requireActivity runs on the first device tap, once the fragment is attached, not at
     * construction.
     */
    private val preScanHelper by lazy { PreScanChecksHelper(requireActivity()) }

    //MARK - Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when no activity is attached. copyFromRealm detaches the devices, so the adapter
        // keeps usable objects after use closes the Realm instance.
        activity?.let {
            adapter.headphones = Realm.getDefaultInstance().use { it.copyFromRealm(
                requireHedApplication.user.devices
            ) }
        }
        // On success the list is read again from the stored user rather than from the returned
        // data. A failure is ignored, so the local list stays on screen.
        HEDAPIManager.shared.getDevices(object : HEDAPIManager.APIRequestListener() {

            override fun onSuccess(data: JsonObject) {
                activity?.let {
                    adapter.headphones = Realm.getDefaultInstance().use { it.copyFromRealm(
                        this@SetupHeadphonesFragment.requireHedApplication.user.devices
                    ) }
                }
            }

            override fun onFail(e: Exception) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSetupHeadphonesBinding.inflate(inflater, container, false)
        binding.recyclerViewHeadphones.setHasFixedSize(true)
        binding.recyclerViewHeadphones.adapter = adapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.enableAutoConnect = false
        }
        // Pairs with the removal in onPause, so broadcasts are handled only while the fragment is
        // resumed. Only these three notifications reach the receiver.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            receiver,
            listOf(
                HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothNotifications.DidEndScanCycle,
                HEDBluetoothNotifications.DidFailConnectingBLEToDevice,
            )
        )
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(
            context,
            receiver
        )
    }

    /**
     * Restores the auto-connect that onResume turned off, so it stays off for the whole life of
     * this fragment, not just while it is resumed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.enableAutoConnect = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a setup that finishes with RESULT_OK closes this screen. A cancelled setup returns
        // to the list.
        if (requestCode == REQUEST_SETUP_HEADPHONES && resultCode == Activity.RESULT_OK) {
            findNavController().navigateUp()
        }
    }

    //MARK - Event Handlers

    private fun connectDevice(device: Device) {
        // Tapping the device that is already connected just goes back. Otherwise the current
        // connection is cancelled and the device is taken off the blacklist so autoConnect may try
        // it.
        if (HEDBluetoothManager.shared.isDeviceConnected() && HEDBluetoothManager.shared.connectedDeviceId == device.deviceId) {
            findNavController().navigateUp()
        } else {
            HEDBluetoothManager.shared.cancelConnection()
            HEDBluetoothManager.shared.deviceBlacklist.remove(device.deviceId)
            // selectedDevice is set only after the checks pass. The receiver treats a non-null
            // selection as a connect attempt started here.
            preScanHelper.checkScanRequirements {
                adapter.selectedDevice = device
                HEDBluetoothManager.shared.autoConnect(listOf(device))
            }
        }
    }

    private fun forgetDevice(device: Device) {
        Alert(
            requireContext(),
            message = getString(R.string.forget_device_confirmation),
            positiveButtonText = getString(R.string.action_yes),
            positiveOnClick = {
                HEDAPIManager.shared.removeDevice(
                    device.deviceId,
                    object : HEDAPIManager.APIRequestListener() {
                        override fun onSuccess(data: JsonObject) {
                            // When the forgotten device is the connected one, a WIFI audio route
                            // is switched back to BLUETOOTH before the GATT connection is closed.
                            if (device.deviceId == HEDBluetoothManager.shared.connectedDeviceId) {
                                val audioRoute =
                                    this@SetupHeadphonesFragment.hedApplication?.user?.audioRoute
                                if (audioRoute == AudioRoute.WIFI) {
                                    HEDGRPCAPIManager.shared.sendCurrentAudioRoute(AudioRoute.BLUETOOTH)
                                }
                                HEDBluetoothManager.shared.disconnectAndCloseGatt()
                            }

                            // Removes every stored device with the same deviceId from the user
                            // inside a Realm transaction. Nothing is removed when the fragment has
                            // no activity.
                            Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                                activity?.let { activity ->
                                    activity.hedApplication?.user?.apply {
                                        devices?.removeIf { realmDevice ->
                                            realmDevice.deviceId == device.deviceId
                                        }
                                    }
                                }
                            } }

                            // Drops the tapped instance from the adapter's current list without
                            // reloading from storage.
                            adapter.headphones = adapter.headphones.minus(device)
                        }

                        override fun onFail(e: Exception) {
                            // Nothing is changed locally, so the device stays in the list.
                            activity?.showCancelableMessage(R.string.forget_device_error)
                        }
                    }
                )
            },
            negativeButtonText = getString(R.string.cancel)
        )
    }

    /**
     * Handle add headphones button tap. Launch the Setup Activity for the user to go through the process
     * of adding their headphones
     */
    private fun addNewDevice() {
        //Launch setup to add another device
        val intent = Intent(requireContext(), SetupActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        intent.putExtra(
            "FROM_SETTINGS",
            true
        )

        // The result comes back through onActivityResult with REQUEST_SETUP_HEADPHONES.
        startActivityForResult(intent, REQUEST_SETUP_HEADPHONES)
    }

    //Mark - BroadcastReceiver

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A scan-cycle end and a BLE failure are handled alike. A pending selection is cleared
            // and a single alert is shown; with no pending selection, the notification is ignored.
            when (intent?.getHEDBluetoothNotificationAction()) {
                HEDBluetoothNotifications.DidEndScanCycle,
                HEDBluetoothNotifications.DidFailConnectingBLEToDevice -> {
                    if (adapter.selectedDevice != null) {
                        adapter.selectedDevice = null
                        activity?.let {
                            Alert(
                                it,
                                getString(R.string.connection_failed),
                                getString(R.string.connection_failure_message),
                                positiveButtonText = getString(R.string.action_ok)
                            )
                        }
                    }
                }
                // Navigates back only when the connection came from a device tapped on this
                // screen.
                HEDBluetoothNotifications.DidConnectToDevice -> {
                    if (adapter.selectedDevice != null) {
                        findNavController().navigateUp()
                    }
                }
                else -> {

                }
            }
        }
    }
}
