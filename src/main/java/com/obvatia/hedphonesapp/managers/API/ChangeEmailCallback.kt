/*
 * Reports the result of a change-email request to a non-null listener. Transport errors are passed
 * on as they are, and non-2xx responses become HEDAPIException codes chosen by status. A 2xx body
 * is parsed into a JSON object, and callOnSuccess gets an empty object when the body is missing or
 * JSON null.
 */
package com.obvatia.hedphonesapp.managers.API

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.enums.HEDAPIError

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class ChangeEmailCallback(private val completion: HEDAPIManager.APIRequestListener) : CustomCallback {

    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            completion.callOnFail(e)
        } else if (response != null) {
            // Status 405 is read as the address already being registered. Every other failing
            // status, for example 400 or 500, becomes UserDataError.
            if (response.code == 405) {
                completion.callOnFail(HEDAPIManager.HEDAPIException(HEDAPIError.UserAlreadyRegistered))
            } else {
                completion.callOnFail(HEDAPIManager.HEDAPIException(HEDAPIError.UserDataError))
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        onJSONFailure(call, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            onJSONFailure(call, response, null)
            // The response is closed only after the listener has been told, because the failure
            // path reads the status code and not the body.
            response.close()
        } else {
            val json = response.body?.let {
                val parsed = JsonParser.parseString(it.string())
                val jsonObj = if (parsed.isJsonNull) null else parsed.asJsonObject
                it.close()
                jsonObj
            }
            if (json != null) {
                completion.callOnSuccess(json)
            } else {
                completion.callOnSuccess(JsonObject())
            }
        }
    }
}
