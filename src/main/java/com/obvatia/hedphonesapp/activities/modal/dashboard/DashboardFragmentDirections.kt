/*
 * Builds the navigation actions available from the dashboard. Most of them are
 * ActionOnlyNavDirections that carry only an action id and no arguments. The music sources and
 * Wi-Fi actions use private data classes that also put a fromDashboard flag into the arguments
 * Bundle. The last two methods delegate to graph-wide directions. Because the argument carriers
 * are data classes, two instances with the same flag compare equal.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections
import com.obvatia.hedphonesapp.R

class DashboardFragmentDirections private constructor() {
    /**
     * fromDashboard defaults to true here, unlike the graph-wide Wi-Fi settings action.
     */
    private data class ActionDashboardFragmentToMusicSourcesFragment(val fromDashboard: Boolean = true) : NavDirections {
        /**
         * Builds a new Bundle on each call. The "fromDashboard" key has to match the argument name
         * the destination reads.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("fromDashboard", this.fromDashboard)
                return result
            }
        override fun getActionId(): Int = R.id.action_dashboardFragment_to_MusicSourcesFragment
    }

    /**
     * Same shape as the music sources action but with its own action id. This gives a Wi-Fi route
     * that is separate from actionSettingsWiFiFragment.
     */
    private data class ActionDashboardFragmentToWiFiFragment(val fromDashboard: Boolean = true) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("fromDashboard", this.fromDashboard)
                return result
            }
        override fun getActionId(): Int = R.id.action_dashboardFragment_to_WiFiFragment
    }

    companion object {
        /**
         * Action-only directions supply an empty argument Bundle.
         */
        fun actionDashboardFragmentToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_ProfileFragment)
        fun actionDashboardFragmentToBatteryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_BatteryFragment)
        fun actionDashboardFragmentToSHHFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_SHHFragment)
        fun actionDashboardFragmentToMusicSourcesFragment(fromDashboard: Boolean = true): NavDirections = ActionDashboardFragmentToMusicSourcesFragment(fromDashboard)
        fun actionDashboardFragmentToEqualizerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_EqualizerFragment)
        fun actionDashboardFragmentToAncFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_AncFragment)
        fun actionDashboardFragmentToAwareFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_awareFragment)
        /**
         * Defaults to true, while actionSettingsWiFiFragment below defaults to false.
         */
        fun actionDashboardFragmentToWiFiFragment(fromDashboard: Boolean = true): NavDirections = ActionDashboardFragmentToWiFiFragment(fromDashboard)
        fun actionDashboardFragmentToMeshSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_MeshSearchFragment)
        fun actionDashboardFragmentToVoiceAssistantFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_VoiceAssistantFragment)
        fun actionDashboardFragmentToMeshJoinedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_MeshJoinedFragment)
        /**
         * This action and actionSetupFragment come from the dashboard graph, so the same calls
         * exist on the other screens' direction classes.
         */
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections = DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)
        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
