/*
 * Represents one mesh chat message, stored with Realm and serialized with Gson, and converts it to
 * and from the "||"-separated string exchanged between peers. Locally built messages get a random
 * 6-character uid and incoming false, while decodeMessage rebuilds received ones with incoming
 * true. The type is kept as a raw integer so it is persisted. Song-request payloads are decoded
 * lazily into loadedSong and can then be fetched into fetchedSong, saved to Realm and announced by
 * broadcast. Equality and hashing use only uid, so lookups treat messages sharing a uid as the
 * same message.
 */
package com.obvatia.hedphonesapp.model

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.randomString
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.common.Common

import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

import java.util.Arrays
import java.util.Date
import java.util.regex.Pattern

import timber.log.Timber

@RealmClass
open class MeshMessage : RealmModel {

    /**
     * This cached enum is not persisted, and getType ignores it in favour of typeRawState.
     */
    @Ignore
    private var type: Common.MeshMessageType? = null

    fun getType(): Common.MeshMessageType? {
        // Returns null when typeRawState matches no known type.
        return Common.MeshMessageType.fromValue(typeRawState)
    }

    fun setType(type: Common.MeshMessageType) {
        this.type = type
        // Storing the raw value is what lets the type survive Realm and JSON, which only see
        // typeRawState.
        typeRawState = type.value
    }

    @SerializedName("type")
    @Expose
    var typeRawState: Int = 0

    @Expose
    var uid: String? = null

    @Expose
    var payload: String = ""

    @Expose
    var dateCreated: Date = Date()

    @Expose
    var sender: Int = 0

    @Expose
    var receiver: Int = 0

    @Expose
    var incoming: Boolean = false

    @Ignore
    var loadedSong: Song? = null
        get() {
            // Decoded once on first access and only for song requests; other types keep null.
            if (field == null && getType() == Common.MeshMessageType.SongRequest) {
                field = Common.shortDecode(payload) as Song?
            }
            return field
        }
        private set

    var fetchedSong: Song? = null

    val isPrivate: Boolean
        get() = receiver != 0

    /**
     * No-argument constructor required by Realm; it leaves uid null and the raw type 0.
     */
    constructor()

    constructor(payload: String, type: Common.MeshMessageType, sender: Int) {
        // The uid identifies the message across peers and is the only thing equals and hashCode
        // compare.
        uid = randomString(6)
        setType(type)
        incoming = false
        this.payload = payload
        this.sender = sender
    }

    constructor(payload: String, type: Common.MeshMessageType, sender: Int, receiver: Int) {
        uid = randomString(6)
        setType(type)
        incoming = false
        this.payload = payload
        this.sender = sender
        this.receiver = receiver
    }

    constructor(payload: String, sender: Int) {
        uid = randomString(6)
        setType(Common.MeshMessageType.Text)
        incoming = false
        this.payload = payload
        this.sender = sender
    }

    constructor(payload: String, sender: Int, receiver: Int) {
        uid = randomString(6)
        setType(Common.MeshMessageType.Text)
        incoming = false
        this.payload = payload
        this.sender = sender
        this.receiver = receiver
    }

    /**
     * Used by decodeMessage so a received message keeps the sender's uid and is marked incoming.
     */
    constructor(uid: String, type: Common.MeshMessageType, incoming: Boolean, payload: String, sender: Int, receiver: Int) {
        this.uid = uid
        setType(type)
        this.incoming = incoming
        this.payload = payload
        this.sender = sender
        this.receiver = receiver
    }

    fun encodeMessage(context: Context): String {
        // Format is uid||type||sender||receiver||payload. For example, uid ab12cd, type 1, sender
        // 4 to the group, payload hi gives ab12cd||1||4||0||hi. getType must be non-null here or
        // the call throws.
        var message = "$uid||${getType()!!.value}||$sender||$receiver||$payload"

        val currentId = (context.applicationContext as HEDApplication).currentId

        // Only text messages from a logged-in user with an id gain a sixth field, which
        // decodeMessage returns as a second array element.
        if (currentId != null && (context.applicationContext as HEDApplication).isLoggedIn) {
            if (getType() == Common.MeshMessageType.Text) {
                message = "$message||$currentId"
            }
        }

        return message
    }

    override fun toString(): String {
        return "payload: $payload sender: $sender receiver: $receiver type: ${getType()}"
    }

