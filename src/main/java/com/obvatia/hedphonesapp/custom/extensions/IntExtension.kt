/*
 * Maps a signal strength value to a wifi icon: -50 to 0 is strong, -60 is medium, and anything
 * positive falls to weak.
 */
package com.obvatia.hedphonesapp.custom.extensions

import com.obvatia.hedphonesapp.R

fun Int.iconIdFromRssi(): Int {
    return when (this) {
        in -50..0 -> R.drawable.ic_wifi_strong
        in -80 until -50 -> R.drawable.ic_wifi_medium
        else -> R.drawable.ic_wifi_weak
    }
}
