/*
 * Voice gender choices with a display string; the companion map is keyed by the capitalized value,
 * "Male" or "Female".
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class VoiceType(val value: String, val labelId: Int) {
    Male("Male", R.string.voice_male),
    Female("Female", R.string.voice_female);

    companion object : EnumCompanion<String, VoiceType>(values().associateBy { it.value })
}
