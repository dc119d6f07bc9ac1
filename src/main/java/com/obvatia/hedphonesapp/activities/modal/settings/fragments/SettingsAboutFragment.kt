/*
 * Shows the about page for a pair of headphones, reading name, MAC, IP, serial, device id and
 * versions from the shared Bluetooth manager into the data binding. onCreateView wires the row
 * taps, and onResume refreshes the values, registers the broadcast receiver and enables WLAN IP
 * notifications. onPause unregisters the receiver again. If the navigation argument names a device
 * other than the connected one, only that device's name and id are shown and the name and software
 * rows stop navigating. Tapping the firmware row five times within two seconds reveals a developer
 * row.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.databinding.FragmentAboutBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.common.Device
import timber.log.Timber

/**
 * Number of firmware-row taps needed within one window to reveal the developer row.
 */
private const val DEVELOPER_MODE_CLICK_THRESHOLD = 5
/**
 * Window length, measured from the first tap of a run rather than from the previous tap.
 */
private const val DEVELOPER_MODE_CLICK_WINDOW_MS = 2000

class SettingsAboutFragment : Fragment() {

    /**
     * Null until onCreateView, so every access goes through safe calls.
     */
    private var binding: FragmentAboutBinding? = null
    private val args: SettingsAboutFragmentArgs by navArgs()
    private var developerModeClickCount = 0
    /**
     * Start time of the current tap run; -1 means no run yet, which makes the first tap open a new
     * window.
     */
    private var developerModeClickTimestamp: Long = -1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        binding?.rowName?.root?.setOnClickListener {
            // Navigation is blocked only after refreshValues has marked the page as showing
            // another device.
            if (binding?.disableClick != true) {
                findNavController().navigate(
                    SettingsAboutFragmentDirections.actionSettingsAboutFragmentToSettingsNameFragment()
                )
            }
        }
        binding?.rowSoftwareVersion?.root?.setOnClickListener {
            if (binding?.disableClick != true) {
                findNavController().navigate(
                    SettingsAboutFragmentDirections.actionSettingsAboutFragmentToSettingsUpdateFragment()
                )
            }
        }
        binding?.rowFirmwareVersion?.root?.setOnClickListener {
            //this is for developers only
            val clickTime = System.currentTimeMillis()
            // Example: the first tap at t=1000 sets the timestamp to 1000 and the count to 1; taps
            // at 1500, 2200, 2900 and 3000 all lie within 2000 ms, so the count reaches 5 at 3000;
            // a tap at 3100 instead would have started a new run.
            val isClickWithinTimeWindow =
                developerModeClickTimestamp >= 0 && clickTime - developerModeClickTimestamp <= DEVELOPER_MODE_CLICK_WINDOW_MS
            if (!isClickWithinTimeWindow) {
                developerModeClickTimestamp = clickTime
                developerModeClickCount = 0
            }
            // Incremented after any reset, so a fresh run starts at 1; once past the threshold,
            // every further tap in the window repeats the reveal and scroll.
            ++developerModeClickCount
            if (developerModeClickCount >= DEVELOPER_MODE_CLICK_THRESHOLD) {
                //display the items for developers only
                binding?.apply {
                    showDeveloperOptions = true
                    // Applies showDeveloperOptions now instead of on the next binding pass, before
                    // the row's bottom is read for scrolling.
                    executePendingBindings()
                    aboutScrollview.smoothScrollTo(0, rowDeveloper.root.bottom)
                    // Posted to the root view's queue so the header update runs after this click
                    // handler returns, not inline.
                    root.postDelayed({
                        settingsHeader.forceScrollEvent(rowDeveloper.root.bottom, aboutScrollview)
                    }, 0)
                }
            }
        }
        // Only reachable once the developer row is visible; unlike the name and software rows, it
        // does not check disableClick.
        binding?.rowDeveloper?.root?.setOnClickListener {
            //this is for developers only
            findNavController().navigate(
                SettingsAboutFragmentDirections.actionSettingsAboutFragmentToDeveloperFragment()
            )
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.window.decorView.setBackgroundColor(it.getColor(R.color.windowBackground))
        }
        // Refreshing before registering shows current values even if no update broadcast ever
        // arrives.
        refreshValues()
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(context, receiver,
            arrayListOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue
            ))
        // The receiver reacts only to WLAN IP updates, so this is the characteristic it asks to be
        // notified about.
        HEDBluetoothManager.shared.enableNotifications(true, arrayOf(HEDCharacteristic.WLanIP), true)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume so no refresh runs while the page is not in the
        // foreground.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    /**
     * Any WLAN IP update triggers a full refreshValues, re-reading every field rather than just
     * the IP.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getHEDBluetoothNotificationAction() == HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue) {
                val characteristic = intent.getHEDCharacteristicExtra()
                when (characteristic) {
                    HEDBluetoothManager.HEDCharacteristic.WLanIP -> {
                        refreshValues()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun refreshValues() {

        //if we are viewing a different device's about section, show relevant data and stop
        args.device?.apply {
            // The argument is parsed as JSON for a Device.
            val deviceDto = Gson().fromJson(this, Device::class.java)
            // The early return leaves MAC, IP, serial and versions unset for a foreign device;
            // matching ids fall through to the live values.
            if (deviceDto.deviceId != HEDBluetoothManager.shared.connectedDeviceId) {
                binding?.deviceName = deviceDto.name
                binding?.deviceId = deviceDto.deviceId
                binding?.disableClick = true
                return
            }
        }

        //set MAC address
        binding?.macAddress = HEDBluetoothManager.shared.connectedDeviceMacAddress

        //set device IP address
        try {
            // When WiFi is not on a network, the not-connected text is shown and the IP
            // characteristic is not read.
            binding?.currentIP = if (HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                HEDBluetoothManager.shared.getValue(HEDCharacteristic.WLanIP) as String
            } else {
                getString(R.string.not_connected_short)
            }
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "Error getting IP address")
        }

        // Each read sits in its own try, so one failing characteristic leaves that field unchanged
        // without stopping the others.
        try {
            binding?.deviceName =
                HEDBluetoothManager.shared.getValue(HEDCharacteristic.DeviceName) as String
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "Error getting device name")
        }

        try {
            binding?.serialNumber =
                HEDBluetoothManager.shared.getValue(HEDCharacteristic.SerialNumberString) as String
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "Error getting serial number")
        }

        try {
            binding?.deviceId =
                HEDBluetoothManager.shared.getValue(HEDCharacteristic.DeviceId) as String
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "Error getting device id")
        }

        try {
            binding?.firmwareVersion =
                HEDBluetoothManager.shared.getValue(HEDCharacteristic.FirmwareRevisionString) as String
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "Error getting firmware version")
        }

        try {
            binding?.softwareVersion =
                HEDBluetoothManager.shared.getValue(HEDCharacteristic.SoftwareRevisionString) as String
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "Error getting software version")
        }
    }
}
