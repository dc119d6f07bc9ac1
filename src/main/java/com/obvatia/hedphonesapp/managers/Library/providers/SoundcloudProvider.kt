/*
 * Connects the app's library to SoundCloud: it signs the user in through OAuth, keeps the session
 * in Realm, and turns JSON answers into the app's Song, Playlist and Artist models. Sign-in goes
 * through token and then me. Each of these writes the session on the main looper and then
 * broadcasts a notification. Every later request reads the access token through headers, so a
 * refreshed token applies at once. search, getSong, getSongs, getUserSongs and getUserPlaylists
 * all end in requestLibrary, which maps each JSON item with toItem and hands the list to the
 * listener on OkHttp's callback thread; getSongUrl works apart from these and resolves one stream
 * address.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonElement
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
import okhttp3.Request
import okhttp3.Response

/**
 * SoundCloud's API: tracks, playlists and users (shown as artists), the user's likes and
 * playlists, and stream addresses. Requests carry "Authorization: OAuth <token>", as the player
 * does for the streams. The login page returns a code under REQUEST_CODE, which SourcesFragment
 * hands to getToken.
 */
class SoundcloudProvider : HEDMusicLazyProvider() {

    /**
     * Paths joined to apiURL; GET_SONG is also the prefix of a track's streams path, as in
     * tracks/<id>/streams.
     */
    companion object {
        object Path {
            const val CONNECT = "connect"
            const val TOKEN = "oauth2/token"
            const val ME = "me"
            const val GET_USER_SONGS = "me/likes/tracks"
            const val GET_USER_PLAYLISTS = "me/playlists"
            const val GET_SONG = "tracks"
        }

        /**
         * Passed to loginWithPage as the request code; SpotifyProvider uses 1445, so each value
         * belongs to one provider.
         */
        const val REQUEST_CODE = 1446
    }

    init {
        this.clientId = "YOUR_SOUNDCLOUD_CLIENT_ID"
        this.clientSecret = "YOUR_SOUNDCLOUD_CLIENT_SECRET"
        this.callbackURL = "hedphonesauth://soundcloud"
        // The hed.soundcloud.url system property, when set, replaces the default host for every
        // address built from apiURL, including the connect page and the token endpoint.
        this.apiURL = System.getProperty("hed.soundcloud.url") ?: "https://api.soundcloud.com"
        // Called last in init, after the client fields and apiURL are set.
        this.initLibraryAndSession(Common.Provider.Soundcloud)
    }

    /**
     * Rebuilt on every read, so a token committed by token() is used by the next request; with no
     * session or no token the Authorization header holds only the OAuth prefix.
     */
    private val headers: Map<String, String>
        get() = mapOf(Header.ACCEPT to Header.APPLICATION_JSON, Header.AUTHORIZATION to "OAuth ${session?.accessToken ?: ""}")

    /**
     * A silent login refreshes an expired token. Otherwise the login page opens when no token is
     * stored, or the session is enabled.
     */
    override fun login(silent: Boolean, activity: Activity?) {
        // A silent call never opens the page: it asks for a refresh only when a session exists, is
        // no longer valid and holds a refresh token; a null session makes the comparison false, so
        // nothing happens.
        if (silent) {
            if (session?.isSessionValid == false && !session?.refreshToken.isNullOrEmpty()) {
                // The activity is null here, so a failed refresh broadcasts nothing and a
                // successful one announces DidRefreshProvider.
                token(mapOf("grant_type" to "refresh_token", "refresh_token" to session!!.refreshToken!!), null)
            }
            return
        }
        // The flag is true when either the access or the refresh token is missing; the page
        // address carries client_id, response_type=code and the callback URL as redirect_uri.
        loginWithPage(activity, session?.accessToken.isNullOrEmpty() || session?.refreshToken.isNullOrEmpty(), "$apiURL/${Path.CONNECT}".appendUri(
            "client_id=$clientId&response_type=code&redirect_uri=$callbackURL"
        ), REQUEST_CODE)
    }

    fun getToken(code: String, activity: Activity?) {
        // Sends the same redirect_uri that the connect page was given, as the OAuth code exchange
        // requires.
        token(mapOf("grant_type" to "authorization_code", "code" to code, "redirect_uri" to (callbackURL ?: "")), activity)
    }

