/*
 * Tells the gRPC API manager to send a stop playback request. It takes no arguments and returns no
 * result.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager

import unnamed.Unity

internal object HEDWifiPlayerManagerSendStop : () -> Unit {
    override fun invoke() {
        HEDGRPCAPIManager.shared.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_STOP)
    }
}
