/*
 * Gives this screen its navigation actions by forwarding both calls to the dashboard graph's
 * shared actions, so Wi-Fi settings and setup resolve identically here.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections

class UnityCommandsFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits fromDashboard, the Wi-Fi action is built with false.
         */
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections =
            DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
