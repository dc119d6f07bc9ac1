/*
 * Extension helpers for Android views, bitmaps and point lists used to draw curves. The bitmap
 * helpers each build a new ARGB bitmap: a downscaled blur, a square image with a circular border,
 * a colour overlay, or a rendered vector. The view helpers wrap YoYo animations, enable or disable
 * views, and set RelativeLayout or LinearLayout parameters. The helper rotation keeps its state in
 * three file-level variables: startRotatingViews sets them and starts rotateHelpers, each finished
 * fade-in calls rotateHelpers again, and endRotation clears them so the loop stops at the next
 * animation end. hermiteInterpolate turns a point list into a smooth Path, and findY evaluates a
 * Catmull-Rom curve through the same kind of list.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.views.AwareView
import com.obvatia.hedphonesapp.custom.views.SHHView

import kotlin.math.pow

import timber.log.Timber

/**
 * The bitmap is shrunk to 40% before blurring, so a 1000x500 image is blurred at 400x200, and the
 * result stays at that size.
 */
private const val BITMAP_SCALE = 0.4f
/**
 * Blur radius in pixels of the scaled bitmap. ScriptIntrinsicBlur accepts radii up to 25.
 */
private const val BLUR_RADIUS = 7.5f

/**
 * Creates a blurred Bitmap from a provided one.
 *
 * @param bitmap the bitmap to blur
 */
fun AppCompatActivity.blur(bitmap: Bitmap): Bitmap {
    // Each side is rounded separately, so 3x3 becomes 1x1 (3 * 0.4 = 1.2). A 1-pixel side rounds
    // to 0, and bitmap creation rejects a zero size.
    val width = Math.round(bitmap.width * BITMAP_SCALE)
    val height = Math.round(bitmap.height * BITMAP_SCALE)
    // Passing false turns filtering off, so the downscale samples the nearest pixel without
    // smoothing.
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
    // A copy at the scaled size serves only as the blur's output target and is the bitmap
    // returned, so callers get the 40% image.
    val blurredBitmap = Bitmap.createBitmap(scaledBitmap)
    val renderScript = RenderScript.create(this)
    // The U8_4 element expects four 8-bit channels per pixel, which matches ARGB_8888 input.
    val script =
        ScriptIntrinsicBlur.create(
            renderScript,
            Element.U8_4(
                renderScript
            )
        )
    val input = Allocation.createFromBitmap(
        renderScript,
        scaledBitmap
    )
    val output = Allocation.createFromBitmap(
        renderScript,
        blurredBitmap
    )

    // forEach writes the blurred pixels into the output allocation, not into the bitmap itself.
    script.run {
        setRadius(BLUR_RADIUS)
        setInput(input)
        forEach(output)
    }

    // The copy must run before the allocations are destroyed, otherwise the result is lost. The
    // destroys free RenderScript's native resources for each call.
    output.copyTo(blurredBitmap)
    input.destroy()
    output.destroy()
    script.destroy()
    renderScript.destroy()

    return blurredBitmap
}

/**
 * The bitmap takes the view's current size, so it must run after layout; a 0x0 view makes
 * createBitmap fail.
 */
private fun View.getScreenshot(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

// ANIMATION
fun View?.fadeInUp() {
    // The `!!` throws on a null receiver despite the nullable type. An already visible view is not
    // animated again.
    if (this!!.visibility == View.VISIBLE) return
    this.visibility = View.VISIBLE
    YoYo.with(Techniques.FadeInUp).duration(400).playOn(this)
}

fun View?.fadeOutDown() {
    if (this!!.visibility == View.GONE) return
    // The view becomes GONE only when the animation ends, so it keeps its place in the layout
    // while sliding out.
    YoYo.with(Techniques.FadeOutDown).duration(400)
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                this@fadeOutDown.visibility = View.GONE
            }
        }).playOn(this)
}

@JvmOverloads
fun View?.fadeIn(duration: Int = this!!.context.resources.getInteger(R.integer.standard_duration)) {
    this!!.visibility = View.VISIBLE
    YoYo.with(Techniques.FadeIn).duration(duration.toLong()).playOn(this)
}

@JvmOverloads
fun View?.fadeOut(duration: Int = this!!.context.resources.getInteger(R.integer.standard_duration),
                 remove: Boolean = false) {
    // Only alpha is animated. With remove false the view keeps its visibility and stays in the
    // layout.
    YoYo.with(Techniques.FadeOut).duration(duration.toLong())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                if (remove) this@fadeOut!!.visibility = View.GONE
            }
        }).playOn(this)
}

fun View?.zoomIn() {
    if (this!!.visibility == View.VISIBLE) return
    this.visibility = View.VISIBLE
    YoYo.with(Techniques.ZoomIn).duration(400).playOn(this)
}

