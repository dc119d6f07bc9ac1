/*
 * Runs the full-screen player: a ViewPager2 of songs from the play queue, a seekbar that follows
 * the playback offset, a play/pause button and the shuffle and loop controls. Player, library and
 * application broadcasts come in through receivers and call refreshValues, refreshPager and
 * setPagerCurrentItem to redraw the screen from HEDPlayerManager. User actions go the other way: a
 * finished swipe calls playInQueue, and a seekbar drag calls playAtOffset. A Realm listener on the
 * user keeps the loop and shuffle bindings in sync; onCreate adds it and onDestroy removes it. For
 * mesh guests the pager shows one item and the main button toggles mute.
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.viewpager2.widget.ViewPager2
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.activities.modal.queue.QueueActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.asTrackLength
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.loadGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.loadPlayerButtonGradient
import com.obvatia.hedphonesapp.custom.extensions.playInQueue
import com.obvatia.hedphonesapp.custom.extensions.playNext
import com.obvatia.hedphonesapp.custom.extensions.playPrev
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.ActivityPlayerBinding
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManagerObserver
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Source
import com.obvatia.hedphonesapp.R
import io.realm.ObjectChangeSet
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener
import io.realm.kotlin.addChangeListener
import io.realm.kotlin.removeChangeListener
import timber.log.Timber

/**
 * Callers read the activity result: emptyPlayerButton sets OPEN_LIBRARY or OPEN_LIBRARY_SOURCE
 * before finishing.
 */
class PlayerActivity: BaseActivity() {

    private lateinit var binding: ActivityPlayerBinding
    private lateinit var songAdapter: PlayerSongsPagerAdapter
    private lateinit var seekbarAnimator: ObjectAnimator
    private lateinit var sources: List<Source>
    private lateinit var viewPager: ViewPager2

    /**
     * Holds the pager position from when a user drag or a prev/next button scroll began. A
     * non-null value when scrolling goes idle means the page change came from the user and should
     * start playback. It is cleared after idle and in refreshValues, so programmatic scrolls never
     * trigger playInQueue.
     */
    private var lastSelectedTrackIndex: Int? = null
    /**
     * Set to false while the finger is on the seekbar, so displayPosition ignores incoming
     * offsets; set back to true before changeCurrentOffset runs.
     */
    private var shouldUpdatePosition: Boolean = true
    /**
     * Filled in onCreate by addRemovableChangeListener and invoked once in onDestroy.
     */
    private var removeUserChangeListener: (() -> Unit)? = null

    /**
     * The seekbar stores SEEKBAR_GRANULARITY steps per offset unit so the animator can move the
     * thumb smoothly. The getter uses integer division: progress 4257 reads as 42, and writing 42
     * sets progress 4200.
     */
    private var normalizedSeekbarProgress: Int
        get() = binding.playerSeekbar.progress / SEEKBAR_GRANULARITY
        set(value) {
            binding.playerSeekbar.progress = value * SEEKBAR_GRANULARITY
        }

