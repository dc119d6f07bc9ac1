/*
 * Tracks one network audio renderer, the headphones, through a UPnP control point and sends
 * AVTransport and RenderingControl actions to it. The device's Wi-Fi IP arrives over BLE; it
 * starts the control point, then either picks a renderer already discovered at that IP or pins the
 * description URL built from it. Playback calls chain through result callbacks: Stop, then
 * SetAVTransportURI, then Play, then optionally Pause and Seek. Renderer events parsed from XML
 * drive the Wi-Fi player state, so the flags pendingOffset and hasManuallyStopped link the
 * commands sent here to the events that come back. Control point callbacks are posted to the
 * main-looper handler.
 */
package com.obvatia.hedphonesapp.managers.upnp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.custom.extensions.convertXmlToJson
import com.obvatia.hedphonesapp.custom.extensions.formatToDigitalClock
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueStringExtra
import com.obvatia.hedphonesapp.custom.extensions.toSeconds
import com.obvatia.hedphonesapp.custom.objects.HEDManager
import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager
import com.obvatia.hedphonesapp.model.MediaRenderer
import com.obvatia.hedphonesapp.model.safeAvTransportId
import com.obvatia.hedphonesapp.model.safeRenderingControlId
import com.obvatia.hedphonesapp.model.common.Common
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import net.jaltavia.upnp.ControlPoint
import net.jaltavia.upnp.ControlPointFactory
import net.jaltavia.upnp.Device
import net.jaltavia.upnp.Service
import timber.log.Timber

/**
 * The base class supplies the context and hedApplication used for broadcasts and the BLE observer
 * registration.
 */
class HEDControlPointManager(c: Context) : HEDManager(c) {
    companion object {
        /**
         * Must be assigned before any use, since it is a lateinit property with no initializer
         * here.
         */
        lateinit var shared: HEDControlPointManager

        const val MEDIA_SERVER_DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaServer"
        const val MEDIA_RENDERER_DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer"
        const val MAX_VOLUME = 100
        /**
         * Wait after a PAUSED_PLAYBACK event before seeking to a pending offset.
         */
        private const val SEEK_DELAY = 600L
        /**
         * Wait after a successful Seek before asking the renderer for its real position.
         */
        private const val SEEK_SYNC_DELAY = 1500L
        /**
         * Grace period after the renderer is lost before DidLoseUPnPConnection is broadcast;
         * rediscovery within it cancels the broadcast.
         */
        private const val RECONNECTION_TIMEOUT_MS = 5000L
    }

    /**
     * Null until setup succeeds and again after resetControlPoint, so every use goes through a
     * safe call and does nothing while it is null.
     */
    private var controlPoint: ControlPoint? = null
    /**
     * Wi-Fi IP reported by the headphones over BLE; it is the only IP that isUnityDevice accepts.
     */
    private var deviceIp: String? = null
    /**
     * The selected renderer; all actions go to it, and while it is null they are silently dropped.
     */
    private var mediaRenderer: MediaRenderer? = null
        set(value) {
            // Moves the control point event subscription from the old renderer to the new one, so
            // only one renderer object receives events at a time.
            field?.let {
                controlPoint?.removeEventListener(it)
            }
            field = value
            value?.let {
                controlPoint?.addEventListener(it)
            }

            // Posted because LiveData.value may only be set on the main thread, and the setter can
            // run from other threads.
            handler.post {
                _connectionState.value = mediaRenderer != null
            }

            // Fires on every non-null assignment, including re-selecting the same device on
            // rediscovery.
            if (mediaRenderer != null) {
                HEDApplication.broadcast(
                    HEDPlayerNotifications.DidConnectUPnP.toString(),
                    context.get()
                )
            }
        }
    /**
     * Seconds to seek to once a freshly started track has been paused; null means no deferred
     * seek. It is set in prepareAndPlayUri and consumed by the PAUSED_PLAYBACK event.
     */
    private var pendingOffset: Int? = null
    /**
     * Set when a Stop sent from here succeeds, so the following STOPPED event is not taken as the
     * natural end of a track, which would auto-advance the queue.
     */
    private var hasManuallyStopped = false
    /**
     * Main-looper handler; control point commands, provider callbacks and all delayed retries run
     * through it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads false until the first posted connection update has run.
     */
    val isRendererConnected: Boolean
        get() = _connectionState.value ?: false


