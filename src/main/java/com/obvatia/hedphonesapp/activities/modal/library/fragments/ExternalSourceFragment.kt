/*
 * Shows a screen for a provider, with its name, its placeholder image and a button that opens that
 * provider's own app. The provider is read from the "provider" argument as a Serializable. If the
 * argument is missing or is another type, Spotify is used instead.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.databinding.FragmentExternalSourceBinding
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Common.Provider

class ExternalSourceFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentExternalSourceBinding.inflate(inflater, container, false)
        val provider = arguments?.getSerializable("provider") as? Provider ?: Provider.Spotify

        binding.name = provider.value
        binding.icon = HEDLibraryManager.shared.getPlaceholderImage(provider)
        // requireContext is called when the button is tapped, at which point the view is attached.
        binding.openAppButton.setOnClickListener {
            provider.openExternalApp(requireContext())
        }

        return binding.root
    }

}
