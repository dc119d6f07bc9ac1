/*
 * Shows setting items as RecyclerView rows, with at most one row selected, stored as an index into
 * the item list. A tap on a row calls selectItem on the owning adapter. The old and new rows are
 * redrawn, and onItemSelected fires, only when the selection actually changes. When isClickable is
 * false, every row is drawn as selected and no click listener is attached, so the selection is
 * never changed by taps.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.databinding.ItemSettingsSelectionBinding
import com.obvatia.hedphonesapp.model.SettingItem

class SettingsToggleAdapter<V>(
    private var settingItems: List<SettingItem<V>>,
    private val onItemSelected: (SettingItem<V>) -> Unit = {},
    private val checkIconAlpha: Float = 0.5f,
    private val isClickable: Boolean = true
) : RecyclerView.Adapter<SettingsToggleAdapter.SettingsSelectionViewHolder<V>>() {

    private var selectedItemIndex: Int? = null

    fun selectItem(item: SettingItem<V>?): Boolean {
        val previousSelectedItem = selectedItemIndex
        // indexOf gives -1 for a null or absent item, and takeIf turns that into null, so such a
        // call clears the selection.
        selectedItemIndex = settingItems.indexOf(item).takeIf { it >= 0 }

        // Selecting the already selected item, or clearing when nothing was selected, returns
        // false, and the click handler then skips the callback.
        if (selectedItemIndex == previousSelectedItem) return false

        // Both the old and new rows are redrawn so the check mark moves from one to the other.
        previousSelectedItem?.also { notifyItemChanged(it) }
        selectedItemIndex?.also { notifyItemChanged(it) }
        return true
    }

    // Reads the item at the stored index, or null when nothing is selected.
    val selectedItem get() = selectedItemIndex?.let { settingItems[it] }

    class SettingsSelectionViewHolder<V>(
        private val binding: ItemSettingsSelectionBinding,
        private val adapter: SettingsToggleAdapter<V>,
        private val onItemSelected: (SettingItem<V>) -> Unit = {},
        private val isClickable: Boolean = true
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(settingItem: SettingItem<V>, checkIconAlpha: Float) {
            with(binding) {
                this.settingItem = settingItem
                isSelected = if (isClickable) {
                    // Compares against layoutPosition, so the row matching the stored index shows
                    // as selected.
                    adapter.selectedItemIndex?.equals(layoutPosition) == true
                } else {
                    true
                }
                this.isFullFi = settingItem.isFullFi
                this.isHeader = settingItem.isHeader
                settingsItemCheck.alpha = checkIconAlpha

                if (isClickable) {
                    root.setOnClickListener {
                        // The callback runs only when selectItem reports a real change.
                        val wasSelected = adapter.selectItem(settingItem)
                        if (wasSelected) onItemSelected(settingItem)
                    }
                }
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsSelectionViewHolder<V> {
        val inflater = LayoutInflater.from(parent.context)
        return SettingsSelectionViewHolder(
            ItemSettingsSelectionBinding.inflate(inflater, parent, false),
            this,
            onItemSelected,
            isClickable
        )
    }

    override fun onBindViewHolder(holder: SettingsSelectionViewHolder<V>, position: Int) {
        val settingItem = settingItems[position]
        holder.bind(settingItem, checkIconAlpha)
    }

    override fun getItemCount() = settingItems.size
}
