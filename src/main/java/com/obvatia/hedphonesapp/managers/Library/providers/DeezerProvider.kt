/*
 * Talks to Deezer's web API over OkHttp and turns its JSON into the app's Song, Album, Artist and
 * Playlist models. Login opens a page on the connect host, and getToken then trades the returned
 * code for a token, writes it into the Realm session on the main thread and calls me() to record
 * the user. Every catalogue call goes through requestLibrary, which adds the session token,
 * detects Deezer's in-body errors and maps each JSON object through toItem. toItem picks a model
 * by the object's "type" field and recurses into nested album and artist objects, with
 * collectionItem and toImages filling the shared fields.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.custom.extensions.appendUri
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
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
import okhttp3.Response

/**
 * Deezer's API: tracks, albums, artists and playlists, the user's favourite tracks and
 * playlists. The access token travels as the "access_token" parameter; the login page returns a
 * code under REQUEST_CODE, which SourcesFragment hands to getToken. Song recognition looks songs
 * up here by their Deezer id.
 */
class DeezerProvider : HEDMusicLazyProvider() {

    /**
     * AUTHORIZE and TOKEN are joined to connectURL; the other paths are passed bare to getRequest
     * for the API host.
     */
    companion object {
        object Path {
            const val AUTHORIZE = "oauth/auth.php"
            const val TOKEN = "oauth/access_token.php"
            const val GET_SONG = "track"
            const val SEARCH = "search"
            const val GET_USER_SONGS = "user/me/tracks"
            const val GET_USER_PLAYLISTS = "user/me/playlists"
        }

        /**
         * Passed to loginWithPage so the login page's result can be matched to Deezer.
         */
        const val REQUEST_CODE = 1447
    }

    private val connectURL: String

    init {
        this.clientId = "YOUR_DEEZER_APP_ID"
        this.clientSecret = "YOUR_DEEZER_APP_SECRET"
        this.callbackURL = "hedphonesauth://deezer"
        // System properties, when set, replace both base URLs; otherwise the public Deezer hosts
        // are used.
        this.apiURL = System.getProperty("hed.deezer.url") ?: "https://api.deezer.com"
        this.connectURL = System.getProperty("hed.deezer.connect.url") ?: "https://connect.deezer.com"
        // Called last in init, after the credentials and URLs above are assigned.
        this.initLibraryAndSession(Common.Provider.Deezer)
    }

    /**
     * Every request to either host asks for a JSON answer.
     */
    private val headers = mapOf(Header.ACCEPT to Header.APPLICATION_JSON)

    /**
     * A silent login does nothing here, since this flow always needs the page; the second argument
     * is true when the session holds no token.
     */
    override fun login(silent: Boolean, activity: Activity?) {
        if (silent) return
        loginWithPage(activity, session?.accessToken.isNullOrEmpty(), "$connectURL/${Path.AUTHORIZE}".appendUri(
            "app_id=$clientId&redirect_uri=$callbackURL&perms=basic_access,offline_access"
        ), REQUEST_CODE)
    }

