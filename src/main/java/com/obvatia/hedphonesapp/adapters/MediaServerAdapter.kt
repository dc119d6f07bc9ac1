/*
 * Shows a list of media servers keyed by device id, where at most one is meant to be selected at a
 * time. addMediaServer and removeMediaServer keep the list free of duplicate ids and notify
 * RecyclerView only of the single row that changed. selectedItemIndex tracks the row whose flag is
 * set, so a click can clear the earlier choice without scanning the list. Each view holder writes
 * back into the adapter's list and index when its row is tapped, then hands the server to
 * onItemSelected.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatia.hedphonesapp.databinding.ItemServerBinding
import com.obvatia.hedphonesapp.model.MediaServer

class MediaServerAdapter(private val onItemSelected: (MediaServer) -> Unit = {}) : RecyclerView.Adapter<MediaServerAdapter.MediaServerViewHolder>() {
    private val mediaServers = ArrayList<MediaServer>()
    // Position of the selected row, or null when none is selected; it has to shift with removals
    // so it keeps pointing at the same server.
    private var selectedItemIndex: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaServerViewHolder {
        val binding = ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaServerViewHolder(binding, this, onItemSelected)
    }

    override fun getItemCount(): Int {
        return mediaServers.size
    }

    override fun onBindViewHolder(holder: MediaServerViewHolder, position: Int) {
        holder.bind(mediaServers[position])
    }

    // Returns the index of the first server with a matching device id, or null when there is none,
    // so callers test membership and get the position in one pass.
    private fun contains(deviceId: String?) : Int? {
        val foundItemIndex = mediaServers.indexOfFirst { it.deviceId == deviceId }
        return if (foundItemIndex == -1) null else foundItemIndex
    }

    fun addMediaServer(mediaServer: MediaServer) {
        // A server whose id is already listed is ignored, so the same device reported twice still
        // yields one row.
        if (contains(mediaServer.deviceId) == null) {
            mediaServers.add(mediaServer)
            val newIndex = mediaServers.lastIndex

            if (mediaServer.isSelected) {
                selectedItemIndex = newIndex
            }

            notifyItemInserted(newIndex)
        }
    }

    fun removeMediaServer(deviceId: String) {
        val removeIndex = contains(deviceId)
        if (removeIndex != null) {
            val mediaServer = mediaServers[removeIndex]

            if (mediaServer.isSelected) {
                selectedItemIndex = null
            } else {
                // Removing a row above the selection shifts the selection up: with the selection
                // at 3 and a removal at 1, the index becomes 2.
                selectedItemIndex?.let { if (it > removeIndex) selectedItemIndex = it - 1 }
            }
            mediaServers.remove(mediaServer)

            notifyItemRemoved(removeIndex)
        }
    }

    fun hasMediaServerSelected(): Boolean {
        // Reads the servers' own isSelected flags rather than selectedItemIndex.
        if (mediaServers.find { it.isSelected } != null) {
            return true
        }
        return false
    }

    class MediaServerViewHolder(private val binding: ItemServerBinding, private val adapter: MediaServerAdapter, private val onItemSelected: (MediaServer) -> Unit = {}) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mediaServer: MediaServer) {
            binding.mediaServer = mediaServer
            binding.root.setOnClickListener {
                // This entry is toggled first. Then the earlier selection is cleared, and this
                // position is recorded when it ends up selected.
                mediaServer.isSelected = !mediaServer.isSelected

                adapter.notifyItemChanged(layoutPosition)

                // Deselect the previously selected item
                adapter.selectedItemIndex?.takeIf { it != layoutPosition }?.let {
                    adapter.mediaServers[it].isSelected = false
                    adapter.notifyItemChanged(it)
                }

                adapter.selectedItemIndex = if (mediaServer.isSelected) layoutPosition else null
                onItemSelected(mediaServer)
            }
            binding.executePendingBindings()
        }
    }
}
