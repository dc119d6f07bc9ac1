/*
 * Handles a search reply, with a token-refresh path. Transport errors and non-2xx replies reach
 * onJSONFailure with only one of e or response set. An exception is logged and reported. An
 * invalid session with retry on calls getToken with a listener that repeats the same query, type,
 * limit and page, and anything else goes to handleError. A successful body is converted by
 * toResults.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class SpotifyProviderSearchCallback(private val retry: Boolean, private val sessionValid: Boolean, private val provider: SpotifyProvider, private val listener: HEDProvider.ProviderRequestListener?, private val query: String, private val type: HEDSearchType, private val searchLimit: Int, private val page: Int) : CustomCallback {

    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            listener?.requestFailed(e)
        } else {
            if (retry && !sessionValid) {
                provider.getToken(true, SpotifyProviderSearchSessionListener(provider, query, type, searchLimit, page, listener), null)
            } else {
                provider.handleError(response, listener)
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        onJSONFailure(call, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            onJSONFailure(call, response, null)
        } else {
            val json = provider.getResponseData(response)
            // requestDone gets false as its second argument here, whereas the songs and playlists
            // callbacks pass true.
            listener?.requestDone(provider.toResults(json), false)
        }
    }
}
