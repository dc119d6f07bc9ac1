/*
 * Gives this fragment its navigation actions by forwarding to the dashboard graph's actions. The
 * private constructor leaves only the companion functions for callers.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections

class SetupHeadphonesFragmentDirections private constructor() {
  companion object {
    fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections =
        DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

    fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
  }
}
