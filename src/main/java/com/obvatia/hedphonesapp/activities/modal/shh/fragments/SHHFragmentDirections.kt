/*
 * Navigation actions from the SHH screen: one to the advanced SHH screen by action id, and two
 * that forward to dashboard graph directions for Wi-Fi settings and setup, with fromDashboard
 * defaulting to false.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections
import com.obvatia.hedphonesapp.R

class SHHFragmentDirections private constructor() {
    companion object {
        fun actionSHHFragmentToAdvancedSHHFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SHHFragment_to_advancedSHHFragment)

        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false) =
            DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

        fun actionSetupFragment() = DashboardGraphDirections.actionSetupFragment()
    }
}
