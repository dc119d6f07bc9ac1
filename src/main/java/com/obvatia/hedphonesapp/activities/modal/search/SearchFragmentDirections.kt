/*
 * Gives the search screen its navigation actions as NavDirections to hand to a NavController. Each
 * function forwards its arguments unchanged to the matching global action in
 * LibraryGraphDirections. Search therefore opens the same destinations, with the same argument
 * types, as the rest of the library graph. The functions hold no state and can be called in any
 * order.
 */
package com.obvatia.hedphonesapp.activities.modal.search

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class SearchFragmentDirections private constructor() {
  companion object {
    fun actionAlbumDetailFragment(
      album: String,
      artist: String?,
      provider: Provider,
    ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)

    fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections =
        LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

    fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections =
        LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

    fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

    /**
     * A caller that passes only a provider gets showTitle false and no query or playlist payload,
     * because the defaults are applied here before forwarding.
     */
    fun actionPlaylistsFragment(
      provider: Provider,
      showTitle: Boolean = false,
      searchQuery: String? = null,
      playlists: String? = null,
    ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider,
            showTitle, searchQuery, playlists)

    fun actionAlbumsFragment(
      provider: Provider,
      searchQuery: String? = null,
      albums: String? = null,
    ): NavDirections = LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery, albums)

    fun actionArtistsFragment(
      provider: Provider,
      searchQuery: String? = null,
      artists: String? = null,
    ): NavDirections = LibraryGraphDirections.actionArtistsFragment(provider, searchQuery, artists)

    fun actionSongsFragment(
      provider: Provider,
      searchQuery: String? = null,
      songs: String? = null,
    ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

    /**
     * Unlike the other list actions, the payload comes before the flag and there is no search
     * query; the arguments are forwarded in this same order.
     */
    fun actionStationsFragment(
      provider: Provider,
      stations: String? = null,
      showHeader: Boolean = false,
    ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

    fun actionSettingsWiFiFragment(): NavDirections =
        LibraryGraphDirections.actionSettingsWiFiFragment()
  }
}
