/*
 * Carries the optional fromDashboard flag to and from a Bundle under the key "fromDashboard". A
 * missing key gives false, the same as the constructor default, so fromBundle never throws.
 * toBundle always writes the flag, even when it is false.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SourcesSettingFragmentArgs(
  val fromDashboard: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromDashboard", this.fromDashboard)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): SourcesSettingFragmentArgs {
      bundle.classLoader = SourcesSettingFragmentArgs::class.java.classLoader
      val __fromDashboard : Boolean
      if (bundle.containsKey("fromDashboard")) {
        __fromDashboard = bundle.getBoolean("fromDashboard")
      } else {
        __fromDashboard = false
      }
      return SourcesSettingFragmentArgs(__fromDashboard)
    }
  }
}
