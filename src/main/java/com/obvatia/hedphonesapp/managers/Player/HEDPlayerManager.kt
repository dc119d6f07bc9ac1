/*
 * Plays music through two Android MediaPlayer instances, one for queued tracks and one for radio
 * streams, and keeps the queue, the shuffled copy, loop mode, position and playback offset on the
 * user record, changing them only inside Realm transactions. A play request first passes mesh-host
 * and audio-route checks (Wi-Fi renderer or Bluetooth). initCurrentSong then gives the track
 * player a source for the song's provider, and prepareAsync or a provider callback leads to the
 * prepared listener, which seeks to the saved offset, reads the audio format and starts playback.
 * A background thread polls the track player every 250 ms to store the offset, and the completion
 * listener moves on through playNext. Every state change is announced with
 * HEDApplication.broadcast notifications, and every queue edit rebuilds the shuffle order in the
 * same transaction.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.custom.objects.HEDManager
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.enums.HEDError
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDRadioProvider
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.model.AudioFormat
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common.Provider
import com.obvatia.hedphonesapp.model.common.PlayableItem

import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.isLoaded
import io.realm.kotlin.isValid

import java.io.FileDescriptor
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Several methods call through the companion's shared reference (setQueueCustom, context) instead
 * of this, so they expect shared to point at this same instance.
 */
class HEDPlayerManager(context: Context) : HEDManager(context) {
    /**
     * Plays station streams. Its prepared listener starts playback only while isPlaying is true
     * and shouldPauseRadio is false.
     */
    internal var radioPlayer: MediaPlayer? = null
    var audioFormat: AudioFormat? = null
    var currentSong: Song? = null
    var currentStation: Station? = null
    /**
     * The provider is written to user.provider before the equality check, so even an unchanged
     * value costs a transaction. A null value is not saved, so user.provider keeps its old value
     * while the field becomes null.
     */
    var currentProvider: Provider? = null
        set(value) {
            Realm.getDefaultInstance().executeTransaction {
                value?.let { hedApplication.user.provider = it }
            }
            if (field == value) return
            field = value
        }
    /**
     * Set by startedLoading and cleared by startedPlaying and stoppedPlaying. While it is true,
     * togglePlay ignores taps.
     */
    var isLoading = false
    var isPlaying = false
    var isPlayingHiRes = false
    /**
     * Holds the last source given to the track player: a FileDescriptor for local files, a URL
     * string for streams. setAudioFormat opens it a second time with MediaExtractor.
     */
    var mediaPlayerDataSource: Any? = null
    /**
     * Turns true at the first prepared callback. Until then, playAtOffset does nothing and
     * initCurrentSong keeps the saved offset.
     */
    var readyToPlay = false
    var shouldPauseRadio = false
    var songShouldRestart = false
    /**
     * Used for local, uPnP, Soundcloud and Qobuz tracks. The polling thread and playAtOffset read
     * it for those providers only.
     */
    private var standardPlayer: MediaPlayer? = null
    /**
     * Holds at most one polling thread. addPlayerObservers refuses to start another while this is
     * set, and removePlayerObservers clears it.
     */
    private var standardTimeThread: Thread? = null
    /**
     * waitingForHostRequest is set by checkNeedsHostRequest and cleared by its 5-second timeout.
     * waitingHostSong keeps the song that play could not start yet.
     */
    var waitingForHostRequest = false
    var waitingHostSong: Song? = null
    /**
     * handleAudioFocusLoss sets this. While it is true, the polling thread stops reporting
     * offsets.
     */
    var isInterrupted = false

    /**
     * The players are created before loadRecentlyPlayed because its delayed callback may call
     * initCurrentSong, which sets a source on the track player.
     */
    init {
        initStandardPlayer()
        initRadioPlayer()
        loadRecentlyPlayed()
        Timber.i("The Player manager has been initialized")
    }

    val currentRoute: AudioRoute
        get() = hedApplication.user.audioRoute

    /**
     * Stored on the user record, so the mode survives restarts. nextPosition and previousPosition
     * read it on every call.
     */
    var loopMode: LoopMode
        get() = hedApplication.user.loopMode
        set(value) {
            Realm.getDefaultInstance().executeTransaction {
                hedApplication.user.loopMode = value
            }
        }
    /**
     * xor makes the setter act only on a real change. Enabling rebuilds the shuffled queue in the
     * same transaction. Disabling leaves shuffledQueue as it is, and the position getters switch
     * back to currentPosition.
     */
    var shuffleEnabled: Boolean
        get() = hedApplication.user.shuffleEnabled
        set(value) {
            if (hedApplication.user.shuffleEnabled xor value) {
                Realm.getDefaultInstance().executeTransaction {
                    if (value) generateShuffle()
                    hedApplication.user.shuffleEnabled = value
                }
            }
        }
    /**
     * Measured in whole seconds. notifyPosition stores milliseconds divided by 1000, and
     * playAtOffset multiplies by 1000 before seeking.
     */
    val currentOffset: Int
        get() = hedApplication.user.currentOffset
    val isQueueCustom: Boolean
        get() = hedApplication.user.queueIsCustom
    /**
     * Index into the original, unshuffled queue, which addNext, addAllNext and
     * queueNext/queuePrevious use even while shuffle is on.
     */
    var currentPosition: Int
        get() = hedApplication.user.currentPosition
        set(value) = Realm.getDefaultInstance().executeTransaction {
            hedApplication.user.currentPosition = value
        }
    /**
     * Index into whichever list queue currently returns: currentShufflePosition when shuffle is
     * on, currentPosition otherwise.
     */
    var currentPositionInActiveQueue: Int
        get() = if (shuffleEnabled) hedApplication.user.currentShufflePosition else hedApplication.user.currentPosition
        set(value) = Realm.getDefaultInstance().executeTransaction {
            if (shuffleEnabled) hedApplication.user.currentShufflePosition = value
            else hedApplication.user.currentPosition = value
        }
    /**
     * Maps the shuffled index back through getUnshuffledPosition and gives -1 when that song
     * cannot be found in the original queue.
     */
    val currentPositionInOriginalQueue: Int
        get() = if (shuffleEnabled) getUnshuffledPosition(hedApplication.user.currentShufflePosition)
        else hedApplication.user.currentPosition
    /**
     * A radio provider points at the station, and any other provider, including null, points at
     * the song.
     */
    val currentPlayableItem: PlayableItem?
        get() = if (currentProvider?.isRadio == true) {
            currentStation?.playableItem
        }
        else {
            currentSong?.playableItem
        }

