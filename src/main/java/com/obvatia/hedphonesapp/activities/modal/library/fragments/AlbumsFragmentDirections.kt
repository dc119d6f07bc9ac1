/*
 * Lists the navigation actions available from the albums screen. Each function forwards its
 * arguments unchanged to the matching action in LibraryGraphDirections, so these are the library
 * graph's shared actions under this screen's name. Defaults such as false or null are filled in
 * here before the call is forwarded, so callers may leave out the optional arguments. The private
 * constructor leaves the companion object as the only way in.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

class AlbumsFragmentDirections private constructor() {
    companion object {
        /**
         * The artist may be null, while the album and the provider are required.
         */
        fun actionAlbumDetailFragment(
            album: String,
            artist: String?,
            provider: Provider
        ): NavDirections =
                LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)

        fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections =
                LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

        fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections =
                LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

        fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

        /**
         * With showTitle left at false and both strings null, only the provider needs to be given.
         */
        fun actionPlaylistsFragment(
            provider: Provider,
            showTitle: Boolean = false,
            searchQuery: String? = null,
            playlists: String? = null
        ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle,
                searchQuery, playlists)

        /**
         * Leads to another albums screen with a new provider, query or albums string, which
         * AlbumsFragmentArgs then carries.
         */
        fun actionAlbumsFragment(
            provider: Provider,
            searchQuery: String? = null,
            albums: String? = null
        ): NavDirections = LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery,
                albums)

        fun actionArtistsFragment(
            provider: Provider,
            searchQuery: String? = null,
            artists: String? = null
        ): NavDirections = LibraryGraphDirections.actionArtistsFragment(provider, searchQuery,
                artists)

        fun actionSongsFragment(
            provider: Provider,
            searchQuery: String? = null,
            songs: String? = null
        ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

        /**
         * The parameter order differs from the other list actions: the stations string comes
         * before the showHeader flag.
         */
        fun actionStationsFragment(
            provider: Provider,
            stations: String? = null,
            showHeader: Boolean = false
        ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations,
                showHeader)

        fun actionSettingsWiFiFragment(): NavDirections =
                LibraryGraphDirections.actionSettingsWiFiFragment()
    }
}
