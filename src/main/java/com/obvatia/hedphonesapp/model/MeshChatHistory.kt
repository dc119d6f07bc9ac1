/*
 * Holds one mesh conversation: its participants, the ordered message list and the unread and group
 * flags. It serializes itself to JSON and answers display questions from the message order. The
 * list is read oldest-first: the last entry supplies the latest text, time and timestamp. The tail
 * and header checks compare a message's sender with its neighbours' senders.
 */
package com.obvatia.hedphonesapp.model

import android.content.Context
import android.text.format.DateFormat

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.obvatia.hedphonesapp.model.common.Common

class MeshChatHistory(@field:Expose val userList: List<MeshUser>, @field:Expose val me: MeshUser, @field:Expose val host: MeshUser) {

    @Expose
    var messages: MutableList<MeshMessage> = ArrayList()

    @Expose
    var isUnread: Boolean = false

    @Expose
    var isGroupMessage: Boolean = false

    fun encode(): String {
        // Only @Expose fields are written, and the serializer registered for this class decides
        // how the history itself becomes JSON.
        val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(MeshChatHistory::class.java, Common.MeshChatHistorySerializer())
                .create()

        return gson.toJson(this)
    }

    val lastMessageTimeStamp: Long
        get() {
            val lastMessage = messages.lastOrNull()
            // An empty history yields 0 milliseconds.
            return lastMessage?.dateCreated?.time ?: 0
        }

    val latestMessage: String
        get() {
            val lastMessage = messages.lastOrNull()
            return lastMessage?.payload ?: ""
        }

    fun shouldHaveTail(message: MeshMessage): Boolean {
        // indexOf uses MeshMessage.equals, so the message is found by uid rather than by identity.
        val index = messages.indexOf(message)

        // Last message always has a tail
        if (index >= messages.size - 1) return true

        val nextMessage = messages[index + 1]

        // A tail marks the end of a run by one sender: senders 3, 3, 5 give tails on the second
        // and third messages only.
        return nextMessage.sender != message.sender
    }

    fun shouldHaveHeader(message: MeshMessage): Boolean {
        val index = messages.indexOf(message)

        // First message always has a header
        if (index == 0) return true

        val previousMessage = messages[index - 1]

        // A header marks the start of a run: senders 3, 3, 5 give headers on the first and third
        // messages only.
        return previousMessage.sender != message.sender
    }

    /**
     * Linear search by numeric mesh id; null when no participant matches.
     */
    fun getSenderUser(sender: Int): MeshUser? {
        for (user in userList) {
            if (user.id == sender) return user
        }

        return null
    }

    fun getLatestMessageTime(context: Context): String {
        val lastMessage = messages.lastOrNull()
        return lastMessage?.dateCreated?.let {
            // Uses the device's locale and 12/24-hour setting; empty string when there are no
            // messages.
            DateFormat.getTimeFormat(context).format(it)
        } ?: ""
    }
}
