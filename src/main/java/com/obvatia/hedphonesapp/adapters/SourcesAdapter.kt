/*
 * Shows a RecyclerView list of header rows and source rows, and lets source rows be reordered by
 * dragging. The public sources list holds SourcesItem values, and each value's subtype decides its
 * row type; callers fill the list, and moveItem reorders it. A tap on a source reaches
 * onSourceSelected only if the library manager supports its provider; otherwise a short toast
 * names the provider. Touching a row's drag handle passes the holder to onStartDrag so the caller
 * can begin dragging it.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.databinding.ItemServicesHeaderBinding
import com.obvatia.hedphonesapp.databinding.ItemSourceBinding
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Source

/**
 * isSetup is passed unchanged to the binding of every source row.
 */
class SourcesAdapter(
    private val isSetup: Boolean? = false,
    private val onSourceSelected: (Source) -> Unit = {},
    private val onStartDrag: (SourcesViewHolder) -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_HEADER = 1
        private const val ITEM_SOURCE = 2
    }

    class SourcesViewHolder(
        private val binding: ItemSourceBinding,
        private val onSourceSelected: (Source) -> Unit,
        private val onStartDrag: (SourcesViewHolder) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(source: Source, isSetup: Boolean?) {
            binding.source = source
            binding.isSetup = isSetup
            binding.root.setOnClickListener {
                onSourceClicked(source)
            }
            // Dragging starts on ACTION_DOWN of the handle, not on a long press; returning true
            // consumes every touch event on the handle.
            binding.imageDragIcon.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onStartDrag(this)
                }
                true
            }
            binding.executePendingBindings()
        }

        private fun onSourceClicked(source: Source) {
            // Unsupported providers never reach onSourceSelected; the user only sees a toast.
            if (HEDLibraryManager.shared.isProviderSupported(source.provider)) {
                onSourceSelected(source)
            } else {
                Toast.makeText(
                    binding.root.context,
                    binding.root.context.getString(
                        R.string.provider_support_error,
                        source.provider.value
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    class ServicesHeaderViewHolder(private val binding: ItemServicesHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.text = text
            binding.executePendingBindings()
        }
    }

    // Reassigning or mutating this list sends no notification, so callers must notify the adapter
    // themselves after changing it outside moveItem.
    var sources = mutableListOf<SourcesItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_HEADER) {
            val binding = ItemServicesHeaderBinding.inflate(layoutInflater, parent, false)
            ServicesHeaderViewHolder(binding)
        } else {
            val binding = ItemSourceBinding.inflate(layoutInflater, parent, false)
            SourcesViewHolder(binding, onSourceSelected, onStartDrag)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers SourcesItem's two subtypes and has no else branch.
        return when (sources[position]) {
            is SourcesItem.Header -> {
                ITEM_HEADER
            }
            is SourcesItem.SourceItem -> {
                ITEM_SOURCE
            }
        }
    }

    override fun getItemCount(): Int {
        return sources.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class; the cast holds because getItemViewType chose the holder
        // type from the same item.
        if (holder is ServicesHeaderViewHolder) {
            val header = sources[position] as SourcesItem.Header
            holder.bind(header.title)
        } else if (holder is SourcesViewHolder) {
            val source = sources[position] as SourcesItem.SourceItem
            holder.bind(source.item, isSetup)
        }
    }

    // The item is removed, then inserted at targetPosition: moving 1 to 3 in [A,B,C,D,E] gives
    // [A,C,D,B,E]. notifyItemMoved reports just this one move, so repeated calls during a drag
    // keep the list and the views in step.
    fun moveItem(initialPosition: Int, targetPosition: Int) {
        val item = sources[initialPosition]
        sources.removeAt(initialPosition)
        sources.add(targetPosition, item)
        notifyItemMoved(initialPosition, targetPosition)
    }
}
