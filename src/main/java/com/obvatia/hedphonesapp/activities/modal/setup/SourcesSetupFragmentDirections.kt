/*
 * Supplies the navigation targets out of the sources setup screen: a plain action to the assistant
 * setup step, and a global action that passes its isNoUnity flag on to the setup graph's shared
 * directions.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.SetupGraphDirections

class SourcesSetupFragmentDirections private constructor() {
    companion object {
        fun actionSourcesSetupFragmentToAssistantSetupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sourcesSetupFragment_to_assistantSetupFragment)

        fun actionGlobalSourcesSetupFragment(isNoUnity: Boolean = false): NavDirections = SetupGraphDirections.actionGlobalSourcesSetupFragment(isNoUnity = isNoUnity)
    }
}
