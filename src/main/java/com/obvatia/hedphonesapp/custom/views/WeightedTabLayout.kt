/*
 * A TabLayout whose tabs can be given LinearLayout weights, so they can take unequal widths.
 * getTabs reads the tab views from the layout's first child. setWeights gives weights[i] to tab i,
 * then posts a check to each tab's label. If a label wraps onto more than one line, it switches to
 * uniform autosizing between 4 and 8 sp, a single line and all caps. Call it after the tabs have
 * been added.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

class WeightedTabLayout(
    context: Context,
    attrs: AttributeSet
) : TabLayout(context, attrs) {
    companion object {
        private const val MIN_TEXT_SIZE = 4
        private const val MAX_TEXT_SIZE = 8
        private const val AUTO_SIZE_STEP = 2
    }

    private fun getTabs(): List<View> {
        val tabs: MutableList<View> = ArrayList()
        // The first child is taken to be the strip that holds the tab views in tab order.
        val slidingTabStrip = getChildAt(0) as ViewGroup
        for (i in 0 until slidingTabStrip.childCount) {
            tabs.add(slidingTabStrip.getChildAt(i))
        }
        return tabs
    }

    fun setWeights(weights: Array<Float>) {
        val parent = getTabs()

        // Loop through each tab and set its weight as well as shrink text if needed
        for (i in parent.indices) {
            try {
                val childAt = parent[i]
                // weights needs at least one entry per tab. A shorter array throws here, and the
                // catch stops the remaining tabs from being weighted.
                val weight: Float = weights[i]
                val childParams = childAt.layoutParams as LinearLayout.LayoutParams
                childParams.weight = weight
                childAt.layoutParams = childParams

                // Shrink the text if needed
                val tab: ViewGroup = childAt as ViewGroup
                // The child at index 1 of each tab view is treated as its text label.
                val tabTextView = tab.getChildAt(1) as TextView
                // Posting defers the check until after the next layout pass, so lineCount reflects
                // the width set by the new weight.
                tabTextView.post {
                    // The code below scales the text based on the number of lines
                    if (tabTextView.lineCount > 1) {
                        tabTextView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                        tabTextView.setAutoSizeTextTypeUniformWithConfiguration(
                            MIN_TEXT_SIZE,
                            MAX_TEXT_SIZE,
                            AUTO_SIZE_STEP,
                            TypedValue.COMPLEX_UNIT_SP
                        )
                        tabTextView.setSingleLine()
                        tabTextView.isAllCaps = true
                        tabTextView.invalidate()
                    }
                }
            } catch (e: Exception) {
                // Any failure is logged and ends the loop; tabs handled before it keep their
                // weights.
                Timber.e("Got exception $e")
                break
            }
        }
    }
}
