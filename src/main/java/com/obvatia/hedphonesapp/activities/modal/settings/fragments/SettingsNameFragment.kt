/*
 * Shows the headphones' Bluetooth device name for editing and writes the trimmed name back when
 * the save button or the keyboard's Done key is used. The name is read once in onCreateView, and a
 * read failure is only logged. Writes report "not connected" to the user, and other Bluetooth
 * errors go to the log. Analytics is sent only after a successful write.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.FragmentSettingsNameBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager

import timber.log.Timber

/**
 * Fragment that allows users to rename their headphones
 */
class SettingsNameFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; submit uses safe calls, so it does
     * nothing once this is cleared.
     */
    private var binding: FragmentSettingsNameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsNameBinding.inflate(inflater, container, false).apply {
            // Get the device name from the Bluetooth device
            try {
                // Only HEDBluetoothException is caught, and on it the name is left unset.
                name = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.DeviceName) as String
            } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e("An error occurred while reading the device name")
            }

            // The Done key on the keyboard should also save.
            headphonesNameEditText?.setDoneKey { submit() }
            // The Done key and the save button share the same submit path.
            buttonSave?.setOnClickListener { submit() }
        }

        return binding?.root;
    }

    private fun submit() {
        try {
            // A null name skips both the write and the analytics; for example, "  Studio  " is
            // written as "Studio".
            binding?.name?.trim()?.let { name ->
                // Set the device name on the Bluetooth device
                HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.DeviceName, name)
                // Analytics
                val parameters = hashMapOf<String, Any>("name" to (binding?.name as Any))
                // The analytics parameter holds the untrimmed bound name, not the trimmed value
                // that was written.
                HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, parameters)
            }
        } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
            // Only NotConnected is shown to the user; every other Bluetooth error is just logged.
            if (exception.error == HEDBluetoothManager.HEDBluetoothError.NotConnected) {
                activity?.showCancelableMessage(R.string.not_connected)
            } else {
                Timber.e("An error occurred while writing the device name")
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so the destroyed view is not held by the fragment.
        binding = null
        super.onDestroyView()
    }
}
