/*
 * Renders one player page: refresh chooses the item from the mesh, the current radio stream or the
 * queue entry named by ARG_SONG_ID, binds it, loads its artwork and wires the share and more
 * buttons. The host must be PlayerActivity. It receives the item and the artwork gradient when
 * this page resumes, or when artwork arrives while the page is already resumed.
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.custom.extensions.openSongBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.openStationBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.databinding.FragmentPlayerSongBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.Song

class PlayerSongFragment : Fragment() {
	private var binding: FragmentPlayerSongBinding? = null
	private var drawable: Drawable? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentPlayerSongBinding.inflate(inflater, container, false)
		refresh()
		return binding?.root
	}

	/**
	 * Can run again to rebind. After onDestroyView every view access here goes through the
	 * now-null binding and does nothing.
	 */
	fun refresh() {
		val id = arguments?.getString(ARG_SONG_ID)
		binding?.let { binding ->
			binding.playableItem =
				if (requireHedApplication.isMeshGuest) {
					(requireHedApplication.currentMesh?.nowPlayingItem as? Song)?.playableItem
				} else {
					// A radio stream shows the manager's current item. Otherwise the page shows
					// the queue entry whose identifier matches the argument, or null if none does.
					if (HEDPlayerManager.shared.currentPlayableItem?.provided?.provider?.isRadio == true) {
						HEDPlayerManager.shared.currentPlayableItem
					} else {
						requireHedApplication.user.queue
							?.firstOrNull { it.identifier == id }
							?.playableItem
					}
				}
		}
		HEDLibraryManager.shared.loadImageForImageView(binding?.playerPlayingImage, binding?.playableItem, false) { drawable ->
			this.drawable = drawable
			// Only a resumed page pushes its gradient, so pages loading artwork off-screen leave
			// the player's colors alone.
			if (isResumed) {
				(activity as PlayerActivity).loadGradients(drawable)
			}
		}
		binding?.isStation = binding?.playableItem?.provided?.provider?.isRadio == true
		binding?.isHiRes = HEDPlayerManager.shared.isPlayingHiRes && requireHedApplication.user.audioRoute == AudioRoute.WIFI && binding?.playableItem?.provided?.provider?.isHiFi == true
		binding?.shareIcon?.setOnClickListener {
			HEDPlayerManager.shared.currentSong?.let {
				openSongBottomSheetMenu(it)
			}
		}
		// Clicks within 1000 ms of the previous one are ignored. This timer belongs to the
		// listener set by the current refresh call.
		var lastReportClickTime = 0L
		binding?.moreIcon?.setOnClickListener {
			if ((SystemClock.elapsedRealtime() - lastReportClickTime) < 1000) return@setOnClickListener
			lastReportClickTime = SystemClock.elapsedRealtime()
			HEDPlayerManager.shared.currentStation?.let {
				openStationBottomSheetMenu(it)
			}
		}
		// Selected state lets these text views run a marquee if their layout enables it.
		binding?.queuePlayingDetail?.isSelected = true
		binding?.queuePlayingTitle?.isSelected = true
	}

	override fun onResume() {
		(activity as PlayerActivity).displayItem(binding?.playableItem)
		(activity as PlayerActivity).loadGradients(drawable)
		super.onResume()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	companion object {
		const val ARG_SONG_ID = "ARG_SONG_ID"
	}
}
