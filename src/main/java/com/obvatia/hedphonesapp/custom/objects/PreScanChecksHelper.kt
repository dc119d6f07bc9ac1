package com.obvatia.hedphonesapp.custom.objects

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import com.tbruyelle.rxpermissions.RxPermissions

/**
 * Checks what a Bluetooth LE scan needs before it starts: the scan permissions, location on
 * Android versions that tie scanning to it, and an enabled adapter. The block runs only when all
 * of them are met; otherwise the user is asked for the missing one.
 */
class PreScanChecksHelper(private val activity: Activity) {
    fun checkScanRequirements(onReady: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        RxPermissions.getInstance(activity).request(*permissions).subscribe { granted ->
            if (granted != true) return@subscribe
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !locationManager.isLocationEnabled) {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return@subscribe
            }
            val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (adapter?.isEnabled != true) {
                activity.startActivity(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
                return@subscribe
            }
            onReady()
        }
    }
}
