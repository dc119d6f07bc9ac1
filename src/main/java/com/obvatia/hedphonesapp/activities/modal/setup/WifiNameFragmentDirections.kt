/*
 * Builds the navigation request from the Wi-Fi name screen to the password step, carrying the
 * entered network name and an optional showTitle flag.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.R

class WifiNameFragmentDirections private constructor() {
    private data class ActionWifiNameFragmentToWifiPasswordFragment(
        val networkName: String,
        val showTitle: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_wifiNameFragment_to_wifiPasswordFragment

        /**
         * Both values are always written, so the destination sees showTitle as false unless the
         * caller passes true.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("networkName", this.networkName)
            result.putBoolean("showTitle", this.showTitle)
            return result
        }
    }

    companion object {
        fun actionWifiNameFragmentToWifiPasswordFragment(networkName: String, showTitle: Boolean = false): NavDirections = ActionWifiNameFragmentToWifiPasswordFragment(networkName, showTitle)
    }
}