    /**
     * The size comes from the original queue. Example with 5 songs at index 4: ONE gives 4, ALL
     * wraps to 0, and with loop off no branch matches, so the result is null and playNext stops.
     * At index 2 with loop off, the result is 3.
     */
    val nextPosition: Int?
        get() {
            var newPosition: Int? = null
            val size = hedApplication.user.queue?.size ?: return null
            val currentPosition = currentPositionInActiveQueue
            when {
                loopMode == LoopMode.ONE -> newPosition = currentPosition
                loopMode == LoopMode.ALL && currentPosition == size - 1 -> newPosition = 0
                currentPosition < size - 1 -> newPosition = currentPosition + 1
            }
            return newPosition
        }

    /**
     * Mirror of nextPosition. Example with 5 songs at index 0: ONE gives 0, ALL wraps to 4, and
     * with loop off the result is null, which playPrevious treats as restarting the current song.
     */
    private val previousPosition: Int?
        get() {
            var newPosition: Int? = null
            val size = hedApplication.user.queue?.size ?: return null
            val currentPosition = currentPositionInActiveQueue
            when {
                loopMode == LoopMode.ONE -> newPosition = currentPosition
                loopMode == LoopMode.ALL && currentPosition == 0 -> newPosition = size - 1
                currentPosition > 0 -> newPosition = currentPosition - 1
            }
            return newPosition
        }

    /**
     * The list the user steps through: the shuffled copy while shuffle is on, otherwise the
     * original. A null list comes back empty.
     */
    val queue: List<Song>
        get() {
            return (if (shuffleEnabled) hedApplication.user.shuffledQueue
            else hedApplication.user.queue) ?: emptyList()
        }

    /**
     * Interrupting wakes the thread from Thread.sleep with InterruptedException, which ends its
     * loop. Clearing the field lets addPlayerObservers start a new thread later.
     */
    fun removePlayerObservers() {
        standardTimeThread?.interrupt()
        standardTimeThread = null
    }

    /**
     * Writes user fields directly, so it must run inside a Realm transaction, as every caller in
     * this class does.
     */
    fun generateShuffle() {
        // For Wi-Fi streaming or Spotify, the shuffled list is set to the same list as the queue
        // and the shuffle index copies currentPosition, so the order does not change on the phone.
        if (hedApplication.user.isWifiStreamingEnabled || currentProvider == Provider.Spotify) {
            hedApplication.user.shuffledQueue = hedApplication.user.queue
            hedApplication.user.currentShufflePosition = currentPosition
        } else {
            // The rebuild needs a loaded user record. Without one, the old shuffle stays.
            if (!hedApplication.user.isLoaded()) return
            val queueSize = hedApplication.user.queue?.size ?: 0
            hedApplication.user.shuffledQueue = RealmList()
            val shuffledQueue = hedApplication.user.shuffledQueue ?: return
            // Copies every song except the current one. Example: queue [A,B,C,D] with
            // currentPosition 2 collects A, B and D.
            var i = 0
            while (i < queueSize) {
                if (i != currentPosition) shuffledQueue.add(hedApplication.user.queue?.get(i))
                i++
            }
            // After shuffling, for example to D,A,B, the current song C goes in front, giving
            // C,D,A,B with shuffle index 0, so the song playing now stays current.
            shuffledQueue.shuffle()
            // If currentPosition is out of range, for example -1, every song was copied, none is
            // placed first, and the index still becomes 0.
            hedApplication.user.queue?.getOrNull(currentPosition)?.let { shuffledQueue.add(0, it) }
            hedApplication.user.currentShufflePosition = 0
        }
    }

    /**
     * order lists indexes into the original queue. Example: [2,0,1] over [A,B,C] gives [C,A,B].
     * The shuffle index is not touched.
     */
    fun applyShuffleOrder(order: List<Int>) {
        if (!hedApplication.user.isLoaded() || hedApplication.user.queue?.size == 0) return
        Realm.getDefaultInstance().executeTransaction {
            val newShuffle = RealmList<Song>()
            order.forEach { position ->
                val song: Song = hedApplication.user.queue?.getOrNull(position) ?: return@executeTransaction
                newShuffle.add(song)
            }
            hedApplication.user.shuffledQueue = newShuffle
        }
    }

    /**
     * Looks the song up with indexOf, so when the same song appears twice the first original index
     * wins. A missing entry gives -1.
     */
    fun getUnshuffledPosition(shuffledPosition: Int): Int {
        var unshuffledPosition = -1
        hedApplication.user.shuffledQueue?.getOrNull(shuffledPosition)?.let {
            unshuffledPosition = hedApplication.user.queue?.indexOf(it) ?: -1
        }
        return unshuffledPosition
    }

    /** destroy method
     * - Interrupt player threads and release the players
     */
    fun destroy() {
        Timber.i("Called Player Manager destroy")
        removePlayerObservers()
        isPlaying = false
        // After release the fields are null, and later ?. calls do nothing until
        // initStandardPlayer or initRadioPlayer creates new players.
        if (standardPlayer != null) {
            standardPlayer?.release()
            standardPlayer = null
        }
        if (radioPlayer != null) {
            radioPlayer?.release()
            radioPlayer = null
        }
    }

