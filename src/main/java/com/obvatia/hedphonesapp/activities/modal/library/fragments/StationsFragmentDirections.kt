/*
 * Gives the stations screen a typed set of navigation actions. Each action forwards in one line to
 * the matching LibraryGraphDirections factory, passing the same arguments. The destinations and
 * their argument handling are defined there, and this class only makes them reachable from this
 * fragment.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class StationsFragmentDirections private constructor() {
    companion object {
        fun actionAlbumDetailFragment(
            album: String,
            artist: String?,
            provider: Common.Provider
        ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)

        fun actionArtistDetailFragment(artist: String, provider: Common.Provider): NavDirections
                = LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

        fun actionPlaylistDetailFragment(playlist: String, provider: Common.Provider): NavDirections
                = LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

        fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

        /**
         * When callers omit arguments they get these defaults, which are passed through unchanged
         * to the graph-level factory.
         */
        fun actionPlaylistsFragment(
            provider: Common.Provider,
            showTitle: Boolean = false,
            searchQuery: String? = null,
            playlists: String? = null
        ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle, searchQuery, playlists)

        fun actionAlbumsFragment(
            provider: Common.Provider,
            searchQuery: String? = null,
            albums: String? = null
        ): NavDirections = LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery, albums)

        fun actionArtistsFragment(
            provider: Common.Provider,
            searchQuery: String? = null,
            artists: String? = null
        ): NavDirections = LibraryGraphDirections.actionArtistsFragment(provider, searchQuery, artists)

        fun actionSongsFragment(
            provider: Common.Provider,
            searchQuery: String? = null,
            songs: String? = null
        ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

        /**
         * Its defaults, null stations and false showHeader, match those of StationsFragmentArgs,
         * so omitting them opens the library-backed list without the header.
         */
        fun actionStationsFragment(
            provider: Common.Provider,
            stations: String? = null,
            showHeader: Boolean = false
        ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

        fun actionSettingsWiFiFragment(): NavDirections = LibraryGraphDirections.actionSettingsWiFiFragment()
    }
}
