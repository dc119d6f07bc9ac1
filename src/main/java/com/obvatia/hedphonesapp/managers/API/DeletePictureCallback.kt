/*
 * Handles the server's reply to a picture deletion and, on success, also removes the picture on
 * the app side. Failures reach the listener as the raw exception or as a HEDAPIException chosen by
 * status code. Success ignores the response body and reports an empty JSON object.
 */
package com.obvatia.hedphonesapp.managers.API

import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.custom.objects.CustomCallback
import com.obvatia.hedphonesapp.enums.HEDAPIError

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Response

import timber.log.Timber

class DeletePictureCallback(private val completion: HEDAPIManager.APIRequestListener, private val manager: HEDAPIManager) : CustomCallback {

    override fun onJSONFailure(call: Call, response: Response?, e: Exception?) {
        if (e != null) {
            Timber.e("Request failed with error ${e.localizedMessage}")
            completion.callOnFail(e)
        } else if (response != null) {
            // 405 maps to MailNotValidated, and any other non-2xx status maps to UserDataError.
            if (response.code == 405) {
                completion.callOnFail(HEDAPIManager.HEDAPIException(HEDAPIError.MailNotValidated))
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
        } else {
            // launch returns at once and deletePicture runs later on the main dispatcher. So
            // callOnSuccess below can run before the local deletion has finished.
            CoroutineScope(Dispatchers.Main).launch {
                manager.hedApplication.deletePicture()
            }
            completion.callOnSuccess(JsonObject())
        }
    }
}
