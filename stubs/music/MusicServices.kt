/*
 * Stand-in for the music services that the providers call, which can't be had here: Qobuz, iHeartRadio,
 * TuneIn, Spotify's Web API and accounts service, SoundCloud and Deezer. One small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver) serves each under its own prefix (/qobuz, /iheart, /tunein,
 * /spotify, /soundcloud, /deezer) from the catalogue in catalogue.json beside this file: app and user
 * accounts, artists, albums, tracks, playlists and radio stations. It checks app ids and secrets,
 * passwords, authorization codes, tokens and Qobuz's request signatures, searches and pages the catalogue,
 * and hands out stream addresses that point at a one-second WAV tone it makes itself (/audio), and
 * cover images as small PNGs (/images).
 *
 * Start it with MusicServices().start(port) (0 picks a free port); start returns the base URL, and
 * [settings] gives the system properties (hed.qobuz.url, hed.iheart.url, ...) that point the providers here.
 */
package music

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.sin

class MusicServices {

    private class Reply(val code: Int, val body: Any?, val type: String = "application/json", val location: String? = null)

    private class Refused(val code: Int, val body: Any) : Exception()

    private class Grant(val service: String, val user: JsonObject, val redirect: String)

    private class Request(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val service: String
        val route: String
        val headers = exchange.requestHeaders!!
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = decode(exchange.requestURI.rawQuery)
        val form = if (headers.getFirst("Content-Type")?.contains("form") == true) decode(body) else emptyMap()

        init {
            val parts = exchange.requestURI.path.trim('/').split("/", limit = 2)
            service = parts[0]
            route = parts.getOrElse(1) { "" }
        }

        fun param(name: String) = query[name] ?: form[name]
        fun int(name: String, default: Int) = param(name)?.toIntOrNull() ?: default

        private fun decode(raw: String?) = raw.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }

    private val gson = Gson()
    private val catalogue: JsonObject = (MusicServices::class.java.getResourceAsStream("catalogue.json")?.reader()?.readText()
        ?: File("stubs/music/catalogue.json").readText()).let { JsonParser.parseString(it).asJsonObject }
    private val codes = HashMap<String, Grant>()
    private val tokens = HashMap<String, JsonObject>()
    /** The Qobuz streaming reports received, in order. */
    val streamingReports = ArrayList<JsonObject>()

    private var server: HttpServer? = null
    val url: String get() = "http://127.0.0.1:${server?.address?.port ?: -1}"

    fun start(port: Int = 0): String {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        httpServer.executor = Executors.newCachedThreadPool()
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        return url
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun settings(): Map<String, String> = mapOf(
        "hed.qobuz.url" to "$url/qobuz", "hed.iheart.url" to "$url/iheart", "hed.tunein.url" to "$url/tunein",
        "hed.spotify.url" to "$url/spotify/v1", "hed.spotify.accounts.url" to "$url/spotify",
        "hed.soundcloud.url" to "$url/soundcloud", "hed.deezer.url" to "$url/deezer", "hed.deezer.connect.url" to "$url/deezer"
    )

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val request = Request(exchange)
            when (request.service) {
                "qobuz" -> qobuz(request)
                "iheart" -> iheart(request)
                "tunein" -> tunein(request)
                "spotify" -> spotify(request)
                "soundcloud" -> soundcloud(request)
                "deezer" -> deezer(request)
                "audio" -> Reply(200, tone(), "audio/wav")
                "images" -> Reply(200, picture(request.route), "image/png")
                else -> Reply(404, obj("error" to "Unknown service"))
            }
        } catch (refused: Refused) {
            Reply(refused.code, refused.body)
        } catch (e: Exception) {
            Reply(400, obj("error" to (e.message ?: e.toString())))
        }
        val bytes = when (val body = reply.body) {
            is ByteArray -> body
            else -> body.toString().toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // Catalogue

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (key, value) -> add(key, value as? JsonElement ?: gson.toJsonTree(value)) }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun all(kind: String) = catalogue[kind].asJsonArray.map { it.asJsonObject }
    private fun find(kind: String, id: String?) = all(kind).firstOrNull { it.str("id") == id }
    /**
     * Every service's missing item gets this same 404 with a flat body of error and status.
     * Spotify instead nests status and message inside error. Qobuz answers with status, code and
     * message. Deezer replies with HTTP 200 and a DataException error object, as this server does
     * for Deezer's unknown routes.
     */
    private fun need(kind: String, id: String?) = find(kind, id) ?: throw Refused(404, obj("error" to "No such item", "status" to 404))
    private fun app(service: String) = catalogue["apps"].asJsonObject[service].asJsonObject

