package com.obvatia.hedphonesapp.model

import com.obvatia.hedphonesapp.model.common.Common
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SearchResultItem(
    private var song: Song? = null,
    private var album: Album? = null,
    private var artist: Artist? = null,
    private var playlist: Playlist? = null,
    private var station: Station? = null,
    private var text: String = "",
    @Ignore
    private var searchResultType: SearchResultType? = null,
    @Ignore
    private var expandedList: List<Common.MediaItem>? = null
) : RealmModel {
    //region Properties

    fun getSong(): Song? {
        return song
    }

    fun setSong(song: Song?) {
        this.song = song
    }

    fun getAlbum(): Album? {
        return album
    }

    fun setAlbum(album: Album?) {
        this.album = album
    }

    fun getArtist(): Artist? {
        return artist
    }

    fun setArtist(artist: Artist?) {
        this.artist = artist
    }

    fun getPlaylist(): Playlist? {
        return playlist
    }

    fun setPlaylist(playlist: Playlist?) {
        this.playlist = playlist
    }

    fun getStation(): Station? {
        return station
    }

    fun setStation(station: Station?) {
        this.station = station
    }

    fun getText(): String? {
        return text
    }

    fun setText(title: String) {
        this.text = title
    }

    fun getSearchResultType(): SearchResultType? {
        return searchResultType
    }

    fun setSearchResultType(searchResultType: SearchResultType?) {
        this.searchResultType = searchResultType
    }

    fun getExpandedList(): List<Common.MediaItem>? {
        return expandedList
    }

    fun setExpandedList(expandedList: List<Common.MediaItem>?) {
        this.expandedList = expandedList
    }

    /**
     * This is the primary key, so each stored item needs a distinct id.
     */
    @PrimaryKey
    var id: Int? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * It holds "Local" unless a provider state is assigned.
     */
    var providerRawState: String = "Local"
        get() = field
        set(value) {
            field = value
        }

    // Returns the first set item among song, album, artist, playlist and station.
    fun getMediaItem(): Common.MediaItem? {
        // If several are set, the earlier one wins: with both song and album set, the song is
        // returned.
        return song ?: album ?: artist ?: playlist ?: station
    }
}
