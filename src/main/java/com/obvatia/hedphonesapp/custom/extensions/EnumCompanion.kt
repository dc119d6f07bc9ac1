/*
 * Lookup through the supplied map; unknown keys give null.
 */
package com.obvatia.hedphonesapp.custom.extensions

open class EnumCompanion<T, V>(private val valueMap: Map<T, V>) {
    fun fromValue(type: T) = valueMap[type]
}
