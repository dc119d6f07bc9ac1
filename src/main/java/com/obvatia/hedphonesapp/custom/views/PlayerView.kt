/*
 * Keeps a bottom player bar in sync with the shared player and the mesh, showing the current item,
 * the play or loading state, a hi-res badge, a progress slider and a button that is either next or
 * mute. On attach it registers two broadcast receivers, wires the click and swipe handlers,
 * creates the slider animator and calls setPlay. On detach it unregisters. The receivers route
 * notifications into setPlay, displayPosition or setTrackQuality. setPlay decides whether the
 * local player or the mesh host drives the display. The slider uses 100 steps per offset unit and
 * is animated between offset updates.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager

import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.loadPlayerViewGradient
import com.obvatia.hedphonesapp.custom.extensions.playNext
import com.obvatia.hedphonesapp.custom.extensions.playPrev
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.databinding.ViewPlayerBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.Mesh
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem

import timber.log.Timber

class PlayerView : ConstraintLayout {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	
	/**
	 * Item currently shown. It is replaced by setPlay, both receivers and displayMeshInfo, and
	 * null means nothing is loaded.
	 */
	private var playableItem: PlayableItem? = null
	
	/**
	 * Created in onAttachedToWindow, so setPlay and displayPosition must not run before attach,
	 * because both touch it.
	 */
	private lateinit var seekbarAnimator: ObjectAnimator
	
	override fun onAttachedToWindow() {
		HEDApplicationObserver.addObserverForApplication(
			context, applicationReceiver, arrayListOf(
				HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong,
				HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest,
				HEDApplicationObserver.HEDApplicationNotifications.DidChangePlayerVisual
			)
		)
		HEDPlayerManagerObserver.addObserverForPlayerManager(
			context, playerReceiver, listOf(
				HEDPlayerNotifications.DidChangeCurrentOffset,
				HEDPlayerNotifications.DidChangeQuality,
				HEDPlayerNotifications.DidStartLoading,
				HEDPlayerNotifications.DidStopPlaying,
				HEDPlayerNotifications.DidStartPlaying,
				HEDPlayerNotifications.DidGetError
			)
		)
		
		// Required for Marquee
		binding.playingDetail.isSelected = true
		binding.playingTitle.isSelected = true
		
		// Reads the play flag back from the shared player right after toggling, so the icon
		// follows the real state.
		binding.playingButton.setOnClickListener {
			(context as BaseActivity).togglePlay(it)
			binding.isPlaying = HEDPlayerManager.shared.isPlaying
		}
		
		// For mesh guests this toggles Bluetooth mute and redraws the icon. For everyone else it
		// skips to the next item, and with no current item a tap does nothing.
		binding.nextOrMuteButton.setOnClickListener {
			if (hedApplication.isMeshGuest) {
				HEDBluetoothManager.shared.toggleMute()
				refreshMute()
			} else if (HEDPlayerManager.shared.currentPlayableItem != null) {
				(context as Activity).playNext()
			}
		}
		
		binding.playerWrapperView.setOnTouchListener(object : OnSwipeTouchListener(context) {
			// Swiping right plays the previous item and swiping left plays the next. Both are
			// blocked for mesh guests, when no item is loaded, and for radio providers. Returning
			// true consumes the gesture either way.
			override fun onSwipeRight(): Boolean {
				// Only allow if not mesh guest, an item is loaded and it is not radio
				if (HEDPlayerManager.shared.currentPlayableItem != null &&
					!hedApplication.isMeshGuest &&
					HEDPlayerManager.shared.currentPlayableItem?.provided?.provider?.isRadio != true
				) (this@PlayerView.context as Activity).playPrev()
				
				return true
			}
			
			override fun onSwipeLeft(): Boolean {
				if (HEDPlayerManager.shared.currentPlayableItem != null &&
					!hedApplication.isMeshGuest &&
					HEDPlayerManager.shared.currentPlayableItem?.provided?.provider?.isRadio != true
				) (this@PlayerView.context as Activity).playNext()
				
				return true
			}
		})
		
		// Built with a placeholder target of 0. displayPosition sets the real target with
		// setIntValues before each start.
		seekbarAnimator = ObjectAnimator.ofInt(binding.bottomPlayerSlider, "progress", 0)
		seekbarAnimator.interpolator = LinearInterpolator()
		
		// Disable dragging
		binding.bottomPlayerSlider.setOnTouchListener { _, _ -> true }
		
		// Loads the current item and refreshes without a transition.
		playableItem = HEDPlayerManager.shared.currentPlayableItem
		setPlay(false)
		
		super.onAttachedToWindow()
	}
	
	/**
	 * Re-reads the play flag and mute icon from the shared managers whenever visibility changes.
	 */
	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		
		binding.isPlaying = HEDPlayerManager.shared.isPlaying
		refreshMute()
	}
	
	/**
	 * Only mesh guests get an icon change: muted shows ic_unmute and unmuted shows ic_mute. For
	 * other users the icon is left as it is.
	 */
	private fun refreshMute() {
		if (hedApplication.isMeshGuest) {
			if (HEDBluetoothManager.shared.isMuted) {
				binding.nextOrMuteButton.setImageResource(R.drawable.ic_unmute)
			} else {
				binding.nextOrMuteButton.setImageResource(R.drawable.ic_mute)
			}
		}
	}
	
	override fun onDetachedFromWindow() {
		HEDApplicationObserver.removeObserverForApplication(context, applicationReceiver)
		HEDApplicationObserver.removeObserverForApplication(context, playerReceiver)
		super.onDetachedFromWindow()
	}
	
	
	/**
	 * Actions are matched to enum names, and an unknown action falls to else. For
	 * DidUpdateSongRequest, a mesh item that does not resolve to a playable item keeps the
	 * previous one.
	 */
	private val applicationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent) {
			when (HEDApplicationObserver.HEDApplicationNotifications.values()
				.firstOrNull { it.name == intent.action }) {
				HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong,
				HEDApplicationObserver.HEDApplicationNotifications.DidChangePlayerVisual -> {
					playableItem = HEDPlayerManager.shared.currentPlayableItem
					setPlay(false)
				}
				HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest -> {
					val foundItem =
						Common.getPlayableItem(hedApplication.currentMesh?.nowPlayingItem)
					if (foundItem != null) {
						playableItem = foundItem
						setPlay(false)
					}
				}
				else -> {}
			}
		}
	}
	
	/**
	 * The offset is read from the hed.PLAYER.OFFSET extra and defaults to 0 when that extra is
	 * missing.
	 */
	private val playerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			Timber.tag("HED-Player").v("Got broadcast $intent")
			
			when (HEDPlayerNotifications.values().firstOrNull { it.name == intent.action }) {
				HEDPlayerNotifications.DidChangeCurrentOffset -> {
					val offset = intent.getIntExtra("hed.PLAYER.OFFSET", 0)
					Timber.tag("HED-Player").v("Showing offset $offset")
					displayPosition(offset)
				}
				// Loading has ended: the play button comes back, and the progress runs.
				HEDPlayerNotifications.DidStartPlaying -> setPlay(false)
				HEDPlayerNotifications.DidStopPlaying,
				HEDPlayerNotifications.DidStartLoading,
				HEDPlayerNotifications.DidGetError -> setPlay(false)
				HEDPlayerNotifications.DidChangeQuality -> setTrackQuality()
				else -> {}
			}
		}
	}
	

	/**
	 * Cases are checked in order: mesh control, then playing and not loading, then loading or
	 * waiting for the host, then paused. In the mesh branch only the loading flag is cleared.
	 */
	fun setPlay(animated: Boolean) {
		Timber.tag("HED-Player").d("Set play called from $context")
		
		binding.isStation = HEDPlayerManager.shared.currentStation  != null
		binding.isMeshGuest = hedApplication.isMeshGuest
		
		val meshPlaying = !HEDPlayerManager.shared.canPlay()
		Timber.tag("HED-MESH").d("Mesh playing $meshPlaying")
		
		when {
			meshPlaying -> {
				// Mesh is in control, so the button is hidden
				Timber.tag("HED-Player").d("Button invisible")
				binding.isLoading = false
			}
			HEDPlayerManager.shared.isPlaying && !HEDPlayerManager.shared.isLoading -> {
				Timber.tag("HED-Player").d("Player play")
				binding.isLoading = false
				binding.isPlaying = true
			}
			HEDPlayerManager.shared.isLoading || HEDPlayerManager.shared.waitingForHostRequest -> {
				Timber.tag("HED-Player").d("Player loading")
				binding.isLoading = true
				binding.isPlaying = false
			}
			else -> {
				Timber.tag("HED-Player").d("Player pause")
				binding.isLoading = false
				binding.isPlaying = false
			}
		}
		
		// A stopped player must not keep advancing the slider, so any running animation is
		// cancelled.
		if (!binding.isPlaying) {
			seekbarAnimator.cancel()
		}
		
		// For local playback the item comes straight from the player, and a null item shows the
		// play_music title. Under mesh control the mesh's now-playing item is used instead.
		if (!meshPlaying) {
			playableItem = HEDPlayerManager.shared.currentPlayableItem
			
			Timber.tag("HED-Player").d("Setting playable item ${playableItem?.name}")
			
			if (playableItem == null) {
				binding.title = resources.getString(R.string.play_music)
			}
			
			loadPlayableItemInfo()
		} else {
			hedApplication.currentMesh?.let {
				displayMeshInfo(it)
			}
		}
		
		// The slider max is 100 times the duration, so a 180 duration gives 18000. With no item
		// the max is 0.
		binding.bottomPlayerSlider.max = 100 * (playableItem?.duration ?: 0)
		displayPosition(HEDPlayerManager.shared.currentOffset)
		
		if (animated) {
			TransitionManager.beginDelayedTransition(this)
		}
		
		(context as MainActivity).refreshBottomPlayer()
		refreshMute()
		// The play flag is always overwritten from the local player here, in the mesh case too.
		binding.isPlaying = HEDPlayerManager.shared.isPlaying
		
		Timber.tag("HED-Player")
			.d("Setting song title ${playableItem?.name} detail ${playableItem?.prettyDetail()}")
	}
	
	/**
	 * The badge needs all three conditions: the player is in hi-res, the user's route is WIFI and
	 * the provider reports isHiFi. A null item gives false.
	 */
	private fun setTrackQuality() {
		binding.isHiRes = HEDPlayerManager.shared.isPlayingHiRes &&
				hedApplication.user.audioRoute == AudioRoute.WIFI &&
				playableItem?.provided?.provider?.isHiFi == true
	}
	
	/**
	 * Only a Song yields a playable item. Otherwise the title explains why: not ready with no
	 * network shows mesh_load_fail, not ready shows loading, and ready shows host_external_source.
	 */
	private fun displayMeshInfo(currentMesh: Mesh) {
		playableItem = (currentMesh.nowPlayingItem as? Song)?.playableItem
		
		Timber.d("Now playing item is $playableItem")
		
		if (playableItem == null) {
			binding.title =
				if (!currentMesh.isNowPlayingItemReady) {
					if (!hedApplication.isNetworkAvailable) resources.getString(R.string.mesh_load_fail)
					else resources.getString(R.string.loading)
				} else {
					resources.getString(R.string.host_external_source)
				}
		} else {
			loadPlayableItemInfo()
		}
	}
	
	/**
	 * setTrackQuality and loadThumbnail both read the field, not the binding, so the field must
	 * already be set.
	 */
	private fun loadPlayableItemInfo() {
		binding.playableItem = playableItem
		setTrackQuality()
		loadThumbnail()
	}
	
	/**
	 * A null item gets the gray placeholder. Otherwise the library loads the image, and only a
	 * non-null drawable is used to build the bottom gradient.
	 */
	private fun loadThumbnail() {
		if (playableItem == null) {
			binding.playingImage.setImageResource(R.drawable.ic_song_placeholder_gray)
		} else {
			HEDLibraryManager.shared.loadImageForImageView(
				binding.playingImage,
				playableItem as Common.DisplayableItem,
				false
			) { drawable ->
				if (drawable != null) {
					(context as Activity).loadPlayerViewGradient(drawable, binding.bottomGradient)
				}
			}
		}
	}
	
	/**
	 * Reuses a binding already attached to this view, or binds one on first access.
	 */
	val binding by lazy {
		DataBindingUtil.findBinding<ViewPlayerBinding>(this) ?: ViewPlayerBinding.bind(this)
	}
	
	/**
	 * Positions beyond the slider end are ignored. For example, with max 18000 a position of 181
	 * gives 18100 and nothing happens. A progress of 4550 already counts as position 45, so it is
	 * not snapped. While playing, not loading and short of the max, the progress is animated 100
	 * steps ahead over 1000 ms, linearly.
	 */
	@Suppress("SameParameterValue")
	private fun displayPosition(position: Int) {
		if (HEDPlayerManager.shared.currentSong == null) return
		
		if (position * 100 <= binding.bottomPlayerSlider.max) {
			
			seekbarAnimator.cancel()
			
			if (binding.bottomPlayerSlider.progress / 100 != position) {
				binding.bottomPlayerSlider.progress = 100 * position
			}
			
			if (HEDPlayerManager.shared.isPlaying &&
				!HEDPlayerManager.shared.isLoading &&
				binding.bottomPlayerSlider.progress < binding.bottomPlayerSlider.max
			) {
				seekbarAnimator.setIntValues(binding.bottomPlayerSlider.progress + 100)
				seekbarAnimator.duration = 1000L
				seekbarAnimator.start()
			}
		}
	}
}
