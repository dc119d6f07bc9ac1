/*
 * Bridges an OkHttp call to a ProviderRequestListener: a successful body is turned into a song by
 * the provider's getResponseData and createSong, and any other status goes to the provider's
 * handleFailedRequest.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Song

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Fetches a single Qobuz track (track/get) and hands the listener a list of zero or one songs.
 */
class GetSongCallback(val listener: HEDProvider.ProviderRequestListener?, private val provider: QobuzProvider) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener?.requestFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val songs = ArrayList<Song>()
            // When createSong returns null the listener gets an empty list; hasMore is always
            // false because only one track is requested.
            provider.createSong(provider.getResponseData(response), null)?.let { songs.add(it) }
            listener?.requestDone(songs, false)
        } else {
            provider.handleFailedRequest(response, listener)
        }
    }
}
