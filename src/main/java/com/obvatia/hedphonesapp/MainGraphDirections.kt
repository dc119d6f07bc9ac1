package com.obvatia.hedphonesapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * MainGraphDirections
 * A generated class that contains all actions to nav destinations inside of the [MainGraph]
 */
class MainGraphDirections private constructor() {
    /**
     * None of these tab actions carry arguments, so each destination receives an empty Bundle.
     */
    companion object {
        fun actionDashboardTab(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboard_tab)
        }

        fun actionLibraryTab(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_library_tab)
        }

        fun actionSettingsTab(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_settings_tab)
        }
    }
}
