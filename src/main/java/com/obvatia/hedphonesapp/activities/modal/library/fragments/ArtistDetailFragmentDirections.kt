/*
 * Lists the navigation actions available from the artist detail screen, each returning a
 * NavDirections for a NavController to follow. Every function hands its arguments unchanged to the
 * function of the same name in LibraryGraphDirections. These actions therefore come from the
 * library graph as a whole and build the same directions wherever they are called from. The
 * private constructor leaves the companion object as the only way to reach them.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

class ArtistDetailFragmentDirections private constructor() {
  companion object {
    /**
     * The artist may be null here, unlike in actionArtistDetailFragment, where it is required.
     */
    fun actionAlbumDetailFragment(
      album: String,
      artist: String?,
      provider: Provider
    ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)

    fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections =
        LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

    fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections =
        LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

    fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

    /**
     * The defaults let callers pass only the provider and leave showTitle false and the other
     * fields null.
     */
    fun actionPlaylistsFragment(
      provider: Provider,
      showTitle: Boolean = false,
      searchQuery: String? = null,
      playlists: String? = null
    ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle,
        searchQuery, playlists)

    fun actionAlbumsFragment(
      provider: Provider,
      searchQuery: String? = null,
      albums: String? = null
    ): NavDirections = LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery, albums)

    fun actionArtistsFragment(
      provider: Provider,
      searchQuery: String? = null,
      artists: String? = null
    ): NavDirections = LibraryGraphDirections.actionArtistsFragment(provider, searchQuery, artists)

    fun actionSongsFragment(
      provider: Provider,
      searchQuery: String? = null,
      songs: String? = null
    ): NavDirections = LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)

    /**
     * Here the list string comes before the Boolean flag, the reverse of actionPlaylistsFragment,
     * so positional calls must follow each signature.
     */
    fun actionStationsFragment(
      provider: Provider,
      stations: String? = null,
      showHeader: Boolean = false
    ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

    fun actionSettingsWiFiFragment(): NavDirections =
        LibraryGraphDirections.actionSettingsWiFiFragment()
  }
}
