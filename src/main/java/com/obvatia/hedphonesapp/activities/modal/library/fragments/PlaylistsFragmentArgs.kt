/*
 * Holds the navigation arguments for PlaylistsFragment and converts them to and from a Bundle
 * under four string keys. toBundle writes every field. fromBundle requires a non-null provider and
 * falls back to defaults for the rest. PlaylistsFragment reads these through navArgs and picks its
 * mode from them: a playlists string is parsed as JSON, a searchQuery triggers a search, and
 * otherwise it loads the library.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common.Provider
import java.io.Serializable

data class PlaylistsFragmentArgs(
  public val provider: Provider,
  public val showTitle: Boolean = false,
  public val searchQuery: String? = null,
  public val playlists: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Provider is stored through whichever interface it implements, checking Parcelable first. If
    // it implements neither, this throws instead of silently dropping the required argument.
    if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putParcelable("provider", this.provider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putSerializable("provider", this.provider as Serializable)
    } else {
      throw UnsupportedOperationException(Provider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("showTitle", this.showTitle)
    // A null searchQuery or playlists is still written as a key with a null value, so fromBundle
    // finds the key and reads null back.
    result.putString("searchQuery", this.searchQuery)
    result.putString("playlists", this.playlists)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlaylistsFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the provider from this
      // app's classes.
      bundle.classLoader = PlaylistsFragmentArgs::class.java.classLoader
      val __provider : Provider?
      if (bundle.containsKey("provider")) {
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Provider::class.java)) {
          __provider = bundle.get("provider") as Provider?
        } else {
          throw UnsupportedOperationException(Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A provider key holding null is rejected just like a missing key, which keeps the
        // non-null provider field valid.
        if (__provider == null) {
          throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      val __showTitle : Boolean
      // Missing optional keys get the constructor's defaults. For example, a bundle holding only
      // provider yields showTitle false and null searchQuery and playlists.
      if (bundle.containsKey("showTitle")) {
        __showTitle = bundle.getBoolean("showTitle")
      } else {
        __showTitle = false
      }
      val __searchQuery : String?
      if (bundle.containsKey("searchQuery")) {
        __searchQuery = bundle.getString("searchQuery")
      } else {
        __searchQuery = null
      }
      val __playlists : String?
      if (bundle.containsKey("playlists")) {
        __playlists = bundle.getString("playlists")
      } else {
        __playlists = null
      }
      return PlaylistsFragmentArgs(__provider, __showTitle, __searchQuery, __playlists)
    }
  }
}
