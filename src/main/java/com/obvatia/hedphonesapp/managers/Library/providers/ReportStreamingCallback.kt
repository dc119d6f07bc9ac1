package com.obvatia.hedphonesapp.managers.Library.providers

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

/**
 * Logs the outcome of a Qobuz streaming start or end report; nothing waits for it.
 */
class ReportStreamingCallback(private val identifierRaw: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.e("Streaming report for $identifierRaw failed with error ${e.localizedMessage}")
    }

    override fun onResponse(call: Call, response: Response) {
        Timber.d("Streaming report for $identifierRaw answered ${response.code}")
        response.close()
    }
}
