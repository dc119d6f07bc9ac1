/*
 * Pins the byte and text helpers in the extensions package to concrete input and output values.
 */
package com.obvatia.hedphonesapp.custom.extensions

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The byte rules that the headset values are decoded with, and the formats the screens show.
 */
@RunWith(RobolectricTestRunner::class)
class CommonExtensionTest {
    @Test
    fun headsetBytesDecodeLittleEndianAndRoundTrip() {
        // toByteArray writes the least significant byte first, so 0x01020304 becomes 4, 3, 2, 1.
        // toInt over 0..3 reads it back, and bigEndian reverses the result to 0x04030201.
        val bytes = 0x01020304.toByteArray()
        assertArrayEquals(byteArrayOf(4, 3, 2, 1), bytes)
        assertEquals(0x01020304, bytes.toInt(0..3))
        assertEquals(0x04030201, bytes.toInt(0..3, bigEndian = true))
        // A range running past the end (2..5 on four bytes) yields 0 instead of throwing.
        assertEquals(0, bytes.toInt(2..5))
        // intAt counts in four-byte ints, so index 1 reads bytes 4 to 7, which hold the appended
        // 7.
        assertEquals(7, (bytes + 7.toByteArray()).intAt(1))
        // The two bytes read as a big-endian signed 16-bit value: 0xFFC4 is -60.
        assertEquals(-60, byteArrayOf(0xFF.toByte(), 0xC4.toByte()).toRSSI())
        assertEquals("0AFF", byteArrayOf(0x0A, 0xFF.toByte()).toHex())
        // A range beyond the array gives an empty string.
        assertEquals("", byteArrayOf(0x0A).toHex(0, 2))
    }

    @Test
    fun durationsAndTextFormats() {
        // The result is minutes, then hours: 5400 s is 1 h 30 min, and 7200 s is 2 h 0 min.
        assertArrayEquals(intArrayOf(30, 1), 5400.asBatteryDuration())
        assertArrayEquals(intArrayOf(0, 2), 7200.asBatteryDuration())
        assertEquals("2:05", 125.asTrackLength())
        assertEquals("a=1&b=2", "http://h/p?a=1".appendUri("b=2").substringAfter('?'))
        assertEquals("{\"user\":\"x\"}", "{\"user\":\"x\"}".encrypt().decrypt())
        assertEquals("0000180F-0000-1000-8000-00805F9B34FB", "180F".uuidFromShortCode16().uppercase())
    }
}
