/*
 * Holds the single showTitle flag passed to the Wi-Fi name screen and converts it to and from a
 * Bundle under the key showTitle.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle

import kotlin.jvm.JvmStatic

data class WifiNameFragmentArgs(
    val showTitle: Boolean = false
) : androidx.navigation.NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showTitle", this.showTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiNameFragmentArgs {
            bundle.setClassLoader(WifiNameFragmentArgs::class.java.classLoader)
            val __showTitle : Boolean
            // A missing key falls back to false, matching the constructor default, so an empty
            // Bundle still yields valid args.
            if (bundle.containsKey("showTitle")) {
                __showTitle = bundle.getBoolean("showTitle")
            } else {
                __showTitle = false
            }
            return WifiNameFragmentArgs(__showTitle)
        }
    }
}
