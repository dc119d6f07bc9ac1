/*
 * Stand-in for the phone's MediaStore (the "media" content provider that lists the music files on the
 * device), which the host has no part of. A ContentProvider over an in-memory SQLite database holding a
 * few songs of its own, with their albums, artists and a playlist, in MediaStore's tables and columns:
 * audio/media, audio/albums, audio/artists, audio/artists/<id>/albums, audio/playlists and
 * audio/playlists/<id>/members under content://media/external. Queries take MediaStore's selections,
 * arguments and sort orders as they are.
 *
 * A test or run puts it in place with Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media").
 */
package media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist TEXT, number_of_albums INTEGER, number_of_tracks INTEGER)")
        db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, artist TEXT, artist_id INTEGER, numsongs INTEGER)")
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, artist_id INTEGER, album TEXT, " +
            "album_id INTEGER, album_artist TEXT, track INTEGER, duration INTEGER, _data TEXT, is_music INTEGER)")
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT)")
        db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY, playlist_id INTEGER, audio_id INTEGER, play_order INTEGER)")
        db.execSQL("INSERT INTO artists VALUES (1, 'Field Notes', 1, 2), (2, 'Lamplight', 1, 2)")
        db.execSQL("INSERT INTO albums VALUES (10, 'Home Recordings', 'Field Notes', 1, 2), (20, 'Night Shift', 'Lamplight', 2, 2)")
        db.execSQL("INSERT INTO audio VALUES " +
            "(100, 'Kitchen Radio', 'Field Notes', 1, 'Home Recordings', 10, 'Field Notes', 1, 201000, '/sdcard/Music/kitchen-radio.mp3', 1), " +
            "(101, 'Back Garden', 'Field Notes', 1, 'Home Recordings', 10, 'Field Notes', 2, 187000, '/sdcard/Music/back-garden.mp3', 1), " +
            "(102, 'Late Bus', 'Lamplight', 2, 'Night Shift', 20, 'Lamplight', 1, 233000, '/sdcard/Music/late-bus.mp3', 1), " +
            "(103, 'Empty Platform', 'Lamplight', 2, 'Night Shift', 20, 'Lamplight', 2, 176000, '/sdcard/Music/empty-platform.mp3', 1), " +
            "(104, 'Voice Memo', NULL, NULL, NULL, NULL, NULL, 0, 12000, '/sdcard/Recordings/memo.m4a', 0)")
        db.execSQL("INSERT INTO playlists VALUES (7, 'Commute')")
        db.execSQL("INSERT INTO members VALUES (1, 7, 102, 1), (2, 7, 100, 2)")
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val path = uri.pathSegments.drop(2) // external/audio/...
        val (table, where) = when {
            path.firstOrNull() == "media" -> "audio" to path.getOrNull(1)?.let { "_id=$it" }
            path.firstOrNull() == "albums" -> "albums" to path.getOrNull(1)?.let { "_id=$it" }
            path.firstOrNull() == "artists" && path.getOrNull(2) == "albums" -> "albums" to "artist_id=${path[1].toLong()}"
            path.firstOrNull() == "artists" -> "artists" to path.getOrNull(1)?.let { "_id=$it" }
            path.firstOrNull() == "playlists" && path.getOrNull(2) == "members" ->
                "members JOIN audio ON members.audio_id = audio._id" to "playlist_id=${path[1].toLong()}"
            path.firstOrNull() == "playlists" -> "playlists" to path.getOrNull(1)?.let { "_id=$it" }
            else -> return null
        }
        return SQLiteQueryBuilder().apply {
            tables = table
            where?.let { appendWhere(it) }
        }.query(db, projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
