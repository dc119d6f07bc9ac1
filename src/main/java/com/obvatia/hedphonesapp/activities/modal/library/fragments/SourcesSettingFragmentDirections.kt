/*
 * Builds the navigation action from the sources screen to SourceSettingFragment. It pairs the
 * action ID with a Bundle whose "source" string uses the key that
 * SourceSettingFragmentArgs.fromBundle reads. The private constructor and nested class leave the
 * companion factory as the only way in.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.R

class SourcesSettingFragmentDirections private constructor() {
  private data class ActionSourcesFragmentToSourceSettingFragment(
    val source: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_sourcesFragment_to_sourceSettingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      return result
    }
  }

  companion object {
    fun actionSourcesFragmentToSourceSettingFragment(source: String): NavDirections =
        ActionSourcesFragmentToSourceSettingFragment(source)
  }
}
