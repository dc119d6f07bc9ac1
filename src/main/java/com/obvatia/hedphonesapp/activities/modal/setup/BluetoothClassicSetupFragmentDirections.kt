/*
 * Builds the navigation actions that leave the Bluetooth classic setup screen. One goes to BLE
 * setup and carries targetDeviceId. The other is the shared global action to sources setup.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.SetupGraphDirections

class BluetoothClassicSetupFragmentDirections private constructor() {
  private data class ActionBluetoothClassicSetupFragmentToBluetoothSetupFragment(
    val targetDeviceId: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bluetoothClassicSetupFragment_to_bluetoothSetupFragment
    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null targetDeviceId is still written under the key, so
        // BluetoothSetupFragmentArgs.fromBundle reads it back as null and does not use the
        // empty-string default.
        result.putString("targetDeviceId", this.targetDeviceId)
        return result
      }
  }

  companion object {
    fun actionBluetoothClassicSetupFragmentToBluetoothSetupFragment(targetDeviceId: String? = ""):
        NavDirections = ActionBluetoothClassicSetupFragmentToBluetoothSetupFragment(targetDeviceId)

    fun actionGlobalSourcesSetupFragment(isNoUnity: Boolean = false): NavDirections =
        SetupGraphDirections.actionGlobalSourcesSetupFragment(isNoUnity)
  }
}
