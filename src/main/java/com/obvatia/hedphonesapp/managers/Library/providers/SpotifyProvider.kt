/*
 * Connects the library to Spotify's Web API: tokens come from a separate accounts host, library
 * requests go to apiURL, and answers become Song, Album, Artist and Playlist models. Each request
 * method builds a query and hands the response to a SpotifyProvider*Callback object. That object
 * gets this provider, the retry flag and the session validity read at the moment of the request.
 * The conversion methods and saveSession are public so that such callers can reach them. getToken
 * chains two calls, the token exchange and then a read of the current user with the new token.
 * headers reads the access token again for every request.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.custom.extensions.appendUri
import com.obvatia.hedphonesapp.custom.extensions.toForm
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider.Companion.Header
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
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response

/**
 * Spotify's Web API: search, the user's playlists and saved tracks, album, playlist and artist
 * pages, single tracks. Tokens come from the accounts service (authorization code, then refresh
 * token); a failed request with retry on and an expired session refreshes the token and is
 * reissued by the SpotifyProvider*SessionListener classes.
 */
class SpotifyProvider : HEDMusicLazyProvider() {

    /**
     * Paths for apiURL, except AUTHORIZE and TOKEN, which are joined to accountsURL.
     */
    companion object {
        object Path {
            const val SEARCH = "search"
            const val ME = "me"
            const val GET_SONG = "tracks"
            const val GET_USER_PLAYLISTS = "me/playlists"
            const val GET_USER_SONGS = "me/tracks"
            const val AUTHORIZE = "authorize"
            const val TOKEN = "api/token"
        }

        /**
         * Public web addresses; collectionItem and toSong append the item id to them.
         */
        object Link {
            const val ALBUM = "https://open.spotify.com/album"
            const val SONG = "https://open.spotify.com/track"
            const val ARTIST = "https://open.spotify.com/artist"
            const val PLAYLIST = "https://open.spotify.com/playlist"
        }

        /**
         * Passed to loginWithPage as the request code; SoundcloudProvider uses 1446.
         */
        const val REQUEST_CODE = 1445
    }

    /**
     * Taken from hed.spotify.accounts.url when set; the authorize page and the token endpoint use
     * it instead of apiURL.
     */
    private val accountsURL: String

    init {
        this.clientId = "YOUR_SPOTIFY_CLIENT_ID"
        this.clientSecret = "YOUR_SPOTIFY_CLIENT_SECRET"
        this.callbackURL = "hedphonesauth://spotify"
        this.apiURL = System.getProperty("hed.spotify.url") ?: "https://api.spotify.com/v1"
        this.accountsURL = System.getProperty("hed.spotify.accounts.url") ?: "https://accounts.spotify.com"
        this.initLibraryAndSession(Common.Provider.Spotify)
    }

    /**
     * Rebuilt on each read, so requests made after saveSession carry the new Bearer token.
     */
    private val headers: Map<String, String>
        get() = mapOf(Header.ACCEPT to Header.APPLICATION_JSON, Header.AUTHORIZATION to "${Header.BEARER} ${session?.accessToken ?: ""}")

    /**
     * False when there is no session as well as when it has expired; it is read when a request is
     * issued and handed to its callback.
     */
    private val sessionValid: Boolean
        get() = session?.isSessionValid == true

    /**
     * Like Qobuz: nothing when silent; otherwise the login UI when no refresh token is stored,
     * else the session is enabled.
     */
    override fun login(silent: Boolean, activity: Activity?) {
        // A silent call does nothing here; refreshing is done through getToken with refreshing
        // set.
        if (silent) return
        // The flag depends only on the refresh token, so a stored access token alone still opens
        // the page.
        loginWithPage(activity, session?.refreshToken.isNullOrEmpty(), "$accountsURL/${Path.AUTHORIZE}".appendUri(
            "client_id=$clientId&response_type=code&redirect_uri=$callbackURL"
        ), REQUEST_CODE)
    }

