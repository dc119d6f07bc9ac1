/*
 * Collects a Wi-Fi network name and moves on to the password step. The observable field is handed
 * to the layout binding, and both the keyboard done key and the continue button run the same
 * submit step, which reads the field's value at that moment.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.databinding.FragmentWifiNameBinding

class WifiNameFragment : Fragment() {
    private val networkName = ObservableField<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentWifiNameBinding.inflate(inflater, container, false).apply {
            networkName = this@WifiNameFragment.networkName
            inputtextWifiName.setDoneKey { submit() }
            buttonContinue.setOnClickListener {
                submit()
            }
        }

        return binding.root
    }

    /**
     * An unset field yields an empty name rather than null, so the password route always gets a
     * non-null string.
     */
    private fun submit() {
        findNavController().navigate(
            WifiNameFragmentDirections.actionWifiNameFragmentToWifiPasswordFragment(
                networkName.get().orEmpty(),
            )
        )
    }
}
