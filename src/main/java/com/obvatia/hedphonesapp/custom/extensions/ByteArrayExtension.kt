/*
 * Decodes bytes with the default charset and drops one trailing NUL character.
 */
package com.obvatia.hedphonesapp.custom.extensions

fun ByteArray.toUtf8(): String {
    return String(this)
            .removeSuffix("\u0000")
}
