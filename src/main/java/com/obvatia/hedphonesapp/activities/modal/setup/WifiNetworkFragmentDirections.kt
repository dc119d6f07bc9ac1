/*
 * Offers two routes out of the Wi-Fi network screen: one to the name entry step carrying only a
 * showTitle flag, and one straight to the password step that also carries a known network name.
 * Each route is a private data class giving its action id and a fresh Bundle of arguments,
 * reachable only through the companion factory functions.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.R

class WifiNetworkFragmentDirections private constructor() {
    private data class ActionWifiNetworkFragmentToWifiNameFragment(
        val showTitle: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_wifiNetworkFragment_to_wifiNameFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showTitle", this.showTitle)
            return result
        }
    }

    private data class ActionWifiNetworkFragmentToWifiPasswordFragment(
        val networkName: String,
        val showTitle: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_wifiNetworkFragment_to_wifiPasswordFragment

        /**
         * Writes the same networkName and showTitle keys as the route from the name screen, so
         * both ways into the password step carry matching arguments.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("networkName", this.networkName)
            result.putBoolean("showTitle", this.showTitle)
            return result
        }
    }

    companion object {
        fun actionWifiNetworkFragmentToWifiNameFragment(showTitle: Boolean = false): NavDirections = ActionWifiNetworkFragmentToWifiNameFragment(showTitle)

        fun actionWifiNetworkFragmentToWifiPasswordFragment(networkName: String,
                showTitle: Boolean = false): NavDirections = ActionWifiNetworkFragmentToWifiPasswordFragment(networkName, showTitle)
    }
}
