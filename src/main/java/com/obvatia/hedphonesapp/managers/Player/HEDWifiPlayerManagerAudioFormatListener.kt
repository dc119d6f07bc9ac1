/*
 * Stores the result of a provider stream-URL request on the shared player manager. Success sets
 * the URL as the data source and then the audio format; failure clears both.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

class HEDWifiPlayerManagerAudioFormatListener : HEDProvider.ProviderStreamUrlListener {
    override fun requestDone(url: String) {
        val shared = HEDPlayerManager.shared
        shared.mediaPlayerDataSource = url
        shared.setAudioFormat()
    }

    override fun requestFailed(exception: Exception) {
        val shared = HEDPlayerManager.shared
        // Clearing both values stops an earlier URL and format from staying in place after a
        // failed request.
        shared.mediaPlayerDataSource = null
        shared.audioFormat = null
    }
}
