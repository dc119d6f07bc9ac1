/*
 * Carries the single required privacyPolicy flag for SettingsServiceAgreementFragment and converts
 * it to and from a Bundle under the key privacyPolicy.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsServiceAgreementFragmentArgs(
  val privacyPolicy: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("privacyPolicy", this.privacyPolicy)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsServiceAgreementFragmentArgs {
      bundle.classLoader = SettingsServiceAgreementFragmentArgs::class.java.classLoader
      val __privacyPolicy : Boolean
      // The flag has no default, so a bundle without the key throws IllegalArgumentException
      // instead of falling back to getBoolean's false.
      if (bundle.containsKey("privacyPolicy")) {
        __privacyPolicy = bundle.getBoolean("privacyPolicy")
      } else {
        throw IllegalArgumentException("Required argument \"privacyPolicy\" is missing and does not have an android:defaultValue")
      }
      return SettingsServiceAgreementFragmentArgs(__privacyPolicy)
    }
  }
}
