/*
 * Playback error kinds with codes 0 to 11. They cover track and streaming availability, loss of
 * the device connection, and Spotify transfer, app, login and connection states.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDAudioError(val code: Int){
    TrackNotAvailable(0),
    StreamingNotAvailable(1),
    PlayerUnknownError(2),
    ConnectionNotAvailable(3),
    LostStreamingPermission(4),
    RadioStreamingNotAvailable(5),
    TrackNotAvailableFromLocation(6),
    UnityDeviceConnectionLost(7),
    SpotifyConnectTransferFailed(8),
    SpotifyAppNotFound(9),
    SpotifyLoginRequired(10),
    SpotifyDisconnected(11)
}
