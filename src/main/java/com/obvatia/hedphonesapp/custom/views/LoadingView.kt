/*
 * Draws a loading indicator: a small dot that circles the top of a ring, and a stroked arc that
 * grows and then shrinks behind it. commonInit builds four endlessly restarting value animators.
 * Each one writes one slot of animatedValues and calls invalidate. onDraw reads those slots to
 * rotate the canvas, set the arc's sweep and fade the dot. Colours and the dot's starting values
 * depend on the night-mode bits of the configuration. The animators are added to the inherited
 * animators list and are not started here.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.toPX

@Suppress("MissingPermission")
class LoadingView : AnimatingView {

    companion object {
        /**
         * Length of one cycle of every animator, in milliseconds. Because all four share it, a
         * given fraction falls at the same moment in each cycle.
         */
        private const val ANIMATION_DURATION = 4000
    }

    constructor(context: Context) : super(context) {
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit()
    }

    /**
     * True for any night-mode value other than UI_MODE_NIGHT_NO, including the undefined value,
     * because the check compares against "no" rather than "yes".
     */
    private var isNight = false

    override fun commonInit() {
        isNight = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_NO

        // Seeds slots 0 to 2 with the same value, so the ring's sweep is zero until an animator
        // updates. In day mode, slot 0 at 0.055 draws the dot turned 0.055 × 360 = 19.8 degrees.
        var fromDotScale = 1f
        if(!isNight) {
            fromDotScale = 0.055f
        }
        animatedValues = floatArrayOf(fromDotScale, fromDotScale, fromDotScale, 0f)

        // rotate dot
        val rotateDot = ValueAnimator.ofFloat(0f, 4f)
        // The rotation runs from 0 to 4, and onDraw multiplies it by 360, so one cycle is four
        // full turns. Since 4 × 360 is a whole number of turns, restarting at 0 shows no jump.
        rotateDot.duration = ANIMATION_DURATION.toLong()
        rotateDot.interpolator = AccelerateDecelerateInterpolator()
        rotateDot.addUpdateListener { animation: ValueAnimator ->
            animatedValues[0] = animation.animatedValue as Float
            invalidate()
        }
        rotateDot.repeatMode = ValueAnimator.RESTART
        rotateDot.repeatCount = ValueAnimator.INFINITE
        animators.add(rotateDot)

        // generate partial ring
        val fromRingEnd = 0f
        val toRingEnd = 1f
        // The ring end reaches 0.5 a quarter of the way through the cycle and 1 at the midpoint,
        // then holds at 1 while the ring begin catches up.
        val lowerValueRingEndAnimation =
            Keyframe.ofFloat(0.25f, (fromRingEnd + toRingEnd) / 2f)
        val midValueRingEndAnimation =
            Keyframe.ofFloat(0.5f, toRingEnd)
        val upperValueRingEndAnimation =
            Keyframe.ofFloat(0.75f, toRingEnd)
        val fromRingEndAnimation = Keyframe.ofFloat(0f, fromRingEnd)
        val toRingEndAnimation = Keyframe.ofFloat(1f, toRingEnd)
        // The empty property name does no harm with a plain ValueAnimator, which only reports
        // animatedValue and sets no property.
        val pvhRingEnd = PropertyValuesHolder.ofKeyframe(
            "",
            fromRingEndAnimation,
            lowerValueRingEndAnimation,
            midValueRingEndAnimation,
            upperValueRingEndAnimation,
            toRingEndAnimation
        )
        val ringEnd = ValueAnimator.ofPropertyValuesHolder(pvhRingEnd)
        ringEnd.duration = ANIMATION_DURATION.toLong()
        ringEnd.interpolator = AccelerateDecelerateInterpolator()
        ringEnd.addUpdateListener { animation: ValueAnimator ->
            animatedValues[2] = animation.animatedValue as Float
            invalidate()
        }
        ringEnd.repeatMode = ValueAnimator.RESTART
        ringEnd.repeatCount = ValueAnimator.INFINITE
        animators.add(ringEnd)

        // generate the other side
        val fromRingBegin = 0f
        val toRingBegin = 1f
        // The ring begin stays at 0 for the first half, then reaches 0.5 at three quarters and 1
        // at the end. Together with the ring end, that gives sweeps of 0, 180, 360, 180 and 0
        // degrees at fractions 0, 0.25, 0.5, 0.75 and 1.
        val earlyValueRingBeginAnimation =
            Keyframe.ofFloat(0.25f, fromRingBegin)
        val lowerValueRingBeginAnimation =
            Keyframe.ofFloat(0.5f, fromRingBegin)
        val midValueRingBeginAnimation =
            Keyframe.ofFloat(0.75f, (fromRingBegin + toRingBegin) / 2f)
        val upperValueRingBeginAnimation =
            Keyframe.ofFloat(1f, toRingBegin)
        val fromRingBeginAnimation = Keyframe.ofFloat(0f, fromRingBegin)
        val pvhRingBegin = PropertyValuesHolder.ofKeyframe(
            "",
            fromRingBeginAnimation,
            earlyValueRingBeginAnimation,
            lowerValueRingBeginAnimation,
            midValueRingBeginAnimation,
            upperValueRingBeginAnimation
        )
        val ringBegin = ValueAnimator.ofPropertyValuesHolder(pvhRingBegin)
        ringBegin.duration = ANIMATION_DURATION.toLong()
        ringBegin.interpolator = AccelerateDecelerateInterpolator()
        ringBegin.addUpdateListener { animation: ValueAnimator ->
            animatedValues[1] = animation.animatedValue as Float
            invalidate()
        }
        ringBegin.repeatMode = ValueAnimator.RESTART
        ringBegin.repeatCount = ValueAnimator.INFINITE
        animators.add(ringBegin)

        // alpha
        val fromAlpha = 0f
        val toAlpha = 1f
        // Alpha fades in over the first tenth of the cycle and stays at 1 through 0.9. It then
        // fades out to 0, so the restart at 0 has no jump.
        val lowerValueAlphaAnimation = Keyframe.ofFloat(0.1f, toAlpha)
        val midValueAlphaAnimation = Keyframe.ofFloat(0.5f, toAlpha)
        val upperValueAlphaAnimation =
            Keyframe.ofFloat(0.75f, toAlpha)
        val relievedUpperValueAlphaAnimation =
            Keyframe.ofFloat(0.9f, toAlpha)
        val fromAlphaAnimation = Keyframe.ofFloat(0f, fromAlpha)
        val toAlphaAnimation = Keyframe.ofFloat(1f, 0f)
        val pvhAlpha = PropertyValuesHolder.ofKeyframe(
            "",
            fromAlphaAnimation,
            lowerValueAlphaAnimation,
            midValueAlphaAnimation,
            upperValueAlphaAnimation,
            relievedUpperValueAlphaAnimation,
            toAlphaAnimation
        )
        val alpha = ValueAnimator.ofPropertyValuesHolder(pvhAlpha)
        alpha.duration = ANIMATION_DURATION.toLong()
        alpha.interpolator = AccelerateDecelerateInterpolator()
        alpha.addUpdateListener { animation: ValueAnimator ->
            animatedValues[3] = animation.animatedValue as Float
            invalidate()
        }
        alpha.repeatMode = ValueAnimator.RESTART
        alpha.repeatCount = ValueAnimator.INFINITE
        animators.add(alpha)
    }

    /**
     * Multiplier on the one-unit ring stroke from toPX; setting it redraws the view.
     */
    var lineWidth = 1
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Slot 0 is the rotation in turns, 1 the ring begin, 2 the ring end and 3 the dot alpha. This
     * initializer runs before the constructor bodies, so the values commonInit sets replace it.
     */
    private var animatedValues = floatArrayOf(1f, 1f, 1f, 0f)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val context = context!!
        val animatedIndexDotRotation = 0
        val animatedIndexRingBegin = 1
        val animatedIndexRingEnd = 2
        val animatedIndexAlpha = 3
        val lineStroke = context.toPX(1f) * lineWidth
        val circleIndicatorStroke = context.toPX(1f) * 2f
        val dotAlpha = Paint(Paint.ANTI_ALIAS_FLAG)
        dotAlpha.style = Paint.Style.FILL
        dotAlpha.isAntiAlias = true
        dotAlpha.color = if (isNight) {
            Color.WHITE
        } else {
            Color.BLACK
        }
        // Maps the 0 to 1 alpha slot onto Paint's 0 to 255 range, so 0.5 gives 127.
        dotAlpha.alpha = (255 * animatedValues[animatedIndexAlpha]).toInt()
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.strokeWidth = lineStroke.toFloat()
        circlePaint.style = Paint.Style.STROKE
        circlePaint.isAntiAlias = true
        circlePaint.color =
            if (isNight) ContextCompat.getColor(
                context,
                R.color.white75
            ) else Color.DKGRAY
        // This is the ring's diameter: the width less one stroke on each side. The centre at
        // clipRadius / 2 + lineStroke therefore lands at width / 2; width 100 and stroke 3 give 94
        // and 50. Both centre coordinates come from the width alone.
        val clipRadius = width - 2 * lineStroke
        val maxSweepDegrees = 360f
        val startAngle = -90f

        // draw dot
        canvas.save()
        // save and restore keep this rotation from carrying into the ring drawing, which applies
        // the same rotation itself.
        canvas.rotate(
            (maxSweepDegrees * animatedValues[animatedIndexDotRotation]),
            (clipRadius / 2 + lineStroke).toFloat(),
            (clipRadius / 2 + lineStroke).toFloat()
        )
        // The dot is a circle with diameter circleIndicatorStroke, centred on the ring's stroke
        // line at the top, so rotating the canvas carries it around the ring.
        canvas.drawOval(
            RectF(
                clipRadius / 2 + lineStroke - circleIndicatorStroke / 2f,
                lineStroke - circleIndicatorStroke / 2f,
                clipRadius / 2 + lineStroke + circleIndicatorStroke / 2f,
                lineStroke + circleIndicatorStroke / 2f
            ),
            dotAlpha
        )
        canvas.restore()

        // draw partial ring
        canvas.save()
        canvas.rotate(
            (maxSweepDegrees * animatedValues[animatedIndexDotRotation]),
            (clipRadius / 2 + lineStroke).toFloat(),
            (clipRadius / 2 + lineStroke).toFloat()
        )
        // Ring end minus ring begin, in turns, times 360. At every keyframe the end is at or above
        // the begin, and both change linearly between the same fractions, so the sweep never goes
        // negative.
        val sweep =
            (animatedValues[animatedIndexRingEnd] -
                    animatedValues[animatedIndexRingBegin]) *
                    maxSweepDegrees
        // Arcs of 2 degrees or less are skipped, which hides the stub at the start and end of each
        // cycle.
        if (sweep > 2f) {
            // Starting at -90 - sweep and sweeping forward ends the arc at the top, where the dot
            // sits, so the arc trails the dot as the canvas turns.
            canvas.drawArc(
                RectF(
                    lineStroke.toFloat(),
                    lineStroke.toFloat(),
                    lineStroke + clipRadius.toFloat(),
                    lineStroke + clipRadius.toFloat()
                ),
                startAngle - sweep,
                sweep,
                false,
                circlePaint
            )
        }
        canvas.restore()
    }

}
