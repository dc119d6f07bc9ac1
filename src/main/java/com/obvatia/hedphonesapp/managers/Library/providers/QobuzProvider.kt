/*
 * Connects the app to a music catalog's JSON API and turns its responses into the app's Song,
 * Album, Artist and Playlist models. Catalog and library calls build a request with the app id and
 * user token headers, enqueue it on the shared OkHttp client, and hand the response to a callback
 * class; toResults and the create helpers then map the JSON sections to models. Sign-in opens
 * OAuthActivity on a local HTML page, and getToken later posts the credentials to user/login. The
 * response is buffered off the main thread, and on the main looper saveSession writes the tokens
 * into the Realm session. Stream URLs need an MD5 signature built from the endpoint, the
 * parameters in insertion order, a timestamp in seconds and the client secret. The session and
 * library objects are shared state, and this class changes them only inside libraryRealm
 * transactions.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.OAuthActivity
import com.obvatia.hedphonesapp.custom.extensions.appendUri
import com.obvatia.hedphonesapp.custom.extensions.toForm
import com.obvatia.hedphonesapp.custom.extensions.toJSON
import com.obvatia.hedphonesapp.custom.extensions.toMD5
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDProviderError
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Image
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import io.realm.RealmList
import java.io.IOException
import java.util.Calendar
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * The init block sets the client id, secret, callback URL and API base, then initialises the
 * library and session for Common.Provider.Qobuz, so every later request depends on those fields.
 */
class QobuzProvider : HEDMusicLazyProvider() {

    /**
     * Each value is sent as the "type" parameter to favorite/getUserFavorites, or as the "extra"
     * query in the songs URLs that toPlaylists and createArtist build.
     */
    enum class UserCollection(val value: String) {
        TRACKS("tracks"), ALBUMS("albums"), ARTISTS("artists")
    }

    /**
     * Each id is sent as format_id to track/getFileUrl and to the streaming reports; displayName
     * returns a string resource id, not text.
     */
    enum class TrackFormat(val id: Int) {
        MP3_320(5), FLAC_LOSSLESS(6), FLAC_HIRES_24BIT_96KHZ(7), FLAC_HIRES_24BIT_192KHZ(27);

        val displayName: Int
            get() {
                return when (this) {
                    MP3_320 -> R.string.mp3
                    FLAC_LOSSLESS -> R.string.cd
                    FLAC_HIRES_24BIT_96KHZ -> R.string.hi_res_96_khz
                    FLAC_HIRES_24BIT_192KHZ -> R.string.hi_res_192_khz
                }
            }
    }

