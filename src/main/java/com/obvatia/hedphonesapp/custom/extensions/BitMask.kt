/*
 * Wraps a Long value in its own type, with no other behavior.
 */
package com.obvatia.hedphonesapp.custom.extensions

class BitMask(val value: Long)
