package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Handles one Qobuz catalogue answer (search, favourites, playlists, album, playlist or artist):
 * every section it holds becomes results, the songs tied to `album` when one is given. A 401
 * invalidates the session; other HTTP errors pass their status message on.
 */
class RequestLibraryCallback(private val listener: HEDProvider.ProviderRequestListener?, private val provider: QobuzProvider, private val album: Album?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener?.requestFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            listener?.requestDone(provider.toResults(provider.getResponseData(response), album), true)
        } else if (response.code == 401) {
            response.close()
            provider.handleError(response, listener)
        } else {
            provider.handleFailedRequest(response, listener)
        }
    }
}
