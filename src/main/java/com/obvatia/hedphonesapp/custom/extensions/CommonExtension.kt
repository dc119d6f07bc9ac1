/*
 * Shared helpers with no state of their own: each call reads only its receiver and arguments. The
 * byte helpers use little-endian order by default, so Int.toByteArray output reads back unchanged
 * through toInt or intAt, while toRSSI reads big-endian. Others format numbers, build OkHttp form
 * or JSON bodies, hash and Base64-encode text, make random values and attach EditText listeners.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Patterns
import android.util.SparseArray
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Random
import java.util.UUID
import kotlin.math.ln
import kotlin.math.pow
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

private const val baseBluetoothUuidPostfix = "0000-1000-8000-00805F9B34FB"

/**
 * Any single match among these build fields counts as an emulator; being a getter, it is re-read
 * on each access.
 */
val isEmulator: Boolean
    get() = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith(
        "generic"
    ))
            || "google_sdk" == Build.PRODUCT


/**
 * The receiver is not checked; "180D" gives "0000180D-0000-1000-8000-00805F9B34FB".
 */
fun String.uuidFromShortCode16(): String {
    return "0000$this-$baseBluetoothUuidPostfix"
}

/**
 * A range ending past the array gives 0 instead of throwing, and a range under four bytes makes
 * ByteBuffer.int throw; [0x01,0x00,0x00,0x00] over 0..3 gives 1 little-endian.
 */
fun ByteArray.toInt(range: IntRange, bigEndian: Boolean = false): Int {
    if (range.last >= size) return 0
    val subRange = sliceArray(range)
    if (!bigEndian) subRange.reverse()
    return ByteBuffer.wrap(subRange).int
}

/**
 * Index 2 reads bytes 8..11 as a little-endian Int.
 */
fun ByteArray.intAt(index: Int): Int {
    return toInt(index * 4 until (index + 1) * 4)
}


/**
 * [0x0A, 0xFF] gives "0AFF"; if any index falls outside the array, the whole result is "" rather
 * than a partial string.
 */
fun ByteArray.toHex(startIndex: Int = 0, length: Int = this.size - startIndex): String {
    val sb = StringBuilder(length * 2)
    (startIndex until (startIndex + length)).forEach { eachInt ->
        sb.append(String.format("%02x", this.getOrNull(eachInt) ?: return ""))
    }
    return sb.toString().uppercase()
}

/**
 * Takes seconds, drops leftover seconds, and returns [minutes, hours]: 5400 gives [30, 1], 7200
 * gives [0, 2], 300 gives [5, 0].
 */
fun Int.asBatteryDuration(): IntArray {
    val retVal = IntArray(2)
    val totalMin = this / 60
    val hours = totalMin / 60
    val mins = totalMin % 60
    if (hours > 0) {
        if (mins == 0) {
            retVal[0] = 0
            retVal[1] = hours
        } else {
            retVal[0] = mins
            retVal[1] = hours
        }
    } else {
        retVal[0] = mins
        retVal[1] = 0
    }
    return retVal
}

/**
 * Key 0x0102 with value [0x41] gives the chars U+0002, U+0001, "A".
 */
fun SparseArray<ByteArray>.pretty(): String {
    if (size() == 0) {
        return ""
    }

    return StringBuilder().apply {
        try {
            // Only the first entry is used. The key's low byte comes first, and any decoding
            // failure yields "". One char a byte, so binary device ids stay apart.
            append(String(byteArrayOf(keyAt(0).toByte(), (keyAt(0) ushr 8).toByte()), Charsets.ISO_8859_1))
            append(String(valueAt(0), Charsets.ISO_8859_1))
        } catch (e: Exception) {
            return@pretty ""
        }
    }.toString()
}

/**
 * 8f gives 3.0 up to rounding error; zero gives negative infinity and negatives NaN.
 */
fun Float.log2(): Double {
    return ln(this.toDouble()) / ln(2.0)
}

/**
 * The multiplier is truncated to Int, so it stays exact only for precision 0 to 9;
 * 3.14159.round(2) scales to 314.159, rounds to 314 and returns 3.14f.
 */
fun Double.round(precision: Int): Float {
    val multiplier = (10.0.pow(precision.toDouble())).toInt()
    return Math.round(this * multiplier).toFloat() / multiplier
}

/**
 * Returns the text before the first space; a leading space gives "", and an empty or all-space
 * receiver leaves no parts, so [0] throws.
 */
fun String.firstName(): String {
    return this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
}

