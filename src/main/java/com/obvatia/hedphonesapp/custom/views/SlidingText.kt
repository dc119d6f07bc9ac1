/*
 * A RelativeLayout that holds two full-size TextViews stacked on each other and slides the text up
 * when it changes. When the text changes from a non-empty value, the spare label gets the new text
 * and is placed one view height below. The visible label then fades out upward while the spare one
 * slides into place. When the animation ends, the two label references swap and both return to y
 * 0. Changing color, size or font, or setting text when the old value was empty, rebuilds both
 * labels instead. The labels must be built before any animated change, because switchText is
 * lateinit.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.common.base.Strings
import com.obvatia.hedphonesapp.R
import timber.log.Timber

class SlidingText(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private var currentText: TextView? = null
    private lateinit var switchText: TextView

    var color = R.color.white100
        set(value) {
            field = value
            configureLabels()
        }
    var text = ""
        set(value) {
            if (field == value)
                return

            val oldValue = field
            field = value
            // An empty old value means there is nothing to slide out, so the labels are rebuilt.
            // For example, "" to "Play" sets the text directly, while "Play" to "Pause" animates.
            when(!Strings.isNullOrEmpty(oldValue)) {
                true -> animateChanges()
                false -> configureLabels()
            }
        }
    var size = R.dimen.normal_text_size
        set(value) {
            field = value
            configureLabels()
        }
    var font = "fonts/Karbon-Regular.otf"
        set(value) {
            field = value
            configureLabels()
        }

    private fun configureLabels() {
        // currentText is null only before the first build; after that, both old labels are removed
        // so the layout keeps exactly two children.
        if (currentText != null) {
            removeView(currentText)
            removeView(switchText)
        }

        currentText = textView()
        switchText = textView()

        Timber.d("Setting text $text")
        currentText!!.text = text
    }

    private fun animateChanges() {
        // configure the upcoming label
        switchText.alpha = 0.0f
        switchText.text = text
        requestLayout()
        // Setting y to the view height puts the new label just below the visible area, so the
        // translationY animation to 0 brings it back to its layout position.
        switchText.y = height.toFloat()

        // animate old label out and new one in
        val animationDuration = 300L
        // The old label fades and moves up by one view height while the new label rises from below
        // over the same 300 ms.
        currentText!!.animate()
            .setDuration(animationDuration)
            .alpha(0.0f)
            .withLayer()
            .translationY(-height.toFloat())
            .start()

        switchText.animate()
            .setDuration(animationDuration)
            .translationY(0f)
            .alpha(1f)
            .withLayer()
            .withEndAction { switchLabels() }
            .start()
    }

    private fun switchLabels() {
        // set the new labels properly in place in case the view needs to refresh
        currentText!!.text = text
        switchText.text = text

        // switch out the labels
        val oldCurrent = currentText
        val oldSwitch = switchText
        // After the swap, currentText again names the visible label, and switchText becomes the
        // spare for the next change.
        currentText = oldSwitch
        switchText = oldCurrent!!

        // move the labels back in place
        switchText.y = 0f
        currentText!!.y = 0f
    }

    /**
     * Each label fills the parent and takes the current color, the size dimension (applied in
     * pixels) and the font asset. This is why those setters rebuild the labels.
     */
    private fun textView(): TextView {
        val label = TextView(context)
        label.text = ""
        label.gravity = Gravity.CENTER
        label.setSingleLine()
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.setTextColor(resources.getColor(color))
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))
        label.typeface = Typeface.createFromAsset(context.assets, font)

        addView(label, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        return label
    }

    init {
        // Assigning color runs its setter, which builds the first pair of labels, so switchText is
        // set before any text change.
        color = R.color.white100
    }
}
