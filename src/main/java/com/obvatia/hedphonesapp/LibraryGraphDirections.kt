/*
 * Builds navigation requests for the library graph: each companion factory returns a NavDirections
 * that pairs an action id with a Bundle of that destination's arguments. The argument-carrying
 * classes are private, so callers only ever see the NavDirections interface, and the navigation
 * component reads getActionId and getArguments when the request is carried out. Every
 * argument-carrying class stores the provider under the key "provider". It is packed as Parcelable
 * or Serializable depending on which interface Common.Provider implements, and getArguments throws
 * UnsupportedOperationException if it implements neither. Two actions carry no arguments and use
 * ActionOnlyNavDirections instead.
 */
package com.obvatia.hedphonesapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.model.common.Common
import java.io.Serializable

/**
 * The private constructor means this class cannot be instantiated; its only public entry points
 * are the companion factories.
 */
class LibraryGraphDirections private constructor() {
  /**
   * Being a data class gives value-based equals, hashCode and toString, so two requests with the
   * same album, artist and provider compare equal.
   */
  private data class ActionAlbumDetailFragment(
    public val album: String,
    public val artist: String?,
    public val provider: Common.Provider,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_albumDetailFragment

    /**
     * A new Bundle is built on every call, so changing the returned Bundle does not affect later
     * calls; the string keys must match the argument names the destination reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("album", this.album)
        // A null artist is still written, so the "artist" key is present with a null value rather
        // than missing.
        result.putString("artist", this.artist)
        // The test is on the declared class Common.Provider, not on the runtime instance, so the
        // branch is fixed for all calls; if the class implemented both interfaces, Parcelable
        // would win because it is checked first.
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          // Kotlin and Java enum classes implement Serializable, so an enum Provider is stored
          // through this branch, which is why the error message also allows an Enum.
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          // This failure surfaces only when getArguments is called, not when the direction is
          // created through the factory.
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the album action, the artist name here is non-null and there is no album key.
   */
  private data class ActionArtistDetailFragment(
    public val artist: String,
    public val provider: Common.Provider,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_artistDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("artist", this.artist)
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only the playlist string and the provider, using the same provider packing as the
   * other actions.
   */
  private data class ActionPlaylistDetailFragment(
    public val playlist: String,
    public val provider: Common.Provider,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_playlistDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("playlist", this.playlist)
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The defaults only apply at construction; the bundle always holds all four keys, so an omitted
   * showTitle arrives as false and omitted strings arrive as null values.
   */
  private data class ActionPlaylistsFragment(
    public val provider: Common.Provider,
    public val showTitle: Boolean = false,
    public val searchQuery: String? = null,
    public val playlists: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_playlistsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Bundle entries are keyed rather than ordered, so writing these after the provider has no
        // effect on how they are read.
        result.putBoolean("showTitle", this.showTitle)
        result.putString("searchQuery", this.searchQuery)
        result.putString("playlists", this.playlists)
        return result
      }
  }

  /**
   * Same shape as the artists and songs actions: a provider plus an optional search query and an
   * optional list string, each stored under its own key.
   */
  private data class ActionAlbumsFragment(
    public val provider: Common.Provider,
    public val searchQuery: String? = null,
    public val albums: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_albumsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("searchQuery", this.searchQuery)
        result.putString("albums", this.albums)
        return result
      }
  }

  /**
   * Matches the albums action except that the list string is stored under "artists".
   */
  private data class ActionArtistsFragment(
    public val provider: Common.Provider,
    public val searchQuery: String? = null,
    public val artists: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_artistsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("searchQuery", this.searchQuery)
        result.putString("artists", this.artists)
        return result
      }
  }

  /**
   * Matches the albums action except that the list string is stored under "songs".
   */
  private data class ActionSongsFragment(
    public val provider: Common.Provider,
    public val searchQuery: String? = null,
    public val songs: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_songsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("searchQuery", this.searchQuery)
        result.putString("songs", this.songs)
        return result
      }
  }

  /**
   * The parameter order is stations then showHeader, which is the reverse of the playlists
   * action's Boolean-first layout, so positional calls must follow this order.
   */
  private data class ActionStationsFragment(
    public val provider: Common.Provider,
    public val stations: String? = null,
    public val showHeader: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_stationsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Common.Provider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(Common.Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("stations", this.stations)
        result.putBoolean("showHeader", this.showHeader)
        return result
      }
  }

  /**
   * Factories that hide the private classes; each returns a direction bound to one action id.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections supplies the action id with an empty argument Bundle, so no provider
     * is passed to the sources screen.
     */
    public fun actionSourcesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sourcesFragment)

    /**
     * artist is nullable but has no default, so callers must pass null explicitly when there is no
     * artist.
     */
    public fun actionAlbumDetailFragment(
      album: String,
      artist: String?,
      provider: Common.Provider,
    ): NavDirections = ActionAlbumDetailFragment(album, artist, provider)

    public fun actionArtistDetailFragment(artist: String,
        provider: Common.Provider): NavDirections = ActionArtistDetailFragment(artist, provider)

    public fun actionPlaylistDetailFragment(playlist: String,
        provider: Common.Provider): NavDirections = ActionPlaylistDetailFragment(playlist, provider)

    /**
     * Example: actionPlaylistsFragment(p) yields a Bundle with provider p, showTitle false,
     * searchQuery null and playlists null, with all four keys present.
     */
    public fun actionPlaylistsFragment(
      provider: Common.Provider,
      showTitle: Boolean = false,
      searchQuery: String? = null,
      playlists: String? = null,
    ): NavDirections = ActionPlaylistsFragment(provider, showTitle, searchQuery, playlists)

    /**
     * Passing only the provider leaves searchQuery and albums as null entries in the Bundle.
     */
    public fun actionAlbumsFragment(
      provider: Common.Provider,
      searchQuery: String? = null,
      albums: String? = null,
    ): NavDirections = ActionAlbumsFragment(provider, searchQuery, albums)

    public fun actionArtistsFragment(
      provider: Common.Provider,
      searchQuery: String? = null,
      artists: String? = null,
    ): NavDirections = ActionArtistsFragment(provider, searchQuery, artists)

    public fun actionSongsFragment(
      provider: Common.Provider,
      searchQuery: String? = null,
      songs: String? = null,
    ): NavDirections = ActionSongsFragment(provider, searchQuery, songs)

    /**
     * A call such as actionStationsFragment(p, showHeader = true) needs the named argument,
     * because a positional Boolean in the second slot would not fit the String? stations
     * parameter.
     */
    public fun actionStationsFragment(
      provider: Common.Provider,
      stations: String? = null,
      showHeader: Boolean = false,
    ): NavDirections = ActionStationsFragment(provider, stations, showHeader)

    /**
     * Like the sources action, this carries only the action id and an empty argument Bundle.
     */
    public fun actionSettingsWiFiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsWiFiFragment)
  }
}
