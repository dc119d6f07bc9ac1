/*
 * Lists the two FullFi transport kinds: UPnP and gRPC.
 */
package com.obvatia.hedphonesapp.managers.Player

enum class FullFiType {
    UPNP, GRPC
}
