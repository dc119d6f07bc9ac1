/*
 * Start or end marker for analytics events; toString yields the lowercase string.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDAnalyticsEventState(val state: String) {
    Start("start"),
    End("end");

    override fun toString(): String = state
}