    fun fetchSong() {
        // Runs once per message; loadedSong is cast to a media item and the playable item is
        // force-unwrapped.
        if (getType() == Common.MeshMessageType.SongRequest && fetchedSong == null) {
            HEDLibraryManager.shared.loadItem(Common.getPlayableItem(loadedSong as Common.MediaItem)!!, object : HEDProvider.ProviderRequestListener {
                override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
                    // The Realm write and broadcast run on the main looper whatever thread
                    // delivers the result.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(Runnable {
                        val item = items.firstOrNull()
                        if (item is Song) {
                            // copyToRealmOrUpdate inserts or replaces the song and returns the
                            // managed copy stored as fetchedSong; use closes the Realm instance
                            // afterwards.
                            Realm.getDefaultInstance().use { it.executeTransaction { realm -> fetchedSong = realm.copyToRealmOrUpdate(item) } }
                            // Observers receive DidUpdateSongRequest through the player manager's
                            // context.
                            HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest.toString(), HEDPlayerManager.shared.context.get() as Context)
                        }
                    })
                }

                override fun requestFailed(exception: Exception) {

                }
            })
        }
    }

    /**
     * Returns true if this message is intended for the current mesh id
     */
    fun matchToMe(context: Context): Boolean {
        // Without a current mesh, no message counts as addressed to this device.
        val currentMesh = context.hedApplication.currentMesh
                ?: return false
        // True for group messages (receiver 0) or those addressed to this device's own id.
        return receiver == 0 || receiver == currentMesh.myId
    }

    /**
     * Checks whether this message belongs to the conversation with the given user
     * @param sender the user message id to match to, 0 for the group conversation
     * @return true if this message originated or was received by the user provided in the parameter
     */
    fun match(sender: Int, context: Context): Boolean {
        val currentMesh = context.hedApplication.currentMesh
                ?: return false
        // Example with myId 7: match(0) accepts only group messages, and match(4) accepts 4→7 and
        // 7→4 but not 4→0 or 4→9.
        return (sender == 0 && receiver == 0) || (this.sender == sender && receiver == currentMesh.myId) || (this.sender == currentMesh.myId && receiver == sender)
    }

    override fun equals(other: Any?): Boolean {
        // Only uid is compared, so two messages with a null uid are equal.
        if (other !is MeshMessage) return false
        return this.uid == other.uid
    }

    override fun hashCode(): Int {
        // Consistent with equals: a null uid hashes to 0.
        return this.uid?.hashCode() ?: 0
    }

    companion object {

        /**
         * Field count when the optional sixth field follows the payload.
         */
        private const val MESH_MESSAGE_LENGTH = 6

        fun decodeMessage(rawMessage: String): Array<Any> {
            // Trailing empty pieces are dropped: "a||1||4||0||" becomes [a, 1, 4, 0], leaving an
            // empty payload.
            val separatedString = rawMessage.split(Pattern.quote("||").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Timber.d("Split message ${Arrays.toString(separatedString)}")

            // Fewer than four fields cannot hold uid, type, sender and receiver
            if (separatedString.size < 4) {
                Timber.e("Caught invalid mesh message: ${Arrays.toString(separatedString)}")
                return arrayOf()
            }

            try {
                val sender = Integer.parseInt(separatedString[2])
                val receiver = Integer.parseInt(separatedString[3])
                // An unknown type code returns an empty array, just like malformed input.
                val type = Common.MeshMessageType.fromValue(Integer.parseInt(separatedString[1]))
                if (type == null) {
                    return arrayOf()
                } else {
                    Timber.d("Found type $type")
                }

                // A missing fifth field means an empty payload.
                val payload = separatedString.getOrNull(4) ?: ""
                val message = MeshMessage(separatedString[0], type, true, payload, sender, receiver)

                // Only exactly six fields add the extra element. With seven or more, only the
                // message is returned and fields after the payload are discarded.
                return if (separatedString.size == MESH_MESSAGE_LENGTH) {
                    arrayOf(message, separatedString[5])
                } else {
                    arrayOf(message)
                }
            } catch (e: NumberFormatException) {
                // A non-numeric type, sender or receiver also yields an empty array, so callers
                // must check its size.
                Timber.e("Caught invalid mesh message: ${Arrays.toString(separatedString)}")
                return arrayOf()
            }
        }
    }
}
