package com.obvatia.hedphonesapp.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplication.Companion.broadcast
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Common.MediaItem
import com.obvatia.hedphonesapp.model.common.Common.MeshMessageType
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import timber.log.Timber

@RealmClass
open class Mesh() : RealmModel {

    @Expose
    @SerializedName("clients")
    var users = RealmList<MeshUser>()
    @Expose
    var meshId: String = ""
    @Expose
    var myId: Int = 0
    @Expose
    var hostId: Int = -1
    @Expose
    var ssid: String = ""

    @Ignore
    var nowPlayingItem: MediaItem? = null
    @Ignore
    var isNowPlayingItemReady = false

    var messages = RealmList<MeshMessage>()
    @Ignore
    var newMessages = 0
    @Ignore
    var privateMessages = HashMap<Int, Int>()

    @Ignore
    var isMusicStatus: Boolean = true

    inner class MeshMessageWindow(@get:JvmName("hasMore") val hasMore: Boolean,
                                  var meshMessages: List<MeshMessage>)

    // The stored value is only written; reads resolve the user from myId.
    var me: MeshUser? = null
        get() = getUser(myId)

    fun getUser(userId: Int): MeshUser? = users.firstOrNull { it.id == userId }

    // The stored value is only written; reads resolve the user from hostId.
    var host: MeshUser? = null
        get() = users.firstOrNull { it.id == hostId }

    constructor(myId: Int, hostId: Int, users: List<MeshUser>) : this() {
        this.myId = myId
        this.hostId = hostId
        this.users.addAll(users)
    }

    constructor(myId: Int, hostId: Int, users: Set<MeshUser>) : this() {
        Timber.tag("HED-MESH").d("Creating mesh with users " + users)
        this.myId = myId
        this.hostId = hostId
        this.users.addAll(users)
    }

    fun getClients(includingMe: Boolean): List<MeshUser> {
        val clients = ArrayList<MeshUser>()
        val host = this.host
        val me = this.me
        for (user in this.users) {
            // The host is always excluded, even when it is me. Only a non-host me is kept when
            // includingMe is true.
            if (user != host && (includingMe || user != me)) {
                Timber.tag("HED-MESH").d("Adding client " + user + " equals me " + (user == me))
                clients.add(user)
            }
        }
        return clients
    }

    fun meHost(): Boolean {
        // hostId starts at -1 and myId at 0, so a mesh that was never given ids does not report
        // itself as host.
        return this.myId == this.hostId
    }

    fun setNowPlayingData(data: JsonObject?) {
        if (data != null) {
            Timber.tag("HED-MESH").d("Setting now playing data " + data + " ssid " + ssid)
            val song = HEDAPIManager.shared.gson.fromJson(data, Song::class.java)
            Timber.tag("HED-MESH").d("Parsed song " + song)
            setNowPlaying(song)
        } else {
            setNowPlaying(null)
        }
    }

    @JvmOverloads
    fun setNowPlaying(mediaItem: MediaItem?, ready: Boolean = true) {

        // Fields change and broadcasts fire on the main thread after this call returns. A read
        // straight after the call may still see the old item.
        Handler(Looper.getMainLooper()).post {
            this.nowPlayingItem = mediaItem
            this.isNowPlayingItemReady = ready
            Timber.tag("HED-MESH").d("New playing item " + mediaItem + " ssid " + this.ssid)
            broadcast(DidUpdateMesh.toString(), HEDPlayerManager.shared.context.get())
            broadcast(DidUpdateSongRequest.toString(), HEDPlayerManager.shared.context.get())
        }
    }

