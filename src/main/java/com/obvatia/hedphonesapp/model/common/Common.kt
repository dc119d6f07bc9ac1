/*
 * Gathers the app's media-model helpers and the Gson adapters that read and write them. Song,
 * Video and Station wrap a PlayableItem, while Album, Artist and Playlist wrap a CollectionItem.
 * The helper functions switch on the concrete wrapper to reach the inner item, its Provided data
 * or its images. MediaSerializer writes the inner item and its Provided into one JSON object, and
 * MediaDeserializer reads that object twice to rebuild both, picking the wrapper from the
 * requested type's name. Both get Gson from HEDAPIManager.shared, so that instance must exist
 * before either runs.
 */
package com.obvatia.hedphonesapp.model.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat.startActivity

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion
import com.obvatia.hedphonesapp.custom.extensions.merge
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.MeshChatHistory
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.Video

import java.lang.reflect.Type
import java.util.Date

import timber.log.Timber

object Common {

    /**
     * Decodes through PlayableItem.shortDecode, then wraps the result as a Video when its provider
     * is Youtube and as a Song otherwise. A Station encoded with shortEncode therefore comes back
     * as a Song. Either !! throws if decoding yields null or the item has no Provided.
     */
    fun shortDecode(message: String): MediaItem {
        val item = PlayableItem.shortDecode(message)!!
        return if (item.provided!!.provider == Provider.Youtube) {
            Video(item)
        } else {
            Song(item)
        }
    }

    /**
     * These filters keep the input order and drop every other type, so a mixed list [Song, Album,
     * Song] gives two songs, and an empty list gives an empty one.
     */
    fun toSongs(items: List<MediaItem>): List<Song> {
        return items.filterIsInstance<Song>()
    }

    fun toAlbums(items: List<MediaItem>): List<Album> {
        return items.filterIsInstance<Album>()
    }

    fun toArtists(items: List<MediaItem>): List<Artist> {
        return items.filterIsInstance<Artist>()
    }

    fun toPlaylists(items: List<MediaItem>): List<Playlist> {
        return items.filterIsInstance<Playlist>()
    }

    fun toStations(items: List<MediaItem>): List<Station> {
        return items.filterIsInstance<Station>()
    }

    /**
     * Only the three playable wrappers give a result; collection wrappers, other implementations
     * and null all map to null.
     */
    fun getPlayableItem(item: MediaItem?): PlayableItem? {
        return when (item) {
            is Song -> item.playableItem
            is Video -> item.playableItem
            is Station -> item.playableItem
            else -> null
        }
    }

    fun getCollectionItem(item: MediaItem): CollectionItem? {
        return when (item) {
            is Album -> item.collectionItem
            is Artist -> item.collectionItem
            is Playlist -> item.collectionItem
            else -> null
        }
    }

    /**
     * Throws for Album, Artist, Playlist or any other type with no playable item, because
     * getPlayableItem returns null there and the !! fails.
     */
    fun shortEncode(item: MediaItem): String {
        val playableItem = getPlayableItem(item)
        return playableItem!!.shortEncode()
    }

    /**
     * Joins the dispatch of getPlayableItem and getCollectionItem; a null media item, a null inner
     * item or an unknown type all give null.
     */
    fun getProvided(mediaItem: MediaItem?): Provided? {
        return when (mediaItem) {
            is Song -> mediaItem.playableItem?.provided
            is Video -> mediaItem.playableItem?.provided
            is Album -> mediaItem.collectionItem?.provided
            is Artist -> mediaItem.collectionItem?.provided
            is Playlist -> mediaItem.collectionItem?.provided
            is Station -> mediaItem.playableItem?.provided
            else -> null
        }
    }

    /**
     * The playable and collection items implement DisplayableItem, so each is returned as it is. A
     * null inner item yields null rather than throwing.
     */
    fun getDisplayable(mediaItem: MediaItem): DisplayableItem? {
        return when (mediaItem) {
            is Song -> mediaItem.playableItem
            is Video -> mediaItem.playableItem
            is Album -> mediaItem.collectionItem
            is Artist -> mediaItem.collectionItem
            is Playlist -> mediaItem.collectionItem
            is Station -> mediaItem.playableItem
            else -> null
        }
    }

