package com.obvatia.hedphonesapp.custom.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Draws the drawable at its intrinsic size into a new mutable bitmap, so the caller can draw on
 * it. A drawable with no intrinsic size gives null.
 */
fun drawableToBitmap(drawable: Drawable?): Bitmap? {
    if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
