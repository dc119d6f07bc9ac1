/*
 * Lists the navigation actions that can be taken from the album detail screen, each returning a
 * NavDirections. Every function passes its arguments unchanged to the action of the same name in
 * LibraryGraphDirections, so the targets and argument handling live there. The private constructor
 * leaves the companion functions as the only way to use it.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common

class AlbumDetailFragmentDirections private constructor() {
  companion object {
    fun actionAlbumDetailFragment(
      album: String,
      artist: String?,
      provider: Common.Provider
    ): NavDirections = LibraryGraphDirections.actionAlbumDetailFragment(album, artist,
        provider)

    fun actionArtistDetailFragment(artist: String, provider: Common.Provider): NavDirections =
        LibraryGraphDirections.actionArtistDetailFragment(artist, provider)

    fun actionPlaylistDetailFragment(playlist: String, provider: Common.Provider): NavDirections =
        LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)

   fun actionSourcesFragment(): NavDirections = LibraryGraphDirections.actionSourcesFragment()

    /**
     * Callers may leave out showTitle, searchQuery and playlists. The defaults written here
     * (false, null, null) are then what LibraryGraphDirections receives.
     */
    fun actionPlaylistsFragment(
      provider: Common.Provider,
      showTitle: Boolean = false,
      searchQuery: String? = null,
      playlists: String? = null
    ): NavDirections = LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle,
        searchQuery, playlists)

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
     * Unlike the other list actions, stations comes before the boolean here, and there is no
     * searchQuery.
     */
    fun actionStationsFragment(
      provider: Common.Provider,
      stations: String? = null,
      showHeader: Boolean = false
    ): NavDirections = LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)

    fun actionSettingsWiFiFragment(): NavDirections =
        LibraryGraphDirections.actionSettingsWiFiFragment()
  }
}
