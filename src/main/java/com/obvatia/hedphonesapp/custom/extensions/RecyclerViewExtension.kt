/*
 * Shows a one-time long-press tooltip above a child view of a list item, then records in shared
 * preferences that it was shown, so every later call returns null at once. The item is either the
 * given position or the layout manager's last fully visible one. When the layout manager is a
 * TooltipBlockingLayoutManager, the tooltip is also registered with it.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.objects.TooltipBlockingLayoutManager
import com.obvatia.hedphonesapp.custom.views.Tooltip

fun RecyclerView.showMediaItemTooltip(position: Int? = null, anchorId: Int = R.id.image_cover_art, xOffset: Int = 0, yOffset: Int = 0): Tooltip? {
    val sharedPreferences = context.getSharedPreferences("TOOLTIPS_PREFERENCES", Context.MODE_PRIVATE)
    val tooltipShown = sharedPreferences.getBoolean("MEDIA_ITEM_TOOLTIP_SHOWN", false)

    if (tooltipShown) {
        return null
    }

    val layoutManager = this.layoutManager as? TooltipBlockingLayoutManager
    // Without an explicit position, and without a TooltipBlockingLayoutManager to ask, index 0 is
    // used.
    val index = position ?: layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
    // If the item is not laid out or lacks the anchor view, this returns null before the flag is
    // saved, so a later call can still show the tooltip.
    val view = this.layoutManager?.findViewByPosition(index) ?: return null
    val anchor = view.findViewById<View>(anchorId) ?: return null

    val tooltip = Tooltip(
        context = context,
        layoutId = R.layout.view_tooltip_playlist_long_press,
        width = WindowManager.LayoutParams.WRAP_CONTENT,
        height = WindowManager.LayoutParams.WRAP_CONTENT,
        xOffset = xOffset,
        yOffset = yOffset,
        anchorView = anchor
    )
    layoutManager?.setTooltip(tooltip)
    tooltip.showAbove()

    // The flag is written only after the tooltip is shown, and apply() saves it asynchronously.
    sharedPreferences.edit().putBoolean("MEDIA_ITEM_TOOLTIP_SHOWN", true).apply()

    return tooltip
}
