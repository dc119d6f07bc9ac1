/*
 * Reasons a music library cannot be used, coded 0 to 2.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDLibraryError(val code: Int) {
    LibraryNotAvailable(0),
    LibraryNotCompatible(1),
    NoPermission(2)
}
