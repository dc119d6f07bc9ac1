package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reorders list rows by dragging them up or down; swiping is off unless a subclass turns it on.
 * Drags are started by the screen (ItemTouchHelper.startDrag from a drag handle), not by a long
 * press. The dragged row is lifted while it moves. Subclasses move the item in onMove.
 */
abstract class DragItemCallback(context: Context) : ItemTouchHelper.Callback() {

    private val liftElevation = DRAG_ELEVATION_DP * context.resources.displayMetrics.density

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.let { ViewCompat.setElevation(it, liftElevation) }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        ViewCompat.setElevation(viewHolder.itemView, 0f)
    }

    private companion object {
        const val DRAG_ELEVATION_DP = 8f
    }
}
