/*
 * Drives playback and volume on a networked output device, sending each command to a connected
 * UPnP renderer first and falling back to a gRPC request when no renderer is connected, it reports
 * failure, or it does not answer in time. Device events and status snapshots from the gRPC side
 * feed back into this manager and the shared HEDPlayerManager: play/pause/stop flags, the current
 * song or station, queue position, shuffle, loop mode, quality and volume. A main-looper handler
 * holds the timed work: a delayed "started playing" runnable, an optional delayed stop, and a
 * once-per-interval offset ticker. handlePlaybackPlay and handlePlaybackStop are the two points
 * that move the playing state, and each cancels or overrides the other's pending work.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.custom.extensions.audioManager
import com.obvatia.hedphonesapp.custom.extensions.normalizedVolume
import com.obvatia.hedphonesapp.custom.objects.HEDManager
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common

import io.realm.Realm

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

import unnamed.Unity

class HEDWifiPlayerManager constructor(context: Context) : HEDManager(context) {

    /**
     * Every delayed runnable in this class is posted on and cancelled through this one handler, so
     * removeCallbacks here only finds work posted on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs after playbackDelay once handlePlaybackPlay posts it. It marks playback as started,
     * starts the offset ticker and resets playbackDelay to 0 so that a later play event is applied
     * at once.
     */
    private val playbackRunnable = Runnable {
        isRemotePlaying = true
        HEDPlayerManager.shared.isPlaying = true
        startTimer()
        HEDPlayerManager.shared.startedPlaying()
        playbackDelay = 0L
    }
    /**
     * Non-null only while the offset ticker runs; startTimer uses it to avoid a second ticker, and
     * stopTimer clears it.
     */
    private var offsetRunnable: Runnable? = null
    /**
     * Holds the most recent delayed stop so that a PLAYING event within PAUSE_DELAY can cancel it.
     */
    private var pendingStopRunnable: Runnable? = null

    /**
     * Set by PAUSED events and paused status, and cleared by PLAYING and STOPPED. While it is
     * true, a PLAYING event is taken as a resume and skips the library offset fetch.
     */
    var isPaused: Boolean = false

    /**
     * Starts as false, not null, so isWifiRoute() falls back to the user's stored audio route only
     * after setWifiRoute(null).
     */
    private var isWifiRoute: Boolean? = false
    fun setWifiRoute(preference: Boolean?) { isWifiRoute = preference }
    fun isWifiRoute(): Boolean? { return isWifiRoute ?: (hedApplication.user.audioRoute == AudioRoute.WIFI) }

    /**
     * True only between the delayed playbackRunnable and the next stop. The offset ticker counts
     * only while it is true.
     */
    var isRemotePlaying: Boolean = false

    /**
     * Playback position of the device. The ticker advances it by one each TIMER_OFFSET_DELAY, and
     * updateCurrentOffset resets it to 0 once it reaches the song duration.
     */
    var currentOffset: Int = 0

    /**
     * Starts as true. DEVICE_CONNECTED/DISCONNECTED events and the status field is_connected
     * update it, and checkPlaybackState reads it.
     */
    var deviceConnected: Boolean = true

    /**
     * This field and shouldPlayAtOffset form a queued seek. applyQueuedSeek consumes both, then
     * clears the flag and resets this to 0.
     */
    var playOffsetAt: Int = 0

    var shouldPlayAtOffset: Boolean = false

    /**
     * Makes the next play() treat the item as new even when isNew is false; play() clears it after
     * each call that has a provider.
     */
    var requireUriUpdate: Boolean = false

    /**
     * Kept in 0..1. Device values are divided by MAX_VOLUME, and the step functions clamp to that
     * range.
     */
    internal var normalizedWifiVolume: Float = 0.0f

    var seekWhilePlaying: Boolean = false
    /**
     * Delay before handlePlaybackPlay declares playback started. It is PLAYBACK_DELAY after a play
     * request, PLAYBACK_SEEK_DELAY after a queued seek, and 0 once playbackRunnable has run.
     */
    var playbackDelay: Long = 0L

    companion object {
        /**
         * Not assigned in this class, so it must be set before any static access.
         */
        lateinit var shared: HEDWifiPlayerManager

        const val UPNP_TIMEOUT = 4000L
        const val PLAYBACK_SEEK_DELAY = 3000L
        const val PLAY_AT_OFFSET_DELAY = 1000L
        const val TIMER_OFFSET_DELAY = 1000L
        const val PLAYBACK_DELAY = 2000L
        const val PAUSE_DELAY = 1000L
        const val PLAYBACK_RETRY_DELAY = 5000L
        const val HI_RES_QUALITY = 2
        const val MIN_ROUTE_INITIAL_VOLUME = 0.2f
    }

    /**
     * When a renderer is connected, a timer of UPNP_TIMEOUT ms arms the fallback and the command
     * runs with a completion callback. The completion cancels the timer and runs the fallback only
     * on false. With no renderer the fallback runs at once.
     */
    private fun attemptUpnpCommandWithFallback(upnpCommand: (((Boolean) -> Unit) -> Unit), fallback: (() -> Unit)) {
        if (HEDControlPointManager.shared.isRendererConnected) {
            val fallbackRunnable = Runnable { fallback() }
            handler.postDelayed(fallbackRunnable, UPNP_TIMEOUT)
            upnpCommand {
                Timber.tag("HED-UPNP").d("cancel grpc fallback")
                handler.removeCallbacks(fallbackRunnable)
                if (!it) { fallback() }
            }
        } else {
            fallback()
        }
    }

    /**
     * A new item restarts from offset 0 and drops any queued seek offset.
     */
    fun play(isNew: Boolean = false) {
        if (isNew) {
            currentOffset = 0
            playOffsetAt = 0
        }

        // With no current provider this returns at once, so requireUriUpdate stays set for the
        // next call.
        when (HEDPlayerManager.shared.currentProvider ?: return) {
            Common.Provider.Soundcloud,
            Common.Provider.Qobuz,
            Common.Provider.uPnP,
            Common.Provider.iHeartRadio -> {
                // Only these providers start playback here. They clear isRemotePlaying first so
                // that the delayed retry in playWithInfo can tell whether the device confirmed
                // playing.
                isRemotePlaying = false
                val playNew = isNew || this.requireUriUpdate
                this.attemptUpnpCommandWithFallback(
                        HEDWifiPlayerManagerPlay(playNew, this),
                        {
                            this.playStart(playNew)
                        }
                )
            }
            else -> {}
        }
        requireUriUpdate = false
    }

    /**
     * Chooses between a full request and a plain resume on the main thread. A new item, an offset
     * of 0 or a queued seek sends the queue position through PLAYBACK_POSITION; otherwise
     * PLAYBACK_PLAY resumes where the device paused.
     */
    private fun playStart(isNew: Boolean) {
        Handler(Looper.getMainLooper()).post {
            if (isNew || (HEDPlayerManager.shared.currentOffset == 0) || this.shouldPlayAtOffset) {
                this.playWithInfo(Unity.PlaybackRequest.Type.PLAYBACK_POSITION)
            } else {
                this.playCurrent()
            }
        }
    }

    fun stop() {
        attemptUpnpCommandWithFallback(
                HEDWifiPlayerManagerStop,
                { HEDGRPCAPIManager.shared.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_STOP) }
        )
        // Local state is set to stopped at once, whichever path carries the command and before any
        // reply arrives.
        handlePlaybackStop()
    }

    fun pause(willChangePlayback: Boolean = false) {
        attemptUpnpCommandWithFallback(
                HEDWifiPlayerManagerPause(willChangePlayback),
                { HEDGRPCAPIManager.shared.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_PAUSE) }
        )
        // Like stop(), this clears the local playing state at once instead of waiting for the
        // device's PAUSED event.
        handlePlaybackStop()
    }

    fun playAtOffset(offset: Int) {
        attemptUpnpCommandWithFallback(
                HEDWifiPlayerManagerPlayAtOffset(offset, this),
                {
                    // The gRPC path records the offset before the request is sent.
                    currentOffset = offset
                    HEDWifiPlayerManagerSeekRequest(offset, this)()
                }
        )
    }

    fun playPrevious(previousPosition: Int) {
        attemptUpnpCommandWithFallback(
                HEDWifiPlayerManagerPlayPrevious(previousPosition),
                {
                    // With one item in the queue, previous restarts the same track at 0. The
                    // nested playAtOffset again tries UPnP before gRPC.
                    if (HEDPlayerManager.shared.queue.size == 1) {
                        HEDPlayerManager.shared.startedLoading()
                        playAtOffset(0)
                    } else {
                        playWithInfo(Unity.PlaybackRequest.Type.PLAYBACK_PREVIOUS)
                    }
                }
        )
    }

    fun playNext(nextPosition: Int) {
        attemptUpnpCommandWithFallback(
                HEDWifiPlayerManagerPlayNext(nextPosition),
                {
                    // Same single-item rule as playPrevious: next restarts the current track
                    // instead of sending PLAYBACK_NEXT.
                    if (HEDPlayerManager.shared.queue.size == 1) {
                        HEDPlayerManager.shared.startedLoading()
                        playAtOffset(0)
                    } else {
                        playWithInfo(Unity.PlaybackRequest.Type.PLAYBACK_NEXT)
                    }
                }
        )
    }

    fun mute() {
        attemptUpnpCommandWithFallback(HEDWifiPlayerManagerMute, {
            setNormalizedGrpcVolume(0.0f)
        })
    }

    fun raiseVolume(callback: ((Float) -> Unit)? = null) {
        // The UPnP path takes the volume the renderer reports. The fallback steps the cached value
        // by 0.01 and caps it at 1.0, so 0.995 becomes 1.0 and not 1.005.
        attemptUpnpCommandWithFallback({ completion ->
            HEDControlPointManager.shared.raiseVolume { volume: Float ->
                normalizedWifiVolume = volume
                callback?.invoke(volume)
                completion(true)
            }
        }, {
            normalizedWifiVolume.plus(0.01f).let { newVolume ->
                normalizedWifiVolume = min(newVolume, 1.0f)
            }
            setNormalizedGrpcVolume(normalizedWifiVolume)
            callback?.invoke(normalizedWifiVolume)
        })
    }

    fun lowerVolume(callback: ((Float) -> Unit)? = null) {
        // Mirror of raiseVolume: the fallback lowers by 0.01 and floors at 0.0, so 0.004 becomes
        // 0.0 and not -0.006.
        attemptUpnpCommandWithFallback({ completion ->
            HEDControlPointManager.shared.lowerVolume { volume: Float ->
                normalizedWifiVolume = volume
                callback?.invoke(volume)
                completion(true)
            }
        }, {
            normalizedWifiVolume.minus(0.01f).let { newVolume ->
                normalizedWifiVolume = max(newVolume, 0.0f)
            }
            setNormalizedGrpcVolume(normalizedWifiVolume)
            callback?.invoke(normalizedWifiVolume)
        })
    }

    fun setVolume(normalizedVolume: Float) {
        // The cache is updated before the command is sent, so it shows the requested value even if
        // neither path succeeds.
        normalizedWifiVolume = normalizedVolume
        attemptUpnpCommandWithFallback(HEDWifiPlayerManagerSetVolume(normalizedVolume), {
            setNormalizedGrpcVolume(normalizedVolume)
        })
    }

    private fun setNormalizedGrpcVolume(normalizedVolume: Float) {
        val data = JsonObject()
        // toInt truncates, so a fractional device volume is rounded down, not to nearest.
        data.addProperty("volume", (normalizedVolume * HEDGRPCAPIManager.MAX_VOLUME).toInt())
        HEDGRPCAPIManager.shared.updateVolume(data.toString())
    }

    private fun playWithInfo(playbackRequestType: Unity.PlaybackRequest.Type) {
        // Raising playbackDelay here delays the "started playing" runnable after the device's
        // PLAYING event by PLAYBACK_DELAY ms.
        playbackDelay = PLAYBACK_DELAY
        HEDPlayerManager.shared.startedLoading()
        HEDGRPCAPIManager.shared.sendPlaybackRequest(playbackRequestType, getCurrentPlaybackInfo())
        // Retry path: if no play confirmation has set isRemotePlaying within PLAYBACK_RETRY_DELAY,
        // a plain PLAY is sent and any queued seek is applied.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isRemotePlaying) {
                playCurrent()
                if (shouldPlayAtOffset) {
                    applyQueuedSeek()
                }
            }
        }, PLAYBACK_RETRY_DELAY)
    }

    fun handleWifiEvents(value: Unity.UnityEvent?) {
        // Events carry UTF-8 JSON in data. A missing payload or one that is not a JSON object is
        // ignored for every event type.
        val json = value?.data?.toStringUtf8() ?: return
        val jsonElement = JsonParser.parseString(json)
        if (!jsonElement.isJsonObject) { return }
        val jsonPayload = jsonElement.asJsonObject
        when (value.type) {
            Unity.UnityEvent.Type.DEVICE_VOLUME -> {
                Timber.tag("HED-API").d("GRPC - Events device volume")
                // Returns without change when the volume key is missing or null.
                jsonPayload.get("volume")?.asInt ?: return
                normalizedWifiVolume = jsonPayload.get("volume").asInt / HEDGRPCAPIManager.MAX_VOLUME.toFloat()
            }
            Unity.UnityEvent.Type.DEVICE_CONNECTED -> {
                Timber.tag("HED-API").d("GRPC - Events device connected")
                deviceConnected = true
            }
            Unity.UnityEvent.Type.DEVICE_DISCONNECTED -> {
                Timber.tag("HED-API").d("GRPC - Events device disconnected")
                deviceConnected = false
                // The disconnect is handled as a stop with an error, which clears the playing
                // flags and broadcasts DidStopPlaying before the error is reported.
                handlePlaybackStop()
                HEDPlayerManager.shared.handleError(HEDPlayerManager.HEDAudioException(HEDAudioError.UnityDeviceConnectionLost))
            }
            Unity.UnityEvent.Type.DEVICE_LOADING -> {
                Timber.tag("HED-API").d("GRPC - Events device loading")
                // A radio provider fills currentStation. Otherwise the song is set, its queue
                // index is found by id, and its audio format is resolved.
                val currentTrack = jsonPayload.get("CURRENT").asJsonObject
                val provider = HEDGRPCAPIManager.shared.getProvider(currentTrack)
                if (provider != null && provider.isRadio) {
                    HEDPlayerManager.shared.currentStation = HEDGRPCAPIManager.shared.gson.fromJson(currentTrack, Station::class.java)
                } else {
                    val currentSong = HEDGRPCAPIManager.shared.gson.fromJson(currentTrack, Song::class.java)
                    HEDPlayerManager.shared.currentSong = currentSong
                    updateCurrentPosition(currentTrack)
                    updateCurrentAudioFormat(currentSong)
                }
                HEDPlayerManager.shared.startedLoading()
            }
            Unity.UnityEvent.Type.PLAYBACK_PLAYING -> {
                Timber.tag("HED-API").d("GRPC - Events playback playing")
                // A pending seek takes priority: the seek is issued and marking playback as
                // started waits for a later PLAYING event.
                if (shouldPlayAtOffset) {
                    applyQueuedSeek()
                } else {
                    // The library offset is fetched only when playback did not resume from pause,
                    // because a resume keeps the offset it already has.
                    if (!isPaused) {
                        HEDGRPCAPIManager.shared.getLibraryOffset()
                    }
                    isPaused = false
                    handlePlaybackPlay()
                }
            }
            Unity.UnityEvent.Type.PLAYBACK_PAUSED -> {
                Timber.tag("HED-API").d("GRPC - Events playback paused")
                isPaused = true
                if (isRemotePlaying) {
                    // The stop is delayed by PAUSE_DELAY and goes through pendingStopRunnable, so
                    // a PLAYING event that follows quickly cancels it via handlePlaybackPlay.
                    handlePlaybackStop(PAUSE_DELAY)
                }
            }
            Unity.UnityEvent.Type.PLAYBACK_STOPPED -> {
                Timber.tag("HED-API").d("GRPC - Events playback stopped")
                isPaused = false
                // A "started playing" runnable that has not run yet is cancelled, so a quick
                // play-then-stop never marks playback as started.
                handler.removeCallbacks(playbackRunnable)
                // If the shared player still counts as playing, only the ticker's count is halted;
                // the full stop and broadcast happen only when it does not.
                if (HEDPlayerManager.shared.isPlaying) {
                    isRemotePlaying = false
                } else if (isRemotePlaying) {
                    handlePlaybackStop()
                }
            }
            Unity.UnityEvent.Type.PLAYBACK_TRACK_OFFSET -> {
                Timber.tag("HED-API").d("GRPC - Events track offset ${jsonPayload.get("currentOffset")?.asInt}")
                val currentOffset = jsonPayload.get("currentOffset")?.asInt ?: return
                // Offsets at or past the current item's duration are ignored, as is a missing
                // currentOffset.
                if (HEDPlayerManager.shared.currentPlayableItem?.let { currentOffset >= it.duration } == true) {
                    return
                }
                // With a renderer connected, gRPC offset events are not applied to the offset.
                if (!HEDControlPointManager.shared.isRendererConnected) { updateCurrentOffset(currentOffset) }
            }
            Unity.UnityEvent.Type.TRACK_QUALITY -> {
                Timber.tag("HED-API").d("GRPC - Events track quality")
                updateTrackQuality(jsonPayload)
            }
            Unity.UnityEvent.Type.TRACK_ERROR -> {
                Timber.tag("HED-API").d("GRPC - Events track error")
                this.pause()
                HEDPlayerManager.shared.handleError(HEDPlayerManager.HEDAudioException(HEDAudioError.TrackNotAvailable))
            }
            else -> {}
        }
    }

    private fun applyQueuedSeek() {
        // Re-checks shouldPlayAtOffset after PLAY_AT_OFFSET_DELAY, so two queued calls seek only
        // once. The longer PLAYBACK_SEEK_DELAY delays the "started" state after the seek.
        Handler(Looper.getMainLooper()).postDelayed({
            if (shouldPlayAtOffset) {
                seekWhilePlaying = true
                playbackDelay = PLAYBACK_SEEK_DELAY
                playAtOffset(playOffsetAt)
                shouldPlayAtOffset = false
                playOffsetAt = 0
            }
        }, PLAY_AT_OFFSET_DELAY)
    }

    fun updateUnityStatus(data: JsonObject) {
        // A missing source becomes -1, which matches no source ordinal and so takes the Bluetooth
        // branch.
        val source = data.get("source")?.asInt ?: -1

        val provider = HEDGRPCAPIManager.shared.getProvider(data)

        // source is compared with the Source enum's ordinal, so the device's numbering must follow
        // the enum's declaration order.
        if (source == Unity.SourceMessage.Source.WIFI.ordinal && provider != null) {
            setWifiRoute(true)
            if (HEDPlayerManager.shared.currentRoute == AudioRoute.BLUETOOTH) {
                // The user's stored route is switched to WIFI inside a Realm transaction, because
                // user is a Realm-managed object.
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
                    hedApplication.user.audioRoute = AudioRoute.WIFI } }
            }

            HEDPlayerManager.shared.loopMode = LoopMode.fromRepeatMessageMode(data.get("repeat")?.let { Unity.RepeatMessage.Mode.forNumber(it.asInt) })

            val isShuffleOn = (data.get("shuffle")?.let { Unity.ShuffleMessage.Mode.forNumber(it.asInt) } == Unity.ShuffleMessage.Mode.ON)
            HEDPlayerManager.shared.shuffleEnabled = isShuffleOn

            // A shuffle order is applied and the queue change broadcast only when shuffle_pos is a
            // JSON array; otherwise the queue is left as it is.
            data.get("shuffle_pos")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }?.let { shuffleIndexes ->
                HEDPlayerManager.shared.applyShuffleOrder(shuffleIndexes)
                HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
            }

            data.get("currentPosition")?.asInt?.let {
                // A position of 0 is skipped, so this status never moves the queue back to its
                // first item.
                if (it != 0) { HEDPlayerManager.shared.currentPositionInActiveQueue = it }
            }

            data.get("currentOffset")?.asInt?.let {
                if (!HEDControlPointManager.shared.isRendererConnected ) { currentOffset = it }
            }
            data.get("volume")?.let {
                normalizedWifiVolume = it.asInt / HEDGRPCAPIManager.MAX_VOLUME.toFloat()
            }
            if (!provider.isRadio) {
                // getOrNull yields a null song when the reported position lies outside the queue.
                HEDPlayerManager.shared.currentSong = HEDPlayerManager.shared.queue.getOrNull(HEDPlayerManager.shared.currentPositionInActiveQueue)
            } else {
                HEDPlayerManager.shared.currentStation = hedApplication.user.station
            }
            HEDPlayerManager.shared.currentProvider = provider
            data.get("is_connected")?.let { deviceConnected = it.asBoolean }
            updateTrackQuality(data)
            checkPlaybackState(data)
        } else {
            // Force BT
            if (HEDPlayerManager.shared.currentRoute.ordinal != Unity.SourceMessage.Source.BLUETOOTH.ordinal) {
                HEDGRPCAPIManager.shared.sendCurrentAudioRoute(AudioRoute.BLUETOOTH)
            }
        }
        // Runs on both branches: whenever the route resolves to Wi-Fi and no renderer is
        // connected, the library offset is refreshed.
        if (isWifiRoute() == true && !HEDControlPointManager.shared.isRendererConnected) {
            // Synchronize the library offset
            HEDGRPCAPIManager.shared.getLibraryOffset()
        }
    }

    /**
     * A plain PLAY with no queue info resumes whatever the device last had loaded.
     */
    private fun playCurrent() {
        playbackDelay = PLAYBACK_DELAY
        HEDPlayerManager.shared.startedLoading()
        HEDGRPCAPIManager.shared.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_PLAY)
    }

    fun checkPlaybackState(data: JsonObject) {
        // With a renderer connected, gRPC status does not drive play state.
        if (HEDControlPointManager.shared.isRendererConnected) { return }

        // Status codes: 0 playing, 1 paused, 2 stopped; any other value changes nothing.
        when (data.get("status").asInt) {
            0 -> { // Playing if unity connected or on Wi-Fi
                // Playing is accepted when the device is connected or the phone's Wi-Fi is on a
                // network. Only then are event streams (re)opened.
                if (deviceConnected || HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                    handlePlaybackPlay()
                    listenToUnityEvents()
                }
            }
            2 -> { // Stopped
                handlePlaybackStop()
            }
            1 -> { // Paused
                isPaused = true
                // The paused offset is taken from the shared player so that a later playCurrent
                // resumes from the same place.
                currentOffset = HEDPlayerManager.shared.currentOffset
                handlePlaybackStop()
            }
        }
    }

    fun stopPlaybackNotification() {
        stopTimer()
        handlePlaybackStop()
    }

    fun handlePlaybackPlay() {
        // Removes both a pending "started" runnable and a pending delayed stop before posting, so
        // only the latest play/stop wins. Example: PAUSED posts a stop for 1000 ms, PLAYING 400 ms
        // later cancels it, and playback stays on.
        handler.removeCallbacks(playbackRunnable)
        pendingStopRunnable?.let { handler.removeCallbacks(it) }
        handler.postDelayed(playbackRunnable, playbackDelay)
    }

    /**
     * A non-zero delay posts the stop through pendingStopRunnable, which handlePlaybackPlay
     * cancels.
     */
    fun handlePlaybackStop(delay: Long = 0L) {
        // A zero delay applies the stop at once and does not touch pendingStopRunnable.
        if (delay == 0L) {
            isRemotePlaying = false
            HEDPlayerManager.shared.isPlaying = false
            HEDApplication.broadcast(HEDPlayerNotifications.DidStopPlaying.toString(), context.get())
        } else {
            pendingStopRunnable = Runnable {
                isRemotePlaying = false
                HEDPlayerManager.shared.isPlaying = false
                HEDApplication.broadcast(HEDPlayerNotifications.DidStopPlaying.toString(), context.get())
            }.also { handler.postDelayed(it, delay) }
        }
    }

    private fun startTimer(delay: Long? = null) {
        // Only one ticker runs at a time; a second call while one is active does nothing.
        if (offsetRunnable == null) {
            offsetRunnable = Runnable {
                // The ticker keeps rescheduling while nothing plays but counts only when
                // isRemotePlaying is true. It stops only through stopTimer.
                if (isRemotePlaying) {
                    currentOffset++
                    updateCurrentOffset(currentOffset)
                }
                // Re-reads offsetRunnable, so once stopTimer has cleared it the tick in progress
                // does not post again.
                offsetRunnable?.let { handler.postDelayed(it, delay ?: TIMER_OFFSET_DELAY) }
            }
            handler.post(offsetRunnable!!)
        }
    }

    fun stopTimer() {
        offsetRunnable?.let { handler.removeCallbacks(it) }
        offsetRunnable = null
    }

    fun syncVolumeToFullFi() {
        // Copies the phone's volume to the device with a floor of MIN_ROUTE_INITIAL_VOLUME, so a
        // phone at 0.05 sets 0.2 and a phone at 0.6 sets 0.6.
        setVolume(max(hedApplication.audioManager.normalizedVolume, MIN_ROUTE_INITIAL_VOLUME))
    }

    fun syncVolumeToBT() {
        // Only when both Bluetooth checks pass. The renderer's volume is read asynchronously;
        // otherwise the cached gRPC volume is used. Both apply the 0.2 floor.
        if (HEDBluetoothManager.shared.isDeviceConnected() && HEDBluetoothManager.shared.isBtConnected()) {
            if (HEDControlPointManager.shared.isRendererConnected) {
                HEDControlPointManager.shared.getNormalizedVolume {
                    hedApplication.audioManager.normalizedVolume = max(it, MIN_ROUTE_INITIAL_VOLUME)
                }
            } else {
                hedApplication.audioManager.normalizedVolume = max(normalizedWifiVolume, MIN_ROUTE_INITIAL_VOLUME)
            }
        }
    }

    private fun getCurrentPlaybackInfo(): String {
        val data = JsonObject()
        // The offset is always sent as 0; a later seek moves it.
        data.addProperty("currentOffset", 0)
        data.addProperty("currentPosition", HEDPlayerManager.shared.currentPositionInActiveQueue)
        // Local is sent as the provider when none is set.
        data.addProperty("provider", HEDPlayerManager.shared.currentProvider?.name ?: Common.Provider.Local.name)
        return data.toString()
    }

    private fun listenToUnityEvents() {
        Handler(Looper.getMainLooper()).post {
            HEDGRPCAPIManager.shared.listenToUnityEvents()
        }
    }

    /**
     * Wraps to 0 once the offset reaches the song's duration, e.g. 180 with a 180-second song
     * becomes 0. With no current song the duration is 0, so every offset becomes 0. The value is
     * persisted on the user and broadcast under hed.PLAYER.OFFSET.
     */
    fun updateCurrentOffset(offset: Int) {
        Timber.tag("HED-Player").d("Update offset $offset")
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            currentOffset = offset
            val duration = HEDPlayerManager.shared.currentSong?.playableItem?.duration ?: 0
            if (currentOffset >= duration) {
                currentOffset = 0
            }

            hedApplication.user.currentOffset = currentOffset
            HEDApplication.broadcast(HEDPlayerNotifications.DidChangeCurrentOffset.toString(), context.get(), mapOf("hed.PLAYER.OFFSET" to currentOffset))
        } }
    }

    private fun updateCurrentPosition(currentItem: JsonObject) {
        val id = currentItem.get("id").asString
        // Matches the track id against each queue item's raw identifier. With no match
        // indexOfFirst gives -1, which is stored as the position.
        val foundPosition = HEDPlayerManager.shared.queue.indexOfFirst { it.playableItem?.provided?.identifierRaw == id }
        HEDPlayerManager.shared.currentPositionInActiveQueue = foundPosition
        Timber.tag("HED-API").d("GRPC - Playback position $foundPosition")
    }

    private fun updateTrackQuality(data: JsonObject) {
        // A missing currentQuality compares as null, so hi-res is false. The quality broadcast is
        // sent in every case.
        HEDPlayerManager.shared.isPlayingHiRes = data.get("currentQuality")?.asInt == HI_RES_QUALITY
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQuality.toString(), context.get())
    }

    private fun updateCurrentAudioFormat(song: Song) {
        // One provider asks the library for the track URL at the 24-bit/192 kHz FLAC format and
        // gets the result through the listener. The two others set the player source to the item's
        // URL and derive the format from it. Every other provider is left as it is.
        when (song.playableItem?.provided?.provider) {
            Common.Provider.Qobuz -> {
                song.playableItem?.provided?.identifierRaw?.let {
                    HEDLibraryManager.shared.qobuzProvider.getSongUrl(
                        it,
                        QobuzProvider.TrackFormat.FLAC_HIRES_24BIT_192KHZ,
                        HEDWifiPlayerManagerAudioFormatListener())
                }
            }
            Common.Provider.Soundcloud -> {
                HEDPlayerManager.shared.mediaPlayerDataSource = song.playableItem?.playStringURL
                HEDPlayerManager.shared.setAudioFormat()
            }
            Common.Provider.uPnP -> {
                HEDPlayerManager.shared.mediaPlayerDataSource = song.playableItem?.playStringURL
                HEDPlayerManager.shared.setAudioFormat()
            }
            else -> {}
        }
    }
}
