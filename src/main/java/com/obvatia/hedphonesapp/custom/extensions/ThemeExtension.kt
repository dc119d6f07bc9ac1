/*
 * Resolves the theme's action bar height attribute and converts it to whole pixels for the current
 * display metrics, returned as a Float.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.content.res.Resources
import android.util.TypedValue

val Resources.Theme.actionBarSize: Float
    get() {
        val typedValue = TypedValue()
        resolveAttribute(android.R.attr.actionBarSize, typedValue, true)

        return TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            resources.displayMetrics
        )
            .toFloat()
    }
