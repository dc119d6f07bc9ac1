/*
 * Feeds the messages of one MeshChatHistory into a RecyclerView. onCreateViewHolder inflates one
 * MeshChatMessageBinding per row, and the holder's bind fills it by asking the history for the
 * sender user and for the tail and header flags. The adapter reads history.messages live for both
 * its count and its rows, so code that appends to that list must also notify the adapter.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatia.hedphonesapp.custom.extensions.showSearchMenu
import com.obvatia.hedphonesapp.databinding.MeshChatMessageBinding
import com.obvatia.hedphonesapp.model.MeshChatHistory
import com.obvatia.hedphonesapp.model.MeshMessage
import com.obvatia.hedphonesapp.model.common.Common

class MeshChatAdapter(val history: MeshChatHistory) :
    RecyclerView.Adapter<MeshChatAdapter.MeshChatHistoryViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MeshChatAdapter.MeshChatHistoryViewHolder {
        val binding = MeshChatMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeshChatAdapter.MeshChatHistoryViewHolder(binding, history)
    }

    override fun getItemCount(): Int {
        // Positions map straight onto list indexes, so the row count is the list size.
        return history.messages.size
    }

    override fun onBindViewHolder(holder: MeshChatAdapter.MeshChatHistoryViewHolder, position: Int) {
        holder.bind(history.messages[position], history)
    }

    class MeshChatHistoryViewHolder(
        val binding: MeshChatMessageBinding,
        val history: MeshChatHistory? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(message: MeshMessage, history: MeshChatHistory) {
            // The user may be null, so the name and picture become null and isMe compares the
            // history's user with null.
            val user = history.getSenderUser(message.sender)
            binding.song = message.fetchedSong
            binding.hasTail = history.shouldHaveTail(message)
            // Song requests show loadedSong, which replaces the fetchedSong set above; every other
            // type shows the payload as text.
            if (message.getType() == Common.MeshMessageType.SongRequest) {
                binding.song = message.loadedSong
            } else {
                binding.message = message.payload
            }
            // Decides which side the bubble is drawn on by comparing the sender with the history's
            // own user through equals.
            binding.isMe = history.me == user
            binding.name = user?.name
            binding.shouldHaveHeader = history.shouldHaveHeader(message)
            binding.profileImageUrl = user?.picture
            // getTimeFormat follows the device's 12- or 24-hour setting.
            binding.time =
                DateFormat.getTimeFormat(binding.root.context).format(message.dateCreated)
            // A long press on a song opens its search menu, which looks the song up in the library.
            binding.root.setOnLongClickListener { v -> binding.song?.showSearchMenu(v) != null }
            // Applies the bound values at once, so the row is measured with its new data before
            // RecyclerView lays it out.
            binding.executePendingBindings()
        }
    }
}
