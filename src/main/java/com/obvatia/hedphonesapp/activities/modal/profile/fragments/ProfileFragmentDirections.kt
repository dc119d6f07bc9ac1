/*
 * Exposes two navigation actions for the profile screen by forwarding to the dashboard graph's
 * directions; the private constructor leaves only the companion functions usable.
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.DashboardGraphDirections

class ProfileFragmentDirections private constructor() {
  companion object {
    
    fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections =
        DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)  
    
    fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()  
    
  }
}
