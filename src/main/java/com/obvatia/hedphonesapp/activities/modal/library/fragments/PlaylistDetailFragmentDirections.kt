/*
 * Builds the NavDirections used to leave the playlist detail screen. Every function passes its
 * arguments unchanged to the action of the same name in LibraryGraphDirections, so the targets and
 * argument handling live there. The optional parameters mirror that graph's defaults: nullable
 * strings default to null and flags default to false.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

/**
 * The private constructor leaves the companion functions as the only entry points, so the class is
 * never instantiated.
 */
class PlaylistDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Only artist may be null. album and provider are required and are forwarded in the same
     * order.
     */
    public fun actionAlbumDetailFragment(
      album: String,
      artist: String?,
      provider: Provider,
    ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)

    public fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections =
        LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

    public fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections =
        LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

    public fun actionSourcesFragment(): NavDirections =
        LibraryGraphDirections.actionSourcesFragment()

    /**
     * With only provider given, showTitle is false and searchQuery and playlists are null.
     */
    public fun actionPlaylistsFragment(
      provider: Provider,
      showTitle: Boolean = false,
      searchQuery: String? = null,
      playlists: String? = null,
    ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle,
        searchQuery, playlists)

    /**
     * The albums, artists and songs actions share one shape: provider, then searchQuery, then a
     * list string, with both strings defaulting to null.
     */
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
     * Unlike the list actions above, the list string comes before the boolean here, so positional
     * callers must keep this order.
     */
    public fun actionStationsFragment(
      provider: Provider,
      stations: String? = null,
      showHeader: Boolean = false,
    ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

    public fun actionSettingsWiFiFragment(): NavDirections =
        LibraryGraphDirections.actionSettingsWiFiFragment()
  }
}
