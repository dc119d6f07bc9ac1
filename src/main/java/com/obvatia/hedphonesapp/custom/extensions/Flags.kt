/*
 * Ties a Long bit to a type, convertible to a one-flag BitMask.
 */
package com.obvatia.hedphonesapp.custom.extensions

interface Flags {
    val bit: Long

    fun toBitMask(): BitMask = BitMask(bit)
}
