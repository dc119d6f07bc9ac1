/*
 * App language choices, each pairing a code such as "fr" with a display string; System uses
 * "system" instead of a locale code.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.R

enum class SettingLanguage(val value: String, val resourceId: Int) {
    System("system", R.string.settings_system),
    English("en", R.string.english),
    French("fr", R.string.french),
    Spanish("es", R.string.spanish)
}
