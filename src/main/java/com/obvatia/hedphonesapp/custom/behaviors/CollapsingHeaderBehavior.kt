package com.obvatia.hedphonesapp.custom.behaviors

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.obvatia.hedphonesapp.custom.extensions.actionBarSize
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader

/**
 * The snap runs shorter than the fade, 100 against 250.
 */
private const val SNAP_DURATION = 100L
private const val FADE_DURATION = 250L

/**
 * Moves a [CollapsingHeader] up with the content that scrolls under it, until only a toolbar's
 * height of it is left, and fades its title in as it collapses. When snapToEdges is set, a
 * stopped scroll finishes the move to the nearer edge.
 */
class CollapsingHeaderBehavior(context: Context) : CoordinatorLayout.Behavior<CollapsingHeader>() {
    private val toolbarHeight = context.theme.actionBarSize

    private fun range(header: CollapsingHeader): Float = (header.height - toolbarHeight).coerceAtLeast(0f)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: CollapsingHeader, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: CollapsingHeader, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Scrolling up collapses the header before the content moves.
        if (dy > 0) consumed[1] = moveBy(child, dy)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: CollapsingHeader, target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // Scrolling down expands it once the content has reached its top.
        if (dyUnconsumed < 0) consumed[1] += moveBy(child, dyUnconsumed)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: CollapsingHeader, target: View, type: Int) {
        if (!child.snapToEdges) return
        val range = range(child)
        val target = if (-child.translationY < range / 2) 0f else -range
        child.animate().translationY(target).setDuration(SNAP_DURATION).start()
        fadeTitle(child, target, range)
    }

    private fun moveBy(child: CollapsingHeader, dy: Int): Int {
        val range = range(child)
        val old = child.translationY
        child.translationY = (old - dy).coerceIn(-range, 0f)
        fadeTitle(child, child.translationY, range)
        return (old - child.translationY).toInt()
    }

    private fun fadeTitle(child: CollapsingHeader, translation: Float, range: Float) {
        val alpha = if (range > 0f && -translation >= range) 1f else 0f
        if (child.titleTextView.alpha != alpha) {
            child.titleTextView.animate().alpha(alpha).setDuration(FADE_DURATION).start()
        }
    }
}
