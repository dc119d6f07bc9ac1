/*
 * Carries one required string argument, meshChatHistory, into a navigation destination: toBundle
 * writes it under the "meshChatHistory" key and fromBundle reads it back from that key.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeshChatFragmentArgs(
  val meshChatHistory: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("meshChatHistory", this.meshChatHistory)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MeshChatFragmentArgs {
      bundle.setClassLoader(MeshChatFragmentArgs::class.java.classLoader)
      val __meshChatHistory : String?
      if (bundle.containsKey("meshChatHistory")) {
        __meshChatHistory = bundle.getString("meshChatHistory")
        if (__meshChatHistory == null) {
          throw IllegalArgumentException("Argument \"meshChatHistory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meshChatHistory\" is missing and does not have an android:defaultValue")
      }
      return MeshChatFragmentArgs(__meshChatHistory)
    }
  }
}
