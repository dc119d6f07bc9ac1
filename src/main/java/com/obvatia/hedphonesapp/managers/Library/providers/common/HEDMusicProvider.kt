/*
 * Gives music providers shared auth header names and abstract user-library and song fetches, with
 * plain overloads that pass retry as true. It can also build album and artist lists locally from
 * the library that HEDLibraryManager holds for a provider, gathering its songs plus each
 * playlist's cached songs. Results go back through ProviderRequestListener.requestDone with false
 * as the second argument. Fixing a song's missing images is posted to the main thread, so it runs
 * after the calling method returns.
 */
package com.obvatia.hedphonesapp.managers.Library.providers.common

import android.os.Handler
import android.os.Looper
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import timber.log.Timber

abstract class HEDMusicProvider: HEDProvider() {

    abstract fun me()

    abstract fun getUserPlaylists(page: Int, retry: Boolean, providerRequestListener: ProviderRequestListener?)

    abstract fun getUserSongs(page: Int, retry: Boolean, providerRequestListener: ProviderRequestListener?)

    abstract fun getSong(identifierRaw: String, providerRequestListener: ProviderRequestListener?)

    /**
     * Common Library
     */
    open fun getUserAlbums(provider: Common.Provider, providerRequestListener: ProviderRequestListener?) {
        // With no library for the provider, the listener still gets an empty list.
        val library = HEDLibraryManager.library(provider = provider)
        val albums = mutableListOf<Common.MediaItem>()

        library?.let {
            val cachedSongs = mutableListOf<Song>()
            cachedSongs.addAll(it.songs)
            it.playlists.forEach {
                // Every playlist must have a collectionItem, or the double-bang throws before the
                // listener is called.
                cachedSongs.addAll(it.collectionItem!!.cachedSongs)
            }

            Timber.d("All cachedSongs are $cachedSongs")
            // Albums are deduplicated with contains, which uses equals, and kept in first-seen
            // order: songs with albums A1, A1, A2 give [A1, A2].
            cachedSongs.asSequence()
                .mapNotNull { it.playableItem!!.album }
                .filter { !albums.contains(it) }
                .forEach { albums.add(it) }
        }

        // The listener is optional, and with none the built list is dropped.
        providerRequestListener?.requestDone(albums, false)
    }

    open fun getUserArtists(provider: Common.Provider, providerRequestListener: ProviderRequestListener?) {
        val artists = mutableListOf<Common.MediaItem>()

        val library = HEDLibraryManager.library(provider = provider)

        library?.let {
            val cachedSongs = mutableListOf<Song>()
            cachedSongs.addAll(it.songs)
            it.playlists.forEach { cachedSongs.addAll(it.collectionItem!!.cachedSongs) }
            Timber.d("All cachedSongs are $cachedSongs")

            // Songs with a null or empty artist list are skipped, and only each song's first
            // artist is used, deduplicated in first-seen order like the albums.
            cachedSongs.asSequence()
                .filter { !it.playableItem?.artists.isNullOrEmpty() }
                .map { it.playableItem?.artists?.first() }
                .filterIsInstance<Artist>()
                .filter { !artists.contains(it) }
                .forEach { artists.add(it) }
        }

        providerRequestListener?.requestDone(artists, false)
    }

    fun getUserSongs(page: Int, providerRequestListener: ProviderRequestListener?) {
        this.getUserSongs(page, true, providerRequestListener)
    }

    fun getUserPlaylists(page: Int, providerRequestListener: ProviderRequestListener) {
        this.getUserPlaylists(page, true, providerRequestListener)
    }


    // Gives a song without images the images of its album
    protected fun saveAlbumImage(album: Album?, song: Song?) {
        // Only an empty image list counts as missing, so a null list is left unchanged.
        if(album != null && song?.playableItem?.provided?.images?.isEmpty() == true) {
            // The album's images are read when the posted block runs, and if they are null the
            // song is left as it is.
            Handler(Looper.getMainLooper()).post {
                val images = album.collectionItem?.provided?.images ?: return@post
                song?.playableItem?.provided?.images = images
            }
        }
    }

    companion object {
        /**
         * Header names and values that subclasses use to build HTTP requests.
         */
        object Header {
            const val ACCEPT = "Accept"
            const val APPLICATION_JSON = "application/json"
            const val AUTHORIZATION = "Authorization"
            const val BEARER = "Bearer"
            const val X_USER_AUTH_TOKEN = "X-User-Auth-Token"
            const val APP_ID = "X-App-Id"
        }
    }

}
