/*
 * Combines Flags and BitMask values with or, plus and and, tests or clears bits, and maps names or
 * masks back to enum constants; each operator returns a new BitMask.
 */
package com.obvatia.hedphonesapp.custom.extensions

inline infix fun Flags.and(other: Long): BitMask = BitMask(this.bit and other)

inline infix fun <reified T : Flags> Flags.or(other: T): BitMask = BitMask(this.bit or other.bit)

inline operator fun Flags.plus(other: Flags): BitMask = BitMask(this.bit or other.bit)

inline infix fun BitMask.or(other: Flags): BitMask = BitMask(this.value or other.bit)

inline operator fun BitMask.plus(other: BitMask): BitMask = BitMask(this.value or other.value)

inline operator fun BitMask.plus(other: Flags): BitMask = BitMask(this.value or other.bit)

/**
 * A zero mask has no flag, and a zero-bit flag counts only in a negative mask; mask 0b101 has
 * 0b100 but not 0b110.
 */
inline infix fun <reified T : Flags> BitMask.hasFlag(which: T): Boolean {
    return value != 0L && (value <= 0L || which.bit != 0L) && (value and which.bit) == which.bit
}

/**
 * An empty list gives true.
 */
inline fun <reified T : Flags> BitMask.hasFlags(which: List<T>): Boolean {
    return which.fold(true) { acc, flag ->
        acc && hasFlag(flag)
    }
}

inline fun <reified T : Flags> BitMask.unset(which: T): BitMask = BitMask(this.value and which.bit.inv())

/**
 * A null or unmatched name gives null.
 */
inline fun <reified T : Enum<T>> getValueOf(value: String?, ignoreCase: Boolean = false): T? {
    return value?.let { name ->
        enumValues<T>().find {
            it.name.equals(name, ignoreCase = ignoreCase)
        }
    }
}

inline fun <reified T> enabledValues(mask: BitMask): List<T> where T : Enum<T>, T : Flags {
    return enumValues<T>().filter { mask.hasFlag(it) }
}