    /**
     * Scheduled by onLost and cancelled by onDiscover.
     */
    private val reconnectionTimeout = Runnable {
        HEDApplication.broadcast(
            HEDPlayerNotifications.DidLoseUPnPConnection.toString(),
            context.get()
        )
    }

    /**
     * Reacts only to BLE value updates of the WLanIP characteristic; any such update, even one
     * repeating the same IP, re-runs setup and renderer selection.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.getHEDBluetoothNotificationAction()
            if (action == HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue) {
                // Non-null is asserted here because the action was already read from this intent.
                val characteristic = intent!!.getHEDCharacteristicExtra()
                // The headphones report their Wi-Fi IP address over BLE
                if (characteristic == HEDBluetoothManager.HEDCharacteristic.WLanIP) {
                    val value = intent.getHEDValueStringExtra()
                    setDeviceIp(value)
                }
            }
        }
    }

    init {
        // Registers the receiver with the application for BLE value updates; destroy removes it.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            hedApplication,
            bluetoothReceiver, listOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )
    }

    private val _connectionState = MutableLiveData(false)
    val connectionState: LiveData<Boolean> = _connectionState

    /**
     * Order matters: the control point must exist before checkConnectionToFoundDevices can search
     * its device list or pin a location.
     */
    private fun setDeviceIp(value: String?) {
        deviceIp = value
        setup()
        checkConnectionToFoundDevices()
    }

    val lastKnownUri: String?
        get() = mediaRenderer?.lastKnownUri

    /**
     * Creates the control point only once; later calls do nothing while it exists.
     */
    fun setup() {
        try {
            if (controlPoint == null) {
                Timber.tag("HED-UPNP").d("Initialize control point")
                // The assignment happens only after apply finishes, so if initialize throws,
                // controlPoint stays null and the next setup retries from scratch.
                controlPoint = ControlPointFactory.create(
                    executor = { command -> handler.post { command.run() } }
                ).apply {
                    // The listeners are attached before initialize so that no early discovery or
                    // event callback is missed.
                    addEventListener(eventListener)
                    addDiscoveryListener(discoveryListener)
                    initialize()
                }
            }
        } catch (e: IllegalStateException) {
            // The failure is only logged; callers carry on with a null control point and their
            // calls become no-ops.
            Timber.tag("HED-UPNP")
                .d("Control point initialization failed: $e")

        }
    }

    /**
     * Pins the renderer by IP only when deviceIp is already known from BLE.
     */
    fun start() {
        setup()
        connectToDeviceByIp()
    }

    /**
     * Keeps the control point object so that start can reuse it; clearing the renderer also
     * detaches its event listener and posts a disconnected state.
     */
    fun stop() {
        controlPoint?.stop()
        mediaRenderer = null
    }


    /**
     * Stop and start in sequence, so the renderer is dropped and then looked up again by IP.
     */
    fun restart() {
        stop()
        start()
    }

    /**
     * The Stop action is sent before resetControlPoint because clearing the renderer first would
     * turn stopPlayback into a no-op.
     */
    fun destroy() {
        stopMediaRendererDevice()
        resetControlPoint()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(
            hedApplication,
            bluetoothReceiver
        )
    }

    /**
     * Unlike stop, drops the control point completely, so the next setup builds a new one.
     */
    fun resetControlPoint() {
        Timber.tag("HED-UPNP").d("Terminate control point")
        controlPoint?.terminate()
        controlPoint = null
        mediaRenderer = null
    }

    fun addDiscoverListener(listener: ControlPoint.DiscoveryListener) {
        controlPoint?.addDiscoveryListener(listener)
    }

    fun removeDiscoveryListener(listener: ControlPoint.DiscoveryListener) {
        controlPoint?.removeDiscoveryListener(listener)
    }

    /**
     * Returns null when no control point exists, otherwise the result of tryAddDevice.
     */
    fun addDevice(deviceId: String, location: String): Unit? {
        return controlPoint?.let {
            it.tryAddDevice(deviceId, location)
        }
    }

    fun connectToDeviceByIp() {
        deviceIp?.let {
            // The port and path are fixed, so only the host part comes from the BLE value.
            val location = "http://$it:49494/description.xml"
            controlPoint?.tryAddPinnedDevice(location)
        }
    }

