/*
 * Stores one equalizer point (frequency, gain) in Realm and converts between lists of points and
 * raw data. Decode reads a list of integers and encode produces little-endian 16-bit bytes. Both
 * use the same layout: all frequencies first, then all gains in tenths.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.obvatia.hedphonesapp.common.Constants

import io.realm.RealmModel
import io.realm.annotations.RealmClass

import java.nio.ByteBuffer
import java.nio.ByteOrder

import timber.log.Timber

@RealmClass
open class EqualizerValue : RealmModel {

    @Expose var gain: Float = 0.toFloat()
    @Expose var frequency: Float = 0.toFloat()

    constructor()

    constructor(gain: Float, frequency: Float) {
        this.gain = gain
        this.frequency = frequency
    }

    override fun toString(): String {
        return "($frequency, $gain)"
    }

    companion object {

        // Raw data holds all frequencies first, then all gains in tenths
        fun decode(equalizerRaw: List<Int>, failSafe: List<EqualizerValue> = Constants.equalizerDefaults[0].values.toList()): List<EqualizerValue> {
            val values = ArrayList<EqualizerValue>()
            // With an odd size, the last entry is never read. For example, raw [100, 1000, 35,
            // -20] gives half 2 and the points (100, 3.5) and (1000, -2.0).
            val half = equalizerRaw.size / 2
            for (i in 0 until half) {
                val freq = equalizerRaw[i].toFloat()
                val gain = (equalizerRaw[half + i] / 10.0).toFloat()
                Timber.tag("HED-Equalizer").d("Got couple decoding ($freq, $gain)")
                // One out-of-range point discards every point decoded so far and returns the
                // fail-safe list instead. A frequency equal to the minimum is rejected, while one
                // equal to the maximum is accepted.
                if (gain !in Constants.EQUALIZER_GAIN_MIN_VALUE..Constants.EQUALIZER_GAIN_MAX_VALUE ||
                    Constants.EQUALIZER_FREQUENCY_MAX_VALUE < freq || freq <= Constants.EQUALIZER_FREQUENCY_MIN_VALUE
                ) {
                    values.clear()
                    values.addAll(failSafe)
                    break
                }
                values.add(EqualizerValue(gain, freq))
            }
            return values
        }

        fun encode(values: List<EqualizerValue>): ByteArray {
            val shorts = ShortArray(values.size * 2)

            var i = 0
            for (couple in values) {
                // Fractional frequencies are truncated and a gain of 3.5 becomes 35. Values
                // outside the Short range wrap.
                val freq = couple.frequency.toInt().toShort()
                shorts[i] = freq
                shorts[i + values.size] = (couple.gain * 10).toInt().toShort()
                i++
            }

            Timber.tag("HED-Equalizer").d("Encoded values are ${shorts.toList()}")

            // Each short takes two bytes with the low byte first, so two points yield eight bytes.
            val bytes = ByteBuffer.allocate(shorts.size * 2)
            bytes.order(ByteOrder.LITTLE_ENDIAN)
            bytes.asShortBuffer().put(shorts)
            Timber.tag("HED-Equalizer").d("Encoded byte values are ${bytes.array().asList()}")
            return bytes.array()
        }
    }
}
