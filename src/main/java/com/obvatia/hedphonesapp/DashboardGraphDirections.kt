package com.obvatia.hedphonesapp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * DashboardGraphDirections
 * A generated class that contains all actions to nav destinations inside of the [DashboardGraph]
 */
class DashboardGraphDirections private constructor() {
    /**
     * As a data class, two directions carrying the same flag compare equal.
     */
    private data class ActionSettingsWiFiFragment(val fromDashboard: Boolean = false) : NavDirections {
        override fun getArguments() : Bundle {
            val result = Bundle()
            // The key must match the argument name the destination reads. The flag is always
            // written, so the argument is never absent.
            result.putBoolean("fromDashboard", this.fromDashboard)
            return result
        }

        override fun getActionId() : Int = R.id.action_settingsWiFiFragment
    }

    companion object {
        fun actionSetupFragment(): NavDirections {
            // This carries no arguments, so the destination gets an empty Bundle.
            return ActionOnlyNavDirections(R.id.action_setupFragment)
        }

        /**
         * actionSettingsWiFiFragment
         * Navigate to the WiFi fragment with the starting argument
         * @param fromDashboard [Boolean] If the navigation was started from the settings or dashboard
         * @return [NavDirections] The navigation directions with the starting arguments
         */
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections {
            return ActionSettingsWiFiFragment(fromDashboard)
        }
    }
}
