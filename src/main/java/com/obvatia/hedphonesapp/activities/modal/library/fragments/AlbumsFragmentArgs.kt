/*
 * Carries the albums screen's navigation arguments in a Bundle and reads them back. toBundle
 * stores the provider as a Parcelable or a Serializable, depending on which interface the Provider
 * class implements, and stores the two optional strings under their own keys. fromBundle reads the
 * same three keys, so a round trip gives back equal arguments. The provider is required: a missing
 * or null value makes fromBundle throw, while a missing string key becomes null.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common.Provider
import java.io.Serializable

data class AlbumsFragmentArgs(
    val provider: Provider,
    val searchQuery: String? = null,
    val albums: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch. Enums
        // implement Serializable, so an enum Provider takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("provider", provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("provider", provider as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null query or album string is stored as a null value under its key, not left out.
        result.putString("searchQuery", this.searchQuery)
        result.putString("albums", this.albums)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                AlbumsFragmentArgs {
            // Sets the loader that unparcelling uses, so the bundle can rebuild the provider from
            // this app's classes.
            bundle.setClassLoader(AlbumsFragmentArgs::class.java.classLoader)
            val __provider : Provider?
            if (bundle.containsKey("provider")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                    Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    // A key that is present but holds null reaches the null check below and is
                    // rejected.
                    __provider = bundle.get("provider") as Provider?
                    if (__provider == null) {
                        throw IllegalArgumentException(
                            "Argument \"provider\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
            } else {
                __searchQuery = null
            }
            val __albums : String?
            if (bundle.containsKey("albums")) {
                __albums = bundle.getString("albums")
            } else {
                __albums = null
            }
            return AlbumsFragmentArgs(__provider, __searchQuery, __albums)
        }
    }
}
