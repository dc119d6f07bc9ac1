/*
 * Provides an argument-free navigation action from the voice settings screen to the Wi-Fi settings
 * screen, through a companion factory.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R

class SettingsVoiceFragmentDirections private constructor() {
    companion object {
        fun actionSettingsVoiceFragmentToSettingsWiFiFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsVoiceFragment_to_settingsWiFiFragment)
    }
}