    /**
     * The getter reads the enum name stored in library.playbackQualitySetting. A null library or
     * setting, or a name that valueOf rejects with IllegalArgumentException, falls back to
     * FLAC_HIRES_24BIT_96KHZ. The setter stores value.name inside a Realm transaction; if
     * libraryRealm is null nothing is written, and the getter keeps returning the old or default
     * format.
     */
    var playbackFormat: TrackFormat
        get() = try {
            library?.playbackQualitySetting?.let { TrackFormat.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        } ?: TrackFormat.FLAC_HIRES_24BIT_96KHZ
        set(value) {
            libraryRealm?.executeTransaction { library?.playbackQualitySetting = value.name }
        }

    /**
     * Only STREAM is sent, as the "intent" parameter of getSongUrl.
     */
    enum class TrackIntent(val value: String) {
        STREAM("stream"), IMPORT("import"), DOWNLOAD("download")
    }

    companion object {
        /**
         * Relative endpoints; postRequest and reportStreaming join them to apiURL with a slash,
         * and getRequestSignature removes the slashes before signing.
         */
        object Path {
            const val SEARCH_CATALOG = "catalog/search"
            const val GET_USER_FAVORITES = "favorite/getUserFavorites"
            const val GET_USER_PLAYLISTS = "playlist/getUserPlaylists"
            const val GET_ALBUM = "album/get"
            const val GET_SONG = "track/get"
            const val GET_SONG_URL = "track/getFileUrl"
            const val GET_PLAYLIST = "playlist/get"
            const val GET_ARTIST = "artist/get"
            const val USER_LOGIN = "user/login"
            const val REPORT_STREAMING_START = "track/reportStreamingStart"
            const val REPORT_STREAMING_END = "track/reportStreamingEnd"
        }

        /**
         * Public web pages; each model joins one of these with "/" and its raw id to form
         * externalLink.
         */
        object Link {
            const val ALBUM = "https://open.qobuz.com/album"
            const val SONG = "https://open.qobuz.com/track"
            const val ARTIST = "https://open.qobuz.com/artist"
            const val PLAYLIST = "https://open.qobuz.com/playlist"
        }

        const val USERNAME = "username"
        const val PASSWORD = "password"
        /**
         * LOGIN_URL is passed to OAuthActivity as the "oauth_url" extra, and REQUEST_CODE goes to
         * startActivityForResult so the activity result can be matched to this login.
         */
        const val LOGIN_URL = "file:///android_asset/qobuz_login.html"
        const val REQUEST_CODE = 1448
    }

    /**
     * Sent as device_manufacturer_id when logging in; the session's own deviceId is a different
     * value, taken from the login response.
     */
    private val deviceId = "YOUR_QOBUZ_DEVICE_MANUFACTURER_ID"

    init {
        this.clientId = "YOUR_QOBUZ_APP_ID"
        this.clientSecret = "YOUR_QOBUZ_APP_SECRET"
        this.callbackURL = "hedphonesauth://qobuz"
        // A "hed.qobuz.url" system property overrides the API base; otherwise the fixed default is
        // used.
        this.apiURL = System.getProperty("hed.qobuz.url") ?: "https://www.qobuz.com/api.json/0.2"
        // Runs after the client fields are assigned, so the session and library are set up with
        // the final configuration.
        this.initLibraryAndSession(Common.Provider.Qobuz)
    }

    /**
     * With silent set, nothing happens. Otherwise, an existing session with no access token, no
     * refresh token or isSessionValid false starts the login activity and returns without enabling
     * anything. In every other case, including a null session, a transaction sets enabled to true
     * (a no-op when session is null) and broadcasts DidToggleProvider from inside that
     * transaction.
     */
    override fun login(silent: Boolean, activity: Activity?) {
        // Connect unless silent
        if (!silent) {
            if (this.session != null) {
                if (this.session?.accessToken.isNullOrEmpty()) {
                    // Login necessary
                    startLogin(activity)
                    return@login
                } else if (this.session?.refreshToken.isNullOrEmpty()) {
                    // Login necessary
                    startLogin(activity)
                    return@login
                } else if (session?.isSessionValid == false) {
                    // Login necessary
                    startLogin(activity)
                    return@login
                }
            }

            // We already have all the necessary information, we can enable our Session
            libraryRealm?.executeTransaction {
                session?.enabled = true
                broadcastProvider(HEDLibraryNotifications.DidToggleProvider)
            }
        }
    }

    /**
     * A null limit becomes MAX_RESULTS. The page is sent directly as "offset", so callers pass an
     * item offset rather than a page number.
     */
    override fun search(
        query: String,
        retry: Boolean,
        type: HEDSearchType,
        limit: Int?,
        page: Int,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        val parameters = mutableMapOf<String, Any>("query" to query, "limit" to (limit ?: MAX_RESULTS), "offset" to page)

        // Artist, Album, Song and Playlist map to the API's plural type names; any other
        // HEDSearchType sends no "type" parameter.
        when (type) {
            HEDSearchType.Artist -> parameters["type"] = "artists"
            HEDSearchType.Album -> parameters["type"] = "albums"
            HEDSearchType.Song -> parameters["type"] = "tracks"
            HEDSearchType.Playlist -> parameters["type"] = "playlists"
            else -> {}
        }

        val request = getRequest(Path.SEARCH_CATALOG, this.headers, parameters)
        requestLibrary(request, providerRequestListener)
    }

    /**
     * Fetches one track by its raw id. Unlike the list calls, the response goes to GetSongCallback
     * instead of requestLibrary.
     */
    override fun getSong(
        identifierRaw: String,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        val parameters = mapOf("track_id" to identifierRaw)
        val request = getRequest(Path.GET_SONG, this.headers, parameters)
        client.newCall(request).enqueue(GetSongCallback(providerRequestListener, this))
    }

    /**
     * The url is a songsStringURL built by toPlaylists, createAlbum or createArtist, so it already
     * holds the id query; only "offset" is added. The album is passed through so the parsed songs
     * can be attached to it.
     */
    override fun getSongs(
        url: String,
        album: Album?,
        page: Int,
        retry: Boolean,
        providerRequestListener: HEDProvider.ProviderRequestListener?,
        playlist: Playlist?
    ) {
        val parameters = mapOf("offset" to page)

        val request = getRequest(url, this.headers, parameters)
        requestLibrary(request, providerRequestListener, album)
    }


    override fun getUserSongs(
        page: Int,
        retry: Boolean,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        // Favorite tracks are paged, with the page sent as the item offset and at most MAX_RESULTS
        // per call.
        val parameters = mapOf<String, Any>("type" to UserCollection.TRACKS.value, "limit" to MAX_RESULTS, "offset" to page)

        // Create Request and get
        val request = getRequest(Path.GET_USER_FAVORITES, this.headers, parameters)
        requestLibrary(request, providerRequestListener)
    }

    override fun me() {

    }

    override fun getUserAlbums(
        provider: Common.Provider,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        // Favorite albums are always read from offset 0, so one call returns at most MAX_RESULTS
        // albums.
        val parameters = mapOf<String, Any>("type" to UserCollection.ALBUMS.value, "limit" to MAX_RESULTS, "offset" to 0)

        // Create Request and get
        val request = getRequest(Path.GET_USER_FAVORITES, this.headers, parameters)
        requestLibrary(request, providerRequestListener)
    }

    override fun getUserArtists(
        provider: Common.Provider,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        // Favorite artists use the same fixed offset 0 and MAX_RESULTS limit as the album
        // favorites.
        val parameters = mapOf<String, Any>("type" to UserCollection.ARTISTS.value, "limit" to MAX_RESULTS, "offset" to 0)

        // Create Request and get
        val request = getRequest(Path.GET_USER_FAVORITES, this.headers, parameters)
        requestLibrary(request, providerRequestListener)
    }

    override fun getUserPlaylists(
        page: Int,
        retry: Boolean,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {

        // Only a null token fails early. The listener gets InvalidSession synchronously and no
        // request is made; an empty token still goes through to the server.
        if (this.session?.accessToken == null) {
            providerRequestListener?.requestFailed(this.HEDProviderException(
                HEDProviderError.InvalidSession
            ))
            return
        }

        val parameters = mapOf<String, Any>("limit" to MAX_RESULTS, "offset" to page)
        val request = getRequest(Path.GET_USER_PLAYLISTS, this.headers, parameters)
        requestLibrary(request, providerRequestListener)
    }

    /**
     * Builds a signed request for a track's stream URL and sends the response to
     * GetSongUrlCallback. For example, format 7 and track "123" sign "trackgetFileUrl" +
     * "format_id7intentstreamtrack_id123" + ts + clientSecret, then hash the result with MD5.
     */
    fun getSongUrl(
        identifierRaw: String,
        format: TrackFormat = playbackFormat,
        providerStreamUrlListener: HEDProvider.ProviderStreamUrlListener
    ) {
        // The timestamp is read once so that the signed value and the request_ts sent with the
        // request are identical.
        val ts = this.requestTimestamp
        // The signature is computed over the parameters in this order
        var params = mutableMapOf<String, Any>(
            "format_id" to format.id, "intent" to TrackIntent.STREAM.value, "track_id" to identifierRaw
        )

        val requestSignature = getRequestSignature(Path.GET_SONG_URL, ts, params)
        // request_ts and request_sig are added after signing, so they are not part of the signed
        // string.
        params["request_ts"] = ts
        params["request_sig"] = requestSignature

        val request = getRequest(Path.GET_SONG_URL, this.headers, params)
        client.newCall(request).enqueue(GetSongUrlCallback(providerStreamUrlListener, this))
    }

    /**
     * Sends a JSON POST body, not form data, to the start or end report endpoint. Its "date" is in
     * milliseconds, while the signed requests use seconds. Missing session ids are sent as empty
     * strings, and the user and device are identified only through these body fields.
     */
    fun reportStreaming(isEnding: Boolean, duration: Int, identifierRaw: String) {
        val params = mapOf<String, Any>(
            "track_id" to identifierRaw,
            "local" to false,
            "format_id" to playbackFormat.id,
            "date" to System.currentTimeMillis(),
            "duration" to duration,
            "user_id" to (session?.userId ?: ""),
            "credential_id" to (session?.credentialId ?: ""),
            "device_id" to (session?.deviceId ?: ""),
            "online" to true,
            "sample" to false
        )
        val action = if (isEnding) {
            Path.REPORT_STREAMING_END
        } else {
            Path.REPORT_STREAMING_START
        }

        val request = Request.Builder().url("$apiURL/$action").post(params.toJSON(gson)).build()

        // ReportStreamingCallback receives only the track id, so the outcome is not reported back
        // to any listener here.
        client.newCall(request).enqueue(ReportStreamingCallback(identifierRaw))

    }

    /**
     * A new map is built on every access, so each request carries the session token current at
     * that moment; a missing client id or token becomes an empty string.
     */
    private val headers: MutableMap<String, String>
        get() {
            return mutableMapOf(
                "X-App-Id" to (this.clientId ?: ""),
                "X-User-Auth-Token" to (this.session?.accessToken ?: ""),
                "Accept" to "application/json"
            )
        }

    /**
     * Form-encoded POST carrying only the Accept header; token uses it to send the login
     * credentials.
     */
    private fun postRequest(path: String, parameters: Map<String, Any>): Request {

        return Request.Builder().url("$apiURL/$path").header("Accept", "application/json").post(
            parameters.toForm()
        ).build()
    }

    /**
     * Whole seconds since the epoch, truncated by integer division.
     */
    private val requestTimestamp: Long
        get() = System.currentTimeMillis() / 1000

    /**
     * Strips every "/" from the endpoint, then appends each key and value with no separators, in
     * the map's iteration order, then the timestamp and the secret, and returns the MD5 of the
     * whole string. Any change to parameter order or formatting changes the signature.
     */
    private fun getRequestSignature(endPoint: String, ts: Long, parameters: Map<String, Any>): String {
        var string = endPoint.replace("/", "")
        for (parameter in parameters) {
            string += parameter.key + parameter.value.toString()
        }
        string += ts
        string += this.clientSecret
        return string.toMD5()
    }

    // This method requests the specified request to the server.
    private fun requestLibrary(request: Request, providerRequestListener: HEDProvider.ProviderRequestListener?, album: Album? = null) {
        // All catalog and favorites lists share RequestLibraryCallback, which also receives the
        // optional album that getSongs forwards.
        client.newCall(request).enqueue(
            RequestLibraryCallback(providerRequestListener, this, album)
        )
    }

    /**
     * The response is closed before its message is read; the message comes from the status line,
     * not the body, so it stays available after close.
     */
    internal fun handleFailedRequest(
        response: Response,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        response.close()
        val exception = Exception(
            response.message
        )
        providerRequestListener?.requestFailed(exception)
    }

    /**
     * A null array gives an empty list. Every element must be an object with string "id" and
     * "name" fields, because these are read without null checks. The sampling rate, bit depth,
     * duration and track count stay null when their fields are absent.
     */
    private fun toPlaylists(items: JsonArray?): List<Playlist> {
        val playlists: MutableList<Playlist> = mutableListOf()
        items ?: return playlists
        for (element in items) {
            val playlistJSON = element.asJsonObject
            val identifierRaw = playlistJSON["id"].asString
            val playlist = Playlist(
                collectionItem = CollectionItem(
                    Provided(
                        identifierRaw = identifierRaw,
                        provider = Common.Provider.Qobuz,
                    )
                ).apply {
                    name = playlistJSON["name"].asString
                    // The songs URL asks playlist/get for this playlist's id together with its
                    // tracks, and getSongs later fetches it.
                    songsStringURL = Path.GET_PLAYLIST.appendUri(
                        "playlist_id=$identifierRaw&extra=${UserCollection.TRACKS.value}"
                    )
                    externalLink = "${Link.PLAYLIST}/${identifierRaw}"
                    maxSamplingRate = playlistJSON["maximum_sampling_rate"]?.asFloat
                    maxBitDepth = playlistJSON["maximum_bit_depth"]?.asInt
                }
            ).apply {
                this.duration = playlistJSON["duration"]?.asInt
                this.trackCount = playlistJSON["tracks_count"]?.asInt

                // Thumbnails come from the first image array toPlaylistImages finds.
                thumbnails.addAll(
                    toPlaylistImages(playlistJSON)
                )
            }

            playlists.add(playlist)
        }

        return playlists
    }

    /**
     * A null array gives an empty list, and entries for which createSong returns null are skipped.
     * Each kept song is passed to saveAlbumImage along with the given album before it is added.
     */
    private fun toSongs(items: JsonArray?, album: Album? = null): List<Song> {
        val songs: MutableList<Song> = mutableListOf()
        items ?: return songs

        for (element in items) {
            val songJSON = element.asJsonObject
            val song = createSong(songJSON, album)

            song ?: continue
            saveAlbumImage(album, song)
            songs.add(song)
        }

        return songs
    }

    /**
     * Elements for which createAlbum returns null are left out, so the output can be shorter than
     * the input array.
     */
    private fun toAlbums(items: JsonArray?): List<Album> {
        val albums: MutableList<Album> = mutableListOf()
        items ?: return albums
        for (element in items) {
            val albumJSON = element.asJsonObject

            val album = createAlbum(albumJSON)


            album ?: continue
            albums.add(album!!)
        }

        return albums
    }

    /**
     * Elements for which createArtist returns null are left out in the same way.
     */
    private fun toArtists(items: JsonArray?): List<Artist> {
        val artists: MutableList<Artist> = mutableListOf()
        items ?: return artists
        for (element in items) {
            val artistJSON = element.asJsonObject
            val artist = createArtist(artistJSON)
            artist ?: continue

            artists.add(artist!!)
        }

        return artists
    }

    /**
     * Uses the first array present among images300, images150 and images, in that order. For
     * example, if images300 is absent and images150 holds 4 URLs, the result is 4 Medium images. A
     * null object or no array gives an empty list.
     */
    private fun toPlaylistImages(data: JsonObject?): MutableList<Image> {
        val images: MutableList<Image> = mutableListOf()
        data ?: return images

        val imagesArray = data["images300"]?.asJsonArray ?:
        data["images150"]?.asJsonArray ?:
        data["images"]?.asJsonArray

        if (imagesArray != null && !imagesArray.isJsonNull) {
            for (imageElement in imagesArray) {
                images.add(
                    Image(
                        size = Common.ImageSize.Medium,
                        stringURL = imageElement.asString,
                    )
                )
            }
        }

        return images
    }

    /**
     * An "image" object gives exactly three images: Mini from thumbnail or else small, Medium from
     * small or else medium, and Big from large, each "" when absent. Without one, a primitive
     * "picture" field gives a single Medium image; otherwise the list is empty.
     */
    private fun toImages(data: JsonObject?): List<Image> {
        val imageURLs = data?.get("image")

        if (data != null && imageURLs != null && !imageURLs.isJsonNull) {
            val images = imageURLs.asJsonObject

            return listOf(
                Image(
                    size = Common.ImageSize.Mini, stringURL = images["thumbnail"]?.asString ?: images["small"]?.asString ?: ""
                ), Image(
                    size = Common.ImageSize.Medium,
                    stringURL = images["small"]?.asString ?: images["medium"]?.asString ?: ""
                ), Image(
                    size = Common.ImageSize.Big, stringURL = images["large"]?.asString ?: ""
                )
            )
        } else if (
            data != null &&
            data["picture"] != null &&
            data["picture"].isJsonPrimitive
        ) {
            return listOf(
                Image(
                    size = Common.ImageSize.Medium, stringURL = data["picture"].asString
                )
            )
        } else {
            return emptyList()
        }
    }


    /**
     * Collects the sections in a fixed order: songs, albums, artists, then playlists. Each section
     * is optional, and a null object gives an empty list. Tracks, albums and playlists must be
     * objects holding an "items" array. The album argument is used only for the songs.
     */
    internal fun toResults(data: JsonObject?, album: Album? = null): List<Common.MediaItem> {
        val results = mutableListOf<Common.MediaItem>()

        // Add Songs Results
        if (data != null && data.has("tracks")) {
            val section = data["tracks"]?.asJsonObject
            val items = section?.get("items")?.asJsonArray
            results.addAll(toSongs(items, album))
        }

        // Add Albums Results
        if (data != null && data.has("albums")) {
            val section = data["albums"]?.asJsonObject
            val items = section?.get("items")?.asJsonArray
            results.addAll(toAlbums(items))
        }

        // Add Artists Results
        if (data != null && data.has("artists")) {
            val artistsJson = data["artists"]

            // The artists section is read either as an object with "items" or as a bare array.
            if (artistsJson.isJsonObject) {
                val items = artistsJson.asJsonObject["items"]?.asJsonArray
                results.addAll(toArtists(items))
            } else {
                results.addAll(toArtists(artistsJson.asJsonArray))
            }
        }

        // Add Playlists Results
        if (data != null && data.has("playlists")) {
            val section = data["playlists"]?.asJsonObject
            val items = section?.get("items")?.asJsonArray
            results.addAll(toPlaylists(items))
        }

        return results
    }

    /**
     * The "id" field is required. A missing title becomes "", a missing duration 0, and hiRes
     * prefers "hires" over "hires_streamable", staying null when both are absent. Only a present,
     * true "streamable" makes the song Available.
     */
    internal fun createSong(song: JsonObject?, album: Album?): Song? {
        song ?: return null
        val songIdentifierRaw = song["id"].asString

        val item = PlayableItem(
            provided = Provided(
                identifierRaw = songIdentifierRaw,
                provider = Common.Provider.Qobuz,
            ),
        ).apply {
            name = song["title"]?.asString ?: ""
            duration = song["duration"]?.asInt ?: 0
            hiRes = song["hires"]?.asBoolean ?: song["hires_streamable"]?.asBoolean
            availability = if (song["streamable"] != null && song["streamable"].asBoolean) {
                Common.Availability.Available
            } else {
                Common.Availability.NotAvailable
            }
            externalLink = "${Link.SONG}/$songIdentifierRaw"
            maxSamplingRate = song["maximum_sampling_rate"]?.asFloat
            maxBitDepth = song["maximum_bit_depth"]?.asInt
        }

        // An explicit album wins. Otherwise a nested "album" object is wrapped in a one-element
        // array so that toAlbums parses it and its null check applies.
        if (album != null) {
            item.album = album
        } else if (song.getAsJsonObject("album") != null) {
            val albums = JsonArray()
            albums.add(song.getAsJsonObject("album"))
            item.album = this.toAlbums(albums).firstOrNull()
        }

        // Set Artist
        var artistJSON: Any? = song["performer"] ?: item.album?.artists

        // A song with neither a performer nor album artists keeps its artists unchanged and gets
        // the description "Unknown Artist".
        if (artistJSON == null) {
            item.description = "Unknown Artist"
        } else {
            // The album's artists are a RealmList, so the first one is turned into a small JSON
            // object for createArtist. An empty list gives an artist whose name and id are both
            // "".
            if (artistJSON is RealmList<*>) {
                // Use the album's first artist as the song artist
                val singleArtist = (artistJSON as RealmList<Artist>).firstOrNull()
                artistJSON = JsonObject().apply {
                    addProperty("name", singleArtist?.name ?: "")
                    addProperty("id", singleArtist?.identifier ?: "")
                }
            }

            // createArtist builds its songs URL and external link from this id field.
            val artist = createArtist(artistJSON as JsonObject)
            artist?.let { item.artists = RealmList(it) }
        }

        return Song(playableItem = item)
    }

    /**
     * The "id" and "title" fields are required; images are attached to the Provided object. The
     * songs URL asks album/get for this album's id. The artist is set only when an "artist" field
     * exists, and hiRes stays null when "hires" is absent.
     */
    private fun createAlbum(album: JsonObject?): Album? {
        album ?: return null
        val albumIdentifierRaw = album["id"].asString

        val result = Album(
            collectionItem = CollectionItem(
                Provided(
                    identifierRaw = albumIdentifierRaw,
                    provider = Common.Provider.Qobuz,
                ).apply {
                    images?.addAll(toImages(album))
                }
            ).apply {
                name = album["title"].asString
                externalLink = "${Link.ALBUM}/${albumIdentifierRaw}"
                songsStringURL = Path.GET_ALBUM.appendUri(
                    "album_id=$albumIdentifierRaw"
                )
                maxSamplingRate = album["maximum_sampling_rate"]?.asFloat
                maxBitDepth = album["maximum_bit_depth"]?.asInt
            }
        )

        if (album.has("artist")) {
            val artist = createArtist(
                album["artist"].asJsonObject
            )

            artist?.let { result.artists = RealmList(it) }
        }

        result.hiRes = album["hires"]?.asBoolean

        return result
    }

    /**
     * The "id" and "name" fields are required. Inside the constructor arguments, artist still
     * refers to the JSON parameter, because the local being declared is not in scope until its
     * initializer ends. The songs URL asks artist/get for this artist together with its albums.
     */
    private fun createArtist(artist: JsonObject?): Artist? {
        artist ?: return null

        val artistIdentifierRaw = artist["id"].asString

        val artist = Artist(
            collectionItem = CollectionItem(
                Provided(
                    identifierRaw = artistIdentifierRaw,
                    provider = Common.Provider.Qobuz,
                ).apply {
                    images?.addAll(toImages(artist))
                }
            ).apply {
                name = artist["name"].asString
                songsStringURL = Path.GET_ARTIST.appendUri(
                    "artist_id=$artistIdentifierRaw" + "&extra=${UserCollection.ALBUMS.value}"
                )
                externalLink = "${Link.ARTIST}/${artistIdentifierRaw}"
            }
        )

        return artist
    }

    /**
     * With a null activity nothing happens, so the login call ends without a prompt and without
     * changing the session. FLAG_ACTIVITY_SINGLE_TOP reuses an OAuthActivity already on top
     * instead of stacking a second one.
     */
    private fun startLogin(activity: Activity?) {
        if (activity != null) {
            val intent = Intent(activity, OAuthActivity::class.java).apply {
                putExtra(
                    "oauth_url",
                    LOGIN_URL
                )
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Sends the username, password, app id and device_manufacturer_id as a first login, so
     * refreshing is false and any failure broadcasts the authentication error.
     */
    fun getToken(
        listener: HEDProvider.ProviderSessionListener?,
        username: String,
        password: String
    ) {

        val parameters = HashMap<String, Any>().apply {
            this["app_id"] = clientId ?: ""
            this["username"] = username
            this["password"] = password
            this["device_manufacturer_id"] = deviceId
        }

        this.token(parameters, false, listener)
    }

    /**
     * Posts the form to the same path as Path.USER_LOGIN. A network failure, a non-2xx response or
     * a failed body read calls failedLogin and onFail on the OkHttp thread, while a failed
     * saveSession reports from the main thread. Only a saved session leads to a broadcast and
     * onSuccess, both on the main looper.
     */
    private fun token(
        parameters: Map<String, Any>,
        refreshing: Boolean,
        listener: HEDProvider.ProviderSessionListener?
    ) {
        val request = this.postRequest("user/login", parameters)
        client.newCall(request).enqueue(object : Callback {
            /**
             * Called when the request could not be executed due to cancellation, a connectivity
             * problem or timeout. Because networks can fail during an exchange, it is possible that the
             * remote server accepted the request before the failure.
             *
             * @param call
             * @param e
             */
            override fun onFailure(call: Call, e: IOException) {
                failedLogin(refreshing)
                listener?.onFail()
            }

            /**
             * Called when the HTTP response was successfully returned by the remote server. The callback
             * may proceed to read the response body with [Response.body]. The response is still live
             * until its response body is [closed][ResponseBody]. The recipient of the callback may
             * consume the response body on another thread.
             *
             * Note that transport-layer success (receiving a HTTP response code, headers and body) does
             * not necessarily indicate application-layer success: `response` may still indicate an
             * unhappy HTTP response code like 404 or 500.
             *
             * @param call
             * @param response
             */
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    failedLogin(refreshing)
                    listener?.onFail()
                    return
                }

                // The body is buffered on this thread so no network read happens on the main looper.
                val bufferedResponse = try {
                    // peekBody copies the entire body into memory, so the original response can be
                    // closed in finally while the copy is handed to the main thread.
                    response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
                } catch (exception: IOException) {
                    failedLogin(refreshing)
                    listener?.onFail()
                    return
                } finally {
                    response.close()
                }

                Handler(Looper.getMainLooper()).post {
                    try {
                        saveSession(bufferedResponse)
                    } catch (exception: Exception) {
                        failedLogin(refreshing)
                        listener?.onFail()
                        return@post
                    }

                    // A first login broadcasts DidConnectProvider. A refresh instead broadcasts
                    // DidRefreshProvider with the library manager's context and resends the
                    // libraries through HEDGRPCAPIManager.
                    if (!refreshing) {
                        broadcastProvider(HEDLibraryNotifications.DidConnectProvider)
                    } else {
                        HEDApplication.broadcast(
                            HEDLibraryNotifications.DidRefreshProvider.toString(),
                            HEDLibraryManager.shared.context.get() as Context
                        )
                        HEDGRPCAPIManager.shared.sendLibraries()
                    }

                    // Runs only after saveSession completed without an error.
                    listener?.onSuccess()
                }
            }
        })
    }

    /**
     * All session fields are written in one Realm transaction. refreshToken gets the same value as
     * accessToken, so the refresh-token check in login passes whenever an access token was saved.
     * The username falls back from "login" to "email" to "". JSON nulls for the device and
     * credential ids become "". The expiration is one year ahead, and the session is enabled.
     */
    private fun saveSession(response: Response) {
        // Any parsing or Realm error is logged and rethrown, so the caller reports a failed login.
        try {
            val token = getResponseData(response)

            val user = token?.get("user")?.asJsonObject
            val device = user?.get("device")?.asJsonObject
            val credential = user?.get("credential")?.asJsonObject

            libraryRealm?.executeTransaction {
                this.session?.apply {
                    this.accessToken = token?.get("user_auth_token")?.asString
                    this.refreshToken = this.accessToken
                    this.username = user?.get("login")?.asString ?: user?.get("email")?.asString ?: ""
                    this.userId = user?.get("id")?.asString
                    this.deviceId = device?.get("id")?.takeIf { !it.isJsonNull }?.asString
                        ?: ""
                    this.credentialId = credential?.get("id")?.takeIf { !it.isJsonNull }?.asString
                        ?: ""
                    this.expirationDate = this@QobuzProvider.getExpiration()
                    this.enabled = true
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        }
    }

    /**
     * Adds one calendar year to the current time using Calendar, so month lengths and leap years
     * are handled by the calendar.
     */
    private fun getExpiration(): Date {
        val expDate = Calendar.getInstance()
        expDate.time = Date()
        expDate.add(Calendar.YEAR, 1)
        return expDate.time
    }

    /**
     * The authentication-error broadcast is sent only on a first login and runs on the caller's
     * thread. Disabling the session is always posted to the main looper, so it happens
     * asynchronously after this method returns.
     */
    private fun failedLogin(refreshing: Boolean) {
        if (!refreshing) {
            HEDApplication.broadcast(
                HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider.toString(),
                HEDLibraryManager.shared.context.get() as Context
            )
        }

        Handler(Looper.getMainLooper()).post {
            libraryRealm?.executeTransaction {
                session?.enabled = false
            }
        }
    }
}
