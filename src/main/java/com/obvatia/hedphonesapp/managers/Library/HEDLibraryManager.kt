/*
 * Acts as the app's central registry for music providers and the Realm-backed library data that
 * belongs to each one. It creates one handler object per provider, maps a Provider value to its
 * handler and icon, and builds the Source list from the user's stored libraries. It also writes
 * songs, playlists and recent searches into Realm and loads artwork with Glide. initProviders must
 * run before any method that reaches a provider handler, and the companion's shared instance must
 * be assigned before library() is called.
 */
package com.obvatia.hedphonesapp.managers.Library

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.objects.HEDManager
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.HEDLibraryError
import com.obvatia.hedphonesapp.enums.UnityPlaylist
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Library.providers.DeezerProvider
import com.obvatia.hedphonesapp.managers.Library.providers.IHeartRadioProvider
import com.obvatia.hedphonesapp.managers.Library.providers.LocalProvider
import com.obvatia.hedphonesapp.managers.Library.providers.MediaServerProvider
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Library.providers.SoundcloudProvider
import com.obvatia.hedphonesapp.managers.Library.providers.SpotifyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.TuneInProvider
import com.obvatia.hedphonesapp.managers.Library.providers.UnityProvider
import com.obvatia.hedphonesapp.managers.Library.providers.YoutubeProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider.ProviderRequestListener
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.SearchResultItem
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Common.MediaItem
import com.obvatia.hedphonesapp.model.common.Common.Provider
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import com.obvatia.hedphonesapp.model.common.ProviderLibrary
import com.obvatia.hedphonesapp.model.common.Source

import io.realm.Realm

import timber.log.Timber

/**
 * Every handler field is lateinit, so reading one before initProviders has run throws
 * UninitializedPropertyAccessException.
 */
class HEDLibraryManager(context: Context) : HEDManager(context) {
    lateinit var spotifyProvider: SpotifyProvider
    lateinit var soundcloudProvider: SoundcloudProvider
    lateinit var unityProvider: UnityProvider
    lateinit var deezerProvider: DeezerProvider
    lateinit var localProvider: LocalProvider
    lateinit var youtubeProvider: YoutubeProvider
    lateinit var qobuzProvider: QobuzProvider
    lateinit var iHeartRadioProvider: IHeartRadioProvider
    lateinit var tuneInProvider: TuneInProvider
    lateinit var mediaServerProvider: MediaServerProvider

    init {
        Timber.i("The Library manager has been initialized")
    }

    fun destroy() {
        Timber.i("Called Library Manager destroy")
    }

    /**
     * Creates every handler and then calls silentLogin, which needs the handlers to exist, so
     * silentLogin must stay last.
     */
    fun initProviders() {
        spotifyProvider = SpotifyProvider()
        soundcloudProvider = SoundcloudProvider()
        deezerProvider = DeezerProvider()
        localProvider = LocalProvider()
        youtubeProvider = YoutubeProvider()
        qobuzProvider = QobuzProvider()
        iHeartRadioProvider = IHeartRadioProvider()
        tuneInProvider = TuneInProvider()
        mediaServerProvider = MediaServerProvider()
        unityProvider = UnityProvider()

        Timber.d("Providers are initialized")

        silentLogin()
    }

    /**
     * Only these seven providers count as supported, so getSources leaves out any other Provider
     * even when the user has a library stored for it.
     */
    private fun allProviders() = arrayOf(Provider.Local, Provider.Spotify, Provider.Soundcloud, Provider.Qobuz, Provider.uPnP, Provider.iHeartRadio, Provider.TuneIn)
    /**
     * These providers need a valid session before they count as usable; getSources and silentLogin
     * both depend on this list.
     */
    private fun providersWithAccount() = arrayOf(Provider.Soundcloud, Provider.Qobuz)

    fun isProviderSupported(provider: Provider) = allProviders().contains(provider)

    /**
     * Calls login only for account-based providers that report themselves enabled for the current
     * context; providers that are turned off are skipped.
     */
    fun silentLogin() {
        providersWithAccount().map { provider(it) }.forEach {
            if (it.isEnabled(context.get())) it.login()
        }
    }