    /**
     * Exchanges a code or a refresh token; the first connection (an activity is given) announces
     * its failure, or reads the user's name and then announces itself.
     */
    private fun token(parameters: Map<String, Any>, activity: Activity?) {
        // Client id and secret travel in the form body next to the grant fields; a missing id or
        // secret is sent empty rather than left out.
        val form = parameters + mapOf("client_id" to (clientId ?: ""), "client_secret" to (clientSecret ?: ""))
        // Built by hand without an Authorization header, since the token endpoint is authenticated
        // by the client credentials in the form.
        val request = Request.Builder().url("$apiURL/${Path.TOKEN}").header(Header.ACCEPT, Header.APPLICATION_JSON).post(form.toForm()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp runs this callback on a background thread, so the Realm write and the
                // broadcast are posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // Any failure, including a refused refresh, disables the session.
                    libraryRealm?.executeTransaction { session?.enabled = false }
                    if (activity != null) {
                        HEDApplication.broadcast(HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider.toString(), activity,
                            hashMapOf<String, Any>("hed.PROVIDER" to Common.Provider.Soundcloud.toString()))
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed unread and treated as carrying no token.
                val token = if (response.isSuccessful) getResponseData(response) else { response.close(); null }
                // A missing access_token, even under a 2xx status, takes the same path as a
                // network failure, with the response's message.
                if (token?.get("access_token") == null) {
                    onFailure(call, IOException(response.message))
                    return
                }
                Handler(Looper.getMainLooper()).post {
                    libraryRealm?.executeTransaction {
                        session?.apply {
                            accessToken = token["access_token"].asString
                            // The refresh token is replaced only when the answer carries one, so a
                            // refresh answer without it keeps the stored token.
                            token["refresh_token"]?.asString?.let { refreshToken = it }
                            // Expiry counts from now: expires_in 3600 gives now plus 3,600,000 ms,
                            // and a missing expires_in also counts as 3600 seconds.
                            expirationDate = Date(System.currentTimeMillis() + 1000L * (token["expires_in"]?.asLong ?: 3600))
                            enabled = true
                        }
                    }
                    // Runs after the transaction, so the user request in me() already carries the
                    // new access token through headers.
                    me(if (activity != null) HEDLibraryNotifications.DidConnectProvider else HEDLibraryNotifications.DidRefreshProvider)
                }
            }
        })
    }

    /**
     * Refreshes the stored name and id without broadcasting anything.
     */
    override fun me() = me(null)

    /**
     * Stores the user's name in the session, then sends [notification], also when the name can't
     * be read, so that the screen shows the account with its name.
     */
    private fun me(notification: HEDLibraryNotifications?) {
        client.newCall(getRequest(Path.ME, headers)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                notification?.let { broadcastProvider(it) }
            }

            override fun onResponse(call: Call, response: Response) {
                val user = if (response.isSuccessful) getResponseData(response) else { response.close(); null }
                // A failed status, an unreadable body or a missing username all go to onFailure;
                // the elvis returns the Unit that onFailure returns.
                val name = user?.get("username")?.asString ?: return onFailure(call, IOException(response.message))
                Handler(Looper.getMainLooper()).post {
                    libraryRealm?.executeTransaction {
                        session?.username = name
                        // The id is kept as text, so a numeric id 123 is stored as "123".
                        session?.userId = user["id"]?.asString
                    }
                    // Broadcast after the write, so listeners read the new name.
                    notification?.let { broadcastProvider(it) }
                }
            }
        })
    }

    override fun search(query: String, retry: Boolean, type: HEDSearchType, limit: Int?, page: Int, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // Album and Playlist searches both use the playlists endpoint, and toItem types each
        // result by its kind, so an album search yields Playlist items; Song and any other type
        // search tracks.
        val path = when (type) {
            HEDSearchType.Artist -> "users"
            HEDSearchType.Album, HEDSearchType.Playlist -> "playlists"
            else -> "tracks"
        }
        // Paging is by offset: page 2 with limit 20 asks for offset 40.
        val searchLimit = limit ?: MAX_SEARCH_RESULTS
        requestLibrary(path, mapOf("q" to query, "limit" to searchLimit, "offset" to page * searchLimit), null, providerRequestListener)
    }

    override fun getSong(identifierRaw: String, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // The answer is one track object with no collection, so requestLibrary treats the whole
        // object as the single item.
        requestLibrary("${Path.GET_SONG}/$identifierRaw", emptyMap(), null, providerRequestListener)
    }

    override fun getSongs(url: String, album: Album?, page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?, playlist: Playlist?) {
        // url is a relative path such as the songsStringURL set by collectionItem, e.g.
        // playlists/<id>/tracks; album, when given, is set on every song of the page.
        requestLibrary(url, mapOf("limit" to MAX_RESULTS, "offset" to page * MAX_RESULTS), album, providerRequestListener)
    }

    override fun getUserSongs(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // Liked tracks go through getSongs with no album, so their songs keep album null.
        getSongs(Path.GET_USER_SONGS, null, page, retry, providerRequestListener)
    }

    override fun getUserPlaylists(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        requestLibrary(Path.GET_USER_PLAYLISTS, mapOf("limit" to MAX_RESULTS, "offset" to page * MAX_RESULTS), null, providerRequestListener)
    }

    /**
     * Prefers the progressive MP3 stream, which MediaPlayer plays with the OAuth header.
     */
    fun getSongUrl(identifierRaw: String, listener: HEDProvider.ProviderStreamUrlListener) {
        // The listener is called on OkHttp's thread, not the main looper.
        client.newCall(getRequest("${Path.GET_SONG}/$identifierRaw/streams", headers)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.requestFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val streams = if (response.isSuccessful) getResponseData(response) else { response.close(); null }
                // A key holding JSON null still counts as present, so the HLS key is read only
                // when the progressive key is absent altogether; a null value leaves url null.
                val url = (streams?.get("http_mp3_128_url") ?: streams?.get("hls_mp3_128_url"))?.takeIf { !it.isJsonNull }?.asString
                if (url.isNullOrEmpty()) listener.requestFailed(IOException(response.message)) else listener.requestDone(url)
            }
        })
    }

    /**
     * Lists come paged as {"collection": [...], "next_href"}; a single track comes bare.
     */
    private fun requestLibrary(path: String, parameters: Map<String, Any>, album: Album?, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        // linked_partitioning is added to every request, single tracks included, on top of the
        // caller's parameters.
        val request = getRequest(path, headers, parameters + ("linked_partitioning" to true))
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                providerRequestListener?.requestFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A 401 goes to handleError; any other failing status becomes requestFailed with
                // the HTTP message.
                if (!response.isSuccessful) {
                    response.close()
                    if (response.code == 401) handleError(response, providerRequestListener)
                    else providerRequestListener?.requestFailed(IOException(response.message))
                    return
                }
                val data = getResponseData(response)
                // Without a collection the object itself becomes a one-item list, and a null body
                // gives an empty list.
                val items = data?.get("collection")?.asJsonArray?.map { it.asJsonObject } ?: listOfNotNull(data)
                // Items of unknown kind or without an id are dropped, so a page can hold fewer
                // results than the limit asked for.
                val results = items.mapNotNull { toItem(it, album) }
                // More pages are reported only when next_href is present and not JSON null; an
                // absent or null next_href ends paging.
                providerRequestListener?.requestDone(results, data?.get("next_href")?.isJsonNull == false)
            }
        })
    }

    private fun toItem(json: JsonObject, album: Album?): Common.MediaItem? {
        // Ids are read as strings, so numeric ids become their decimal text.
        val identifierRaw = json["id"]?.asString ?: return null
        return when (json["kind"]?.asString) {
            "track" -> {
                val item = PlayableItem(Provided(identifierRaw, Common.Provider.Soundcloud)).apply {
                    name = json["title"]?.asString ?: ""
                    // Milliseconds are truncated to whole seconds, so 215999 becomes 215; a
                    // missing duration gives 0.
                    duration = (json["duration"]?.asInt ?: 0) / 1000
                    // Only an explicit false makes a track unavailable; a missing streamable field
                    // counts as available.
                    availability = if (json["streamable"]?.asBoolean == false) Common.Availability.NotAvailable else Common.Availability.Available
                    externalLink = json["permalink_url"]?.asString
                    this.album = album
                    // The uploader is parsed with this same function and becomes the single artist
                    // only when its kind is user and it has an id.
                    json["user"]?.asJsonObject?.let { user -> toItem(user, null) as? Artist }?.let { artists = RealmList(it) }
                    provided?.images?.addAll(toImages(json["artwork_url"]))
                }
                // album is null for search, single-track and liked-track requests, and
                // saveAlbumImage receives it as given.
                Song(item).also { saveAlbumImage(album, it) }
            }
            "playlist" -> Playlist(collectionItem(json, identifierRaw, json["title"], "playlists/$identifierRaw/tracks", json["artwork_url"])).apply {
                trackCount = json["track_count"]?.asInt
                // Unlike a track, a missing duration stays null here; 3600000 ms becomes 3600.
                duration = json["duration"]?.asInt?.div(1000)
                thumbnails.addAll(toImages(json["artwork_url"]))
            }
            "user" -> Artist(collectionItem(json, identifierRaw, json["username"], "users/$identifierRaw/tracks", json["avatar_url"]))
            else -> null
        }
    }

    /**
     * Shared by playlists and users; name and image come in as JSON elements because the two kinds
     * keep them under different keys.
     */
    private fun collectionItem(json: JsonObject, identifierRaw: String, name: JsonElement?, songsURL: String, image: JsonElement?) =
        CollectionItem(Provided(identifierRaw, Common.Provider.Soundcloud).apply { images?.addAll(toImages(image)) }).apply {
            this.name = name?.asString ?: ""
            songsStringURL = songsURL
            externalLink = json["permalink_url"]?.asString
        }

    private fun toImages(url: JsonElement?): List<Image> {
        // A missing or JSON-null address gives no images; the single address is stored as Medium.
        val stringURL = url?.takeIf { !it.isJsonNull }?.asString ?: return emptyList()
        return listOf(Image(Common.ImageSize.Medium, stringURL))
    }
}
