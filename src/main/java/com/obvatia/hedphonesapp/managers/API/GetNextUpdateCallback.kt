/*
 * Reports the answer to a next-update query to an optional listener. Network failures and non-2xx
 * statuses both reach callOnFail through onJSONFailure. A 2xx body is parsed as a JSON object for
 * callOnSuccess.
 */
package com.obvatia.hedphonesapp.managers.API

import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.enums.HEDError

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class GetNextUpdateCallback(private val completion: HEDAPIManager.APIRequestListener?) : CustomCallback {

    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        // Only the exception is inspected, so a call made without one reports nothing to the
        // listener.
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            completion?.callOnFail(e)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        onJSONFailure(call, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // A non-2xx status is wrapped in a NotUpdateable HEDException so that the
            // exception-only branch above forwards it.
            onJSONFailure(call, response, HEDApplication.HEDException(HEDError.NotUpdateable))
        } else {
            val json = response.body.let {
                val jsonObj = JsonParser.parseString(it?.string()).asJsonObject
                it?.close()
                jsonObj
            }
            completion?.callOnSuccess(json)
        }
    }

}
