/*
 * Browses a UPnP media server's content directory and turns what it finds into Song, Album, Artist
 * and Playlist models for the library. Every browse goes through browseMediaServer. It calls the
 * device's Browse action with the session's deviceId, converts the DIDL-Lite XML result to JSON,
 * and hands that JSON to a callback. Library fetches run in three steps: findMusicDirectory walks
 * down from the root to a folder titled like music, browseMusicDirectory picks the subfolder whose
 * title matches the requested type, and browseMediaItem converts that folder's children.
 * saveMediaServer must have stored the device id and location in the session before any browse can
 * succeed. Results and failures are reported through the ProviderRequestListener callbacks, never
 * as return values.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.obvatia.hedphonesapp.custom.extensions.convertXmlToJson
import com.obvatia.hedphonesapp.custom.extensions.optAsString
import com.obvatia.hedphonesapp.custom.extensions.toRealmList
import com.obvatia.hedphonesapp.custom.extensions.toSeconds
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.MediaServer
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Image
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import io.realm.RealmList
import java.time.Instant
import java.util.Date
import java.util.Locale

class MediaServerProvider() : HEDMusicLazyProvider() {
    companion object {
        const val ITUNES = "itunes"
        const val ROOT_ID = "0"
        const val BROWSE_ACTION = "Browse"
        /**
         * Used with String.matches, which needs the whole title to match, so "Music" or "AUDIO"
         * qualifies but "My Music" does not.
         */
        val MUSIC_FOLDERS = Regex("music|musique|audio", RegexOption.IGNORE_CASE)
        val TRACK_DIRS = Regex("all tracks|all music|songs|toutes les pistes", RegexOption.IGNORE_CASE)
        /**
         * Whole-title match, so "Album", "Albums", "By Album" and "All Albums" match, while "Album
         * Artists" does not.
         */
        val ALBUMS_DIRS = Regex("(?:by |all )?albums?", RegexOption.IGNORE_CASE)
        val ARTIST_DIRS = Regex("(?:by |all )?artists?", RegexOption.IGNORE_CASE)
        /**
         * A plain string, not a regex: it is compared with == against the lowercased title.
         */
        val ARTIST_ALBUM_DIR = "artist/album"
        val PLAYLIST_DIRS = Regex("(?:by |all )?playlists?", RegexOption.IGNORE_CASE)
        /**
         * Under a whole-string match this accepts exactly "object.container.album" or
         * "object.container.album.musicAlbum".
         */
        val ALBUM_CLASS = Regex("object\\.container\\.album(?:\\.musicAlbum)?$")
    }

    init {
        initLibraryAndSession(Common.Provider.uPnP)
    }

    /**
     * The server needs no credentials, so login only marks the session enabled, stores a
     * placeholder token and sets the expiration to the largest millisecond instant a Long holds;
     * if libraryRealm is null, nothing is saved or broadcast.
     */
    override fun login(silent: Boolean, activity: Activity?) {
        libraryRealm?.executeTransaction {
            session?.enabled = true
            session?.accessToken = "unused"
            session?.expirationDate = Date.from(Instant.ofEpochMilli(Long.MAX_VALUE))
            broadcastProvider(HEDLibraryNotifications.DidToggleProvider)
        }
    }

    /**
     * The query is never sent to the server: the whole folder for `type` is fetched, then the to*
     * converters keep only names that contain the query, ignoring case.
     */
    override fun search(
        query: String,
        retry: Boolean,
        type: HEDSearchType,
        limit: Int?,
        page: Int,
        providerRequestListener: ProviderRequestListener?,
    ) {
        // onError fires when no music-like folder is found along the root path, and the listener
        // then gets a bare Exception.
        findMusicDirectory(
            onSuccess = { id -> browseMusicDirectory(id, type, providerRequestListener, query) },
            onError = { providerRequestListener?.requestFailed(Exception()) },
            providerRequestListener = providerRequestListener,
        )
    }

    override fun getSong(identifierRaw: String, providerRequestListener: ProviderRequestListener?) {
    }

    /**
     * `url` is a container id, the songsStringURL set by createCollection, and is browsed directly
     * without the music-folder search.
     */
    override fun getSongs(
        url: String,
        album: Album?,
        page: Int,
        retry: Boolean,
        providerRequestListener: ProviderRequestListener?,
        playlist: Playlist?,
    ) {
        browseMediaServer(url, providerRequestListener) { json ->
            if (album == null && playlist == null) {
                val directories = getJsonArrayData(json, "container")
                val albumsDir = directories.firstOrNull {
                    ALBUMS_DIRS.matches(it.asJsonObject["dc:title"].asString)
                }

                if (albumsDir != null) {
                    val albumsDirId = albumsDir.asJsonObject["id"].asString
                    browseMediaItem(albumsDirId, HEDSearchType.Album, providerRequestListener)
                } else {
                    // No albums directory found: collect the album containers directly
                    val albums = directories.filter { album ->
                        album?.asJsonObject?.getAsJsonPrimitive("upnp:class")?.asString.orEmpty().matches(ALBUM_CLASS)
                    }
                    providerRequestListener?.requestDone(toAlbums(albums), false)
                }
            } else {
                // For an album or playlist only "item" children are read, so nested containers are
                // ignored.
                val tracks = getJsonArrayData(json, "item")
                providerRequestListener?.requestDone(toSongs(tracks), true)
            }
        }
    }

    override fun getUserSongs(
        page: Int,
        retry: Boolean,
        providerRequestListener: HEDProvider.ProviderRequestListener?,
    ) {
        // Same path as search but with no query, so nothing is filtered; the album, artist and
        // playlist variants below differ only in the type they pass.
        findMusicDirectory(onSuccess = { id -> browseMusicDirectory(id, HEDSearchType.Song, providerRequestListener) }, onError = { providerRequestListener?.requestFailed(Exception()) }, providerRequestListener = providerRequestListener)
    }

    override fun getUserAlbums(provider: Common.Provider, providerRequestListener: ProviderRequestListener?) {
        findMusicDirectory(onSuccess = { id -> browseMusicDirectory(id, HEDSearchType.Album, providerRequestListener) }, onError = { providerRequestListener?.requestFailed(Exception()) }, providerRequestListener = providerRequestListener)
    }

    override fun getUserArtists(provider: Common.Provider, providerRequestListener: ProviderRequestListener?) {
        findMusicDirectory(onSuccess = { id -> browseMusicDirectory(id, HEDSearchType.Artist, providerRequestListener) }, onError = { providerRequestListener?.requestFailed(Exception()) }, providerRequestListener = providerRequestListener)
    }

    override fun getUserPlaylists(
        page: Int,
        retry: Boolean,
        providerRequestListener: ProviderRequestListener?,
    ) {
        findMusicDirectory(onSuccess = { id -> browseMusicDirectory(id, HEDSearchType.Playlist, providerRequestListener) }, onError = { providerRequestListener?.requestFailed(Exception()) }, providerRequestListener = providerRequestListener)
    }

    override fun me() {
    }

    /**
     * Each key may hold an array when several children exist or a single object when there is one;
     * both come back as an array. A lone object is wrapped in a new one-element array, and a
     * missing key, a primitive or null data gives an empty array.
     */
    internal fun getJsonArrayData(
        data: JsonObject?,
        key: String,
    ): JsonArray {
        val jsonElement: JsonElement? = data?.get(key)
        val arrResponse: JsonArray? = when (jsonElement) {
            is JsonArray -> jsonElement
            else -> null
        } ?: JsonArray()

        when (jsonElement) {
            is JsonObject -> arrResponse?.add(jsonElement)
        }

        // The cast cannot fail, since the elvis above always leaves a non-null array.
        return arrResponse as JsonArray
    }

    private fun browseMediaServer(
        id: String,
        providerRequestListener: HEDProvider.ProviderRequestListener?,
        onResult: (JsonObject) -> Unit,
    ) {
        // Without a deviceId the failure is reported here and the let below is skipped; without a
        // listener nothing is reported at all.
        if (session?.deviceId == null && providerRequestListener != null) {
            providerRequestListener.requestFailed(Exception())
        }

        session?.deviceId?.let { deviceId ->
            val device = HEDControlPointManager.shared.getDevice(deviceId)
            // A device that is not cached yet is only registered here. `device` stays null, so
            // this call ends in `requestFailed` through the elvis below, and only a later call can
            // find the device. With no stored location nothing is registered and the request
            // fails at once.
            if (device == null) {
                val location = session?.deviceLocation ?: run {
                    providerRequestListener?.requestFailed(Exception())
                    return
                }
                HEDControlPointManager.shared.addDevice(deviceId, location)
            }

            // StartingIndex 0 with RequestedCount 0 asks the UPnP server for all direct children
            // in one response. The trailing elvis reports failure whenever this chain yields null,
            // such as when `device` is null or has no Browse action.
            device?.findAction(BROWSE_ACTION)?.invoke(
                mapOf(
                    "ObjectID" to id,
                    "BrowseFlag" to "BrowseDirectChildren",
                    "Filter" to "*",
                    "StartingIndex" to "0",
                    "RequestedCount" to "0",
                    "SortCriteria" to "",
                ),
                onResult = { result ->
                    result["Result"]?.let { res ->
                        onResult(res.convertXmlToJson("DIDL-Lite") ?: JsonObject())
                    }
                },
                onError = { providerRequestListener?.requestFailed(Exception()) },
            ) ?: providerRequestListener?.requestFailed(Exception())
        }
    }

    /**
     * Scans the children of directoryId in server order, and the first match ends the scan.
     * Example: with root children "Video", "iTunes", "Music", the iTunes folder is reached first
     * and searched recursively, so the root "Music" is never considered. If the iTunes subtree has
     * no match, the recursive call's onError fires.
     */
    private fun findMusicDirectory(
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
        providerRequestListener: ProviderRequestListener? = null,
        directoryId: String = ROOT_ID,
    ) {
        browseMediaServer(directoryId, providerRequestListener) { result ->
            val directories = getJsonArrayData(result, "container")

            for (dir in directories) {
                dir.asJsonObject.let { folder ->
                    folder["id"].asString.let { id ->
                        val title = folder["dc:title"].asString

                        if (title.matches(MUSIC_FOLDERS)) {
                            onSuccess(id)
                            // Leaving the lambda here keeps onError below from also running after
                            // success.
                            return@browseMediaServer
                        } else if (title.lowercase() == ITUNES) {
                            // Browse deeper if the folder is iTunes
                            findMusicDirectory(onSuccess, onError, providerRequestListener, id)
                            return@browseMediaServer
                        }
                    }
                }
            }

            // Reached when no child matched, including when the container is empty.
            onError()
        }
    }

    /**
     * Descends through nested music-named folders until it finds a subfolder for the type.
     * Example: for Album, Music then Audio then "By Album" ends in browseMediaItem on "By Album".
     */
    private fun browseMusicDirectory(
        directoryId: String,
        type: HEDSearchType,
        providerRequestListener: ProviderRequestListener?,
        query: String? = null,
    ) {
        browseMediaServer(directoryId, providerRequestListener) { result ->
            val directories = getJsonArrayData(result, "container")
            val directoryRegex = getDirectories(type)

            // For artists, a folder titled "artist/album" (any case) wins over the regular scan,
            // and its child containers become the artists.
            if (type == HEDSearchType.Artist) {
                val directory: JsonElement? = directories.firstOrNull { directory -> directory.asJsonObject["dc:title"].asString?.lowercase(Locale.getDefault()) == ARTIST_ALBUM_DIR }
                if (directory != null) {
                    val album = directory.asJsonObject["id"].asString

                    browseMediaItem(album, type, providerRequestListener, query)
                    return@browseMediaServer
                }
            }

            for (dir in directories) {
                val directory = dir.asJsonObject
                val id = directory["id"].asString
                val title = directory["dc:title"].asString

                // Children are checked in server order and the first one matching either rule
                // wins; a nested music folder is followed even if a later sibling matches the
                // type.
                when {
                    title.matches(MUSIC_FOLDERS) -> {
                        browseMusicDirectory(id, type, providerRequestListener, query)
                        return@browseMediaServer
                    }
                    directoryRegex?.matches(title) == true -> {
                        browseMediaItem(id, type, providerRequestListener, query)
                        return@browseMediaServer
                    }
                }
            }

            // No matching folder gives an empty list, not a failure.
            providerRequestListener?.requestDone(emptyList(), false)
        }
    }

    /**
     * Songs come from the folder's "item" children and every other type from its "container"
     * children, each filtered by `query` when one is given.
     */
    private fun browseMediaItem(
        directoryId: String,
        type: HEDSearchType,
        providerRequestListener: ProviderRequestListener?,
        query: String? = null,
    ) {
        browseMediaServer(directoryId, providerRequestListener) { result ->
            when (type) {
                HEDSearchType.Song -> {
                    providerRequestListener?.requestDone(toSongs(getJsonArrayData(result, "item"), query), true)
                }
                HEDSearchType.Artist -> {
                    providerRequestListener?.requestDone(toArtists(getJsonArrayData(result, "container"), query), true)
                }
                HEDSearchType.Album -> {
                    providerRequestListener?.requestDone(toAlbums(getJsonArrayData(result, "container"), query), true)
                }
                HEDSearchType.Playlist -> {
                    providerRequestListener?.requestDone(toPlaylists(getJsonArrayData(result, "container"), query), true)
                }
                else -> {
                    providerRequestListener?.requestDone(emptyList(), false)
                }
            }
        }
    }

    /**
     * Stores the device identity used by browseMediaServer. A null mediaServer clears deviceId and
     * location, and later browses then fail at once; username falls back to "".
     */
    fun saveMediaServer(mediaServer: MediaServer?) {
        libraryRealm?.executeTransaction {
            session?.userId = mediaServer?.name
            session?.username = mediaServer?.name ?: ""
            session?.deviceId = mediaServer?.deviceId
            session?.deviceLocation = mediaServer?.location
        }
    }

    internal fun toPlaylists(items: JsonArray?, query: String? = null): List<Playlist> {
        val playlists = mutableListOf<Playlist>()

        items?.forEach { item ->
            val itemObj = item.asJsonObject

            // A missing or empty title becomes "Unknown Playlist", and the track count comes from
            // childCount, with 0 when that attribute is absent.
            val collection = createCollection(itemObj, "Unknown Playlist")

            collection?.let {
                // Case-insensitive substring match: the query "rock" keeps "Classic Rock".
                if (query == null || it.name.contains(query, true)) {
                    val track = Playlist(it)
                    track.trackCount = itemObj["childCount"]?.asInt ?: 0

                    playlists.add(track)
                }
            }
        }

        return playlists
    }

    internal fun toSongs(items: JsonArray?, query: String? = null): List<Song> {
        val tracks = mutableListOf<Song>()

        items?.forEach { item ->
            val song = createSong(item.asJsonObject)
            song?.let {
                if (query == null || it.name.contains(query, true)) {
                    tracks.add(it)
                }
            }
        }

        return tracks
    }

    /**
     * Takes any Iterable because getSongs passes a filtered List rather than a JsonArray.
     */
    internal fun toAlbums(items: Iterable<JsonElement>?, query: String? = null): List<Album> {
        val albums = mutableListOf<Album>()

        items?.forEach { item ->
            val album = createAlbum(item.asJsonObject)
            album?.let {
                if (query == null || it.name.contains(query, true)) {
                    albums.add(it)
                }
            }
        }

        return albums
    }

    internal fun toArtists(items: JsonArray?, query: String? = null): List<Artist> {
        val artists = mutableListOf<Artist>()

        items?.forEach { item ->
            val artist = createArtist(item.asJsonObject)
            artist?.let {
                if (query == null || it.name.contains(query, true)) {
                    artists.add(it)
                }
            }
        }

        return artists
    }

    /**
     * The item id becomes the Provided id. When "res" is an array only its first resource is used,
     * and its "content" text is the playback URL.
     */
    private fun createSong(song: JsonObject?): Song? {
        song?.let {
            val id = song["id"].asString
            val provided = Provided(id, Common.Provider.uPnP)
            val images = getImages(song)
            provided.images = images.filterNotNull().toRealmList()

            val item = PlayableItem(provided)

            val res = song["res"]
            val resData = if (res?.isJsonArray == true) res.asJsonArray.firstOrNull()?.asJsonObject else res?.asJsonObject
            val duration = (resData?.get("duration")?.asString ?: "")
            val title = (song["dc:title"]?.asString ?: "")
            item.name = title
            item.duration = duration.toSeconds()
            item.playStringURL = resData?.get("content")?.asString

            // A song's album is built from its own album, creator, artist and parentID fields and
            // then passed through createAlbum, so it gets its artist the same way as a real album
            // container.
            song["upnp:album"]?.asString?.let { albumName ->
                val albumJson = JsonObject()
                albumJson.addProperty("id", id)
                albumJson.addProperty("dc:title", albumName)
                albumJson.add("dc:creator", song["dc:creator"])
                albumJson.add("upnp:artist", song["upnp:artist"])
                albumJson.add("parentID", song["parentID"])
                item.album = createAlbum(albumJson)
            }

            // getArtistFromMediaItem returns an artist for any non-null item, falling back to
            // "Unknown Artist", so every song gets exactly one artist.
            getArtistFromMediaItem(song)?.let { item.artists = RealmList(it) }

            return Song(item)
        }

        return null
    }

    private fun createAlbum(album: JsonObject): Album? {
        val data = createCollection(album, "Unknown Album")

        data?.let {
            val arData = getArtistFromMediaItem(album)
            val album = Album(it)
            arData?.let { artist -> album.artists = RealmList(artist) }

            return album
        }

        return null
    }

    /**
     * Prefers dc:creator. Otherwise it reads upnp:artist as the first array element, an object's
     * "content", or a plain string. Example: no creator and upnp:artist [{"content":"X"}] gives
     * the name "X".
     */
    private fun getArtistFromMediaItem(item: JsonObject?): Artist? {
        item?.let {
            var artistName = item["dc:creator"]?.optAsString()

            if (artistName == null) {
                when (val artistData = item["upnp:artist"]) {
                    is JsonArray -> {
                        when (val artistEl = artistData[0]) {
                            is JsonObject -> artistName = artistEl["content"]?.asString
                            is JsonPrimitive -> artistName = artistEl.asString
                        }
                    }
                    is JsonObject -> {
                        artistName = artistData["content"]?.asString
                    }
                    is JsonPrimitive -> {
                        artistName = artistData.asString
                    }
                }
            }

            val data = JsonObject()
            // The artist id is the parent container id when present, so items in the same folder
            // share one artist id; otherwise the item's own id is used.
            data.addProperty("id", item["parentID"]?.optAsString() ?: item["id"]?.optAsString())
            data.addProperty("dc:title", artistName)

            return createArtist(data)
        }

        return null
    }

    private fun createArtist(artist: JsonObject?): Artist? {
        val data = createCollection(artist, "Unknown Artist")

        data?.let { return Artist(it) }

        return null
    }

    /**
     * Returns null only for null data. The id is also stored as songsStringURL, which is what
     * getSongs later receives as the container to browse.
     */
    private fun createCollection(
        data: JsonObject?,
        defaultName: String,
    ): CollectionItem? {
        data?.let {
            val provided = Provided(data["id"].asString, Common.Provider.uPnP)
            val images = getImages(data)
            provided.images = images.filterNotNull().toRealmList()

            val item = CollectionItem(provided)
            // A missing or empty title falls back to defaultName, such as "Unknown Album".
            item.name = data["dc:title"]?.optAsString().let {
                if (it.isNullOrEmpty()) {
                    defaultName
                } else {
                    it
                }
            }
            item.songsStringURL = data["id"].asString

            return item
        }

        return null
    }

    /**
     * Each albumArtURI entry with "content" becomes an image sized by its DLNA profile. The
     * upnp:icon text is added as Medium only when no Medium image was found. Example: a single
     * JPEG_TN art gives a Mini image plus the icon as Medium.
     */
    private fun getImages(data: JsonObject): List<Image?> {
        val imageURLs = mutableListOf<Image>()

        when (val art = data["upnp:albumArtURI"]) {
            is JsonArray -> {
                for (artUri in art) {
                    val url = artUri.asJsonObject.getAsJsonPrimitive("content")?.asString
                    val profileId = artUri.asJsonObject.getAsJsonPrimitive("dlna:profileId")?.asString

                    if (url != null) {
                        imageURLs.add(Image(getImageSizeForProfile(profileId), url))
                    }
                }
            }
            is JsonObject -> {
                val url = art.asJsonObject.getAsJsonPrimitive("content")?.asString
                val profileId = art.asJsonObject.getAsJsonPrimitive("dlna:profileId")?.asString

                if (url != null) {
                    imageURLs.add(Image(getImageSizeForProfile(profileId), url))
                }
            }
            else -> {}
        }

        if (imageURLs.firstOrNull { it.size == Common.ImageSize.Medium } == null) {
            // TODO: This may need to be modified to account for the 'icon' tag having multiple
            //  elements as well
            data.getAsJsonPrimitive("upnp:icon")
                ?.asString
                ?.let { img -> imageURLs.add(Image(Common.ImageSize.Medium, img)) }
        }

        return imageURLs
    }

    /**
     * Maps DLNA JPEG profiles to sizes: JPEG_TN to Mini, JPEG_MED to Big, and JPEG_SM, unknown or
     * null profiles to Medium.
     */
    private fun getImageSizeForProfile(profileId: String?): Common.ImageSize {
        return when (profileId) {
            "JPEG_SM" -> Common.ImageSize.Medium
            "JPEG_TN" -> Common.ImageSize.Mini
            "JPEG_MED" -> Common.ImageSize.Big
            else -> Common.ImageSize.Medium
        }
    }

    /**
     * The folder-title pattern for each browsable type; any other type gets null, so
     * browseMusicDirectory can then only follow nested music folders.
     */
    private fun getDirectories(type: HEDSearchType): Regex? {
        return when (type) {
            HEDSearchType.Song -> TRACK_DIRS
            HEDSearchType.Artist -> ARTIST_DIRS
            HEDSearchType.Album -> ALBUMS_DIRS
            HEDSearchType.Playlist -> PLAYLIST_DIRS
            else -> null
        }
    }
}
