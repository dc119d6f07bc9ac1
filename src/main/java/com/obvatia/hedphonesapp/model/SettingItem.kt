/*
 * A generic settings row with a title, an optional icon, a typed value and flags.
 */
package com.obvatia.hedphonesapp.model

class SettingItem<V>(
    var title: String,
    val icon: Int? = null,
    var value: V? = null,
    var isActive: Boolean = true,
    var isIfttt: Boolean = false,
    var isFullFi: Boolean = false,
    var isHeader: Boolean = false,
) {
}
