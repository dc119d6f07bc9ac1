/*
 * Holds the optional device string passed to the about screen and converts it to and from a Bundle
 * under the "device" key. fromBundle yields null when the key is absent, so a null device survives
 * a round trip.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsAboutFragmentArgs(
  val device: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("device", this.device)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsAboutFragmentArgs {
      bundle.setClassLoader(SettingsAboutFragmentArgs::class.java.classLoader)
      val __device : String?
      if (bundle.containsKey("device")) {
        __device = bundle.getString("device")
      } else {
        __device = null
      }
      return SettingsAboutFragmentArgs(__device)
    }
  }
}
