/*
 * Draws a miniature equalizer curve: a faint 0-gain reference line, a Hermite path through the
 * band points, and a dot at each point. Frequency maps to x on a log2 scale and gain maps to y.
 * `setEqualizerPoints` keeps the previous list, and when animated, a ValueAnimator moves
 * `currentAnimatedValue` from 0 to 1 over 500 ms, redrawing each frame with gains blended between
 * the old and new lists.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.hermiteInterpolate
import com.obvatia.hedphonesapp.custom.extensions.log2
import com.obvatia.hedphonesapp.custom.extensions.toArrayList
import com.obvatia.hedphonesapp.custom.extensions.toPX
import com.obvatia.hedphonesapp.model.common.EqualizerValue
import kotlin.math.log
import timber.log.Timber

class EqualizerMiniView (context: Context, attrs: AttributeSet) : View(context, attrs) {
    companion object {
        private const val DOT_SIZE = 2f
        private const val ANIMATION_DURATION = 500
    }
    /**
     * A value of 1 means the curve sits fully on `equalizerPoints`.
     */
    private var currentAnimatedValue = 1f
    private var animator: ValueAnimator? = null
    private val offset = resources.getDimension(R.dimen.big_margin).toInt()
    /**
     * Both lists start from the first default preset, so the first draw has matching old and new
     * lists.
     */
    private var oldPoints: List<EqualizerValue>? = Constants.equalizerDefaults[0].values.toArrayList()
    private var equalizerPoints: List<EqualizerValue>? = Constants.equalizerDefaults[0].values.toArrayList()

    init {
        invalidate()
    }

    fun setEqualizerPoints(equalizerPoints: List<EqualizerValue>) {
        setEqualizerPoints(equalizerPoints, true)
    }

    fun setEqualizerPoints(equalizerPoints: List<EqualizerValue>, animated: Boolean) {
        Timber.tag("HED-Design").d("Settings equalizer points")
        // The animation starts from the previous target list, not from any partly blended curve on
        // screen.
        oldPoints = this.equalizerPoints
        this.equalizerPoints = equalizerPoints

        if (animated) {
            // Animations show the curves switching
            animator?.cancel()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIMATION_DURATION.toLong()
                addUpdateListener {
                    currentAnimatedValue = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (equalizerPoints == null) return

        // draw gray line
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = 0.5f
            alpha = 120
        }
        val startPoint = PointF(xFromFrequency(64f), yFromGain(0f))
        // The reference line runs at gain 0, the vertical middle, from 64 Hz to the last measure
        // point.
        val endPoint = PointF(xFromFrequency(Constants.MUSIC_EQUALIZER_MEASURE_POINTS[Constants.MUSIC_EQUALIZER_MEASURE_POINTS.size - 1].toFloat()), yFromGain(0f))
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, linePaint)

        val dotRadius = context.toPX(DOT_SIZE)
        linePaint.strokeWidth = context.toPX(1.0f)
        linePaint.alpha = 255

        // Sets equalizer points
        val newPoints = mutableListOf<PointF>()
        // The old list is read at the same index, so it must be at least as long as the new one.
        equalizerPoints!!.forEachIndexed { index, equalizerValue ->
            val oldPoint = oldPoints!![index]
            val oldGain = yFromGain(oldPoint.gain)
            val gainDifference = yFromGain(equalizerValue.gain) - oldGain
            // The blend is done in pixels. For example, an old y of 40 and a new y of 20 at an
            // animated value of 0.5 give 30.
            val actualGain = (gainDifference * currentAnimatedValue) + oldGain
            val point = PointF(xFromFrequency(equalizerValue.frequency), actualGain)
            newPoints.add(point)
        }

        // Calculate curve between points
        val top = height * 0.25f
        val bottom = (height * 1.25f) + dotRadius
        val path = newPoints.hermiteInterpolate(top, bottom)
        canvas.drawPath(path, linePaint)

        // Draw dots
        linePaint.style = Paint.Style.FILL
        newPoints.forEach {
            canvas.drawCircle(it.x, it.y, dotRadius, linePaint)
        }
    }

    /**
     * log2(64) = 6, so 64 Hz sits at the left offset and each octave adds one of (N-1) equal steps
     * across width - 2·offset. For example, with N=10, width 400 and offset 20, 128 Hz maps to 20
     * + 360/9 = 60.
     */
    private fun xFromFrequency(frequency: Float): Float {
        // Maps frequencies to position inside view
        return offset + ((frequency.log2() - log(64.0, 2.0)) / (Constants.MUSIC_EQUALIZER_SCALE_X_POINTS.size - 1) * (width - offset * 2)).toFloat()
    }

    /**
     * Gain 0 maps to height/2, +6 to 0 and -6 to the full height. For example, with a height of
     * 100, a gain of 3 gives 50 - 25 = 25; gains beyond ±6 fall outside the view.
     */
    private fun yFromGain(gain: Float): Float {
        // Maps gain from -6f to 6f to 0 to view height
        return (height / 2 - (gain * height / 2) / 6f)
    }
}
