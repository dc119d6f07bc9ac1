/*
 * Flattens a Gson JSON tree into Bundle entries, one per leaf value.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun Bundle.putFlattenedJsonObject(json: JsonObject, prefix: String = "") {
    for (entry in json.entrySet()) {
        putFlattenedJson(prefix + entry.key, entry.value)
    }
}

fun Bundle.putFlattenedJson(key: String, json: JsonElement) {
    // Arrays and JSON null end in the else branch and are stored as their JSON text.
    when {
        // Nested keys join with underscores: {"a":{"b":1}} stores 1 under "a_b".
        json.isJsonObject -> putFlattenedJsonObject(json.asJsonObject, key + "_")

        json.isJsonPrimitive -> {
            with(json.asJsonPrimitive) {
                when {
                    isNumber -> {
                        val number = asNumber!!
                        // Integral types become Long, Float and Double become Double, other Number
                        // types a string.
                        when (number) {
                            is Byte, is Short, is Int, is Long -> putLong(key, number.toLong())

                            is Float, is Double -> putDouble(key, number.toDouble())

                            else -> putString(key, number.toString())
                        }
                    }

                    else -> putString(key, this.asString)
                }
            }
        }

        else -> putString(key, json.toString())
    }
}
