/*
 * Reads a JSON value as text and unwraps single-element arrays recursively, so both ["a"] and
 * [["a"]] give "a". Objects, JSON null, empty arrays and arrays with two or more elements give
 * null.
 */
package com.obvatia.hedphonesapp.custom.extensions

import com.google.gson.JsonElement

fun JsonElement.optAsString(): String? {
    return when {
        this.isJsonPrimitive -> {
            this.asString
        }

        this.isJsonArray -> {
            val jsonArray = this.asJsonArray
            if (jsonArray.size() == 1) {
                val subItem = jsonArray.get(0)
                subItem.optAsString()
            } else {
                null
            }
        }

        else -> {
            null
        }
    }
}
