/*
 * Returns the library graph's navigation actions under this fragment's own Directions name. Each
 * function passes its arguments, in the same order, to the matching LibraryGraphDirections
 * function and returns the NavDirections it gives back. Defaults are set here: optional strings
 * become null and flags become false. Callers that leave them out get these values.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections

import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

/**
 * With a private constructor, the class can only be used through its companion functions.
 */
class LibrarySourcesFragmentDirections private constructor() {
  companion object {
    /**
     * artist may be null, but album and provider are always required.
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
     * When only a provider is given, showTitle is false and both searchQuery and playlists are
     * null.
     */
    fun actionPlaylistsFragment(
      provider: Provider,
      showTitle: Boolean = false,
      searchQuery: String? = null,
      playlists: String? = null
    ): NavDirections =
        LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle, searchQuery, playlists)

    fun actionAlbumsFragment(provider: Provider, searchQuery: String? = null, albums: String? =
        null): NavDirections = LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery,
        albums)

    fun actionArtistsFragment(
      provider: Provider,
      searchQuery: String? = null,
      artists: String? = null
    ): NavDirections =
        LibraryGraphDirections.actionArtistsFragment(provider, searchQuery, artists)

    fun actionSongsFragment(
      provider: Provider,
      searchQuery: String? = null,
      songs: String? = null
    ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

    /**
     * Unlike the other list actions, this one has no searchQuery, and stations comes before the
     * flag.
     */
    fun actionStationsFragment(
      provider: Provider,
      stations: String? = null,
      showHeader: Boolean = false
    ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

    /**
     * This action, like actionSourcesFragment, carries no arguments.
     */
    fun actionSettingsWiFiFragment(): NavDirections =
        LibraryGraphDirections.actionSettingsWiFiFragment()
  }
}
