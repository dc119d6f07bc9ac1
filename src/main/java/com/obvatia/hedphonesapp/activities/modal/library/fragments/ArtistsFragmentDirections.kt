/*
 * Lists the navigation actions available from the artists list screen. Each companion function
 * passes its arguments unchanged to the action of the same name on LibraryGraphDirections and
 * returns the NavDirections built there, ready for a navigation controller. Omitted optional
 * strings become null and omitted flags become false, and these values are passed on explicitly.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

class ArtistsFragmentDirections private constructor() {
    companion object {
        /**
         * The album is required, but artist may be null. Both are passed on unchanged, together
         * with the provider.
         */
        fun actionAlbumDetailFragment(
                album: String,
                artist: String?,
                provider: Provider
        ): NavDirections =
                LibraryGraphDirections.actionAlbumDetailFragment(album,
                        artist, provider)

        fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections =
                LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

        fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections =
                LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

        /**
         * This action takes no arguments, so the target screen receives nothing from here.
         */
        fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

        fun actionPlaylistsFragment(
                provider: Provider,
                showTitle: Boolean = false,
                searchQuery: String? = null,
                playlists: String? = null
        ): NavDirections =
                LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle,
                        searchQuery, playlists)

        fun actionAlbumsFragment(
                provider: Provider,
                searchQuery: String? = null,
                albums: String? = null
        ): NavDirections =
                LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery,
                        albums)

        /**
         * This allows moving from the artists list to another artists list, for example with a
         * different provider or query.
         */
        fun actionArtistsFragment(
                provider: Provider,
                searchQuery: String? = null,
                artists: String? = null
        ): NavDirections =
                LibraryGraphDirections.actionArtistsFragment(provider, searchQuery,
                        artists)

        fun actionSongsFragment(
                provider: Provider,
                searchQuery: String? = null,
                songs: String? = null
        ): NavDirections =
                LibraryGraphDirections.actionSongsFragment(provider, searchQuery,
                        songs)

        /**
         * Here the parameter order differs from the other list actions: stations comes before the
         * boolean. Positional callers must follow this order.
         */
        fun actionStationsFragment(
                provider: Provider,
                stations: String? = null,
                showHeader: Boolean = false
        ): NavDirections =
                LibraryGraphDirections.actionStationsFragment(provider, stations,
                        showHeader)

        /**
         * Like the sources action, this carries no arguments.
         */
        fun actionSettingsWiFiFragment(): NavDirections =
                LibraryGraphDirections.actionSettingsWiFiFragment()
    }
}