    /**
     * Empty, because the user is read inside getToken right after the token exchange.
     */
    override fun me() {}

    override fun search(query: String, retry: Boolean, type: HEDSearchType, limit: Int?, page: Int, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        val searchLimit = limit ?: MAX_SEARCH_RESULTS
        // An unlisted search type asks for all four kinds in one request, and toResults reads each
        // section.
        val types = when (type) {
            HEDSearchType.Album -> "album"
            HEDSearchType.Artist -> "artist"
            HEDSearchType.Playlist -> "playlist"
            HEDSearchType.Song -> "track"
            else -> "track,album,artist,playlist"
        }
        // Offset paging: page 3 with limit 10 asks for offset 30.
        val parameters = mapOf("q" to query, "type" to types, "limit" to searchLimit, "offset" to page * searchLimit)
        // The callback also receives the query, type, limit and page, so it holds everything the
        // same search needs.
        client.newCall(getRequest(Path.SEARCH, headers, parameters))
            .enqueue(SpotifyProviderSearchCallback(retry, sessionValid, this, providerRequestListener, query, type, searchLimit, page))
    }

    override fun getSong(identifierRaw: String, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // No retry flag or session state is passed with a single-track request, unlike the list
        // requests.
        client.newCall(getRequest("${Path.GET_SONG}/$identifierRaw", headers))
            .enqueue(SpotifyProviderGetSongCallback(providerRequestListener, this))
    }

    override fun getSongs(url: String, album: Album?, page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?, playlist: Playlist?) {
        val parameters = mapOf("limit" to MAX_RESULTS, "offset" to page * MAX_RESULTS)
        // url is relative, such as the songsStringURL set by collectionItem, e.g.
        // albums/<id>/tracks; album and playlist travel to the callback with the page.
        client.newCall(getRequest(url, headers, parameters))
            .enqueue(SpotifyProviderGetSongsCallback(retry, sessionValid, this, providerRequestListener, url, album, page, playlist))
    }

    override fun getUserSongs(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // Saved tracks go through getSongs with no album, so each song takes the album embedded in
        // its track.
        getSongs(Path.GET_USER_SONGS, null, page, retry, providerRequestListener)
    }

    override fun getUserPlaylists(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        val parameters = mapOf("limit" to MAX_RESULTS, "offset" to page * MAX_RESULTS)
        client.newCall(getRequest(Path.GET_USER_PLAYLISTS, headers, parameters))
            .enqueue(SpotifyProviderGetUserPlaylistsCallback(retry, sessionValid, this, providerRequestListener, page))
    }

    /**
     * Exchanges the authorization code, or the stored refresh token when refreshing, for tokens,
     * then reads the current user, which saves the session.
     */
    fun getToken(refreshing: Boolean, listener: HEDProvider.ProviderSessionListener?, code: String?) {
        // A refresh sends the stored refresh token, or an empty one when none is stored; a first
        // login sends the code and the same redirect_uri given to the authorize page.
        val parameters = if (refreshing) {
            mapOf<String, Any>("grant_type" to "refresh_token", "refresh_token" to (session?.refreshToken ?: ""))
        } else {
            mapOf<String, Any>("grant_type" to "authorization_code", "code" to (code ?: ""), "redirect_uri" to (callbackURL ?: ""))
        }
        // Client id and secret go in a Basic Authorization header here, not in the form body.
        val request = Request.Builder().url("$accountsURL/${Path.TOKEN}")
            .header(Header.AUTHORIZATION, Credentials.basic(clientId ?: "", clientSecret ?: ""))
            .post(parameters.toForm()).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // failedLogin disables the session, then listener.onFail runs on OkHttp's thread.
                failedLogin(refreshing)
                listener?.onFail()
            }