    private fun artistOf(album: JsonObject) = need("artists", album.str("artist"))
    private fun albumOf(track: JsonObject) = need("albums", track.str("album"))
    private fun tracksOf(album: JsonObject) = all("tracks").filter { it.str("album") == album.str("id") }
    private fun tracksBy(artist: JsonObject) = all("tracks").filter { artistOf(albumOf(it)) == artist }
    private fun albumsBy(artist: JsonObject) = all("albums").filter { it.str("artist") == artist.str("id") }
    private fun playlistTracks(playlist: JsonObject) = playlist["tracks"].asJsonArray.map { need("tracks", it.asString) }
    private fun userItems(user: JsonObject, kind: String, key: String = kind) = user[key].asJsonArray.map { need(kind, it.asString) }

    /** A track under the service's own id (Spotify and Deezer have their own), or its catalogue id. */
    private fun track(service: String, id: String?) =
        all("tracks").firstOrNull { it.str(service) == id || it.str("id") == id } ?: need("tracks", id)

    private fun serviceId(service: String, track: JsonObject) = track.str(service) ?: track.str("id")!!

    /** Every word of the query must occur in the item's name, its artist's name or its description. */
    private fun search(kind: String, query: String?): List<JsonObject> {
        val words = query?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }
        if (words.isNullOrEmpty()) throw Refused(400, obj("error" to "Missing query", "status" to 400))
        return all(kind).filter { item ->
            val text = listOfNotNull(item.str("title"), item.str("name"), item.str("description"), item.str("genre"),
                when (kind) {
                    "tracks" -> artistOf(albumOf(item)).str("name")
                    "albums" -> artistOf(item).str("name")
                    else -> null
                }).joinToString(" ")
            words.all { text.contains(it, ignoreCase = true) }
        }
    }

    private fun user(login: String?, password: String?) = all("users").firstOrNull {
        (it.str("login") == login || it.str("email") == login) && it.str("password") == password && password != null
    }

    /**
     * Issued tokens are never removed, so none expires or is revoked, and a refresh token stays
     * good however often it is used. Spotify and SoundCloud, whose replies below still give
     * expires_in 3600, stop accepting an access token once that time has passed.
     */
    private fun issue(service: String, user: JsonObject): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        synchronized(tokens) {
            tokens["$service:$access"] = user
            tokens["$service:refresh:$refresh"] = user
        }
        return access to refresh
    }

    private fun holder(service: String, token: String?) = token?.let { synchronized(tokens) { tokens["$service:$it"] } }

    private fun image(name: String) = "$url/images/$name.png"

    // Qobuz

    private fun qobuzError(code: Int, message: String) = Refused(code, obj("status" to "error", "code" to code, "message" to message))

    private fun qobuz(request: Request): Reply {
        val app = app("qobuz")
        if (request.route == "user/login") {
            if (request.param("app_id") != app.str("id")) throw qobuzError(400, "Invalid or missing app_id parameter")
            val user = user(request.param("username"), request.param("password"))
                ?: throw qobuzError(401, "Invalid username/email and password combination")
            val device = request.param("device_manufacturer_id")?.let { "d-" + it.hashCode().toUInt() }
            return Reply(200, obj(
                "user_auth_token" to issue("qobuz", user).first,
                "user" to obj("id" to user.str("id"), "login" to user.str("login"), "email" to user.str("email"),
                    "device" to obj("id" to device), "credential" to obj("id" to "c-${user.str("id")}"))
            ))
        }
        if (request.route.startsWith("track/reportStreaming")) {
            val report = JsonParser.parseString(request.body).asJsonObject
            find("tracks", report.str("track_id")) ?: throw qobuzError(400, "Unknown track_id")
            synchronized(streamingReports) { streamingReports.add(report.apply { addProperty("event", request.route.substringAfter("reportStreaming")) }) }
            return Reply(200, obj("status" to "success"))
        }
        if (request.headers.getFirst("X-App-Id") != app.str("id")) throw qobuzError(400, "Invalid or missing app_id parameter")
        val user = holder("qobuz", request.headers.getFirst("X-User-Auth-Token"))
        fun signedIn() = user ?: throw qobuzError(401, "User authentication is required")
        val limit = request.int("limit", 50)
        val offset = request.int("offset", 0)
        fun section(items: List<JsonObject>, render: (JsonObject) -> JsonObject) =
            obj("items" to items.drop(offset).take(limit).map(render), "total" to items.size, "limit" to limit, "offset" to offset)

        return Reply(200, when (request.route) {
            "catalog/search" -> {
                val query = request.param("query")
                val type = request.param("type")
                obj("query" to query).apply {
                    if (type == null || type == "tracks") add("tracks", section(search("tracks", query), ::qobuzTrack))
                    if (type == null || type == "albums") add("albums", section(search("albums", query)) { qobuzAlbum(it, false) })
                    if (type == null || type == "artists") add("artists", section(search("artists", query)) { qobuzArtist(it, false) })
                    if (type == null || type == "playlists") add("playlists", section(search("playlists", query)) { qobuzPlaylist(it, false) })
                }
            }
            "favorite/getUserFavorites" -> {
                val favourites = signedIn()
                val type = request.param("type")
                JsonObject().apply {
                    if (type == null || type == "tracks") add("tracks", section(userItems(favourites, "tracks"), ::qobuzTrack))
                    if (type == null || type == "albums") add("albums", section(userItems(favourites, "albums")) { qobuzAlbum(it, false) })
                    if (type == null || type == "artists") add("artists", section(userItems(favourites, "artists")) { qobuzArtist(it, false) })
                }
            }
            "playlist/getUserPlaylists" -> obj("playlists" to section(userItems(signedIn(), "playlists")) { qobuzPlaylist(it, false) })
            "album/get" -> qobuzAlbum(need("albums", request.param("album_id")), true)
            "artist/get" -> qobuzArtist(need("artists", request.param("artist_id")), request.param("extra")?.contains("albums") == true)
            "playlist/get" -> qobuzPlaylist(need("playlists", request.param("playlist_id")), request.param("extra")?.contains("tracks") == true)
            "track/get" -> qobuzTrack(need("tracks", request.param("track_id")))
            "track/getFileUrl" -> {
                signedIn()
                val track = need("tracks", request.param("track_id"))
                val signed = "trackgetFileUrlformat_id${request.param("format_id")}intent${request.param("intent")}" +
                    "track_id${request.param("track_id")}${request.param("request_ts")}${app.str("secret")}"
                if (md5(signed) != request.param("request_sig")) throw qobuzError(400, "Invalid Request Signature parameter (request_sig)")
                if (track["streamable"]?.asBoolean == false) throw qobuzError(404, "Track not streamable")
                obj("track_id" to track.str("id"), "format_id" to request.param("format_id"), "mime_type" to "audio/wav",
                    "url" to "$url/audio/qobuz-${track.str("id")}.wav")
            }
            else -> throw qobuzError(404, "Unknown method")
        })
    }

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun qobuzTrack(track: JsonObject): JsonObject {
        val album = albumOf(track)
        return obj("id" to track.str("id")!!.toInt(), "title" to track.str("title"), "duration" to track["duration"],
            "streamable" to (track["streamable"]?.asBoolean ?: true), "hires" to album["hires"],
            "maximum_sampling_rate" to album["rate"], "maximum_bit_depth" to album["depth"],
            "performer" to qobuzArtist(artistOf(album), false), "album" to qobuzAlbum(album, false))
    }

    private fun qobuzAlbum(album: JsonObject, withTracks: Boolean): JsonObject = obj(
        "id" to album.str("id"), "title" to album.str("title"), "hires" to album["hires"],
        "maximum_sampling_rate" to album["rate"], "maximum_bit_depth" to album["depth"],
        "artist" to qobuzArtist(artistOf(album), false), "tracks_count" to tracksOf(album).size,
        "image" to obj("thumbnail" to image("album-${album.str("id")}-s"), "small" to image("album-${album.str("id")}-m"), "large" to image("album-${album.str("id")}-l"))
    ).apply { if (withTracks) add("tracks", obj("items" to tracksOf(album).map(::qobuzTrack))) }

    private fun qobuzArtist(artist: JsonObject, withAlbums: Boolean): JsonObject = obj(
        "id" to artist.str("id")!!.toInt(), "name" to artist.str("name"), "picture" to image("artist-${artist.str("id")}")
    ).apply { if (withAlbums) add("albums", obj("items" to albumsBy(artist).map { qobuzAlbum(it, false) })) }

    private fun qobuzPlaylist(playlist: JsonObject, withTracks: Boolean): JsonObject {
        val tracks = playlistTracks(playlist)
        return obj("id" to playlist.str("id")!!.toInt(), "name" to playlist.str("name"), "tracks_count" to tracks.size,
            "duration" to tracks.sumOf { it["duration"].asInt }, "images300" to listOf(image("playlist-${playlist.str("id")}")))
            .apply { if (withTracks) add("tracks", obj("items" to tracks.map(::qobuzTrack))) }
    }

    // iHeartRadio and TuneIn

    private fun iheart(request: Request): Reply = Reply(200, when {
        request.route == "v1/catalog/searchAll" -> {
            val keywords = request.param("keywords")
            if (keywords.isNullOrBlank()) obj("errors" to "keywords is required")
            else obj("errors" to null, "stations" to search("stations", keywords).drop(request.int("startIndex", 0)).take(request.int("maxRows", 50)).map {
                obj("id" to it.str("id")!!.toInt(), "name" to it.str("name"), "description" to it.str("description"),
                    "genre" to it.str("genre"), "newlogo" to image("station-${it.str("id")}"))
            })
        }
        request.route.startsWith("v2/content/liveStations/") -> {
            val station = find("stations", request.route.substringAfterLast("/"))
            obj("hits" to listOfNotNull(station?.let {
                obj("id" to it.str("id")!!.toInt(), "name" to it.str("name"),
                    "streams" to obj("secure_shoutcast_stream" to "$url/audio/iheart-${it.str("id")}.wav"))
            }))
        }
        else -> throw Refused(404, obj("errors" to "Unknown route"))
    })

    private fun tunein(request: Request): Reply = Reply(200, when (request.route) {
        "Search.ashx" -> obj("head" to obj("status" to "200"), "body" to search("stations", request.param("query")).map {
            obj("element" to "outline", "type" to "audio", "item" to "station", "guide_id" to "s${it.str("id")}",
                "text" to it.str("name"), "subtext" to it.str("description"), "image" to image("station-${it.str("id")}"),
                "URL" to "$url/tunein/Tune.ashx?id=s${it.str("id")}")
        })
        "Tune.ashx" -> {
            val station = need("stations", request.param("id")?.removePrefix("s"))
            obj("head" to obj("status" to "200"), "body" to listOf("", "-high").map {
                obj("element" to "audio", "url" to "$url/audio/tunein-${station.str("id")}$it.wav")
            })
        }
        else -> throw Refused(404, obj("head" to obj("status" to "404")))
    })

    // Sign-in pages and code exchange for Spotify, SoundCloud and Deezer

    /**
     * GET shows the sign-in form for a known app; POST checks the password and sends the browser back to
     * the app's redirect address with a one-time code.
     */
    private fun authorize(service: String, request: Request): Reply {
        val clientId = request.param("client_id") ?: request.param("app_id")
        val redirect = request.param("redirect_uri") ?: throw Refused(400, obj("error" to "Missing redirect_uri"))
        if (clientId != app(service).str("id")) throw Refused(400, obj("error" to "invalid_client"))
        if (request.method == "POST") {
            val user = user(request.param("username"), request.param("password"))
            if (user != null) {
                val code = UUID.randomUUID().toString()
                synchronized(codes) { codes[code] = Grant(service, user, redirect) }
                // Only code is added to the redirect address. Unlike an OAuth service, this does
                // not pass back a state parameter sent with the request, and it joins with ? even
                // when the redirect address already has a query.
                return Reply(302, "", "text/html", "$redirect?code=$code")
            }
        }
        fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
        return Reply(200, "<html><body><form method=\"post\">" +
            (if (request.method == "POST") "<p>Wrong username or password</p>" else "") +
            "<input type=\"hidden\" name=\"client_id\" value=\"${escape(clientId.orEmpty())}\">" +
            "<input type=\"hidden\" name=\"redirect_uri\" value=\"${escape(redirect)}\">" +
            "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>", "text/html")
    }

    /** A code is good once, for its service and redirect address; a refresh token for its service. */
    private fun exchange(service: String, request: Request, clientId: String?, secret: String?): Pair<String, String> {
        if (clientId != app(service).str("id") || secret != app(service).str("secret")) throw Refused(401, obj("error" to "invalid_client"))
        val user = when (request.param("grant_type") ?: "authorization_code") {
            "authorization_code" -> synchronized(codes) { codes.remove(request.param("code") ?: "") }
                ?.takeIf { it.service == service && (request.param("redirect_uri") ?: it.redirect) == it.redirect }?.user
            "refresh_token" -> holder(service, "refresh:${request.param("refresh_token")}")
            else -> null
        } ?: throw Refused(400, obj("error" to "invalid_grant"))
        return issue(service, user)
    }

    private fun <T> page(items: List<T>, offset: Int, limit: Int) = items.drop(offset).take(limit)

    // Spotify

    private fun spotify(request: Request): Reply {
        when (request.route) {
            "authorize" -> return authorize("spotify", request)
            "api/token" -> {
                val basic = request.headers.getFirst("Authorization")?.removePrefix("Basic ")
                    ?.let { String(Base64.getDecoder().decode(it)) }?.split(":", limit = 2)
                val (access, refresh) = exchange("spotify", request, basic?.getOrNull(0), basic?.getOrNull(1))
                // The stub keeps no clock, so the expires_in of 3600 here is only echoed. A token
                // from this reply keeps working past the hour, when Spotify would refuse it.
                return Reply(200, obj("access_token" to access, "token_type" to "Bearer", "expires_in" to 3600, "scope" to "")
                    .apply { if (request.param("grant_type") != "refresh_token") addProperty("refresh_token", refresh) })
            }
        }
        val user = holder("spotify", request.headers.getFirst("Authorization")?.removePrefix("Bearer "))
            ?: throw Refused(401, obj("error" to obj("status" to 401, "message" to "Invalid access token")))
        val route = request.route.removePrefix("v1/").split("/")
        // Any limit and offset are taken as given. Spotify refuses a limit outside 0 to 50 with a
        // 400.
        val limit = request.int("limit", 20)
        val offset = request.int("offset", 0)
        fun <T> paging(items: List<T>, render: (T) -> JsonObject) = obj("items" to page(items, offset, limit).map(render),
            "total" to items.size, "limit" to limit, "offset" to offset,
            "next" to if (offset + limit < items.size) "$url/spotify/${request.route}?offset=${offset + limit}&limit=$limit" else null)
        // Saved-track and playlist-track items hold only track. Spotify's items also carry
        // added_at, and playlist items add added_by and is_local.
        fun saved(track: JsonObject) = obj("track" to spotifyTrack(track))

        return Reply(200, when {
            route == listOf("me") -> obj("id" to user.str("login"), "display_name" to user.str("name"), "email" to user.str("email"))
            route == listOf("search") -> JsonObject().apply {
                val types = request.param("type")?.split(",") ?: throw Refused(400, obj("error" to obj("status" to 400, "message" to "Missing parameter type")))
                val query = request.param("q")
                if ("track" in types) add("tracks", paging(search("tracks", query), ::spotifyTrack))
                if ("album" in types) add("albums", paging(search("albums", query), ::spotifyAlbum))
                if ("artist" in types) add("artists", paging(search("artists", query), ::spotifyArtist))
                if ("playlist" in types) add("playlists", paging(search("playlists", query), ::spotifyPlaylist))
            }
            route == listOf("me", "tracks") -> paging(userItems(user, "tracks"), ::saved)
            route == listOf("me", "playlists") -> paging(userItems(user, "playlists"), ::spotifyPlaylist)
            // The lookup accepts a catalogue id as well as the Spotify id, so an id Spotify itself
            // would not know still finds a track here. The same holds for Deezer's track route.
            route.size == 2 && route[0] == "tracks" -> spotifyTrack(track("spotify", route[1]))
            route.size == 3 && route[0] == "albums" && route[2] == "tracks" -> paging(tracksOf(need("albums", route[1])), ::spotifyTrack)
            route.size == 3 && route[0] == "playlists" && route[2] == "tracks" -> paging(playlistTracks(need("playlists", route[1])), ::saved)
            route.size == 3 && route[0] == "artists" && route[2] == "albums" -> paging(albumsBy(need("artists", route[1])), ::spotifyAlbum)
            else -> throw Refused(404, obj("error" to obj("status" to 404, "message" to "Service not found")))
        })
    }

    private fun spotifyImages(name: String) = listOf(640, 300, 64).map { obj("url" to image("$name-$it"), "width" to it, "height" to it) }

    private fun spotifyTrack(track: JsonObject) = obj("id" to serviceId("spotify", track), "name" to track.str("title"),
        "duration_ms" to track["duration"].asInt * 1000, "explicit" to (track["explicit"]?.asBoolean ?: false),
        "is_playable" to (track["streamable"]?.asBoolean ?: true), "album" to spotifyAlbum(albumOf(track)),
        "artists" to listOf(spotifyArtist(artistOf(albumOf(track)))))

    private fun spotifyAlbum(album: JsonObject) = obj("id" to album.str("id"), "name" to album.str("title"),
        "images" to spotifyImages("album-${album.str("id")}"), "artists" to listOf(spotifyArtist(artistOf(album))))

    private fun spotifyArtist(artist: JsonObject) = obj("id" to artist.str("id"), "name" to artist.str("name"),
        "images" to spotifyImages("artist-${artist.str("id")}"))

    private fun spotifyPlaylist(playlist: JsonObject) = obj("id" to playlist.str("id"), "name" to playlist.str("name"),
        "images" to spotifyImages("playlist-${playlist.str("id")}"), "tracks" to obj("total" to playlistTracks(playlist).size))

    // SoundCloud

    private fun soundcloud(request: Request): Reply {
        when (request.route) {
            "connect" -> return authorize("soundcloud", request)
            "oauth2/token" -> {
                val (access, refresh) = exchange("soundcloud", request, request.param("client_id"), request.param("client_secret"))
                // As with Spotify, expires_in promises an hour, but the token issued here never
                // lapses. A client's refresh path is only exercised if it refreshes on its own
                // schedule.
                return Reply(200, obj("access_token" to access, "refresh_token" to refresh, "expires_in" to 3600, "scope" to ""))
            }
        }
        val user = holder("soundcloud", request.headers.getFirst("Authorization")?.removePrefix("OAuth "))
            ?: throw Refused(401, obj("code" to 401, "message" to "Unauthorized"))
        val route = request.route.split("/")
        val limit = request.int("limit", 50)
        val offset = request.int("offset", 0)
        fun <T> collection(items: List<T>, render: (T) -> JsonObject) = obj("collection" to page(items, offset, limit).map(render),
            "next_href" to if (offset + limit < items.size) "$url/soundcloud/${request.route}?offset=${offset + limit}&limit=$limit" else null)

        return Reply(200, when {
            route == listOf("me") -> obj("kind" to "user", "id" to user.str("id")!!.toInt(), "username" to user.str("login"), "full_name" to user.str("name"))
            route == listOf("tracks") -> collection(search("tracks", request.param("q")), ::soundcloudTrack)
            route == listOf("playlists") -> collection(search("playlists", request.param("q")), ::soundcloudPlaylist)
            route == listOf("users") -> collection(search("artists", request.param("q")), ::soundcloudUser)
            route == listOf("me", "likes", "tracks") -> collection(userItems(user, "tracks"), ::soundcloudTrack)
            route == listOf("me", "playlists") -> collection(userItems(user, "playlists"), ::soundcloudPlaylist)
            route.size == 2 && route[0] == "tracks" -> soundcloudTrack(need("tracks", route[1]))
            route.size == 3 && route[0] == "tracks" && route[2] == "streams" -> {
                val track = need("tracks", route[1])
                if (track["streamable"]?.asBoolean == false) throw Refused(404, obj("code" to 404, "message" to "Not streamable"))
                obj("http_mp3_128_url" to "$url/audio/soundcloud-${track.str("id")}.wav")
            }
            route.size == 3 && route[0] == "playlists" && route[2] == "tracks" -> collection(playlistTracks(need("playlists", route[1])), ::soundcloudTrack)
            route.size == 3 && route[0] == "users" && route[2] == "tracks" -> collection(tracksBy(need("artists", route[1])), ::soundcloudTrack)
            else -> throw Refused(404, obj("code" to 404, "message" to "Not found"))
        })
    }

    private fun soundcloudTrack(track: JsonObject) = obj("kind" to "track", "id" to track.str("id")!!.toInt(),
        "title" to track.str("title"), "duration" to track["duration"].asInt * 1000, "streamable" to (track["streamable"]?.asBoolean ?: true),
        "permalink_url" to "$url/soundcloud/tracks/${track.str("id")}", "artwork_url" to image("album-${track.str("album")}"),
        "user" to soundcloudUser(artistOf(albumOf(track))))

    private fun soundcloudUser(artist: JsonObject) = obj("kind" to "user", "id" to artist.str("id")!!.toInt(), "username" to artist.str("name"),
        "avatar_url" to image("artist-${artist.str("id")}"), "permalink_url" to "$url/soundcloud/users/${artist.str("id")}")

    private fun soundcloudPlaylist(playlist: JsonObject): JsonObject {
        val tracks = playlistTracks(playlist)
        return obj("kind" to "playlist", "id" to playlist.str("id")!!.toInt(), "title" to playlist.str("name"), "track_count" to tracks.size,
            "duration" to tracks.sumOf { it["duration"].asInt } * 1000, "artwork_url" to image("playlist-${playlist.str("id")}"),
            "permalink_url" to "$url/soundcloud/playlists/${playlist.str("id")}")
    }

    // Deezer

    private fun deezer(request: Request): Reply {
        when (request.route) {
            "oauth/auth.php" -> return authorize("deezer", request)
            "oauth/access_token.php" -> {
                val (access, _) = exchange("deezer", request, request.param("app_id"), request.param("secret"))
                // The token always comes back as JSON, whatever output parameter is sent. Deezer's
                // access_token.php answers with a form-encoded access_token and expires string
                // unless output=json is given.
                return Reply(200, obj("access_token" to access, "expires" to 0))
            }
        }
        val route = request.route.split("/")
        val limit = request.int("limit", 25)
        val index = request.int("index", 0)
        fun <T> data(items: List<T>, render: (T) -> JsonObject) = obj("data" to page(items, index, limit).map(render), "total" to items.size).apply {
            if (index + limit < items.size) addProperty("next", "$url/deezer/${request.route}?index=${index + limit}&limit=$limit")
        }
        fun me() = holder("deezer", request.param("access_token")) ?: throw Refused(200, obj("error" to obj("type" to "OAuthException",
            "message" to "An active access token must be used to query information about the current user", "code" to 200)))

        return Reply(200, when {
            route == listOf("user", "me") -> me().let { obj("type" to "user", "id" to it.str("id")!!.toInt(), "name" to it.str("login")) }
            route == listOf("user", "me", "tracks") -> data(userItems(me(), "tracks"), ::deezerTrack)
            route == listOf("user", "me", "playlists") -> data(userItems(me(), "playlists"), ::deezerPlaylist)
            route.size == 2 && route[0] == "search" -> when (route[1]) {
                "track" -> data(search("tracks", request.param("q")), ::deezerTrack)
                "album" -> data(search("albums", request.param("q")), ::deezerAlbum)
                "artist" -> data(search("artists", request.param("q")), ::deezerArtist)
                else -> data(search("playlists", request.param("q")), ::deezerPlaylist)
            }
            route.size == 2 && route[0] == "track" -> deezerTrack(track("deezer", route[1]))
            route.size == 3 && route[0] == "album" && route[2] == "tracks" -> data(tracksOf(need("albums", route[1])), ::deezerTrack)
            route.size == 3 && route[0] == "playlist" && route[2] == "tracks" -> data(playlistTracks(need("playlists", route[1])), ::deezerTrack)
            route.size == 3 && route[0] == "artist" && route[2] == "albums" -> data(albumsBy(need("artists", route[1])), ::deezerAlbum)
            else -> obj("error" to obj("type" to "DataException", "message" to "no data", "code" to 800))
        })
    }

    private fun deezerPictures(key: String, name: String) = listOf("small", "medium", "big").map { "${key}_$it" to image("$name-$it") }.toTypedArray()

    private fun deezerTrack(track: JsonObject) = obj("type" to "track", "id" to serviceId("deezer", track).toLong(),
        "title" to track.str("title"), "duration" to track["duration"], "explicit_lyrics" to (track["explicit"]?.asBoolean ?: false),
        "readable" to (track["streamable"]?.asBoolean ?: true), "link" to "$url/deezer/track/${serviceId("deezer", track)}",
        "artist" to deezerArtist(artistOf(albumOf(track))), "album" to deezerAlbum(albumOf(track)))

    private fun deezerAlbum(album: JsonObject) = obj("type" to "album", "id" to album.str("id")!!.toInt(), "title" to album.str("title"),
        "link" to "$url/deezer/album/${album.str("id")}", "artist" to deezerArtist(artistOf(album)), *deezerPictures("cover", "album-${album.str("id")}"))

    private fun deezerArtist(artist: JsonObject) = obj("type" to "artist", "id" to artist.str("id")!!.toInt(), "name" to artist.str("name"),
        "link" to "$url/deezer/artist/${artist.str("id")}", *deezerPictures("picture", "artist-${artist.str("id")}"))

    private fun deezerPlaylist(playlist: JsonObject): JsonObject {
        val tracks = playlistTracks(playlist)
        return obj("type" to "playlist", "id" to playlist.str("id")!!.toInt(), "title" to playlist.str("name"), "nb_tracks" to tracks.size,
            "duration" to tracks.sumOf { it["duration"].asInt }, *deezerPictures("picture", "playlist-${playlist.str("id")}"))
    }

    // Media

    /** One second of a 440 Hz tone: 8 kHz, 16-bit mono PCM in a WAV file. */
    private fun tone(): ByteArray {
        val samples = 8000
        return ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVEfmt ".toByteArray())
            putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(samples * 2)
            for (i in 0 until samples) putShort((sin(2 * Math.PI * 440 * i / 8000) * 8000).toInt().toShort())
        }.array()
    }

    /** A small square in a colour of its own for each image name. */
    private fun picture(name: String): ByteArray {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val colour = 0x404040 or (name.hashCode() and 0xBFBFBF)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, colour)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

/** Serves the stand-in on the given port (default 0, a free one) and prints the settings that point the app at it. */
fun main(args: Array<String>) {
    val services = MusicServices()
    println("Music services at ${services.start(args.firstOrNull()?.toInt() ?: 0)}")
    services.settings().forEach { (key, value) -> println("-D$key=$value") }
}
