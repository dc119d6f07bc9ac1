/*
 * Gives the assistant setup screen the setup graph's global action to sources setup, passing
 * isNoUnity (false by default).
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.SetupGraphDirections

class AssistantSetupFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSourcesSetupFragment(isNoUnity: Boolean = false): NavDirections =
        SetupGraphDirections.actionGlobalSourcesSetupFragment(isNoUnity)
  }
}