            override fun onResponse(call: Call, response: Response) {
                val token = if (response.isSuccessful) getResponseData(response) else null
                val accessToken = token?.get("access_token")?.asString
                // A failed status, an unreadable body or a missing access_token all end in
                // onFailure, which also closes nothing further since the response is closed here.
                if (token == null || accessToken == null) {
                    response.close()
                    onFailure(call, IOException(response.message))
                    return
                }
                // The new access token is put in the header directly, because the stored session
                // keeps its old token until saveSession runs.
                val userRequest = getRequest(Path.ME, mapOf(Header.AUTHORIZATION to "${Header.BEARER} $accessToken"))
                // The token JSON and the refreshing flag go to the callback, which holds them
                // until the user answer arrives.
                client.newCall(userRequest).enqueue(SpotifyProviderGetCurrentUserCallback(listener, this@SpotifyProvider, token, refreshing))
            }
        })
    }

    /**
     * A refresh answer may leave out the refresh token; the stored one is kept then.
     */
    fun saveSession(session: JsonObject, user: JsonObject) {
        // executeTransaction runs on the calling thread; the parameter named session shadows the
        // stored session, hence this.session.
        libraryRealm?.executeTransaction {
            this.session?.apply {
                accessToken = session["access_token"]?.asString
                session["refresh_token"]?.asString?.let { refreshToken = it }
                // expires_in 3600 gives now plus 3,600,000 ms; a missing expires_in also counts as
                // 3600 seconds.
                expirationDate = Date(System.currentTimeMillis() + 1000L * (session["expires_in"]?.asLong ?: 3600))
                // The name falls back from display_name, when present and not JSON null, to the
                // user id, then to an empty name.
                username = user["display_name"]?.takeIf { !it.isJsonNull }?.asString ?: user["id"]?.asString ?: ""
                userId = user["id"]?.asString
                enabled = true
            }
        }
    }

    private fun failedLogin(refreshing: Boolean) {
        // Only a first login is announced; a failed refresh stays silent but still disables the
        // session.
        if (!refreshing) {
            HEDApplication.broadcast(
                HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider.toString(),
                HEDLibraryManager.shared.context.get() as Context,
                hashMapOf<String, Any>("hed.PROVIDER" to Common.Provider.Spotify.toString())
            )
        }
        // The Realm write is posted to the main looper, since this runs from an OkHttp callback.
        Handler(Looper.getMainLooper()).post {
            libraryRealm?.executeTransaction { session?.enabled = false }
        }
    }

    /**
     * Each section of a search answer is read from "<type>s.items".
     */
    fun toResults(json: JsonObject?): List<Common.MediaItem> {
        val results = mutableListOf<Common.MediaItem>()
        // A null answer gives an empty list.
        json ?: return results
        // Sections are appended in a fixed order: tracks, albums, artists, playlists; a missing
        // section adds nothing. toSongs takes the whole tracks object because it reads items
        // itself.
        results.addAll(toSongs(json["tracks"]?.asJsonObject, null, null))
        results.addAll(toAlbums(json["albums"]?.asJsonObject?.get("items")?.asJsonArray))
        json["artists"]?.asJsonObject?.get("items")?.asJsonArray?.forEach { element ->
            createArtist(element.asJsonObject)?.let { results.add(it) }
        }
        results.addAll(toPlaylists(json["playlists"]?.asJsonObject?.get("items")?.asJsonArray))
        return results
    }

    /**
     * Reads the "items" of a page; playlist and saved-track items wrap their track in "track".
     */
    fun toSongs(json: JsonObject?, album: Album?, playlist: Playlist?): List<Song> {
        val songs = mutableListOf<Song>()
        json?.get("items")?.asJsonArray?.forEach { element ->
            val item = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEach
            // An item that wraps its track under track uses that object; otherwise the item itself
            // is the track. Tracks without an id are dropped.
            val song = toSong(item["track"]?.takeIf { it.isJsonObject }?.asJsonObject ?: item, album) ?: return@forEach
            saveAlbumImage(album, song)
            songs.add(song)
        }
        return songs
    }

    fun toSong(json: JsonObject?, album: Album?): Song? {
        // A missing or JSON-null id yields no song.
        val identifierRaw = json?.get("id")?.takeIf { !it.isJsonNull }?.asString ?: return null
        val item = PlayableItem(Provided(identifierRaw, Common.Provider.Spotify)).apply {
            name = json["name"]?.asString ?: ""
            // duration_ms 215999 becomes 215 seconds; a missing value gives 0.
            duration = (json["duration_ms"]?.asInt ?: 0) / 1000
            isExplicit = json["explicit"]?.asBoolean
            // Only an explicit false marks the track unavailable; an absent is_playable counts as
            // available.
            availability = if (json["is_playable"]?.asBoolean == false) Common.Availability.NotAvailable else Common.Availability.Available
            externalLink = "${Link.SONG}/$identifierRaw"
            // A passed album wins over the track's own album object; with neither, the song has no
            // album.
            this.album = album ?: json["album"]?.takeIf { it.isJsonObject }?.let { createAlbum(it.asJsonObject) }
            // Artists without an id are left out of the list.
            json["artists"]?.asJsonArray?.mapNotNull { createArtist(it.asJsonObject) }?.let { artists = RealmList(*it.toTypedArray()) }
        }
        // Song images come only from the album object embedded in the track; the album argument
        // supplies none.
        item.provided?.images?.addAll(toImages(json["album"]?.takeIf { it.isJsonObject }?.asJsonObject))
        return Song(item)
    }

    fun toAlbums(items: JsonArray?): List<Album> = items?.mapNotNull { createAlbum(it.asJsonObject) } ?: emptyList()

    fun toPlaylists(items: JsonArray?): List<Playlist> = items?.mapNotNull { element ->
        val json = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
        val identifierRaw = json["id"].asString
        Playlist(collectionItem(json, identifierRaw, "playlists/$identifierRaw/tracks", Link.PLAYLIST)).apply {
            // The count comes from tracks.total and stays null when absent.
            trackCount = json["tracks"]?.asJsonObject?.get("total")?.asInt
            thumbnails.addAll(toImages(json))
        }
    } ?: emptyList()

    private fun createAlbum(json: JsonObject): Album? {
        val identifierRaw = json["id"]?.takeIf { !it.isJsonNull }?.asString ?: return null
        return Album(collectionItem(json, identifierRaw, "albums/$identifierRaw/tracks", Link.ALBUM)).apply {
            json["artists"]?.asJsonArray?.mapNotNull { createArtist(it.asJsonObject) }?.let { artists = RealmList(*it.toTypedArray()) }
        }
    }

    private fun createArtist(json: JsonObject): Artist? {
        val identifierRaw = json["id"]?.takeIf { !it.isJsonNull }?.asString ?: return null
        // An artist's songs path is its albums listing, not a track list.
        return Artist(collectionItem(json, identifierRaw, "artists/$identifierRaw/albums", Link.ARTIST))
    }

    private fun collectionItem(json: JsonObject, identifierRaw: String, songsURL: String, link: String) =
        CollectionItem(Provided(identifierRaw, Common.Provider.Spotify).apply { images?.addAll(toImages(json)) }).apply {
            name = json["name"]?.asString ?: ""
            songsStringURL = songsURL
            externalLink = "$link/$identifierRaw"
        }

    /**
     * Spotify lists images widest first: the first is Big, the second Medium, the last Mini.
     */
    private fun toImages(json: JsonObject?): List<Image> {
        // A missing or non-array images field, or one with no usable entries, gives no images.
        val images = json?.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull(SpotifyProviderToImagesFunction) ?: return emptyList()
        if (images.isEmpty()) return emptyList()
        // With three images the first is Big, the second Medium, the third Mini; with one, all
        // three sizes share it; with two, the second is both Medium and Mini.
        return listOf(
            Image(Common.ImageSize.Big, images.first()["url"].asString),
            Image(Common.ImageSize.Medium, images.getOrElse(1) { images.first() }["url"].asString),
            Image(Common.ImageSize.Mini, images.last()["url"].asString)
        )
    }
}
