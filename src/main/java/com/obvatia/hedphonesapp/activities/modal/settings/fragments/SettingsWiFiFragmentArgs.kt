/*
 * Holds this screen's single navigation argument and converts it to and from a Bundle under the
 * key "fromDashboard".
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsWiFiFragmentArgs(
        val fromDashboard: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromDashboard", this.fromDashboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsWiFiFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SettingsWiFiFragmentArgs::class.java.classLoader
            val __fromDashboard : Boolean
            // A missing key gives false, the same as the constructor default, so an empty bundle
            // produces args equal to SettingsWiFiFragmentArgs().
            if (bundle.containsKey("fromDashboard")) {
                __fromDashboard = bundle.getBoolean("fromDashboard")
            } else {
                __fromDashboard = false
            }
            return SettingsWiFiFragmentArgs(__fromDashboard)
        }
    }
}
