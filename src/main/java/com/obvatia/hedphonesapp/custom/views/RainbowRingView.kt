/*
 * Draws a filled disc with a ring stroked around its edge, both centred in the view with a radius
 * of half the height minus 16 pixels. The disc uses a top-to-bottom linear gradient when both
 * gradient colours are non-zero, and a solid circleBackgroundColor otherwise. Those colours are
 * read once from XML attributes in init. The ring uses a sweep gradient over ringColors, which
 * starts as originalRingColors and can be replaced through updateRingColors, which also redraws.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.obvatia.hedphonesapp.R

class RainbowRingView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ringColors: IntArray = originalRingColors
    private var circleBackgroundColor:Int = 0
    private var gradientStartColor:Int = 0
    private var gradientEndColor:Int = 0

    companion object {
        /**
         * Shared default palette; the first colour repeats at the end, so the sweep meets itself
         * without a visible seam at the start angle.
         */
        val originalRingColors = intArrayOf(
            Color.parseColor("#F77D58"),
            Color.parseColor("#D4CE43"),
            Color.parseColor("#FFFDED"),
            Color.parseColor("#353587"),
            Color.parseColor("#F44654"),
            Color.parseColor("#F8EDEC"),
            Color.parseColor("#F77D58"),
            Color.parseColor("#F77D58"),
        )


    }
    init {
        ringPaint.style = Paint.Style.STROKE
        // Stroke width is in raw pixels, not converted from dp.
        ringPaint.strokeWidth = 4f

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RainbowRingView, 0, 0)
        // Each colour that is missing from the attributes falls back to windowBackground, except
        // that when both gradient colours are missing they are 0 so the solid fill is drawn.
        circleBackgroundColor = typedArray.getColor(R.styleable.RainbowRingView_circleBackgroundColor, context.getColor(R.color.windowBackground))
        gradientStartColor = typedArray.getColor(R.styleable.RainbowRingView_startGradientColor, context.getColor(R.color.windowBackground))
        gradientEndColor = typedArray.getColor(R.styleable.RainbowRingView_endGradientColor, context.getColor(R.color.windowBackground))
        if (!typedArray.hasValue(R.styleable.RainbowRingView_startGradientColor) && !typedArray.hasValue(R.styleable.RainbowRingView_endGradientColor)) {
            gradientStartColor = 0
            gradientEndColor = 0
        }
        typedArray.recycle()


    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val circlePaint: Paint;
        // A colour value of 0 counts as missing, so a gradient colour set to fully transparent
        // black also selects the solid fill.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            // Create a linear gradient shader with the desired gradient colors
            val gradient : Shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.CLAMP
            )

            // Create a paint object to draw the circle with the gradient fill
            circlePaint = Paint().apply {
                shader = gradient
            }
        } else {
            circlePaint = Paint().apply {
                style = Paint.Style.FILL
                color = circleBackgroundColor
            }
        }
        if (canvas != null) {
            canvas.drawCircle(canvas.width.toFloat() / 2, canvas.height.toFloat() / 2, (canvas.height.toFloat()) / 2 - 16, circlePaint)
            // With null positions the colours are spread evenly around the full circle, starting
            // from the positive x axis.
            ringPaint.shader = SweepGradient(canvas.width.toFloat() / 2, canvas.height.toFloat() / 2, ringColors, null)
            // Same circle as the disc, so the ring is stroked along its edge with half the stroke
            // falling outside the fill.
            canvas.drawCircle(canvas.width.toFloat() / 2, canvas.height.toFloat() / 2, (canvas.height.toFloat()) / 2 - 16, ringPaint)
        }
    }

    /**
     * The array is kept by reference, so later changes to it show on the next redraw.
     */
    fun updateRingColors(newRingColors: IntArray) {
        this.ringColors = newRingColors
        invalidate() // Redraw the view with the new ring colors
    }



}