    /**
     * Providers come from the user's stored libraries, or from every Provider value when that list
     * is null, and then only supported ones are kept. With an account provider that is enabled but
     * whose session is invalid, the Source gets isSessionAuth false; other providers rely on
     * isEnabled alone.
     */
    fun getSources(context: Context): List<Source> {
        val sources = arrayListOf<Source>()
        val allProviders = hedApplication.user.libraries
                ?.map { it.provider }
                ?: Provider.values().asList()
        allProviders.filter { isProviderSupported(it) }.forEach { provider ->
            val handler = provider(provider)

            val id = getPlaceholderImage(provider)

            val isSessionAuth = when {
                providersWithAccount().contains(provider) -> handler.isEnabled(context) && handler.session?.isSessionValid == true
                else -> handler.isEnabled(context)
            }

            val source = Source(provider, id, isSessionAuth, isSessionValid = handler.session?.isSessionValid, username = handler.session?.username)

            sources.add(source)
        }

        return sources
    }

    /**
     * A null provider, or any value not listed here, falls back to spotifyProvider rather than
     * throwing, so callers always get a handler back.
     */
    fun provider(provider: Provider?): HEDProvider {
        return when (provider) {
            Provider.Local -> localProvider
            Provider.Soundcloud -> soundcloudProvider
            Provider.Deezer -> deezerProvider
            Provider.Spotify -> spotifyProvider
            Provider.Youtube -> youtubeProvider
            Provider.Unity -> unityProvider
            Provider.Qobuz -> qobuzProvider
            Provider.iHeartRadio -> iHeartRadioProvider
            Provider.TuneIn -> tuneInProvider
            Provider.uPnP -> mediaServerProvider
            else -> spotifyProvider
        }
    }

    /**
     * Values not listed here, including null and TuneIn, get the generic song placeholder.
     */
    fun getPlaceholderImage(provider: Provider?): Int {
        return when (provider) {
            Provider.Local -> R.drawable.ic_local
            Provider.Soundcloud -> R.drawable.ic_soundcloud
            Provider.Deezer -> R.drawable.ic_deezer
            Provider.Spotify -> R.drawable.ic_spotify
            Provider.Youtube -> R.drawable.ic_youtube_music
            Provider.Unity -> R.drawable.ic_unity
            Provider.Qobuz -> R.drawable.ic_qobuz
            Provider.iHeartRadio -> R.drawable.ic_iheart_radio
            Provider.uPnP -> R.drawable.ic_home
            Provider.Tidal -> R.drawable.ic_tidal
            Provider.AppleMusic -> R.drawable.ic_apple_music
            else -> R.drawable.ic_song_placeholder
        }
    }

    /**
     * Anything that is not a PlayableItem is cast to CollectionItem, so any other DisplayableItem
     * type throws ClassCastException.
     */
    fun getProviderImage(item: Common.DisplayableItem) = getPlaceholderImage(
            if (item is PlayableItem) {
                item.provided?.provider
            } else {
                (item as CollectionItem).provided?.provider
            })

    /**
     * Returns an empty list once the context has been released; otherwise it filters getSources
     * down to sources whose isEnabled is true.
     */
    val enabledSources get() = context.get()?.let { getSources(it).filter { it.isEnabled == true }  } ?: emptyList()

    /*
    Misc
    */

