/*
 * Handles paged song or artist-album requests, with a token-refresh path for an invalid session.
 * Transport errors and non-2xx replies both go to onJSONFailure. It either reports the exception,
 * or gets a new token so SpotifyProviderGetSongsSessionListener can reissue the request, or defers
 * to handleError. A successful body becomes albums when the url starts with "artists" and songs
 * otherwise.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Playlist

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class SpotifyProviderGetSongsCallback(private val retry: Boolean, private val sessionValid: Boolean, private val provider: SpotifyProvider, private val listener: HEDProvider.ProviderRequestListener?, private val url: String, private val album: Album?, private val page: Int, private val playlist: Playlist?) : CustomCallback {
    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        // An IOException from onFailure arrives here with e set and response null; it is logged
        // and reported.
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            listener?.requestFailed(e)
        } else {
            // A refresh happens only when retry is on and the session is invalid; otherwise
            // the response goes to handleError.
            if (retry && !sessionValid) {
                // The session listener keeps url, album and page but not playlist, so the reissued
                // getSongs call is made without a playlist.
                provider.getToken(true, SpotifyProviderGetSongsSessionListener(provider, url, album, page, listener), null)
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
            Timber.d("Request not successful ${response.code}")
            response.close()
            onJSONFailure(call, response, null)

        } else {
            val json = provider.getResponseData(response)

            // A url such as "artists/x" takes the album branch and reads only the "items" array.
            // Any other url hands the whole body, with album and playlist, to toSongs.
            if (url.startsWith("artists")) {
                listener?.requestDone(provider.toAlbums(json?.get("items")?.asJsonArray), true)
            } else {

                listener?.requestDone(provider.toSongs(json, album, playlist), true)
            }
        }
    }
}
