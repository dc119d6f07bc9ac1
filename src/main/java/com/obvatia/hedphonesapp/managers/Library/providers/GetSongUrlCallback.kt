package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Reads the stream address from the "url" of a Qobuz track/getFileUrl answer; a missing or empty
 * url, like an HTTP error, reaches requestFailed.
 */
class GetSongUrlCallback(val listener: HEDProvider.ProviderStreamUrlListener, private val provider: QobuzProvider) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener.requestFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val url = provider.getResponseData(response)?.get("url")?.takeIf { !it.isJsonNull }?.asString
            if (url.isNullOrEmpty()) {
                listener.requestFailed(IOException("No stream url"))
            } else {
                listener.requestDone(url)
            }
        } else {
            response.close()
            onFailure(call, IOException(response.message))
        }
    }
}
