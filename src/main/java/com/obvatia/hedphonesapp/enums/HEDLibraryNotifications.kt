/*
 * Events for when a music provider connects, is toggled, disconnects, fails to authenticate or
 * refreshes.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDLibraryNotifications {
    DidConnectProvider, DidToggleProvider, DidDisconnectProvider, DidGetErrorAuthenticatingWithProvider, DidRefreshProvider
}
