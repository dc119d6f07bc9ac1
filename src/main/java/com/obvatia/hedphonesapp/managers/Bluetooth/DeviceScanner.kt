package com.obvatia.hedphonesapp.managers.Bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.pretty
import com.obvatia.hedphonesapp.custom.objects.PreScanChecksHelper
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications

/** Scans for devices while enabled and the lifecycle is resumed; each scan starts
 * only after the pre-scan checks have passed. */
class DeviceScanner(
        private val activity: Activity,
        private val lifecycle: Lifecycle,
        private val onDeviceDiscovered: ((ScanResult) -> Unit)? = null,
        private val onDeviceUpdated: ((ScanResult) -> Unit)? = null,
        enabled: Boolean = false) : DefaultLifecycleObserver {
    private val preScanHelper = PreScanChecksHelper(activity)

    /**
     * Restarts scanning whenever the adapter turns on; all other adapter states are ignored.
     */
    private val btAdapterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    when (state) {
                        BluetoothAdapter.STATE_ON -> {
                            startScan()
                        }
                    }
                }
            }

        }
    }

    private val bleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getHEDBluetoothNotificationAction()) {
                HEDBluetoothNotifications.DidFindDevice -> {
                    val device = intent?.getParcelableExtra(HEDBluetoothManagerObserver.HED_FOUND_DEVICE) as ScanResult?

                    if (device != null) {
                        // A device with the same manufacturer data replaces the earlier entry
                        val updated = discoveredDevices.removeIf{ _it ->
                            val lhsManufacturer = _it.scanRecord?.manufacturerSpecificData
                            val rhsManufacturer = device.scanRecord?.manufacturerSpecificData
                            val lhsHEDDevice = if (lhsManufacturer != null) lhsManufacturer.pretty() else null
                            val rhsHEDDevice = if (rhsManufacturer != null) rhsManufacturer.pretty() else null
                            // Two results that both lack manufacturer data also match here, so
                            // such devices keep replacing each other.
                            lhsHEDDevice == rhsHEDDevice
                        }
                        // Added after the removal, so the set keeps only the newest result for
                        // each manufacturer-data key.
                        discoveredDevices.add(device)
                        if (updated)
                            onDeviceUpdated?.invoke(device)
                        else
                            onDeviceDiscovered?.invoke(device)
                    }
                }
                // Each finished scan cycle starts the next one, so scanning continues until
                // disabled or paused.
                HEDBluetoothNotifications.DidEndScanCycle -> {
                    startScan()
                }
                else -> {}
            }
        }
    }

    /**
     * Acts only on a change. Enabling while not resumed defers the scan to onResume, and disabling
     * stops scanning at once.
     */
    var enabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        startScan()
                    }
                } else {
                    HEDBluetoothManager.shared.stopScanningBLE()
                }
            }
        }

    val discoveredDevices = mutableSetOf<ScanResult>()

    /**
     * Placed after every property initializer because the enabled setter may call startScan, which
     * needs preScanHelper. If the lifecycle is already resumed, addObserver replays onResume at
     * once; that scan is skipped because enabled is still false, and the setter below starts it.
     */
    init {
        lifecycle.addObserver(this)
        this.enabled = enabled
    }

    override fun onResume(owner: LifecycleOwner) {
        // Receivers are registered only while resumed; onPause undoes each registration.
        activity.registerReceiver(btAdapterReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
                activity,
                bleReceiver,
                listOf(
                    HEDBluetoothNotifications.DidFindDevice,
                    HEDBluetoothNotifications.DidEndScanCycle))
        startScan()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Must pair with the registration in onResume, since unregistering a receiver that was
        // never registered throws.
        activity.unregisterReceiver(btAdapterReceiver)
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(activity, bleReceiver)
        HEDBluetoothManager.shared.stopScanningBLE()
    }

    private fun startScan() {
        if (!enabled) return
        preScanHelper.checkScanRequirements {
            // Any running scan is stopped first so that restarts never overlap.
            HEDBluetoothManager.shared.stopScanningBLE()
            HEDBluetoothManager.shared.scanBle(null, false)
        }
    }
}
