/*
 * String helpers: an MD5 hex digest, time text to seconds, hex and dotted IPv4 text to bytes, and
 * XML to JSON conversion that returns the object found under a given root key.
 */
package com.obvatia.hedphonesapp.custom.extensions

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import java.security.MessageDigest

fun String.toMD5(): String {
    val md = MessageDigest.getInstance("MD5")
    // Each digest byte becomes two lowercase hex digits, giving 32 characters in total.
    return md.digest(this.toByteArray()).joinToString("") { "%02x".format(it) }
}

fun String.toSeconds(): Int {
    var time = 0

    // Parts are read positionally as hours, minutes, seconds, then milliseconds, so "1:02:03.500"
    // gives 3723 (the 500 ms truncate to 0). "02:30" is read as 2 h 30 min, and non-numeric parts
    // count as 0.
    this.split(":", ".").forEachIndexed { index, timePart ->
        val value = try {
            timePart.toInt()
        } catch (ex: NumberFormatException) {
            0
        }

        time += when (index) {
            0 -> value * 3600
            1 -> value * 60
            2 -> value
            3 -> value / 1000
            else -> 0
        }
    }

    return time
}

fun String.hexStringToBytes(): ByteArray {
    // An odd-length input leaves a one-character last chunk, invalid hex throws
    // NumberFormatException, and values above 7F become negative bytes.
    val chunks = this.chunked(2)
    return chunks.map { chunk ->
        chunk.uppercase()
            .toInt(16)
            .toByte()
    }
        .toByteArray()
}

fun String.parseIpBytes(): ByteArray {
    val split = this.split(".")
    // Only the count of parts is checked; a non-numeric part throws, and 256 wraps to byte 0.
    if (split.size != 4) return byteArrayOf(0, 0, 0, 0)
    return split.map { it.toInt().toByte() }
        .toByteArray()
}

fun String.convertXmlToJson(rootKey: String): JsonObject? {
    val xmlToJson = XmlToJson.Builder(this)
        .build()
    // If the converter produces no JSON, this returns null early.
    val jsonElement = JsonParser.parseString(xmlToJson.toJson()?.toString() ?: return null)

    return if (jsonElement !is JsonObject) {
        null
    } else {
        jsonElement.get(rootKey) as? JsonObject
    }
}
