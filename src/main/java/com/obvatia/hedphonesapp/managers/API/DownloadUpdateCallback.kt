/*
 * Saves a downloaded update file to the given File and reports where it is. The whole response
 * body is read into memory and written in one go, which replaces any earlier content. The listener
 * then gets a JSON object whose "path" property holds dataFile.path.
 */
package com.obvatia.hedphonesapp.managers.API

import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.enums.HEDAPIError

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

// Callback used to store the Data File on the phone after the HEDAPIManager has made a request for the
// actual file
class DownloadUpdateCallback(private val completion: HEDAPIManager.APIRequestListener, private val dataFile: File) : CustomCallback {

    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            completion.callOnFail(e)
        } else {
            // Any non-2xx status ends up here as DownloadUpdateError, and so does a call that has
            // neither an exception nor a response.
            completion.callOnFail(HEDAPIManager.HEDAPIException(HEDAPIError.DownloadUpdateError))
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        onJSONFailure(call, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            onJSONFailure(call, response, null)
        } else {
            dataFile.writeBytes(response.body!!.bytes())
            val json = JsonObject()
            Timber.tag("HED-Update").d("Data file is $dataFile")
            json.addProperty("path", dataFile.path)
            completion.callOnSuccess(json)
        }
    }
}
