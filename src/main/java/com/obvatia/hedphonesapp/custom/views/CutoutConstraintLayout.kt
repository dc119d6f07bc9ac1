/*
 * When `hasCutout` is set, restricts children to the oval inscribed in the view, punches a second,
 * offset oval out of it, and clears the remaining area to transparent before the children draw.
 * Setting `hasCutout` does not invalidate, so the change only shows on the next redraw.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CutoutConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var hasCutout = false
    private val clipPath = Path()
    private val clipOutPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        if (hasCutout) {
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()
            val cutoutSize = 0.45f
            clipPath.reset()
            clipPath.addOval(0f, 0f, width, height, Path.Direction.CCW)
            canvas.clipPath(clipPath)

            clipOutPath.reset()
            // The cut-out oval is the same size as the view, shifted by 45% right and down. In a
            // 100×100 view it spans 45..145, removing the lower-right part.
            clipOutPath.addOval(width * cutoutSize, height * cutoutSize, width * (1 + cutoutSize), height * (1 + cutoutSize), Path.Direction.CCW)
            canvas.clipOutPath(clipOutPath)
            // Clearing inside both clips erases only the visible region before the children paint
            // over it.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        }
        super.dispatchDraw(canvas)
    }
}
