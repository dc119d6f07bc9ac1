/*
 * Languages, each with a three-letter code, a display string and a flag drawable; the companion
 * maps a code back to its constant.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class Language(val value: String, val labelId: Int, val flagId: Int) {
    Enu("enu", R.string.language_us_english, R.drawable.ic_flag_usa),
    Eng("eng", R.string.language_uk_english, R.drawable.ic_flag_uk),
    Frf("frf", R.string.language_fr_french, R.drawable.ic_flag_france),
    Iti("iti", R.string.language_it_italian, R.drawable.ic_flag_italy),
    Spe("spe", R.string.language_es_spanish, R.drawable.ic_flag_spain),
    Ged("ged", R.string.language_de_german, R.drawable.ic_flag_germany);

    /**
     * Keyed by the three-letter code rather than the enum name, so "frf" resolves to Frf.
     */
    companion object : EnumCompanion<String, Language>(Language.values().associateBy { it.value })
}
