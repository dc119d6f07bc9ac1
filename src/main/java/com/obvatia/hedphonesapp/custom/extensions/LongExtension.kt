/*
 * Formats a millisecond duration as h:mm:ss with hours wrapping at 24, so 90,061,000 ms (25h 1m
 * 1s) gives 1:01:01.
 */
package com.obvatia.hedphonesapp.custom.extensions

import java.util.concurrent.TimeUnit

fun Long.formatToDigitalClock(): String {
    val h: Int = TimeUnit.MILLISECONDS.toHours(this).toInt() % 24
    val m: Int = TimeUnit.MILLISECONDS.toMinutes(this).toInt() % 60
    val s: Int = TimeUnit.MILLISECONDS.toSeconds(this).toInt() % 60

    return String.format(
        "%d:%02d:%02d", h, m, s
    )
}
