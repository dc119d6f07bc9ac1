package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

/**
 * Handles one page of the user's playlists, read from the response's "items" array.
 */
class SpotifyProviderGetUserPlaylistsCallback(private val retry: Boolean, private val sessionValid: Boolean, private val provider: SpotifyProvider, private val listener: HEDProvider.ProviderRequestListener?, private val page: Int) : CustomCallback {
    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        // e is set only for transport errors passed in from onFailure; these are logged and reported.
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            listener?.requestFailed(e)
        } else {
            // An invalid session with retry on fetches a new token and reissues the same page;
            // otherwise, handleError gets the response.
            if (retry && !sessionValid) {
                provider.getToken(true, SpotifyProviderGetUserPlaylistsSessionListener(provider, page, listener), null)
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
            listener?.requestDone(provider.toPlaylists(json?.getAsJsonArray("items")), true)
        }
    }
}
