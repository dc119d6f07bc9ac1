/*
 * Handles the reply to a current-user request made while connecting or refreshing a provider
 * session. When the reply succeeds and its body parses, the session and user are saved on the main
 * thread. A fresh connection then sends a connect notification, while a refresh sends a refresh
 * broadcast and pushes libraries through the gRPC manager. The listener hears of success last, and
 * transport, HTTP and parse failures all end in listener.onFail.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SpotifyProviderGetCurrentUserCallback(private val listener: HEDProvider.ProviderSessionListener?, private val provider: SpotifyProvider, private val session: JsonObject, private val refreshing: Boolean) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener?.onFail()
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val user = provider.getResponseData(response)
            if (user != null) {
                // Saving, broadcasting and onSuccess are posted together to the main looper, so
                // they run in that order on the main thread rather than on the thread delivering
                // this callback.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    provider.saveSession(session, user)

                    if (!refreshing) {
                        provider.broadcastProvider(HEDLibraryNotifications.DidConnectProvider)
                    } else {
                        HEDApplication.broadcast(HEDLibraryNotifications.DidRefreshProvider.toString(), HEDLibraryManager.shared.context.get() as Context)
                        HEDGRPCAPIManager.shared.sendLibraries()
                    }

                    listener?.onSuccess()
                }
            } else {
                listener?.onFail()
            }
        } else {
            // Only the status message survives the close, wrapped as an IOException, so an HTTP
            // failure takes the same onFail path as a transport error.
            response.close()
            onFailure(call, IOException(response.message))
        }
    }
}
