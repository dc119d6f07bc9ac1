/*
 * Exposes the library navigation graph's shared actions under the playlists screen's name. Every
 * function forwards its arguments unchanged to the matching LibraryGraphDirections factory and
 * returns the NavDirections it builds, ready for NavController.navigate. No state is kept, so
 * calls can come in any order. The optional parameters default to false or null, so callers may
 * pass just the provider.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

/**
 * The private constructor leaves the companion object as the only way in, so the class acts as a
 * namespace for these factories.
 */
public class PlaylistsFragmentDirections private constructor() {
    public companion object {
        public fun actionAlbumDetailFragment(
            album: String,
            artist: String?,
            provider: Provider,
        ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)

        public fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections =
                LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

        public fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections =
                LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

        public fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

        /**
         * Unlike the albums, artists and songs actions, this one also takes showTitle, placed
         * before searchQuery, so positional callers must keep that order.
         */
        public fun actionPlaylistsFragment(
            provider: Provider,
            showTitle: Boolean = false,
            searchQuery: String? = null,
            playlists: String? = null,
        ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle, searchQuery,
            playlists)

        public fun actionAlbumsFragment(
            provider: Provider,
            searchQuery: String? = null,
            albums: String? = null,
        ): NavDirections = LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery, albums)

        public fun actionArtistsFragment(
            provider: Provider,
            searchQuery: String? = null,
            artists: String? = null,
        ): NavDirections = LibraryGraphDirections.actionArtistsFragment(provider, searchQuery, artists)

        public fun actionSongsFragment(
            provider: Provider,
            searchQuery: String? = null,
            songs: String? = null,
        ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

        /**
         * Here the list string comes before showHeader, the reverse of the playlists action's
         * flag-first order.
         */
        public fun actionStationsFragment(
            provider: Provider,
            stations: String? = null,
            showHeader: Boolean = false,
        ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

        public fun actionSettingsWiFiFragment(): NavDirections = LibraryGraphDirections.actionSettingsWiFiFragment()
    }
}
