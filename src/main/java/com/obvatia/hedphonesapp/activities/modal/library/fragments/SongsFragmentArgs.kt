/*
 * Carries the three navigation arguments for the songs screen and converts them to and from an
 * Android Bundle under the keys "provider", "searchQuery" and "songs". toBundle writes the
 * provider as Parcelable or Serializable, depending on which interface Common.Provider implements,
 * and fromBundle reads it back, so the key names on both sides must stay in step. The provider is
 * required, while both strings default to null.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common
import java.io.Serializable

@Suppress("unused", "PrivatePropertyName")
data class SongsFragmentArgs(val provider: Common.Provider, val searchQuery: String? = null, val songs: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check is made on the class, not on the value, so every instance takes the same
        // branch; if Common.Provider implements neither interface, every call throws.
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
            __result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
            __result.putSerializable("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(Common.Provider::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString also stores null, so the key is present even when the query is null, and
        // fromBundle reads that null back.
        __result.putString("searchQuery", this.searchQuery)
        __result.putString("songs", this.songs)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongsFragmentArgs {
            // The class loader is set before reading so that get can resolve the app's provider
            // class while unparcelling or deserializing.
            bundle.classLoader = SongsFragmentArgs::class.java.classLoader
            val __provider : Common.Provider?
            if (bundle.containsKey("provider")) {
                if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
                    // Either interface is read with the untyped get and then cast, so a stored
                    // value of another type fails at the cast.
                    __provider = bundle.get("provider") as Common.Provider?
                } else {
                    throw UnsupportedOperationException(Common.Provider::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // missing.
                if (__provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
            } else {
                __searchQuery = null
            }
            val __songs : String?
            if (bundle.containsKey("songs")) {
                __songs = bundle.getString("songs")
            } else {
                __songs = null
            }
            return SongsFragmentArgs(__provider, __searchQuery, __songs)
        }
    }
}
