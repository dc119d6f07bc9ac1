/*
 * After a token refresh succeeds, posts a new getSongs call to the main thread with the saved url,
 * album and page and false as its fourth argument. A failed refresh triggers nothing, since onFail
 * is empty.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.os.Handler
import android.os.Looper

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album

class SpotifyProviderGetSongsSessionListener(private val provider: SpotifyProvider, private val url: String, private val album: Album?, private val page: Int, private val listener: HEDProvider.ProviderRequestListener?) : HEDProvider.ProviderSessionListener {
    override fun onSuccess() {
        Handler(Looper.getMainLooper()).post {
            provider.getSongs(url, album, page, false, listener)
        }
    }

    override fun onFail() {}
}
