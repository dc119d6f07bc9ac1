/*
 * Tests HEDLibraryManager.shared.qobuzProvider against the MusicServices server: password login,
 * catalogue search by type, album track lists and stream URLs. Qobuz takes an email and password
 * straight through getToken rather than a code from a login page, and login wraps that call and
 * waits on the session listener.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Song
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Qobuz through the app's own QobuzProvider (built by HEDLibraryManager at the app's start)
 * against the music-service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class QobuzProviderTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun services() {
            MusicServicesRule.services
        }
    }

    private val qobuz get() = HEDLibraryManager.shared.qobuzProvider

    /**
     * Defaults to the password the server accepts and returns the Session, so tests read succeeded
     * from it.
     */
    private fun login(password: String = "hedphones") =
        MusicServicesRule.Session().also { qobuz.getToken(it, "listener@example.org", password) }.await()

    @Test
    fun logsInAndSearchesTheCatalogue() {
        assertEquals(true, login().succeeded)
        assertTrue(qobuz.isEnabled(null))
        assertEquals("listener", qobuz.session?.username)
        assertTrue(qobuz.session?.isSessionValid == true)

        val songs = MusicServicesRule.Items().also { qobuz.search("harbour", HEDSearchType.Song, null, 0, it) }.await()
        assertEquals(listOf("Harbour Lights", "Harbour Wall"), songs.names)
        val song = songs.items!!.first() as Song
        assertEquals("The Quiet Tides", song.playableItem?.artists?.first()?.name)
        assertEquals("Low Water", song.playableItem?.album?.name)

        // Without a type every section comes back: songs, albums, artists, playlists.
        val all = MusicServicesRule.Items().also { qobuz.search("quiet", HEDSearchType.Video, null, 0, it) }.await()
        // The names are asserted in the order the sections are joined, so reordering them fails
        // this check.
        assertEquals(listOf("Harbour Lights", "Tide Tables", "Low Water", "The Quiet Tides"), all.names)
    }

    @Test
    fun wrongPasswordFailsAndLeavesTheSessionOff() {
        // A refused password reports onFail and leaves isEnabled false.
        assertEquals(false, login("wrong").succeeded)
        assertFalse(qobuz.isEnabled(null))
    }

    @Test
    fun albumSongsAndSignedStreamUrl() {
        login()
        val albums = MusicServicesRule.Items().also { qobuz.search("low water", HEDSearchType.Album, null, 0, it) }.await()
        // single() fails unless exactly one album matches the query.
        val album = albums.items!!.single() as Album
        // getSongs takes the album's songsStringURL along with the album itself.
        val songs = MusicServicesRule.Items().also { qobuz.getSongs(album.collectionItem!!.songsStringURL, album, 0, it) }.await()
        assertEquals(listOf("Harbour Lights", "Tide Tables"), songs.names)

        val stream = MusicServicesRule.StreamUrl().also { qobuz.getSongUrl("101", providerStreamUrlListener = it) }.await()
        // A streamable track ends in requestDone with no failure recorded.
        assertNull(stream.failure)
        assertTrue(stream.url!!.endsWith("/audio/qobuz-101.wav"))

        // A track that is not streamable gives no url.
        val refused = MusicServicesRule.StreamUrl().also { qobuz.getSongUrl("106", providerStreamUrlListener = it) }.await()
        // A refused track ends in requestFailed rather than in a null url.
        assertNotNull(refused.failure)
    }
}
