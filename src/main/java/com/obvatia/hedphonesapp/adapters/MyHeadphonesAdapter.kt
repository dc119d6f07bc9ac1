/*
 * Backs a RecyclerView of saved headphones in which the device that HEDBluetoothManager reports as
 * connected is moved to the top and the rest follow in list order, plus an optional trailing setup
 * row. headphoneAt and getPosition convert in opposite directions between adapter positions and
 * list indices, so the two must stay in agreement. The adapter holds row state, namely the
 * expanded device id and the device being connected, and passes it into each bind. Its setters and
 * callbacks call notifyItemChanged on both the old and the new row.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.databinding.ItemMyHeaphonesBinding
import com.obvatia.hedphonesapp.databinding.ItemSavedHeadphonesBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.common.Device

class MyHeadphonesAdapter(private val onForgetClicked: (model: Device) -> Unit,
                          private val onDisconnectClicked: (model: Device) -> Unit,
                          private val onConnectClicked: (model: Device) -> Unit,
                          private val onSetupHeadphoneClicked: () -> Unit,
                          private val onAboutClicked: (model: Device) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }

    /**
     * Replacing the list redraws every row; the order given here is the order shown, except that
     * the connected device is lifted to position 0.
     */
    var headphones: List<Device> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Device id of the row whose extra options are expanded; at most one row is expanded at a
     * time, and null means none.
     */
    private var selectedDeviceId: String? = null

    /**
     * The old row's position is looked up before the field changes, because afterwards
     * connectingDevice already points to the new device; both rows are then rebound so the
     * connecting indicator moves. Setting null refreshes only the old row.
     */
    var connectingDevice: Device? = null
        set(value) {
            val oldPosition = connectingDevice?.let { getPosition(it.deviceId) }
            field = value
            oldPosition?.let { notifyItemChanged(it) }
            connectingDevice?.let { notifyItemChanged(getPosition(it.deviceId)) }
        }

    /**
     * Read by getItemCount: the setup footer row exists only when this is true and no device is
     * connected.
     */
    var allowSetup: Boolean = false

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Rows use the hash of the device id as their stable id; the footer, which sits past the
        // last device, gets -1.
        return if (position < headphones.size) headphoneAt(position).deviceId.hashCode().toLong()
        else -1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < headphones.size) TYPE_ITEM
        else TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            val binding = ItemMyHeaphonesBinding.inflate(inflater, parent, false)
            HeadphonesViewHolder(
                binding,
                onForgetClicked,
                onDisconnectClicked,
                onConnectClicked,
                onAboutClicked,
            ) {
                // Called when a view holder has been "selected" (by clicking on more options)
                val oldSelectedId = selectedDeviceId?.let { getPosition(it) } ?: -1
                // Tapping the expanded row collapses it; tapping another row expands it, and the
                // previously expanded row, whose position was found before the id changed, is
                // refreshed so it collapses. Example: with B expanded, tapping A selects A,
                // refreshes A's row, then B's.
                if (selectedDeviceId == it.deviceId) {
                    selectedDeviceId = null
                } else {
                    selectedDeviceId = it.deviceId
                    notifyItemChanged(getPosition(it.deviceId))
                }
                notifyItemChanged(oldSelectedId)
            }
        } else {
            val binding = ItemSavedHeadphonesBinding.inflate(inflater, parent, false)
            HeadphonesFooterViewHolder(binding, onSetupHeadphoneClicked)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadphonesViewHolder) {
            holder.bind(headphoneAt(position), selectedDeviceId, connectingDevice)
        } else if (holder is HeadphonesFooterViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Example: three saved devices with setup allowed and nothing connected give four rows,
        // the footer being at position 3; once any device id is connected the footer is dropped.
        return if (allowSetup && HEDBluetoothManager.shared.connectedDeviceId == null) {
            headphones.size + 1
        } else {
            headphones.size
        }
    }

    /**
     * Maps an adapter position to a list item with the connected device moved to the front.
     * Example: list [A, B, C] with C connected gives C at position 0, then A and B at positions 1
     * and 2 (index minus one); with nothing connected, positions map straight to indices.
     */
    private fun headphoneAt(position: Int): Device {
        // Get the connected device position
        val connectedPosition = headphones.indexOfFirst { HEDBluetoothManager.shared.connectedDeviceId == it.deviceId }
        return when {
            position == 0 && connectedPosition >= 0 -> headphones[connectedPosition]
            position <= connectedPosition -> headphones[position - 1]
            else -> headphones[position]
        }
    }

    /**
     * Inverse of headphoneAt. With [A, B, C] and C connected: C gives 0, A gives 1, B gives 2;
     * devices after the connected one keep their own index.
     */
    private fun getPosition(deviceId: String): Int {
        // Get the connected device position
        val connectedPosition = headphones.indexOfFirst { HEDBluetoothManager.shared.connectedDeviceId == it.deviceId }
        val devicePosition = headphones.indexOfFirst { it.deviceId == deviceId }
        return when {
            (devicePosition == connectedPosition) -> 0
            (devicePosition < connectedPosition) -> devicePosition + 1
            else -> devicePosition
        }
    }

    class HeadphonesViewHolder(private val binding: ItemMyHeaphonesBinding,
                               private val onForgetClicked: (model: Device) -> Unit,
                               private val onDisconnectClicked: (model: Device) -> Unit,
                               private val onConnectClicked: (model: Device) -> Unit,
                               private val onAboutClicked: (model: Device) -> Unit,
                               private val onMoreClicked: (model: Device) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Every flag is recomputed from the arguments and the manager on each bind, since holders
         * are reused for other devices.
         */
        fun bind(device: Device, selectedId: String?, connectingDevice: Device?) {
            binding.headphones = device
            binding.expanded = selectedId == device.deviceId
            binding.connected = HEDBluetoothManager.shared.connectedDeviceId == device.deviceId
            binding.isConnecting = connectingDevice == device

            binding.mainRow.setOnClickListener {
                onMoreClicked(device)
            }

            binding.textviewForget.setOnClickListener {
                onForgetClicked(device)
            }

            binding.textviewDisconnect.setOnClickListener {
                onDisconnectClicked(device)
            }

            binding.textviewConnect.setOnClickListener {
                onConnectClicked(device)
            }

            binding.textviewAbout.setOnClickListener {
                onAboutClicked(device)
            }

            binding.aboutIcon.setOnClickListener {
                onAboutClicked(device)
            }

            // Applies the binding variables now rather than on the next frame, so a reused row
            // does not briefly show the previous device.
            binding.executePendingBindings()
        }
    }

    class HeadphonesFooterViewHolder(val binding: ItemSavedHeadphonesBinding,
                               private val onSetupHeadphoneClicked: () -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * A reused footer may come from a swiped state, so the swipe layout is closed without
         * animation and dragging is locked; tapping the primary layout starts setup.
         */
        fun bind() {
            binding.add = true
            binding.swipeLayout.close(false)
            binding.swipeLayout.setLockDrag(true)

            binding.primaryLayout.setOnClickListener {
                onSetupHeadphoneClicked()
            }
            binding.executePendingBindings()
        }
    }

}