fun View?.blink(): AnimationSet {
    // The cast requires the flash resource's root to be a set. The animation is returned so
    // callers can cancel or observe it.
    val animation = AnimationUtils.loadAnimation(this?.context, R.anim.flash) as AnimationSet
    this?.startAnimation(animation)
    return animation
}

fun View?.breathe(): AnimationSet {
    val animation = AnimationUtils.loadAnimation(this?.context, R.anim.breathe) as AnimationSet
    this?.startAnimation(animation)
    return animation
}

/**
 * ViewGroups recurse, so the alpha lands on leaf views only and is not multiplied by a parent's
 * alpha. TextView also covers Button and EditText.
 */
fun View?.enable() {
    if (this is ViewGroup)
        this.enableGroup()
    else {
        this?.alpha = 1f

        if (this is ImageButton || this is Button ||
            this is AppCompatSeekBar || this is TextView ||
            this is AwareView || this is SHHView) {
            this?.isEnabled = true
        }
    }
}

fun View?.disable() {
    if (this is ViewGroup)
        this.disableGroup()
    else {
        // Dims to 20% opacity. Views of unlisted types are only dimmed and still take input.
        this?.alpha = .2f

        if (this is ImageButton || this is Button ||
            this is AppCompatSeekBar || this is TextView ||
            this is AwareView || this is SHHView) {
            this?.isEnabled = false
        }
    }
}

/**
 * A child tagged "10" is skipped together with its whole subtree, keeping its own state. The
 * do-while runs only when there is at least one child.
 */
private fun ViewGroup.disableGroup() {
    val childCount = this.childCount

    if (childCount > 0) {
        var i = 0
        do {
            val child = this.getChildAt(i)
            // The tag is compared by equals, so any tag that is not the string "10", including
            // non-string tags, gets disabled.
            if (child.tag == null || child.tag != "10")
                child.disable()
        } while (++i < childCount)
    }

    this.isEnabled = false
}

private fun ViewGroup.enableGroup() {
    val childCount = this.childCount

    if (childCount > 0) {
        var i = 0
        do {
            val child = this.getChildAt(i)
            if (child.tag == null || child.tag != "10")
                child.enable()
        } while (++i < childCount)
    }

    this.isEnabled = true
}

/**
 * Shared by startRotatingViews, rotateHelpers and endRotation. Only one rotation can run at a
 * time.
 */
private val rotatingViews = ArrayList<View>()
internal var visibleView: View? = null
private var shouldRotate = false

/**
 * addAll appends, so a second call without endRotation duplicates views, and indexOf then always
 * finds the first copy. An empty array throws at this[0].
 */
fun Array<TextView>.startRotatingViews() {
    rotatingViews.addAll(this.toList())

    visibleView = this[0]

    shouldRotate = true

    rotateHelpers()
}

/**
 * Setting visibleView to null makes a pending fade-out end return early. A pending fade-in end
 * still calls rotateHelpers, which stops because shouldRotate is false.
 */
fun endRotation() {
    shouldRotate = false
    visibleView = null
    rotatingViews.clear()
}

fun View?.shake() {

    YoYo.with(Techniques.Shake)
        .duration(500L)
        .playOn(this)
}

/**
 * One cycle takes 2400 ms. The modulo wraps: with 3 views and the visible one at index 2, the next
 * is (2 + 1) % 3 = 0.
 */
internal fun rotateHelpers() { // Fade the visible helper out, then fade the next one in and repeat

    if (shouldRotate && visibleView != null) {

        val nextHelper =  rotatingViews[(rotatingViews.indexOf(visibleView) + 1) % rotatingViews.size]

        YoYo.with(Techniques.FadeOut)
            .duration(1200L)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {

                    if (visibleView == null) return

                    // INVISIBLE, not GONE, keeps the helper's space, so the layout does not shift
                    // between helpers.
                    visibleView!!.visibility = View.INVISIBLE
                    nextHelper.visibility = View.VISIBLE

                    YoYo.with(Techniques.FadeIn)
                        .duration(1200L)
                        .withListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(p0: Animator) {}
                            override fun onAnimationCancel(p0: Animator) {}
                            override fun onAnimationStart(p0: Animator) {}

                            override fun onAnimationEnd(p0: Animator) {
                                // The next step starts from the listener, so each call returns
                                // after scheduling and the stack does not grow.
                                visibleView = nextHelper
                                rotateHelpers()
                            }
                        })
                        .playOn(nextHelper)
                }
            })
            .playOn(visibleView)
    }
}

/**
 * Adds a border (of a specified width) to the Bitmap.
 *
 * @param source the base image
 * @param color the color of the border
 * @param width the width of the border in DP
 */