    /**
     * Every when-dispatch in this object knows only six implementations, so a new MediaItem type
     * must be added to each of them or it falls into their else branches.
     */
    interface MediaItem {
        var identifier: String?
        var infos: Map<String, String>
    }

    /**
     * As a fun interface with one abstract method, it can be created from a lambda over ImageSize.
     */
    fun interface DisplayableItem {
        fun getImage(size: ImageSize): Image?
    }

    interface PrintableItem {
        val name: String
        fun prettyDetail(): String
    }

    enum class ImageSize() {
        Mini,
        Medium,
        Big
    }

    enum class Availability {
        Available,
        NotAvailable
    }

    /**
     * The value is the provider's label as a string.
     */
    enum class LoginProvider(val value: String) {
        Google("Google"),

        Facebook("Facebook"),

        Spotify("Spotify")
    }

    enum class Genre {
        Default,
    }

    class MediaSerializer : JsonSerializer<MediaItem> {
        override fun serialize(
            src: MediaItem,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            val gson = HEDAPIManager.shared.gson

            var jsonObject = JsonObject()
            // Song, Video and Station take the playable path. Any other type is treated as a
            // collection, and the !! below throws when getCollectionItem returns null.
            val isPlayable = src is Song || src is Video || src is Station
            if (isPlayable) {

                val playableItem = getPlayableItem(src)

                // Only Song carries popularity; it is added first and the item's own fields are
                // merged onto it afterwards.
                if (src is Song) {

                    jsonObject.addProperty("popularity", src.popularity)
                }

                val songJSONObject = gson.toJsonTree(playableItem).asJsonObject
                jsonObject = jsonObject.merge(songJSONObject)

                // Provided is serialized on its own and merged in, so the deserializer must read
                // Provided back from the same object; the !! throws if the playable item has no
                // Provided.
                val providedJSONObject = gson.toJsonTree(playableItem!!.provided).asJsonObject
                jsonObject = jsonObject.merge(providedJSONObject)

            } else {

                val collectionItem = getCollectionItem(src)
                val collectionItemJSONObject = gson.toJsonTree(collectionItem).asJsonObject

                jsonObject = jsonObject.merge(collectionItemJSONObject)
                val providedJSONObject = gson.toJsonTree(collectionItem!!.provided).asJsonObject

                jsonObject = jsonObject.merge(providedJSONObject)
            }

            return jsonObject
        }
    }

