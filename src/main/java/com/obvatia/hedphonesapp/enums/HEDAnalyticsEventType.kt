/*
 * Analytics event names, each carrying a snake_case string as its raw value.
 */
package com.obvatia.hedphonesapp.enums

/**
 * toString is not overridden, unlike HEDAnalyticsEventState, so it returns the constant name such
 * as "AppSession"; read rawValue to get "app_session".
 */
enum class HEDAnalyticsEventType(val rawValue: String) {
    AppSession("app_session"),
    ShhSession("shh_session"),
    ShhMode("shh_mode"),
    ShhPreset("shh_preset"),
    ShhDirection("shh_direction"),
    ShhEqualizer("shh_equalizer"),
    ShhNr("shh_nr"),
    ShhVoiceLimiter("shh_voice_limiter"),
    ShhVolume("shh_volume"),
    AwareSession("aware_session"),
    AwareLevel("aware_level"),
    AwareAgc("aware_agc"),
    AwareZone("aware_zone"),
    EqualizerSession("equalizer_session"),
    EqualizerPreset("equalizer_preset"),
    AncSession("anc_session"),
    MeshSession("mesh_session"),
    MeshChange("mesh_change"),
    MeshMessage("mesh_message"),
    AuthSession("auth_session"),
    ProfileUpdate("profile_update"),
    LibrarySearch("library_search"),
    LibraryPlay("library_play"),
    LibraryPlaylists("library_playlists"),
    LibraryQueue("library_queue"),
    LibraryProvider("library_provider"),
    AlexaSession("alexa_session"),
    DeviceSettings("device_settings"),
    UIEvent("ui_event"),
    SysEvent("sys_event")
}
