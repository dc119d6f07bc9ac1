/*
 * Takes the resolved stream URL for a radio station and starts playback on the main thread. When
 * Wi-Fi streaming is enabled, it stores the URL on the station's playable item in a Realm
 * transaction, removes the manager's player observers and sends the music queue. After that it
 * plays on the shared Wi-Fi player unless the radio should stay paused. When Wi-Fi streaming is
 * off, it gives the URL to the manager's radio player and prepares it asynchronously.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.os.Handler
import android.os.Looper

import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Station

import io.realm.Realm

import timber.log.Timber

class PlayRadioStreamUrlListener internal constructor(
    private val manager: HEDPlayerManager,
    private val station: Station,
    private val shouldPauseRadio: Boolean,
    private val isNew: Boolean,
) : HEDProvider.ProviderStreamUrlListener {

    override fun requestDone(url: String) {
        // The data source is stored before the posted work runs, so it is set on both branches.
        manager.mediaPlayerDataSource = url
        // Posting to the main looper runs the rest on the main thread, whatever thread called
        // requestDone.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (manager.hedApplication.user.isWifiStreamingEnabled) {
                manager.setAudioFormat()
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
                    station.playableItem?.playStringURL = url
                } }
                manager.removePlayerObservers()
                // Playback waits for the queue send to finish, so the Wi-Fi player starts with the
                // updated queue.
                HEDGRPCAPIManager.shared.sendMusicQueue({
                    if (!shouldPauseRadio) {
                        HEDWifiPlayerManager.shared.play(isNew)
                    }
                })
            } else {
                // Failures here are logged and reported through handleError.
                try {
                    manager.radioPlayer?.setDataSource(url)
                    manager.radioPlayer?.prepareAsync()
                } catch (e: Exception) {
                    Timber.e("Got exception ${e.localizedMessage}")
                    manager.handleError(HEDPlayerManager.HEDAudioException(HEDAudioError.RadioStreamingNotAvailable))
                }
            }
        }
    }

    /**
     * A failed URL request is reported with the same error as a failed data source.
     */
    override fun requestFailed(exception: Exception) {
        manager.handleError(HEDPlayerManager.HEDAudioException(HEDAudioError.RadioStreamingNotAvailable))
    }

}