fun Context.addBorder(source: Bitmap, color: Int, width: Float): Bitmap {
    val widthInPX = toPX(width).toInt()
    // The canvas is a square of the longer side with the source centred: 200x100 gives 200x200,
    // with the source drawn at (0, 50).
    val size = source.width.coerceAtLeast(source.height)
    val imageBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    Canvas(imageBitmap).let { canvas ->
        canvas.drawBitmap(source, ((size - source.width) / 2).toFloat(),
            ((size - source.height) / 2).toFloat(), null)
        Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = widthInPX.toFloat()
            // color is a colour resource ID resolved here, not an ARGB value.
            paint.color = ContextCompat.getColor(this, color)
            // The stroke is centred on the circle, so the radius is pulled in by half its width:
            // size 200 and stroke 10 give radius 95, painting 90 to 100. Integer division makes a
            // 5 px stroke count as 2.
            canvas.drawCircle((canvas.width/2).toFloat(), (canvas.height/2).toFloat(),
                (size/2 - widthInPX/2).toFloat(), paint)
        }
    }

    return imageBitmap
}

/**
 * The overlay covers the whole bitmap: a translucent colour tints it and an opaque one hides it.
 * color is a resource ID.
 */
fun AppCompatActivity.addOverlay(source: Bitmap, color: Int): Bitmap {
    val imageBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

    Canvas(imageBitmap).let { canvas ->
        canvas.drawBitmap(source, 0f, 0f, null)
        Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(this, color)
            canvas.drawRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), paint)
        }
    }

    return imageBitmap
}

/**
 * Creates a bitmap from a vector file.
 *
 * @param drawableId ID of the vector
 * @param width width of the bitmap (default = intrinsic width of the vector)
 * @param height height of the bitmap (default = intrinsic height of the vector)
 */
@JvmOverloads
fun Context.getBitmapFromVectorDrawable(drawableId: Int, width: Int = 0, height: Int = 0) : Bitmap {
    val drawable = AppCompatDrawableManager.get().getDrawable(this, drawableId)
    // Zero selects the vector's intrinsic size for that side only, so just one side can be
    // overridden.
    val w = if (width == 0) drawable.intrinsicWidth else width
    val h = if (height == 0) drawable.intrinsicHeight else height
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, w, h)
    drawable.draw(canvas)

    return bitmap
}

/**
 * fromColor is used as a raw ARGB value, while toColor is a resource ID resolved through
 * ContextCompat.
 */
