package com.obvatia.hedphonesapp.managers.API

import okhttp3.Interceptor
import okhttp3.Response

//Used by the HEDAPIManager to intercept the HTTP response
//so that it can send back progress of the download to be displayed
class ProgressInterceptor(private val progressListener: HEDAPIManager.ProgressListener) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        // The response is rebuilt with its body wrapped in ProgressResponseBody, so
        // progressListener sees the download; status and headers carry over unchanged.
        return originalResponse.newBuilder()
            .body(HEDAPIManager.ProgressResponseBody(originalResponse.body!!, progressListener))
            .build()
    }
}
