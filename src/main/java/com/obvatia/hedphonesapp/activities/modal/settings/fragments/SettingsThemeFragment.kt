/*
 * Offers the system, dark and light themes as a three-row toggle list and applies the user's pick
 * to the whole app. The current AppCompat night mode decides which row starts out selected.
 * Tapping a row maps its title back to a night mode, applies it at once, and saves it in default
 * shared preferences together with whether the player is playing and the current time.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SettingsToggleAdapter
import com.obvatia.hedphonesapp.databinding.FragmentSettingsThemeBinding
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.SettingItem

class SettingsThemeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsThemeBinding.inflate(inflater, container, false)
        val titleSystem = getString(R.string.settings_system)
        val titleDark = getString(R.string.settings_theme_dark)
        val titleLight = getString(R.string.settings_theme_light)

        // The rows hold only titles, and the click handler tells them apart by title text, so the
        // three strings must stay distinct.
        val items = mutableListOf(
            SettingItem<Unit?>(title = titleSystem),
            SettingItem<Unit?>(title = titleDark),
            SettingItem<Unit?>(title = titleLight)
        )

        // Any mode other than follow-system or yes preselects the light row, including
        // MODE_NIGHT_NO and an unspecified mode.
        val selectedItem = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> items[0]
            AppCompatDelegate.MODE_NIGHT_YES -> items[1]
            else -> items[2]
        }

        // Compares the tapped title with the same string resources. A title that is neither system
        // nor dark maps to MODE_NIGHT_NO, which is the light row. The mode is stored as an int
        // under preferenceNightMode, and the playback flag and timestamp are stored with it.
        val onClickListener = { item: SettingItem<Unit?> ->
            val nightMode = when (item.title) {
                getString(R.string.settings_system) -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                getString(R.string.settings_theme_dark) -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }

            AppCompatDelegate.setDefaultNightMode(nightMode)

            val editor = PreferenceManager.getDefaultSharedPreferences(context!!).edit()
            editor.putInt("preferenceNightMode", nightMode)
            editor.putBoolean("resumePlayback", HEDPlayerManager.shared.isPlaying)
            editor.putLong("resumePlaybackTimestamp", System.currentTimeMillis())
            editor.apply()
        }

        val adapter = SettingsToggleAdapter(
            settingItems = items,
            onItemSelected = onClickListener
        )

        // The row is marked before the adapter is attached, so the first bind already shows the
        // current mode.
        adapter.selectItem(selectedItem)

        // The list size never changes, and with no item animator a change of selection redraws
        // without an animation.
        with(binding.recyclerViewSettingsTheme) {
            setHasFixedSize(true)
            itemAnimator = null
            this.adapter = adapter
        }

        return binding.root
    }
}
