/*
 * Supplies navigation actions for the voice assistant screen. The two local actions go to the
 * settings and commands screens and carry no arguments. The Wi-Fi and setup routes forward to the
 * dashboard graph's shared actions.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections
import com.obvatia.hedphonesapp.R

class VoiceAssistantFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * arguments bundle.
         */
        fun actionVoiceAssistantFragmentToVoiceAssistantSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_VoiceAssistantFragment_to_VoiceAssistantSettingsFragment)

        fun actionVoiceAssistantFragmentToUnityCommandsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_VoiceAssistantFragment_to_UnityCommandsFragment)

        /**
         * The flag is passed through unchanged and defaults to false.
         */
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections =
            DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
