/*
 * Gives the ANC screen the two graph-wide actions. Each is delegated unchanged to
 * DashboardGraphDirections, and the class is used only through its companion.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections

class AncFragmentDirections private constructor() {
    companion object {
        /**
         * fromDashboard defaults to false.
         */
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections = DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)
        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