    /**
     * Matches the UDN in the discovered list first, then falls back to the control point's own
     * lookup.
     */
    fun getDevice(deviceId: String): Device? {
        return controlPoint?.deviceList?.firstOrNull { deviceId == it.udn } ?: controlPoint?.getDevice(deviceId)
    }

    /**
     * Returns the list of discovered devices.
     *
     * @return list of discovered devices
     */
    val discoveredDevices: List<Device>
        get() = controlPoint?.deviceList ?: emptyList()

    /**
     * Accepts a device only when its model name, its manufacturer URL and its IP all match; a null
     * deviceIp rejects every device.
     */
    private fun isUnityDevice(device: Device): Boolean {
        return device.modelName.contains("Unity") && device.manufactureUrl?.contains("audiomaker.example") == true && device.ipAddress == deviceIp && deviceIp != null
    }

    fun stopMediaRendererDevice() {
        stopPlayback()
    }

    // Re-selects the media renderer matching the current device IP
    private fun checkConnectionToFoundDevices() {
        // Already on the right device, so nothing to do; this also returns early when both the
        // renderer IP and deviceIp are null.
        if (mediaRenderer?.device?.ipAddress == deviceIp) {
            return
        }

        // Takes the first discovered device that passes isUnityDevice; any further matches are
        // ignored.
        val deviceList = controlPoint?.deviceList
        val unityDevice = deviceList?.firstOrNull { device ->
            isUnityDevice(device)
        }
        // Assigning through the setter re-wires the event listener and broadcasts the connection.
        mediaRenderer = unityDevice?.let { MediaRenderer(it) }

        // unityDevice not found, so we will connect by IP
        if (mediaRenderer == null) {
            // With no match yet, the pinned description URL lets discoveryListener select the
            // device once it is fetched.
            connectToDeviceByIp()
        }
    }

    private fun sendActionToRenderer(
        action: String,
        params: Map<String, String>,
        onResult: ((Map<String, String>) -> Unit)? = null,
        onError: ((IOException) -> Unit)? = null,
    ) {
        // With no renderer set, neither onResult nor onError is ever called, so chained steps
        // simply stop.
        mediaRenderer?.sendAction(action, params, onResult, onError)
    }

    fun setCurrentSongUriToRenderer(
        shouldPlay: Boolean = false,
        isNew: Boolean = true,
        offset: Int = 0,
        upnpAck: (() -> Unit)? = null
    ) {
        // Read up front; only the default branch uses it, since streaming providers resolve their
        // URL on demand.
        val stringURL = HEDPlayerManager.shared.currentPlayableItem?.playStringURL
        val provider = HEDPlayerManager.shared.currentProvider

        // Qobuz and Soundcloud need an asynchronous stream URL lookup by the raw identifier; every
        // other provider plays playStringURL directly, and nothing happens when it is null.
        when (provider) {
            Common.Provider.Qobuz -> {
                // A missing identifier returns without playing anything or reporting an error.
                val qobuzId =
                    HEDPlayerManager.shared.currentSong?.playableItem?.provided?.identifierRaw
                        ?: return
                // requestDone is posted to the handler so that the whole UPnP action chain starts
                // on the main thread.
                HEDLibraryManager.shared.qobuzProvider.getSongUrl(
                    qobuzId,
                    providerStreamUrlListener = object : HEDProvider.ProviderStreamUrlListener {
                        override fun requestDone(url: String) {
                            // The metadata argument is an empty string on every path through this
                            // method.
                            handler.post {
                                prepareAndPlayUri(
                                    url,
                                    "",
                                    shouldPlay,
                                    isNew,
                                    offset,
                                    upnpAck
                                )
                            }
                        }

                        // Clears the playback notification and reports TrackNotAvailable; the
                        // renderer keeps whatever it had.
                        override fun requestFailed(exception: Exception) {
                            HEDWifiPlayerManager.shared.stopPlaybackNotification()
                            HEDPlayerManager.shared.handleError(
                                HEDPlayerManager.HEDAudioException(
                                    HEDAudioError.TrackNotAvailable
                                )
                            )
                        }
                    }
                )
            }

            Common.Provider.Soundcloud -> {
                val soundcloudId =
                    HEDPlayerManager.shared.currentSong?.playableItem?.provided?.identifierRaw
                        ?: return
                HEDLibraryManager.shared.soundcloudProvider.getSongUrl(
                    soundcloudId,
                    listener = object : HEDProvider.ProviderStreamUrlListener {
                        override fun requestDone(url: String) {
                            handler.post {
                                prepareAndPlayUri(
                                    url,
                                    "",
                                    shouldPlay,
                                    isNew,
                                    offset,
                                    upnpAck
                                )
                            }
                        }

                        override fun requestFailed(exception: Exception) {
                            HEDWifiPlayerManager.shared.stopPlaybackNotification()
                            HEDPlayerManager.shared.handleError(
                                HEDPlayerManager.HEDAudioException(
                                    HEDAudioError.TrackNotAvailable
                                )
                            )
                        }
                    })
            }

            else -> {
                // Called directly, without a handler post, because no asynchronous lookup
                // happened.
                stringURL?.let {
                    prepareAndPlayUri(it, "", shouldPlay, isNew, offset, upnpAck)
                }
            }
        }
    }

