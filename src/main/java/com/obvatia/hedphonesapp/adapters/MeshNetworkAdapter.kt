/*
 * Collects mesh networks into a list keyed by SSID and reports the one the user taps through
 * onNetworkSelected. addNetwork and removeNetwork match on ssid alone, so two Network objects with
 * the same SSID count as one entry, and each change notifies only the affected row. clearNetworks
 * empties the list and redraws everything. Rows show the SSID without its leading "Mesh-".
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatia.hedphonesapp.databinding.ItemMeshNetworkBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.Network

class MeshNetworkAdapter(private val onNetworkSelected: (Network) -> Unit): RecyclerView.Adapter<MeshNetworkAdapter.MeshNetworkViewHolder>() {
    private val networks = ArrayList<Network>()

    fun clearNetworks() {
        networks.clear()
        notifyDataSetChanged()
    }

    fun addNetwork(network: Network) {
        // A network whose SSID is already listed is dropped even if its other fields differ, so
        // the first report of each SSID is the one kept.
        val foundNetwork = networks.find { it.ssid == network.ssid }
        if (foundNetwork == null) {
            networks.add(network)
            notifyItemInserted(networks.size - 1)
        }
    }

    fun removeNetwork(network: Network) {
        // Matches by SSID rather than by object identity, so a different Network object with the
        // same SSID removes the listed entry.
        val removeIndex = networks.indexOfFirst { it.ssid == network.ssid }
        if (removeIndex != -1) {
            networks.removeAt(removeIndex)
            notifyItemRemoved(removeIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeshNetworkViewHolder {
        val binding = ItemMeshNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshNetworkViewHolder(binding, onNetworkSelected)
    }

    override fun getItemCount(): Int {
        return networks.size
    }

    override fun onBindViewHolder(holder: MeshNetworkViewHolder, position: Int) {
        holder.bind(networks[position])
    }

    inner class MeshNetworkViewHolder(private val binding: ItemMeshNetworkBinding,
                                       private val onNetworkSelected: (Network) -> Unit)
                                        : RecyclerView.ViewHolder(binding.root) {
        fun bind(network: Network) {
            // Strips "Mesh-" only at the start of the SSID: "Mesh-Kitchen" shows as "Kitchen",
            // while "Kitchen-Mesh-2" is left unchanged.
            binding.network = network.ssid.replace(Regex("^Mesh-"), "")
            binding.root.setOnClickListener {
                onNetworkSelected(network)
            }
        }
    }
}
