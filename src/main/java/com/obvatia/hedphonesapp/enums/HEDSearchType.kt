/*
 * Kinds of content a search can cover.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDSearchType {
    Song, Album, Artist, Playlist, Video, Station
}