    /**
     * The chain is Stop, then SetAVTransportURI, then Play if shouldPlay, then Pause if an offset
     * is pending; each step starts only when the previous one succeeds. isNew is accepted but not
     * read here.
     */
    fun prepareAndPlayUri(
        uri: String,
        uriMetadata: String,
        shouldPlay: Boolean = false,
        isNew: Boolean = true,
        offset: Int = 0,
        upnpAck: (() -> Unit)? = null
    ) {
        // Cleared first so the player is not seen as ready while the old URI is still loaded; it
        // turns true only after SetAVTransportURI succeeds.
        HEDPlayerManager.shared.readyToPlay = false

        // first, stop playback of current URI
        stopPlayback(
            onResult = {
                upnpAck?.invoke()

                // set new URI
                val uriParams = mapOf(
                    "InstanceID" to mediaRenderer.safeAvTransportId,
                    "CurrentURI" to uri,
                    "CurrentURIMetaData" to uriMetadata
                )
                sendActionToRenderer(
                    AVTransportService.SET_CURRENT_URI_ACTION,
                    uriParams,
                    onResult = {
                        HEDPlayerManager.shared.readyToPlay = true
                        if (shouldPlay) {
                            // Example: offset 42 gives Play, then Pause, then the PAUSED_PLAYBACK
                            // event, then after 600 ms seekPlayback(42, true), which plays again.
                            // An offset of 0 or less stores null and playback starts from the
                            // beginning.
                            pendingOffset = if (offset <= 0) null else offset
                            // While pendingOffset is set, the PLAYING event does not report
                            // playback as started, which avoids a brief play state before the
                            // seek.
                            playPlayback(
                                onResult = {
                                    if (pendingOffset != null) {
                                        // If Pause fails, the pending offset is dropped so a later
                                        // PAUSED_PLAYBACK event does not seek unexpectedly.
                                        pausePlayback(
                                            onError = {
                                                pendingOffset = null
                                            }
                                        )
                                    }
                                },
                                onError = {
                                    pendingOffset = null
                                }
                            )
                        }
                    })
            }
        )
    }

    /**
     * Speed "vendor-defined" is passed as-is to the renderer.
     */
    fun playPlayback(onResult: (() -> Unit)? = null, onError: ((IOException) -> Unit)? = null) {
        val params: Map<String, String> = mapOf(
            "InstanceID" to mediaRenderer.safeAvTransportId,
            "Speed" to "vendor-defined"
        )

        // On success the deferred play-at-offset flag is cleared before the caller's callback
        // runs.
        sendActionToRenderer(
            AVTransportService.PLAY_ACTION,
            params,
            onResult = {
                HEDWifiPlayerManager.shared.shouldPlayAtOffset = false
                onResult?.invoke()
            },
            onError = onError
        )
    }

    /**
     * The success path marks the stop as manual, so the resulting STOPPED event does not advance
     * the queue.
     */
    fun stopPlayback(onResult: (() -> Unit)? = null, onError: ((IOException) -> Unit)? = null) {
        val params = mapOf("InstanceID" to mediaRenderer.safeAvTransportId)
        // Sent even when nothing is playing, and prepareAndPlayUri relies on its success callback
        // to continue.
        sendActionToRenderer(
            AVTransportService.STOP_ACTION,
            params,
            onResult = {
                hasManuallyStopped = true
                onResult?.invoke()
            },
            onError = onError
        )
    }