    /**
     * A message that the headset passes on from another member: the host's now playing item, or a
     * message for me or the group, kept and counted. The sender's account id comes with a text.
     */
    fun receiveMessage(context: Context, rawMessage: String) {
        val decoded = MeshMessage.decodeMessage(rawMessage)
        val message = decoded.firstOrNull() as? MeshMessage ?: return
        if (message.sender == myId || !message.matchToMe(context)) return
        (decoded.getOrNull(1) as? String)?.let { setPublicId(context, message.sender, it) }
        if (message.getType() === MeshMessageType.NowPlayingItem) {
            // A host that plays nothing leaves the mesh out of music mode.
            isMusicStatus = message.payload.isNotEmpty()
            return setNowPlaying(if (message.payload.isEmpty()) null else Common.shortDecode(message.payload))
        }
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { this.messages.add(message) } }
        count(message)
        message.fetchSong()
        broadcast(DidUpdateMesh.toString(), context)
    }

    fun setMessageIsIncoming(incoming: Boolean, messageId: String) {
        messages.firstOrNull { it.uid == messageId }?.let {
            it.incoming = incoming
        }
    }

    fun setPublicId(context: Context, senderId: Int, publicId: String) {

        // Changing a Realm-managed user needs a write transaction.
        Realm.getDefaultInstance().executeTransaction {
            for (user in users) {
                if (user.id == senderId) {
                    user.publicId = publicId
                    (context.applicationContext as HEDApplication).saveFriend(user)
                }
            }
        }
    }

    fun getMeshChatHistories(): MutableList<MeshChatHistory> {
        val chatHistories = mutableListOf<MeshChatHistory>()
        val groupMessages = mutableListOf<MeshMessage>()

        // Holds up to 40 of my own sent messages. The per-user loop draws my private replies from
        // it, so older replies beyond that window are left out.
        val meMessages = getMessages(myId, 0, 40)

        groupMessages.addAll(meMessages.meshMessages.filter { it.receiver == 0 })

        users.filter { it.id != myId }.forEach { user ->

            val result = getMessages(user.id, 0, 20)
            val userMessages = result.meshMessages.filter { it.receiver == myId && it.receiver != 0 }
            val myMessages = meMessages.meshMessages.filter { it.receiver == user.id }

            // Only 20 messages per user are read, so group messages from other users are limited
            // to each user's 20 newest.
            groupMessages.addAll(result.meshMessages.filter { it.receiver == 0 })

            val messages = mutableListOf<MeshMessage>()

            messages.addAll(userMessages)
            messages.addAll(myMessages)

            if (messages.size > 1) {
                messages.sortWith(compareBy { it.dateCreated })
            }

            val isUnread = messages.any { it.incoming }

            // Private chats are skipped while me or the host is not in the mesh
            val chatHistory = MeshChatHistory(listOf(user, me ?: return@forEach), me ?: return@forEach,
                    host ?: return@forEach)
            chatHistory.isUnread = isUnread
            chatHistory.messages.addAll(messages)
            chatHistory.isGroupMessage = false
            chatHistories.add(chatHistory)
        }

        val isUnread = groupMessages.any { it.incoming }

        // The group history is always added, even with no messages. Empty users stand in when me
        // or the host is not in the mesh.
        val meshChatHistoryGroup = MeshChatHistory(users, me ?: MeshUser(), host
                ?: MeshUser())
        meshChatHistoryGroup.isUnread = isUnread
        meshChatHistoryGroup.messages.addAll(groupMessages.sortedWith(compareBy { it.dateCreated }))
        meshChatHistoryGroup.isGroupMessage = true
        chatHistories.add(meshChatHistoryGroup)

        // The most recently active chat comes first.
        return chatHistories.sortedWith(compareByDescending { it.lastMessageTimeStamp }).toMutableList()
    }

    @Throws(HEDBluetoothException::class)
    fun sendMedia(item: MediaItem, context: Context, sender: Int): MeshMessage {
        val encoded = Common.shortEncode(item)
        val message = MeshMessage(encoded, MeshMessageType.SongRequest,
                this.myId, sender)
        // The Bluetooth write comes first. If it throws, nothing is stored in Realm or sent to the
        // API. item must be a Song for the copy below.
        HEDBluetoothManager.shared.setValue(
                HEDBluetoothManager.HEDCharacteristic.MeshChat, message.encodeMessage(context), false)
        Realm.getDefaultInstance().executeTransaction { realm -> message.fetchedSong = realm.copyToRealmOrUpdate(item as Song) }
        sendMessage(message)
        return message
    }

    fun sendMessage(message: MeshMessage) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // NowPlayingItem messages are sent to the API but never kept in the history.
                if (message.getType() !== MeshMessageType.NowPlayingItem) {
                    this.messages.add(message)
                }
            }
        }
        HEDAPIManager.shared.sendMessage(message)
    }

    // Returns the newest messages of the sender between the bounds, oldest first.
    fun getMessages(sender: Int, lowerBound: Int, upperBound: Int): MeshMessageWindow {

        // Walks messages newest first, so the window takes the newest ones. With 50 messages from
        // the sender and bounds 0 and 40, hasMore is true and the 40 newest come back oldest
        // first. lowerBound must not exceed the end index, or subList throws.
        val messages = messages.reversed().filter { it.sender == sender }

        val hasMore = messages.size > upperBound
        val data = messages.subList(lowerBound, if (hasMore)
            upperBound
        else
            messages.size)

        return MeshMessageWindow(hasMore, data.reversed())
    }

    fun resetNewMessages(sender: Int) {
        // Senders of 0 or below reset the group counter instead of a private one.
        if (sender > 0) {
            privateMessages[sender] = 0
        } else {
            newMessages = 0
        }
    }

    fun countNewMessages(): Int {
        return this.privateMessages.values.sum() + newMessages
    }

    fun setSSID(ssid: String) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { this.ssid = ssid } }
    }

    fun encode(): String {
        // Only @Expose fields are written, with users under "clients". Messages and now-playing
        // state are left out.
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this)
    }

    /**
     * Group messages (receiver 0) count toward newMessages, and private ones count per sender.
     * Now-playing updates are never counted.
     */
    private fun count(message: MeshMessage) {
        if (message.getType() === MeshMessageType.NowPlayingItem) {
            return
        }
        if (message.receiver == 0) {
            newMessages++
        } else {
            if (privateMessages[message.sender] == null) {
                privateMessages[message.sender] = 0
            }
            privateMessages[message.sender] = privateMessages[message.sender]!! + 1
        }
    }

    override fun toString(): String {
        return "Mesh meshId $meshId ssid $ssid users ${users.toTypedArray().asList()}"
    }
}
