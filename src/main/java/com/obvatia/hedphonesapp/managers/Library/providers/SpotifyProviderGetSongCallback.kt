/*
 * Turns a single-track reply into a list of at most one Song for the request listener. A
 * successful body is parsed and converted, and a body that yields no Song gives an empty list. A
 * non-2xx reply or transport error reaches requestFailed with an IOException.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Song

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SpotifyProviderGetSongCallback(val listener: HEDProvider.ProviderRequestListener?, private val provider: SpotifyProvider) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener?.requestFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val responseData = provider.getResponseData(response)
            val songs = ArrayList<Song>()
            val song = provider.toSong(responseData, null)
            if (song != null) {
                songs.add(song)
            }
            listener?.requestDone(songs, false)
        } else {
            response.close()
            onFailure(call, IOException(response.message))
        }
    }
}
