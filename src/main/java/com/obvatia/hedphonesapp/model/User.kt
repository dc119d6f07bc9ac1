/*
 * Persists the app user's state in Realm: profile, equalizer and SHH presets, play queue, play
 * history, friends, devices, provider libraries and station libraries. The save methods take JSON
 * from the API managers, parse it with their Gson instances, and write managed copies into Realm
 * inside transactions on the default instance. The to methods go the other way: they detach
 * objects with copyFromRealm and return maps or JSON strings. Enum settings are stored as raw
 * strings or ordinals and exposed through computed properties. History, mesh and route changes are
 * announced through HEDApplication.broadcast once their writes finish.
 */
package com.obvatia.hedphonesapp.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.toArrayList
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Device
import com.obvatia.hedphonesapp.model.common.EqualizerPreset
import com.obvatia.hedphonesapp.model.common.EqualizerValue
import com.obvatia.hedphonesapp.model.common.HistoryItem
import com.obvatia.hedphonesapp.model.common.ProviderLibrary
import com.obvatia.hedphonesapp.model.common.SHHPreset
import com.obvatia.hedphonesapp.model.common.UserProfile

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

import timber.log.Timber

/**
 * Realm persists every non-ignored field of this class, and Kotlin model classes must be open so
 * Realm can subclass them with managed proxies.
 */
@RealmClass
open class User : RealmModel {

    var me: UserProfile? = null

    var equalizerPresets: RealmList<EqualizerPreset> = RealmList<EqualizerPreset>()
    var equalizerPreset: String? = null
    var batteryProfile: Int? = null
    var language: String = "system"
    private var audioQualityRaw: String? = null
    /**
     * The getter passes the stored name to valueOf, which throws if the name matches no
     * AudioQuality constant. A null raw value reads back as null.
     */
    var audioQuality: AudioQuality?
        get() {
            val rawValue = audioQualityRaw
            return if (rawValue != null) {
                AudioQuality.valueOf(rawValue)
            } else null
        }
        set(value) {
            audioQualityRaw = value?.name
        }
    var shhPresets: RealmList<SHHPreset> = RealmList<SHHPreset>()
    var shhPreset: String? = null

