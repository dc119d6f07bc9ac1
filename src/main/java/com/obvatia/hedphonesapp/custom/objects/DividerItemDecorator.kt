package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView ItemDecoration that draws a divider under every visible item.
 * It can retrieve a divider image declared for the app or via a Drawable.
 * An optional padding can also be used to inset the divider to match the list design.
 *
 * getClipToPadding() is not taken into account.  Dividers are drawn under the last item
 * in the list as well.
 */

internal class DividerItemDecorator : RecyclerView.ItemDecoration {
    private var mDivider: Drawable? = null
    private var context: Context? = null
    private var padding = 0

    /** Default divider will be used  */
    constructor(context: Context) {
        // Only android:listDivider is requested, so it sits at index 0.
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        mDivider = styledAttributes.getDrawable(0)
        // The TypedArray must be recycled once read.
        styledAttributes.recycle()
        this.context = context
    }

    /** Custom divider will be used  */
    constructor(context: Context, resId: Int) {
        mDivider = ContextCompat.getDrawable(context, resId)
        this.context = context
    }

    /** Custom divider will be used  */
    constructor(context: Context, resId: Int, padding: Int) {
        mDivider = ContextCompat.getDrawable(context, resId)
        this.context = context
        this.padding = padding
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Both ends are inset by the parent's padding plus the extra padding. With width 400,
        // paddings 16 and padding 8, left is 24 and right is 376.
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding
        val childCount = parent.childCount

        // Only attached children are visited, so dividers follow visible items, including the
        // last.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, in the gap under each item.
            val top = child.bottom + params.bottomMargin

            val bottom =
                top + (if (mDivider == null) 0 else mDivider!!.intrinsicHeight)
            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(c)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
