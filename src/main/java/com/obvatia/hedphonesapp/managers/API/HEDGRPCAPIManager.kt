/*
 * Talks to a remote library and playback backend over one gRPC channel. It pushes the user's
 * provider libraries, music queue, playlists, audio source, repeat, shuffle, volume and playback
 * commands, and it pulls providers, current status, queue and playlists back. Every call goes
 * through an asynchronous stub, so replies arrive on a gRPC thread; each reply is either only
 * logged or posted to the main looper before it reaches the user model, Realm or the player
 * managers. connect() builds the channel and its three stubs together and disconnect() clears them
 * together, so while they are null each stub call is skipped. One server stream of events is kept
 * open while the Wi-Fi route is active, and it is reopened after it ends with the matching status
 * description.
 */
package com.obvatia.hedphonesapp.managers.API

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import com.google.protobuf.Empty
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.custom.objects.HEDManager
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.StationLibrary
import com.obvatia.hedphonesapp.model.common.Common
import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.android.AndroidChannelBuilder
import io.grpc.stub.StreamObserver
import io.realm.Realm
import timber.log.Timber
import unnamed.EventNotifierGrpc
import unnamed.LibraryAPIGrpc
import unnamed.PlaybackAPIGrpc
import unnamed.Unity
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * Building an instance opens the channel at once, so its stubs are ready right after construction.
 * The companion's shared field is lateinit, so reading it before something assigns it throws.
 */
class HEDGRPCAPIManager(val app: HEDApplication): HEDManager(app.applicationContext) {

    /**
     * Built once in init and attached to every channel that createChannel builds, so the same
     * interceptor survives reconnects.
     */
    private val grpcMetadataInterceptor: GRPCMetaDataInterceptor
    /**
     * These stubs are nullable because disconnect() clears them. Callers use ?. so a request made
     * while disconnected simply sends nothing.
     */
    private var libraryStub: LibraryAPIGrpc.LibraryAPIStub? = null
    private var playbackStub: PlaybackAPIGrpc.PlaybackAPIStub? = null
    private var eventNotifierStub: EventNotifierGrpc.EventNotifierStub? = null
    /**
     * Non-null while an event stream is treated as open. listenToUnityEvents checks it so it never
     * opens a second stream, and the observer resets it to null when the stream errors or
     * completes.
     */
    private var eventObserver: StreamObserver<Unity.UnityEvent>? = null
    /**
     * Null before connect() and after disconnect(). connect() replaces it only when it is null or
     * terminated.
     */
    private var grpcChannel: ManagedChannel? = null

    companion object {

        const val MAX_VOLUME: Int = 100
        lateinit var shared: HEDGRPCAPIManager
    }

    val gson: Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(Song::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Song::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Station::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Station::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Artist::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Artist::class.java, Common.MediaDeserializer())
        .registerTypeAdapter(Album::class.java, Common.MediaSerializer())
        .registerTypeAdapter(Album::class.java, Common.MediaDeserializer())
        .disableHtmlEscaping()
        .create()

    /**
     * The interceptor must be assigned before connect(), because createChannel attaches it and
     * would otherwise hand an unset field to the builder.
     */
    init {
        grpcMetadataInterceptor = GRPCMetaDataInterceptor(app)
        connect()
    }

    /**
     * Both system properties are read again on every channel creation. When the plaintext property
     * is absent, toBoolean() on null gives false, so TLS is the default.
     */
    private fun createChannel(): ManagedChannel {
        // The channel goes idle after 5 minutes without calls. While a connection is open it sends
        // keepalive pings every 5 minutes and drops the connection if one goes unanswered for 5
        // minutes.
        // The hed.grpc.target setting points the app at another backend, such as the stand-in on
        // this machine, which hed.grpc.plaintext=true reaches without TLS.
        return AndroidChannelBuilder.forTarget(System.getProperty("hed.grpc.target", "connect.audio-vendor.example:443"))
            .apply { if (System.getProperty("hed.grpc.plaintext").toBoolean()) usePlaintext() }
            .context(app.applicationContext)
            .idleTimeout(5, TimeUnit.MINUTES)
            .keepAliveTime(5, TimeUnit.MINUTES)
            .keepAliveTimeout(5, TimeUnit.MINUTES)
            .intercept(grpcMetadataInterceptor)
            .build()
    }

