/*
 * Stand-in for the app's REST backend (https://api.vendor.example/v1), which can't be had here.
 * A small HTTP server on this machine (the JDK's com.sun.net.httpserver) that keeps accounts,
 * devices, settings, history, playlists, mesh messages, firmware releases and analytics events in
 * memory and checks every request it gets. HEDAPIManager reaches it when the system property
 * hed.api.url is set to [RestBackend.url]. Start it with RestBackend().start(port) (0 picks a free
 * port), or from the command line with main(port).
 *
 * Replies: 400 for a malformed request, 401 without a valid token, 403 for a wrong password or
 * sign-in token, 404 for an unknown account, device or file, and 405 where the mail address is
 * taken or not validated yet. Mails (address validation, password reset) go to [outbox].
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class RestBackend {

    class Account(val id: String, var email: String, val username: String) {
        var name = ""
        var mood: String? = null
        var passwordHash: String? = null
        var validated = false
        var picture: ByteArray? = null
        val providers = HashSet<String>()
        val devices = LinkedHashMap<String, JsonObject>()
        val settings = JsonObject()
        val history = LinkedHashMap<String, Pair<JsonObject, Int>>()
    }

    class Mail(val to: String, val subject: String, val code: String)

    class Release(val id: String, val software: String, val firmware: String?, val image: ByteArray)

    private class Reply(val code: Int, val body: Any? = null, val type: String = "application/json")

    private class Refused(val code: Int, message: String) : Exception(message)

    private val accounts = LinkedHashMap<String, Account>()
    private val tokens = HashMap<String, String>()
    private val validationCodes = HashMap<String, String>()
    private val resetCodes = HashMap<String, String>()
    val meshMessages = HashMap<String, MutableList<JsonObject>>()
    val outbox = ArrayList<Mail>()
    val analyticsEvents = CopyOnWriteArrayList<JsonObject>()
    val releases = arrayListOf(
        release("1.1.0", "fw-1.1"), release("1.2.0", "fw-1.2"), release("2.0.0", "fw-2.0")
    )

    private var server: HttpServer? = null
    val port: Int get() = server?.address?.port ?: -1
    val url: String get() = "http://127.0.0.1:$port/v1"

    fun start(port: Int = 0): RestBackend {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        httpServer.executor = Executors.newCachedThreadPool()
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * Registers a headset on an account, as the app does once it is connected to one.
     */
    @Synchronized
    fun addDevice(email: String, deviceId: String, name: String) {
        val account = accounts.values.first { it.email == email }
        account.devices[deviceId] = JsonObject().apply { addProperty("deviceId", deviceId); addProperty("name", name) }
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = exchange.requestBody.readBytes()
            synchronized(this) { route(exchange, body) }
        } catch (refused: Refused) {
            Reply(refused.code, JsonObject().apply { addProperty("error", refused.message) })
        } catch (e: Exception) {
            Reply(400, JsonObject().apply { addProperty("error", e.toString()) })
        }
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            else -> body.toString().toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange, body: ByteArray): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val token = exchange.requestHeaders.getFirst("token")
        fun json() = JsonParser.parseString(String(body)).asJsonObject
        fun account() = tokens[token]?.let { accounts[it] } ?: throw Refused(401, "not logged in")

        if (path.size == 2 && path[0] == "avatars" && method == "GET") {
            val picture = accounts[path[1].removeSuffix(".png")]?.picture ?: throw Refused(404, "no picture")
            return Reply(200, picture, "image/png")
        }
        if (path.firstOrNull() != "v1") throw Refused(404, "unknown path")
        val route = path.drop(1)
        val key = "$method ${route.joinToString("/")}"

        return when {
            key == "POST auth/register" -> register(json())
            key == "POST auth/login" -> login(json())
            key == "POST auth/provider/login" -> providerLogin(json())
            key == "POST auth/provider/register" -> providerRegister(json())
            key == "POST auth/reset-password" -> resetPassword(json())
            key == "POST auth/reset-password/confirm" -> confirmReset(json())
            key == "GET auth/validate" -> validate(query["code"])
            key == "POST auth/logout" -> { account(); tokens.remove(token); Reply(200, JsonObject()) }
            key == "PUT account/name" -> changeName(account(), json())
            key == "PUT account/picture" -> changePicture(account(), body)
            key == "DELETE account/picture" -> changePicture(account(), null)
            key == "PUT account/email" -> changeEmail(account(), json())
            key == "PUT account/password" -> changePassword(account(), json())
            key == "GET devices" -> Reply(200, devices(account()))
            key == "POST devices" -> addDevice(account(), json())
            route.size == 2 && route[0] == "devices" -> device(account(), method, route[1], body)
            route.size == 3 && route[0] == "devices" && route[2] == "profile" && method == "GET" ->
                Reply(200, JsonObject().apply { add("profile", profile(owner(route[1]))) })
            route.size == 2 && route[0] == "profiles" && method == "GET" -> {
                account()
                Reply(200, JsonObject().apply { add("profile", profile(accountById(route[1]))) })
            }
            route.size == 3 && route[0] == "profiles" && route[2] == "extra" && method == "GET" -> {
                account()
                Reply(200, JsonObject().apply { add("extra", extra(accountById(route[1]))) })
            }
            key == "GET settings" -> Reply(200, JsonObject().apply { add("settings", account().settings) })
            key == "PUT settings" -> changeSettings(account(), json())
            key == "PUT playlists" -> {
                val playlists = json().get("playlists") as? JsonArray ?: throw Refused(400, "playlists missing")
                account().settings.add("playlists", playlists)
                Reply(200, JsonObject())
            }
            key == "GET history" -> Reply(200, history(account()))
            route.size == 3 && route[0] == "meshes" && route[2] == "messages" && method == "POST" -> meshMessage(account(), route[1], json())
            key == "GET updates/next" -> nextUpdate(account(), query)
            route.size == 3 && route[0] == "updates" && route[2] == "download" && method == "GET" -> {
                account()
                Reply(200, releases.firstOrNull { it.id == route[1] }?.image ?: throw Refused(404, "no such update"), "application/octet-stream")
            }
            key == "POST analytics/events" -> analyticsEvent(tokens[token]?.let { accounts[it] }, json())
            else -> throw Refused(404, "unknown path")
        }
    }

    // Accounts

    private fun register(request: JsonObject): Reply {
        val email = email(request)
        val password = string(request, "password")
        if (password.length < 8) throw Refused(400, "password too short")
        val account = newAccount(email, string(request, "username"))
        account.name = request.get("name")?.asString ?: ""
        account.passwordHash = hash(account.id, password)
        sendValidation(account)
        return loggedIn(account)
    }

    private fun login(request: JsonObject): Reply {
        val account = accounts.values.firstOrNull { it.email.equals(email(request), true) } ?: throw Refused(404, "unknown user")
        if (account.passwordHash != hash(account.id, string(request, "password"))) throw Refused(403, "wrong password")
        return loggedIn(account)
    }

    private fun providerLogin(request: JsonObject): Reply {
        val provider = string(request, "provider")
        val email = providerEmail(provider, request.getAsJsonObject("session"))
        val account = accounts.values.firstOrNull { it.email.equals(email, true) && provider.lowercase() in it.providers }
            ?: throw Refused(404, "unknown user")
        return loggedIn(account)
    }

    private fun providerRegister(request: JsonObject): Reply {
        val provider = string(request, "provider")
        val email = providerEmail(provider, request.getAsJsonObject("session"))
        val account = newAccount(email, string(request, "username"))
        account.providers.add(provider.lowercase())
        // The provider has checked the address already.
        account.validated = true
        return loggedIn(account)
    }

    /**
     * The one check of a sign-in provider's token: the stand-ins of the sign-in services hand out
     * "<provider>:<account>" (the account being its mail address), and the provider must be the
     * one named in the request, in any case.
     */
    private fun providerEmail(provider: String, session: JsonObject?): String {
        val token = session?.get("accessToken")?.asString ?: session?.get("authorizationCode")?.asString
            ?: throw Refused(400, "no provider token")
        val email = token.substringAfter(':', "")
        if (!token.substringBefore(':').equals(provider, true) || email.isBlank()) throw Refused(403, "invalid provider token")
        return email
    }

    private fun resetPassword(request: JsonObject): Reply {
        val account = accounts.values.firstOrNull { it.email.equals(email(request), true) } ?: throw Refused(404, "unknown user")
        val code = UUID.randomUUID().toString()
        resetCodes[code] = account.id
        outbox.add(Mail(account.email, "reset", code))
        return Reply(200, JsonObject())
    }

    private fun confirmReset(request: JsonObject): Reply {
        val account = resetCodes.remove(string(request, "code"))?.let { accounts[it] } ?: throw Refused(404, "unknown code")
        val password = string(request, "password")
        if (password.length < 8) throw Refused(400, "password too short")
        account.passwordHash = hash(account.id, password)
        return Reply(200, JsonObject())
    }

    private fun validate(code: String?): Reply {
        val account = validationCodes.remove(code)?.let { accounts[it] } ?: throw Refused(404, "unknown code")
        account.validated = true
        return Reply(200, JsonObject())
    }

    private fun changeName(account: Account, request: JsonObject): Reply {
        if (!account.validated) throw Refused(405, "mail not validated")
        account.name = string(request, "name")
        return Reply(200, JsonObject().apply { add("profile", profile(account)) })
    }

    private fun changePicture(account: Account, png: ByteArray?): Reply {
        if (!account.validated) throw Refused(405, "mail not validated")
        if (png != null && (png.size < 8 || !png.copyOf(8).contentEquals(PNG_SIGNATURE))) throw Refused(400, "not a PNG image")
        account.picture = png
        return Reply(200, JsonObject().apply { add("profile", profile(account)) })
    }

    private fun changeEmail(account: Account, request: JsonObject): Reply {
        val email = email(request)
        if (accounts.values.any { it !== account && it.email.equals(email, true) }) throw Refused(405, "address already registered")
        account.email = email
        account.validated = false
        sendValidation(account)
        return Reply(200, JsonObject())
    }

    private fun changePassword(account: Account, request: JsonObject): Reply {
        if (account.passwordHash != hash(account.id, string(request, "password_old"))) throw Refused(403, "wrong password")
        val password = string(request, "password")
        if (password != string(request, "password_match") || password.length < 8) throw Refused(400, "new password refused")
        account.passwordHash = hash(account.id, password)
        return Reply(200, JsonObject())
    }

    private fun changeSettings(account: Account, request: JsonObject): Reply {
        for ((name, value) in request.entrySet()) {
            if (name == "userLanguage" && !(value.isJsonPrimitive && value.asJsonPrimitive.isString)) throw Refused(400, "bad language")
            account.settings.add(name, value)
        }
        return Reply(200, JsonObject().apply { add("settings", account.settings) })
    }

    // Devices

    private fun devices(account: Account) = JsonObject().apply {
        add("devices", JsonArray().apply { account.devices.values.forEach { add(it) } })
    }

    private fun addDevice(account: Account, request: JsonObject): Reply {
        val device = checkedDevice(request)
        accounts.values.forEach { it.devices.remove(device.get("deviceId").asString) }
        account.devices[device.get("deviceId").asString] = device
        return Reply(200, devices(account))
    }

    private fun device(account: Account, method: String, deviceId: String, body: ByteArray): Reply {
        if (deviceId !in account.devices) throw Refused(404, "unknown device")
        when (method) {
            "PUT" -> {
                val device = checkedDevice(JsonParser.parseString(String(body)).asJsonObject)
                if (device.get("deviceId").asString != deviceId) throw Refused(400, "device id differs")
                account.devices[deviceId] = device
            }
            "DELETE" -> account.devices.remove(deviceId)
            else -> throw Refused(404, "unknown path")
        }
        return Reply(200, devices(account))
    }

    private fun checkedDevice(request: JsonObject): JsonObject {
        val device = request.getAsJsonObject("device") ?: throw Refused(400, "device missing")
        string(device, "deviceId")
        string(device, "name")
        return device
    }

    private fun owner(deviceId: String) = accounts.values.firstOrNull { deviceId in it.devices } ?: throw Refused(404, "unknown device")

    // Profiles, history, messages

    private fun accountById(id: String) = accounts[id] ?: throw Refused(404, "unknown user")

    private fun profile(account: Account) = JsonObject().apply {
        addProperty("_id", account.id)
        addProperty("username", account.username)
        addProperty("name", account.name)
        addProperty("mood", account.mood)
        addProperty("picture", account.picture?.let { "http://127.0.0.1:$port/avatars/${account.id}.png" })
    }

    private fun extra(account: Account) = JsonObject().apply {
        account.history.values.maxByOrNull { it.second }?.let { add("top", it.first) }
        addProperty("plays", account.history.values.sumOf { it.second })
    }

    private fun history(account: Account) = JsonObject().apply {
        add("history", JsonArray().apply {
            account.history.values.sortedByDescending { it.second }.forEach { (song, hits) ->
                add(JsonObject().apply { add("song", song); addProperty("hits", hits) })
            }
        })
    }

    private fun meshMessage(account: Account, meshId: String, message: JsonObject): Reply {
        string(message, "uid")
        message.get("payload")?.takeIf { it.isJsonPrimitive } ?: throw Refused(400, "payload missing")
        val type = message.get("type")?.asInt ?: throw Refused(400, "type missing")
        if (type !in 0..2) throw Refused(400, "unknown message type")
        message.get("sender")?.asInt ?: throw Refused(400, "sender missing")
        message.addProperty("userId", account.id)
        meshMessages.getOrPut(meshId) { ArrayList() }.add(message)
        return Reply(200, JsonObject().apply { add("message", message) })
    }

    // Updates and analytics

    private fun nextUpdate(account: Account, query: Map<String, String>): Reply {
        val software = query["software"]?.takeIf { VERSION.matches(it) } ?: throw Refused(400, "bad version")
        val sorted = releases.sortedWith { a, b -> compareVersions(a.software, b.software) }
        return Reply(200, JsonObject().apply {
            sorted.firstOrNull { compareVersions(it.software, software) > 0 }?.let { add("updateVersion", version(it)) }
            sorted.lastOrNull()?.let { add("lastUpdateVersion", version(it)) }
        })
    }

    private fun version(release: Release) = JsonObject().apply {
        addProperty("software", release.software)
        addProperty("firmware", release.firmware)
        addProperty("id", release.id)
    }

    private fun analyticsEvent(account: Account?, event: JsonObject): Reply {
        val type = string(event, "type")
        if (!Regex("[a-z_]+").matches(type)) throw Refused(400, "bad event type")
        val properties = event.get("properties") as? JsonObject ?: throw Refused(400, "properties missing")
        analyticsEvents.add(event)
        // Played songs make up the account's history and its most played song.
        val song = properties.get("song") as? JsonObject
        if (account != null && type == "library_play" && song != null) {
            val songKey = "${string(song, "provider")}:${string(song, "id")}"
            account.history[songKey] = song to ((account.history[songKey]?.second ?: -1) + 1)
        }
        return Reply(200, JsonObject())
    }

    // Helpers

    private fun newAccount(email: String, username: String): Account {
        if (accounts.values.any { it.email.equals(email, true) }) throw Refused(405, "address already registered")
        if (username.isBlank() || accounts.values.any { it.username == username }) throw Refused(400, "username taken")
        val account = Account(UUID.randomUUID().toString().replace("-", "").substring(0, 24), email, username)
        accounts[account.id] = account
        return account
    }

    private fun sendValidation(account: Account) {
        val code = UUID.randomUUID().toString()
        validationCodes[code] = account.id
        outbox.add(Mail(account.email, "validate", code))
    }

    private fun loggedIn(account: Account): Reply {
        val token = UUID.randomUUID().toString()
        tokens[token] = account.id
        return Reply(200, JsonObject().apply {
            addProperty("_id", account.id)
            addProperty("token", token)
            add("account", JsonObject().apply {
                addProperty("email", account.email)
                addProperty("username", account.username)
                addProperty("name", account.name)
                addProperty("mood", account.mood)
                addProperty("validated", account.validated)
            })
            add("permissions", JsonObject().apply { addProperty("location", false) })
        })
    }

    private fun string(json: JsonObject, name: String): String {
        val value: JsonElement? = json.get(name)
        if (value == null || !value.isJsonPrimitive || !value.asJsonPrimitive.isString) throw Refused(400, "$name missing")
        return value.asString
    }

    private fun email(json: JsonObject): String {
        val email = string(json, "email")
        if (!EMAIL.matches(email)) throw Refused(400, "bad email")
        return email
    }

    private fun hash(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    private fun release(software: String, firmware: String): Release {
        // The image is a made-up payload whose length the download reports.
        val image = ByteArray(64 * 1024) { i -> (i * 31 + software.hashCode()).toByte() }
        return Release(UUID.nameUUIDFromBytes(software.toByteArray()).toString(), software, firmware, image)
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val VERSION = Regex("\\d+(\\.\\d+)*(-.*)?")
        private val PNG_SIGNATURE = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

        /**
         * Compares dotted versions part by part, ignoring a "-suffix".
         */
        fun compareVersions(a: String, b: String): Int {
            val pa = a.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
            val pb = b.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(pa.size, pb.size)) {
                val c = (pa.getOrElse(i) { 0 }).compareTo(pb.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = RestBackend().start(args.firstOrNull()?.toInt() ?: 8080)
            println("REST backend stand-in at ${backend.url}")
        }
    }
}
