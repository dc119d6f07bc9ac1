/*
 * Reads a named column from the current row, giving null instead of an index error when the column
 * is absent.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.database.Cursor

fun Cursor.getStringForColumnName(columnName: String): String? {
    var r: String? = null
    val index = getColumnIndex(columnName)
    if (index >= 0) {
        r = getString(index)
    }
    return r
}

fun Cursor.getIntForColumnName(columnName: String): Int? {
    var r: Int? = null
    val index = getColumnIndex(columnName)
    if (index >= 0) {
        r = getInt(index)
    }
    return r
}
