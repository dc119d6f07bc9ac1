/*
 * Player events for loading, playback start and stop, errors, and offset, queue and quality
 * changes, plus UPnP and FullFi connection outcomes.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDPlayerNotifications {
    DidStartLoading,
    DidStartPlaying,
    DidStopPlaying,
    DidGetError,
    DidChangeCurrentOffset,
    DidChangeQueue,
    DidChangeQuality,
    DidLoseUPnPConnection,
    DidConnectUPnP,
    DidFailFullFiConnection;
}
