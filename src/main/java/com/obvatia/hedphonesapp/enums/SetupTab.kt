/*
 * Setup wizard steps indexed 0 to 3, derived from the current navigation destination.
 */
package com.obvatia.hedphonesapp.enums

import androidx.navigation.NavDestination
import com.obvatia.hedphonesapp.R

enum class SetupTab(val value: Int) {
    Bluetooth(0),
    Wifi(1),
    MusicSources(2),
    Assistant(3);

    companion object {
        /**
         * Several screens map to one step: both Bluetooth setup fragments give Bluetooth and all
         * three Wi-Fi fragments give Wifi. Any other id gives null.
         */
        fun fromDestination(destination: NavDestination): SetupTab? {
            return when (destination.id) {
                R.id.bluetoothSetupFragment, R.id.bluetoothClassicSetupFragment -> Bluetooth
                R.id.wifiNameFragment, R.id.wifiNetworkFragment, R.id.wifiPasswordFragment -> Wifi
                R.id.sourcesSetupFragment -> MusicSources
                R.id.assistantSetupFragment -> Assistant
                else -> null
            }
        }
    }
}
