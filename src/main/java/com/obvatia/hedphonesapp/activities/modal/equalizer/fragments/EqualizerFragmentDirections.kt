/*
 * Gives the equalizer fragment navigation actions by forwarding to the dashboard graph's global
 * actions. The private constructor leaves only the companion functions to call.
 */
package com.obvatia.hedphonesapp.activities.modal.equalizer.fragments

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.DashboardGraphDirections

class EqualizerFragmentDirections private constructor() {
    companion object {
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections = DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
