/*
 * Shows the user's saved headphones and lets them forget, disconnect or connect a device, add a
 * new one, or open an about screen for one. The list starts as a detached Realm copy of the user's
 * devices and is read again from Realm when the device request succeeds. A DeviceScanner tied to
 * the fragment's lifecycle supplies nearby devices for connecting. While the fragment is resumed,
 * a broadcast receiver turns Bluetooth notifications into adapter updates, and MainActivity's
 * auto-connect stays off from onResume until onDestroy. Adding a device, or reconnecting one that
 * is out of range, launches SetupActivity for a result.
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
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.adapters.MyHeadphonesAdapter
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.getHedDeviceId
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentMyHeadphonesBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.DeviceScanner
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.common.Device
import io.realm.Realm
import androidx.fragment.app.Fragment

/**
 * Request code shared by addNewDevice and onActivityResult, so only a result from this setup
 * launch pops the screen.
 */
private const val REQUEST_SETUP_HEADPHONES = 1

class MyHeadphonesFragment : Fragment() {

    private lateinit var scanner: DeviceScanner
    /**
     * Row callbacks are wired in this order: forget, disconnect, connect, add, then open details
     * for the tapped item.
     */
    internal val adapter = MyHeadphonesAdapter(
        ::forgetDevice,
        ::disconnectDevice,
        ::connectDevice,
        { addNewDevice() },
        {
            // The tapped item is serialised with Gson into a JSON string, which becomes the
            // navigation argument for the about screen.
            findNavController().navigate(MyHeadphonesFragmentDirections.actionMyHeadphonesFragmentToSettingsAboutFragment(Gson().toJson(it)))
        }
    )
    /**
     * Registered in onResume and removed in onPause, so it reacts only while the screen is in the
     * foreground.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    // A DeviceId value update is taken as the end of a connect attempt: the
                    // pending row is cleared, setup is no longer offered, and every row is
                    // redrawn.
                    if (intent.getHEDCharacteristicExtra() == HEDBluetoothManager.HEDCharacteristic.DeviceId) {
                        adapter.apply {
                            connectingDevice = null
                            allowSetup = false
                            notifyDataSetChanged()
                        }
                    }
                }
                // Redraws the rows after a disconnect. DidConnectToDevice is also registered but
                // falls to the empty else branch.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE -> {
                    adapter.notifyDataSetChanged()
                }
                else -> { }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The scanner is only created when an activity is attached, and connectDevice reads it, so
        // connecting relies on this branch having run.
        activity?.let { mActivity ->
            adapter.headphones = Realm.getDefaultInstance().use { it.copyFromRealm(requireHedApplication.user.devices) }
            scanner = DeviceScanner(mActivity, lifecycle, enabled = true)
        }

        HEDAPIManager.shared.getDevices(object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                // Skips the refresh if the callback arrives after the fragment has left its
                // activity. The empty onFail leaves the list as first loaded.
                activity?.let {
                    adapter.headphones = Realm.getDefaultInstance().use { it.copyFromRealm(requireHedApplication.user.devices) }
                }
            }

            override fun onFail(e: Exception) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentMyHeadphonesBinding.inflate(inflater, container, false)
        // Tells the RecyclerView that adapter changes will not resize it, so it can skip relayout
        // of its own bounds.
        binding.recyclerViewMyHeadphones.setHasFixedSize(true)
        binding.recyclerViewMyHeadphones.adapter = adapter
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_SETUP_HEADPHONES is the code addNewDevice passes to startActivityForResult; a
        // setup that finishes with RESULT_OK pops this screen too.
        if (requestCode == REQUEST_SETUP_HEADPHONES && resultCode == Activity.RESULT_OK) {
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.run {
            enableAutoConnect = false
            window.decorView.setBackgroundColor(getColor(R.color.windowBackground))
        }

        // Listens for three notifications, and each registration is paired with the removal in
        // onPause.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(context, receiver,
            listOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.run {
            // Restores auto-connect, undoing the false set in onResume.
            enableAutoConnect = true
        }
    }

    internal fun forgetDevice(device: Device) {
        // After confirmation, the server removal runs first, and local state changes only in
        // onSuccess; a failure just shows an error.
        Alert(requireContext(),message = getString(R.string.forget_device_confirmation), positiveButtonText = getString(R.string.action_yes), positiveOnClick = {
            HEDAPIManager.shared.removeDevice(device.deviceId, object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {

                    // When the forgotten device is the connected one and audio is on Wi-Fi, the
                    // route is switched back to Bluetooth before the link is closed.
                    if (device.deviceId == HEDBluetoothManager.shared.connectedDeviceId) {
                        if (hedApplication?.user?.audioRoute == AudioRoute.WIFI) {
                            HEDGRPCAPIManager.shared.sendCurrentAudioRoute(AudioRoute.BLUETOOTH)
                        }
                        HEDBluetoothManager.shared.disconnectAndCloseGatt()
                        adapter.allowSetup = true
                    }

                    // Deletes the device from the stored user's device list inside a Realm
                    // transaction, matching it by deviceId.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {

                            activity?.hedApplication?.user?.devices?.removeIf { it.deviceId == device.deviceId }
                        }
                    }

                    // Setup is re-offered once the list empties: with two devices, forgetting one
                    // leaves one row, and forgetting that last one leaves zero rows and sets
                    // allowSetup.
                    val newHeadphones = adapter.headphones.minus(device)
                    if (newHeadphones.isEmpty()) {
                        adapter.allowSetup = true
                    }
                    adapter.headphones = newHeadphones
                }

                override fun onFail(e: Exception) {
                    activity?.showCancelableMessage(R.string.forget_device_error)
                }
            })
        }, negativeButtonText = getString(R.string.cancel))
    }

    internal fun disconnectDevice(device: Device) {
        Alert(requireContext(),message = getString(R.string.disconnect_device_confirmation), positiveButtonText = getString(R.string.action_yes), positiveOnClick = {

            if (device.deviceId == HEDBluetoothManager.shared.connectedDeviceId) {
                if (hedApplication?.user?.audioRoute == AudioRoute.WIFI) {
                    HEDGRPCAPIManager.shared.sendCurrentAudioRoute(AudioRoute.BLUETOOTH)
                }
                HEDBluetoothManager.shared.disconnectAndCloseGatt()
                // The disconnected id is added to deviceBlacklist after the link is closed.
                HEDBluetoothManager.shared.deviceBlacklist.add(device.deviceId)

                adapter.apply {
                    allowSetup = true
                    notifyDataSetChanged()
                }
            }
        }, negativeButtonText = getString(R.string.cancel))
    }

    internal fun connectDevice(device: Device) {

        // Matches a nearby device by the id read from its scan record. Devices with no scan record
        // never match.
        val discoveredDevice = scanner.discoveredDevices.firstOrNull {
            it.scanRecord?.getHedDeviceId() == device.deviceId
        }

        if (discoveredDevice != null) {
            HEDBluetoothManager.shared.connectTo(discoveredDevice.device)
            // Marks the row as connecting. The receiver clears it when the DeviceId value arrives.
            adapter.connectingDevice = device
        } else {
            // If the fragment is detached, the method returns without an alert. Otherwise OK
            // starts setup aimed at this device's id.
            Alert(context ?: return, message = getString(R.string.connection_not_in_range_message, device.name), positiveButtonText = getString(R.string.action_ok), positiveOnClick = {
                addNewDevice(device.deviceId)
            })
        }
    }

    /**
     * A null targetDeviceId starts setup without a target device. FROM_SETTINGS marks a launch
     * from this screen, and the result comes back through onActivityResult.
     */
    private fun addNewDevice(targetDeviceId: String? = null) {
        Intent(requireContext(), SetupActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("FROM_SETTINGS", true)
            targetDeviceId?.let {
                putExtra("targetDeviceId", it)
            }
            startActivityForResult(this, REQUEST_SETUP_HEADPHONES)
        }
    }
}
