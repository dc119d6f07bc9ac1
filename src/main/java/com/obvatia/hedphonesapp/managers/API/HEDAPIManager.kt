/*
 * Every endpoint method builds a path, and a JSON or PNG body where needed, then goes through
 * request(). request() adds the base URL, an Accept header and the stored token, and the call is
 * enqueued on the shared OkHttpClient or, for downloads, on a client built from it. Replies come
 * back through callback objects: JSONCallback parses a JSON object or maps the status to a
 * HEDAPIException, and APIRequestListener moves delivery to the main thread. then() wraps a
 * listener so local data is saved before the caller hears of success. deviceId and meshId are
 * shared state, and analytics events pass through a queue drained by processNextEvent.
 */
package com.obvatia.hedphonesapp.managers.API

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.custom.objects.HEDManager
import com.obvatia.hedphonesapp.enums.HEDAPIError
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventState
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.DeviceVersion
import com.obvatia.hedphonesapp.model.MeshMessage
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.Video
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.HistoryItem
import com.obvatia.hedphonesapp.model.common.ProviderSession

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.Date
import java.util.LinkedList

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

import timber.log.Timber

/**
 * Client of the REST backend: accounts, devices, profiles, settings, history, playlists, mesh
 * messages, updates and analytics. Every call is asynchronous; listeners are called on the main
 * thread. The base URL is the system property "hed.api.url", read each time a URL is built, or
 * [DEFAULT_API_URL].
 */
class HEDAPIManager(context: Context) : HEDManager(context) {

    companion object {
        const val DEFAULT_API_URL = "https://api.vendor.example/v1"
        const val API_URL_PROPERTY = "hed.api.url"

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var shared: HEDAPIManager

        private val JSON_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        private val PNG_TYPE: MediaType? = "image/png".toMediaTypeOrNull()
    }

    val gson: Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(Song::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Song::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Station::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Station::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Video::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Video::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Artist::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Artist::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Album::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Album::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Playlist::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Playlist::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(HistoryItem::class.java, Common.HistoryItemDeserializer())
        .registerTypeAdapter(Date::class.java, Common.DateAdapter())
        .disableHtmlEscaping()
        .create()

    /**
     * downloadUpdate uses a client made with newBuilder, which shares this client's dispatcher, so
     * destroy cancels downloads too.
     */
    private val client = OkHttpClient()

    /**
     * The headset last added or sent; the gRPC metadata falls back to the user's first device.
     */
    var deviceId: String? = null

    /**
     * Set by HEDApplication.setMesh; mesh messages go to this mesh.
     */
    var meshId: String? = null

    /**
     * The token of the logged-in account, kept with the login data that HEDApplication stores.
     */
    val currentToken: String?
        get() = hedApplication.currentUserData.get("token")?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * Analytics events waiting to be sent, already serialized; only one is in flight at a time.
     */
    private val analyticsQueue = LinkedList<String>()
    /**
     * Read and set inside the queue lock in processNextEvent; it is volatile so that a clear from
     * a callback thread is seen by the next check.
     */
    @Volatile
    var sendingAnalytics = false

    // Account

    fun register(parameters: Map<String, Any>, listener: APIRequestListener) {
        // addClientData merges the client's details into the body. A 405 means already registered,
        // 401 unauthorized, and anything else RegisterError.
        post("auth/register", hedApplication.addClientData(parameters),
            JSONCallback(listener, HEDAPIError.RegisterError, mapOf(405 to HEDAPIError.UserAlreadyRegistered)))
    }

    fun login(parameters: Map<String, Any>, listener: APIRequestListener) {
        // 404 and 403 get their own errors; other failures are LoginError, or UnauthorizedError
        // for 401.
        post("auth/login", hedApplication.addClientData(parameters),
            JSONCallback(listener, HEDAPIError.LoginError, mapOf(404 to HEDAPIError.UserNotFound, 403 to HEDAPIError.InvalidPassword)))
    }

    fun loginWithProvider(provider: Common.LoginProvider, session: ProviderSession, listener: APIRequestListener) {
        // The session goes in as a JSON tree, so it is nested as an object rather than as a quoted
        // string.
        val parameters = mapOf("provider" to provider.value, "session" to gson.toJsonTree(session))
        post("auth/provider/login", hedApplication.addClientData(parameters),
            JSONCallback(listener, HEDAPIError.LoginError, mapOf(404 to HEDAPIError.UserNotFound)))
    }

    fun registerWithProvider(provider: Common.LoginProvider, username: String, session: ProviderSession, listener: APIRequestListener) {
        val parameters = mapOf("provider" to provider.value, "username" to username, "session" to gson.toJsonTree(session))
        post("auth/provider/register", hedApplication.addClientData(parameters),
            JSONCallback(listener, HEDAPIError.RegisterError, mapOf(405 to HEDAPIError.UserAlreadyRegistered)))
    }

    fun resetPassword(email: String, listener: APIRequestListener) {
        // No client data is added here, unlike the login and register calls.
        post("auth/reset-password", mapOf("email" to email),
            JSONCallback(listener, HEDAPIError.UserDataError, mapOf(404 to HEDAPIError.UserNotFound)))
    }

    /**
     * The request carries the token read now, so the caller may clear the login data right after.
     */
    fun logout(listener: APIRequestListener?) {
        post("auth/logout", emptyMap<String, Any>(), JSONCallback(listener, HEDAPIError.LogoutError))
        // Cleared at once, whether or not the server accepts the logout.
        deviceId = null
    }

    fun updateName(name: String, listener: APIRequestListener? = null) {
        // The stored name changes only after the server accepts it; a 405 becomes
        // MailNotValidated.
        send("account/name", "PUT", json(mapOf("name" to name)), JSONCallback(then(listener) {
            hedApplication.updateName(name)
        }, HEDAPIError.UserDataError, mapOf(405 to HEDAPIError.MailNotValidated)))
    }

    fun updatePicture(picture: Bitmap, listener: APIRequestListener?) {
        val png = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png)
        send("account/picture", "PUT", png.toByteArray().toRequestBody(PNG_TYPE), JSONCallback(then(listener) {
            hedApplication.updatePicture()
        }, HEDAPIError.UserDataError, mapOf(405 to HEDAPIError.MailNotValidated)))
    }

