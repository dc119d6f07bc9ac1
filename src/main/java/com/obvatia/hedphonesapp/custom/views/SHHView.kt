package com.obvatia.hedphonesapp.custom.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.findY
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.custom.extensions.plus
import com.obvatia.hedphonesapp.custom.extensions.toPX
import com.obvatia.hedphonesapp.custom.extensions.unset
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH

import timber.log.Timber

/**
 * SHH custom view that draws a spectrum visualization for each direction
 * and handles the direction selection.
 *
 * @param context [Context]
 * @param attrs [AttributeSet]
 */
@SuppressWarnings("TooManyFunctions")
class SHHView(context: Context, attrs: AttributeSet) : SHHAwareCircle(context, attrs) {

    companion object {

        const val PATH_SIZE = 200f
        const val SPECTRUM_SPACING = 0.0

        /**
         * Ratio we use to amplify the spectrum throw (like a sensitive mixer)
         */
        const val SPECTRUM_AMPLITUDE = 0.90f

        /**
         * Number of paths to be drawn per spectrum animation frame
         */
        const val POINTS_NUMBER = 4
    }

    // Initialize all four spectrum animations
    var leftSpectrum = Spectrum(SHH.Left.toBitMask(), this)
    var rightSpectrum = Spectrum(SHH.Right.toBitMask(), this)
    var rearSpectrum = Spectrum(SHH.Rear.toBitMask(), this)
    var frontSpectrum = Spectrum(SHH.Front.toBitMask(), this)

    private lateinit var spectrumPaint: Paint

    /**
     * Height of the animation (80dp converted to px)
     * Width will be calculated based on the angle of the spectrum.
     */
    private val spectrumHeight = context.toPX(80f)

    /**
     * Returns the spectrum's radius.
     *
     * @return [Int] spectrum radius
     */
    private val spectrumRadius: Int
        get() = pathWidth / 2

    /**
     * Returns the starting angle for the spectrum (3π/4).
     *
     * @return [Double] spectrum start angle
     */
    private val spectrumStartAngle: Double
        get() = 3 * Math.PI / 4

    /**
     * Returns the ending angle for the spectrum (π/4).
     *
     * @return [Double] spectrum ending angle
     */
    private val spectrumEndAngle: Double
        get() = Math.PI / 4

