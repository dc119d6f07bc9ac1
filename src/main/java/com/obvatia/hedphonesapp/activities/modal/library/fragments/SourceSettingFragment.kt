/*
 * Shows the settings screen for one library source and lets the user sign in, log out or switch
 * the source on and off. onCreateView decodes the source from the JSON string argument, looks up
 * its provider through HEDLibraryManager, binds both to the layout and wires the listeners.
 * Sign-in and enabling call the provider's login; disabling calls logout. The overridden
 * SourcesFragment callbacks then copy the provider's state back into the same Source object and
 * rebind it. The binding exists only between onCreateView and onDestroyView, so every access to it
 * is null-safe.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.MediaServersActivity
import com.obvatia.hedphonesapp.activities.modal.setup.SourcesFragment
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentSourceSettingsBinding
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.MediaServerProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Source

class SourceSettingFragment : SourcesFragment() {

    private var binding: FragmentSourceSettingsBinding? = null
    private var source: Source? = null
    private var hedProvider: HEDProvider? = null

    private val args: SourceSettingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSourceSettingsBinding.inflate(inflater, container, false)
        // Gson throws JsonSyntaxException on malformed JSON, so the "source" argument must be a
        // serialized Source.
        source = Gson().fromJson(args.source, Source::class.java)
        // The provider is null when the source or its provider is null, and then every login,
        // logout and state call below is skipped.
        hedProvider = HEDLibraryManager.shared.provider(source?.provider)

        // The source is assigned first, and bindSourceDisplay then overrides the description and
        // button title for each provider.
        binding?.source = source
        bindSourceDisplay()

        // Sign in button click listener
        binding?.buttonSignIn?.setOnClickListener {
            // Media server sources have no login; the button opens the server list instead.
            if (source?.provider == Common.Provider.uPnP) {
                // Open the media server list.
                startActivity(Intent(activity, MediaServersActivity::class.java))
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                hedProvider?.login(requireActivity())
            }
        }

        // Log out button click listener
        binding?.buttonLogout?.setOnClickListener {
            logoutSource()
        }

        // Source switch listener
        binding?.sourceSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (source?.isEnabled == false) { // Enabling the source
                // The branch follows the stored isEnabled value, not the switch. A disabled source
                // reacts only to being switched on. An enabled source, or one whose isEnabled is
                // null, reacts only to being switched off.
                if (isChecked) {
                    hedProvider?.login(requireActivity())
                }
            } else { // Disabling the source
                if (!isChecked) {
                    hedProvider?.logout()
                }
            }
        }

        return binding?.root
    }

    /**
     * Reuses the same Source instance. It is reassigned to the binding so that the layout reads
     * the new enabled, session and username values.
     */
    override fun updateSelectedSource(provider: String?) {
        // Update source and UI after login.
        source?.also {
            it.isEnabled = isProviderEnabled
            it.isSessionValid = hedProvider?.isAuthenticated()
            it.username = hedProvider?.session?.username
        }
        binding?.source = source
    }

    /**
     * Only isEnabled is refreshed here; the session flag and username keep their earlier values.
     */
    override fun handleAuthenticationError(intent: Intent, provider: String?) {
        super.handleAuthenticationError(intent, provider)

        // Reflect error changes on UI.
        source?.isEnabled = isProviderEnabled
        binding?.source = source
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the listeners' and callbacks' binding?. calls do nothing, so they no longer
        // touch the destroyed view.
        binding = null
    }

    /**
     * iHeartRadio gets only a radio description. Local and Spotify set nothing and keep the
     * layout's defaults. Every other provider except uPnP gets the generic sign-in text with the
     * provider formatted into it.
     */
    private fun bindSourceDisplay() {
        when (source?.provider) {
            Common.Provider.uPnP -> {
                // connect to the media server.
                binding?.also {
                    it.description = getString(R.string.source_media_server_description)
                    it.buttonTitle = getString(R.string.action_connect_to_server)
                }
            }
            Common.Provider.iHeartRadio -> {
                // set a radio setting description
                binding?.description =
                    getString(R.string.source_radio_setting_description, source?.provider)
            }
            Common.Provider.Local -> {}
            Common.Provider.Spotify -> {}
            else -> {
                binding?.also {
                    it.description = getString(R.string.source_setting_description, source?.provider)
                    it.buttonTitle = getString(R.string.action_sign_in)
                }
            }
        }
    }

    /**
     * Nothing changes unless the user confirms. On "yes" the session is invalidated, and for a
     * media server provider the saved media server is set to null.
     */
    private fun logoutSource() {
        Alert(
            requireContext(),
            getString(R.string.action_logout),
            getString(R.string.source_logout_confirmation, source?.name),
            positiveButtonText = getString(R.string.action_yes),
            positiveOnClick = {
                hedProvider?.invalidateSession()
                val provider = HEDLibraryManager.shared.provider(source?.provider)
                if (provider is MediaServerProvider) {
                    provider.saveMediaServer(null)
                }
            },
            negativeButtonText = getString(android.R.string.cancel),
        ).showAlert()
    }

    /**
     * This is false when there is no provider. requireContext throws if the fragment is not
     * attached.
     */
    private val isProviderEnabled: Boolean
        get() = hedProvider?.isEnabled(requireContext()) == true
}
