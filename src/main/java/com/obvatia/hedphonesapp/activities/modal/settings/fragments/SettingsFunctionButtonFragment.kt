/*
 * Shows the function button actions as a selectable list and writes the chosen action to the
 * headphones over Bluetooth. onCreateView builds one SettingItem per FunctionAction, reads the
 * Function characteristic to preselect the matching item, and gives the adapter a callback that
 * writes the chosen byte and then logs an analytics event. A failed read leaves nothing
 * preselected. A write that fails because the headphones are disconnected shows a message; any
 * other Bluetooth error is only logged.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SettingsToggleAdapter
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.FragmentSettingsFunctionButtonBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.SettingItem
import timber.log.Timber

class SettingsFunctionButtonFragment : Fragment() {
    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsFunctionButtonBinding.inflate(inflater, container, false)
        // List order follows the FunctionAction declaration order, and each item's value is the
        // byte that is written to the device.
        val actions = HEDBluetoothManager.FunctionAction.values().map {
            SettingItem<Byte>(
                title = getString(it.nameResourceId),
                value = it.value
            )
        }
        // Any throw, including a failed cast to Byte, yields null. A byte that matches no action
        // also yields null, because find returns null.
        val function = try {
            (HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.Function) as Byte)
                .let { value ->
                    actions.find { action -> action.value == value }
                }
        } catch (e: Throwable) {
            Timber.e("Cannot get function button value")

            null
        }
        val adapter = SettingsToggleAdapter(
            actions,
            { action ->
                try {
                    HEDBluetoothManager
                        .shared
                        .setValue(HEDBluetoothManager.HEDCharacteristic.Function, action.value!!)
                    // This is reached only when setValue did not throw, so analytics records only
                    // writes that were accepted.
                    HEDAPIManager.shared.analyticsEvent(
                        HEDAnalyticsEventType.DeviceSettings,
                        null,
                        hashMapOf("function" to action.value!!)
                    )
                } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                    // Only HEDBluetoothException is caught here; any other exception thrown by the
                    // write leaves the callback uncaught.
                    if (e.error == HEDBluetoothManager.HEDBluetoothError.NotConnected) {
                        this@SettingsFunctionButtonFragment.requireActivity()
                            .showCancelableMessage(R.string.not_connected)
                    } else {
                        Timber.tag("HED-BT")
                            .e("An error occurred while writing function button value")
                    }
                }
            }
        )

        // The preselected item is null when the read failed or matched no action.
        adapter.selectItem(function)

        binding.recyclerViewSettingsFunctionButton.setHasFixedSize(true)
        // Turning off the item animator makes selection changes redraw without the default change
        // animation.
        binding.recyclerViewSettingsFunctionButton.itemAnimator = null
        binding.recyclerViewSettingsFunctionButton.adapter = adapter

        return binding.root
    }

    // endregion
}
