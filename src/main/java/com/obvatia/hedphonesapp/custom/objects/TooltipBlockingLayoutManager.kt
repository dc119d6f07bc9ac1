package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatia.hedphonesapp.custom.views.Tooltip

/**
 * A vertical list layout that does not scroll while its tooltip is showing, so the tooltip stays
 * over the row it points at.
 */
class TooltipBlockingLayoutManager(context: Context, private var tooltip: Tooltip?) :
    LinearLayoutManager(context) {

    fun setTooltip(tooltip: Tooltip?) {
        this.tooltip = tooltip
    }

    override fun canScrollVertically(): Boolean =
        tooltip?.isShowing() != true && super.canScrollVertically()
}
