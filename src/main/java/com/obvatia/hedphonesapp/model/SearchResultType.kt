/*
 * Kinds of search result rows, including HEADER and FOOTER entries.
 */
package com.obvatia.hedphonesapp.model

enum class SearchResultType {
    HEADER, SONG, ALBUM, ARTIST, PLAYLIST, STATION, FOOTER
}
