/*
 * Holds one search result as a Realm object. The mediaItem getter returns the first non-null of
 * song, album, artist, playlist and station. searchResultType and expandedList are marked @Ignore,
 * so Realm does not store them.
 */
package com.obvatia.hedphonesapp.model

import com.obvatia.hedphonesapp.model.common.Common
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SearchResultItem(
    var song: Song? = null,
    var album: Album? = null,
    var artist: Artist? = null,
    var playlist: Playlist? = null,
    var station: Station? = null,
    var text: String = "",
    @Ignore
    var searchResultType: SearchResultType? = null,
    @Ignore
    var expandedList: List<Common.MediaItem>? = null
) : RealmModel {
    //region Properties

    @PrimaryKey
    var id: Int? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Starts as "Local" until something sets it, and its accessors add no checks.
     */
    var providerRawState: String = "Local"
        get() = field
        set(value) {
            field = value
        }

    // Returns the first set item among song, album, artist, playlist and station.
    val mediaItem: Common.MediaItem?
        get() {
            return song ?: album ?: artist ?: playlist ?: station
        }
}