    /**
     * Returns the spectrum's width, calculated based on spectrum [spectrumRadius].
     *
     * @return [Double] spectrum width
     */
    private val spectrumWidth: Double
        get() = spectrumRadius * Math.sin(spectrumStartAngle - spectrumEndAngle)

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SHHView)

        (0 until typedArray.indexCount).asSequence().map { typedArray.getIndex(it) }.forEach {
            // Index 0 sets pathHeight and index 1 sets pathWidth. Any other attribute index is
            // ignored.
            when (it) {
                // Path height attribute
                0 -> this.pathHeight = typedArray.getDimensionPixelSize(it, -1)
                // Path width attribute
                1 -> this.pathWidth = typedArray.getDimensionPixelSize(it, -1)
            }
        }

        // The TypedArray has to be recycled once read, and it is not used afterwards.
        typedArray.recycle()

    }

    /**
     * Overrides View's onDraw method to update the SHHView's contents
     *
     * @param canvas [Canvas]
     */
    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        /**
         * Stroke properties that will be used for all paths
         */
        spectrumPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = context.toPX(0.5f)
            it.color = ContextCompat.getColor(context, R.color.white100)
            it.alpha = 255
        }

        // Calculates the center of the SHHView range,
        // we use that as a reference to calculate each of the animation's axis
        val centerY = centerY - (measuredOffset * 4) - spectrumWidth
        val centerX = centerX - (measuredOffset * 2) + spectrumWidth

        // Anchor on the circle of spectrumRadius at the start angle 3π/4. All four spectrums share
        // it, and only their own rotation places each on its side.
        val center: PointF = PointF(
            (centerX + (spectrumRadius * Math.cos(spectrumStartAngle))).toFloat(),
            (centerY + (spectrumRadius * Math.sin(spectrumStartAngle))).toFloat()
        )

        // Draws the spectrums
        listOf(
            leftSpectrum,
            rightSpectrum,
            frontSpectrum,
            rearSpectrum
        ).forEach {
            it.onDraw(
                canvas = canvas,
                paint = spectrumPaint,
                center = center
            )
        }

    }

    /**
     * Returns the near direction (or nothing) given a certain angle
     * and a given previously selected direction.
     *
     * @param angle [Double] angle that we use to detect the direction
     * @param shhDirection [BitMask]? direction that we are
     * passing for this method to handle without losing all selections.
     * @return [BitMask] with all the directions available
     */
    fun getDirection(angle: Double, shhDirection: BitMask?): BitMask {

        // We convert the angle to degrees so we are easily able to understand it
        val degrees = (angle * 180) / Math.PI

        // Branches are tried in order, so each boundary goes to the earlier branch: 45 and 135
        // degrees give Front, 225 gives Right and 315 gives Left. Negative angles and anything
        // above 360 fall through to Rear.
        Timber.tag("HED-Design").d("Angle in degrees is $degrees")

        // Gets the previous direction setting to operate on that
        val trackingDirection = shhDirection ?: BitMask(0L)

        // Maps the angle (in degrees) to a direction:
        // 45..135 -> Front, 0..45 and 315..360 -> Left, 135..225 -> Right, anything else -> Rear
        val swipeRadius = when (degrees) {
            in 90.0..135.0 -> SHH.Front
            in 45.0..90.0 -> SHH.Front
            in 0.0..45.0 -> SHH.Left
            in 315.0..360.0 -> SHH.Left
            in 135.0..225.0 -> SHH.Right
            else -> SHH.Rear
        }

        // A direction already in the mask is removed, otherwise it is added, so the same angle
        // given twice toggles that direction.
        Timber.tag("HED-Design").d("Direction from angle is $swipeRadius")

        // Add or remove all selected directions until that point
        return if (trackingDirection.hasFlag(swipeRadius)) trackingDirection.unset(swipeRadius) else trackingDirection.plus(
            swipeRadius
        )

    }

    /**
     * Handles the details of a spectrum animation
     *
     */
    @SuppressWarnings("UnnecessaryAbstractClass")
    class Spectrum(private val direction: BitMask, private val shhView: SHHView) {

        companion object {
            const val ANIMATION_DURATION = 50
        }

        private var paths: ArrayList<Path>? = null

        var oldValues: ByteArray? = null

        var values: ByteArray? = null
            set(values) {
                // The previous array has to be kept before it is replaced, because every animation
                // frame blends from oldValues to the new values.
                this.oldValues = field
                field = values
                // A null value returns without animating, so the last computed paths stay on
                // screen.
                if (values == null) return
                val animatedFraction = ValueAnimator.ofFloat(0f, 1f)
                animatedFraction.duration = ANIMATION_DURATION.toLong()
                // On the first assignment oldValues is null and the new values serve as both ends,
                // so the first frame does not move.
                animatedFraction.addUpdateListener { valueAnimator ->
                    paths = shhView.getPaths(
                        values,
                        oldValues ?: values,
                        valueAnimator.animatedValue as Float
                    )
                    shhView.invalidate()
                }
                animatedFraction.start()
            }

        /**
         * Draws the specific spectrum animation
         *
         * @param canvas [Canvas]
         * @param paint [Paint]
         * @param center [PointF] center
         */
        fun onDraw(canvas: Canvas, paint: Paint, center: PointF) {

            // Save and restore keep this rotation and translation from carrying over to the next
            // spectrum drawn on the same canvas.
            canvas.save()

            // Rotation angle
            val angle = if (direction.hasFlag(SHH.Left)) 90f else
                if (direction.hasFlag(SHH.Front)) 0f else
                    if (direction.hasFlag(SHH.Right)) 270f else
                        if (direction.hasFlag(SHH.Rear)) 180f else 0f

            // Rotates around the canvas centre by the angle of the first matching flag, checked in
            // the order Left, Front, Right, Rear. A mask with none of these gets 0.
            canvas.rotate(angle, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
            canvas.translate(center.x, center.y)
            // Nothing is drawn until values has been set at least once.
            paths?.forEach {
                canvas.drawPath(it, paint)
            }

            canvas.restore()

        }

    }

    /**
     * Returns all [Spectrum] paths, interpolated between the old and the new values.
     *
     * @param values [ByteArray] memory array of byte values
     * @param oldValues [ByteArray] previous value array of bytes
     * @param ratio [Float] ratio to be applied
     * @return [ArrayList]<[Path]> All array paths
     */
    private fun getPaths(
        values: ByteArray,
        oldValues: ByteArray,
        ratio: Float
    ): ArrayList<Path> {

        val tempPoints = ArrayList<PointF>()
        val oldTempPoints = ArrayList<PointF>()

        val points = computePoints(values)
        val oldPoints = computePoints(oldValues)

        // Samples the spectrum every 10 units along its width
        (0..spectrumWidth.toInt()).forEachIndexed { index, value ->
            if (index % 10 == 0) {

                // Because the range starts at 0, index equals value, so x is sampled every 10 px.
                // A width of 200 gives 21 samples at 0, 10, ... 200.
                oldTempPoints.add(PointF(value.toFloat(), oldPoints.findY(value.toFloat())))
                tempPoints.add(PointF(value.toFloat(), points.findY(value.toFloat())))

            }
        }

        // Constructing the path
        val paths = ArrayList<Path>()
        for (i in 1..POINTS_NUMBER) {
            val x = Path()
            // Gives 25, 50, 75 and 100 for the four paths. adjust treats this as a percentage of
            // the full amplitude, so the paths form nested outlines.
            val fadeAnimation = (i * 100.0f) / POINTS_NUMBER
            val tPoints = adjust(tempPoints, fadeAnimation)
            val tOldPoints = adjust(oldTempPoints, fadeAnimation)
            // x comes from the new points, while y moves from the old point to the new one as
            // ratio goes from 0 to 1. The first point is moved to directly, without blending.
            tPoints.forEachIndexed { indexP, p ->
                if (indexP == 0) {
                    x.moveTo(p.x, p.y)
                } else {
                    x.lineTo(p.x, tOldPoints[indexP].y + (p.y - tOldPoints[indexP].y) * ratio)
                }
            }
            paths.add(x)
        }

        return paths
    }

    /**
     * Computes all points for the given [ByteArray].
     *
     * @param values [ByteArray]
     * @return [ArrayList]<[PointF]> all points
     */
    private fun computePoints(values: ByteArray): ArrayList<PointF> {

        val pointValues = this.amplify(values)
        val tempPoints = ArrayList<PointF>()
        // spectrumWidth is spectrumRadius * sin(π/2), which is the radius itself. With a width of
        // 200 the four middle points fall at x = 40, 80, 120 and 160, between the end points at 0
        // and 200.
        val units = spectrumWidth / (POINTS_NUMBER + 1)

        // Start point
        tempPoints.add(PointF(0f, spectrumHeight))

        // Middle points
        for (index in 0 until POINTS_NUMBER) {
            // Only the first POINTS_NUMBER values are read, so values must hold at least four
            // bytes.
            val value = pointValues[index]

            // y grows downward: a value of 1 puts the point at 0, and a value of 0 puts it at
            // spectrumHeight, level with both end points.
            tempPoints.add(
                PointF(
                    ((index + 1) * units).toFloat(),
                    spectrumHeight - (value * spectrumHeight)
                )
            )
        }

        // End point
        tempPoints.add(PointF(spectrumWidth.toFloat(), spectrumHeight))

        return tempPoints

    }

    /**
     * Returns a [ArrayList]<[Float]> passing every [ByteArray] element to [Float]
     * and leaving it between 0 and 1.
     *
     * @param values [ByteArray]
     * @return [ArrayList]<[Float]> Array of floats
     */
    private fun amplify(values: ByteArray): ArrayList<Float> {

        val tempPoints = ArrayList<Float>()
        var i = 0
        var value: Float
        while (i < values.size) {
            // Masking with 0xff reads the byte as unsigned 0..255. For example, -1 becomes 255
            // (1.0) and 64 becomes about 0.25.
            val x = values[i].toInt() and 0xff
            value = x / 255.0f
            if (value > 1.0f) {
                value = 1.0f
            }
            tempPoints.add(value)
            i++
        }

        return tempPoints

    }

    /**
     * Adjusts the given points.
     *
     * @param tempPoints [ArrayList]<[PointF]> array of points to be adjusted
     * @param ratio [Float] ratio to be applied
     * @return [ArrayList]<[PointF]> adjusted array
     */
    private fun adjust(
        tempPoints: ArrayList<PointF>,
        ratio: Float
    ): ArrayList<PointF> {

        val results = ArrayList<PointF>()

        // A point at spectrumHeight (zero level) sits on the base circle of spectrumRadius. A
        // point at y = 0 lies 0.9 * spectrumHeight * ratio / 100 beyond it, so ratio 50 adds 0.45
        // * spectrumHeight.
        tempPoints.forEachIndexed { index, it ->

            // Radius taking a 0.90 base-line
            val radius =
                (spectrumHeight - it.y) * SPECTRUM_AMPLITUDE * (ratio) / 100 + spectrumRadius
            // The angle runs linearly from 3π/4 at the first point to π/4 at the last, spreading
            // the points over a quarter circle.
            val angle =
                spectrumStartAngle - (index / (tempPoints.size - 1).toFloat()) * (spectrumStartAngle - spectrumEndAngle)

            val x = (radius * Math.cos(angle))
            val y = (radius * Math.sin(angle))
            // Subtracting from spectrumHeight flips the upward mathematical y into screen
            // coordinates, which grow downward.
            results.add(PointF(x.toFloat(), spectrumHeight - y.toFloat()))
        }

        return results
    }

}
