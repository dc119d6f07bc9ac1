/*
 * Actions a voice command can request, from playback control to mesh and battery queries.
 */
package com.obvatia.hedphonesapp.enums

enum class VoiceIntentType {
    Play, Pause, NextSong, PreviousSong, EnableShuffle, DisableShuffle, VolumeUp, VolumeDown, Mute, CreateMesh, JoinMesh, ExitMesh, BatteryStatus, Disconnect
}
