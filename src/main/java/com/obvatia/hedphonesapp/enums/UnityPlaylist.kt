/*
 * Two named playlists, discovered and mesh, with lowercase string identifiers.
 */
package com.obvatia.hedphonesapp.enums

enum class UnityPlaylist(val value: String) {
    Discovered("discovered"),
    Mesh("mesh")
}
