/*
 * Lists the auto power off times from AutoPowerOffTime, marks the one read from the headphones'
 * AutoPowerOff characteristic, and writes the chosen time back. All state lives in the Bluetooth
 * manager, and the fragment keeps none of it. A selection goes through selectOption: it writes the
 * characteristic, then logs an analytics event, and on a not-connected error it shows a message
 * instead.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SettingsToggleAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.FragmentSettingsAutoPowerOffBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.SettingItem

import timber.log.Timber

class SettingsAutoPowerOffFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = FragmentSettingsAutoPowerOffBinding.inflate(inflater, container, false)

        // Setup the data
        val source = HEDBluetoothManager.AutoPowerOffTime.values().map {
            // One row per enum constant, in enum order, with a localized title and its byte value.
            SettingItem(
                title = getString(it.nameResourceId),
                value = it.value,
            )
        }
        // Null when the read or the cast throws, or when no row matches, so no row is preselected.
        val currentValue: SettingItem<Byte>? = try {
            // The cast throws if the stored value is not a Byte, and the catch below handles that.
            val value = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.AutoPowerOff) as Byte
            source.find { it.value == value }
        } catch (e: Throwable) {
            null
        }

        // The trailing Unit makes the lambda return Unit instead of the value of the try
        // expression.
        val selectOption = { it: SettingItem<Byte> ->
            try {
                // A row without a value writes 0.
                val value: Byte = it.value ?: 0
                HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.AutoPowerOff, value)
                // Reached only if setValue returned without throwing, so failed writes are not
                // logged as analytics.
                HEDAPIManager.shared.analyticsEvent(
                    HEDAnalyticsEventType.DeviceSettings,
                    null,
                    hashMapOf("autopower" to value),
                )
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                // Only HEDBluetoothException is caught here, and other exceptions propagate. The
                // message appears only when the host activity is a BaseActivity.
                if (e.error == HEDBluetoothManager.HEDBluetoothError.NotConnected) {
                    (activity as? BaseActivity)?.showCancelableMessage(R.string.not_connected)
                } else {
                    // Other Bluetooth errors are only logged, with no feedback to the user.
                    Timber.tag("HED-BT").e("An error occurred while writing auto power off")
                }
            }

            Unit
        }

        val adapter = SettingsToggleAdapter(
            source,
            selectOption,
        )
        // Passes null when the current value was unknown.
        adapter.selectItem(currentValue)

        // Configure recycler view
        rootView.autoPowerOffRecycler.setHasFixedSize(true)
        rootView.autoPowerOffRecycler.itemAnimator = null
        rootView.autoPowerOffRecycler.adapter = adapter

        // Return
        return rootView.root
    }

}
