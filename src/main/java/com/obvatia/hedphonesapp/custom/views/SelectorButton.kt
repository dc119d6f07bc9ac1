/*
 * Draws an image button with a white ring and a dot near the bottom, both sized from one
 * animatedValue. on() animates that value from 1 to 0, emptying the ring and growing the dot, and
 * off() runs the reverse. Each animation frame stores the value and calls invalidate, so onDraw
 * repaints from it.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageButton

import com.obvatia.hedphonesapp.custom.extensions.toPX

/**
 * Custom selector button with a circle inside it that
 * indicates if an option is enabled or not
 */
class SelectorButton : AppCompatImageButton {

    private var on = false
    /**
     * A value of 1 is the off look (full ring, dot radius 0), and 0 is the on look. Starting at 1
     * makes a new button draw as off.
     */
    private var animatedValue = 1f
    private lateinit var selectorPaint: Paint
    private lateinit var dotPaint: Paint

    constructor(context: Context) : super(context) {

        this.commonInit()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        this.commonInit()

    }

    /**
     * At animatedValue 0.25 the arc sweeps -90 degrees from the bottom and the dot is 0.75 of its
     * full radius.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val strokeWidth = context.toPX(1f)
        val radius = (strokeWidth * 1.5).toFloat()
        val diameter = 2 * radius

        // Draw dot
        canvas?.drawCircle(
            ((width / 2f) - radius).toFloat(),
            (height - (2 * radius)).toFloat(),
            ((1 - animatedValue) * radius).toFloat(),
            dotPaint
        )

        // Draw the selector arc, starting at the bottom of the button
        canvas?.drawArc(
            RectF(
                radius.toFloat(),
                radius.toFloat(),
                (width - radius).toFloat(),
                (height - radius).toFloat()
            ),
            90f,
            -360f * animatedValue,
            false,
            selectorPaint
        )

    }

    /**
     * Runs only on an off-to-on change, so repeat calls don't restart the animation.
     */
    fun on() {
        if (on) return
        on = true
        val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f)
        fadeOutAnimator.duration = ANIMATION_DURATION.toLong()
        fadeOutAnimator.interpolator = AccelerateInterpolator()
        fadeOutAnimator.addUpdateListener { a ->
            animatedValue = a.animatedValue as Float
            invalidate()
        }
        fadeOutAnimator.start()
    }

    /**
     * Runs only on an on-to-off change; it decelerates from 0 to 1, so the ring refills and the
     * dot shrinks away.
     */
    fun off() {
        if (!on) return
        on = false
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeInAnimator.duration = ANIMATION_DURATION.toLong()
        fadeInAnimator.interpolator = DecelerateInterpolator()
        fadeInAnimator.addUpdateListener { a ->
            animatedValue = a.animatedValue as Float
            invalidate()
        }
        fadeInAnimator.start()
    }

    /**
     * Initializes the paints used by the button
     */
    private fun commonInit() {

        // The ring stroke is half transparent (alpha 125 of 255).
        this.selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {

            it.color = Color.WHITE
            it.style = Paint.Style.STROKE
            it.strokeWidth = context.toPX(1.5f)
            it.alpha = 125
            it.strokeJoin = Paint.Join.ROUND

        }

        this.dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = Color.WHITE
            it.style = Paint.Style.FILL
            it.alpha = 255
            it.strokeJoin = Paint.Join.ROUND
        }

    }

    companion object {

        /**
         * Length in milliseconds of both the on and off animations.
         */
        private const val ANIMATION_DURATION = 500

    }

}
