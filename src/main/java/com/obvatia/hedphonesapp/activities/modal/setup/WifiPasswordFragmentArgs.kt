/*
 * Carries the WifiPasswordFragment arguments, a required network name and an optional title flag,
 * to and from a Bundle; toBundle and fromBundle use the same two keys, so a round trip gives back
 * an equal object.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigational Args for WifiPasswordFragment
 */
data class WifiPasswordFragmentArgs(
    val networkName: String,
    val showTitle: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("networkName", this.networkName)
        result.putBoolean("showTitle", this.showTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiPasswordFragmentArgs {
            // Reads the bundle with this class's own class loader.
            bundle.classLoader = WifiPasswordFragmentArgs::class.java.classLoader
            val __networkName : String?
            if (bundle.containsKey("networkName")) {
                __networkName = bundle.getString("networkName")
                // A key that is present but holds null is rejected just like a missing key, so
                // networkName is never null.
                if (__networkName == null) {
                    throw IllegalArgumentException("Argument \"networkName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"networkName\" is missing and does not have an android:defaultValue")
            }
            // A missing showTitle falls back to false, matching the constructor default.
            val __showTitle : Boolean = if (bundle.containsKey("showTitle")) {
                bundle.getBoolean("showTitle")
            } else {
                false
            }
            return WifiPasswordFragmentArgs(__networkName, __showTitle)
        }
    }
}
