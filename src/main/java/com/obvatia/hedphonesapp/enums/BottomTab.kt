/*
 * Bottom navigation tabs, each derived from the id of the current navigation destination.
 */
package com.obvatia.hedphonesapp.enums

import androidx.navigation.NavDestination
import com.obvatia.hedphonesapp.R

enum class BottomTab {
    UNITY,
    LIBRARY,
    SEARCH,
    SETTINGS;

    companion object {
        /**
         * Returns null for any destination id other than the four listed fragments.
         */
        fun forDestination(destination: NavDestination): BottomTab? {
            return when (destination.id) {
                R.id.dashboardFragment -> UNITY
                R.id.librarySourcesFragment -> LIBRARY
                R.id.searchFragment -> SEARCH
                R.id.settingsFragment -> SETTINGS
                else -> null
            }
        }
    }
}
