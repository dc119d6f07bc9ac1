/*
 * Sends a pause playback request, with no extra data, through the shared gRPC API manager, and
 * reports no result to the caller.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager

import unnamed.Unity

object HEDWifiPlayerManagerPauseRequest : () -> Unit {
    override fun invoke() {
        HEDGRPCAPIManager.shared.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_PAUSE)
    }
}
