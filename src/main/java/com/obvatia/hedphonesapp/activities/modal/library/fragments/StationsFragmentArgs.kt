/*
 * Carries the stations screen's navigation arguments and converts them to and from a Bundle under
 * the keys provider, stations and showHeader. toBundle stores provider as Parcelable or
 * Serializable, depending on what Common.Provider implements, and fromBundle reads it back with
 * checks. Because of this, the two methods must agree on keys and types.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvatia.hedphonesapp.model.common.Common
import java.io.Serializable

data class StationsFragmentArgs(
    val provider: Common.Provider,
    val stations: String? = null,
    val showHeader: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
            result.putSerializable("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(Common.Provider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stations value is stored as a present key holding null, which fromBundle reads
        // back as null.
        result.putString("stations", this.stations)
        result.putBoolean("showHeader", this.showHeader)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationsFragmentArgs {
            // The class loader is set before reading, so bundled provider values can be
            // unmarshalled with the app's classes.
            bundle.classLoader = StationsFragmentArgs::class.java.classLoader
            val __provider : Common.Provider?
            if (bundle.containsKey("provider")) {
                if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java) || Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
                    // Provider is required: a missing key or a stored null throws
                    // IllegalArgumentException instead of building the arguments.
                    __provider = bundle.get("provider") as Common.Provider?
                    if (__provider == null) {
                        throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Common.Provider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            val providerVariable : Common.Provider = __provider
            // Optional arguments fall back to the constructor's defaults, null stations and false
            // showHeader, when their keys are absent.
            val __stations : String?
            if (bundle.containsKey("stations")) {
                __stations = bundle.getString("stations")
            } else {
                __stations = null
            }
            val __showHeader : Boolean
            if (bundle.containsKey("showHeader")) {
                __showHeader = bundle.getBoolean("showHeader")
            } else {
                __showHeader = false
            }
            return StationsFragmentArgs(providerVariable, __stations, __showHeader)
        }
    }
}
