/*
 * Exposes two global navigation actions from the chat screen by delegating to
 * DashboardGraphDirections; it adds no actions or arguments of its own.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections

class MeshChatFragmentDirections private constructor() {
  companion object {
    /**
     * fromDashboard defaults to false when the caller omits it.
     */
    fun actionSettingsWiFiFragment(fromDashboard: Boolean = false):
        NavDirections = DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

    fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
  }
}
