/*
 * Lists Qobuz track formats as selectable rows and highlights the one equal to selectedFormat. A
 * tap sets selectedFormat, which redraws only the previous and new rows, and then passes the
 * format to the onItemSelected callback. Setting selectedFormat directly from outside redraws the
 * rows but does not call the callback.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.databinding.ItemAudioQualitySelectionBinding
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider

class AudioQualityToggleAdapter(
    private val onItemSelected: (QobuzProvider.TrackFormat) -> Unit,
) : RecyclerView.Adapter<AudioQualityToggleAdapter.QualitySelectionViewHolder>() {

    class QualitySelectionViewHolder(
        private val binding: ItemAudioQualitySelectionBinding,
        private val onItemSelected: (QobuzProvider.TrackFormat) -> Unit = {},
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            format: QobuzProvider.TrackFormat,
            selectedFormat: QobuzProvider.TrackFormat?,
        ) {
            binding.label = format.displayName
            // While selectedFormat is null, no row is highlighted.
            binding.isSelected = format == selectedFormat
            binding.root.setOnClickListener {
                onItemSelected(format)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Row positions come from this list, so the setter's indexOf lookups match bind positions.
     * Example: for formats declared as A, B, FLAC_HIRES_24BIT_192KHZ, the rows are B then A.
     */
    private val formats = QobuzProvider.TrackFormat.values()
        .filter { it != QobuzProvider.TrackFormat.FLAC_HIRES_24BIT_192KHZ }
        .reversed()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualitySelectionViewHolder {
        val binding = ItemAudioQualitySelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return QualitySelectionViewHolder(
            binding = binding,
        ) {
            // State is updated before the callback runs, so the callback sees the new selection.
            selectedFormat = it
            onItemSelected(it)
        }
    }

    var selectedFormat: QobuzProvider.TrackFormat? = null
        set(value) {
            // Re-selecting the current format returns early and skips redundant redraws.
            if (field == value) return
            // Notify the changed format
            val previouslySelectedIndex = field?.let { formats.indexOf(it) }
            field = value
            previouslySelectedIndex?.let { notifyItemChanged(it) }
            field?.let { selectedFormat ->
                val newlySelectedIndex = formats.indexOf(selectedFormat)
                notifyItemChanged(newlySelectedIndex)
            }
        }

    override fun getItemCount(): Int {
        return formats.size
    }

    override fun onBindViewHolder(holder: QualitySelectionViewHolder, position: Int) {
        holder.bind(formats[position], selectedFormat)
    }
}