    /**
     * On success the player's stopped state is updated right away, before any PAUSED_PLAYBACK
     * event arrives.
     */
    fun pausePlayback(
        onResult: (() -> Unit)? = null,
        onError: ((IOException) -> Unit)? = null
    ) {
        val params = mapOf("InstanceID" to mediaRenderer.safeAvTransportId)
        sendActionToRenderer(
            AVTransportService.PAUSE_ACTION,
            params,
            onResult = {
                HEDWifiPlayerManager.shared.handlePlaybackStop()
                onResult?.invoke()
            },
            onError = onError
        )
    }

    /**
     * offset is in seconds; with shouldPlay the caller's callbacks are handed to Play instead of
     * being called after the Seek.
     */
    fun seekPlayback(
        offset: Int,
        shouldPlay: Boolean = false,
        onResult: (() -> Unit)? = null,
        onError: ((IOException) -> Unit)? = null
    ) {
        // Seconds are converted to milliseconds before formatting, for example 75 becomes 75000.
        val target = (offset * 1000L).formatToDigitalClock()
        val params = mapOf(
            "InstanceID" to mediaRenderer.safeAvTransportId,
            "Unit" to "REL_TIME",
            "Target" to target
        )
        // REL_TIME seeks within the current track.
        sendActionToRenderer(
            AVTransportService.SEEK_ACTION,
            params,
            onResult = {
                HEDWifiPlayerManager.shared.updateCurrentOffset(offset)
                HEDWifiPlayerManager.shared.shouldPlayAtOffset = false
                HEDWifiPlayerManager.shared.playOffsetAt = 0
                if (shouldPlay) {
                    // Play reuses the same onResult and onError, so the caller hears once, after
                    // Play.
                    playPlayback(onResult, onError)
                } else {
                    onResult?.invoke()
                }
                handler.postDelayed({
                    // Re-reads the real position after the renderer has settled, since the offset
                    // set optimistically above may not match where it landed.
                    syncOffset()
                }, SEEK_SYNC_DELAY)
            },
            onError = onError
        )
    }

    /**
     * Results are ignored when RelTime is absent; errors are not handled.
     */
    private fun syncOffset() {
        val params = mapOf("InstanceID" to mediaRenderer.safeAvTransportId)
        sendActionToRenderer(
            AVTransportService.GET_POSITION_INFO_ACTION,
            params,
            onResult = { response ->
                val offsetString = response["RelTime"]
                offsetString?.let {
                    // RelTime is the renderer's time string, turned into whole seconds for the
                    // player.
                    val offset = offsetString.toSeconds()
                    HEDWifiPlayerManager.shared.updateCurrentOffset(offset)
                }
            }
        )
    }

    /**
     * Mute actions address the RenderingControl instance and the Master channel, not the
     * AVTransport instance.
     */
    fun mute(onResult: (() -> Unit)? = null, onError: ((IOException) -> Unit)? = null) {
        val params = mapOf(
            "InstanceID" to mediaRenderer.safeRenderingControlId,
            "Channel" to "Master",
            "DesiredMute" to "true"
        )
        sendActionToRenderer(RenderingControlService.MUTE_ACTION,
            params,
            onResult = {
                onResult?.invoke()
            },
            onError = onError
        )
    }

    /**
     * Sent without callbacks, so the caller cannot learn whether it succeeded.
     */
    fun unmute() {
        val params = mapOf(
            "InstanceID" to mediaRenderer.safeRenderingControlId,
            "Channel" to "Master",
            "DesiredMute" to "false"
        )
        sendActionToRenderer(
            RenderingControlService.MUTE_ACTION,
            params)
    }

    /**
     * Example: renderer volume 40 gives 0.4; any value above MAX_VOLUME is capped at 1.0.
     */
    fun getNormalizedVolume(onResult: ((Float) -> Unit)? = null) {
        getVolume { volume ->
            onResult?.let {
                // Only runs when getVolume succeeds; nothing is reported on error.
                it(min(volume / MAX_VOLUME.toFloat(), 1f))
            }
        }
    }

