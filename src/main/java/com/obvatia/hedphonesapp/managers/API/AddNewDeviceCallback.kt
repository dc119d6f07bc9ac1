/*
 * Turns the outcome of an add-device HTTP call into a single success or failure report on an
 * optional listener. Network errors and non-2xx responses both go through onJSONFailure. A 2xx
 * body is parsed as a JSON object, and a missing or JSON-null body is replaced by an empty object.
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

class AddNewDeviceCallback(private val completion: HEDAPIManager.APIRequestListener?) : CustomCallback {

    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            completion?.callOnFail(e)
        } else if (response != null) {
            // A non-2xx response carries no exception, so it is reported as the generic add-device
            // error whatever its status code.
            completion?.callOnFail(HEDAPIManager.HEDAPIException(HEDAPIError.AddDeviceError))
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
            val json = response.body?.let {
                val parsed = JsonParser.parseString(it.string())
                val jsonObj = if (parsed.isJsonNull) null else parsed.asJsonObject
                it.close()
                jsonObj
            } ?: JsonObject()
            completion?.callOnSuccess(json)
        }
    }

}
