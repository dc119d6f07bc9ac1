package com.obvatia.hedphonesapp

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * SetupGraphDirections
 * A generated class that contains all actions to nav destinations inside of the [SetupGraph]
 */
class SetupGraphDirections private constructor() {
    /**
     * As a data class, two directions with the same isNoUnity value compare equal.
     */
    private data class ActionGlobalSourcesSetupFragment(val isNoUnity: Boolean = false) : NavDirections {
        override fun getArguments() : Bundle {
            val result = Bundle()
            // The key must match the argument name the destination reads. False is written
            // explicitly, so the argument is always present.
            result.putBoolean("isNoUnity", this.isNoUnity)
            return result
        }

        override fun getActionId() : Int = R.id.action_global_sourcesSetupFragment
    }

    companion object {
        /**
         * actionGlobalSourcesSetupFragment
         * Navigate to the sources setup fragment
         * @param isNoUnity [Boolean] If the navigation was started from the no unity dialog
         * @return [NavDirections] The navigation directions with the starting arguments
         */
        fun actionGlobalSourcesSetupFragment(isNoUnity: Boolean = false): NavDirections {
            return ActionGlobalSourcesSetupFragment(isNoUnity)
        }
    }
}
