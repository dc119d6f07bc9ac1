/*
 * Moves the artists list screen's arguments between a typed data class and a Bundle. toBundle
 * writes the provider and two optional strings under fixed keys, and fromBundle reads them back
 * with the same keys. The provider is required in both directions, while searchQuery and artists
 * may be null.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common.Provider
import java.io.Serializable

data class ArtistsFragmentArgs(
        val provider: Provider,
        val searchQuery: String? = null,
        val artists: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every instance takes the same
        // branch. Parcelable is preferred over Serializable, and any other provider type makes
        // toBundle throw.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are still written, so these keys exist in the bundle even when their values
        // are null.
        result.putString("searchQuery", this.searchQuery)
        result.putString("artists", this.artists)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtistsFragmentArgs {
            // Setting the class loader lets the bundle unpack values whose classes belong to this
            // app.
            bundle.setClassLoader(ArtistsFragmentArgs::class.java.classLoader)
            val __provider : Provider?
            if (bundle.containsKey("provider")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    // The generic get with a nullable cast reads the provider back whichever of
                    // the two forms toBundle used.
                    __provider = bundle.get("provider") as Provider?
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both a key holding null and a missing key are rejected, so a returned args
                // object always has a provider.
                if (__provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }

            // An absent key and a key holding null both give null here.
            return ArtistsFragmentArgs(__provider,
                    if (bundle.containsKey("searchQuery")) bundle.getString("searchQuery") else null,
                    if (bundle.containsKey("artists")) bundle.getString("artists") else null
            )
        }
    }
}
