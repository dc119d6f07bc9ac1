/*
 * Runs the app's Spotify, SoundCloud and Deezer providers, taken from HEDLibraryManager.shared,
 * against the MusicServices server that MusicServicesRule starts. Each test posts a login form
 * through MusicServicesRule.signIn for an authorization code, passes it to the provider's
 * getToken, and then waits while the main looper runs, either on a listener or by polling the
 * stored session. The Spotify tests edit the stored session inside a Realm transaction to set up
 * the expired and refused token cases.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.enums.HEDProviderError
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Song
import io.realm.Realm
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Spotify, SoundCloud and Deezer: the code from each service's login page exchanged for a session,
 * then the user's library, search, streams and the recognition lookup, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProvidersTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun services() {
            // Only reads MusicServicesRule.services; its lazy initializer does the work, once per
            // JVM, before any test here runs.
            MusicServicesRule.services
        }
    }

    /**
     * A getter, so each use reads the shared instance current at that moment.
     */
    private val library get() = HEDLibraryManager.shared

    @Test
    fun spotifyConnectsListsPlaylistsAndRefreshesAnExpiredToken() {
        val spotify = library.spotifyProvider
        // The form carries the provider's own client id and callback URL, so the code is asked for
        // with the same values the provider itself holds.
        val code = MusicServicesRule.signIn("spotify/authorize", "client_id=${spotify.clientId}&redirect_uri=${spotify.callbackURL}")
        val session = MusicServicesRule.Session().also { spotify.getToken(false, it, code) }.await()
        assertEquals(true, session.succeeded)
        assertEquals("Lee Listener", spotify.session?.username)
        assertTrue(spotify.isKnown())

        val playlists = MusicServicesRule.Items().also { spotify.getUserPlaylists(0, it) }.await()
        assertEquals(listOf("Evening by the Sea", "Road Trip"), playlists.names)

        // An expired token is refused; with retry on, the provider refreshes it and searches again.
        Realm.getDefaultInstance().executeTransaction {
            spotify.session?.accessToken = "expired"
            // Date(0) is the epoch, so the token reads as long expired.
            spotify.session?.expirationDate = Date(0)
        }
        val songs = MusicServicesRule.Items()
        spotify.search("harbour", true, HEDSearchType.Song, null, 0, songs)
        songs.await()
        assertEquals(listOf("Harbour Lights", "Harbour Wall"), songs.names)
        // The stored token is no longer the planted one, which shows the refresh happened.
        assertTrue(spotify.session?.accessToken != "expired")
    }

    @Test
    fun spotifyReportsATokenTheServiceRefusesBeforeItExpires() {
        val spotify = library.spotifyProvider
        val code = MusicServicesRule.signIn("spotify/authorize", "client_id=${spotify.clientId}&redirect_uri=${spotify.callbackURL}")
        MusicServicesRule.Session().also { spotify.getToken(false, it, code) }.await()
        // The library screens ask with retry on; a token that is still in date is not refreshed.
        Realm.getDefaultInstance().executeTransaction { spotify.session?.accessToken = "revoked" }
        val playlists = MusicServicesRule.Items().also { spotify.getUserPlaylists(0, true, it) }.await()
        // The refusal reaches requestFailed as an HEDProviderException carrying InvalidSession.
        assertEquals(HEDProviderError.InvalidSession, (playlists.failure as HEDProvider.HEDProviderException).error)
    }

    @Test
    fun soundcloudConnectsAndGivesAStream() {
        val soundcloud = library.soundcloudProvider
        val code = MusicServicesRule.signIn("soundcloud/connect", "client_id=${soundcloud.clientId}&redirect_uri=${soundcloud.callbackURL}")
        // With a null listener there is nothing to wait on, hence the polling of the session
        // below.
        soundcloud.getToken(code, null)
        // The token is stored on the main looper; the user's likes are read once it is there.
        MusicServicesRule.until { !soundcloud.session?.accessToken.isNullOrEmpty() }
        val liked = MusicServicesRule.Items()
        soundcloud.getUserSongs(0, liked)
        assertEquals(listOf("Harbour Lights", "Low Orbit", "Glass Canyon"), liked.await().names)

        // The listener is passed by name, leaving getSongUrl's other parameters at their defaults.
        val stream = MusicServicesRule.StreamUrl().also { soundcloud.getSongUrl("101", listener = it) }.await()
        assertTrue(stream.url!!.endsWith("/audio/soundcloud-101.wav"))
    }

    @Test
    fun deezerFindsARecognisedSongByItsId() {
        val deezer = library.deezerProvider
        val code = MusicServicesRule.signIn("deezer/oauth/auth.php", "app_id=${deezer.clientId}&redirect_uri=${deezer.callbackURL}")
        deezer.getToken(code, null)
        MusicServicesRule.until { !deezer.session?.accessToken.isNullOrEmpty() }
        val song = MusicServicesRule.Items().also { deezer.getSong("3135556", it) }.await()
        // single() fails the test unless getSong answers with exactly one item, and the cast
        // requires it to be a Song.
        val found = song.items!!.single() as Song
        assertEquals("Harbour Lights", found.name)
        assertEquals("The Quiet Tides", found.playableItem?.artists?.first()?.name)
    }
}
