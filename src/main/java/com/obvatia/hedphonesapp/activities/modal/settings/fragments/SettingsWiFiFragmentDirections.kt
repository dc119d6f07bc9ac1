/*
 * Lists the navigation actions available from the Wi-Fi settings screen. Each function passes its
 * arguments unchanged to the function of the same name in LibraryGraphDirections, so that class
 * decides the destinations and how arguments are packed. The private constructor means only the
 * companion functions are used.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.model.common.Common.Provider

class SettingsWiFiFragmentDirections private constructor() {
    companion object {
        /**
         * artist may be null and is passed through as is; album and provider are required.
         */
        fun actionAlbumDetailFragment(album: String, artist: String?, provider: Provider): NavDirections {
            return LibraryGraphDirections.actionAlbumDetailFragment(album, artist, provider)
        }

        fun actionArtistDetailFragment(artist: String, provider: Provider): NavDirections {
            return LibraryGraphDirections.actionArtistDetailFragment(artist, provider)
        }

        fun actionPlaylistDetailFragment(playlist: String, provider: Provider): NavDirections {
            return LibraryGraphDirections.actionPlaylistDetailFragment(playlist, provider)
        }

        fun actionSourcesFragment(): NavDirections {
            return LibraryGraphDirections.actionSourcesFragment()
        }

        /**
         * Callers that leave out the optional arguments get showTitle false and null searchQuery
         * and playlists. These defaults are filled in here before the call is delegated.
         */
        fun actionPlaylistsFragment(
            provider: Provider,
            showTitle: Boolean = false,
            searchQuery: String? = null,
            playlists: String? = null
        ): NavDirections {
            return LibraryGraphDirections.actionPlaylistsFragment(provider, showTitle, searchQuery, playlists)
        }

        /**
         * The albums, artists and songs actions share one shape: a provider plus an optional
         * search query and an optional string list, both null by default.
         */
        fun actionAlbumsFragment(
            provider: Provider,
            searchQuery: String? = null,
            albums: String? = null
        ): NavDirections {
            return LibraryGraphDirections.actionAlbumsFragment(provider, searchQuery, albums)
        }

        fun actionArtistsFragment(
            provider: Provider,
            searchQuery: String? = null,
            artists: String? = null
        ): NavDirections {
            return LibraryGraphDirections.actionArtistsFragment(provider, searchQuery, artists)
        }

        fun actionSongsFragment(
            provider: Provider,
            searchQuery: String? = null,
            songs: String? = null
        ): NavDirections {
            return LibraryGraphDirections.actionSongsFragment(provider, searchQuery, songs)
        }

        /**
         * Argument order here is stations before showHeader, which differs from the playlists
         * action; named arguments avoid mixing them up.
         */
        fun actionStationsFragment(
            provider: Provider,
            stations: String? = null,
            showHeader: Boolean = false
        ): NavDirections {
            return LibraryGraphDirections.actionStationsFragment(provider, stations, showHeader)
        }

        /**
         * Takes no arguments, so no fromDashboard value is passed from here.
         */
        fun actionSettingsWiFiFragment(): NavDirections {
            return LibraryGraphDirections.actionSettingsWiFiFragment()
        }
    }
}
