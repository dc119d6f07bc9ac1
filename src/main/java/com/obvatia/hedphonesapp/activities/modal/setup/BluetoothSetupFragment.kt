package com.obvatia.hedphonesapp.activities.modal.setup

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsGuideActivity
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.objects.PreScanChecksHelper
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentBluetoothSetupBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications

/**
 * Auto-connect wait in milliseconds; 2000L is two seconds.
 */
private const val AUTO_CONNECT_DELAY = 2000L

/**
 * Connects the headphones over BLE. It scans (only for targetDeviceId when one is given), waits
 * AUTO_CONNECT_DELAY after the first find for others, then connects to a single headset or lists
 * several on the multiple device screen. Once connected, the headset must also be connected as
 * the phone's audio device; until it is, the screen asks for it in the Bluetooth settings. The
 * check mark is shown for AUTO_CONNECT_DELAY before the host activity is told.
 */
class BluetoothSetupFragment : Fragment() {

    interface BluetoothSetupFragmentListener {
        fun onBluetoothConnectionComplete()
    }

    private val args: BluetoothSetupFragmentArgs by navArgs()
    private var binding: FragmentBluetoothSetupBinding? = null
    private val preScanHelper by lazy { PreScanChecksHelper(requireActivity()) }
    private val handler = Handler(Looper.getMainLooper())
    // Keyed by address, so repeated results of one headset count once.
    private val foundDevices = linkedMapOf<String, ScanResult>()
    private val targetDeviceId get() = args.targetDeviceId?.takeIf { it.isNotEmpty() }
    // With a target, only that headset will do.
    private val isConnected get() = HEDBluetoothManager.shared.isDeviceConnected()
            && targetDeviceId in listOf(null, HEDBluetoothManager.shared.connectedDeviceId)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBluetoothSetupBinding.inflate(inflater, container, false).apply {
            buttonTroubleShoot.setOnClickListener {
                startActivity(Intent(requireContext(), SettingsGuideActivity::class.java))
            }
            buttonBackSetup.setOnClickListener { activity?.onBackPressed() }
            buttonSettings.setOnClickListener {
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context, receiver, listOf(
                HEDBluetoothNotifications.DidFindDevice,
                HEDBluetoothNotifications.DidEndScanCycle,
                HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothNotifications.DidFailConnectingBLEToDevice
            )
        )
        // A connection may have been started or made on the multiple device screen or while the
        // Bluetooth settings were open.
        when {
            isConnected -> onDeviceConnected()
            HEDBluetoothManager.shared.isConnecting -> binding?.loading = true
            else -> startScan()
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    private fun startScan() {
        foundDevices.clear()
        binding?.loading = true
        preScanHelper.checkScanRequirements {
            HEDBluetoothManager.shared.scanBle(targetDeviceId)
        }
    }

    private fun connectToFoundDevices() {
        val results = foundDevices.values.toTypedArray()
        foundDevices.clear()
        if (results.size == 1) {
            HEDBluetoothManager.shared.connectTo(results[0].device)
        } else if (results.size > 1) {
            HEDBluetoothManager.shared.stopScanningBLE()
            findNavController().navigate(
                BluetoothSetupFragmentDirections.actionBluetoothSetupFragmentToMultipleDeviceMessageFragment(results)
            )
        }
    }

    private fun onDeviceConnected() {
        val binding = binding ?: return
        binding.loading = false
        binding.connectedDeviceName = try {
            HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.DeviceName) as String
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            ""
        }
        // Without the audio connection the user is sent to the phone's Bluetooth settings, and
        // onResume checks again on the way back.
        if (HEDBluetoothManager.shared.isBtConnected()) {
            binding.showConnected = true
            binding.hideNavigationButtons = true
            handler.postDelayed({
                (activity as? BluetoothSetupFragmentListener)?.onBluetoothConnectionComplete()
            }, AUTO_CONNECT_DELAY)
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getHEDBluetoothNotificationAction()) {
                HEDBluetoothNotifications.DidFindDevice -> {
                    val result = intent.getParcelableExtra<ScanResult>(HEDBluetoothManagerObserver.HED_FOUND_DEVICE) ?: return
                    val device: BluetoothDevice = result.device
                    if (targetDeviceId != null) {
                        HEDBluetoothManager.shared.connectTo(device)
                    } else {
                        if (foundDevices.isEmpty()) handler.postDelayed(::connectToFoundDevices, AUTO_CONNECT_DELAY)
                        foundDevices[device.address] = result
                    }
                }
                // A cycle that found nothing is followed by the next one.
                HEDBluetoothNotifications.DidEndScanCycle -> {
                    if (foundDevices.isEmpty() && !HEDBluetoothManager.shared.isConnecting
                        && !isConnected) startScan()
                }
                HEDBluetoothNotifications.DidConnectToDevice -> onDeviceConnected()
                HEDBluetoothNotifications.DidFailConnectingBLEToDevice -> {
                    activity?.let {
                        Alert(
                            it,
                            getString(R.string.connection_failed),
                            getString(R.string.connection_failure_message),
                            positiveButtonText = getString(R.string.action_ok)
                        )
                    }
                    startScan()
                }
                else -> {}
            }
        }
    }
}