    /**
     * Expects a value from 0 to 1; the product is not clamped here.
     */
    fun sendNormalizedVolume(normalizedVolume: Float, onResult: (() -> Unit)? = null, onError: ((IOException) -> Unit)? = null) {
        // toInt truncates toward zero, so 0.337 gives 33.7, which becomes 33.
        val volumeInt = (normalizedVolume * MAX_VOLUME).toInt()
        sendVolume(volumeInt, onResult, onError)
    }

    /**
     * A missing CurrentVolume in the response is reported as 0.
     */
    fun getVolume(onResult: ((Int) -> Unit)? = null) {
        val params = mapOf("InstanceID" to mediaRenderer.safeRenderingControlId)
        sendActionToRenderer(
            RenderingControlService.GET_VOLUME_ACTION,
            params,
            onResult = { response ->
                val responseVolume = response["CurrentVolume"]

                val volume = responseVolume?.toInt() ?: 0
                onResult?.invoke(volume)
            })
    }

    /**
     * The integer is sent as a decimal string in DesiredVolume on the Master channel.
     */
    fun sendVolume(newVolume: Int, onResult: (() -> Unit)? = null, onError: ((IOException) -> Unit)? = null) {
        val params = mapOf(
            "InstanceID" to mediaRenderer.safeRenderingControlId,
            "Channel" to "Master",
            "DesiredVolume" to newVolume.toString()
        )
        sendActionToRenderer(RenderingControlService.VOLUME_ACTION,
            params,
            onResult = {
                onResult?.invoke()
            },
            onError = onError)
    }

    /**
     * Read-modify-write in one step of 1; at 100 the same value is sent again.
     */
    fun raiseVolume(callback: ((Float) -> Unit)? = null) {
        getVolume { currVolume ->
            val newVolume = min(currVolume + 1, MAX_VOLUME)
            // The callback does not wait for SetVolume to succeed; it reports the requested value
            // right away, for example 55 gives 0.56.
            sendVolume(newVolume)
            callback?.let {
                it(newVolume.toFloat() / MAX_VOLUME)
            }
        }
    }

    /**
     * At 0 the result stays 0, and the callback again reports the requested level without waiting.
     */
    fun lowerVolume(callback: ((Float) -> Unit)? = null) {
        getVolume { currVolume ->
            val newVolume = max(currVolume - 1, 0)
            sendVolume(newVolume)
            callback?.let {
                it(newVolume.toFloat() / MAX_VOLUME)
            }
        }
    }