    fun loadImageForImageView(imageView: ImageView?, item: Common.DisplayableItem?, shouldTint: Boolean = false, callback: ((drawable: Drawable) -> Unit)? = null) {
        // Returns without doing anything when there is no view or the context is gone, so the
        // callback never fires in those cases.
        imageView ?: return
        val context = context.get() ?: return
        // Prefers the Big image and uses Medium only when Big is missing; if neither exists, the
        // placeholder is set directly.
        val image = item?.getImage(Common.ImageSize.Big) ?: item?.getImage(Common.ImageSize.Medium)

        if (shouldTint) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black100)))
        }


        when (image != null) {
            true -> Glide.with(context)
                    .asDrawable()
                    .load(image!!.stringURL)
                    .listener(object : RequestListener<Drawable> {
                        // Hands the callback a placeholder drawable on failure, and returns false
                        // so Glide still applies the error drawable to the view.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            callback?.invoke(ContextCompat.getDrawable(context, R.drawable.ic_song_placeholder)!!)
                            return false
                        }

                        // Returning false lets Glide put the image into the view with the
                        // cross-fade; the callback only receives the same drawable.
                        override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            callback?.invoke(resource)
                            return false
                        }
                    })
                    .error(R.drawable.ic_song_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            false -> imageView.setImageResource(R.drawable.ic_song_placeholder)
        }
    }

    /**
     * The song must already carry a playable item with provider data, or the !! calls throw. Local
     * songs are always rejected, even when the local handler is enabled.
     */
    fun canHandleSong(song: Song): Boolean {
        val provider = song.playableItem!!.provided!!.provider
        val handler = provider(provider)
        return handler.isEnabled(context.get()) && provider != Provider.Local
    }

    /**
     * Everything runs in a single Realm transaction, so the song, the playlist and the user's
     * playlist list change together.
     */
    fun saveSong(song: Song, unityPlaylist: UnityPlaylist) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.copyToRealmOrUpdate(song)

            // The playlist is matched by capitalised name, so for a playlist value such as "liked"
            // the lookup is "Liked".
            val playlist = hedApplication.user.playlists.firstOrNull { it.name == unityPlaylist.value.capitalize() }
            if (playlist == null) {
                // Creates a Unity-provider playlist whose identifier is the raw value and whose
                // display name is the capitalised value, seeded with this one song.
                val collection = CollectionItem(provided = Provided(identifierRaw = unityPlaylist.value, provider = Provider.Unity)).apply { name = unityPlaylist.value.capitalize() }
                val newPlaylist = Playlist(collection)
                newPlaylist.collectionItem!!.savedSongs.addAll(listOf(song))
                realm.copyToRealmOrUpdate(newPlaylist)
                hedApplication.user.playlists.add(newPlaylist)
            } else if (!playlist!!.collectionItem!!.savedSongs.contains(song)) {
                playlist!!.collectionItem!!.savedSongs.add(0, song)
            }
            // The sync and analytics calls run whether or not the song was actually added.
            HEDAPIManager.shared.sendPlaylists()
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.LibraryPlaylists, null, hashMapOf("item" to song))


        }
    }

    /**
     * The library is fetched or created before the transaction starts, because library() opens and
     * commits a transaction of its own.
     */
    fun saveItems(provider: Provider, items: List<MediaItem>) {
        val library = library(provider)
        Realm.getDefaultInstance().executeTransaction {
            val songs = arrayListOf<Song>()
            val playlists = arrayListOf<Playlist>()

            // Keeps only songs and playlists, drops items that are equal to ones already
            // collected, and ignores every other MediaItem type.
            items.forEach { item ->
                when {
                    (item is Song) && !songs.contains(item) -> songs.add(item)
                    (item is Playlist) && !playlists.contains(item) -> playlists.add(item)
                }
            }

            // Replaces the stored list only when the batch has at least one item of that kind, so
            // a batch without songs leaves the saved songs untouched.
            if (songs.isNotEmpty()) {
                library!!.songs.clear()
                library.songs.addAll(songs)
            }
            if (playlists.isNotEmpty()) {
                library!!.playlists.clear()
                library.playlists.addAll(playlists)
            }

        }
    }

    /**
     * Does nothing for local items or items that are already complete; only a short item from a
     * handler that implements HEDMusicLazyProvider leads to a getSong request.
     */
    fun loadItem(playableItem: PlayableItem, listener: ProviderRequestListener) {
        if (playableItem.provided!!.provider == Provider.Local) return
        if (playableItem.isShort()) {
            (provider(playableItem.provided!!.provider) as? HEDMusicLazyProvider)?.getSong(playableItem.provided!!.identifierRaw!!, listener)
        }
    }

    /**
     * The library is looked up before the transaction, because library() may need to open and
     * commit its own transaction to create it.
     */
    fun saveRecentSearch(provider: Provider, item: MediaItem) {

        val library = library(provider)
        Realm.getDefaultInstance().executeTransaction { realm ->
            val queryNumber = realm.where(SearchResultItem::class.java).max("id")

            // The next id is the current maximum plus one, so with a highest id of 7 the new entry
            // gets 8; with no entries at all it starts at 1.
            val highestId = if(queryNumber == null)  1 else  queryNumber.toInt() + 1

            when (item) {
                is Song -> {
                    // Each branch checks for duplicates by identifier within its own media type
                    // only; returning from the lambda ends the transaction with nothing added.
                    val search = library?.searches?.any { it.song?.identifier == item.identifier}
                    if (search == true) {
                        return@executeTransaction
                    }
                    val searchItem = SearchResultItem(song = item, searchResultType = SearchResultType.SONG)
                    library?.searches?.add(searchItem.apply { id = highestId ; providerRawState = provider.value })
                }
                is Album -> {
                    val search = library?.searches?.any { it.album?.identifier == item.identifier}
                    if (search == true) {
                        return@executeTransaction
                    }
                    val searchItem = SearchResultItem(album  = item, searchResultType = SearchResultType.ALBUM)
                    library?.searches?.add(searchItem.apply { id = highestId ; providerRawState = provider.value })
                }
                is Artist -> {
                    val search = library?.searches?.any { it.artist?.identifier == item.identifier  }
                    if (search == true) {
                        return@executeTransaction
                    }
                    val searchItem = SearchResultItem(artist = item, searchResultType = SearchResultType.ARTIST)
                    library?.searches?.add(searchItem.apply { id = highestId ; providerRawState = provider.value })
                }
                is Station -> {
                    val search = library?.searches?.any { it.station?.identifier == item.identifier  }
                    if (search == true) {
                        return@executeTransaction
                    }
                    val searchItem = SearchResultItem(station = item, searchResultType = SearchResultType.STATION)
                    library?.searches?.add(searchItem.apply { id = highestId ; providerRawState = provider.value })
                }
                is Playlist -> {
                    val search = library?.searches?.any { it.playlist?.identifier == item.identifier }
                    if (search == true) {
                        return@executeTransaction
                    }
                    val searchItem = SearchResultItem(playlist = item, searchResultType = SearchResultType.PLAYLIST)
                    library?.searches?.add(searchItem.apply { id = highestId ; providerRawState = provider.value })

                }
            }
        }

    }

    /**
     * Rebuilds each entry's type from whichever reference is set, checked in the order album,
     * artist, playlist, station; an entry with none of these counts as a song.
     */
    fun loadRecentSearch(provider: Provider): List<SearchResultItem> = library(provider)?.searches?.map {
        it.searchResultType = when {
            it.album != null -> SearchResultType.ALBUM
            it.artist != null -> SearchResultType.ARTIST
            it.playlist != null -> SearchResultType.PLAYLIST
            it.station != null -> SearchResultType.STATION
            else -> SearchResultType.SONG
        }
        it
    } ?: emptyList()

    /*
    Static
    */

    companion object {
        // Must be assigned before library() or anything else that goes through shared is used.
        @SuppressLint("StaticFieldLeak")
        lateinit var shared: HEDLibraryManager

        // Returns the user's existing library for the provider, or creates one and commits it in a
        // separate transaction.
        fun library(provider: Provider) = with(shared.hedApplication.user.libraries) {

            val library =  this?.firstOrNull { it.provider == provider }
            if (library != null)  return@with library
            // No library stored yet for this provider, so create one
            val defaultInstance = Realm.getDefaultInstance()
            defaultInstance.beginTransaction()
            val createdLibrary = defaultInstance.createObject(ProviderLibrary::class.java).apply { this.provider = provider }
            Timber.d("Creating new library for provider ${provider}")
            // When the user's library list is null, the new library is still created and returned
            // but is not attached to the user.
            this?.add(createdLibrary)
            defaultInstance.commitTransaction()
            return@with createdLibrary

        }
    }

    /**
     * Stores an optional HEDLibraryError; as an inner class, each instance holds a reference to
     * its enclosing manager.
     */
    inner class HEDLibraryException(var error: HEDLibraryError?) : Exception()
}
