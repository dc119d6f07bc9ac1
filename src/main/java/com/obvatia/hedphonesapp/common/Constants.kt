/*
 * Collects app-wide fixed values in a companion object: input validation limits and a password
 * pattern, BLE size limits, chat and library separators, debug switches for fake data, and
 * equalizer data. The equalizer data comes in two groups: music mode with nine bands and SHH mode
 * with six bands, each with axis labels, measurement frequencies, gain limits and lists of
 * EqualizerValue gain and frequency pairs. equalizerDefaults pairs a string resource with nine
 * values per preset, and EQUALIZER_DEFAULT_PRESET points at its first entry. The properties are
 * vals, but the arrays are shared single instances, so writing an element changes it for every
 * reader.
 */
package com.obvatia.hedphonesapp.common

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.model.common.EqualizerPreset
import com.obvatia.hedphonesapp.model.common.EqualizerValue

/**
 * Silences the lint naming warning for constants written in camel or Pascal case, such as
 * toolbarAnimationDuration and ShouldFakeSettings.
 */
@Suppress("ConstPropertyName")
class Constants {
    /**
     * Members are reached as Constants.NAME without creating a Constants instance; the outer class
     * has nothing else in it.
     */
    companion object {
        /**
         * The lookaheads require at least one letter, one digit and one of @$!%*#?&, and the
         * bracket class allows only those characters, at least eight of them. Each ${'$'} puts a
         * literal dollar sign into the string, because a bare $ would start a Kotlin string
         * template. For example, "abc12345" fails for lack of a special character, while
         * "abc1234!" matches.
         */
        const val PASSWORD_REGEX = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@${'$'}!%*#?&])[A-Za-z\\d@${'$'}!%*#?&]{8,}${'$'}"
        const val SPOTIFY_STORE_URL = "https://play.google.com/store/apps/details?id=com.spotify.music"
        const val AWARE_STARTING_VALUE = 50
        const val SHH_STARTING_VALUE = 50
        const val MESH_BROADCAST = 0

        // BLE Max MTU size in Bytes
        const val UPDATE_MTU = 176
        /**
         * Typed as Byte so it can be compared with Byte values without converting them first.
         */
        const val CHARGING: Byte = 3

        const val MIN_USERNAME_LENGTH = 3
        /**
         * Equals the {8,} length quantifier in PASSWORD_REGEX, so changing one without the other
         * makes the two checks disagree.
         */
        const val MIN_PASSWORD_LENGTH = 8
        const val MIN_NAME_LENGTH = 3
        const val MAX_NAME_LENGTH = 24

        const val MAX_HISTORY_RESULTS = 20

        const val UNTOUCHABLE_VIEW = "10"
        const val DEFAULT_REALM = "DEFAULT_REALM"

        const val SHH_SPECTRUM_SIZE = 4

        const val CHAT_MAX_CHARACTERS = 120
        const val CHAT_SEPARATOR_CHARACTER = "||"
        const val LIBRARY_SEPARATOR_CHARACTER = ";;"

        // Default y Axis value for signed values
        const val SCALE_Y_SIGNED_VALUE = 6.0f

        /**
         * Fallback display names for media items whose own name is absent.
         */
        object Default{
            const val ARTIST = "Unknown Artist"
            const val ALBUM = "Unknown Album"
            const val PLAYLIST = "Unknown Playlist"
            const val STATION = "Station"
        }

        object Keys{
            const val PROVIDER = "provider"
            const val PREFERENCE_READ_PHONE_STATE = "READ_PHONE_STATE_PREFERENCE"
            const val PREFERENCE_READ_PHONE_DENIED = "READ_PHONE_STATE_PREFERENCE_DENIED"
        }

        /**
         * mapOf keeps insertion order, so iterating gives these six languages in the order listed.
         * get returns null for any Language not listed here.
         */
        val languagesDefaults: Map<Language, String> = mapOf(
                Pair(Language.Enu, "US English"),
                Pair(Language.Eng, "UK English"),
                Pair(Language.Frf, "FR French"),
                Pair(Language.Iti, "IT Italian"),
                Pair(Language.Spe, "ES Spanish"),
                Pair(Language.Ged, "DE German")
        )


        /** Any specific offset to define the limit for blocks of data over BLE **/
        const val LIMIT_SIZE_OVER_BLE = 40

        // Toolbar animation
        const val toolbarAnimationDuration = 250L

        // Set to test fake returns for the settings
        const val ShouldFakeSettings = false

        // Set to test fake update (Mesh Firware and Update) returns
        const val ShouldFakeUpdate = false

        // Set to test fake mesh returns
        const val ShouldFakeMesh = false

        // Set to test fake SHH messages
        const val ShouldFakeSHH = false

        // Set to test fake SHH Presets
        const val ShouldFakeSHHPresets = false

        // Set to test fake AWARE messages
        const val ShouldFakeAware = false

        // Equalizer limits
        const val EQUALIZER_GAIN_MIN_VALUE = -18.0f
        /**
         * The largest gain in the equalizerDefaults presets is 3.0 and the smallest is -3.0, so
         * every preset lies inside the range -18.0 to 3.0.
         */
        const val EQUALIZER_GAIN_MAX_VALUE = 3.0f
        const val EQUALIZER_FREQUENCY_MIN_VALUE = 0.0f
        const val EQUALIZER_FREQUENCY_MAX_VALUE = 20000.0f

        // SHH Limits
        const val SHH_EQUALIZER_GAIN_MIN_VALUE = -18.0f
        /**
         * The SHH gain range is -18.0 to 0.0, which is narrower at the top than the music range.
         */
        const val SHH_EQUALIZER_GAIN_MAX_VALUE = 0.0f
        /**
         * Equals the number of entries in SHH_EQUALIZER_SPECTRUM_FREQUENCIES, which is 15.
         */
        const val SHH_EQUALIZER_SPECTRUM_SIZE = 15

        // Music equalizer points
        const val MUSIC_EQUALIZER_SPECTRUM_SIZE = 9
        // X Scale points for music mode
        val MUSIC_EQUALIZER_SCALE_X_POINTS = arrayOf("64", "128", "256", "500", "1k", "2k", "4k", "8k", "16k")
        // All measure values for music equalizer mode
        val MUSIC_EQUALIZER_MEASURE_POINTS = doubleArrayOf(64.0, 125.0, 250.0, 500.0, 1000.0, 2000.0, 4000.0, 8000.0, 16384.0)
        // X Scale points for SHH mode
        val SHH_EQUALIZER_SCALE_X_POINTS = arrayOf("250", "500", "1k", "2k", "4k", "8k")
        // All measure values for SHH equalizer mode
        val SHH_EQUALIZER_MEASURE_POINTS = doubleArrayOf(250.0, 500.0, 1000.0, 2000.0, 4000.0, 6000.0)

        // Default presents for when our SHH state isn't properly sync
        val SHH_EQUALIZER_FAILSAFE = listOf(
                EqualizerValue(0.0f, 250.0f),
                EqualizerValue(0.0f, 500.0f),
                EqualizerValue(0.0f, 1000.0f),
                EqualizerValue(0.0f, 2000.0f),
                EqualizerValue(0.0f, 4000.0f),
                EqualizerValue(0.0f, 6000.0f)
        )

        /**
         * Nine entries, the same as MUSIC_EQUALIZER_SPECTRUM_SIZE. It differs from
         * MUSIC_EQUALIZER_MEASURE_POINTS only in the last entry, 16000 against 16384. The presets
         * below use 63 for the first band, where this array and the measure points use 64.
         */
        val MUSIC_EQUALIZER_SPECTRUM_FREQUENCIES = doubleArrayOf(64.0, 125.0, 250.0, 500.0, 1000.0, 2000.0, 4000.0, 8000.0, 16000.0)
        /**
         * Fifteen unevenly spaced points from 250 to 6437. The upper end is past 6000, the top of
         * the six SHH measure points.
         */
        val SHH_EQUALIZER_SPECTRUM_FREQUENCIES = doubleArrayOf(250.0, 343.0, 437.0, 531.0, 656.0, 812.0, 1031.0, 1312.0, 1656.0, 2062.0, 2312.0, 3218.0, 4062.0, 5125.0, 6437.0)

        /**
         * Uses the same six frequencies as SHH_EQUALIZER_MEASURE_POINTS, index by index. The gain
         * runs from 3.0 at the two lowest bands down to -6.0 at the two highest.
         */
        val SHH_BOOSTED = listOf(
                EqualizerValue(3.0f, 250.0f),
                EqualizerValue(3.0f, 500.0f),
                EqualizerValue(0.0f, 1000.0f),
                EqualizerValue(-3.0f, 2000.0f),
                EqualizerValue(-6.0f, 4000.0f),
                EqualizerValue(-6.0f, 6000.0f)
        )

        /**
         * Holds the same gain and frequency pairs as SHH_EQUALIZER_FAILSAFE, all with zero gain,
         * but it is a separate list.
         */
        val SHH_DEFAULT = listOf(
                EqualizerValue(0.0f, 250.0f),
                EqualizerValue(0.0f, 500.0f),
                EqualizerValue(0.0f, 1000.0f),
                EqualizerValue(0.0f, 2000.0f),
                EqualizerValue(0.0f, 4000.0f),
                EqualizerValue(0.0f, 6000.0f)
        )

        /**
         * Each preset has nine values that line up index by index with the music bands, from 63 to
         * 16384. The first argument is the string resource id of the preset name. The order of
         * presets matters, because EQUALIZER_DEFAULT_PRESET takes the first one by position.
         */
        val equalizerDefaults = arrayOf(
                EqualizerPreset(R.string.flat, arrayOf(
                        EqualizerValue(0.0f, 63.0f),
                        EqualizerValue(0.0f, 125.0f),
                        EqualizerValue(0.0f, 250.0f),
                        EqualizerValue(0.0f, 500.0f),
                        EqualizerValue(0.0f, 1000.0f),
                        EqualizerValue(0.0f, 2000.0f),
                        EqualizerValue(0.0f, 4000.0f),
                        EqualizerValue(0.0f, 8000.0f),
                        EqualizerValue(0.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.voice_boost, arrayOf(
                        EqualizerValue(0.0f, 63.0f),
                        EqualizerValue(0.0f, 125.0f),
                        EqualizerValue(1.5f, 250.0f),
                        EqualizerValue(3.0f, 500.0f),
                        EqualizerValue(3.0f, 1000.0f),
                        EqualizerValue(1.5f, 2000.0f),
                        EqualizerValue(0.5f, 4000.0f),
                        EqualizerValue(0.0f, 8000.0f),
                        EqualizerValue(0.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.drum_kick, arrayOf(
                        EqualizerValue(3.0f, 63.0f),
                        EqualizerValue(3.0f, 125.0f),
                        EqualizerValue(1.5f, 250.0f),
                        EqualizerValue(-3.0f, 500.0f),
                        EqualizerValue(3.0f, 1000.0f),
                        EqualizerValue(3.0f, 2000.0f),
                        EqualizerValue(1.5f, 4000.0f),
                        EqualizerValue(0.0f, 8000.0f),
                        EqualizerValue(0.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.mid_cut, arrayOf(
                        EqualizerValue(0.0f, 63.0f),
                        EqualizerValue(0.0f, 125.0f),
                        EqualizerValue(0.0f, 250.0f),
                        EqualizerValue(-1.5f, 500.0f),
                        EqualizerValue(-3.0f, 1000.0f),
                        EqualizerValue(-3.0f, 2000.0f),
                        EqualizerValue(-3.0f, 4000.0f),
                        EqualizerValue(0.0f, 8000.0f),
                        EqualizerValue(0.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.mid_pass, arrayOf(
                        EqualizerValue(-3.0f, 63.0f),
                        EqualizerValue(-3.0f, 125.0f),
                        EqualizerValue(-3.0f, 250.0f),
                        EqualizerValue(-1.5f, 500.0f),
                        EqualizerValue(0.0f, 1000.0f),
                        EqualizerValue(0.0f, 2000.0f),
                        EqualizerValue(0.0f, 4000.0f),
                        EqualizerValue(-3.0f, 8000.0f),
                        EqualizerValue(-3.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.bass_cut, arrayOf(
                        EqualizerValue(-3.0f, 63.0f),
                        EqualizerValue(-3.0f, 125.0f),
                        EqualizerValue(-3.0f, 250.0f),
                        EqualizerValue(-1.5f, 500.0f),
                        EqualizerValue(-0.5f, 1000.0f),
                        EqualizerValue(0.0f, 2000.0f),
                        EqualizerValue(0.0f, 4000.0f),
                        EqualizerValue(0.0f, 8000.0f),
                        EqualizerValue(0.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.bass_boost, arrayOf(
                        EqualizerValue(3.0f, 63.0f),
                        EqualizerValue(3.0f, 125.0f),
                        EqualizerValue(3.0f, 250.0f),
                        EqualizerValue(1.5f, 500.0f),
                        EqualizerValue(0.0f, 1000.0f),
                        EqualizerValue(0.0f, 2000.0f),
                        EqualizerValue(0.0f, 4000.0f),
                        EqualizerValue(0.0f, 8000.0f),
                        EqualizerValue(0.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.treble_cut, arrayOf(
                        EqualizerValue(0.0f, 63.0f),
                        EqualizerValue(0.0f, 125.0f),
                        EqualizerValue(0.0f, 250.0f),
                        EqualizerValue(0.0f, 500.0f),
                        EqualizerValue(0.0f, 1000.0f),
                        EqualizerValue(-0.5f, 2000.0f),
                        EqualizerValue(-1.5f, 4000.0f),
                        EqualizerValue(-3.0f, 8000.0f),
                        EqualizerValue(-3.0f, 16384.0f)
                )),
                EqualizerPreset(R.string.treble_boost, arrayOf(
                        EqualizerValue(0.0f, 63.0f),
                        EqualizerValue(0.0f, 125.0f),
                        EqualizerValue(0.0f, 250.0f),
                        EqualizerValue(0.0f, 500.0f),
                        EqualizerValue(0.0f, 1000.0f),
                        EqualizerValue(1.5f, 2000.0f),
                        EqualizerValue(3.0f, 4000.0f),
                        EqualizerValue(3.0f, 8000.0f),
                        EqualizerValue(3.0f, 16384.0f)
                ))
        )

        /**
         * Resolves to the flat preset, in which all nine gains are 0.0. It is the same object as
         * equalizerDefaults[0], not a copy, so reordering the array or writing into this preset's
         * values changes the default as well.
         */
        val EQUALIZER_DEFAULT_PRESET = equalizerDefaults[0]
    }
}