    /**
     * Each event variable holds an XML document that is converted to JSON and read along Event,
     * InstanceID and then a field's "val" attribute. Any field may be missing, which is why every
     * step is a safe call.
     */
    private val eventListener = object : ControlPoint.EventListener {
        override fun onEvent(service: Service, seq: Long, vars: List<Pair<String, String>>) {
            // Only handle events from the connected renderer
            if (service.device.udn != mediaRenderer?.device?.udn) return
            // Events from any other device's services were dropped by the UDN check just above.
            Timber.tag("HED-UPNP").d("Event ${service.serviceId}")
            // Each variable is handled on its own, so one event may carry several state changes in
            // order.
            vars.forEach { pair ->
                val jsonBuilder = XmlToJson.Builder(pair.second).build()
                val json = jsonBuilder.toJson()
                // The JSON text is parsed again with Gson so that the type checks below can be
                // used.
                val root = JsonParser.parseString(json?.toString())

                // Reset for each variable, so a missing field does not reuse a value from the
                // previous one.
                var offset: Int? = null
                var state: String? = null
                var dataJsonObject: JsonObject? = null

                // Nothing is read when the XML does not turn into a JSON object, but the state
                // switch below still runs with a null state.
                if (root is JsonObject) {
                    // takeIf guards make a string or array at either level give null instead of
                    // throwing.
                    dataJsonObject = root["Event"]
                        ?.takeIf { it -> it is JsonObject }
                        ?.asJsonObject
                        ?.get("InstanceID")
                        ?.takeIf { it -> it is JsonObject }
                        ?.asJsonObject

                    // Compared below against TransportState names, so the renderer must send
                    // exactly those upper-case strings.
                    state = dataJsonObject
                        ?.get("TransportState")
                        ?.takeIf { it -> it is JsonObject }
                        ?.asJsonObject
                        ?.get("val")
                        ?.asString

                    // RelativeTimePosition is turned into seconds and pushed to the player below
                    // whenever it is present.
                    offset = dataJsonObject
                        ?.get("RelativeTimePosition")
                        ?.takeIf { it -> it is JsonObject }
                        ?.asJsonObject
                        ?.get("val")
                        ?.asString?.toSeconds()

                    // When the field exists but is not an object, lastKnownUri is overwritten with
                    // null rather than left as it was.
                    dataJsonObject
                        ?.get("CurrentTrackURI")
                        ?.let { uriElement ->
                            mediaRenderer?.lastKnownUri = uriElement
                                .takeIf { it -> it is JsonObject }
                                ?.asJsonObject
                                ?.get("val")
                                ?.asString
                        }

                    // Called even when the metadata is absent; that method does nothing for null
                    // data.
                    savePlaybackMetadata(
                        dataJsonObject
                            ?.get("CurrentTrackMetaData")
                            ?.takeIf { it -> it is JsonObject }
                            ?.asJsonObject
                    )
                }

                // The offset is applied before the state is handled, so the PAUSED_PLAYBACK branch
                // sees the newest position.
                offset?.let {
                    HEDWifiPlayerManager.shared.updateCurrentOffset(it)
                }

                // States not covered here change nothing apart from the offset and metadata
                // updates above.
                when (state) {
                    AVTransportService.TransportState.STOPPED.name -> {
                        // Captured before handlePlaybackStop, so the queue decision uses whether
                        // playback was running just before this stop.
                        val isPlaying = HEDWifiPlayerManager.shared.isRemotePlaying
                        HEDWifiPlayerManager.shared.handlePlaybackStop()
                        // A manual stop consumes the flag once; otherwise a stop while playing is
                        // treated as the end of the track and the next queue position plays, if
                        // there is one.
                        if (hasManuallyStopped) {
                            hasManuallyStopped = false
                        } else {
                            val nextPosition = HEDPlayerManager.shared.nextPosition
                            if (nextPosition != null && isPlaying) {
                                HEDPlayerManager.shared.playInQueue(nextPosition)
                            }
                        }
                    }
                    AVTransportService.TransportState.PLAYING.name -> {
                        // Skipped while a deferred seek is pending, because Play is about to be
                        // followed by Pause and then Seek.
                        if (pendingOffset == null) {
                            HEDWifiPlayerManager.shared.handlePlaybackPlay()
                        }
                        // A play also clears a manual-stop flag whose STOPPED event never arrived.
                        hasManuallyStopped = false
                    }
                    AVTransportService.TransportState.PAUSED_PLAYBACK.name -> {
                        // A paused non-radio stream with a position above 0 is marked to resume at
                        // that offset; a position of 0 or a radio provider leaves the flag as it
                        // is.
                        offset?.let {
                            if (it > 0) {
                                HEDPlayerManager.shared.currentProvider?.let { provider ->
                                    if (!provider.isRadio) {
                                        HEDWifiPlayerManager.shared.shouldPlayAtOffset = true
                                    }
                                }
                            }
                        }
                        HEDWifiPlayerManager.shared.handlePlaybackStop()
                        // Here the deferred seek from prepareAndPlayUri runs: after SEEK_DELAY it
                        // seeks with shouldPlay true, which resumes playback.
                        pendingOffset?.let {
                            handler.postDelayed({
                                seekPlayback(it, true)
                            }, SEEK_DELAY)
                        }
                        // Cleared right after scheduling; the posted block already holds the
                        // value.
                        pendingOffset = null
                    }
                    // Only the notification is stopped; player state and queue are not touched.
                    AVTransportService.TransportState.NO_MEDIA_PRESENT.name -> {
                        HEDWifiPlayerManager.shared.stopPlaybackNotification()
                    }
                    // Treated as playing, so the UI shows playback while the renderer buffers.
                    AVTransportService.TransportState.TRANSITIONING.name -> {
                        HEDWifiPlayerManager.shared.handlePlaybackPlay()
                    }
                }
                Timber.tag("HED-UPNP").d("Data ${pair.second}\n")
            }
        }
    }

