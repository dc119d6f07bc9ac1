/*
 * Draws a play triangle and a pause sign in the same spot and cross-animates between them by
 * scaling and fading each shape. A click or setAnimatedState flips animatedState, then
 * setAnimationStatus rebuilds four animators whose directions depend on that flag. Each animator
 * writes one slot of animatedValues, and onDraw reads those slots on every redraw. With
 * animatedState true the pause sign grows and fades in while the triangle shrinks and fades out.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import com.obvatia.hedphonesapp.custom.extensions.toPX
import com.obvatia.hedphonesapp.enums.AnimStatus
import timber.log.Timber

class PlayView : AnimatingView {
    constructor(context: Context) : super(context) {
        this.commonInit()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.commonInit()
    }

    override fun commonInit() { }

    companion object {
        private const val ANIMATION_DURATION = 200
    }

    private var animatedState = false;
    /**
     * Slots are pause scale, pause alpha, play scale and play alpha, each between 0 and 1; the
     * starting values show only the triangle.
     */
    private val animatedValues = floatArrayOf(0f, 0f, 1f, 1f)

    fun setAnimatedState(state: Boolean){
        if (animatedState == state) return;

        animatedState = state;
        setAnimationStatus(AnimStatus.START)
    }

    /**
     * The state flips before super runs, so the animation has already started when click listeners
     * are notified.
     */
    override fun performClick(): Boolean {
        animatedState = !animatedState;
        setAnimationStatus(AnimStatus.START);

        return super.performClick();
    }

    override fun setAnimationStatus(animStatus: AnimStatus) {

        // Emptied first so the list holds only the four animators built below, not ones from an
        // earlier toggle.
        animators.clear()

        val scaleDownAnimator = ValueAnimator();
        scaleDownAnimator.duration = ANIMATION_DURATION.toLong();
        scaleDownAnimator.addUpdateListener{animation ->
            val value = animation.animatedValue as Float;
            animatedValues[0] = value;
            invalidate()
        }
        animators += scaleDownAnimator;

        val fadeOutAnimator = ValueAnimator();
        fadeOutAnimator.duration = ANIMATION_DURATION.toLong();
        fadeOutAnimator.addUpdateListener{animation ->
            val value = animation.animatedValue as Float;
            animatedValues[1] = value;
            invalidate()
        }
        animators += fadeOutAnimator;

        val scaleUpAnimator = ValueAnimator();
        scaleUpAnimator.duration = ANIMATION_DURATION.toLong();
        scaleUpAnimator.addUpdateListener{animation ->
            val value = animation.animatedValue as Float;
            animatedValues[2] = value;
            invalidate()
        }
        animators += scaleUpAnimator;

        val fadeInAnimator = ValueAnimator();
        fadeInAnimator.duration = ANIMATION_DURATION.toLong();
        fadeInAnimator.addUpdateListener{animation ->
            val value = animation.animatedValue as Float;
            animatedValues[3] = value;
            invalidate()
        }
        animators += fadeInAnimator;

        // Each animator ends at the value its shape needs: for true, pause scale and alpha run 0
        // to 1 and play runs 1 to 0; false reverses all four.
        if(animatedState) {
            scaleDownAnimator.setFloatValues(0f, 1f)
            fadeOutAnimator.setFloatValues(0f, 1f)
            scaleUpAnimator.setFloatValues(1f, 0f)
            fadeInAnimator.setFloatValues(1f, 0f)
        } else {
            scaleDownAnimator.setFloatValues(1f, 0f)
            fadeOutAnimator.setFloatValues(1f, 0f)
            scaleUpAnimator.setFloatValues(0f, 1f)
            fadeInAnimator.setFloatValues(0f, 1f)
        }

        super.setAnimationStatus(animStatus);
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineWidth = context.toPX(1f);
        val contentHeight = height - paddingTop - paddingBottom;
        val contentWidth = width - paddingLeft - paddingRight;

        Timber.tag("HED-Design").v("Values are ${this@PlayView.height} $contentHeight and  ${this@PlayView.width} $contentWidth, padding ($paddingLeft, $paddingTop, $paddingRight, $paddingBottom)")

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = Color.WHITE

        // Shifts by half the total padding, e.g. width 100 with left padding 10 and right padding
        // 20 gives contentWidth 70 and x 15.
        val destPoint = PointF((this.width - contentWidth) / 2f, (this.height - contentHeight) / 2f)

        canvas.save()
        canvas.translate(destPoint.x, destPoint.y)

        //Pause
        canvas.save()

        val height = contentHeight.toFloat()
        val width = contentWidth.toFloat()
        // Scale pivot shared by both shapes, so scaling shrinks each shape toward the middle of
        // the content area.
        val center = (width - lineWidth) / 2f
        val middle = height / 2f

        canvas.scale(animatedValues[0], animatedValues[0], center, middle)
        // Maps 0..1 to 0..255 with truncation, so 0.5 gives 127.
        paint.alpha = (animatedValues[1] * 255f).toInt()
        // Two bars, each a third of the width; with width 90 and lineWidth 3 they span 3 to 33 and
        // 48 to 78.
        val rect1 = RectF(lineWidth, 0f, width / 3f + lineWidth, height)
        canvas.drawRect(rect1, paint)
        val rect2 = RectF(width / 2f + lineWidth, 0f, width / 2f + width / 3f + lineWidth, height)
        canvas.drawRect(rect2, paint)

        canvas.restore()

        //Play
        val trianglePath = Path()
        // Triangle points right, with its left edge at twice lineWidth and its tip at the vertical
        // middle.
        trianglePath.moveTo(lineWidth * 2, height)
        trianglePath.lineTo(lineWidth * 2, 0f)
        trianglePath.lineTo(width + lineWidth * 2, height / 2)
        trianglePath.lineTo(lineWidth * 2, height)
        trianglePath.close()

        canvas.save()

        canvas.scale(animatedValues[2], animatedValues[2], center, middle)
        paint.alpha = (255 * animatedValues[3]).toInt()

        canvas.drawPath(trianglePath, paint)

        canvas.restore()

        // Matches the save made before the padding translate.
        canvas.restore()
    }
}
