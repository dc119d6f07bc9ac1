/*
 * Shows equalizer presets as a list where at most one row is flagged selected, and the last row
 * acts as an off entry that clicks never select. The selected position is kept in
 * selectedItemIndex, while each item carries its own isSelected flag. select, deselect and the row
 * click handler update both, then call notifyItemChanged on the old and new rows so those rows
 * rebind. Clicks are ignored while equalizerOn is false, and every accepted tap that is not a
 * repeat is reported through onItemSelected.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.databinding.ItemEqualizerSettingSelectionBinding
import com.obvatia.hedphonesapp.model.EqualizerSettingItem

class EqualizerSettingsToggleAdapter(
        private var equalizerSettingItems: MutableList<EqualizerSettingItem>,
        private var selectedItemIndex: Int? = null,
        private val onItemSelected: (EqualizerSettingItem, Int) -> Unit,
        private val equalizerOn: ObservableBoolean
) : RecyclerView.Adapter<EqualizerSettingsToggleAdapter.EqualizerSettingViewHolder>() {

    fun deselect() {
        val lastSelectedIndex = selectedItemIndex
        // With no selection the elvis returns at once, so the index stays null and no row is
        // notified.
        equalizerSettingItems.getOrNull(selectedItemIndex ?: return)?.isSelected = false
        selectedItemIndex  = null
        lastSelectedIndex?.let { notifyItemChanged(it) }
    }

    fun select(equalizerSettingItem: EqualizerSettingItem) {
        // Clearing first keeps the isSelected flag on one item at most.
        deselect()
        // indexOf finds the item by equality, not by identity.
        selectedItemIndex = equalizerSettingItems.indexOf(equalizerSettingItem)
        selectedItemIndex?.let {
            equalizerSettingItem.isSelected = true
            notifyItemChanged(it)
        }
    }

    fun getSelectedIndex() = selectedItemIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EqualizerSettingViewHolder {
        val binding = ItemEqualizerSettingSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EqualizerSettingViewHolder(binding, this, onItemSelected)
    }

    override fun getItemCount() = equalizerSettingItems.size

    override fun onBindViewHolder(holder: EqualizerSettingViewHolder, position: Int) {
        holder.bind(equalizerSettingItem = equalizerSettingItems[position])
    }

    inner class EqualizerSettingViewHolder(
            private val binding: ItemEqualizerSettingSelectionBinding,
            private val adapter: EqualizerSettingsToggleAdapter,
            private val onItemSelected: (EqualizerSettingItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(equalizerSettingItem: EqualizerSettingItem) {
            binding.equalizerSettingItem = equalizerSettingItem
            // The shared observable itself is bound, not its current value, so rows can follow
            // later on or off changes without a rebind.
            binding.isEnabled = equalizerOn

            binding.root.setOnClickListener {
                // You're not allowed to select if the equalizer is off
                if (!equalizerOn.get()) return@setOnClickListener

                // Drop a previous selection of the last (off) item
                adapter.selectedItemIndex = if (((adapter.selectedItemIndex ?: 0) < adapter.itemCount - 1)) adapter.selectedItemIndex else null

                // Keep track of last selection
                val lastSelectedIndex = adapter.selectedItemIndex

                // Skip selection if user selects same position
                lastSelectedIndex?.let {
                    // Suppose there are four items. A stored index of 3 is the off row, so the
                    // step above reset it to null, and a second tap on row 3 is not treated as a
                    // repeat.
                    if (layoutPosition == it) return@setOnClickListener
                }

                // Selector clicked
                val selectedItem = adapter.equalizerSettingItems[layoutPosition]
                // The position is read at tap time, so it reflects where the row sits now rather
                // than where it was first bound.
                val selectedIndex = layoutPosition

                // We don't want anyone selecting off icon
                if (layoutPosition < adapter.itemCount - 1) {
                    selectedItem.isSelected = true
                    adapter.notifyItemChanged(layoutPosition)
                    if (lastSelectedIndex != null) {
                        adapter.equalizerSettingItems.getOrNull(lastSelectedIndex)?.let {
                            it.isSelected = false
                            // The new flag is set before the old one is cleared, and both rows are
                            // notified so each redraws its state.
                            adapter.notifyItemChanged(lastSelectedIndex)
                        }
                    }
                    // The stored index only moves for rows above the off row.
                    adapter.selectedItemIndex = selectedIndex
                }
                // This also runs for the off row, even though tapping it leaves the stored
                // selection unchanged.
                onItemSelected.invoke(selectedItem, selectedIndex)
            }

            if (layoutPosition == adapter.itemCount - 1) {
                // The user doesn't have access to the off button
                binding.equalizerSettingItemIcon.isClickable = false
            } else {
                // Input Selector Click
                binding.equalizerSettingItemIcon.setOnClickListener {
                    // The item is looked up when the icon is tapped, so the handler acts on
                    // whatever item is currently at this row.
                    adapter.equalizerSettingItems[layoutPosition].onIconClick?.invoke()
                }
            }

            // Applies the binding now, so a recycled row shows its new item before the next frame.
            binding.executePendingBindings()
        }
    }

}
