/*
 * Exposes this fragment's navigation actions by passing each call on to DashboardGraphDirections,
 * so they share that graph's actions.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.DashboardGraphDirections

class AdvancedSHHFragmentDirections private constructor() {
  companion object {
    /**
     * fromDashboard is false when the caller leaves it out.
     */
    fun actionSettingsWiFiFragment(fromDashboard: Boolean = false):
        NavDirections = DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

    fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
  }
}