    class MediaDeserializer : JsonDeserializer<MediaItem> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): MediaItem? {
            val gson = HEDAPIManager.shared.gson

            // The concrete media type is inferred from the requested type's name
            val description = typeOfT.toString()
            // Matching is by substring of typeOfT.toString(), so a request for the Song class,
            // whose string contains "Song", takes the Song branch. The checks run Song, then
            // Station, then Video, and that order decides ties.
            val isSong = description.contains("Song")
            val isVideo = description.contains("Video")
            val isStation = description.contains("Station")

            if (isSong || isStation || isVideo) {

                // The same JSON object is parsed once as PlayableItem and once as Provided, which
                // mirrors the merge done by MediaSerializer. The Provided is then attached by
                // hand.
                val playableItem = gson.fromJson(json, PlayableItem::class.java)
                val provided = gson.fromJson(json, Provided::class.java)
                playableItem.provided = provided
                Timber.tag("HED-API").d("Provided is $provided and playable item is $playableItem")

                if (isSong) {
                    val song = Song(playableItem)
                    // Popularity is optional, so when the key is absent the song keeps whatever
                    // value Song gives it.
                    if (json.asJsonObject.has("popularity")) {

                        song.popularity = json.asJsonObject.get("popularity").asInt
                    }
                    return song
                } else if (isStation) {

                    return Station(playableItem)
                } else if (isVideo) {

                    return Video(playableItem)
                }

            } else {

                // Collections follow the same two-pass parse as playable items. A type name
                // containing none of Album, Artist or Playlist makes this return null.
                val collectionItem = gson.fromJson(json, CollectionItem::class.java)
                val provided = gson.fromJson(json, Provided::class.java)
                collectionItem.provided = provided
                Timber.tag("HED-API").d("Provided is $provided and collection item is $collectionItem")

                return when {
                    description.contains("Album") -> {
                        Album(collectionItem)
                    }
                    description.contains("Artist") -> {
                        Artist(collectionItem)
                    }
                    description.contains("Playlist") -> {
                        Playlist(collectionItem)
                    }
                    else ->
                        null
                }
            }
            return null
        }
    }

    // Dates are written and read as Unix timestamps in seconds
    class DateAdapter : TypeAdapter<Date>() {

        /**
         * Milliseconds become seconds by integer division, so the sub-second part is lost: 1500 ms
         * is written as 1.
         */
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value.time / 1000)
            }
        }

        /**
         * Seconds are multiplied back to milliseconds, so 1 reads as 1000 ms. On a JSON null,
         * nextNull consumes the token so the reader moves on, and a null reader just gives null.
         */
        override fun read(out: JsonReader?): Date? {
            return if (out != null && out.peek() != JsonToken.NULL) {
                Date(out.nextLong() * 1000)
            } else {
                out?.nextNull()
                null
            }
        }
    }

    enum class MeshMessageType(val value: Int) {
        Text(0),
        NowPlayingItem(1),
        SongRequest(2);

        /**
         * associateBy maps each raw Int to its entry, for example 2 to SongRequest. That map is
         * what EnumCompanion receives.
         */
        companion object : EnumCompanion<Int, MeshMessageType>(values().associateBy(MeshMessageType::value))
    }

    class HistoryItemDeserializer : JsonDeserializer<HistoryItem> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): HistoryItem {

            // Expects an object with "song" and "hits". A missing "hits" key makes get return
            // null, and asInt then throws.
            val song = HEDAPIManager.shared.gson
                .fromJson(json.asJsonObject.get("song"), Song::class.java)
            val hits = json.asJsonObject.get("hits").asInt
            return HistoryItem(song, hits)
        }
    }

    /**
     * Despite its name, this builds a Date from a bare number read as milliseconds, not seconds as
     * in DateAdapter. A null element falls back to the current time.
     */
    class MeshChatHistoryDeserializer : JsonDeserializer<Date> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Date {
            val value = json?.asJsonPrimitive?.asLong
            return if (value != null) {
                Date(value)
            } else Date()

        }
    }

    class MeshChatHistorySerializer : JsonSerializer<MeshChatHistory> {
        override fun serialize(
            src: MeshChatHistory?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {

            // With a null src every property is written as JSON null and both arrays stay empty,
            // but the host and me objects are still added.
            val chatJSONObject = JsonObject()
            chatJSONObject.addProperty("isUnread", src?.isUnread)
            chatJSONObject.addProperty("isGroupMessage", src?.isGroupMessage)

            val hostJSONObject = JsonObject()
            hostJSONObject.addProperty("deviceId", src?.host?.deviceId)
            hostJSONObject.addProperty("id", src?.host?.id)
            hostJSONObject.addProperty("name", src?.host?.name)
            hostJSONObject.addProperty("picture", src?.host?.picture)

            val meJSONObject = JsonObject()
            meJSONObject.addProperty("deviceId", src?.me?.deviceId)
            meJSONObject.addProperty("id", src?.me?.id)
            meJSONObject.addProperty("name", src?.me?.name)
            meJSONObject.addProperty("picture", src?.me?.picture)

            val messagesJSONArray = JsonArray()
            src?.messages?.forEach { meshMessage ->
                val meshMessageJSONOBject = JsonObject()
                // dateCreated is written in milliseconds, matching the millisecond reading done by
                // MeshChatHistoryDeserializer.
                meshMessageJSONOBject.addProperty(
                    "dateCreated",
                    (meshMessage.dateCreated.time)
                )
                meshMessageJSONOBject.addProperty("incoming", meshMessage.incoming)
                meshMessageJSONOBject.addProperty("payload", meshMessage.payload)
                meshMessageJSONOBject.addProperty("receiver", meshMessage.receiver)
                meshMessageJSONOBject.addProperty("sender", meshMessage.sender)
                // The message kind is stored under the key "type" from typeRawState.
                meshMessageJSONOBject.addProperty("type", meshMessage.typeRawState)
                meshMessageJSONOBject.addProperty("uid", meshMessage.uid)
                messagesJSONArray.add(meshMessageJSONOBject)
            }

            val usersJSONArray = JsonArray()
            src?.userList?.forEach { meshUser ->
                val meshUserJSONObject = JsonObject()
                meshUserJSONObject.addProperty("deviceId", meshUser.deviceId)
                meshUserJSONObject.addProperty("id", meshUser.id)
                meshUserJSONObject.addProperty("name", meshUser.name)
                meshUserJSONObject.addProperty("picture", meshUser.picture)
                usersJSONArray.add(meshUserJSONObject)
            }

            chatJSONObject.add("host", hostJSONObject)
            chatJSONObject.add("me", meJSONObject)
            chatJSONObject.add("messages", messagesJSONArray)
            chatJSONObject.add("userList", usersJSONArray)
            return chatJSONObject
        }
    }

    /**
     * Each value is the label shown for the provider; LocalMediaServer keeps the label
     * "Deprecated".
     */
    enum class Provider(val value: String) {

        Unity("Unity Playlists"),

        Local("Files"),

        Tidal("Tidal"),

        Deezer("Deezer"),

        iHeartRadio("iHeartRadio"),

        Soundcloud("SoundCloud"),

        Youtube("Youtube Music"),

        Spotify("Spotify"),

        AppleMusic("Apple Music"),

        TuneIn("TuneIn"),

        Qobuz("Qobuz"),

        uPnP("Local Media Server"),

        LocalStorage("Local Storage"),

        LocalMediaServer("Deprecated");

        /**
         * Spotify is the only provider marked external, and openExternalApp and
         * openExternalAppInStore also act only for Spotify.
         */
        val isExternal: Boolean
            get() {
                return when (this) {
                    Spotify -> true
                    else -> return false
                }
            }

        /**
         * Deezer, Tidal and Qobuz count as hi-fi, and iHeartRadio and TuneIn as radio; every other
         * provider gives false.
         */
        val isHiFi: Boolean
            get() {
                return when (this) {
                    Deezer, Tidal, Qobuz -> true
                    else -> return false
                }
            }

        val isRadio: Boolean
            get() {
                return when (this) {
                    iHeartRadio, TuneIn -> true
                    else -> return false
                }
            }

        /**
         * Only Spotify builds an intent, so every other provider returns false without launching
         * anything. If nothing handles the spotify:open URI, ActivityNotFoundException is caught.
         * With fallbackToStore the store page is opened, otherwise false is returned. Other
         * exceptions propagate.
         */
        fun openExternalApp(context: Context, fallbackToStore: Boolean = true): Boolean {
            var intent: Intent? = null
            try {
                when (this) {
                    Spotify -> {
                        intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("spotify:open")
                        )
                    }
                    else -> {}
                }

                if (intent != null) {
                    // ContextCompat.startActivity is called with null options, and true means the
                    // launch was handed off, not that the app opened.
                    startActivity(context, intent, null)
                    return true
                }
            } catch (e: ActivityNotFoundException) {
                if (fallbackToStore) {
                    return openExternalAppInStore(context)
                }
            }

            return false
        }

        /**
         * Returns true as soon as startActivity returns for Spotify. Nothing here catches a launch
         * failure, so one propagates to the caller, including when openExternalApp falls back to
         * this method.
         */
        fun openExternalAppInStore(context: Context): Boolean {
            when (this) {
                Spotify -> {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.spotify.music")
                    )

                    startActivity(context, intent, null)
                    return true
                }
                else -> {}
            }

            return false
        }

        /**
         * Spotify, Qobuz, iHeartRadio, uPnP and Soundcloud support Wi-Fi streaming; every other
         * provider, including Tidal and Deezer, does not.
         */
        val isWifiStreamingSupported: Boolean
            get() = when (this!!) {
                Spotify,
                Qobuz,
                iHeartRadio,
                uPnP,
                Soundcloud -> true
                else -> false
            }
    }
}
