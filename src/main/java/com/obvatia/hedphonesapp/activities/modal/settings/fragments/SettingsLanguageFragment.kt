/*
 * Lets the user pick the app language from a fixed list and passes each tap straight to the API
 * manager and the application. onCreateView copies the user's current language into
 * currentSelectedLanguage, builds the list and preselects the matching row. When the view is
 * destroyed, that copy is compared with the application's language. If they differ, whether
 * playback was running and the current time are written to the default shared preferences, and the
 * hosting activity is recreated.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.obvatia.hedphonesapp.adapters.SettingsToggleAdapter
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.databinding.FragmentSettingsLanguageBinding
import com.obvatia.hedphonesapp.enums.SettingLanguage
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.SettingItem

/**
 * Fragment to allow users to select the language of their app
 */
class SettingsLanguageFragment : Fragment() {

    /**
     * Language captured when the view is created, used as the baseline in handleLanguageChange; it
     * stays empty until onCreateView runs.
     */
    private var currentSelectedLanguage: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentSettingsLanguageBinding.inflate(inflater, container, false)

        // Copy the current language preference
        currentSelectedLanguage = requireHedApplication.user.language

        // Build the adapter and attach it to the RecyclerView
        val languages = this.languages
        // If the stored language matches none of the four values, the System row is preselected
        // instead; selectedItem is null only if neither lookup matches.
        val selectedItem = (languages.firstOrNull { it.value == currentSelectedLanguage })
            ?: languages.firstOrNull { it.value == SettingLanguage.System.value }
        // A null item value falls back to the System value in both calls; the application update
        // is skipped when the fragment has no context.
        val adapter = SettingsToggleAdapter(languages, { item: SettingItem<String> ->
            HEDAPIManager.shared.updateLanguageSettings(item.value ?: SettingLanguage.System.value, null)
            context?.hedApplication?.updateLanguageSettings(item.value ?: SettingLanguage.System.value)
        })
        adapter.selectItem(selectedItem)

        binding.recyclerViewSettingsLanguage.apply {
            setHasFixedSize(true)
            // With no item animator, selection changes redraw without animation.
            itemAnimator = null
            this.adapter = adapter
        }

        return binding.root
    }

    /**
     * Built fresh on every access, with titles from string resources, so the fragment must be
     * attached; the System row is always first.
     */
    private val languages: MutableList<SettingItem<String>>
        get() = mutableListOf<SettingItem<String>>(
                SettingItem(
                        title = getString(SettingLanguage.System.resourceId),
                        value = SettingLanguage.System.value
                ),
                SettingItem(
                    title = getString(SettingLanguage.English.resourceId),
                    value = SettingLanguage.English.value),
                SettingItem(
                    title = getString(SettingLanguage.French.resourceId),
                    value = SettingLanguage.French.value),
                SettingItem(
                    title = getString(SettingLanguage.Spanish.resourceId),
                    value = SettingLanguage.Spanish.value)
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the view is already torn down; the change check relies on
        // requireContext and requireActivity, which throw if the fragment is detached.
        handleLanguageChange()
    }

    /**
     * Handles the logic of what happens when a user changes languages and exits this view
     */
    private fun handleLanguageChange() {
        // Recreation happens only when the language differs from the snapshot; choosing a language
        // and switching back to the original leaves the activity alone.
        if (currentSelectedLanguage != hedApplication?.user?.language) {
            // If they changed it, remember the playback state and recreate the activity
            val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            // Playback state and time are saved before recreating so they outlive the activity
            // being rebuilt; apply writes asynchronously.
            editor.putBoolean("resumePlayback", HEDPlayerManager.shared.isPlaying)
            editor.putLong("resumePlaybackTimestamp", System.currentTimeMillis())
            editor.apply()
            ActivityCompat.recreate(requireActivity())
        }
    }
}
