/*
 * Draws a 60 degree arc with rounded caps over the SHHButton background to point at a direction,
 * bright when on and dimmer when off. rotate moves the arc from the last target to a new one,
 * while animationValue runs from 0 to 1 to interpolate the angle. The direction setter and reset
 * snap the arc without animation. on, off and hide redraw so the colour change shows.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.custom.extensions.toPX
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Left
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Rear
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Right

class SHHDynamicButton(context: Context, attrs: AttributeSet) : SHHButton(context, attrs) {
    private var animationValue = 1f
    /**
     * Setting this snaps the arc, because both animation ends take the new value.
     */
    var direction = SHH.Front.toBitMask()
        set(value) {
            oldDirection = value
            animatedDirection = value
            field = value
        }
    private var oldDirection = SHH.Front.toBitMask()
    private var animatedDirection = SHH.Front.toBitMask()

    override fun on() {
        super.on()
        invalidate()
    }

    override fun off() {
        super.off()
        invalidate()
    }

    fun hide() {
        off()
        invalidate()
        visibility = View.INVISIBLE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val oldAngle = getAngle(oldDirection)
        val animatedAngle = getAngle(animatedDirection);
        // The arc's rectangle is inset by the full stroke width so the round caps stay inside the
        // view.
        val strokeWidth = context.toPX(10f)
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.isAntiAlias = true
        circlePaint.color = ContextCompat.getColor(context, if(isOn) R.color.white100 else R.color.white40)
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND

        // Starts ANGLE_OFFSET below the interpolated angle and sweeps back 60 degrees. For
        // example, Front to Left at animationValue 0.5 starts at -105 and ends at -165.
        canvas?.drawArc(
            RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth),
            oldAngle + (animatedAngle - oldAngle) * animationValue - ANGLE_OFFSET,
            -(4 * ANGLE_OFFSET).toFloat(),
            false,
            circlePaint
        )
    }

    fun reset() {
        animationValue = 1f
        oldDirection = direction
        animatedDirection = oldDirection
        invalidate()
    }

    fun rotate(direction: BitMask, animated: Boolean = true){
        // Starts from the previous target, not from a position partway through an animation.
        oldDirection = animatedDirection
        animatedDirection = direction

        if(animated){
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIMATION_DURATION.toLong()
                addUpdateListener {
                    animationValue = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            animationValue = 1f
            invalidate()
        }
    }

    /**
     * Interpolation is linear in degrees, so Front (-45) to Right (-315) turns 270 degrees and
     * passes through Rear's angle.
     */
    private fun getAngle(direction: BitMask): Float {
        return when {
            direction.hasFlag(Right) -> -45f - 270f
            direction.hasFlag(Rear) -> -45f - 180f
            direction.hasFlag(Left) -> -45f - 90f
            else -> -45f
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300
        private const val ANGLE_OFFSET = 15
    }
}
