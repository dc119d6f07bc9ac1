/*
 * An OkHttp callback with an extra failure hook whose response and exception may each be null.
 */
package com.obvatia.hedphonesapp.custom.objects

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

interface CustomCallback : Callback
{
    fun onJSONFailure(call: Call, response: Response?, e: Exception?)
}
