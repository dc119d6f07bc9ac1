/*
 * Holds the isFirstTimeSetup flag for the Wi-Fi network screen and converts it to and from a
 * Bundle under that same key name.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle

import kotlin.jvm.JvmStatic

data class WifiNetworkFragmentArgs(
    val isFirstTimeSetup: Boolean = false
) : androidx.navigation.NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFirstTimeSetup", this.isFirstTimeSetup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiNetworkFragmentArgs {
            // The class loader is set before any value is read, so entries are unparcelled with
            // this app's classes.
            bundle.setClassLoader(WifiNetworkFragmentArgs::class.java.classLoader)
            val __isFirstTimeSetup : Boolean
            // An absent key gives false, the same as the constructor default.
            if (bundle.containsKey("isFirstTimeSetup")) {
                __isFirstTimeSetup = bundle.getBoolean("isFirstTimeSetup")
            } else {
                __isFirstTimeSetup = false
            }
            return WifiNetworkFragmentArgs(__isFirstTimeSetup)
        }
    }
}
