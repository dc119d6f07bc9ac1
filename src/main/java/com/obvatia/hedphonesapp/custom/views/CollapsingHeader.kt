/*
 * Shows a single-line title inside a FrameLayout and attaches `CollapsingHeaderBehavior` through
 * CoordinatorLayout. The title starts invisible at alpha 0. While the view is attached, a layout
 * listener on the toolbar `Space` obtained from `MainActivity` keeps the title's end margin in
 * line with that Space. `forceScrollEvent` feeds synthetic non-touch scrolls to the behavior.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.behaviors.CollapsingHeaderBehavior
import com.obvatia.hedphonesapp.custom.extensions.actionBarSize
import io.github.inflationx.calligraphy3.CalligraphyUtils

class CollapsingHeader(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CoordinatorLayout.AttachedBehavior {
    /**
     * The title is as tall as the theme's action bar size. Its font comes from the style's
     * `fontPath` attribute and is applied through Calligraphy.
     */
    val titleTextView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            setTextAppearance(
                R.style.SubHeadingMediumStyle
            )
            alpha = 0f
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START or Gravity.CENTER

            val theme = context.theme
            val toolbarHeight = theme.actionBarSize.toInt()

            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, toolbarHeight).apply {
                // Inside `apply`, `this` is the LayoutParams, so the start margin equals the
                // toolbar height.
                marginStart = this.height
                gravity = Gravity.START or Gravity.TOP
            }

            context.obtainStyledAttributes(R.style.SubHeadingMediumStyle, intArrayOf(R.attr.fontPath)).also { typedArray ->
                CalligraphyUtils.applyFontToTextView(context, this, typedArray.getString(0))
                typedArray.recycle()
            }
        }
    }
    /**
     * This is read from styleable index 0 and defaults to true.
     */
    val snapToEdges: Boolean

    /**
     * This is null when the context is not a `MainActivity` or its binding lacks the view; margin
     * tracking is then skipped entirely.
     */
    private val toolbarContentEnd: Space? by lazy {
        val mainActivity = context as? MainActivity
        mainActivity?.binding?.mainToolbar?.toolbarContentEnd
    }

    /**
     * The end margin is the parent's width minus the Space's right edge. For example, a parent
     * 1080 wide with the Space's right at 900 gives `marginEnd` 180. Without a View parent, the
     * width falls back to `right`, which gives a margin of 0.
     */
    private val toolbarLayoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

        val parent = v?.parent as? View
        val parentWidth = parent?.width ?: right
        val lp = titleTextView.layoutParams as FrameLayout.LayoutParams
        lp.marginEnd = parentWidth - right
        titleTextView.layoutParams = lp
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CollapsingHeader).run {
            snapToEdges = getBoolean(0, true)
            recycle()
        }
        addView(titleTextView)
        // The title is taken from styleable index 1; a missing string sets the text to null.
        context.obtainStyledAttributes(attrs, R.styleable.CollapsingHeader).run {
            titleTextView.text = getString(1)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        toolbarContentEnd?.also { view ->
            toolbarLayoutListener.onLayoutChange(view, view.left, view.top, view.right, view.bottom, view.left, view.top, view.right, view.bottom)
            view.addOnLayoutChangeListener(toolbarLayoutListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        toolbarContentEnd?.also { view ->
            view.removeOnLayoutChangeListener(toolbarLayoutListener)
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        // Every call builds a new behavior instance.
        return CollapsingHeaderBehavior(context)
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    fun setTitle(titleResId: Int) {
        titleTextView.setText(titleResId)
    }

    fun forceScrollEvent(scrollAmount: Int, source: View) {
        // The method returns silently unless the parent is a CoordinatorLayout and the attached
        // behavior is a `CollapsingHeaderBehavior`.
        val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CollapsingHeaderBehavior ?: return
        val parent = parent as? CoordinatorLayout ?: return
        // A negative amount goes to `onNestedScroll` as `dyUnconsumed`. Zero or a positive amount
        // goes to `onNestedPreScroll` as `dy`. Both use TYPE_NON_TOUCH and discard the consumed
        // array.
        if (scrollAmount < 0) {
            behavior.onNestedScroll(
                parent,
                this,
                source,
                0,
                0,
                0,
                scrollAmount,
                ViewCompat.TYPE_NON_TOUCH,
                intArrayOf(0, 0)
            )
        } else {
            behavior.onNestedPreScroll(
                parent,
                this,
                source,
                0,
                scrollAmount,
                intArrayOf(0, 0),
                ViewCompat.TYPE_NON_TOUCH
            )
        }
    }
}
