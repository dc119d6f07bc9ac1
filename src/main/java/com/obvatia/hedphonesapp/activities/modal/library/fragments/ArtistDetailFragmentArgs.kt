/*
 * Carries the two arguments of the artist detail screen, an artist string and a Provider, and
 * converts them to and from an Android Bundle. toBundle writes them under the keys "artist" and
 * "provider", and fromBundle reads the same keys back, so renaming a key in only one method breaks
 * the round trip. fromBundle throws IllegalArgumentException when either key is missing or holds
 * null.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common.Provider
import java.io.Serializable

data class ArtistDetailFragmentArgs(
  val artist: String,
  val provider: Provider
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("artist", this.artist)
    // The branch is chosen by the Provider class rather than by the value, so every call takes the
    // same path; an enum Provider would take the Serializable branch, since Java enums are
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putParcelable("provider", this.provider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putSerializable("provider", this.provider as Serializable)
    } else {
      throw UnsupportedOperationException(Provider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArtistDetailFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel the app's own
      // Provider class.
      bundle.classLoader = ArtistDetailFragmentArgs::class.java.classLoader
      val __artist : String?
      if (bundle.containsKey("artist")) {
        __artist = bundle.getString("artist")
        if (__artist == null) {
          throw IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue")
      }
      val __provider : Provider?
      if (bundle.containsKey("provider")) {
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Provider::class.java)) {
          // A non-null value of some other type under "provider" fails this cast with
          // ClassCastException rather than IllegalArgumentException.
          __provider = bundle.get("provider") as Provider?
        } else {
          throw UnsupportedOperationException(Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__provider == null) {
          throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      return ArtistDetailFragmentArgs(__artist, __provider)
    }
  }
}
