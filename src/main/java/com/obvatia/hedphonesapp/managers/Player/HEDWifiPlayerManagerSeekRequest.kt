/*
 * Sends a seek playback request whose data is the offset as JSON, for example {"currentOffset":30}
 * for 30, then records that offset on the manager.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager

import unnamed.Unity

class HEDWifiPlayerManagerSeekRequest(
    private val offset: Int,
    private val manager: HEDWifiPlayerManager
) : () -> Unit {

    override fun invoke() {
        val payload = JsonObject()
        payload.addProperty("currentOffset", offset)
        HEDGRPCAPIManager.shared.sendPlaybackRequest(
            type = Unity.PlaybackRequest.Type.PLAYBACK_SEEK,
            data = payload.toString()
        )
        manager.updateCurrentOffset(offset)
        // During remote playback, the seek is flagged and the current playback is stopped through
        // the manager.
        if(manager.isRemotePlaying) {
            manager.seekWhilePlaying = true
            manager.handlePlaybackStop()
        }
    }
}
