/*
 * Exposes the device's own audio library, read through Android's MediaStore content provider, as
 * the app's "Local" music provider. Each public request checks the storage-read permission, runs
 * its MediaStore query on an AsyncTask thread and hands the rows to a `to*` converter, which
 * builds Song, Album, Artist or Playlist objects and passes them to the caller's listener. The
 * converters call one another: a song row builds its artist and album, and an album looks up its
 * artist and cover image, so one row can cost several more queries. Identifiers carry a one- or
 * two-letter type prefix ahead of the MediaStore row id. `getContentUri` and the `removePrefix`
 * calls turn these identifiers back into row ids or content URIs.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore

import com.obvatia.hedphonesapp.custom.extensions.getIntForColumnName
import com.obvatia.hedphonesapp.custom.extensions.getStringForColumnName
import com.obvatia.hedphonesapp.custom.extensions.toRealmList
import com.obvatia.hedphonesapp.enums.HEDLibraryError
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Common.MediaItem
import com.obvatia.hedphonesapp.model.common.Image
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import com.tbruyelle.rxpermissions.RxPermissions

import io.realm.RealmList

import java.io.FileDescriptor
import java.io.FileNotFoundException

import timber.log.Timber

/**
 * All [com.obvatia.hedphonesapp.model.common.Common.MediaItem] here use base identifier as their id
 * unless they are the actual item, e.g for songs, artists etc
 */
class LocalProvider : HEDMusicProvider() {

    /**
     * Prefixes put in front of MediaStore row ids to tell item types apart, e.g. song row 42
     * becomes "S42" and playlist row 7 becomes "P7". `getContentUri`, `getSongsForMediaItem` and
     * `getPlaylistItem` strip them again.
     */
    companion object {
        private const val SONG_ID_PREFIX = "S"
        private const val ARTIST_ID_PREFIX = "AR"
        private const val ALBUM_ID_PREFIX = "A"
        private const val PLAYLIST_ID_PREFIX = "P"
    }

    /**
     * Written by `setKnown` and read nowhere in this class; `isKnown` returns true regardless.
     */
    private var known: Boolean = false
    // The file last handed to the player, kept open until the next one is opened.
    private var openFile: ParcelFileDescriptor? = null

    /**
     * Runs once at construction, tagging this instance's library and session with the Local
     * provider before any other method is called.
     */
    init {
        initLibraryAndSession(Common.Provider.Local)
    }

    override fun setKnown(known: Boolean) {
        this.known = known
    }

    override fun getSong(identifierRaw: String, providerRequestListener: HEDProvider.ProviderRequestListener?) {
    }

    /**
     * Every query path goes through here. It returns null when the manager's weak context has been
     * cleared or is not a Context, and callers then return early or produce no results.
     */
    private fun getContentResolver(): ContentResolver? {
        return (HEDLibraryManager.shared.context.get() as? Context)?.contentResolver
    }

    override fun isKnown(): Boolean {
        return true
    }

    override fun me() {}