    /**
     * Exchanges the login page's code for a token; "expires" 0 (offline access) never expires.
     */
    fun getToken(code: String, activity: Activity?) {
        // A null id or secret is sent as an empty string; "output" asks the token endpoint for
        // JSON.
        val parameters = mapOf("app_id" to (clientId ?: ""), "secret" to (clientSecret ?: ""), "code" to code, "output" to "json")
        client.newCall(getRequest("$connectURL/${Path.TOKEN}", headers, parameters, true)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls back on its own thread, so the Realm write and the broadcast are
                // posted to the main looper; the broadcast is skipped when no activity was given.
                Handler(Looper.getMainLooper()).post {
                    libraryRealm?.executeTransaction { session?.enabled = false }
                    activity?.let {
                        HEDApplication.broadcast(HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider.toString(), it,
                            hashMapOf<String, Any>("hed.PROVIDER" to Common.Provider.Deezer.toString()))
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx body is closed here, since it is never read.
                val token = if (response.isSuccessful) getResponseData(response) else { response.close(); null }
                val accessToken = token?.get("access_token")?.asString
                // A missing token, from an HTTP error or a body without "access_token", reuses
                // onFailure, so the session is disabled and the error is broadcast the same way.
                if (accessToken == null) {
                    onFailure(call, IOException(response.message))
                    return
                }
                // A missing or non-positive "expires" becomes ten years, 10 × 365 × 24 × 3600 =
                // 315,360,000 seconds; for example "expires": 3600 gives an expiry one hour
                // (3,600,000 ms) from now.
                val expires = token["expires"]?.asLong?.takeIf { it > 0 } ?: (10L * 365 * 24 * 3600)
                Handler(Looper.getMainLooper()).post {
                    libraryRealm?.executeTransaction {
                        session?.apply {
                            this.accessToken = accessToken
                            // Deezer returns no separate refresh token, so the access token fills
                            // both fields.
                            refreshToken = accessToken
                            expirationDate = Date(System.currentTimeMillis() + 1000L * expires)
                            enabled = true
                        }
                    }
                    broadcastProvider(HEDLibraryNotifications.DidConnectProvider)
                    // me() runs only after the token is stored, because requestLibrary reads it
                    // from the session.
                    me()
                }
            }
        })
    }

    /**
     * Stores the user's name in the session.
     */
    override fun me() {
        // user/me comes back as a bare object with "type": "user", which toItem maps to an Artist.
        requestLibrary("user/me", emptyMap(), null, object : HEDProvider.ProviderRequestListener {
            override fun requestDone(data: List<Common.MediaItem>, hasMore: Boolean) {
                // If the first item is missing or is not an Artist, nothing is stored; failures
                // are ignored as well.
                val user = data.firstOrNull() as? Artist ?: return
                Handler(Looper.getMainLooper()).post {
                    libraryRealm?.executeTransaction {
                        session?.username = user.name
                        session?.userId = user.collectionItem?.provided?.identifierRaw
                    }
                }
            }

            override fun requestFailed(exception: Exception) {}
        })
    }

    override fun search(query: String, retry: Boolean, type: HEDSearchType, limit: Int?, page: Int, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // Any search type other than Album, Artist or Playlist searches tracks.
        val path = when (type) {
            HEDSearchType.Album -> "${Path.SEARCH}/album"
            HEDSearchType.Artist -> "${Path.SEARCH}/artist"
            HEDSearchType.Playlist -> "${Path.SEARCH}/playlist"
            else -> "${Path.SEARCH}/track"
        }
        val searchLimit = limit ?: MAX_SEARCH_RESULTS
        // Deezer pages by item offset, so "index" is page × limit; for example page 2 with a limit
        // of 25 sends index 50.
        requestLibrary(path, mapOf("q" to query, "limit" to searchLimit, "index" to page * searchLimit), null, providerRequestListener)
    }

    override fun getSong(identifierRaw: String, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        requestLibrary("${Path.GET_SONG}/$identifierRaw", emptyMap(), null, providerRequestListener)
    }

    override fun getSongs(url: String, album: Album?, page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?, playlist: Playlist?) {
        // The album is passed on so that tracks parsed from this answer are tied to it.
        requestLibrary(url, mapOf("limit" to MAX_RESULTS, "index" to page * MAX_RESULTS), album, providerRequestListener)
    }

    override fun getUserSongs(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        getSongs(Path.GET_USER_SONGS, null, page, retry, providerRequestListener)
    }

    override fun getUserPlaylists(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // This shares getSongs' paging; the answer holds objects of type "playlist", which toItem
        // turns into Playlist items.
        getSongs(Path.GET_USER_PLAYLISTS, null, page, retry, providerRequestListener)
    }

