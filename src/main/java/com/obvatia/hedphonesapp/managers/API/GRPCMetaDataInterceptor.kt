/*
 * Adds token, user id and device id headers, each only when it has a value, to outgoing gRPC
 * calls. The values are read at the start of each call from the shared API manager and the
 * application.
 */
package com.obvatia.hedphonesapp.managers.API

import com.obvatia.hedphonesapp.HEDApplication
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class GRPCMetaDataInterceptor(val hedApplication: HEDApplication) : ClientInterceptor {
    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
            next?.newCall(method, callOptions)) {
            override fun start(responseListener: ClientCall.Listener<RespT>?, headers: Metadata) {
                // Add custom metadata here
                HEDAPIManager.shared.currentToken?.run {
                    headers.put(Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER), this)
                }
                hedApplication.currentId?.run {
                    headers.put(Metadata.Key.of("userid", Metadata.ASCII_STRING_MARSHALLER), this)
                }

                (HEDAPIManager.shared.deviceId ?: hedApplication.user.devices.firstOrNull()?.deviceId)?.run {
                    // A device id held by the API manager takes priority; otherwise the first
                    // device on the application's user is used, and with neither the header is
                    // left out.
                    headers.put(Metadata.Key.of("deviceid", Metadata.ASCII_STRING_MARSHALLER), this)
                }

                // Headers are filled before delegating because the wrapped call sends them when it
                // starts.
                super.start(responseListener, headers)
            }
        }
    }
}
