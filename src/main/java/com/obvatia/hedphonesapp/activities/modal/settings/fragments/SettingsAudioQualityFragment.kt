/*
 * Shows the audio quality choices for the Qobuz provider and stores the picked one as its playback
 * format. The adapter is seeded with the current format when the view is built. Each selection
 * calls back into applyAudioQuality, which writes the format, restarts Qobuz playback if it is
 * running, and broadcasts a quality change notification.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.adapters.AudioQualityToggleAdapter
import com.obvatia.hedphonesapp.databinding.FragmentSettingsAudioQualityBinding
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.common.Common

class SettingsAudioQualityFragment : Fragment() {

    /**
     * Created with the fragment, before any view exists; the adapter gets applyAudioQuality as its
     * callback for a chosen TrackFormat.
     */
    private val listAdapter = AudioQualityToggleAdapter(::applyAudioQuality)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches the returned view.
        val rootView = FragmentSettingsAudioQualityBinding.inflate(layoutInflater)

        // Apply playback format
        listAdapter.selectedFormat = HEDLibraryManager.shared.qobuzProvider.playbackFormat

        // Configure recycler view
        rootView.recyclerViewAudioQualitySettings.setHasFixedSize(true)
        // No item animator, so rows rebind without change animations when the selection moves.
        rootView.recyclerViewAudioQualitySettings.itemAnimator = null
        rootView.recyclerViewAudioQualitySettings.adapter = listAdapter

        // Return
        return rootView.root
    }

    private fun applyAudioQuality(audioQuality: QobuzProvider.TrackFormat) {
        // Picking the format already in use returns here, so there is no restart and no broadcast.
        if (HEDLibraryManager.shared.qobuzProvider.playbackFormat == audioQuality) return
        HEDLibraryManager.shared.qobuzProvider.playbackFormat = audioQuality

        // Restart streaming
        if (HEDPlayerManager.shared.isPlaying && HEDPlayerManager.shared.currentProvider == Common.Provider.Qobuz) {
            // Only runs while something is playing from Qobuz. Playback is paused, marked not
            // ready, then started again on the current track.
            HEDPlayerManager.shared.pause()
            HEDPlayerManager.shared.readyToPlay = false
            HEDPlayerManager.shared.playCurrent()
        }

        // Sent after every real format change, whether or not playback was restarted.
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQuality.toString(), context)
    }

}
