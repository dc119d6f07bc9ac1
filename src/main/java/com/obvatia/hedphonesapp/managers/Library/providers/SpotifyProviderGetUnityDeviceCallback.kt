/*
 * Finds a playback device by name and hands it to the caller's lambdas. The "devices" array of a
 * successful reply is scanned in order, and the first entry whose "name" contains "UNITY" goes to
 * onSuccess. The match is case-sensitive, so "Unity" would not match. No match, a missing array or
 * an unparsed body reports "Device Not Found" through onError, and transport and HTTP failures
 * report their own messages.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.google.gson.JsonObject

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SpotifyProviderGetUnityDeviceCallback(private val onError: (Exception) -> Unit, private val provider: SpotifyProvider, private val onSuccess: (JsonObject) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val data = provider.getResponseData(response)
            val devices = data?.asJsonObject?.get("devices")?.asJsonArray

            // First device whose name contains "UNITY"
            val unityDevice: JsonObject? = devices?.firstOrNull {
                val current = it.asJsonObject
                val name = current["name"].asString

                name.contains("UNITY")
            }?.asJsonObject

            if (unityDevice == null) {
                onError(IOException("Device Not Found"))
            } else {
                unityDevice.let {
                    onSuccess(it)
                }
            }
        } else {
            response.close()
            onFailure(call, IOException(response.message))
        }
    }
}
