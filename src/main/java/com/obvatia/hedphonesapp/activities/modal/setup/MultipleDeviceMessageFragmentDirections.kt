/*
 * Gives this fragment the graph-wide action to the sources setup screen by delegating to
 * SetupGraphDirections, with isNoUnity defaulting to false.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.SetupGraphDirections

class MultipleDeviceMessageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSourcesSetupFragment(
            isNoUnity: Boolean = false
        ): NavDirections = SetupGraphDirections.actionGlobalSourcesSetupFragment(isNoUnity)
    }
}
