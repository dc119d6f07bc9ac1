/*
 * Takes the result of a song lookup for one recognition request and reports it through
 * HEDBluetoothManager.fingerprint, tagged with the request's index. A missing song or a failed
 * request sends a null result with a trailing true flag. A found song is handled on the main
 * dispatcher of the activity's lifecycle scope and reported with whether its provider allows
 * adding or playing. When it does, the song is saved under the application's fingerprintType, and
 * it is played once if fingerprintShouldPlay is set.
 */
package com.obvatia.hedphonesapp.custom.activities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the song lookup for the recognition request at [index]: reports the result
 * to the headphones and saves (and optionally plays) the song when its provider allows it.
 */
class FingerprintRequestListener(
    private val index: Int,
    private val activity: BaseActivity
) : HEDProvider.ProviderRequestListener {
    override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
        // Only the first item is used; if the list is empty or that item is not a Song, the safe
        // cast gives null and the lookup counts as a miss.
        val song = items.firstOrNull() as? Song

        Timber.tag("HED-Recognizer").d("Song is ${song != null}")

        if (song == null) {
            Timber.tag("HED-Recognizer").d("Didn't find the song")
            // This is the same call as in requestFailed, so a miss and an error report
            // identically.
            HEDBluetoothManager.shared.fingerprint(index, null, false, true)
            return
        }

        // The provider is null when the song has no playable item, and it is still passed to the
        // library lookup below.
        val provider = song.playableItem?.provided?.provider
        (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            // Adding or playing needs a provider the library manager reports as known, and Unity
            // is excluded even when known.
            val canAddOrPlay =
                HEDLibraryManager.shared.provider(provider).isKnown() &&
                        provider != Common.Provider.Unity

            Timber.tag("HED-Recognizer")
                .d("Song is $song can add or play $canAddOrPlay, provider is $provider}")

            // The headphones get the result before any saving or playback starts.
            HEDBluetoothManager.shared.fingerprint(index, song.prettyNext(), canAddOrPlay)

            if (canAddOrPlay) {
                Timber.tag("HED-Recognizer").d("Saving song is $song")
                HEDLibraryManager.shared.saveSong(song, activity.hedApplication.fingerprintType)

                if (activity.hedApplication.fingerprintShouldPlay) {
                    try {
                        HEDPlayerManager.shared.play(song)
                    } catch (e: Exception) {
                    }

                    // The flag is cleared after one attempt whether or not play threw, so later
                    // recognitions only save until it is set again.
                    activity.hedApplication.fingerprintShouldPlay = false
                }
            }
        }
    }

    override fun requestFailed(exception: Exception) {
        Timber.tag("HED-Recognizer").d("Recognition failed with exception $exception")
        HEDBluetoothManager.shared.fingerprint(index, null, false, true)
    }
}
