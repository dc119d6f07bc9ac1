/*
 * Holds the one required "source" string and moves it to and from a Bundle under the key "source".
 * fromBundle throws IllegalArgumentException when the key is missing or maps to null. As a result,
 * every instance it builds carries a non-null string, which SourceSettingFragment then decodes as
 * JSON.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SourceSettingFragmentArgs(
  val source: String
) : NavArgs {
  
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    return result
  }
  
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): SourceSettingFragmentArgs {
      bundle.classLoader = SourceSettingFragmentArgs::class.java.classLoader
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source") ?: throw
            IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return SourceSettingFragmentArgs(__source)
    }
  }
}
