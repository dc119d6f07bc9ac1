/*
 * Wraps a PopupWindow that shows an inflated layout next to an anchor view, either above or below
 * it. Construction inflates the layout and wires its close button to run the optional callback and
 * then dismiss the popup. showAbove measures the content to compute an upward offset, while
 * showBelow uses the offsets as given. Both pass gravity only when one was supplied.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.obvatia.hedphonesapp.R

class Tooltip(
    context: Context,
    layoutId : Int,
    width: Int,
    height: Int,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0,
    private val anchorView: View,
    private val gravity: Int? = null,
    closeButtonId: Int = R.id.imageview_close_tooltip,
    closeOnClick: (() -> Unit)? = null
) {

    companion object {
        const val TOOLTIP_SHOWN = "TOOLTIP_SHOWN"
        const val MEDIA_ITEM_TOOLTIP_SHOWN = "MEDIA_ITEM_TOOLTIP_SHOWN"
        const val TOOLTIPS_PREFERENCES = "TOOLTIPS_PREFERENCES"
    }

    private val popupWindowView = LayoutInflater.from(context).inflate(layoutId, null)
    private val tooltipPopupWindow = PopupWindow(popupWindowView, width, height, false)

    init {
        // The layout given by layoutId must contain a view with closeButtonId. The callback runs
        // before the popup is dismissed.
        val closeButton = popupWindowView.findViewById<View>(closeButtonId)
        closeButton.setOnClickListener {
            closeOnClick?.invoke()
            tooltipPopupWindow.dismiss()
        }

        tooltipPopupWindow.isTouchable = true
        // Because the popup is neither focusable nor outside-touchable, touches outside it reach
        // the screen below. The tooltip stays until its close button or hide() is used.
        tooltipPopupWindow.isFocusable = false
        tooltipPopupWindow.isOutsideTouchable = false
    }

    fun showAbove() {
        // PopupWindow anchoring is relative to the bottom left of the anchorView
        popupWindowView.measure(0, 0)
        val popupWindowHeight = popupWindowView.measuredHeight
        // Worked example: with an anchor 40 px tall, a popup 100 px tall and yOffset 8, the offset
        // is -148. That puts the popup's bottom 8 px above the anchor's top.
        val yOffsetTopPopupAnchor = -(anchorView.height + popupWindowHeight + yOffset)

        // PopupWindow gravity determines how popup anchored to an anchor should be aligned relative to it
        if(gravity == null) {
            tooltipPopupWindow.showAsDropDown(anchorView, xOffset, yOffsetTopPopupAnchor)
        } else {
            tooltipPopupWindow.showAsDropDown(anchorView, xOffset, yOffsetTopPopupAnchor, gravity)
        }
    }

    fun showBelow() {
        if(gravity == null) {
            tooltipPopupWindow.showAsDropDown(anchorView, xOffset, yOffset)
        } else {
            tooltipPopupWindow.showAsDropDown(anchorView, xOffset, yOffset, gravity)
        }
    }

    fun hide() {
        tooltipPopupWindow.dismiss()
    }

    fun isShowing(): Boolean {
        return tooltipPopupWindow.isShowing
    }
}
