/*
 * Battery management profiles, each pairing a display string with an integer code from 0 to 5.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class BatteryProfile(val stringResourceId: Int, val value: Int) {
    NONE(R.string.battery_management_none, 0),
    AUDIOPHILE(R.string.battery_management_audiophile, 1),
    LOW(R.string.battery_management_low, 2),
    TRAVELER(R.string.battery_management_traveler, 3),
    OUTDOOR(R.string.battery_management_outdoor, 4),
    FULL(R.string.battery_management_full, 5);

    /**
     * The lookup map is keyed by the integer value, so 3 resolves to TRAVELER and 0 to NONE.
     */
    companion object : EnumCompanion<Int, BatteryProfile>(BatteryProfile.values().associateBy { it.value })
}
