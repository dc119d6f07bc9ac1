/*
 * Lists every lever speed as a toggle row, preselects the row that matches the headset's
 * LeverControl value, and writes the user's choice back over Bluetooth. A failed read leaves no
 * row selected. A successful write sends a DeviceSettings analytics event carrying the new value.
 * A failed write shows a not-connected message when the device is disconnected and is only logged
 * otherwise.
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
import com.obvatia.hedphonesapp.databinding.FragmentSettingsTrackSwitchSpeedBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.SettingItem
import timber.log.Timber

class SettingsTrackSwitchSpeedFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsTrackSwitchSpeedBinding.inflate(inflater, container, false)
        // One row per LeverSpeed constant, in declaration order. Each row's title comes from the
        // constant's resource, and its value is the byte written to the device.
        val items = HEDBluetoothManager.LeverSpeed.values().map {
            SettingItem<Byte?>(
                title = getString(it.nameResourceId),
                value = it.value
            )
        }

        // The characteristic is read as a Byte and matched against the row values. When no row
        // matches, firstOrNull gives null and nothing is preselected.
        val selectedItem: SettingItem<Byte?>? = try {
            val leverSpeed = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.LeverControl) as Byte
            items.firstOrNull {
                it.value != null && it.value == leverSpeed
            }
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error in getting track switch speed")
            null
        }

        // A row without a value falls back to 0x00 before lookup. If fromValue finds no speed,
        // nothing is written and no event is sent.
        val onClickListener = { item: SettingItem<Byte?> ->
            val leverSpeed = HEDBluetoothManager.LeverSpeed.fromValue(item.value ?: 0x00)
            try {
                if (leverSpeed != null) {
                    HEDBluetoothManager.shared.setValue(
                        HEDBluetoothManager.HEDCharacteristic.LeverControl,
                        leverSpeed.value
                    )

                    // The analytics payload records only the byte that was written, under the
                    // lever_control key.
                    val hashMap = hashMapOf<String, Any>(
                        "lever_control" to leverSpeed.value
                    )

                    HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, hashMap)
                }
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                // Only a not-connected error reaches the user. Every other Bluetooth error is
                // logged under the HED-BT tag.
                if (e.error == HEDBluetoothManager.HEDBluetoothError.NotConnected) {
                    requireActivity().showCancelableMessage(R.string.not_connected)
                } else {
                    Timber.tag("HED-BT").e("An error occurred while writing lever control")
                }
            }
        }

        val adapter = SettingsToggleAdapter(
            settingItems = items,
            onItemSelected = onClickListener
        )
        // Can be null when the read failed or matched no row.
        adapter.selectItem(selectedItem)

        // The row count is fixed, and removing the animator keeps selection changes from
        // animating.
        with(binding.recyclerViewSettingsTrackSwitchSpeed) {
            setHasFixedSize(true)
            itemAnimator = null
            this.adapter = adapter
        }

        return binding.root
    }
}
