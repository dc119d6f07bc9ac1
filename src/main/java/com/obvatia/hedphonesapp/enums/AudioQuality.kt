/*
 * Audio quality levels, each with a string label, a sampling rate in kHz and a bit depth. The
 * levels can be checked against a device's limits and looked up by constant name.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class AudioQuality(val labelId: Int, val samplingRate: Float, val bitDepth: Int) {
    HI_RES_192_KHZ(R.string.hi_res_192_khz, 192f, 24),
    HI_RES_96_KHZ(R.string.hi_res_96_khz, 96f, 24),
    CD(R.string.cd, 44.1f, 16),
    MP3(R.string.mp3, 320f, 0);

    fun isHiRes(): Boolean = (this == HI_RES_192_KHZ || this == HI_RES_96_KHZ)

    // MP3 is always supported; other qualities need enough bit depth, and 192 kHz needs a rate above 96 kHz
    fun matchesParameters(maxSamplingRate: Float?, maxBitDepth: Int?): Boolean {
        if (this == MP3) return true
        // A null bit depth counts as 0, so with no limits only MP3 matches.
        if ((maxBitDepth ?: 0) < bitDepth) return false
        // Example: limits of 96 kHz and 24 bit reject HI_RES_192_KHZ, since 96 is not above 96,
        // but accept HI_RES_96_KHZ; a null rate counts as 0.
        if (this == HI_RES_192_KHZ && (maxSamplingRate ?: 0f) <= HI_RES_96_KHZ.samplingRate) return false
        return true
    }

    /**
     * The lookup map is keyed by the constant's name, e.g. "CD".
     */
    companion object : EnumCompanion<String, AudioQuality>(AudioQuality.values().associateBy { it.name })
}
