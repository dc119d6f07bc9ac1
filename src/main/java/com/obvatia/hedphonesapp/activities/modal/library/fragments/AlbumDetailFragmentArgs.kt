/*
 * Carries the three arguments of the album detail screen and converts them to and from a Bundle.
 * toBundle writes album and artist as strings. It stores provider as Parcelable or Serializable,
 * depending on which interface Common.Provider implements. fromBundle reads the same three keys
 * back and requires each key to be present. album and provider must also be non-null, while artist
 * may hold null.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common
import java.io.Serializable

data class AlbumDetailFragmentArgs(
  val album: String,
  val artist: String?,
  val provider: Common.Provider
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("album", this.album)
    result.putString("artist", this.artist)
    // The branch is chosen by checking Common.Provider's class at runtime. If it implements
    // neither interface, the call throws instead of returning a bundle without a provider.
    if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
      result.putParcelable("provider", this.provider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
      result.putSerializable("provider", this.provider as Serializable)
    } else {
      throw UnsupportedOperationException(Common.Provider::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumDetailFragmentArgs {
      var __album : String?
      var __artist : String?
      var __provider : Common.Provider?
      bundle.setClassLoader(AlbumDetailFragmentArgs::class.java.getClassLoader())
      if (bundle.containsKey("album")) {
        __album = bundle.getString("album")
        if (__album == null) {
          throw IllegalArgumentException("Argument \"album\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"album\" is missing and does not have an android:defaultValue")
      }
      // artist is nullable, so only the key has to exist; a stored null is accepted and passed
      // through unchanged.
      if (bundle.containsKey("artist")) {
        __artist = bundle.getString("artist")
      } else {
        throw IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("provider")) {
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          // The stored value is cast back to Common.Provider, and a present key holding null is
          // rejected because provider is non-null.
          __provider = bundle.get("provider") as Common.Provider? ?:
              throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      return AlbumDetailFragmentArgs(__album, __artist, __provider)
    }
  }
}
