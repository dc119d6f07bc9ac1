/*
 * Carries the playlist detail screen's two navigation arguments: the playlist as a JSON string,
 * which the fragment parses with Gson, and a provider. It converts them to and from a Bundle.
 * toBundle and fromBundle use the same keys, so a bundle written by one reads back through the
 * other. fromBundle throws if either key is missing or holds null.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common
import java.io.Serializable

data class PlaylistDetailFragmentArgs(
  val playlist: String,
  val provider: Common.Provider,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("playlist", this.playlist)
    // Parcelable is tested first, so a provider type that is both Parcelable and Serializable is
    // stored as Parcelable. A type that is neither makes both toBundle and fromBundle throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
      result.putParcelable("provider", this.provider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
      result.putSerializable("provider", this.provider as Serializable)
    } else {
      throw UnsupportedOperationException(Common.Provider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlaylistDetailFragmentArgs {
      // Set so the bundle can rebuild a parcelled provider with this app's classes.
      bundle.setClassLoader(PlaylistDetailFragmentArgs::class.java.classLoader)
      val resultPlaylist : String?
      if (bundle.containsKey("playlist")) {
        resultPlaylist = bundle.getString("playlist")
        // A key that is present but holds null fails just like a missing key.
        if (resultPlaylist == null) {
          throw IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue")
      }
      val resultProvider: Common.Provider?
      if (bundle.containsKey("provider")) {
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          // bundle.get returns either stored form, so one cast covers both branches of toBundle.
          resultProvider = bundle.get("provider") as Common.Provider?
          if (resultProvider == null) {
            throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      return PlaylistDetailFragmentArgs(resultPlaylist, resultProvider)
    }
  }
}