    /**
     * Reads the DIDL-Lite XML string stored in the "val" attribute of CurrentTrackMetaData.
     */
    private fun savePlaybackMetadata(
        data: JsonObject?
    ) {
        // asString works only on a primitive; the caller already made sure data is an object.
        data?.get("val")?.asString?.let {
            val currentTrackMetaDataXml = it.convertXmlToJson("DIDL-Lite")
            currentTrackMetaDataXml?.let {
                // dc:title and dc:artist are preferred, with the upnp: forms used when they are
                // missing.
                val itemObject = currentTrackMetaDataXml.get("item")?.asJsonObject
                val title = itemObject?.get("dc:title")?.asString
                    ?: itemObject?.get("upnp:title")?.asString
                val artist = itemObject?.get("dc:artist")?.asString
                    ?: itemObject?.get("upnp:artist")?.asString
                // Posted to the main thread; DidLoadSong is broadcast even when both title and
                // artist are null.
                handler.post {
                    HEDPlayerManager.shared.currentPlayableItem?.setMetaData(title, artist)
                    HEDApplication.broadcast(
                        HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong.toString(),
                        HEDPlayerManager.shared.context.get()
                    )
                }
            }
        }
    }

    /**
     * Standard UPnP AVTransport service ID and action names, passed to sendAction as they are.
     */
    object AVTransportService {
        const val SERVICE_ID = "urn:upnp-org:serviceId:AVTransport"
        const val GET_POSITION_INFO_ACTION = "GetPositionInfo"
        const val SET_CURRENT_URI_ACTION = "SetAVTransportURI"
        const val PLAY_ACTION = "Play"
        const val SEEK_ACTION = "Seek"
        const val PAUSE_ACTION = "Pause"
        const val STOP_ACTION = "Stop"
        /**
         * The names are matched against event strings with .name, so renaming a constant breaks
         * that match.
         */
        enum class TransportState {
            PLAYING,
            PAUSED_PLAYBACK,
            STOPPED,
            TRANSITIONING,
            NO_MEDIA_PRESENT
        }
    }

    /**
     * Standard RenderingControl action names; SetMute serves both mute and unmute.
     */
    object RenderingControlService {
        const val SERVICE_ID = "urn:upnp-org:serviceId:RenderingControl"
        const val MUTE_ACTION = "SetMute"
        const val VOLUME_ACTION = "SetVolume"
        const val GET_VOLUME_ACTION = "GetVolume"
    }

    /**
     * ConnectionManager service ID and action names.
     */
    object ConnectionService {
        const val SERVICE_ID = "urn:upnp-org:serviceId:ConnectionManager"
        const val GET_CURRENT_CONNECTION_IDS_ACTION = "GetCurrentConnectionIDs"
        const val GET_CURRENT_CONNECTION_INFO_ACTION = "GetCurrentConnectionInfo"
    }

    /**
     * Only media renderer devices reach these callbacks; selection also requires isUnityDevice.
     */
    private val discoveryListener = FilteredDiscoveryListener(
        MEDIA_RENDERER_DEVICE_TYPE,
        onDiscover = { device ->
            Timber.tag("HED-UPNP")
                .d("Device discovered ${device.friendlyName} ${device.udn}")
            if (isUnityDevice(device) && (mediaRenderer == null || mediaRenderer?.device?.udn == device.udn)) {
                // Selected when no renderer is set, or when the same UDN shows up again after
                // being lost.
                mediaRenderer = MediaRenderer(device)
                // Rediscovery within the timeout cancels the pending lost-connection broadcast.
                handler.removeCallbacks(reconnectionTimeout)
            }
        },
        onLost = { device ->
            Timber.tag("HED-UPNP")
                .d("Device lost ${device.friendlyName} ${device.udn}")
            if (mediaRenderer?.device?.udn == device.udn) {
                // Clearing it posts a disconnected state at once, while the lost broadcast is
                // delayed by RECONNECTION_TIMEOUT_MS.
                mediaRenderer = null
                // Runs unless onDiscover removes it first.
                handler.postDelayed(reconnectionTimeout, RECONNECTION_TIMEOUT_MS)
                // Re-adds the device at its last known location so that a successful fetch goes
                // back through onDiscover.
                controlPoint?.tryAddDevice(
                    device.udn,
                    device.location
                )
            }
        })
}
