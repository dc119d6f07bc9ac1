/*
 * Builds the navigation actions that leave the BLE setup screen. One goes to the Wi-Fi graph with
 * isFirstTimeSetup, which defaults to true. One goes to the multiple device screen with the scan
 * results. The last is the shared global action to sources setup. Each action pairs a destination
 * id with a Bundle built on request.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.bluetooth.le.ScanResult
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.SetupGraphDirections

class BluetoothSetupFragmentDirections private constructor() {
  private data class ActionBluetoothSetupFragmentToWifiGraph(
    val isFirstTimeSetup: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bluetoothSetupFragment_to_wifiGraph
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFirstTimeSetup", this.isFirstTimeSetup)
        return result
      }
  }

  private data class ActionBluetoothSetupFragmentToMultipleDeviceMessageFragment(
    val results: Array<ScanResult>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bluetoothSetupFragment_to_multipleDeviceMessageFragment
    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // ScanResult implements Parcelable, so the array is cast to Array<Parcelable> and stored
        // with putParcelableArray.
        result.putParcelableArray("results", this.results as Array<Parcelable>)
        return result
      }
  }

  companion object {
    fun actionBluetoothSetupFragmentToWifiGraph(isFirstTimeSetup: Boolean = true): NavDirections =
        ActionBluetoothSetupFragmentToWifiGraph(isFirstTimeSetup)

    fun actionBluetoothSetupFragmentToMultipleDeviceMessageFragment(results: Array<ScanResult>):
        NavDirections = ActionBluetoothSetupFragmentToMultipleDeviceMessageFragment(results)

    fun actionGlobalSourcesSetupFragment(isNoUnity: Boolean = false): NavDirections =
        SetupGraphDirections.actionGlobalSourcesSetupFragment(isNoUnity)
  }
}