    companion object {
        /**
         * Both codes are passed to setResult in emptyPlayerButton: OPEN_LIBRARY_SOURCE when no
         * sources are enabled, OPEN_LIBRARY otherwise.
         */
        const val OPEN_LIBRARY = 1
        const val OPEN_LIBRARY_SOURCE = 2

        private const val SEEKBAR_GRANULARITY = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read only here, so emptyPlayerButton decides from the sources that were enabled when the
        // activity was created.
        this.sources = HEDLibraryManager.shared.enabledSources

        this.binding.sources = this.sources

        // The adapter starts from getList; refreshPager later swaps its songs in place rather than
        // creating a new adapter.
        this.songAdapter = PlayerSongsPagerAdapter(this, getList())
        viewPager = binding.songsPager
        viewPager.adapter = songAdapter
        this.binding.hideSideControls = false

        this.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With looping on, pager positions differ from queue indices, so the adapter is
                // given the newly selected position. With loop OFF, setPagerCurrentItem uses queue
                // indices directly as positions.
                if (HEDPlayerManager.shared.loopMode != LoopMode.OFF) {
                    this@PlayerActivity.songAdapter.updateIdWindowOffsetForItem(this@PlayerActivity.viewPager.currentItem)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // A drag records the page it started from; the IDLE branch compares against
                    // it.
                    ViewPager2.SCROLL_STATE_DRAGGING -> lastSelectedTrackIndex =
                        this@PlayerActivity.viewPager.currentItem
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // A radio item is shown as a single page, so settling the pager never
                        // changes playback.
                        val isRadio = HEDPlayerManager.shared.currentPlayableItem?.provided?.provider?.isRadio ?: false

                        if (isRadio) {
                            return
                        }

                        if (this@PlayerActivity.lastSelectedTrackIndex != null) {
                            val lastSelected = this@PlayerActivity.lastSelectedTrackIndex
                            val current = this@PlayerActivity.viewPager.currentItem

                            // Playback changes only if the page differs from the start of the
                            // drag. Example: a drag from 3 that settles on 4 plays
                            // getQueueIndexFromPagerPosition(4), while a drag that snaps back to 3
                            // does nothing.
                            if (lastSelected == null || lastSelected != current) {
                                this@PlayerActivity.playInQueue(this@PlayerActivity.songAdapter.getQueueIndexFromPagerPosition(this@PlayerActivity.viewPager.currentItem))
                            }
                        }

                        // Clearing here means the next IDLE without a drag, such as a smooth
                        // scroll from a broadcast, is ignored.
                        lastSelectedTrackIndex = null
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // The target value is set on each call to displayPosition. The linear interpolator moves
        // the thumb at a constant rate between offset broadcasts.
        this.seekbarAnimator = ObjectAnimator.ofInt(binding.playerSeekbar, "progress", 0).apply {
            interpolator = LinearInterpolator()
        }

        binding.playerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) { }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Cancelling the animator and blocking updates stops broadcasts from moving the
                // thumb under the finger.
                this@PlayerActivity.stopUpdating()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Snaps to a whole offset unit, e.g. 4257 becomes 4200, so the value read by
                // normalizedSeekbarProgress matches what the thumb shows.
                seekBar.progress = (seekBar.progress / SEEKBAR_GRANULARITY) * SEEKBAR_GRANULARITY
                // Updates must be re-enabled before changeCurrentOffset, which returns without
                // seeking while shouldUpdatePosition is false.
                this@PlayerActivity.startUpdating()
                this@PlayerActivity.changeCurrentOffset()
            }
        })

        // For a guest the main button is a mute control: a muted state shows ic_unmute, otherwise
        // ic_mute.
        if (hedApplication.isMeshGuest) {
            if (HEDBluetoothManager.shared.isMuted) {
                binding.playerPlayingButton.setImageResource(R.drawable.ic_unmute)
            } else {
                binding.playerPlayingButton.setImageResource(R.drawable.ic_mute)
            }
        }

        binding.playerPlayingButton.setOnClickListener {
            if (hedApplication.isMeshGuest) {
                // The guest path never calls togglePlay; the icon follows the boolean returned by
                // toggleMute.
                val result = HEDBluetoothManager.shared.toggleMute()

                if (result) {
                    binding.playerPlayingButton.setImageResource(R.drawable.ic_mute)
                } else {
                    binding.playerPlayingButton.setImageResource(R.drawable.ic_unmute)
                }
            } else {
                this@PlayerActivity.togglePlay(it)
            }
        }

        // Reacts only to the two named Realm fields. The pager is rebuilt only when the new value
        // differs from the bound one, since setActions may already have bound it.
        removeUserChangeListener = hedApplication.user.addRemovableChangeListener { _user, changeSet: ObjectChangeSet? ->
            if (changeSet?.isFieldChanged("loopModeRaw") == true) {
                if (_user.loopMode != binding.loopMode) {
                    binding.loopMode = _user.loopMode

                    refreshPager()
                    // Returns after a loop change, so a change set touching both fields handles
                    // only loopModeRaw here.
                    return@addRemovableChangeListener
                }
            }

            if (changeSet?.isFieldChanged("shuffleEnabled") == true) {
                if (_user.shuffleEnabled != binding.shuffleEnabled) {
                    binding.shuffleEnabled = _user.shuffleEnabled
                    refreshPager()
                }
            }
        }

        connectToMediaService()
    }

    override fun onDestroy() {
        // Nulled after invoking so the removal closure runs at most once.
        removeUserChangeListener?.invoke()
        removeUserChangeListener = null
        super.onDestroy()
    }

    /**
     * Keeps a reference to the same listener instance inside the returned closure, because Realm
     * removes listeners by identity.
     */
    private fun <T : RealmModel> T.addRemovableChangeListener(listener: RealmObjectChangeListener<T>): () -> Unit {
        addChangeListener(listener)
        return { removeChangeListener(listener) }
    }

    /**
     * Builds the pager contents from four cases, checked in order. A mesh guest gets one
     * placeholder Song named by the mesh's now-playing identifier (empty if absent). Radio gets
     * one Song holding the current item. A mesh with a now-playing item gets one Song built by
     * Common.getPlayableItem. Otherwise it returns the shuffled or plain user queue, chosen by
     * shuffleEnabled, or an empty list when that queue is null.
     */
    private fun getList(): List<Song> {
        return if (hedApplication.isMeshGuest) {
            val playingSong = Song().apply {
                this.playableItem = PlayableItem().apply {
                    this.name = hedApplication.currentMesh?.nowPlayingItem?.identifier ?: ""
                }
            }

            listOf(playingSong)
        } else {
            val isRadio = HEDPlayerManager.shared.currentPlayableItem?.provided?.provider?.isRadio ?: false

            if (HEDPlayerManager.shared.currentPlayableItem != null && isRadio) {
                val playingSong = Song().apply {
                    this.playableItem = HEDPlayerManager.shared.currentPlayableItem
                }

                listOf(playingSong)
            } else {
                if (hedApplication.currentMesh?.nowPlayingItem != null) {
                    val nowPlaying = hedApplication.currentMesh?.nowPlayingItem

                    nowPlaying?.let {
                        val playingSong = Song().apply {
                            this.playableItem = Common.getPlayableItem(it)
                        }

                        listOf(playingSong)
                    } ?: emptyList()
                } else {
                    (if (HEDPlayerManager.shared.shuffleEnabled) hedApplication.user.shuffledQueue else hedApplication.user.queue) ?: emptyList()
                }
            }
        }
    }

    /**
     * Does nothing while nothing is playing. The position is 0 for a one-item queue, otherwise the
     * current index in the active queue.
     */
    private fun setPagerCurrentItem(smoothScroll: Boolean = false) {
        if (HEDPlayerManager.shared.currentPlayableItem == null) {
            return
        }

        var position = if (HEDPlayerManager.shared.queue.size == 1) 0 else HEDPlayerManager.shared.currentPositionInActiveQueue

        if (HEDPlayerManager.shared.loopMode != LoopMode.OFF) {
            // With looping on, the queue index is mapped to a pager position. A smooth scroll
            // picks the nearest matching position to the current page, so the animation stays
            // short; a jump uses the position inside the adapter's window.
            position = if (smoothScroll) songAdapter.getNearestPagerPositionFromQueueIndex(position, this@PlayerActivity.viewPager.currentItem) else songAdapter.getPagerPositionInWindowFromQueueIndex(position)
        }

        viewPager.let {
            // A negative mapped position leaves the pager where it is.
            if (position < 0) {
                return
            }

            it.setCurrentItem(position, smoothScroll)
        }
    }

    private fun refreshPager() {
        // The data is replaced and notified before setting the current item, so the position is
        // checked against the new item count.
        this.songAdapter.songs = this.getList()
        this.songAdapter.notifyDataSetChanged()

        // Hide the whole queue button if there's only one song
        this.binding.queueButton.visibility = if (this.songAdapter.songs.size > 1) View.VISIBLE else View.GONE

        this.setPagerCurrentItem(smoothScroll = false)
    }

    /**
     * Called from player and library broadcasts.
     */
    override fun refreshValues() {
        this.refreshPlayerButton()

        this.lastSelectedTrackIndex = null
        if (HEDPlayerManager.shared.shuffleEnabled) {
            // With shuffle on, currentPosition is set to the current song's index in the
            // unshuffled queue. It becomes 0 when the queue is null, and -1 if the song is not in
            // it.
            HEDPlayerManager.shared.currentPosition = hedApplication.user.queue?.indexOf(HEDPlayerManager.shared.currentSong) ?: 0
        }

        if (!HEDPlayerManager.shared.isPlaying || HEDPlayerManager.shared.isLoading) {
            // Stops the thumb's one-second glide when paused or loading, so it doesn't run ahead
            // of the real offset.
            this@PlayerActivity.seekbarAnimator.cancel()
        }

        setActions()
    }

    override fun onResume() {
        super.onResume()
        // The pager and seekbar updates are refreshed only when something is playing. displayItem
        // runs either way and shows the not-playing title for null.
        if (HEDPlayerManager.shared.currentPlayableItem != null) {
            refreshPager()
            startUpdating()
        }

        displayItem(HEDPlayerManager.shared.currentPlayableItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (R.id.connection_status == item.itemId) {
            showWifiSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.connection_status_menu, menu)
        return true
    }

    override fun registerReceivers() {
        super.registerReceivers()

        // Each action is matched to an enum by its name; any action with no matching name falls to
        // the else branch.
        this.playerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.tag("HED-Player").v("Got broadcast $intent")
                // Only DidChangeCurrentOffset uses this value; it is 0 when the extra is missing.
                val offset = intent.getIntExtra("hed.PLAYER.OFFSET", 0)

                when (HEDPlayerNotifications.values().firstOrNull { it.name == intent.action }) {
                    HEDPlayerNotifications.DidStopPlaying, HEDPlayerNotifications.DidStartLoading, HEDPlayerNotifications.DidGetError, HEDPlayerNotifications.DidChangeQuality -> {
                        this@PlayerActivity.refreshValues()
                        // State changes redraw the controls and animate the pager to the manager's
                        // current queue position.
                        this@PlayerActivity.setPagerCurrentItem(smoothScroll = true)
                    }
                    HEDPlayerNotifications.DidStartPlaying -> {
                        this@PlayerActivity.refreshValues()
                        this@PlayerActivity.setPagerCurrentItem(smoothScroll = true)

                        // Starting playback also redraws the seekbar from the manager's own
                        // offset, not the intent extra.
                        displayPosition(HEDPlayerManager.shared.currentOffset)
                    }
                    HEDPlayerNotifications.DidChangeCurrentOffset -> {
                        Timber.tag("HED-Player").v("Showing offset $offset")

                        displayPosition(offset)

                        // Set here as well because displayPosition returns early during a drag;
                        // this keeps the elapsed label moving while the thumb is held.
                        binding.rangeLeft.text = offset.asTrackLength()
                    }
                    HEDPlayerNotifications.DidChangeQueue -> {
                        // Reattaches the same adapter before refreshPager reloads its songs for
                        // the changed queue.
                        this@PlayerActivity.viewPager.adapter = this@PlayerActivity.songAdapter

                        refreshPager()
                    }
                    HEDPlayerNotifications.DidLoseUPnPConnection -> {
                        this@PlayerActivity.showCancelableMessage(R.string.upnp_connection_lost_error)
                    }
                    else -> {
                        // Not Handled
                    }
                }
            }
        }

        // Only the actions listed here reach playerReceiver, so this list must match the branches
        // handled above.
        HEDPlayerManagerObserver.addObserverForPlayerManager(
                this,
                this.playerReceiver,
                arrayListOf(
                        HEDPlayerNotifications.DidStartLoading,
                        HEDPlayerNotifications.DidStartPlaying,
                        HEDPlayerNotifications.DidStopPlaying,
                        HEDPlayerNotifications.DidGetError,
                        HEDPlayerNotifications.DidChangeCurrentOffset,
                        HEDPlayerNotifications.DidChangeQueue,
                        HEDPlayerNotifications.DidChangeQuality,
                        HEDPlayerNotifications.DidLoseUPnPConnection
                )
        )

        Timber.d("Added library receiver in player")
        this.libraryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.v("Got broadcast $intent")
                when (HEDLibraryNotifications.values().firstOrNull { it.name == intent.action }) {
                    // Any provider change only redraws the controls; the pager is not rebuilt.
                    HEDLibraryNotifications.DidConnectProvider, HEDLibraryNotifications.DidDisconnectProvider, HEDLibraryNotifications.DidToggleProvider, HEDLibraryNotifications.DidRefreshProvider, HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider ->
                        this@PlayerActivity.refreshValues()
                    else -> {
                        // Not handled
                    }
                }
            }
        }

        HEDLibraryManagerObserver.addObserverForLibraryManager(
                this,
                this.libraryReceiver,
                arrayListOf(
                        HEDLibraryNotifications.DidConnectProvider,
                        HEDLibraryNotifications.DidDisconnectProvider,
                        HEDLibraryNotifications.DidToggleProvider,
                        HEDLibraryNotifications.DidRefreshProvider,
                        HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider
                )
        )

        this.applicationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when (HEDApplicationObserver.HEDApplicationNotifications.values().firstOrNull { it.name == intent.action }) {
                    HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest -> {
                        // A song request update rebuilds the pager contents.
                        this@PlayerActivity.refreshPager()
                    }
                    else -> { }
                }
            }
        }

        HEDApplicationObserver.addObserverForApplication(this, this.applicationReceiver, arrayListOf(HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest))
    }

    override fun onBackPressed() {
        // Goes through the overridden finish, so back uses the slide-out animation.
        this@PlayerActivity.finish()
    }

    fun playPrevious(v: View) {
        // For Spotify, with shuffle on or a one-item queue, the pager can't represent the next
        // song, so playPrev is called directly.
        if (HEDPlayerManager.shared.currentProvider == Common.Provider.Spotify) {
            if (HEDPlayerManager.shared.shuffleEnabled) {
                this@PlayerActivity.playPrev()
                return
            }

            val queueSize = hedApplication.user.queue?.size ?: 0

            if (queueSize == 1) {
                this@PlayerActivity.playPrev()
                return
            }
        }

        // Otherwise it scrolls one page back and records the start position, so the IDLE handler
        // plays the new page. Nothing happens on the first page.
        if (this@PlayerActivity.viewPager.currentItem > 0) {
            lastSelectedTrackIndex = this@PlayerActivity.viewPager.currentItem
            this@PlayerActivity.viewPager.setCurrentItem(this@PlayerActivity.viewPager.currentItem - 1, true)
        }
    }

    fun playNext(v: View) {
        // Same rules as playPrevious in the forward direction; nothing happens on the last page.
        if (HEDPlayerManager.shared.currentProvider == Common.Provider.Spotify) {
            if (HEDPlayerManager.shared.shuffleEnabled) {
                this@PlayerActivity.playNext()
                return
            }

            val queueSize = hedApplication.user.queue?.size ?: 0

            if (queueSize == 1) {
                this@PlayerActivity.playNext()
                return
            }
        }

        if (this@PlayerActivity.viewPager.currentItem < this@PlayerActivity.songAdapter.itemCount - 1) {
            lastSelectedTrackIndex = this@PlayerActivity.viewPager.currentItem
            this@PlayerActivity.viewPager.setCurrentItem(this@PlayerActivity.viewPager.currentItem + 1, true)
        }
    }

    fun reloadQueueIfNeeded() {
        // Rebuilds the pager only when the manager has no current song.
        if (HEDPlayerManager.shared.currentSong == null) {
            refreshPager()
        }
    }

    fun onQueueClicked(v: View) {
        this@PlayerActivity.startActivity(Intent(this@PlayerActivity, QueueActivity::class.java))
    }

    fun showFullFiAndAudioQuality(v: View) {
        this@PlayerActivity.startActivity(Intent(this@PlayerActivity, FullFiAndAudioQualityActivity::class.java))
    }

    fun toggleShuffle(v: View) {
        // Only the manager and the remote API are updated here; the binding changes through
        // setActions or the user listener.
        HEDPlayerManager.shared.shuffleEnabled = !HEDPlayerManager.shared.shuffleEnabled

        HEDGRPCAPIManager.shared.setShuffle(HEDPlayerManager.shared.shuffleEnabled)
    }

    fun toggleLoop(v: View) {
        // nextMode gives the mode after the current one; the new mode is then sent to the API.
        HEDPlayerManager.shared.loopMode = HEDPlayerManager.shared.loopMode.nextMode

        HEDGRPCAPIManager.shared.setRepeat(HEDPlayerManager.shared.loopMode)
    }

    fun emptyPlayerButton(v: View) {
        if (sources.isEmpty()) {
            setResult(OPEN_LIBRARY_SOURCE)
            this@PlayerActivity.finish()
        } else {
            setResult(OPEN_LIBRARY)
            this@PlayerActivity.finish()
        }
    }

    private fun refreshPlayerButton() {
        // Guests use this button for mute, so the play state is never drawn for them.
        if (hedApplication.isMeshGuest) {
            return
        }

        Timber.tag("HED-Player").d("Playing ${HEDPlayerManager.shared.isPlaying} loading ${HEDPlayerManager.shared.isLoading}")
        when {
            // The first matching branch wins. Playing and not loading shows pause; loading or
            // waiting for the host clears the icon and shows the loading state; otherwise it shows
            // play.
            HEDPlayerManager.shared.isPlaying && !HEDPlayerManager.shared.isLoading -> {
                binding.playerPlayingButton.setImageResource(R.drawable.ic_pause_filled)
                binding.isLoading = false
            }
            HEDPlayerManager.shared.isLoading || HEDPlayerManager.shared.waitingForHostRequest -> {
                binding.playerPlayingButton.setImageDrawable(null)
                binding.isLoading = true
            }
            !HEDPlayerManager.shared.isPlaying -> {
                binding.playerPlayingButton.setImageResource(R.drawable.ic_play)
                binding.isLoading = false
            }
        }
    }

    private fun setActions() {
        // Copies the manager's loop and shuffle state into the binding.
        binding.loopMode = HEDPlayerManager.shared.loopMode
        binding.shuffleEnabled = HEDPlayerManager.shared.shuffleEnabled
    }

    private fun startUpdating() {
        this@PlayerActivity.shouldUpdatePosition = true
    }

    private fun stopUpdating() {
        this@PlayerActivity.shouldUpdatePosition = false

        this@PlayerActivity.seekbarAnimator.cancel()
    }

    fun changeCurrentOffset() {
        Timber.tag("HED-Player").d("Started")
        // Seeks only if the snapped value differs from the user's stored offset. Example: the
        // thumb dropped at 4257 snaps to 4200, which reads as 42; no seek happens if currentOffset
        // is already 42.
        if (this.normalizedSeekbarProgress != hedApplication.user.currentOffset && this@PlayerActivity.shouldUpdatePosition) {
            Timber.tag("HED-Player").d("Updating current offset")
            HEDPlayerManager.shared.playAtOffset(normalizedSeekbarProgress)
        } else {
            Timber.tag("HED-Player").d("Returning")
        }
    }

    private fun displayPosition(value: Int) {
        // Ignored when no song is loaded or while the user is dragging.
        if (HEDPlayerManager.shared.currentSong != null && this@PlayerActivity.shouldUpdatePosition) {
            // Rejects offsets past the end. Example: a duration of 180 gives max 18000, so an
            // offset of 181 (18100) is dropped.
            if (value * SEEKBAR_GRANULARITY > binding.playerSeekbar.max) {
                return
            }

            // Any running glide is cancelled first so the thumb jumps to the reported offset.
            seekbarAnimator.cancel()

            if (this.normalizedSeekbarProgress != value) {
                this.normalizedSeekbarProgress = value
            }

            binding.rangeLeft.text = value.asTrackLength()

            if (HEDPlayerManager.shared.isPlaying && !HEDPlayerManager.shared.isLoading && binding.playerSeekbar.progress < binding.playerSeekbar.max) {
                // While playing, the thumb is animated 100 steps (one offset unit) over 1000 ms.
                // The next broadcast replaces this glide with the real value.
                seekbarAnimator.setIntValues(binding.playerSeekbar.progress + SEEKBAR_GRANULARITY)

                seekbarAnimator.duration = 1000

                seekbarAnimator.start()
            }
        }
    }

    fun displayItem(item: PlayableItem?) {
        Timber.d("Showing current item $item")

        if (hedApplication.isMeshGuest) {
            // Guests see the mesh host's name, or an empty name.
            val string = getString(R.string.users_mesh, hedApplication.currentMesh?.host?.name ?: "")
            this@PlayerActivity.setToolbar(R.drawable.ic_chevron_down, false, title = string)
        } else {
            // The non-guest title is set through post, so it runs on a later pass of the main
            // thread.
            this@PlayerActivity.binding.root.post {
                this@PlayerActivity.setToolbar(
                    R.drawable.ic_chevron_down,
                    false,
                    title = item?.provided?.provider?.value ?: getString(R.string.not_playing)
                )
            }
        }

        binding.playableItem = item

        val isRadio = item?.provided?.provider?.isRadio ?: false

        // Side controls are hidden for radio and for mesh guests.
        binding.hideSideControls = isRadio || hedApplication.isMeshGuest

        binding.rangeRight.text = item?.duration?.asTrackLength()

        this.shouldUpdatePosition = false
        // The max is 0 when there is no item or no duration.
        binding.playerSeekbar.max = (item?.duration ?: 0) * SEEKBAR_GRANULARITY
        // This leaves updates enabled, so the displayPosition call below runs even if a drag had
        // stopped them.
        this.shouldUpdatePosition = true

        Timber.tag("HED-Player").d("Displaying position ${HEDPlayerManager.shared.currentOffset}")
        displayPosition(HEDPlayerManager.shared.currentOffset)
    }

    fun loadGradients(drawable: Drawable?) {
        // Nothing is tinted or loaded while nothing is playing.
        if (HEDPlayerManager.shared.currentPlayableItem == null) {
            return
        }

        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap

            // The palette is generated asynchronously. Each getter receives the previous colour as
            // its fallback, so the final tint is the first available of light vibrant, light
            // muted, vibrant and dark vibrant, else white100.
            Palette.Builder(bitmap).generate { palette ->
                var colorFrom = ContextCompat.getColor(this@PlayerActivity, R.color.white100)

                if (palette != null) {
                    colorFrom = palette.getDarkVibrantColor(colorFrom)
                    colorFrom = palette.getVibrantColor(colorFrom)
                    colorFrom = palette.getLightMutedColor(colorFrom)
                    colorFrom = palette.getLightVibrantColor(colorFrom)
                }

                binding.playerSeekbar.progressDrawable.setTint(colorFrom)
                binding.playerSeekbar.thumb.setTint(colorFrom)
            }
        } else {
            // Drawables that are not bitmaps get the branding colour instead.
            binding.playerSeekbar.progressDrawable.setTint(getColor(R.color.hedBrandingPrimary))
            binding.playerSeekbar.thumb.setTint(getColor(R.color.hedBrandingPrimary))
        }

        // Both gradients are loaded for either kind of drawable.
        this.loadGradientBackground(drawable, R.drawable.background_gradient_mask, true)
        this.loadPlayerButtonGradient(drawable, binding.playerPlayingButtonContainer)
    }

    override fun finish() {
        // Every finish in this class, including back and emptyPlayerButton, uses the slide-out
        // transition.
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.player_slide_out)
    }
}
