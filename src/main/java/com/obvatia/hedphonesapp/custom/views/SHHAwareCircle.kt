/*
 * Draws a thin circle with four short radial pillars, one for each SHH direction, each ending in a
 * small dot. onDraw centres a pathWidth by pathHeight box in the view, strokes the circle inset by
 * the offset, then calls addPillar for Front, Left, Right and Rear in turn. The pillar geometry
 * comes from innerRadius and the centre values, which depend on pathWidth, offset and the
 * innerOrigin fields. onDraw sets those fields first, so addPillar must run after them.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.custom.extensions.toPX
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Front
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Left
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Rear
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH.Right

open class SHHAwareCircle(context: Context,  attrs: AttributeSet) : View (context, attrs) {
    /**
     * Offset in dp; setting it redraws. A negative value makes the circle larger than the path box
     * and turns the pillars inward from it.
     */
    var offset = 10f
        set(newOffset){
            field = newOffset
            invalidate()
        }
    protected val measuredOffset get() = offset * context.toPX(1f)
    protected var pathWidth = 0
    protected var pathHeight = 0
    /**
     * Example: pathWidth 200 and a measuredOffset of 20 give a radius of 80, matching the inset
     * circle drawn in onDraw.
     */
    protected val innerRadius get() = pathWidth / 2 - measuredOffset
    /**
     * Centre before the measuredOffset translate in addPillar; after that translate it lands at
     * innerOriginX plus half of pathWidth, which is the circle's centre.
     */
    protected val centerX get() = innerOriginX + innerRadius
    protected val centerY get() = innerOriginY + innerRadius

    protected var innerOriginX = 0f
    protected var innerOriginY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        innerOriginX = ((this@SHHAwareCircle.width - pathWidth) / 2).toFloat()
        innerOriginY = ((this@SHHAwareCircle.height - pathHeight) / 2).toFloat()

        // Inset by measuredOffset on each side, so the circle's radius equals innerRadius.
        val destRect = RectF(measuredOffset, measuredOffset, pathWidth - measuredOffset, pathHeight - measuredOffset)
        canvas.save();
        canvas.translate(innerOriginX, innerOriginY);

        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.isAntiAlias = true
        circlePaint.color = ContextCompat.getColor(context, R.color.white45)
        circlePaint.strokeWidth = context.toPX(0.5f)
        canvas.drawArc(destRect, 0f, 360f, false, circlePaint)
        canvas.restore()

        // Each direction is wrapped in a single-flag mask, so addPillar picks exactly one angle.
        listOf(Front, Left, Right, Rear).forEach {
            addPillar(BitMask(it.bit), canvas)
        }

    }

    private fun addPillar(direction: BitMask, canvas: Canvas) {

        // Angles are in radians with y growing downward, so Rear is lower left, Front upper left,
        // Left lower right and Right upper right. when tests in order, so a mask with several
        // flags takes the first match.
        val angle = when {
            direction.hasFlag(Rear) -> Math.PI  * 3/4
            direction.hasFlag(Front) -> Math.PI * 5/4
            direction.hasFlag(Left) -> Math.PI * 1/4
            direction.hasFlag(Right) -> Math.PI * 7/4
            else -> 0.0
        }
        // Start sits on the circle, and the end lies one measuredOffset farther along the same
        // ray.
        val startX = centerX + innerRadius * Math.cos(angle.toDouble());
        val startY = centerY + innerRadius * Math.sin(angle.toDouble());

        val endX = centerX + (innerRadius + measuredOffset) * Math.cos(angle.toDouble());
        val endY = centerY + (innerRadius + measuredOffset) * Math.sin(angle.toDouble());

        val path = Path().apply {
            moveTo(startX.toFloat(), startY.toFloat());
            lineTo(endX.toFloat(), endY.toFloat());
        }
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.isAntiAlias = true
        circlePaint.color = ContextCompat.getColor(context, R.color.white45)
        circlePaint.strokeWidth = context.toPX(0.5f)

        canvas.save()
        canvas.translate(measuredOffset, measuredOffset)

        canvas.drawPath(path, circlePaint)

        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.color = ContextCompat.getColor(context, R.color.white45)

        val circleRadius = context.toPX(2f);

        // Keeps the dot on the outer end, because with a negative offset the end point is nearer
        // the centre than the start.
        if(offset < 0)
            canvas.drawCircle(startX.toFloat(), startY.toFloat(), circleRadius,  circlePaint)
        else
            canvas.drawCircle(endX.toFloat(), endY.toFloat(), circleRadius,  circlePaint)
        canvas.restore()
    }
}
