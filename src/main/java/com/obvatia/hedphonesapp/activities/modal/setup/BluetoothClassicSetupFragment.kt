/*
 * Guides the user to pair the headset in the phone's Bluetooth settings before the BLE connection
 * step. One button does both jobs. The first tap opens the system Bluetooth settings and sets
 * hasOpenedSettings, which the layout is bound to. Any later tap moves on to BLE setup with the
 * host activity's targetDeviceId extra.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.databinding.FragmentBluetoothClassicSetupBinding

class BluetoothClassicSetupFragment : Fragment() {

    private var hasOpenedSettings = ObservableBoolean()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentBluetoothClassicSetupBinding.inflate(inflater, container, false)
        binding.hasOpenedSettings = hasOpenedSettings

        binding.buttonSettings.setOnClickListener {
            if (hasOpenedSettings.get()) {
                continueToBle()
            } else {
                openSettings()
            }
        }
        return binding.root
    }

    private fun openSettings() {
        try {
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, ex.localizedMessage, Toast.LENGTH_LONG).show()
        }
        // This is set even when no settings screen could be opened, so after a failed launch the
        // next tap still moves on.
        hasOpenedSettings.set(true)
    }

    private fun continueToBle() {
        // If the activity was started without the extra, getStringExtra gives null, and that null
        // is passed on as the argument.
        findNavController().navigate(
            BluetoothClassicSetupFragmentDirections
                .actionBluetoothClassicSetupFragmentToBluetoothSetupFragment(requireActivity().intent.getStringExtra("targetDeviceId"))
        )
    }
}
