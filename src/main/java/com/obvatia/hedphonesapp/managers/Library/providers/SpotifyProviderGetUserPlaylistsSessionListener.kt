/*
 * After a token refresh succeeds, posts getUserPlaylists for the same page to the main thread with
 * false as its second argument. A failed refresh is ignored.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.os.Handler
import android.os.Looper

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

class SpotifyProviderGetUserPlaylistsSessionListener(private val provider: SpotifyProvider, private val page: Int, private val listener: HEDProvider.ProviderRequestListener?) : HEDProvider.ProviderSessionListener {
    override fun onSuccess() {
        Handler(Looper.getMainLooper()).post {
            provider.getUserPlaylists(page, false, listener)
        }
    }

    override fun onFail() {}
}
