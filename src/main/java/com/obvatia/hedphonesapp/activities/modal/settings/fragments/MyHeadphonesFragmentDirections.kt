/*
 * Builds the navigation request from the headphones screen to the about screen, carrying an
 * optional device string under the "device" key. Callers obtain it only through the companion
 * factory, which supplies the action id and packs the argument into a Bundle.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R

class MyHeadphonesFragmentDirections private constructor() {
  private data class ActionMyHeadphonesFragmentToSettingsAboutFragment(
    val device: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myHeadphonesFragment_to_settingsAboutFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("device", this.device)
        return result
      }
  }

  companion object {
    fun actionMyHeadphonesFragmentToSettingsAboutFragment(device: String? = null): NavDirections =
        ActionMyHeadphonesFragmentToSettingsAboutFragment(device)
  }
}