fun View.animateColorTransition(fromColor: Int, toColor: Int, duration: Int) {
    ValueAnimator.ofObject(ArgbEvaluator(), fromColor,
        ContextCompat.getColor(this.context, toColor))
        .apply {
            this.duration = duration.toLong()
            addUpdateListener { this@animateColorTransition.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
}

/**
 * Throws ClassCastException if the application object is not an HEDApplication.
 */
val View.hedApplication: HEDApplication
    get() = context.applicationContext as HEDApplication

/**
 * The cast requires a RelativeLayout parent. Reassigning layoutParams requests a new layout, which
 * applies the change. Values are pixels.
 */
fun View?.leftMargin(leftMargin: Int) {
    (this!!.layoutParams as RelativeLayout.LayoutParams).also { params ->
        params.leftMargin = leftMargin
        this.layoutParams = params
    }
}

fun View?.topMargin(topMargin: Int) {
    (this!!.layoutParams as RelativeLayout.LayoutParams).also { params ->
        params.topMargin = topMargin
        this.layoutParams = params
    }
}

fun View?.bottomMargin(bottomMargin: Int) {
    (this!!.layoutParams as RelativeLayout.LayoutParams).also { params ->
        params.bottomMargin = bottomMargin
        this.layoutParams = params
    }
}

fun View?.height(height: Int) {
    (this!!.layoutParams as RelativeLayout.LayoutParams).also { params ->
        params.height = height
        this.layoutParams = params
    }
}

fun View?.width(width: Int) {
    (this!!.layoutParams as RelativeLayout.LayoutParams).also { params ->
        params.width = width
        this.layoutParams = params
    }
}

/**
 * The Int is converted to float, so only whole weights can be set.
 */
fun View?.weight(weight: Int) {
    (this!!.layoutParams as LinearLayout.LayoutParams).also { params ->
        params.weight = weight.toFloat()
        this.layoutParams = params
    }
}

fun View?.centerInParent() {
    (this!!.layoutParams as RelativeLayout.LayoutParams).also { params ->
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        this.layoutParams = params
    }
}

/**
 * x and y include translation. width/2 is integer division, so a 101 px wide view uses 50.
 */
fun View?.getCenter(): PointF = PointF(this!!.x + width/2, y + height/2)

fun View?.setCenter(center: PointF) {
    this!!.x = center.x - width/2
    y = center.y - height/2
}

/**
 * Animates the text size of the TextView.
 *
 * @param startSize starting text size
 * @param endSize ending text size
 * @receiver the TextView to animate
 */
fun TextView.animateSize(startSize: Float, endSize: Float) {
    // The COMPLEX_UNIT_PX unit makes both sizes pixels, not sp.
    ValueAnimator.ofFloat(startSize, endSize)
        .apply {
            duration = 300L
            addUpdateListener { this@animateSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
            start()
        }
}

fun EditText.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token identifies the window whose keyboard is hidden. clearFocus then drops the
    // field's focus.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun SwitchCompat.setCheckedWithoutListener(value: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    // Removing the listener first stops the programmatic change from firing it. The passed
    // listener replaces any earlier one.
    setOnCheckedChangeListener(null)
    isChecked = value
    setOnCheckedChangeListener(listener)
}

/**
 * Each segment is a cubic Bézier whose control points sit a third of a Hermite tangent from its
 * ends. Interior tangents are half the gap between neighbours, end tangents half the gap to the
 * adjacent point. An empty list throws, and one point gives a path with only a moveTo.
 */
fun List<PointF>.hermiteInterpolate(min: Float = -Float.MAX_VALUE, max: Float = Float.MAX_VALUE): Path {
    val p = Path()
    val startValue = this[0]
    val last = this.size - 1

    p.moveTo(startValue.x, startValue.y)

    if (last > 0) {
        var i = 0

        do {
            val curr = this[i]
            // `++i` binds before `%`, and i never exceeds last, so next is simply the following
            // point.
            val next = this[++i % this.size]
            val prev = this[if (i - 1 == 0) this.size - 1 else i - 2]
            val tangentX1: Float
            val tangentY1: Float
            val tangentX2: Float
            val tangentY2: Float

            if (i - 1 > 0) {
                tangentX1 = (next.x - prev.x)/2
                tangentY1 = (next.y - prev.y)/2
            } else {
                tangentX1 = (next.x - curr.x)/2
                tangentY1 = (next.y - curr.y)/2
            }
            // Trace for (0,0), (3,3), (6,0): the first segment gets tangents (1.5,1.5) and (3,0),
            // so its controls are (0.5,0.5) and (2,3).
            val cPX1 = curr.x + tangentX1 * (1f / 3)
            val cPY1 = curr.y + tangentY1 * (1f / 3)

            val next1 = this[i % this.size]
            val next2 = this[(i + 1) % this.size]
            val curr1 = this[i - 1]

            // The end point of the final segment has no following neighbour, so its tangent uses
            // only the segment itself.
            if (i - 1 < last - 1) {
                tangentX2 = (next2.x - curr1.x)/2
                tangentY2 = (next2.y - curr1.y)/2
            } else {
                tangentX2 = (next1.x - curr1.x)/2
                tangentY2 = (next1.y - curr1.y)/2
            }
            val cPX2 = next1.x - tangentX2 * (1f / 3)
            val cPY2 = next1.y - tangentY2 * (1f / 3)

            Timber.tag("HED-Equalizer").v("Max $max min $min y1 $cPY1 y2 $cPY2")

            // A control point outside [min, max] would let the curve overshoot, so that segment is
            // drawn as a straight line.
            if (cPY1 > max || cPY2 > max || cPY1 < min || cPY2 < min)
                p.lineTo(next.x, next.y)
            else
                p.cubicTo(cPX1, cPY1, cPX2, cPY2, next.x, next.y)
        } while (i < last)
    }

    return p
}

/**
 * Only x picks the segment. y comes from a uniform Catmull-Rom cubic through four neighbouring y
 * values, with neighbours wrapping around the ends.
 */
fun List<PointF>.findY(positionX: Float): Float {
    var p0 = 0
    // p0 becomes the last of the first size-1 points with x <= positionX. Below the first x it
    // stays 0, and mu goes negative to extrapolate.
    repeat(this.size - 1) {
        if (positionX >= this[it].x)
            p0 = it
    }

    // For points at x 0, 10, 20 and positionX 15, p0 is 1 and mu is 0.5. A one-point list throws
    // at this[p0 + 1], and two points with equal x divide by zero.
    val before = this[if (p0 == 0) this.size - 1 else p0 - 1]
    val now = this[p0]
    val next = this[p0 + 1]
    val next2 = this[(p0 + 2) % this.size]
    val mu = (positionX - now.x) / (next.x - now.x)
    val y0 = before.y
    val y1 = now.y
    val y2 = next.y
    val y3 = next2.y

    // The cubic returns y1 at mu 0 and y2 at mu 1, so the curve passes through every point.
    return (.5 * (2 * y1 + (-y0 + y2) * mu +
            (2 * y0 - 5* y1 + 4 * y2 - y3) * mu.pow(2) +
            (-y0 + 3 * y1 - 3 * y2 + y3) * mu.pow(3))).toFloat()
}
