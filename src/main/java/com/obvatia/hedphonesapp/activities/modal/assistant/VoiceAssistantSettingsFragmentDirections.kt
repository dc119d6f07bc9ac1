/*
 * Exposes the dashboard graph's shared Wi-Fi settings and setup actions for this screen by
 * forwarding to them unchanged, with fromDashboard defaulting to false.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections

class VoiceAssistantSettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections =
            DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