    /**
     * Returns without sending anything when toCurrentLibraries() gives null. Otherwise the string
     * goes out as UTF-8 bytes in a PROVIDERS-type message, and the outcome is only logged; the
     * caller gets no callback.
     */
    fun sendLibraries() {
        val mediaLibraries = hedApplication.user.toCurrentLibraries() ?: return
        Timber.tag("HED-API").d("GRPC - Sending User Libraries $mediaLibraries")

        try {

            val libraryMessage = Unity.LibraryMessage
                .newBuilder()
                .setType(Unity.LibraryMessage.Type.PROVIDERS)
                .setData(ByteString.copyFromUtf8(mediaLibraries))
                .build()

            // The reply's data is logged without being decoded or stored.
            libraryStub?.updateLibrary(libraryMessage, object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {

                    val reply = value?.data
                    Timber.tag("HED-API").d("GRPC - Sent libraries $reply")
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e("GRPC - Sending libraries error: $t")
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - Sending libraries completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - Sending libraries exception: $e")
        } catch (e: RejectedExecutionException) {
            Timber.tag("HED-API").e("GRPC - Sending libraries rejected exception: $e")
        }
    }

    /**
     * Shared path for every read request: the request carries only its type. Each onNext reply is
     * decoded as UTF-8 and passed to onSuccess, which runs before the log line. Errors and
     * completion are only logged, so on failure onSuccess never runs and the caller gets no error
     * signal.
     */
    private fun getLibraryRequest(type: Unity.LibraryRequest.Type, onSuccess: (String?) -> Unit) {

        try {

            val libraryRequest = Unity.LibraryRequest
                .newBuilder()
                .setType(type)
                .build()

            libraryStub?.request(libraryRequest, object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {

                    // A null reply or null data becomes null here and is passed on to onSuccess
                    // unchanged.
                    val data = value?.data?.toStringUtf8()
                    // This runs on the gRPC callback thread, so callbacks that touch UI, Realm or
                    // player managers post to the main looper themselves.
                    onSuccess(data)
                    Timber.tag("HED-API").d("GRPC - Library $type data: $data")
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e("GRPC - Library $type error: $t")
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - Library $type completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - Library $type exception: ${e.status} $e")
        }
    }

    /**
     * Expects an object whose "libraries" field is an array. For example, {"libraries":[...]} is
     * saved, while {"libraries":{}} or a missing field is ignored.
     */
    fun getLibraries() = getLibraryRequest(Unity.LibraryRequest.Type.PROVIDERS, {

        val libraries = JsonParser.parseString(it)?.asJsonObject?.get("libraries")

        if (libraries != null && libraries.isJsonArray) {
            libraries.let { saveLibraries(it.asJsonArray) }
        }
    })

    /**
     * Reads the CURRENT status and uses it only when it is a JSON object. By default the full
     * status goes to updateUnityStatus; with the flag set, only checkPlaybackState sees it. Both
     * calls run on the main thread.
     */
    private fun getLibraryStatus(checkPlaybackStateOnly : Boolean = false) = getLibraryRequest(Unity.LibraryRequest.Type.CURRENT, {

        val status = JsonParser.parseString(it)

        if (status != null && status.isJsonObject) {

            Handler(Looper.getMainLooper()).post {

                if (checkPlaybackStateOnly) {
                    HEDWifiPlayerManager.shared.checkPlaybackState(status.asJsonObject)
                } else {
                    HEDWifiPlayerManager.shared.updateUnityStatus(status.asJsonObject)
                }
            }
        }
    })

    /**
     * Sends an OFFSET request with an empty callback, so the reply only reaches the helper's log.
     */
    fun getLibraryOffset() = getLibraryRequest(Unity.LibraryRequest.Type.OFFSET, {})

    /**
     * Saves the queue only when the reply is an array, but always schedules the status refresh.
     * Both are posts to the same main looper, which runs them in order, so the queue save runs
     * before getLibraryStatus is requested.
     */
    fun getMusicQueue() = getLibraryRequest(Unity.LibraryRequest.Type.QUEUE, {
        val status = JsonParser.parseString(it)

        if (status != null && status.isJsonArray) {
            saveMusicQueue(status.asJsonArray)
        }

        Handler(Looper.getMainLooper()).post {

            // The status refresh happens only when the stored route is WIFI at the moment the
            // posted block runs.
            if (hedApplication.user.audioRoute == AudioRoute.WIFI) {
                getLibraryStatus()
            }
        }
    })

    /**
     * Replaces the whole remote queue with the user's current queue. onSuccess runs once per
     * onNext on the gRPC thread, not the main thread. onError runs on a stream error or a
     * synchronous StatusRuntimeException. If the stub is null, neither callback runs.
     */
    fun sendMusicQueue(onSuccess: () -> Unit = { }, onError: () -> Unit = { }) {

        try {
            val queue = hedApplication.user.toMusicQueue()

            val queueMessage = Unity.QueueMessage
                .newBuilder()
                .setType(Unity.QueueMessage.Type.REPLACE)
                .setData(ByteString.copyFromUtf8(queue))
                .build()

            libraryStub?.updateQueue(queueMessage, object: StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {
                    Timber.tag("HED-API").d("GRPC - Update queue: $value")
                    onSuccess()
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e("GRPC - Update queue error: $t")
                    onError()
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - Update queue completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - Update queue exception: $e")
            onError()
        }
    }

    fun sendStationLibrary(library: StationLibrary, onSuccess: () -> Unit = { }, onError: () -> Unit = { }) {

        try {

            val playlist = Unity.PlaylistMessage
                .newBuilder()
                .setType(Unity.PlaylistMessage.Type.REPLACE)
                .setData(ByteString.copyFromUtf8(gson.toJson(library)))
                .build()

            libraryStub?.updatePlaylist(playlist, object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {
                    Timber.tag("HED-API").d("GRPC - Update playlist: $value")
                    onSuccess()
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e(t, "GRPC - Update playlist error")
                    onError()
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - Update playlist completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e(e, "GRPC - Update playlist exception")
            onError()
        }
    }

    /**
     * Sends a JSON object that holds only the id, for example {"id":"abc"}, as a REPLACE-type
     * message through the same updatePlaylist call that sendStationLibrary uses.
     */
    fun deletePlaylist(id: String, onSuccess: () -> Unit = { }, onError: () -> Unit = { }) {

        try {

            // Building the payload with JsonObject escapes quotes or backslashes in the id, which
            // plain string concatenation would not.
            val json = JsonObject()
            json.addProperty("id", id)

            val playlist = Unity.PlaylistMessage
                .newBuilder()
                .setType(Unity.PlaylistMessage.Type.REPLACE)
                .setData(ByteString.copyFromUtf8(json.toString()))
                .build()

            libraryStub?.updatePlaylist(playlist, object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {
                    Timber.tag("HED-API").d("GRPC - Delete playlist: $value")
                    onSuccess()
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e(t, "GRPC - Delete playlist error")
                    onError()
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - Delete playlist completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e(e, "GRPC - Delete playlist exception")
            onError()
        }
    }

    /**
     * Saves only when the reply parses to a JSON array; any other shape is logged and dropped.
     */
    fun getPlaylists() = getLibraryRequest(Unity.LibraryRequest.Type.PLAYLIST, {

        val playlists = JsonParser.parseString(it)
        Timber.d("GRPC - get playlists: %s", it)
        if (playlists.isJsonArray) {
            savePlaylists(playlists.asJsonArray)
        }
    })

    /**
     * Pauses the local player first. If a renderer is already connected, the route is switched and
     * onSuccess fires at once, and the later gRPC reply is then ignored. Otherwise the switch and
     * onSuccess wait for the reply and run on the main thread, while onError fires on the gRPC
     * thread.
     */
    fun sendCurrentAudioRoute(
        route: AudioRoute,
        onSuccess: (AudioRoute) -> Unit = { },
        onError: (AudioRoute) -> Unit = { }
    ) {
        // Captured by the observer below. It is set to false before the call is made, so the
        // observer sees the final value.
        var requireGrpc = true

        try {
            HEDPlayerManager.shared.pause()
            // Only BLUETOOTH maps to the Bluetooth source; any other route is sent as WIFI.
            val source = if (route == AudioRoute.BLUETOOTH)
                Unity.SourceMessage.Source.BLUETOOTH
            else
                Unity.SourceMessage.Source.WIFI

            // With a renderer connected, switchPlaybackRoute and onSuccess run synchronously on
            // the caller's thread, before the source update is sent.
            if (HEDControlPointManager.shared.isRendererConnected) {
                switchPlaybackRoute(route)
                onSuccess(route)
                requireGrpc = false
            }

            val sourcePayload = Unity.SourceMessage
                .newBuilder()
                .setSource(source)
                .build()

            libraryStub?.updateSource(sourcePayload, object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {
                    Timber.tag("HED-API").d("GRPC - Send current route: $route")

                    // Runs only when the early path above did not handle the switch, so onSuccess
                    // fires at most once per call.
                    if (requireGrpc) {
                        Handler(Looper.getMainLooper()).post {
                            switchPlaybackRoute(route)
                            onSuccess(route)
                        }
                    }
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e("GRPC - Send current route error: $t")

                    if (requireGrpc) {
                        onError(route)
                    }
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - Send current route completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - Send current route exception: $e")
        }
    }

    /**
     * WIFI records the local player's current offset, so Wi-Fi playback starts there, and flags a
     * URI refresh and a volume sync. Any other route stops the Wi-Fi timer, syncs Bluetooth
     * volume, marks the local player not ready and stops the renderer. In both cases the chosen
     * route is then persisted.
     */
    fun switchPlaybackRoute(route: AudioRoute) {
        if (route == AudioRoute.WIFI) {
            HEDWifiPlayerManager.shared.setWifiRoute(true)
            HEDWifiPlayerManager.shared.shouldPlayAtOffset = true
            HEDWifiPlayerManager.shared.playOffsetAt = HEDPlayerManager.shared.currentOffset
            HEDWifiPlayerManager.shared.requireUriUpdate = true
            HEDWifiPlayerManager.shared.syncVolumeToFullFi()
        } else {
            HEDWifiPlayerManager.shared.setWifiRoute(false)
            HEDWifiPlayerManager.shared.stopTimer()
            HEDWifiPlayerManager.shared.syncVolumeToBT()
            HEDPlayerManager.shared.readyToPlay = false
            HEDControlPointManager.shared.stopMediaRendererDevice()
        }

        // The write must be inside a Realm transaction. use() closes this Realm instance after the
        // write, even if the write throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                hedApplication.user.audioRoute = route
            }
        }
    }

    /**
     * Opens the event stream only when none is tracked and the Wi-Fi route is reported as true; a
     * null result from isWifiRoute() counts as not Wi-Fi. sendPlaybackRequest calls this first, so
     * a closed stream is reopened by the next playback command.
     */
    fun listenToUnityEvents() {

        try {

            if (eventObserver == null && HEDWifiPlayerManager.shared.isWifiRoute() == true) {
                Timber.tag("HED-API").d("GRPC - Listen to events started")
                eventObserver = createObserver()
                // This is a server stream: the request is empty, and events keep arriving on the
                // observer until the stream errors or completes.
                eventNotifierStub?.listen(Empty.getDefaultInstance(), eventObserver)
            }

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - Events exception $e")
        }
    }

    /**
     * Makes sure the event stream is open, then sends the command, setting data only when it is
     * not null. Any failure stops the playback notification and reports TrackNotAvailable to the
     * player, whatever the actual cause was.
     */
    fun sendPlaybackRequest(type: Unity.PlaybackRequest.Type, data: String? = null) {

        try {

            listenToUnityEvents()
            val playbackRequest = Unity.PlaybackRequest.newBuilder()

            playbackRequest.setType(type)

            if (data != null) {
                playbackRequest.data = ByteString.copyFromUtf8(data)
            }

            playbackStub?.playbackControl(playbackRequest.build(), object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {
                    Timber.tag("HED-API").d("GRPC - $type $data")

                    // When a seek reply arrives while a seek-during-play is pending, the flag is
                    // cleared, the seek delay is applied and playback resumes. This runs on the
                    // gRPC thread.
                    if (type == Unity.PlaybackRequest.Type.PLAYBACK_SEEK && HEDWifiPlayerManager.shared.seekWhilePlaying) {
                        HEDWifiPlayerManager.shared.seekWhilePlaying = false
                        HEDWifiPlayerManager.shared.playbackDelay = HEDWifiPlayerManager.PLAYBACK_SEEK_DELAY
                        HEDWifiPlayerManager.shared.handlePlaybackPlay()
                    }
                }

                override fun onError(t: Throwable?) {
                    HEDWifiPlayerManager.shared.stopPlaybackNotification()
                    HEDPlayerManager.shared.handleError(
                        HEDPlayerManager.HEDAudioException(
                            HEDAudioError.TrackNotAvailable
                        )
                    )
                    Timber.tag("HED-API").e("GRPC - $type error $t")
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - $type completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - $type exception $e")
        }
    }

    /**
     * On the main thread, stores the libraries, then triggers a silent login, then broadcasts
     * DidLoadSessions through the player manager's context.
     */
    private fun saveLibraries(data: JsonArray) {
        Handler(Looper.getMainLooper()).post {
            hedApplication.user.saveLibraries(data)
            HEDLibraryManager.shared.silentLogin()
            HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidLoadSessions.toString(), HEDPlayerManager.shared.context.get() as Context)
        }
    }

    /**
     * Stores the playlists on the main thread, then broadcasts DidLoadPlaylists.
     */
    private fun savePlaylists(data: JsonArray) {
        Handler(Looper.getMainLooper()).post {
            hedApplication.user.savePlaylists(data)
            HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidLoadPlaylists.toString(), HEDPlayerManager.shared.context.get() as Context)
        }
    }

    /**
     * Posts the same DidLoadSessions notification that saveLibraries sends, so observers of that
     * notification also see queue loads.
     */
    private fun saveMusicQueue(queue: JsonArray) {
        Handler(Looper.getMainLooper()).post {
            hedApplication.user.saveMusicQueue(queue)
            HEDApplication.broadcast(HEDApplicationObserver.HEDApplicationNotifications.DidLoadSessions.toString(), HEDPlayerManager.shared.context.get() as Context)
        }
    }

    /**
     * Sends the data string as-is as the volume payload. Unlike sendPlaybackRequest, it does not
     * open the event stream, and its errors are only logged, without notifying the player.
     */
    fun updateVolume(data: String) {
        val type = Unity.PlaybackRequest.Type.PLAYBACK_VOLUME

        try {
            val playbackRequest = Unity.PlaybackRequest.newBuilder()

            playbackRequest.setType(type)
            playbackRequest.data = ByteString.copyFromUtf8(data)

            playbackStub?.playbackControl(playbackRequest.build(), object : StreamObserver<Unity.ActionReply> {
                override fun onNext(value: Unity.ActionReply?) {
                    Timber.tag("HED-API").d("GRPC - $type $data")
                }

                override fun onError(t: Throwable?) {
                    Timber.tag("HED-API").e("GRPC - $type error $t")
                }

                override fun onCompleted() {
                    Timber.tag("HED-API").d("GRPC - $type completed")
                }

            })

        } catch (e: StatusRuntimeException) {
            Timber.tag("HED-API").e("GRPC - Playback volume exception $e")
        }
    }

    /**
     * Converts the loop mode through asRepeatMessageMode. Reply, error and completion are all only
     * logged.
     */
    fun setRepeat(mode: LoopMode) {

        val repeat = Unity.RepeatMessage.newBuilder()
            .setMode(mode.asRepeatMessageMode)
            .build()

        libraryStub?.updateRepeat(repeat, object : StreamObserver<Unity.ActionReply> {
            override fun onNext(value: Unity.ActionReply?) {
                Timber.tag("HED-API").d("GRPC - set repeat %s", mode)
            }

            override fun onError(t: Throwable?) {
                Timber.tag("HED-API").e(t, "GRPC - set repeat error")
            }

            override fun onCompleted() {
                Timber.tag("HED-API").d("GRPC - set repeat %s completed", mode)
            }

        })
    }

    /**
     * onSuccess runs only from onCompleted, posted to the main thread, so it never runs on error.
     * After enabling shuffle, the current status is read again.
     */
    fun setShuffle(enabled: Boolean, onSuccess: (() -> Unit)? = null) {

        val shuffle = Unity.ShuffleMessage.newBuilder()
            .setMode(if (enabled) Unity.ShuffleMessage.Mode.ON else Unity.ShuffleMessage.Mode.OFF)
            .build()

        libraryStub?.updateShuffle(shuffle, object : StreamObserver<Unity.ActionReply> {
            override fun onNext(value: Unity.ActionReply?) {
                Timber.tag("HED-API").d("GRPC - set shuffle %s", enabled)
            }

            override fun onError(t: Throwable?) {
                Timber.tag("HED-API").e(t, "GRPC - set shuffle error")
            }

            override fun onCompleted() {
                Timber.tag("HED-API").d("GRPC - set shuffle %s completed", enabled)
                Handler(Looper.getMainLooper()).post {
                    onSuccess?.invoke()

                    if (enabled) {
                        getLibraryStatus()
                    }
                }
            }

        })
    }

    /**
     * Each event is posted to the main looper for the Wi-Fi player to handle. When the stream
     * ends, the tracked observer is cleared so a later listenToUnityEvents call can open a new
     * one.
     */
    private fun createObserver() = object : StreamObserver<Unity.UnityEvent> {
        override fun onNext(value: Unity.UnityEvent) {
            Handler(Looper.getMainLooper()).post { HEDWifiPlayerManager.shared.handleWifiEvents(value) }
        }

        override fun onError(throwable: Throwable) {
            Timber.tag("HED-API").e("GRPC - Events $throwable")
            // Must be cleared before any reopen, because listenToUnityEvents refuses to start
            // while eventObserver is set.
            eventObserver = null

            // If the description is null, the case-insensitive equals below returns false, so the
            // stream is not reopened.
            val status = Status.fromThrowable(throwable)

            // If the Wi-Fi route is still active and the stream ended,
            // set up a new event observer
            if (HEDWifiPlayerManager.shared.isWifiRoute() == true &&
                status.description.equals("End of stream or IOException", ignoreCase = true)
            ) {
                Handler(Looper.getMainLooper()).post {
                    listenToUnityEvents()
                }
            }
        }

        override fun onCompleted() {
            eventObserver = null
            Timber.tag("HED-API").d("GRPC - Events completed")
        }
    }

    /**
     * Reads the "provider" field and returns the Common.Provider constant whose name matches it in
     * any letter case, for example "abc" matching a constant named ABC. It returns null when the
     * field is missing or nothing matches.
     */
    fun getProvider(data: JsonObject): Common.Provider? {

        val provider: String? = data.get("provider")?.asString

        if (provider != null) {
            for (item in Common.Provider.values()) {
                if (item.name.equals(provider, ignoreCase = true)) {
                    return item
                }
            }
        }

        return null
    }

    /**
     * Builds a new channel and stubs only when there is none or the old one has terminated. A
     * channel that is shutting down but not yet terminated is kept.
     */
    private fun connect() {

        if (grpcChannel == null || grpcChannel!!.isTerminated) {
            grpcChannel = createChannel()
            libraryStub = LibraryAPIGrpc.newStub(grpcChannel)
            playbackStub = PlaybackAPIGrpc.newStub(grpcChannel)
            eventNotifierStub = EventNotifierGrpc.newStub(grpcChannel)
        }
    }

    /**
     * shutdownNow cancels calls in flight, so their observers receive errors; this includes the
     * event stream, whose onError clears eventObserver.
     */
    private fun disconnect() {
        grpcChannel?.shutdownNow()
        libraryStub = null
        playbackStub = null
        eventNotifierStub = null
        grpcChannel = null
    }

    /**
     * Because disconnect() nulls the channel, calling this after stop() builds a fresh channel and
     * new stubs.
     */
    fun start() {
        connect()
    }

    /**
     * After this, every stub call is skipped until start() runs.
     */
    fun stop() {
        disconnect()
    }
}