    fun deletePicture(listener: APIRequestListener) {
        send("account/picture", "DELETE", null, DeletePictureCallback(listener, this))
    }

    fun changeEmail(email: String, listener: APIRequestListener) {
        send("account/email", "PUT", json(mapOf("email" to email)), ChangeEmailCallback(listener))
    }

    fun changePassword(payload: Map<String, String>, listener: APIRequestListener) {
        send("account/password", "PUT", json(payload), ChangePasswordCallback(listener))
    }

    // Devices

    fun getDevices(listener: APIRequestListener? = null) {
        // On success the devices are saved, then DidLoadDevices is broadcast, then the listener
        // runs, all on the main thread.
        send("devices", "GET", null, JSONCallback(then(listener) {
            hedApplication.user.saveDevices(it)
            HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidLoadDevices.toString(), hedApplication)
        }, HEDAPIError.UserDataError))
    }

    /**
     * Adds the connected headset to the account; without one the server refuses the request.
     */
    fun addNewDevice(listener: APIRequestListener?) {
        // The id under device.deviceId, when present, becomes deviceId before the request goes out
        // and stays even if the server refuses it.
        val data = hedApplication.addDeviceData(HashMap())
        (data["device"] as? Map<*, *>)?.get("deviceId")?.let { deviceId = it.toString() }
        post("devices", data, AddNewDeviceCallback(listener))
    }

    fun removeDevice(deviceId: String, listener: APIRequestListener) {
        send("devices/${encode(deviceId)}", "DELETE", null, JSONCallback(then(listener) {
            // Only the stored id is cleared, and only when it names the removed device; the
            // parameter shadows the property, hence this.deviceId.
            if (this.deviceId == deviceId) this.deviceId = null
        }, HEDAPIError.UserDataError))
    }

    /**
     * Sends the connected headset's details; nothing is sent while none is connected.
     */
    fun sendDevice() {
        val data = hedApplication.addDeviceData(HashMap())
        // Without a device id the method returns before sending; with no listener, failures reach
        // no caller.
        val id = (data["device"] as? Map<*, *>)?.get("deviceId")?.toString() ?: return
        deviceId = id
        send("devices/${encode(id)}", "PUT", json(data), JSONCallback(null, HEDAPIError.UserDataError))
    }

    fun getDeviceProfile(deviceId: String, listener: APIRequestListener) {
        send("devices/${encode(deviceId)}/profile", "GET", null, GetDeviceProfileCallback(listener))
    }

    // Profiles, settings, history, playlists and messages

    fun getPublicProfile(id: String, listener: APIRequestListener) {
        send("profiles/${encode(id)}", "GET", null, CheckUsernameCallback(listener))
    }

    fun getPublicExtra(id: String, listener: APIRequestListener) {
        send("profiles/${encode(id)}/extra", "GET", null, JSONCallback(listener, HEDAPIError.UserDataError))
    }

    fun getSettings() {
        // Saves the settings on success; nothing is told of a failure.
        send("settings", "GET", null, JSONCallback(then(null) {
            hedApplication.user.saveSettings(it)
        }, HEDAPIError.UserDataError))
    }

    fun updateLanguageSettings(language: String, listener: APIRequestListener?) {
        send("settings", "PUT", json(mapOf("userLanguage" to language)), JSONCallback(listener, HEDAPIError.UserDataError))
    }

    fun getHistory() {
        send("history", "GET", null, JSONCallback(then(null) {
            hedApplication.user.saveHistory(it)
        }, HEDAPIError.UserDataError))
    }

    fun sendPlaylists() {
        send("playlists", "PUT", json(hedApplication.user.toPlaylists()), JSONCallback(null, HEDAPIError.UserDataError))
    }

    fun sendMessage(message: MeshMessage) {
        // Copied to a local so the null check and the URL use the same value.
        val mesh = meshId
        if (mesh == null) {
            Timber.tag("HED-API").d("No mesh to send message ${message.uid} to")
            return
        }
        // Without a listener, a failed send is reported to no caller.
        send("meshes/${encode(mesh)}/messages", "POST", json(message), JSONCallback(null, HEDAPIError.MeshDataError))
    }

    // Updates

    fun getNextUpdate(version: DeviceVersion, listener: APIRequestListener?) {
        // Example: software "2.1 beta" with no firmware gives updates/next?software=2.1%20beta; a
        // firmware value adds a second parameter.
        var path = "updates/next?software=${encode(version.software)}"
        version.firmware?.let { path += "&firmware=${encode(it)}" }
        send(path, "GET", null, GetNextUpdateCallback(listener))
    }

    /**
     * The image is saved in the cache folder; the listener finds its path under "path".
     */
    fun downloadUpdate(id: String, progressListener: ProgressListener, listener: APIRequestListener) {
        // The progress interceptor is added only to this derived client, so other requests are not
        // affected by it.
        val downloadClient = client.newBuilder()
            .addNetworkInterceptor(ProgressInterceptor(progressListener))
            .build()
        // The name depends only on the id, so downloading the same update again targets the same
        // file.
        val dataFile = File(hedApplication.cacheDir, "update-$id.bin")
        downloadClient.newCall(request("updates/${encode(id)}/download", "GET", null))
            .enqueue(DownloadUpdateCallback(listener, dataFile))
    }

    // Analytics

    /**
     * Queues an event with the client's and the connected headset's data; events are sent one at
     * a time, in order.
     */
    fun analyticsEvent(type: HEDAnalyticsEventType, state: HEDAnalyticsEventState? = null, properties: Map<out String?, Any?> = HashMap()) {
        val event = HashMap<String, Any>()
        event["type"] = type.rawValue
        state?.let { event["state"] = it.state }
        event["properties"] = properties
        event["date"] = Date()
        // The body is serialized now, so later changes to properties don't alter the queued event.
        // Client data is added first, then device data.
        val body = gson.toJson(hedApplication.addDeviceData(HashMap<String, Any?>(hedApplication.addClientData(event))))
        synchronized(analyticsQueue) {
            analyticsQueue.add(body)
        }
        // Returns at once if an earlier event is still in flight.
        processNextEvent()
    }

    /**
     * Sends the next queued event unless one is in flight; AnalyticsEventCallback clears
     * sendingAnalytics and calls this again once the server has answered.
     */
    fun processNextEvent() {
        val body = synchronized(analyticsQueue) {
            // The check and the flag set happen under one lock, so two threads can't both start a
            // send; an empty queue leaves the flag false.
            if (sendingAnalytics) return
            val next = analyticsQueue.poll() ?: return
            sendingAnalytics = true
            next
        }
        // Analytics requests use the shared client and carry the token like every other call.
        client.newCall(request("analytics/events", "POST", body.toRequestBody(JSON_TYPE)))
            .enqueue(AnalyticsEventCallback(this))
    }

    fun destroy() {
        // Cancelled calls fail with an IOException, which JSONCallback passes to its listener's
        // onFail.
        client.dispatcher.cancelAll()
    }

    // Requests

    private fun json(body: Any): RequestBody = gson.toJson(body).toRequestBody(JSON_TYPE)

    /**
     * Example: "a b+c" becomes "a+b%2Bc" from URLEncoder, then "a%20b%2Bc", because a plus sign in
     * a path does not mean a space.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun post(path: String, parameters: Map<String, Any?>, callback: CustomCallback) {
        send(path, "POST", json(parameters), callback)
    }

    private fun send(path: String, method: String, body: RequestBody?, callback: CustomCallback) {
        client.newCall(request(path, method, body)).enqueue(callback)
    }

    private fun request(path: String, method: String, body: RequestBody?): Request {
        // The property is read on every request, so setting it changes the target of the next
        // call.
        val apiURL = System.getProperty(API_URL_PROPERTY) ?: DEFAULT_API_URL
        // Paths are joined after a slash, so they must not start with one.
        val builder = Request.Builder().url("$apiURL/$path").header("Accept", "application/json")
        currentToken?.let { builder.header("token", it) }
        // OkHttp rejects a GET with a body and a POST or PUT without one, so callers pass null
        // only for GET and DELETE.
        return builder.method(method, body).build()
    }

    /**
     * Runs [save] on the main thread before the listener hears of the success.
     */
    private fun then(listener: APIRequestListener?, save: (JsonObject) -> Unit) = object : APIRequestListener() {
        override fun onSuccess(data: JsonObject) {
            // save runs on the main thread first; if it throws, the listener never hears of the
            // success.
            save(data)
            listener?.onSuccess(data)
        }

        override fun onFail(e: Exception) {
            // Failures skip save.
            listener?.onFail(e)
        }
    }

    /**
     * Hands a JSON object reply to the listener. A failed status becomes the HEDAPIError that
     * [errors] gives for its code, UnauthorizedError for 401, or [fallback].
     */
    private class JSONCallback(
        private val completion: APIRequestListener?,
        private val fallback: HEDAPIError,
        private val errors: Map<Int, HEDAPIError> = emptyMap()
    ) : CustomCallback {

        override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
            // Transport and parse errors reach the listener as the exception itself, not as a
            // HEDAPIError.
            if (e != null) {
                Timber.tag("HED-API").e("Request failed with error ${e.localizedMessage}")
                completion?.callOnFail(e)
            } else if (response != null) {
                // The endpoint's map is checked first, so it may override 401. Example: a 403 on
                // login gives InvalidPassword, and a 500 gives LoginError.
                val error = errors[response.code] ?: if (response.code == 401) HEDAPIError.UnauthorizedError else fallback
                completion?.callOnFail(HEDAPIException(error))
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            onJSONFailure(call, null, e)
        }

        override fun onResponse(call: Call, response: Response) {
            // The status code can still be read after close, because it belongs to the Response,
            // not to the body.
            if (!response.isSuccessful) {
                response.close()
                onJSONFailure(call, response, null)
                return
            }
            // An empty body counts as success with an empty object.
            val json = try {
                val text = response.body?.string() ?: ""
                // A JSON array or primitive makes asJsonObject throw, and that exception goes
                // through onJSONFailure to the listener.
                if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                onJSONFailure(call, response, e)
                return
            } finally {
                // Runs on the early return from the catch block too, so the body is always closed.
                response.close()
            }
            completion?.callOnSuccess(json)
        }
    }

    abstract class APIRequestListener {
        abstract fun onSuccess(data: JsonObject)
        abstract fun onFail(e: Exception)

        /**
         * Replies arrive on OkHttp's threads; the listener runs on the main thread, where the
         * views and Realm are used.
         */
        fun callOnSuccess(data: JsonObject) {
            // A new Handler on the main looper for each call; the listener runs later on the main
            // thread.
            Handler(Looper.getMainLooper()).post { onSuccess(data) }
        }

        fun callOnFail(e: Exception) {
            Handler(Looper.getMainLooper()).post { onFail(e) }
        }
    }

    /**
     * The message is the enum constant's name.
     */
    class HEDAPIException(var error: HEDAPIError) : Exception(error.name)

    interface ProgressListener {
        /**
         * contentLength is -1 when the server gives no length; done is true once a read reports
         * end of stream.
         */
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * Reports every read of the wrapped body to the listener, with the running byte count.
     */
    class ProgressResponseBody(private val responseBody: ResponseBody, private val progressListener: ProgressListener) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? = responseBody.contentType()

        override fun contentLength(): Long = responseBody.contentLength()

        override fun source(): BufferedSource {
            // The wrapped source is made once and cached, so repeated source() calls continue the
            // same byte count.
            return bufferedSource ?: object : ForwardingSource(responseBody.source()) {
                var totalBytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // Example: reads of 8192, 8192 and 1000 bytes, then end of stream, report
                    // 8192, 16384, 17384 and again 17384 with done true.
                    if (bytesRead != -1L) totalBytesRead += bytesRead
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                    return bytesRead
                }
            }.buffer().also { bufferedSource = it }
        }
    }
}
