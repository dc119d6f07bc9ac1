/*
 * Offers three navigation requests from the about screen, to the name, update and developer
 * screens, each wrapping only a resource action id with no arguments. The private constructor
 * leaves the companion factories as the only entry point.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R

class SettingsAboutFragmentDirections private constructor() {
  companion object {
    fun actionSettingsAboutFragmentToSettingsNameFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settingsAboutFragment_to_settingsNameFragment)

    fun actionSettingsAboutFragmentToSettingsUpdateFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settingsAboutFragment_to_settingsUpdateFragment)

    fun actionSettingsAboutFragmentToDeveloperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsAboutFragment_to_developerFragment)
  }
}
