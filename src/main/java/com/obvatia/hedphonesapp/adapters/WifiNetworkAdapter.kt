/*
 * Shows Wi-Fi networks in a RecyclerView, ordered by signal strength, with an optional scanning
 * row after the last network. Callers feed networks through addNetwork, which drops any earlier
 * entry with the same ssid and inserts the new one at its sorted position. The network whose ssid
 * matches selectedWifiNetworkName is kept out of the list in selectedNetwork and goes back in when
 * the name changes. Tapping a row passes its network to onNetworkSelected.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.databinding.ItemScanningBinding
import com.obvatia.hedphonesapp.databinding.ItemWifiNetworkBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager

class WifiNetworkAdapter(private val onNetworkSelected: (HEDBluetoothManager.Network) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_NETWORK = 1
        private const val ITEM_SCANNING = 2
    }

    /**
     * Both row indexes are found before the field changes, so the old and the new connecting rows
     * are rebound and their isConnecting flags update.
     */
    var connectingNetwork: HEDBluetoothManager.Network? = null
        set(value) {
            val currentIndex = wifiNetworks.indexOfFirst { it.ssid == field?.ssid }
            val newIndex = wifiNetworks.indexOfFirst { it.ssid == value?.ssid }
            field = value
            notifyItemChanged(currentIndex)
            notifyItemChanged(newIndex)
        }

    /**
     * The scanning row sits at position wifiNetworks.size, so turning it on or off inserts or
     * removes exactly that position, and only when the value really changes.
     */
    var isScanning = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    notifyItemInserted(wifiNetworks.size)
                } else {
                    notifyItemRemoved(wifiNetworks.size)
                }
            }
        }

    private var selectedNetwork: HEDBluetoothManager.Network? = null

    /**
     * Puts the previously held-back network back into the list, then takes the network with the
     * new ssid out and holds it back.
     */
    var selectedWifiNetworkName: String? = null
        set(value) {
            if (value == field) {
                return
            }
            field = value
            selectedNetwork?.let { network ->
                addNetwork(network)
            }
            selectedNetwork = wifiNetworks.firstOrNull { it.ssid == value }?.let { network ->
                removeNetwork(network)
                network
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_NETWORK -> {
                val binding = ItemWifiNetworkBinding.inflate(inflater, parent, false)
                WifiNetworkViewHolder(binding, this)
            }

            else -> {
                val binding = ItemScanningBinding.inflate(inflater, parent, false)
                WifiScanningViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == wifiNetworks.size) {
            ITEM_SCANNING
        } else {
            ITEM_NETWORK
        }
    }

    override fun getItemCount(): Int {
        return wifiNetworks.size + if (isScanning) 1 else 0
    }

    /**
     * selectedNetwork is cleared before the name, so the name setter has nothing to add back into
     * the emptied list.
     */
    fun clear() {
        val count = wifiNetworks.size
        wifiNetworks.clear()
        selectedNetwork = null
        selectedWifiNetworkName = null
        notifyItemRangeRemoved(0, count)
    }

    fun removeNetwork(network: HEDBluetoothManager.Network) {
        val existingIndex = wifiNetworks.indexOf(network)
        if (existingIndex >= 0) {
            wifiNetworks.removeAt(existingIndex)
            notifyItemRemoved(existingIndex)
        }
    }

    fun addNetwork(network: HEDBluetoothManager.Network) {
        if (network.ssid == selectedWifiNetworkName) {
            selectedNetwork = network
            return
        }

        val existingIndex = wifiNetworks.indexOfFirst { it.ssid == network.ssid }
        if (existingIndex >= 0) {
            wifiNetworks.removeAt(existingIndex)
        }

        // The list is kept sorted by signal strength, strongest first
        var insertIndex = wifiNetworks.binarySearch { n -> network.strength - n.strength }
        if (insertIndex < 0) {
            insertIndex = -insertIndex - 1
        }
        wifiNetworks.add(insertIndex, network)

        // A replaced network is moved and then marked changed, so its row shows the new strength.
        if (existingIndex >= 0) {
            notifyItemMoved(existingIndex, insertIndex)
            notifyItemChanged(insertIndex)
        } else {
            notifyItemInserted(insertIndex)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The scanning row has no data to bind.
        if (getItemViewType(position) == ITEM_NETWORK) {
            (holder as WifiNetworkViewHolder).bind(wifiNetworks[position])
        }
    }

    private val wifiNetworks = mutableListOf<HEDBluetoothManager.Network>()

    /**
     * A read-only view of the same backing list, so it follows every change and never includes the
     * held-back selected network.
     */
    val addedNetworks: List<HEDBluetoothManager.Network> = wifiNetworks

    class WifiNetworkViewHolder(
        private val binding: ItemWifiNetworkBinding,
        private val adapter: WifiNetworkAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(wifiNetwork: HEDBluetoothManager.Network) {
            binding.ssid = wifiNetwork.ssid
            binding.rssi = wifiNetwork.strength
            // This is read when the row binds, which is why the connectingNetwork setter rebinds
            // the affected rows.
            binding.isConnecting = wifiNetwork.ssid == adapter.connectingNetwork?.ssid

            binding.root.setOnClickListener {
                adapter.onNetworkSelected(wifiNetwork)
            }

            // Applies the binding values at once, so the row shows the new data before it is laid
            // out.
            binding.executePendingBindings()
        }
    }

    class WifiScanningViewHolder(private val binding: ItemScanningBinding) :
        RecyclerView.ViewHolder(binding.root)
}