    /**
     * Lists come as {"data": [...], "next"}, single objects bare; Deezer reports errors, an
     * invalid token among them, as {"error": {...}} with status 200.
     */
    private fun requestLibrary(path: String, parameters: Map<String, Any>, album: Album?, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // The `+` lets the token replace any caller "access_token"; with no session token an empty
        // value is sent.
        val request = getRequest(path, headers, parameters + ("access_token" to (session?.accessToken ?: "")))
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                providerRequestListener?.requestFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val data = if (response.isSuccessful) getResponseData(response) else { response.close(); null }
                val error = data?.get("error")?.asJsonObject
                // Both an HTTP failure and a 200 answer carrying "error" reach requestFailed.
                if (data == null || error != null) {
                    // An OAuthException error means the token was rejected, so the session is
                    // invalidated before the failure is reported.
                    if (error?.get("type")?.asString == "OAuthException") invalidateSession()
                    providerRequestListener?.requestFailed(IOException(error?.get("message")?.asString ?: response.message))
                    return
                }
                // A list answer yields its "data" entries; any other answer is treated as one
                // object.
                val items = data["data"]?.asJsonArray?.map { it.asJsonObject } ?: listOf(data)
                // More pages exist only while Deezer includes "next"; objects without an id or
                // with an unknown type are dropped.
                providerRequestListener?.requestDone(items.mapNotNull { toItem(it, album) }, data.has("next"))
            }
        })
    }

    private fun toItem(json: JsonObject, album: Album?): Common.MediaItem? {
        // Without an "id" the object cannot be identified, so it is skipped.
        val identifierRaw = json["id"]?.asString ?: return null
        return when (json["type"]?.asString) {
            "track" -> {
                val item = PlayableItem(Provided(identifierRaw, Common.Provider.Deezer)).apply {
                    name = json["title"]?.asString ?: ""
                    duration = json["duration"]?.asInt ?: 0
                    isExplicit = json["explicit_lyrics"]?.asBoolean
                    // Only an explicit "readable": false marks the track unavailable; a missing
                    // field counts as available.
                    availability = if (json["readable"]?.asBoolean == false) Common.Availability.NotAvailable else Common.Availability.Available
                    externalLink = json["link"]?.asString
                    // A given album wins over the track's nested "album" object, which is parsed
                    // only if it carries its own "type": "album".
                    this.album = album ?: json["album"]?.asJsonObject?.let { toItem(it, null) as? Album }
                    // Deezer gives one "artist" per track, so the list holds at most one entry.
                    json["artist"]?.asJsonObject?.let { toItem(it, null) as? Artist }?.let { artists = RealmList(it) }
                    // Track images are the covers of the track's nested album.
                    provided?.images?.addAll(toImages(json["album"]?.asJsonObject, "cover"))
                }
                Song(item).also { saveAlbumImage(album, it) }
            }
            "album" -> Album(collectionItem(json, identifierRaw, "title", "album/$identifierRaw/tracks", "cover")).apply {
                json["artist"]?.asJsonObject?.let { toItem(it, null) as? Artist }?.let { artists = RealmList(it) }
            }
            "artist", "user" -> Artist(collectionItem(json, identifierRaw, "name", "artist/$identifierRaw/albums", "picture"))
            "playlist" -> Playlist(collectionItem(json, identifierRaw, "title", "playlist/$identifierRaw/tracks", "picture")).apply {
                // Count and duration stay null when Deezer omits them.
                trackCount = json["nb_tracks"]?.asInt
                duration = json["duration"]?.asInt
                thumbnails.addAll(toImages(json, "picture"))
            }
            else -> null
        }
    }

    private fun collectionItem(json: JsonObject, identifierRaw: String, nameKey: String, songsURL: String, imageKey: String) =
        CollectionItem(Provided(identifierRaw, Common.Provider.Deezer).apply { images?.addAll(toImages(json, imageKey)) }).apply {
            name = json[nameKey]?.asString ?: ""
            songsStringURL = songsURL
            externalLink = json["link"]?.asString
        }

    /**
     * Deezer names its sizes "<key>_small", "<key>_medium" and "<key>_big".
     */
    private fun toImages(json: JsonObject?, key: String): List<Image> = listOf(
        Common.ImageSize.Mini to "small", Common.ImageSize.Medium to "medium", Common.ImageSize.Big to "big"
    ).mapNotNull { (size, suffix) ->
        json?.get("${key}_$suffix")?.takeIf { !it.isJsonNull }?.asString?.let { Image(size, it) }
    }
}
