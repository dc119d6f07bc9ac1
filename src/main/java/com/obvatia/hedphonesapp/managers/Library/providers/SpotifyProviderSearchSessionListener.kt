/*
 * Repeats a search once a token refresh succeeds. The saved query, type, limit and page go to
 * provider.search on the main thread with false in the second position. A failed refresh does
 * nothing.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.os.Handler
import android.os.Looper

import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

class SpotifyProviderSearchSessionListener(private val provider: SpotifyProvider, private val query: String, private val type: HEDSearchType, private val searchLimit: Int, private val page: Int, private val listener: HEDProvider.ProviderRequestListener?) : HEDProvider.ProviderSessionListener {
    override fun onSuccess() {
        Handler(Looper.getMainLooper()).post {
            provider.search(query, false, type, searchLimit, page, listener)
        }
    }

    override fun onFail() {}
}