fun String.appendUri(appendQuery: String): String {
    val uri = URI(this)
    val newQuery = uri.query?.let {
        "$it&$appendQuery"
    } ?: appendQuery

    val newUri = URI(uri.scheme, uri.authority, uri.path, newQuery, uri.fragment)

    return newUri.toString()
}

/**
 * 125 gives "2:05"; minutes are never split into hours.
 */
fun Int.asTrackLength(): String {
    return "${this / 60}:${String.format("%02d", this % 60)}"
}

fun Map<String, Any>.toForm(): FormBody {
    val formBuilder = FormBody.Builder()
    for ((key, value) in this) {
        formBuilder.add(key, value.toString())
    }
    return formBuilder.build()
}

/**
 * Both the map and the JSON are logged at debug level.
 */
fun Map<String, Any>.toJSON(gson: Gson): RequestBody {
    val json = gson.toJson(this)
    Timber.d("Converted from parameters $this to json parameters $json")
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Concatenates 32-char hex chunks until long enough, then cuts, so output holds only 0-9 and a-f;
 * length 0 gives "".
 */
fun randomString(length: Int): String {
    val stringBuff = StringBuilder()
    while (stringBuff.length < length) {
        stringBuff.append(uuidString())
    }

    return stringBuff.substring(0, length)
}

private fun uuidString(): String {
    return UUID.randomUUID().toString().replace("-".toRegex(), "")
}

/**
 * The digest is 32 bytes, so Base64 gives 44 chars; DEFAULT appends a newline, which the replaces
 * strip.
 */
fun String.sha256(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(this.toByteArray())
    return Base64.encodeToString(digest.digest(), Base64.DEFAULT).replace("\n", "").replace("\r", "")
}

/**
 * Base64-encodes the UTF-8 bytes; DEFAULT ends the result with a newline and wraps long output.
 */
fun String.encrypt(): String {
    return Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
}

/**
 * Null stays null; text that is not valid Base64 makes decode throw IllegalArgumentException.
 */
fun String?.decrypt(): String? {
    return this?.let {
        String(Base64.decode(it, Base64.DEFAULT))
    }
}

/**
 * The platform pattern must match the whole sequence, not just a part.
 */
fun CharSequence.isMail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Entries of b are added last, so on a shared key b's value wins.
 */
fun JsonObject.merge(b: JsonObject): JsonObject {
    val result = JsonObject()
    for (entry in entrySet()) {
        result.add(entry.key, entry.value)
    }

    for (entry in b.entrySet()) {
        result.add(entry.key, entry.value)
    }
    return result
}

/**
 * randInt(1, 6) gives 1 to 6 inclusive; max below min makes nextInt throw.
 */
fun randInt(min: Int, max: Int): Int {
    // Usually this should be a field rather than a method variable so
    // that it is not re-seeded every call.
    val rand = Random()

    // nextInt is normally exclusive of the top value,
    // so add 1 to make it inclusive
    return rand.nextInt(max - min + 1) + min
}

/**
 * Needs two bytes, read big-endian: [0xFF, 0xC4] is 65476, and compTwo(16) turns it into -60.
 */
fun ByteArray.toRSSI(): Int {
    return (((this[0].toInt() and 0xFF) shl 8)
            or (this[1].toInt() and 0xFF)).compTwo(16)
}

/**
 * If bit (bits - 1) is set, 2^bits is subtracted: 0x80.compTwo(8) gives 128 - 256 = -128.
 */
fun Int.compTwo(bits: Int): Int {
    return if ((1 shl (bits - 1) and this) == 0) this else this - (1 shl bits)
}

/**
 * Lowest byte first: 0x01020304 gives [0x04, 0x03, 0x02, 0x01].
 */
fun Int.toByteArray(): ByteArray {
    return byteArrayOf(this.toByte(), (this ushr 8).toByte(), (this ushr 16).toByte(), (this ushr 24).toByte())
}

/**
 * 10dp at density 2.0 gives 20px.
 */
fun Context.toPX(dp: Float): Float {
    val scale = resources.displayMetrics.density
    return dp * scale
}

/**
 * 320 dpi divides by 2; the 160f literal keeps the division in floats.
 */
fun Context.toDP(pixels: Float): Float {
    return pixels / (resources.displayMetrics.densityDpi / 160f)
}

/**
 * Only the Done action counts as handled, so other editor actions keep their default behaviour.
 */
fun EditText.setDoneKey(onSuccess: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onSuccess()
            handled = true
        }
        handled
    }
}

fun EditText.setTextChangeListener(onSuccess: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Fires on every change, including setText; each call adds another watcher, so the
        // callback can run more than once per edit.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onSuccess()
        }

    })
}
