/*
 * Reports whether a username lookup found a user. A 404 is the expected "not found" answer and
 * becomes UserNotFound. Other failing statuses become a plain IOException with the code in its
 * message, and a 2xx body is parsed into the JSON object passed to callOnSuccess.
 */
package com.obvatia.hedphonesapp.managers.API

import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.enums.HEDAPIError

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class CheckUsernameCallback(private val completion: HEDAPIManager.APIRequestListener) : CustomCallback {
    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            completion.callOnFail(e)
        } else if (response != null) {
            // 404 is treated as an answer rather than a fault. This lets callers tell "no such
            // user" apart from, say, a 500, which arrives as "Unexpected response code 500".
            if (response.code == 404) {
                completion.callOnFail(HEDAPIManager.HEDAPIException(HEDAPIError.UserNotFound))
            } else {
                completion.callOnFail(IOException("Unexpected response code ${response.code}"))
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        onJSONFailure(call, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            onJSONFailure(call, response, null)
            response.close()
        } else {
            val json = response.body.let {
                val jsonObj = JsonParser.parseString(it?.string()).asJsonObject
                it?.close()
                jsonObj
            }
            completion.callOnSuccess(json)
        }
    }
}
