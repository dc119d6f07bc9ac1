/*
 * Navigation actions from the mesh search screen: one local action leading to the joined mesh
 * screen, and two dashboard-graph actions passed through to DashboardGraphDirections, all
 * reachable only through the companion object.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.DashboardGraphDirections
import com.obvatia.hedphonesapp.R

class MeshSearchFragmentDirections private constructor() {
    companion object {
        fun actionMeshSearchFragmentToMeshJoinedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_meshSearchFragment_to_meshJoinedFragment)

        /**
         * fromDashboard defaults to false when the caller omits it.
         */
        fun actionSettingsWiFiFragment(fromDashboard: Boolean = false): NavDirections =
            DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

        fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
    }
}
