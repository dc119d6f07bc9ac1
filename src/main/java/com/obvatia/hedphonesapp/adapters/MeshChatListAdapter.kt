/*
 * Lists mesh chat histories and reports a tapped entry through onMeshChatHistorySelected.
 * setHistoryList replaces the whole list at once and redraws every row, because no per-item
 * difference is computed. Each bind rewires the row's click listener to the history that row now
 * shows.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatia.hedphonesapp.databinding.ItemMeshChatBinding
import com.obvatia.hedphonesapp.model.MeshChatHistory

class MeshChatListAdapter(private var meshChatHistoryList: List<MeshChatHistory>,
                          private val onMeshChatHistorySelected: (MeshChatHistory) -> Unit)
                            : RecyclerView.Adapter<MeshChatListAdapter.MeshChatListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeshChatListViewHolder {
        val binding = ItemMeshChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshChatListViewHolder(binding, onMeshChatHistorySelected)
    }

    override fun getItemCount(): Int {
        return meshChatHistoryList.size
    }

    override fun onBindViewHolder(holder: MeshChatListViewHolder, position: Int) {
        holder.bind(meshChatHistoryList[position])
    }

    /**
     * Passing an empty list clears every row.
     */
    fun setHistoryList(list: List<MeshChatHistory>) {
        meshChatHistoryList = list
        notifyDataSetChanged()
    }

    inner class MeshChatListViewHolder(private val binding: ItemMeshChatBinding,
                                       private val onMeshChatHistorySelected: (MeshChatHistory) -> Unit)
                                        : RecyclerView.ViewHolder(binding.root) {
        fun bind(meshChatHistory: MeshChatHistory) {
            binding.meshChatHistory = meshChatHistory
            // The listener is set again on every bind because a recycled holder shows a different
            // history each time.
            binding.root.setOnClickListener {
                onMeshChatHistorySelected(meshChatHistory)
            }
            binding.executePendingBindings()
        }
    }
}
