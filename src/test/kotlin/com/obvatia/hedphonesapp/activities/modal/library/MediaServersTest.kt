/*
 * Drives the library from the music sources screen to a UPnP media server: the test starts a
 * server, points the app's SSDP lookup at it through the "upnp.ssdp.address" system property,
 * picks "Home Music" in MediaServersActivity, then browses and plays from the server's new library
 * tab. The server starts when the test object is built, and the @After step stops it and puts back
 * the property value read at that time.
 */
package com.obvatia.hedphonesapp.activities.modal.library

import android.media.MediaFormat
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import upnp.MediaServerStandIn

class MediaServersTest : LibraryScreens() {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets a freshly started
     * server.
     */
    private val server = MediaServerStandIn().start()
    /**
     * Read when the object is built, before any test changes the property, so stopTheServer can
     * put the earlier value back.
     */
    private val ssdp = System.getProperty("upnp.ssdp.address")

    @After
    fun stopTheServer() {
        server.stop()
        System.setProperty("upnp.ssdp.address", ssdp)
    }

    @Test
    fun theChosenMediaServerIsBrowsedAndPlayedFromTheLibrary() {
        System.setProperty("upnp.ssdp.address", server.ssdpAddress)
        val main = listener()
        main.showLibrary(null); idle(500)
        main.openMusicSources()
        main.openSource("Local Media Server")
        click(main.screen.requireView().findViewById(R.id.button_sign_in))
        val servers = next<MediaServersActivity>()
        // Discovery results arrive asynchronously, so waitFor polls, and the idle(50) inside the
        // condition lets the main looper run between checks.
        waitFor("the media server") { "Home Music" in visibleTexts(servers.window.decorView).also { idle(50) } }
        tap(servers.window.decorView, "Home Music")
        // Chosen, dismissed, tapped off and chosen again: the server is selected once more.
        ShadowDialog.getLatestDialog().cancel()
        tap(servers.window.decorView, "Home Music")
        tap(servers.window.decorView, "Home Music")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_button_positive))
        assertTrue(servers.isFinishing)

        // Two steps back leave the server list and the sources screens and return to the library,
        // whose tabs should now hold only the chosen server.
        main.back(2)
        waitFor("the media server's tab") { main.tabs == listOf("Local Media Server") }
        click(main.page.requireView().findViewById(R.id.songs_container))
        main.shows("Night Train")
        // The phone's decoder reads the server's stream as one mono track.
        for (track in 0..3) ShadowMediaExtractor.addTrack(DataSource.toDataSource("${server.url}/audio/t$track.wav"), MediaFormat.createAudioFormat("audio/raw", 8000, 1), ByteArray(16000))
        tap(main.screen.requireView(), "Blue Hour")
        assertEquals("Blue Hour", HEDPlayerManager.shared.currentSong?.name)
        main.back()
        click(main.page.requireView().findViewById(R.id.albums_container))
        main.shows("Far Fields")
        tap(main.screen.requireView(), "Sea Glass")
        main.shows("Morning Tide")
    }
}
