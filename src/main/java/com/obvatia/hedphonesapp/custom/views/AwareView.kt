/*
 * Draws three concentric stroked rings centred on the canvas, lit up to `currentZone` and dimmed
 * beyond it. Ring sizes come from `pathWidth`, which `init` reads from the styled attributes
 * together with `pathHeight`.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.toPX

class AwareView(context: Context, attrs: AttributeSet) : SHHAwareCircle(context, attrs) {
    companion object {
        const val PATH_SIZE = 300f
        const val AWARE_SPACING = 3f
    }

    /**
     * A negative value dims all three rings, 0 lights only the inner ring, 1 lights two, and 2 or
     * more lights all three. The setter invalidates, so every assignment redraws the view.
     */
    var currentZone = 0
        set(newZone) {
            field = newZone
            invalidate()
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SHHView
        ).run {

            (0 until indexCount).asSequence().map(this::getIndex).forEach {
                // Attribute indices are matched as raw 0 and 1, and a missing dimension falls back
                // to -1.
                when (it) {
                    0 -> pathHeight = getDimensionPixelSize(it, -1)
                    1 -> pathWidth = getDimensionPixelSize(it, -1)
                }
            }

            recycle()
        }
        offset = -10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val spacing = context.toPX(AWARE_SPACING)
        // The stroke width equals `radius`, so each ring is a band `radius` thick, with a gap of
        // `spacing` between bands. For example, `pathWidth` 300 and `spacing` 9 give a radius of
        // (300 - 36) / 6 = 44.
        val radius = (pathWidth - (spacing * 4)) / 6f
        val filledCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = radius
            color = ContextCompat.getColor(context, R.color.white100)
            alpha = 140
        }

        val emptyCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = radius
            color = ContextCompat.getColor(context, R.color.white100)
            alpha = 50
        }

        // With the stroke centred on each circle, the bands span 0..r, s+r..s+2r and 2s+2r..2s+3r.
        // Since 3r = pathWidth/2 - 2s, the outer edge lands exactly at pathWidth/2; in the example
        // above the bands are 0..44, 53..97 and 106..150.
        canvas.drawCircle(
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat(),
            radius / 2,
            if (currentZone >= 0) filledCirclePaint else emptyCirclePaint
        )
        canvas.drawCircle(
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat(),
            spacing + radius * 1.5f,
            if (currentZone >= 1) filledCirclePaint else emptyCirclePaint
        )
        canvas.drawCircle(
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat(),
            spacing * 2f + radius * 2.5f,
            if (currentZone >= 2) filledCirclePaint else emptyCirclePaint
        )
    }
}