    var queue: RealmList<Song>? = null
    var shuffledQueue: RealmList<Song>? = null
    var queueIsCustom: Boolean = false
    var history: RealmList<HistoryItem> = RealmList<HistoryItem>()
    /**
     * Written by saveSettings and read back by toCurrentSongSettings.
     */
    var currentOffset: Int = 0
    var currentPosition: Int = 0
    var currentShufflePosition = 0
    var currentRouteRawState = 0
    var audioRoute: AudioRoute
        /**
         * The route is stored as an ordinal, so reordering AudioRoute constants changes what saved
         * values mean, and an out-of-range stored value makes this getter throw. The setter
         * broadcasts DidChangeQuality with the player's context.
         */
        get () = AudioRoute.values()[currentRouteRawState]
        set(route) {
            currentRouteRawState = route.ordinal
            HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQuality.toString(), HEDPlayerManager.shared.context.get())
        }

    val isWifiStreamingEnabled: Boolean
        get() = this.audioRoute == AudioRoute.WIFI && !(HEDBluetoothManager.shared.isDeviceConnected() && !HEDBluetoothManager.shared.isWiFiConnectedToNetwork())
    val isWifiStreamingOn: Boolean
        get() = this.audioRoute == AudioRoute.WIFI && HEDBluetoothManager.shared.isWiFiConnectedToNetwork()
    private var loopModeRaw = LoopMode.ALL.name
    var loopMode: LoopMode
        get() = LoopMode.valueOf(loopModeRaw)
        set(value) {
            loopModeRaw = value.name
        }
    var shuffleEnabled: Boolean = false
    var station: Station? = null
        /**
         * The setter stores the managed copy from copyToRealmOrUpdate rather than the object
         * passed in, and null clears the link. It opens its own transaction on the default
         * instance.
         */
        set (value) {
            Realm.getDefaultInstance().executeTransaction {
                realm -> field = if (value != null) realm.copyToRealmOrUpdate(value) else null
            }
        }
    /**
     * Filled by savePlaylists and searched by getStationLibrary.
     */
    var stationLibraries: RealmList<StationLibrary>? = null

    var playlists: RealmList<Playlist> = RealmList<Playlist>()
    var mesh: Mesh? = null
    var friends: RealmList<UserProfile> = RealmList<UserProfile>()
    var devices: RealmList<Device> = RealmList<Device>()

    /**
     * Replaced as a whole by saveLibraries and serialized by toCurrentLibraries.
     */
    var libraries: RealmList<ProviderLibrary>? = null

    /**
     * The Expose and SerializedName annotations let Gson write and read the provider under the key
     * "provider".
     */
    @Expose
    @SerializedName("provider")
    private var providerRawState: String? = null
    var provider: Common.Provider
        /**
         * The raw state is matched case-insensitively against constant names. A null or
         * unrecognised value reads as Local.
         */
        get () = Common.Provider.values().find { it.name.equals(providerRawState, true) } ?: Common.Provider.Local
        set (value) {
            providerRawState = value.toString()
        }

    /**
     * Returns the values of the first preset whose name equals the selected preset, because the
     * loop returns on its first pass. It returns null when no preset is selected or no name
     * matches.
     */
    fun getEqualizerValues(): List<EqualizerValue>? {
        equalizerPreset ?: return null
        val presets = equalizerPresets.filter { it.name == equalizerPreset }
        for (preset in presets) {
            return preset.values.toArrayList()
        }
        return null
    }

    /**
     * Only iHeartRadio has a station-library lookup, matched by StationLibrary.IHEART_RADIO_NAME.
     * Every other provider gives null.
     */
    fun getStationLibrary(provider: Common.Provider?): StationLibrary? {
        if (provider == Common.Provider.iHeartRadio) {
            stationLibraries ?: return null
            return stationLibraries!!.find { it.name == StationLibrary.IHEART_RADIO_NAME }
        }
        return null
    }

    /**
     * Uses filterHistory, which has already dropped items without a song, so the songs come out
     * ordered by hits and capped at the history limit.
     */
    fun getHistory(): List<Song> {
        val songs = arrayListOf<Song>()
        songs.addAll(filterHistory().map { it.song!! })
        return songs
    }

    fun getFriend(friendId: String): UserProfile? {
        Timber.d("Getting friend with id $friendId")
        return friends.firstOrNull { it.id == friendId }
    }

    /**
     * The song is upserted first. The HistoryItem lookup then searches the whole Realm by the
     * song's identifier, not only this user's list. A first play adds an item with 0 hits and a
     * second play raises it to 1. The broadcast is sent after the transaction commits.
     */
    fun addToHistory(song: Song?) {
        if (song == null) return
        Realm.getDefaultInstance().executeTransaction {realm ->
            realm.copyToRealmOrUpdate(song)
            Timber.d("Searching for $song")
            val existing = realm.where(HistoryItem::class.java).equalTo("identifier", song.identifier).findFirst()
            if (existing != null) {
                existing.hits = existing.hits + 1
            } else {
                val historyItem = HistoryItem(song, 0)
                history.add(realm.copyToRealm(historyItem))
            }
        }
        HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidChangeHistory.toString(), HEDPlayerManager.shared.context.get())
    }

    fun setUserProfile(userProfile: UserProfile) {
        Timber.d("User profile is $userProfile")
        // Stores the managed copy, so later reads of me see the upserted row.
        Realm.getDefaultInstance().executeTransaction { realm ->
            this@User.me = realm.copyToRealmOrUpdate(userProfile)
        }
    }

    /**
     * Parses the "profile" object, upserts it, and places it at the end of friends. An existing
     * entry is removed and re-added, so a repeat friend moves to the end instead of being listed
     * twice. Any exception, such as a missing profile, is logged and swallowed, and the
     * DidUpdateMesh broadcast is then skipped.
     */
    fun addFriend(data: JsonObject, meshUser: MeshUser?) {
        try {
            val profileData = data.getAsJsonObject("profile")
            val profile = HEDAPIManager.shared.gson.fromJson(profileData, UserProfile::class.java)

            Realm.getDefaultInstance().executeTransaction { realm ->
                val managedProfile = realm.copyToRealmOrUpdate(profile)
                if (!friends.contains(managedProfile)) {
                    friends.add(managedProfile)
                } else {
                    friends.remove(managedProfile)
                    friends.add(managedProfile)
                }
                Timber.tag("HED-MESH").v("Friends now are " + friends.toArrayList().toString() + "size " + friends.size)
                // These writes happen inside the transaction so that a managed meshUser can be
                // changed.
                meshUser?.publicId = managedProfile.id
                meshUser?.picture = profile.picture
            }
            HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh.toString(), HEDPlayerManager.shared.context.get())
        } catch (e: Exception) {
            Timber.tag("HED-MESH").d("Got exception adding new friend " + e.message)
        }
    }


    @Suppress("UNCHECKED_CAST")
    fun saveLibraries(libraries: JsonArray) {
        val libs = RealmList<ProviderLibrary?>()
        for (elemLibrary in libraries) {
            val providerLibrary = HEDAPIManager.shared.gson.fromJson<ProviderLibrary>(elemLibrary, ProviderLibrary::class.java)
            Timber.tag("HED-API").d("Parsed library " + providerLibrary.session?.expirationDate + " " + providerLibrary.session?.username + " " + providerLibrary.session?.enabled)
            val library = HEDLibraryManager.library(providerLibrary.provider)
            Realm.getDefaultInstance().executeTransaction { realm ->
                var useLibrary = false
                // An incoming session without a token never replaces a stored session that has one
                if (providerLibrary.session != null && (providerLibrary.session!!.accessToken != null || library?.session?.accessToken == null)) {
                    // The incoming expiry is compared with the stored one. With no stored expiry
                    // it is compared with itself, giving 0. A null incoming expiry also yields 0,
                    // so the session is taken. If the stored session expires later than the
                    // incoming one, compareTo is negative and the stored session is kept.
                    if ((providerLibrary.session!!.expirationDate?.compareTo(library?.session?.expirationDate ?: providerLibrary.session!!.expirationDate)) ?: 0 >= 0) {
                        useLibrary = true
                    }
                    if ( useLibrary) {
                        library?.session = realm.copyToRealm(providerLibrary.session!!)
                        Timber.d("Setting existent library $library")
                    }
                }
                // Local libraries always end up with a blank username and no expiry or token,
                // whatever the server sent.
                if (library?.provider == Common.Provider.Local) {
                    library?.session?.username = ""
                    library?.session?.expirationDate = null
                    library?.session?.accessToken = null
                }
                libs.add(library)
            }
        }

        // The old list is cleared before the new one is assigned.
        Realm.getDefaultInstance().executeTransaction { realm ->
            this@User.libraries?.clear()
            this@User.libraries = libs as RealmList<ProviderLibrary>
        }
        Timber.tag("HED-API").d("Saved libraries " + libraries)
    }

    /**
     * Rebuilds stationLibraries from scratch and creates the list if it is null. Only entries
     * whose "name" is a string listed in StationLibrary.ALL_NAMES are kept. Each kept entry is
     * parsed and upserted.
     */
    fun savePlaylists(playlists: JsonArray) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            this@User.stationLibraries?.clear()
            this@User.stationLibraries = this@User.stationLibraries ?: RealmList<StationLibrary>()
            for (elemPlaylist in playlists) {
                val name = elemPlaylist.asJsonObject.get("name")
                if (name != null && name.isJsonPrimitive && StationLibrary.ALL_NAMES.contains(name.asString)) {
                    val library = HEDGRPCAPIManager.shared.gson.fromJson<StationLibrary>(elemPlaylist, StationLibrary::class.java)
                    this@User.stationLibraries?.add(realm.copyToRealmOrUpdate(library))
                }
            }
        }
    }

    /**
     * Equalizer presets are detached so the map can be serialized outside Realm. A missing
     * selection is sent as an empty string.
     */
    fun toSettings(): Map<String, Any> {
        return hashMapOf(
            Pair("equalizerPresets", Realm.getDefaultInstance().copyFromRealm(equalizerPresets)),
            Pair("equalizerPreset", equalizerPreset ?: "")
        )
    }

    fun toMusicQueue(): String? {
        // Radio providers send the current station instead of the song queue, as a list holding at
        // most that one station.
        this@User.provider.let {
            if (it.isRadio) {
                // With no station set, the radio queue is empty.
                val station = station?.let { Realm.getDefaultInstance().copyFromRealm(it) }
                val stationJson = HEDGRPCAPIManager.shared.gson.toJson(listOfNotNull(station))
                return toLibraryQueue(stationJson, providerRawState)
            }
        }
        queue ?: return null
        // This compares exact strings, so only songs whose provider text matches providerRawState
        // character for character are sent. This is stricter than the case-insensitive provider
        // getter.
        val providerQueue = queue!!.filter {
            it.provider?.toString() == providerRawState
        }
        val queue = Realm.getDefaultInstance().copyFromRealm(providerQueue)
        val jsonQueue = HEDGRPCAPIManager.shared.gson.toJson(queue)
        return toLibraryQueue(jsonQueue, providerRawState)
    }

    /**
     * The queue JSON string is parsed back into a JsonArray so that it nests as an array, not as a
     * quoted string. The result has the form {"queue":[...],"provider":...}.
     */
    private fun toLibraryQueue(queue: String, provider: String?): String {
        val data = JsonObject()
        data.add("queue", HEDGRPCAPIManager.shared.gson.fromJson(queue, JsonArray::class.java))
        data.addProperty("provider", provider)

        return HEDGRPCAPIManager.shared.gson.toJson(data)
    }

    /**
     * Collects songs only from entries whose provider name equals providerRawState exactly and
     * whose library is enabled. Within each such entry, index counts the collected songs, and any
     * identifier that differs from the stored song at the same index marks the queue dirty. For
     * example, stored [a,b] and incoming [a,b,c] are not dirty, but the sizes differ (3 against
     * 2), so the queue is rewritten.
     */
    fun saveMusicQueue(providerQueues: JsonArray) {
        val songs = RealmList<Song>()
        var dirty = false

        for (providerQueue in providerQueues) {
            val providerObject = providerQueue.asJsonObject
            // Reading provider with asString throws if an entry has no "provider" key.
            val providerRawName = providerObject.get("provider").asString
            val provider = Common.Provider.values().find { it.name.equals(providerRawName, true) }
            val library = HEDLibraryManager.shared.provider(provider)
            val queue = providerObject.get("queue")
            var index = 0
            if (queue.isJsonArray) {
                for (elem in queue.asJsonArray) {
                    if (providerRawName == this.providerRawState && library.isEnabled(HEDPlayerManager.shared.context.get())) {
                        val song = HEDGRPCAPIManager.shared.gson.fromJson(elem.asJsonObject, Song::class.java)
                        songs.add(song)
                        dirty = dirty || song.identifier != this.queue?.getOrNull(index)?.identifier
                        ++index
                    }
                }
            }
        }

        // When every matched position is unchanged and the lengths agree, the stored queue is
        // left as it is and no transaction runs.
        if (dirty || songs.size != queue?.size) {
            Realm.getDefaultInstance().executeTransaction { realm ->
                queue?.clear()
                queue?.addAll(songs)
            }
            Timber.tag("HED-API").d("Saved queue " + queue)
        }
    }

    /**
     * The playlists are detached so the map stays usable after the Realm closes.
     */
    fun toPlaylists(): Map<String, Any> {
        return hashMapOf(
            Pair("playlists", Realm.getDefaultInstance().copyFromRealm(playlists))
        )
    }

    /**
     * Each setting is applied only if its key is present, all within one transaction. Absent keys
     * leave their fields unchanged. Presets, queue and playlists are cleared and replaced as a
     * whole, not merged.
     */
    fun saveSettings(parent: JsonObject) {
        Timber.tag("HED-API").d("Saving settings $parent")
        val settings = parent.getAsJsonObject("settings")
        Realm.getDefaultInstance().executeTransaction { realm ->
            if (settings.has("equalizerPreset")) {
                this@User.equalizerPreset = settings.get("equalizerPreset").asString
            }
            if (settings.has("equalizerPresets")) {
                this@User.equalizerPresets.clear()
                val gsonEqualizerPresets = HEDAPIManager.shared.gson.fromJson<List<EqualizerPreset>>(settings.getAsJsonArray("equalizerPresets"), object : TypeToken<List<EqualizerPreset>>(){}.type)
                // Presets use copyToRealm, while queue and playlists use copyToRealmOrUpdate.
                val managedEqualizerPresets = realm.copyToRealm(gsonEqualizerPresets);
                this@User.equalizerPresets.addAll(managedEqualizerPresets)
            }
            if (settings.has("queue")) {
                this@User.queue!!.clear()
                Timber.tag("HED-API").d("Converting queue " + settings.getAsJsonArray("queue"))
                val gsonQueue = HEDAPIManager.shared.gson.fromJson<List<Song>>(settings.getAsJsonArray("queue"), object : TypeToken<List<Song>>() {}.type)
                Timber.tag("HED-API").d("Converted queue $gsonQueue")
                val managedQueue = realm.copyToRealmOrUpdate(gsonQueue)
                Timber.tag("HED-API").d("Adding queue $managedQueue")
                this@User.queue!!.addAll(managedQueue)
            }
            if (settings.has("playlists")) {
                Timber.tag("HED-API").d("Has playlists")
                this@User.playlists.clear()
                val gsonPlaylists = HEDAPIManager.shared.gson.fromJson<List<Playlist>>(settings.getAsJsonArray("playlists"), object : TypeToken<List<Playlist>>(){}.type)
                Timber.tag("HED-API").d("Playlists are " + gsonPlaylists.firstOrNull()?.collectionItem?.savedSongs)
                val managedPlaylists = realm.copyToRealmOrUpdate(gsonPlaylists)
                this@User.playlists.addAll(managedPlaylists)
            }
            if (settings.has("currentPosition")) {
                this@User.currentPosition = settings.get("currentPosition").asInt
            }
            if (settings.has("currentOffset")) {
                this@User.currentOffset = settings.get("currentOffset").asInt
            }
            if (settings.has("userLanguage")) {
                this@User.language = settings.get("userLanguage").asString
            }
        }

    }

    /**
     * This is the counterpart of the currentPosition and currentOffset keys read in saveSettings.
     */
    fun toCurrentSongSettings(): Map<String, Any> {
        return hashMapOf(
            Pair("currentPosition", currentPosition),
            Pair("currentOffset", currentOffset)
        )
    }

    /**
     * Replaces the whole history list. Parsed items without a song are dropped. A song is upserted
     * only when no Song with the history item's identifier exists yet, and the items themselves
     * are then upserted and appended.
     */
    fun saveHistory(data: JsonObject) {
        val gsonHistory = data.getAsJsonArray("history")
        Realm.getDefaultInstance().executeTransaction { realm ->
            this@User.history.clear()
            var gsonHistoryParsed = HEDAPIManager .shared.gson.fromJson<List<HistoryItem>>(gsonHistory, object : TypeToken<List<HistoryItem>>(){}.type)
            gsonHistoryParsed = gsonHistoryParsed.filter { it.song != null }

            for (historyItem in gsonHistoryParsed) {
                val existing = realm.where(Song::class.java).equalTo("identifier", historyItem.identifier).count()
                if (existing == 0.toLong()) {
                    realm.copyToRealmOrUpdate(historyItem.song)
                }
            }

            val managedHistory = realm.copyToRealmOrUpdate(gsonHistoryParsed)

            Timber.tag("HED-API").d("Saved to realm history items $managedHistory")
            this@User.history.addAll(managedHistory)
            Timber.tag("HED-API").d("Added history items ${this@User.history}")
        }
    }

    /**
     * Both each item and its song are detached, and the copy's song is set to the detached song.
     * Items keep the order and cap that filterHistory applies.
     */
    fun toHistory(): Map<String, Any> {
        val filteredHistory = filterHistory()
        val copyOf = ArrayList<HistoryItem>()
        val realm = Realm.getDefaultInstance()
        for (item in filteredHistory) {
            item.song ?: continue
            val itemCopy = realm.copyFromRealm(item)
            itemCopy.song = realm.copyFromRealm(item.song)
            copyOf.add(itemCopy)
        }
        return hashMapOf(
                Pair("history", copyOf)
        )
    }

    /**
     * Returns null when libraries has never been saved. Otherwise it returns {"libraries":[...]},
     * built from detached copies.
     */
    fun toCurrentLibraries(): String? {
        this@User.libraries ?: return null
        val libraries = Realm.getDefaultInstance().copyFromRealm(this@User.libraries)
        val jsonLibraries = HEDAPIManager.shared.gson.toJson(libraries)
        val data = JsonObject()
        data.add("libraries", HEDAPIManager.shared.gson.fromJson(jsonLibraries, JsonArray::class.java))
        return HEDAPIManager.shared.gson.toJson(data)
    }

    /**
     * Keeps items that have a song and sorts them by hits, highest first. Because the sort is
     * stable, ties keep their list order. For example, hits 3, 7 and 1 become 7, 3, 1. The result
     * is then cut to Constants.MAX_HISTORY_RESULTS through subList, which returns a view of the
     * sorted list.
     */
    private fun filterHistory(): List<HistoryItem> {
        val filteredHistory = mutableListOf<HistoryItem>()
        for (item in this@User.history) {
            Timber.tag("HED-API").d("Current history item $item")
            if (item.song != null) {
                filteredHistory.add(item)
            }
        }
        filteredHistory.sortWith(Comparator {
            h1, h2 -> h2.hits - h1.hits
        })

        val finalHistory: MutableList<HistoryItem>
        val maxCount = Constants.MAX_HISTORY_RESULTS
        if (filteredHistory.size > maxCount) {
            finalHistory = filteredHistory.subList(0, maxCount)
        } else {
            finalHistory = filteredHistory
        }

        Timber.tag("HED-API").d("Saved history $finalHistory")
        return finalHistory
    }

    /**
     * Replaces the devices list as a whole with upserted copies of the parsed "devices" array.
     */
    fun saveDevices(data: JsonObject) {
        val gsonDevices = data.getAsJsonArray("devices")
        Realm.getDefaultInstance().executeTransaction { realm ->
            this@User.devices.clear()
            val gsonDevicesParsed = HEDAPIManager.shared.gson.fromJson<List<Device>>(gsonDevices, object : TypeToken<List<Device>>(){}.type)
            val managedDevices = realm.copyToRealmOrUpdate(gsonDevicesParsed)
            Timber.tag("HED-API").d("Saved to realm devices $gsonDevicesParsed")
            this@User.devices.addAll(managedDevices)
            Timber.tag("HED-API").d("Added devices ${this@User.devices}")
        }
    }

}
