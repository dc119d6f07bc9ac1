/*
 * Shows a checkbox that mirrors and toggles the headset's full-control assistant setting through
 * the shared Bluetooth manager. The box starts from the manager's current value, and each user
 * change is sent to the manager. If sending throws, the box is flipped back and a not-connected
 * message is shown.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.FragmentAssistantSetupBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager

class AssistantSetupFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAssistantSetupBinding.inflate(inflater, container, false)

        binding.checkbox.isChecked = HEDBluetoothManager.shared.isFullControlEnabled()
        // Setting isChecked in code fires the listener again, so this flag makes that call return
        // early instead of sending the reverted value to the manager.
        var reverting = false
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            try {
                HEDBluetoothManager.shared.setUnityAssistantFullControl(isChecked)
            } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
                reverting = true
                binding.checkbox.isChecked = !isChecked
                reverting = false
                activity?.showCancelableMessage(R.string.not_connected)
            }
        }

        return binding.root
    }

}
