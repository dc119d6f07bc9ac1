/*
 * Lists saved headphone devices, followed by one trailing row for adding a new device. A position
 * past the end of the list binds a null device. That row shows the add state, locks swiping, and
 * routes taps to onAddNewClicked. Setting selectedDevice redraws the old and new rows, which are
 * marked as connecting by matching deviceId. Assigning headphones redraws every row.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.databinding.ItemSavedHeadphonesBinding
import com.obvatia.hedphonesapp.model.common.Device

class SetupHeadphonesAdapter(
    private val onDeviceClicked: (Device) -> Unit,
    private val onDeleteDeviceClicked: (Device) -> Unit,
    private val onAddNewClicked: () -> Unit
) : RecyclerView.Adapter<SetupHeadphonesAdapter.SavedHeadphonesViewHolder>() {

    class SavedHeadphonesViewHolder(
        private val binding: ItemSavedHeadphonesBinding,
        private val onDeviceClicked: (Device) -> Unit,
        private val onDeleteDeviceClicked: (Device) -> Unit,
        private val onAddNewClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(device: Device?, currentDevice: Device?) {
            with(binding) {
                name = device?.name
                add = device == null
                // A null device, or one whose deviceId differs from the current device's, is not
                // marked connecting.
                isConnecting = device?.let { it.deviceId == currentDevice?.deviceId } ?: false
                // Recycled rows may still be swiped open, so the swipe is closed without animation
                // on each bind.
                swipeLayout.close(false)
                swipeLayout.setLockDrag(device == null)
                primaryLayout.setOnClickListener {
                    // A real device triggers onDeviceClicked, while the add row (null device)
                    // triggers onAddNewClicked.
                    device?.apply {
                        onDeviceClicked(this)
                    } ?: onAddNewClicked()
                }
                // Only rows with a device get a delete handler, since the add row cannot be
                // swiped.
                device?.apply {
                    deleteButton.setOnClickListener {
                        onDeleteDeviceClicked(this)
                    }
                }
                executePendingBindings()
            }
        }
    }

    init {
        // Stable ids let RecyclerView match rows across full refreshes triggered by
        // notifyDataSetChanged.
        setHasStableIds(true)
    }

    var selectedDevice: Device? = null
        set(value) {
            // The old index is looked up before the field changes, so the previously selected row
            // can be redrawn.
            val previousIndex = field?.let { headphones.indexOf(it) }
            field = value
            previousIndex?.apply { notifyItemChanged(this) }
            field?.apply { notifyItemChanged(headphones.indexOf(this)) }
        }

    var headphones: List<Device> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Ids come from the deviceId hash, and the add row, which has no device, gets -1.
     */
    override fun getItemId(position: Int) = headphones.getOrNull(position)?.deviceId?.hashCode()?.toLong() ?: -1L

    // One extra row at the end for the "add new" item
    override fun getItemCount() = headphones.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SavedHeadphonesViewHolder(
        ItemSavedHeadphonesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        onDeviceClicked,
        onDeleteDeviceClicked,
        onAddNewClicked
    )

    override fun onBindViewHolder(holder: SavedHeadphonesViewHolder, position: Int) {
        holder.bind(headphones.getOrNull(position), selectedDevice)
    }
}