    /**
     * Permission grant or refusal is reported asynchronously through provider broadcasts, not
     * through a return value.
     */
    override fun login(silent: Boolean, activity: Activity?) {
        Timber.d("Showing current value ${this.session!!.enabled} activity $activity silent $silent")

        Timber.d("Getting permission")

        // The subscriber runs once the user answers the system permission prompt. `granted ==
        // true` makes a null result count as denied.
        RxPermissions.getInstance(activity).request(READ_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted == true) {
                Timber.d("On granted")
                // The enabled flag lives in the library's Realm, so it is changed inside a write
                // transaction.
                this.libraryRealm?.executeTransaction {
                    this.session?.enabled = true
                }

                // The toggle notification is posted on the main thread after a 500 ms delay, not
                // sent at once from the subscriber.
                Handler(Looper.getMainLooper()).postDelayed({
                    this.broadcastProvider(HEDLibraryNotifications.DidToggleProvider)
                }, 500)
            } else {
                Timber.d("On denied")
                // Listeners read the failure reason from the "hed.PROVIDER.ERROR" key, here set to
                // NoPermission.
                val dataDic = HashMap<String, Any>()
                dataDic["hed.PROVIDER.ERROR"] = HEDLibraryError.NoPermission
                this.broadcastProvider(HEDLibraryNotifications.DidGetErrorAuthenticatingWithProvider, dataDic)
            }
        }
    }

    /**
     * All three checks must pass: a null context returns false straight away, and a granted
     * permission alone is not enough if the superclass reports the provider disabled.
     */
    override fun isEnabled(context: Context?): Boolean {
        return context != null && super.isEnabled(context) && RxPermissions.getInstance(context).isGranted(READ_EXTERNAL_STORAGE)
    }

    override fun search(
        query: String,
        retry: Boolean,
        type: HEDSearchType,
        limit: Int?,
        page: Int,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        // A missing listener or permission returns silently, so the caller gets no callback at
        // all. A failed permission check also invalidates the session.
        if (providerRequestListener == null || !checkPermission()) {
            return
        }

        val contentResolver = this.getContentResolver() ?: return
        // Everything below runs on AsyncTask's shared background executor. Results reach the
        // listener on that thread, not on the main thread.
        AsyncTask.execute {
            val queryArgs = Bundle()

            // The query is wrapped for a substring LIKE match and bound to the single `?` in each
            // selection, e.g. "love" becomes "%love%". A null `limit` falls back to MAX_RESULTS.
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("%$query%"))
            queryArgs.putInt(ContentResolver.QUERY_ARG_SQL_LIMIT, limit ?: MAX_RESULTS)

            when (type) {
                HEDSearchType.Song -> {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                        MediaStore.Audio.Media.TITLE + " ASC"
                    )
                    // IS_MUSIC != 0 keeps ringtones, alarms and other non-music audio out of song
                    // results.
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        MediaStore.Audio.Media.IS_MUSIC + "!= 0 AND " + MediaStore.Audio.Media.TITLE + " LIKE ?"
                    )
                    val cursor = contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null,
                        queryArgs,
                        null
                    )

                    // `toSongs` closes the cursor only when it has rows.
                    providerRequestListener.requestDone(toSongs(cursor), false)
                }
                HEDSearchType.Album -> {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                        MediaStore.Audio.Albums.ALBUM + " ASC"
                    )
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        MediaStore.Audio.Albums.ALBUM + " LIKE ?"
                    )
                    val cursor = contentResolver.query(
                        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                        null,
                        queryArgs,
                        null
                    )

                    providerRequestListener.requestDone(toAlbums(cursor), false)
                }
                HEDSearchType.Artist -> {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                        MediaStore.Audio.Artists.ARTIST + " ASC"
                    )
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        MediaStore.Audio.Artists.ARTIST + " LIKE ?"
                    )
                    val cursor = contentResolver.query(
                        MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                        null,
                        queryArgs,
                        null
                    )

                    providerRequestListener.requestDone(toArtists(cursor), false)
                }
                HEDSearchType.Playlist -> {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                        MediaStore.Audio.Playlists.NAME + " ASC"
                    )
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        MediaStore.Audio.Playlists.NAME + " LIKE ?"
                    )
                    val cursor = contentResolver.query(
                        MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                        null,
                        queryArgs,
                        null
                    )

                    providerRequestListener.requestDone(toPlaylists(cursor), false)
                }
                else -> {}
            }
        }
    }

    /**
     * Lists all music tracks sorted by title, capped at MAX_RESULTS. It uses the same music-only
     * filter as the song search, without a text match.
     */
    override fun getUserSongs(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        val context = HEDLibraryManager.shared.context.get() as? Context
        if (context != null && checkPermission()) {
            AsyncTask.execute {
                val contentResolver = context.contentResolver

                val queryArgs = Bundle()

                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    MediaStore.Audio.Media.IS_MUSIC + "!= 0"
                )
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    MediaStore.Audio.Media.TITLE + " ASC"
                )
                queryArgs.putInt(ContentResolver.QUERY_ARG_SQL_LIMIT, MAX_RESULTS)
                val cursor = contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null,
                    queryArgs,
                    null
                )

                providerRequestListener?.requestDone(toSongs(cursor), false)
            }
        }
    }

    /**
     * Checks the resolver and permission on the calling thread, then fetches the resolver again on
     * the background thread, because the context can be cleared in between.
     */
    override fun getUserAlbums(
        provider: Common.Provider,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        if (getContentResolver() == null || !checkPermission()) return

        AsyncTask.execute {
            val queryArgs = Bundle()

            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MediaStore.Audio.Albums.ALBUM + " ASC"
            )
            queryArgs.putInt(
                ContentResolver.QUERY_ARG_SQL_LIMIT,
                MAX_RESULTS
            )
            val cursor = getContentResolver()?.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                null,
                queryArgs,
                null
            )

            // `use` closes the cursor even if conversion throws. A null cursor means the listener
            // is not called. These album and artist lists pass true to `requestDone`, where search
            // and the song and playlist lists pass false.
            cursor?.use {
                providerRequestListener?.requestDone(toAlbums(cursor), true)
            }
        }
    }

    /**
     * Same shape as `getUserAlbums`, over the Artists table sorted by artist name.
     */
    override fun getUserArtists(
        provider: Common.Provider,
        providerRequestListener: HEDProvider.ProviderRequestListener?
    ) {
        if (getContentResolver() == null || !checkPermission()) return

        AsyncTask.execute {
            val queryArgs = Bundle()

            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MediaStore.Audio.Artists.ARTIST + " ASC"
            )
            queryArgs.putInt(
                ContentResolver.QUERY_ARG_SQL_LIMIT,
                MAX_RESULTS
            )
            val cursor = getContentResolver()?.query(
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                null,
                queryArgs,
                null
            )

            cursor?.use {
                providerRequestListener?.requestDone(toArtists(cursor), true)
            }
        }
    }

    override fun getUserPlaylists(page: Int, retry: Boolean, providerRequestListener: HEDProvider.ProviderRequestListener?) {
        val contentResolver = this.getContentResolver() ?: return

        if (!checkPermission()) {
            return
        }

        AsyncTask.execute {
            // Only the id and name columns are requested, and those are the only two `toPlaylists`
            // reads. Each playlist's songs are loaded afterwards through a separate members query.
            val projection = arrayOf(
                MediaStore.Audio.Playlists._ID,
                MediaStore.Audio.Playlists.NAME
            )

            val queryArgs = Bundle()
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MediaStore.Audio.Playlists.NAME + " ASC"
            )
            queryArgs.putInt(
                ContentResolver.QUERY_ARG_SQL_LIMIT,
                MAX_RESULTS
            )


            val cursor = contentResolver.query(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                projection,
                queryArgs,
                null
            )


            providerRequestListener?.requestDone(toPlaylists(cursor), false)
        }
    }

    /**
     * Loads the children of a container item. A playlist or album yields its songs, while an
     * artist yields its albums, not songs. Other item types, or a null cursor, produce no
     * callback.
     */
    fun getSongsForMediaItem(item: MediaItem, providerRequestListener: HEDProvider.ProviderRequestListener) {
        val contentResolver = this.getContentResolver()

        val mediaItems = ArrayList<MediaItem>()
        when (item) {
            is Playlist -> {
                AsyncTask.execute {
                    val res = getPlaylistItem(item)
                    providerRequestListener.requestDone(res, false)
                }
            }
            is Album -> {
                // Album identifiers look like "A12"; stripping the prefix leaves the MediaStore
                // album id "12" used as the selection argument.
                val identifier = item.collectionItem?.provided?.identifierRaw?.removePrefix(ALBUM_ID_PREFIX)
                AsyncTask.execute {
                    // Tracks come back in album track order, and non-music files on the album are
                    // left out.
                    val cursor = contentResolver?.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Audio.Media.IS_MUSIC + " != 0 AND ${MediaStore.Audio.Media.ALBUM_ID}=?",
                        arrayOf(identifier),
                        MediaStore.Audio.Media.TRACK + " ASC"
                    )
                    cursor?.use {
                        mediaItems.addAll(toSongs(cursor))
                        providerRequestListener.requestDone(mediaItems, false)
                    }

                }
            }
            is Artist -> {
                // The artist's row id selects the per-artist albums URI. A missing identifier
                // falls back to id 0. A non-numeric remainder makes `toLong` throw before the
                // background task starts.
                val artistId = item.collectionItem?.provided?.identifierRaw?.removePrefix(ARTIST_ID_PREFIX)
                val artistUri = MediaStore.Audio.Artists.Albums.getContentUri(
                    "external",
                    artistId?.toLong() ?: 0L
                )
                AsyncTask.execute {
                    val cursor = contentResolver?.query(
                        artistUri,
                        null,
                        null,
                        null,
                        MediaStore.Audio.Media.ALBUM + " ASC"
                    )
                    cursor?.use {
                        mediaItems.addAll(toAlbums(cursor))
                        providerRequestListener.requestDone(mediaItems, false)
                    }
                }
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun getFileDescriptor(identifier: String): FileDescriptor? {
        // Opens read-only. Throws FileNotFoundException when the URI has no backing file. The
        // previous file is closed first; a player given it holds its own duplicate.
        openFile?.close()
        // The identifier picks the table through `getContentUri`, e.g. "S42" opens audio media row
        // 42. With no resolver the field becomes null and so does the result.
        openFile = this.getContentResolver()?.openFileDescriptor(getContentUri(identifier), "r")
        return openFile?.fileDescriptor
    }

    /**
     * Maps a prefixed identifier back to a content URI. Only the prefix chooses the table, and the
     * row id is rebuilt from the digits.
     */
    private fun getContentUri(identifier: String): Uri {
        val uri = when {
            identifier.startsWith(ALBUM_ID_PREFIX) -> {
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI
            }
            identifier.startsWith(ARTIST_ID_PREFIX) -> {
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI
            }
            identifier.startsWith(PLAYLIST_ID_PREFIX) -> {
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI
            }
            else -> {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
        }
        // Every non-digit character is removed before parsing, e.g. "S1234" gives 1234, appended
        // as the last path segment of the media URI. An identifier with no digits leaves an empty
        // string, and `toLong` throws NumberFormatException.
        return ContentUris.withAppendedId(uri, Regex("\\D").replace(identifier, "").toLong())
    }

    /**
     * Reads the permission through the application object, not an activity, so it works from
     * background threads. A missing permission also invalidates the provider session, and so ends
     * the session for all later calls.
     */
    private fun checkPermission(): Boolean {
        // Check for permission on load of any list
        if (!HEDLibraryManager.shared.hedApplication.let { RxPermissions.getInstance(HEDLibraryManager.shared.hedApplication).isGranted(READ_EXTERNAL_STORAGE) }) {
            invalidateSession()
            return false
        }
        return true
    }

    private fun toAvailability(): Common.Availability {
        return Common.Availability.Available
    }

    /**
     * On Android 10 (Q) and later the image is the album's content URI as a string, e.g. album 12
     * becomes the Albums URI ending in /12, with no query. Older versions read the stored
     * ALBUM_ART path instead.
     */
    private fun toImages(albumId: String): List<Image> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(Image(Common.ImageSize.Medium, getContentUri("A$albumId").toString()))
        } else {
            this.getContentResolver()?.let {
                val projection = arrayOf(
                    MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.Albums.ALBUM_ART
                )
                val selection = MediaStore.Audio.Albums._ID + "=?"

                val albumImages = ArrayList<Image>()
                val cursor = it.query(
                    MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    arrayOf(albumId),
                    null
                )

                // Yields zero or one image: a missing cursor, an empty result or a null art path
                // all leave the list empty.
                cursor?.let {
                    if (it.count > 0) {
                        it.moveToFirst()
                        val image = it.getStringForColumnName(MediaStore.Audio.Albums.ALBUM_ART)
                        image?.let {
                            albumImages.add(Image(Common.ImageSize.Medium, it))
                        }
                    }
                    it.close()
                }
                // Returns from `toImages` itself, not just from the `let` block. The elvis branch
                // below only runs when there is no resolver.
                return albumImages
            } ?: ArrayList<Image>()
        }
    }

    /**
     * Turns each audio row into a Song. A null or empty cursor gives an empty list. Every caller
     * in this class runs it inside an AsyncTask, because it can issue further artist, album and
     * image queries for each row.
     */
    private fun toSongs(cursor: Cursor?): List<MediaItem> {
        val songs = ArrayList<MediaItem>()
        if (cursor != null) {
            if (cursor.count > 0) {
                Timber.tag("HED-PROVIDER").d("Got results number ${cursor.count}")
                while (cursor.moveToNext()) {
                    val fileLocation = cursor.getStringForColumnName(MediaStore.Audio.Media.DATA)
                    val id = cursor.getStringForColumnName(MediaStore.Audio.Media._ID)
                    // The song's identity is its media row id with the "S" prefix, matching what
                    // `getContentUri` expects for playback.
                    val providerIdentity = Provided("$SONG_ID_PREFIX$id", Common.Provider.Local)
                    Timber.d("Create new song with id${providerIdentity.identifierRaw}")
                    val playableItem = PlayableItem(providerIdentity)

                    // MediaStore stores duration in milliseconds and this keeps whole seconds,
                    // e.g. 215900 becomes 215; a missing value counts as 0.
                    playableItem.duration = (cursor.getIntForColumnName(MediaStore.Audio.Media.DURATION) ?: 0) / 1000
                    playableItem.availability = toAvailability()
                    // The DATA column holds the file path, stored as the play location.
                    playableItem.playStringURL = fileLocation

                    playableItem.name = cursor.getStringForColumnName(MediaStore.Audio.Media.TITLE) ?: ""
                    Timber.tag("HED-PROVIDER").d("Parsing song ${playableItem.name}")

                    val artists = RealmList<Artist>()
                    val artistId = cursor.getStringForColumnName(MediaStore.Audio.Media.ARTIST_ID) ?: ""
                    // With the artist name present in the row, `toArtist` builds the object
                    // without querying. A null name makes it look the artist up, and a failed
                    // lookup leaves the song with no artists.
                    val artistObject = this.toArtist(
                        artistId,
                        cursor.getStringForColumnName(MediaStore.Audio.Media.ARTIST)
                    ) as Artist?
                    artistObject?.let {
                        artists.add(it)
                    }
                    playableItem.artists = artists

                    // Album artist falls back to the track artist's name. Album name, artist and
                    // album artist are passed in so that `toAlbum` can skip its own album-table
                    // query when all of them are present.
                    playableItem.album = this.toAlbum(
                        cursor.getStringForColumnName(MediaStore.Audio.Media.ALBUM_ID) ?: "",
                        cursor.getStringForColumnName(MediaStore.Audio.Media.ALBUM),
                        artistObject?.collectionItem?.provided?.identifierRaw,
                        cursor.getStringForColumnName(MediaStore.Audio.Media.ALBUM_ARTIST) ?: artistObject?.collectionItem?.name
                    ) as Album?

                    songs.add(Song(playableItem))
                }
                // The cursor is closed only inside the non-empty branch, and only after the last
                // row has been read.
                cursor.close()
            }
        }
        return songs
    }

    /**
     * Builds one Album with its prefixed identity, cover image and at most one artist. It returns
     * null when album details must be queried and either no resolver exists or the album row is
     * missing.
     */
    private fun toAlbum(
        albumId: String,
        albumName: String? = null,
        artistId: String? = null,
        artistName: String? = null
    ): MediaItem? {
        // Given names win. Otherwise the ALBUM_ARTIST of one of the album's music tracks is used,
        // which can be null when the album has none.
        val albumArtist = artistName ?: getAlbumArtist(albumId)

        val album: String?
        val finalArtistId: String?
        val finalArtistName: String?
        if (albumName != null && artistId != null && albumArtist != null) {
            album = albumName
            finalArtistId = artistId
            finalArtistName = albumArtist
        } else {
            Timber.d("Getting album $albumId")
            val contentResolver = this.getContentResolver() ?: return null

            val projection = arrayOf(
                MediaStore.Audio.Albums.ALBUM,
                MediaStore.Audio.Albums.ARTIST_ID,
                MediaStore.Audio.Albums.ARTIST
            )
            val selection = MediaStore.Audio.Albums._ID + "=?"

            val cursor = contentResolver.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                projection, selection, arrayOf(albumId), null
            )

            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                return null
            }

            album = albumName ?: cursor.getStringForColumnName(MediaStore.Audio.Albums.ALBUM)
            finalArtistId = artistId ?: cursor.getStringForColumnName(MediaStore.Audio.Albums.ARTIST_ID)
            finalArtistName = albumArtist ?: cursor.getStringForColumnName(MediaStore.Audio.Albums.ARTIST)
            cursor.close()
        }
        // The album id is stored with the "A" prefix, e.g. "A12", which `getSongsForMediaItem`
        // later strips.
        val providerIdentity = Provided("$ALBUM_ID_PREFIX$albumId", Common.Provider.Local)
        providerIdentity.images = toImages(albumId).toRealmList()

        Timber.d("Created album $albumId")
        val collectionItem = CollectionItem(providerIdentity)
        collectionItem.name = album ?: ""

        val albumObject = Album(collectionItem)
        val artist = this.toArtist(finalArtistId ?: "", finalArtistName) as? Artist
        artist?.let { albumObject.artists = RealmList(it) }

        return albumObject
    }

    /**
     * Reads ALBUM_ARTIST from at most one music track of the album. It returns null when there is
     * no resolver, no matching track or no value.
     */
    private fun getAlbumArtist(albumId: String): String? {
        val queryArgs = Bundle()
        queryArgs.putString(
            ContentResolver.QUERY_ARG_SQL_SELECTION,
            MediaStore.Audio.Media.IS_MUSIC + " != 0 AND " + MediaStore.Audio.Media.ALBUM_ID + "=?"
        )
        queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(albumId))
        queryArgs.putInt(ContentResolver.QUERY_ARG_SQL_LIMIT, 1)
        val cursor = getContentResolver()?.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media.ALBUM_ARTIST),
            queryArgs,
            null
        )

        val mediaAlbumArtist = if (cursor?.moveToNext() == true) {
            cursor.getStringForColumnName(MediaStore.Audio.Media.ALBUM_ARTIST)
        } else {
            null
        }

        cursor?.close()
        return mediaAlbumArtist
    }

    /**
     * Each row costs an album-artist query and often more inside `toAlbum`, so callers run it in
     * the background. Rows that cannot produce an album are skipped, not added as nulls.
     */
    private fun toAlbums(cursor: Cursor?): List<MediaItem> {
        val albums = ArrayList<MediaItem>()
        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // Rows from the Albums table give `_ID`. When that yields null, ALBUM_ID is
                    // tried, and a row with neither is skipped.
                    val id = cursor.getStringForColumnName(MediaStore.Audio.Albums._ID) ?:
                            cursor.getStringForColumnName(MediaStore.Audio.Albums.ALBUM_ID) ?:
                            continue
                    val name = cursor.getStringForColumnName(MediaStore.Audio.Albums.ALBUM)
                    val artistId = cursor.getStringForColumnName(MediaStore.Audio.Albums.ARTIST_ID)
                    // The track-level album artist is preferred over the album table's ARTIST,
                    // which can name a single contributing artist.
                    val artistName = getAlbumArtist(id) ?: cursor.getStringForColumnName(MediaStore.Audio.Albums.ARTIST)

                    this.toAlbum(id, name, artistId, artistName)?.let {
                        albums.add(it)
                    }
                }
                cursor.close()
            }
        }
        return albums
    }

    /**
     * A given name avoids any query. Otherwise the Artists row is looked up by id, and null is
     * returned when there is no resolver or no such row.
     */
    private fun toArtist(artistId: String, artistName: String? = null): MediaItem? {
        val name: String?
        if (artistName != null) {
            name = artistName
        } else {
            Timber.d("Getting artist $artistId")
            val contentResolver = this.getContentResolver() ?: return null

            val selection = MediaStore.Audio.Artists._ID + "=?"
            val cursor = contentResolver.query(
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                null, selection, arrayOf(artistId), null
            )

            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                return null
            }

            name = cursor.getStringForColumnName(MediaStore.Audio.Artists.ARTIST)
            cursor.close()
        }

        // An empty id still builds an artist, with the bare identifier "AR".
        val providerIdentity = Provided("$ARTIST_ID_PREFIX${artistId}", Common.Provider.Local)
        val collectionItem = CollectionItem(providerIdentity)
        collectionItem.name = name ?: ""

        Timber.d("Created artist $artistId")
        return Artist(collectionItem)
    }

    /**
     * Rows without an id get an empty id instead of being skipped.
     */
    private fun toArtists(cursor: Cursor?): List<MediaItem> {
        val artists = ArrayList<MediaItem>()
        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val id = cursor.getStringForColumnName(MediaStore.Audio.Artists._ID) ?: ""
                    val name = cursor.getStringForColumnName(MediaStore.Audio.Artists.ARTIST)

                    this.toArtist(id, name)?.let {
                        artists.add(it)
                    }
                }
                cursor.close()
            }
        }
        return artists
    }

    /**
     * Returns empty when no resolver is available, even if the cursor has rows. That cursor is
     * then left open here.
     */
    private fun toPlaylists(cursor: Cursor?): MutableList<MediaItem> {
        val playlists = ArrayList<MediaItem>()
        if (this.getContentResolver() == null) {
            return playlists
        }

        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val id = cursor.getStringForColumnName(MediaStore.Audio.Playlists._ID)
                val providerIdentity = Provided("$PLAYLIST_ID_PREFIX$id", Common.Provider.Local)
                val collectionItem = CollectionItem(providerIdentity)
                collectionItem.name = cursor.getStringForColumnName(MediaStore.Audio.Playlists.NAME) ?: ""

                val playlist = Playlist(collectionItem)
                // Members are loaded eagerly for each playlist, one media query for each member.
                // The totals are derived from them: tracks of 200, 180 and 240 seconds give
                // trackCount 3 and duration 620.
                val songs = Common.toSongs(this.getPlaylistItem(playlist)).toRealmList()
                playlist.collectionItem?.cachedSongs = songs
                playlist.trackCount = songs.size
                playlist.duration = songs.sumBy { it.playableItem?.duration ?: 0 }
                playlists.add(playlist)
            }
            cursor.close()
        }
        return playlists
    }

    /**
     * Resolves a playlist's members to Songs in title order. It returns an empty list when the
     * identifier is missing or the playlist has no members.
     */
    private fun getPlaylistItem(item: Playlist): List<MediaItem> {
        val identifier = item.collectionItem?.provided?.identifierRaw?.removePrefix(PLAYLIST_ID_PREFIX)
        if (identifier == null) {
            return emptyList()
        }

        // The identifier minus its "P" prefix must parse as a number: "P7" gives 7, while a
        // non-numeric remainder throws.
        val test = MediaStore.Audio.Playlists.Members.getContentUri("external", identifier.toLong())
        val cursor = this.getContentResolver()?.query(
            test,
            null,
            null,
            null,
            MediaStore.Audio.Playlists.Members.TITLE + " ASC"
        )

        cursor?.let {
            if (it.count > 0) {
                val songs = ArrayList<MediaItem>()
                while (it.moveToNext()) {
                    // Each member row points at an audio row through AUDIO_ID. That row is fetched
                    // without the IS_MUSIC filter, so any audio file in the playlist is included.
                    val songId = it.getStringForColumnName(MediaStore.Audio.Playlists.Members.AUDIO_ID)

                    // Losing the resolver mid-loop skips the remaining members, not the whole
                    // playlist.
                    val contentResolver = this.getContentResolver() ?: continue

                    val selection = MediaStore.Audio.Media._ID + "=?"

                    val mediaCursor = contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null, selection, arrayOf(songId), null
                    )

                    // `toSongs` already closes a non-empty cursor, so the close below only matters
                    // when the lookup found no row.
                    val mediaSongs = toSongs(mediaCursor)

                    songs.addAll(mediaSongs)
                    mediaCursor?.close()
                }
                it.close()
                return songs
            }
        }
        return emptyList()
    }
}
