/*
 * Drives a one-at-a-time analytics send on the manager. Whether the request fails or succeeds, the
 * callback clears the manager's sendingAnalytics flag and then asks it to process the next event.
 */
package com.obvatia.hedphonesapp.managers.API

import com.obvatia.hedphonesapp.custom.objects.CustomCallback

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class AnalyticsEventCallback(private val manager: HEDAPIManager) : CustomCallback {
    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.tag("HED-Analytics").e("Request failed with error ${e.localizedMessage}")
        }
        Timber.tag("HED-Analytics").d("Failed")
        manager.sendingAnalytics = false
        manager.processNextEvent()
    }

    override fun onFailure(call: Call, e: IOException) {
        onJSONFailure(call, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        Timber.tag("HED-Analytics").d("Analytics success")
        // Every HTTP response counts as a finished send here, even a non-2xx status, and its body
        // is closed unread.
        response.close()
        manager.sendingAnalytics = false
        manager.processNextEvent()
    }
}
