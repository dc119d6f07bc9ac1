/*
 * Provides an argument-free navigation action from the update screen to the Wi-Fi settings screen,
 * through a companion factory.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R

class SettingsUpdateFragmentDirections private constructor() {
    companion object {
        fun actionSettingsUpdateFragmentToSettingsWiFiFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsUpdateFragment_to_settingsWiFiFragment)
    }
}