    /**
     * Only Local, uPnP, Soundcloud and iHeartRadio are measured. For any other provider,
     * audioFormat keeps its previous value.
     */
    fun setAudioFormat() {
        try {
            if (currentProvider == Provider.Local || currentProvider == Provider.uPnP ||
                currentProvider == Provider.Soundcloud || currentProvider == Provider.iHeartRadio
            ) {
                // A separate extractor opens the same source as the player, so the format is read
                // without touching the playing MediaPlayer.
                val mex = MediaExtractor()
                val songFormat: MediaFormat = try {
                    // A source of any other type returns at once, leaving audioFormat unchanged.
                    // The finally block still releases the extractor.
                    when (mediaPlayerDataSource) {
                        is FileDescriptor -> mex.setDataSource(mediaPlayerDataSource as FileDescriptor)
                        is AssetFileDescriptor -> mex.setDataSource(mediaPlayerDataSource as AssetFileDescriptor)
                        is MediaDataSource -> mex.setDataSource(mediaPlayerDataSource as MediaDataSource)
                        is String -> {
                            if (currentProvider == Provider.Soundcloud) {
                                // Soundcloud streams need the same OAuth header that
                                // initCurrentSong passes to the track player.
                                val headers: HashMap<String, String> =
                                    hashMapOf("Authorization" to "OAuth ${HEDLibraryManager.shared.soundcloudProvider.session?.accessToken}")
                                mex.setDataSource(mediaPlayerDataSource as String, headers)
                            } else {
                                mex.setDataSource(mediaPlayerDataSource as String)
                            }
                        }
                        else -> return
                    }
                    // Takes the first track as the audio track and reads its format before finally
                    // releases the extractor.
                    mex.getTrackFormat(0).also { mex.selectTrack(0) }
                } finally {
                    mex.release()
                }
                var bitRate = 0
                var bitDepth = 0
                var sampleRate = 0
                // A missing key throws and ends the reads. Values read before it are kept and the
                // rest stay 0. Example: with no KEY_BIT_RATE, sampleRate is never read and stays
                // 0. A PCM encoding not in the list also leaves bitDepth 0.
                try {
                    bitRate = songFormat.getInteger(MediaFormat.KEY_BIT_RATE)
                    sampleRate = songFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    when (songFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)) {
                        android.media.AudioFormat.ENCODING_PCM_FLOAT -> bitDepth = 32
                        android.media.AudioFormat.ENCODING_PCM_8BIT -> bitDepth = 8
                        android.media.AudioFormat.ENCODING_PCM_16BIT -> bitDepth = 16
                    }
                } catch (e: NullPointerException) {
                }
                var format = ""
                try {
                    // Reads the format from the player's track info text. Example:
                    // "mime=audio/flac," gives FLAC. The capture stops at the first comma after
                    // the mime type. If nothing matches, the format stays "".
                    val p = Pattern.compile("mime=[^/,]*/([^,]*),")
                    // The track info comes from the player that matches the provider type. A null
                    // player or empty track list turns into the text "null", which does not match.
                    val matcher = (
                        if (currentProvider?.isRadio == true)
                            "${radioPlayer?.trackInfo?.getOrNull(0)}"
                        else "${standardPlayer?.trackInfo?.getOrNull(0)}"
                        ).let { p.matcher(it) }
                    if (matcher.find()) format = matcher.group(1)?.uppercase(Locale.getDefault()) ?: ""
                } catch (ex: Exception) {
                    Timber.e(ex, "Failed to get file type")
                }
                // Arguments go in the order format, sample rate, bit depth, bit rate, with 0 or ""
                // for anything not found.
                this.audioFormat = AudioFormat(format, sampleRate, bitDepth, bitRate)
            }
        } catch (e: Exception) {
            // Only source errors (IOException, IllegalArgumentException) clear the format. Any
            // other exception goes up to the caller, such as a prepared listener.
            if (e is IOException || e is IllegalArgumentException) {
                Timber.e("Cannot get current track audio format: $e")
                this.audioFormat = null
            } else {
                throw e
            }
        }
    }

    /**
     * Returns true when the current route is already right and playback can go on now. Returns
     * false when a switch has started, and doOnReady or doOnError will run later. Wi-Fi is chosen
     * only if Wi-Fi reaches the internet and the provider supports Wi-Fi streaming; otherwise
     * Bluetooth.
     */
    private fun checkPlaybackRoute(provider: Provider?, doOnReady: () -> Unit, doOnError: () -> Unit): Boolean {
        val properRoute =
            if (HEDBluetoothManager.shared.isWiFiConnectedToInternet() && provider?.isWifiStreamingSupported == true) AudioRoute.WIFI else AudioRoute.BLUETOOTH

        // A Wi-Fi route with no renderer connected counts as wrong even when currentRoute already
        // says WIFI.
        if (properRoute != currentRoute || (properRoute == AudioRoute.WIFI && !HEDControlPointManager.shared.isRendererConnected)) {

            if (properRoute == AudioRoute.WIFI && !HEDControlPointManager.shared.isRendererConnected) {
                HEDControlPointManager.shared.connectToDeviceByIp()
                HEDControlPointManager.shared.restart()
                // Give the renderer time to connect before switching the route
                Handler(Looper.getMainLooper()).postDelayed({
                    // Checked only once, 5000 ms after the reconnect was started. If the renderer
                    // is still missing, the caller's error path runs and DidFailFullFiConnection
                    // is broadcast.
                    if (HEDControlPointManager.shared.isRendererConnected) {
                        HEDGRPCAPIManager.shared.sendCurrentAudioRoute(
                            properRoute,
                            { doOnReady.invoke() },
                            { doOnError.invoke() }
                        )
                    } else {
                        doOnError.invoke()
                        HEDApplication.broadcast(HEDPlayerNotifications.DidFailFullFiConnection.toString(), context.get())
                    }
                }, 5000)
            } else {
                // The renderer is connected or Bluetooth was chosen, so the route is sent at once,
                // and the result picks which callback runs.
                HEDGRPCAPIManager.shared.sendCurrentAudioRoute(
                    properRoute,
                    { doOnReady.invoke() },
                    { doOnError.invoke() }
                )
            }
            return false

        } else {
            return true
        }
    }

    @JvmOverloads
    @Throws(HEDApplication.HEDException::class)
    fun play(song: Song, addToQueue: Boolean = true, forceCurrentRoute: Boolean = false) {
        // checkNeedsHostRequest runs first and may already have sent the host request. Either way,
        // the song is parked in waitingHostSong and nothing starts.
        if (checkNeedsHostRequest() || !canPlay()) {
            waitingHostSong = song
            return
        }
        // Wi-Fi streaming is on but neither the renderer nor the Wi-Fi player device is connected,
        // so an error is reported instead of playing.
        if (cannotPlayOnWifi()) {
            stoppedPlaying()
            handleError(HEDAudioException(HEDAudioError.PlayerUnknownError))
            return
        }
        // Throws HEDException for a streaming provider without network, before any player state
        // changes.
        checkInternetConnection(song.playableItem?.provided?.provider)
        // The retry from doOnReady passes forceCurrentRoute as true, so the route is not checked
        // again and the call cannot loop.
        if (!forceCurrentRoute && !checkPlaybackRoute(
                song.playableItem?.provided?.provider,
                { play(song, addToQueue, true) },
                {
                    this@HEDPlayerManager.stoppedPlaying()
                    handleError(HEDAudioException(HEDAudioError.PlayerUnknownError))
                }
            )
        ) return
        startedLoading()
        isPlaying = true
        // Compared before initCurrentSong replaces currentSong, so isNew says whether this song
        // differs from the one loaded before.
        val isNew = song != currentSong
        // Adds the song to the end of the queue, in its own transaction, before the song is
        // loaded.
        if (addToQueue) queue(song)
        initCurrentSong(song, false, true)
        // On the Wi-Fi route the headset plays: it gets the queue first, then the song.
        if (hedApplication.user.isWifiStreamingEnabled) {
            // A mutable holder, so the posted callback object and anything else that holds it
            // share one value rather than a copy.
            val waitForQueueUpdate = Ref.BooleanRef().apply { element = true }
            HEDGRPCAPIManager.shared.sendMusicQueue({
                Handler(Looper.getMainLooper()).post(PlayDeferredStart(waitForQueueUpdate, isNew, forceCurrentRoute)::invoke)
            })
        }
        // The phone prepares the track itself only off Wi-Fi. Qobuz is left out because
        // initQobuzPlayer prepares once the stream URL arrives. Preparing a player with no source
        // throws IllegalStateException, which is only logged.
        if (!hedApplication.user.isWifiStreamingEnabled && currentProvider != Provider.Qobuz) {
            try {
                standardPlayer?.prepareAsync()
            } catch (e: IllegalStateException) {
                Timber.tag("HED-Player").d("Player prepare exception: $e")
            }
        }
        // Starts the polling thread unless one is already running.
        addPlayerObservers()
        sendLibraryPlayEvent(song)
    }

    /**
     * Sends the analytics event only when the song has infos.
     */
    private fun sendLibraryPlayEvent(songToPlay: Song?) {
        songToPlay?.let { song ->
            song.infos?.let {
                HEDAPIManager.shared.analyticsEvent(
                    HEDAnalyticsEventType.LibraryPlay,
                    null,
                    hashMapOf("song" to it)
                )
            }
        }
    }

    /**
     * Unlike play, a blocked mesh request just returns and no station is parked for later.
     */
    fun playRadio(station: Station, shouldPauseRadio: Boolean = false, forceCurrentRoute: Boolean = false) {
        if (checkNeedsHostRequest() || !canPlay()) return
        if (!forceCurrentRoute && !checkPlaybackRoute(
                station.playableItem?.provided?.provider,
                { playRadio(station, shouldPauseRadio, true) },
                {
                    this@HEDPlayerManager.stoppedPlaying()
                    handleError(HEDAudioException(HEDAudioError.PlayerUnknownError))
                }
            )
        ) return
        val isNew = station != currentStation
        // Clearing currentSong before switching provider makes currentPlayableItem point at the
        // station.
        currentSong = null
        currentStation = station
        currentProvider = station.playableItem?.provided?.provider
        this@HEDPlayerManager.shouldPauseRadio = shouldPauseRadio
        // An exception here, such as no internet or a provider that is not a HEDRadioProvider, is
        // caught and reported as RadioStreamingNotAvailable instead of reaching the caller.
        try {
            checkInternetConnection()
            startedLoading()
            isPlaying = true
            radioPlayer?.reset()
            // The station's provider finds its stream, which the listener plays on the route.
            (HEDLibraryManager.shared.provider(currentProvider) as HEDRadioProvider)
                .getPlayStringUrl(station, PlayRadioStreamUrlListener(this, station, shouldPauseRadio, isNew))
        } catch (e: Exception) {
            Timber.tag("HED-Player").e(e, "Radio play error")
            stoppedPlaying()
            handleError(HEDAudioException(HEDAudioError.RadioStreamingNotAvailable))
        }
    }

    /**
     * Inserts after the current index in the original queue. Example: [A,B,C,D] at position 2 with
     * [X,Y] becomes [A,B,C,X,Y,D]. An empty queue takes the songs at the front. The queue must not
     * be null, or !! throws.
     */
    fun addAllNext(songs: List<Song>) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val realmSongs = realm.copyToRealmOrUpdate(songs)
            if (hedApplication.user.queue!!.isEmpty()) {
                hedApplication.user.queue?.addAll(0, realmSongs)
                generateShuffle()
            } else {
                hedApplication.user.queue?.addAll(currentPosition + 1, realmSongs)
                generateShuffle()
            }
        }
        // Marking the queue custom is a separate transaction that runs after the insert has been
        // committed.
        shared.setQueueCustom(true)
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    /**
     * Same placement as addAllNext for one song. Example: [A,B,C] at position 0 with X becomes
     * [A,X,B,C], and the shuffle is rebuilt with A first.
     */
    fun addNext(song: Song) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val realmSong = realm.copyToRealmOrUpdate(song)
            if (hedApplication.user.queue!!.isEmpty()) {
                hedApplication.user.queue?.add(0, realmSong)
                generateShuffle()
            } else {
                hedApplication.user.queue?.add(currentPosition + 1, realmSong)
                generateShuffle()
            }
        }
        shared.setQueueCustom(true)
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    /**
     * index refers to the original queue. An index at or beyond the size removes nothing, yet the
     * queue is still marked custom and DidChangeQueue is still broadcast.
     */
    fun deleteFromQueue(index: Int) {
        Realm.getDefaultInstance().executeTransaction { _ ->
            if (index < (hedApplication.user.queue?.size ?: 0)) {
                hedApplication.user.queue?.removeAt(index)
                generateShuffle()
            }
        }
        shared.setQueueCustom(true)
        // Finds the current song again after the removal. Example: current at 2, deleting index 0
        // moves the position to 1. If the current song itself was deleted, the position stays as
        // it was.
        resetCurrentPosition()
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    /**
     * Resets only the original queue and its position. shuffledQueue, the shuffle index and
     * queueIsCustom keep their values.
     */
    fun clearQueue() {
        Realm.getDefaultInstance().executeTransaction {
            hedApplication.user.currentPosition = 0
            hedApplication.user.queue?.clear()
        }
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    /**
     * Adds one song at the end and rebuilds the shuffle, which puts the song at currentPosition
     * first.
     */
    fun queue(song: Song) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val realmSong = realm.copyToRealmOrUpdate(song)
            hedApplication.user.queue?.add(realmSong)
            generateShuffle()
        }
        shared.setQueueCustom(true)
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    fun queueAll(songs: List<Song>) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val realmSongs = realm.copyToRealmOrUpdate(songs)
            hedApplication.user.queue?.addAll(realmSongs)
            generateShuffle()
        }
        shared.setQueueCustom(true)
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    /**
     * Replaces the queue but keeps currentPosition and does not mark the queue custom, unlike the
     * other edit methods.
     */
    fun setQueue(songs: List<Song>) {
        Timber.i("Setting new queue")
        Realm.getDefaultInstance().executeTransaction { realm ->
            hedApplication.user.queue?.clear()
            hedApplication.user.queue?.addAll(realm.copyToRealmOrUpdate(songs))
            generateShuffle()
        }
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    fun setQueueCustom(queueIsCustom: Boolean) {
        Realm.getDefaultInstance().executeTransaction {
            hedApplication.user.queueIsCustom = queueIsCustom
        }
    }

    /**
     * True when there is no mesh, the mesh is not in music status, or this device is its host.
     */
    fun canPlay(): Boolean {
        val mesh = hedApplication.currentMesh
        return mesh == null || !mesh.isMusicStatus || mesh.meHost()
    }

    /**
     * Only matters with Wi-Fi streaming on. Either the renderer or the Wi-Fi player device being
     * connected is enough.
     */
    private fun cannotPlayOnWifi(): Boolean {
        val isConnected = HEDControlPointManager.shared.isRendererConnected ||
            HEDWifiPlayerManager.shared.deviceConnected
        return hedApplication.user.isWifiStreamingEnabled && !isConnected
    }

    @Throws(HEDApplication.HEDException::class)
    private fun checkInternetConnection() = checkInternetConnection(currentProvider)

    /**
     * Only the four streaming providers need network. Local and uPnP sources pass this check
     * offline.
     */
    @Throws(HEDApplication.HEDException::class)
    private fun checkInternetConnection(provider: Provider?) {
        if ((provider == Provider.Soundcloud ||
                provider == Provider.iHeartRadio ||
                provider == Provider.Qobuz ||
                provider == Provider.Spotify) &&
            !hedApplication.isNetworkAvailable
        ) throw HEDApplication.HEDException(HEDError.NoInternetAvailable)
    }

    /**
     * Puts the song at index 0 without moving currentPosition, so the stored index then points one
     * song earlier in the list.
     */
    private fun top(song: Song) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val realmSong = realm.copyToRealmOrUpdate(song)
            hedApplication.user.queue?.add(0, realmSong)
            generateShuffle()
        }
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQueue.toString(), context.get())
    }

    /**
     * willChangePlayback is passed on to the Wi-Fi player. After every pause, stoppedPlaying
     * clears isPlaying and broadcasts DidStopPlaying.
     */
    fun pause(exceptCurrent: Boolean = false, willChangePlayback: Boolean = false) {
        Timber.tag("HED-Player").d("Sending pause broadcast")
        try {
            standardPlayer?.let { if (it.isPlaying) it.pause() }
        } catch (e: IllegalStateException) {
            Timber.tag("HED-Player").d("Standard player not initialized")
            initStandardPlayer()
            standardPlayer?.let { if (it.isPlaying) it.pause() }
        }
        try {
            radioPlayer?.let { if (it.isPlaying) it.pause() }
        } catch (e: IllegalStateException) {
            Timber.tag("HED-Player").d("Radio player not initialized")
            initRadioPlayer()
            radioPlayer?.let { if (it.isPlaying) it.pause() }
        }
        HEDWifiPlayerManager.shared.pause(willChangePlayback)
        stoppedPlaying()
    }

    /**
     * A stop in an invalid state is ignored for each player. The remote player is stopped only if
     * it is playing over Wi-Fi.
     */
    fun stop() {
        try {
            standardPlayer?.stop()
        } catch (e: IllegalStateException) {}
        try {
            radioPlayer?.stop()
        } catch (e: IllegalStateException) {}
        if (hedApplication.user.isWifiStreamingEnabled && HEDWifiPlayerManager.shared.isRemotePlaying)
            HEDWifiPlayerManager.shared.stop()
        stoppedPlaying()
    }

    /**
     * position is in seconds, for example 90 becomes seekTo(90000). Requests are dropped until
     * readyToPlay is set, and stream types not listed, such as radio, are not seeked on the phone.
     */
    fun playAtOffset(position: Int) {
        if (readyToPlay) {
            Timber.tag("HED-Player").d("Sending seek to broadcast $position")
            if (currentProvider == Provider.Local || currentProvider == Provider.Soundcloud ||
                currentProvider == Provider.uPnP || currentProvider == Provider.Qobuz
            ) standardPlayer?.seekTo(position * 1000)
            if (hedApplication.user.isWifiStreamingEnabled && HEDWifiPlayerManager.shared.isRemotePlaying) {
                HEDWifiPlayerManager.shared.playAtOffset(position)
            }
        }
    }

    @Throws(HEDApplication.HEDException::class)
    fun playCurrent() {
        // Does nothing without a current song, and does not add it to the queue again.
        play(currentSong ?: return, false)
    }

    /**
     * position is an index into the active list. The bounds check uses the original queue, which
     * generateShuffle keeps the same length.
     */
    @Throws(HEDApplication.HEDException::class)
    fun playInQueue(position: Int) {
        val songToPlay = getPlayableItemInPosition(position)
        val queue = hedApplication.user.queue
        if (queue == null || queue.isEmpty()) {
            Timber.tag("HED-Player")
                .d("Attempting to call playQueue with an empty queue at position $position")
            return
        }
        if (position !in queue.indices) {
            Timber.tag("HED-Player").d("Attempting to play illegal queue position $position")
            return
        }
        if (songToPlay == null) {
            Timber.tag("HED-Player").d("Song to play in queue is null at position $position")
            return
        }
        // The index is stored before play, so later next/previous steps start from this item.
        currentPositionInActiveQueue = position
        // isValid is false for a Realm object that was deleted from the database, so such a song
        // is logged and not played.
        if (songToPlay.isValid()) play(songToPlay, false)
        else Timber.tag("HED-Player").e("Song to play in queue is invalid")
    }

    /**
     * Under loop ONE the same item plays again. Otherwise nextPosition decides, and a null next
     * position means the end of the queue with loop off, so playback stops.
     */
    @Throws(HEDApplication.HEDException::class)
    fun playNext() {
        val currentPosition = currentPosition
        val nextPosition = nextPosition
        val queue = hedApplication.user.queue
        when {
            queue == null || queue.isEmpty() -> stop()
            loopMode == LoopMode.ONE -> play(getPlayableItemInPosition(currentPositionInActiveQueue)!!, false)
            nextPosition != null -> {
                currentPositionInActiveQueue = nextPosition
                play(getPlayableItemInPosition(currentPositionInActiveQueue)!!, false)
            }
            else -> stop()
        }
    }

    @Throws(HEDApplication.HEDException::class)
    fun playPrevious() {
        val previousPosition = previousPosition
        val queue = hedApplication.user.queue
        when {
            queue == null || queue.isEmpty() -> stop()
            // At 3 or more seconds in, previous restarts the current song. Example: offset 5 seeks
            // to 0, offset 1 goes back one item. With no earlier item and loop not ALL, the song
            // also restarts.
            hedApplication.user.currentOffset >= 3 || (previousPosition == null && loopMode != LoopMode.ALL) -> {
                if (hedApplication.user.isWifiStreamingEnabled && HEDWifiPlayerManager.shared.isRemotePlaying) {
                    HEDWifiPlayerManager.shared.playAtOffset(0)
                } else {
                    standardPlayer?.seekTo(0)
                }
                resetCurrentOffset()
            }
            else -> {
                // Under loop ONE, previousPosition equals the current index, so the current song
                // is loaded again through play.
                if (previousPosition != null) currentPositionInActiveQueue = previousPosition
                play(getPlayableItemInPosition(currentPositionInActiveQueue)!!, false)
            }
        }
    }

    /**
     * A tap while loading is ignored. A currentPosition of -1 means nothing was ever placed, so
     * the last session is loaded instead.
     */
    @Throws(HEDApplication.HEDException::class)
    fun togglePlay() {
        when {
            isLoading -> { /** Do Nothing */ }
            isPlaying -> pause()
            currentPosition != -1 -> playCurrent()
            else -> loadRecentlyPlayed()
        }
    }

    /**
     * Uses the original queue. If currentSong differs from the entry at currentPosition, that
     * entry counts as next; otherwise the one after it. The queue must not be null, or !! throws.
     */
    fun queueNext(): Song? {
        return when {
            currentSong != null && hedApplication.user.queue!!.size > currentPosition &&
                currentSong != hedApplication.user.queue!![currentPosition] ->
                hedApplication.user.queue!![currentPosition]
            hedApplication.user.queue!!.size > currentPosition + 1 -> {
                Timber.d("Returning next")
                hedApplication.user.queue!![currentPosition + 1]
            }
            else -> null
        }
    }

    /**
     * The entry at currentPosition in the original queue, or null when the position is past its
     * end.
     */
    fun queueNow(): Song? {
        return if (hedApplication.user.queue!!.size > currentPosition) {
            hedApplication.user.queue!![currentPosition]
        } else null
    }

    /**
     * Mirror of queueNext: a mismatched entry at currentPosition counts as previous, otherwise the
     * entry before it. Position 0 gives null.
     */
    fun queuePrevious(): Song? {
        return when {
            currentSong != null && currentPosition in hedApplication.user.queue!!.indices && currentSong != hedApplication.user.queue!![currentPosition] ->
                hedApplication.user.queue!![currentPosition]
            currentPosition > 0 -> hedApplication.user.queue!![currentPosition - 1]
            else -> null
        }
    }

    /**
     * With one song, position is ignored: position 3 still returns item 0. Otherwise the list is
     * indexed directly, and List.get throws IndexOutOfBoundsException for a bad index.
     */
    fun getPlayableItemInPosition(position: Int): Song? {
        return when {
            hedApplication.user.queue?.size == 1 -> hedApplication.user.queue?.get(0)
            shuffleEnabled -> hedApplication.user.shuffledQueue?.get(position)
            else -> hedApplication.user.queue?.get(position)
        }
    }

    private fun checkNeedsHostRequest(): Boolean {
        val mesh = hedApplication.currentMesh
        // Given a mesh, canPlay is true and this device is not host only when the mesh is not in
        // music status, so only that case asks to become host.
        if (mesh == null || !canPlay() || mesh.meHost()) return false
        try {
            // Asks for the host role by writing On to the MeshHost Bluetooth characteristic. A
            // failure is logged, and the wait below still starts.
            HEDBluetoothManager.shared.setValue(
                HEDBluetoothManager.HEDCharacteristic.MeshHost,
                HEDBluetoothManager.State.On.value, false
            )
            val bundle = hashMapOf("host_request" to mesh.myId)
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.MeshChange, null, bundle)
        } catch (e: Exception) {
            Timber.e("Unexpected error sending host request")
        }
        waitingForHostRequest = true
        startedLoading()
        // Waits 5000 ms. If no answer has cleared the flag by then, DidStopPlaying is broadcast.
        Handler(Looper.getMainLooper()).postDelayed({
            if (waitingForHostRequest) {
                waitingForHostRequest = false
                HEDApplication.broadcast(HEDPlayerNotifications.DidStopPlaying.toString(), context.get())
            }
        }, 5000)
        return true
    }

    /**
     * Updates currentPosition only when the song is found, comparing with indexOf. The queue must
     * not be null when a song is current.
     */
    private fun resetCurrentPosition() {
        currentSong?.let { song ->
            val index = hedApplication.user.queue!!.indexOf(song)
            if (index != -1) Realm.getDefaultInstance().executeTransaction {
                hedApplication.user.currentPosition = index
            }
        }
    }

    private fun addPlayerObservers() {
        if (standardTimeThread != null) return
        // Runs off the main thread. It reports whole seconds, for example 61500 ms becomes 61, and
        // notifyPosition does the Realm write on the main looper.
        standardTimeThread = Thread {
            while (true) {
                // Positions are read only while playing, not interrupted, and for providers that
                // play on the track player.
                if (!this@HEDPlayerManager.isInterrupted && this@HEDPlayerManager.isPlaying && currentProvider != null) {
                    if (currentProvider == Provider.Local || currentProvider == Provider.uPnP ||
                        currentProvider == Provider.Soundcloud ||
                        currentProvider == Provider.Qobuz
                    ) {
                        try {
                            if (standardPlayer?.isPlaying == true) {
                                standardPlayer?.let { notifyPosition(it.currentPosition / 1000) }
                            }
                        } catch (e: IllegalStateException) { }
                    }
                }
                // InterruptedException, raised by removePlayerObservers, ends the loop. Any other
                // exception from sleep is ignored and the loop goes on.
                try {
                    Thread.sleep(250)
                } catch (e: InterruptedException) {
                    // Stopped by removePlayerObservers
                    break
                } catch (e: Exception) { }
            }
        }
        standardTimeThread?.start()
    }

    private fun resetCurrentOffset() {
        Realm.getDefaultInstance().executeTransaction {
            hedApplication.user.currentOffset = 0
        }
    }

    /**
     * A null exception is ignored. Otherwise the error is broadcast under hed.PLAYER.EXCEPTION,
     * then pause stops both players and broadcasts DidStopPlaying.
     */
    fun handleError(exception: HEDAudioException?) {
        if (exception == null) return
        Timber.tag("HED-Player").d("Got exception " + exception.error)
        HEDApplication.broadcast(
            HEDPlayerNotifications.DidGetError.toString(),
            context.get(),
            hashMapOf("hed.PLAYER.EXCEPTION" to exception)
        )
        pause()
    }

    /**
     * Finds the song in the active list by provider identifier, not by object equality. If it is
     * missing, the queue is replaced by this one song at position 0.
     */
    private fun updateNewSong(song: Song) {
        var position = queue.indexOfFirst {
            it.playableItem?.provided?.identifierRaw == song.playableItem?.provided?.identifierRaw
        }
        if (position == -1) {
            setQueue(listOf(song))
            position = 0
        }
        currentPositionInActiveQueue = position
        // Loads the song and adds it to history; addToQueue is false, so the queue is not changed
        // here.
        initCurrentSong(song, false, false, true)
        HEDApplication.broadcast(HEDPlayerNotifications.DidStartPlaying.toString(), context.get())
    }

    private fun initCurrentSong(song: Song?, addToQueue: Boolean, shouldPause: Boolean, addToHistory: Boolean = false) {
        song ?: return
        Timber.tag("HED-Player").d("Init new song $song")
        if (addToHistory) {
            Timber.tag("HED-Player").d("Adding to history $song")
            hedApplication.user.addToHistory(song)
        }
        // The stored offset is cleared once an earlier song has been prepared, or when another
        // song than the loaded one comes. On the first load after start, the saved offset is kept
        // for the song it was saved with.
        if (readyToPlay || (currentSong != null && song != currentSong)) {
            Timber.tag("HED-Player").d("Resetting current offset")
            resetCurrentOffset()
        }
        // Filled only for local files. For other providers the source goes straight to the player.
        var realSource: Any? = null
        currentSong = song
        currentStation = null
        // The currentProvider setter saves the provider to the user record.
        currentProvider = song.playableItem?.provided?.provider
        if (addToQueue) top(song)
        when (currentProvider) {
            Provider.Local -> try {
                    song.playableItem?.provided?.identifierRaw?.let {
                        realSource = HEDLibraryManager.shared.localProvider.getFileDescriptor(it)
                    }
                    // MediaPlayer accepts setDataSource only in the idle state, so the player is
                    // reset first. A missing file descriptor leaves it idle with no source.
                    standardPlayer?.reset()
                    if (realSource != null) {
                        standardPlayer?.setDataSource(realSource as FileDescriptor)
                        mediaPlayerDataSource = realSource
                    }
                } catch (e: Exception) {
                    Timber.e("Got exception ${e.localizedMessage}")
                    // The error reaches the user only while a play is loading. A failure while
                    // restoring the last session is only logged.
                    if (isLoading) handleError(HEDAudioException(HEDAudioError.TrackNotAvailable))
                }
            // With Wi-Fi streaming, uPnP, Soundcloud and Qobuz return here. The track player is
            // left untouched and DidLoadSong is not broadcast; Local still loads on the phone.
            Provider.uPnP ->
                if (hedApplication.user.isWifiStreamingEnabled) return
                else try {
                    standardPlayer?.reset()
                    context.get()?.let { context ->
                        standardPlayer?.setDataSource(context, Uri.parse(song.playableItem?.playStringURL))
                        mediaPlayerDataSource = song.playableItem?.playStringURL
                    }
                } catch (e: Exception) {
                    Timber.e("Got exception ${e.localizedMessage}")
                }
            Provider.Soundcloud ->
                if (hedApplication.user.isWifiStreamingEnabled) return
                else try {
                    standardPlayer?.reset()
                    context.get()?.let { context ->
                        standardPlayer?.setDataSource(
                            context, Uri.parse(song.playableItem?.playStringURL),
                            hashMapOf("Authorization" to "OAuth ${HEDLibraryManager.shared.soundcloudProvider.session?.accessToken}")
                        )
                        mediaPlayerDataSource = song.playableItem?.playStringURL
                    }
                } catch (e: Exception) {
                    Timber.e("Got exception ${e.localizedMessage}")
                }
            // Qobuz has no URL yet. initQobuzPlayer fetches it and prepares the track player
            // itself.
            Provider.Qobuz ->
                if (hedApplication.user.isWifiStreamingEnabled) return
                else initQobuzPlayer()
            else -> {}
        }
        HEDApplication.broadcast(
            HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong.toString(),
            shared.context.get()
        )
    }

    /**
     * Needs currentSong set first and returns without an identifier. The player is reset before
     * the request, so it stays idle until the URL arrives.
     */
    private fun initQobuzPlayer() {
        val identifier = currentSong?.playableItem?.provided?.identifierRaw ?: return
        standardPlayer?.reset()
        HEDLibraryManager.shared.qobuzProvider.getSongUrl(identifier,
            providerStreamUrlListener = object : HEDProvider.ProviderStreamUrlListener {
                // Receives the stream URL, sets it as the source and starts preparing. Failures
                // are only logged, leaving the player without playback.
                override fun requestDone(url: String) {
                    try {
                        mediaPlayerDataSource = url
                        standardPlayer?.setDataSource(url)
                        standardPlayer?.prepareAsync()
                    } catch (e: Exception) {
                        Timber.e("Got exception ${e.localizedMessage}")
                    }
                }

                override fun requestFailed(exception: Exception) {
                    handleError(HEDAudioException(HEDAudioError.TrackNotAvailable))
                }
            }
        )
    }

    /**
     * Replaces radioPlayer with a new player and sets its listeners.
     */
    fun initRadioPlayer() {
        radioPlayer = MediaPlayer()
        radioPlayer?.reset()
        // Starts only if no pause was asked for and playback is still wanted. isPlaying then
        // copies the player's real state before DOWN the start is announced.
        radioPlayer?.setOnPreparedListener {
            if (!shouldPauseRadio && isPlaying) {
                setAudioFormat()
                radioPlayer?.start()
                this@HEDPlayerManager.isPlaying = radioPlayer?.isPlaying ?: false
                startedPlaying()
            }
        }
        // An unknown extra code maps to PlayerUnknownError and any other to
        // RadioStreamingNotAvailable. Returning true marks the error handled, so MediaPlayer does
        // not call a completion listener.
        radioPlayer?.setOnErrorListener { mp, what, extra ->
            val error = if (extra == MediaPlayer.MEDIA_ERROR_UNKNOWN)
                HEDAudioError.PlayerUnknownError else HEDAudioError.RadioStreamingNotAvailable
            handleError(HEDAudioException(error))
            true
        }
    }

    fun initStandardPlayer() {
        standardPlayer = MediaPlayer()
        // A prepare that finishes after a pause does not start playback.
        standardPlayer?.setOnPreparedListener { mp ->
            if (!isPlaying) return@setOnPreparedListener
            // Only the first prepare after launch restores the saved offset. readyToPlay must be
            // set before playAtOffset, which ignores calls while it is false.
            if (!readyToPlay) {
                Timber.d("Listener call play at offset")
                readyToPlay = true
                playAtOffset(currentOffset)
            }
            try {
                setAudioFormat()
                mp.start()
                startedPlaying()
                // Qobuz is told that streaming started, with offset 0, for the current identifier.
                if (currentProvider == Provider.Qobuz) {
                    val id = currentSong?.playableItem?.provided?.identifierRaw ?: return@setOnPreparedListener
                    HEDLibraryManager.shared.qobuzProvider.reportStreaming(false, 0, id)
                }
            } catch (e: IllegalStateException) {
                Timber.d("Player started exception: $e")
            }
        }
        // An error from playNext, such as HEDException for no internet, is only logged. Qobuz gets
        // an end report after playNext has run.
        standardPlayer?.setOnCompletionListener { mp ->
            Timber.d("Completed ${mp.currentPosition} duration ${mp.duration}")
            try {
                playNext()
            } catch (e: Exception) {
                Timber.d("Player next exception: $e")
            }
            if (currentProvider == Provider.Qobuz) {
                val id = currentSong?.playableItem?.provided?.identifierRaw ?: return@setOnCompletionListener
                HEDLibraryManager.shared.qobuzProvider.reportStreaming(true, currentOffset, id)
            }
        }
        // Every track player error is reported as PlayerUnknownError. Returning true stops
        // MediaPlayer from also calling the completion listener.
        standardPlayer?.setOnErrorListener { mp, what, extra ->
            Timber.d("Media player error: $extra")
            handleError(HEDAudioException(HEDAudioError.PlayerUnknownError))
            true
        }
    }

    /** Should be called when player is preparing a song
     */
    fun startedLoading() {
        isLoading = true
        Timber.tag("HED-Player").d("Song start loading")
        HEDApplication.broadcast(HEDPlayerNotifications.DidStartLoading.toString(), context.get())
    }

    /** Should be called when player has loaded song and should start playing
     */
    fun startedPlaying() {
        Timber.tag("HED-Player").d("Song has been loaded, starting playing")
        isLoading = false
        // DidStartPlaying is sent only while isPlaying is still true, so a pause during loading
        // gets no start notice.
        if (isPlaying) HEDApplication.broadcast(HEDPlayerNotifications.DidStartPlaying.toString(), context.get())
    }

    /** Should be called when player has stopped playing
     */
    fun stoppedPlaying() {
        isLoading = false
        // Clears both flags together, so togglePlay then takes the play branch instead of ignoring
        // the tap.
        isPlaying = false
        HEDApplication.broadcast(HEDPlayerNotifications.DidStopPlaying.toString(), context.get())
    }

    private fun notifyPosition(position: Int) {
        // Runs on the main looper because it writes to Realm.
        Handler(Looper.getMainLooper()).post {
            // The thread polls four times a second, so this check allows about one write per
            // second. A position past the song's duration is dropped; with no duration known it
            // counts as 0, so every positive position is dropped.
            if (hedApplication.user.currentOffset == position)
                return@post
            val duration: Int = currentSong?.playableItem?.duration ?: 0
            if (position > duration) return@post
            Realm.getDefaultInstance().executeTransaction {
                hedApplication.user.currentOffset = position
            }
            HEDApplication.broadcast(
                HEDPlayerNotifications.DidChangeCurrentOffset.toString(), context.get(),
                hashMapOf("hed.PLAYER.OFFSET" to position)
            )
        }
    }

    private fun loadRecentlyPlayed() {
        // Runs 5000 ms after the manager starts, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            val queue = this@HEDPlayerManager.queue
            val firstSong = queue.firstOrNull()
            // A saved queue of Spotify songs is not restored. Both queues and both indexes are
            // cleared instead.
            if (firstSong?.provider == Provider.Spotify) {
                Realm.getDefaultInstance().executeTransaction {
                    val user = hedApplication.user
                    user.queue?.clear()
                    user.shuffledQueue?.clear()
                    user.currentPosition = 0
                    user.currentShufflePosition = 0
                }
            }
            val position = currentPositionInActiveQueue
            Timber.tag("HED-Player").d("Queue size is ${queue.size} current position $position")
            if (queue.isNotEmpty() && position < queue.size) {
                val playableItem = queue.getOrNull(position)
                val provider = playableItem?.provider
                // A disabled provider stops the restore. A non-radio song is loaded with
                // initCurrentSong but not played.
                if (!HEDLibraryManager.shared.provider(provider).isEnabled(this@HEDPlayerManager.context.get())) return@postDelayed
                if (provider?.isRadio == true) loadRecentStation()
                else initCurrentSong(playableItem, false, true)
            } else loadRecentStation()
        }, 5000)
    }

    private fun handleSpotifyError(error: Throwable) {
        Timber.tag("HED-Player").d("Spotify error $error")
        handleError(HEDAudioException(HEDAudioError.PlayerUnknownError))
    }

    /** Handle audio focus loss
     */
    fun handleAudioFocusLoss() {
        isInterrupted = true
        pause()
    }

    fun resetState() {
        // Pausing first clears isPlaying, so the prepared listeners will not start anything still
        // being prepared.
        if (isPlaying) pause()
        currentSong = null
        currentStation = null
        // With readyToPlay false, the next prepare seeks to the offset cleared just below, which
        // is 0.
        readyToPlay = false
        resetCurrentOffset()
        setQueue(listOf())
        // Announces the empty player state when no item is left to show.
        if (currentPlayableItem == null)
            HEDApplication.broadcast(
                HEDApplicationObserver.HEDApplicationNotifications.DidChangePlayerVisual.toString(),
                shared.context.get()
            )
    }

    private fun loadRecentStation() { }

    /**
     * Carries a HEDAudioError. handleError broadcasts the whole exception, and logs its error
     * field.
     */
    class HEDAudioException(var error: HEDAudioError) : Exception()

    companion object {
        const val WIDGET_TOGGLE = "WIDGET_TOGGLE"
        const val WIDGET_NEXT = "WIDGET_NEXT"
        const val WIDGET_PREVIOUS = "WIDGET_PREVIOUS"
        const val WIDGET_NOTIFICATION_ID = 2500
        /**
         * A lateinit property; reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var shared: HEDPlayerManager
    }
}
