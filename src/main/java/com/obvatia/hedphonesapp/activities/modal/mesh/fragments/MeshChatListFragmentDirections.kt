/*
 * Builds the navigation actions available from the chat list. The local action to the chat screen
 * puts the history string under the "meshChatHistory" key, which MeshChatFragmentArgs.fromBundle
 * reads; the other two actions delegate to DashboardGraphDirections.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.DashboardGraphDirections
import com.obvatia.hedphonesapp.R

class MeshChatListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with the same history string compare equal.
   */
  private data class ActionMeshChatListFragmentToMeshChatFragment(
    val meshChatHistory: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_meshChatListFragment_to_meshChatFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("meshChatHistory", this.meshChatHistory)
      return result
    }
  }

  companion object {
    fun actionMeshChatListFragmentToMeshChatFragment(meshChatHistory: String): NavDirections =
        ActionMeshChatListFragmentToMeshChatFragment(meshChatHistory)

    fun actionSettingsWiFiFragment(fromDashboard: Boolean = false):
        NavDirections = DashboardGraphDirections.actionSettingsWiFiFragment(fromDashboard)

    fun actionSetupFragment(): NavDirections = DashboardGraphDirections.actionSetupFragment()
  }
}
