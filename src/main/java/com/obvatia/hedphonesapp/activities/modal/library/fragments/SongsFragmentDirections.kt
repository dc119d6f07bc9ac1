/*
 * Exposes the navigation actions reachable from the songs screen as static factories, and each one
 * forwards its arguments unchanged to the action of the same name in LibraryGraphDirections.
 * Callers pass the returned NavDirections to a NavController's navigate. The private constructor
 * leaves the companion as the only way to use the class. The defaults declared here apply whenever
 * a caller omits an argument.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common

@Suppress("unused")
class SongsFragmentDirections private constructor() {
    companion object {
        /**
         * Only artist is nullable here, while album and provider must be supplied.
         */
        fun actionAlbumDetailFragment(
            album: String,
            artist: String?,
            provider: Common.Provider
        ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(
            album,
            artist,
            provider
        )

        fun actionArtistDetailFragment(artist: String, provider: Common.Provider): NavDirections =
                LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

        fun actionPlaylistDetailFragment(playlist: String, provider: Common.Provider): NavDirections =
                LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

        /**
         * Takes no arguments, so nothing from the current screen is passed on.
         */
        fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

        /**
         * showTitle defaults to false, so a title is requested only when a caller passes true
         * explicitly.
         */
        fun actionPlaylistsFragment(
            provider: Common.Provider,
            showTitle: Boolean = false,
            searchQuery: String? = null,
            playlists: String? = null
        ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(
            provider,
            showTitle,
            searchQuery,
            playlists
        )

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

        /**
         * These parameters mirror the three fields of SongsFragmentArgs, including their null
         * defaults.
         */
        fun actionSongsFragment(
            provider: Common.Provider,
            searchQuery: String? = null,
            songs: String? = null
        ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

        /**
         * Unlike the other list actions, the string comes before the boolean here, and showHeader
         * defaults to false.
         */
        fun actionStationsFragment(
            provider: Common.Provider,
            stations: String? = null,
            showHeader: Boolean = false
        ): NavDirections = LibraryGraphDirections.actionStationsFragment(
            provider,
            stations,
            showHeader
        )

        /**
         * Like the sources action, this takes no arguments.
         */
        fun actionSettingsWiFiFragment(): NavDirections = LibraryGraphDirections.actionSettingsWiFiFragment()
    }
}
