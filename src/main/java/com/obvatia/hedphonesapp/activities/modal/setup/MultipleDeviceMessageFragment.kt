/*
 * Shows a list of headphone scan results handed over through navigation arguments, adds devices
 * found by a live BLE scan while the screen is resumed, and connects to the one the user taps. The
 * adapter is seeded from the arguments in onCreate. It is kept current by a broadcast receiver
 * that is registered in onResume and removed in onPause. A tap runs connectDevice, which stops
 * scanning, starts the connection and schedules a delayed navigateUp; onDestroyView cancels that
 * pending navigation.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.obvatia.hedphonesapp.adapters.HeadphoneDevicesAdapter
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.databinding.FragmentMultipleDeviceMessageBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications

class MultipleDeviceMessageFragment : Fragment() {

    /**
     * The adapter gets connectDevice as its tap callback, so a row selection leads straight into
     * the connection flow.
     */
    private val adapter = HeadphoneDevicesAdapter(::connectDevice)
    private val args: MultipleDeviceMessageFragmentArgs by navArgs()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The runnable runs up to 300 ms after a tap, so the isAdded check keeps it from navigating
     * once the fragment has left its host.
     */
    private val navigateUpRunnable = Runnable {
        if (isAdded) findNavController().navigateUp()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list is seeded once per fragment instance, not per view. A recreated view reuses the
        // same adapter and keeps any results added since.
        adapter.multipleDeviceList = args.results.toMutableList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMultipleDeviceMessageBinding.inflate(inflater, container, false)
        binding.recyclerViewHeadphones.adapter = adapter
        return binding.root
    }

    private val bleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothNotifications.DidFindDevice -> {
                    // The key must match the one the scanning side puts on the DidFindDevice
                    // broadcast; on a mismatch the extra is null and the update is skipped.
                    val device = intent.getParcelableExtra<ScanResult>("hed.FOUND_DEVICE")
                    device?.let { adapter.updateResult(it) }
                }
                else -> {}
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before the scan starts, so early results are not missed, and
        // only for DidFindDevice broadcasts.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(context, bleReceiver, listOf(HEDBluetoothNotifications.DidFindDevice))
        HEDBluetoothManager.shared.scanBle(preventPowerManagement = false)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume so the receiver is never registered twice
        // across pause and resume cycles.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, bleReceiver)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(navigateUpRunnable)
        super.onDestroyView()
    }

    private fun connectDevice(scanResult: ScanResult) {
        adapter.selectedDevice = scanResult
        HEDBluetoothManager.shared.stopScanningBLE()
        HEDBluetoothManager.shared.connectTo(scanResult.device)
        // Removing first means repeated taps restart the 300 ms timer instead of queuing several
        // navigateUp calls that would pop more than one destination.
        handler.removeCallbacks(navigateUpRunnable)
        handler.postDelayed(navigateUpRunnable, 300)
    }
}
