/*
 * Runs the library screens end to end for accounts without a headset, so songs play on the phone.
 * Each source enabled in the music sources adds a tab to the library. Qobuz is signed into through
 * its login page, and its category tiles, lists, details and songs are checked. Files reads phone
 * music from a content provider. Spotify's tab only opens its app or store page. iHeartRadio and
 * TuneIn share a station search whose result plays on the radio player and can be kept in the
 * user's station library.
 */
package com.obvatia.hedphonesapp.activities.modal.library

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.fragments.ExternalSourceFragment
import com.obvatia.hedphonesapp.activities.modal.library.fragments.SourceCategoryFragment
import com.obvatia.hedphonesapp.activities.modal.library.fragments.StationsFragment
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.common.Common.Provider
import media.MediaStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LibraryTest : LibraryScreens() {

    @Test
    fun withNoSourceTheLibraryLeadsToTheMusicSourcesThenShowsATabPerEnabledSource() {
        val main = listener()
        main.showLibrary(null); idle(500)
        // With no source enabled, the library shows the empty text, and its button leads to the
        // music sources.
        assertTrue(main.texts.contains(main.getString(R.string.sources_empty)))
        click(main.screen.requireView().findViewById(R.id.button_empty_state))
        assertEquals(R.id.sourcesFragment, main.destination)
        // iHeartRadio is switched on directly. Qobuz needs a sign-in, and its setting is left only
        // once the account shows.
        main.enable("iHeartRadio")
        main.back()
        main.openSource("Qobuz")
        main.signInToQobuz()
        main.waitForAccount()
        main.back(2)
        assertEquals(R.id.librarySourcesFragment, main.destination)
        // The tabs list Qobuz before iHeartRadio, not in the order the sources were enabled, and
        // the first tab's page is the category page.
        assertEquals(listOf("Qobuz", "iHeartRadio"), main.tabs)
        assertTrue(main.page is SourceCategoryFragment)
    }

    @Test
    fun theCategoryTilesOpenEachListOfTheProvider() {
        val main = libraryWithQobuz()
        // Each tile opens its own list destination, and back returns to the tiles for the next
        // one.
        for ((tile, list) in listOf(R.id.playlist_container to R.id.playlistsFragment, R.id.albums_container to R.id.albumsFragment,
                R.id.artists_container to R.id.artistsFragment, R.id.songs_container to R.id.songsFragment)) {
            click(main.page.requireView().findViewById(tile))
            assertEquals(list, main.destination)
            main.back()
        }
    }

    @Test
    fun songsPlayAndTheirMenuSharesTheLink() {
        val main = libraryWithQobuz()
        click(main.page.requireView().findViewById(R.id.songs_container))
        // shows waits for the first song before the other titles are read at once.
        main.shows("Glass Canyon")
        assertTrue(main.texts.containsAll(listOf("Harbour Lights", "Low Orbit")))
        tap(main.screen.requireView(), "Low Orbit")
        assertEquals("Low Orbit", HEDPlayerManager.shared.currentSong?.name)
        // A long press shares the song through a chooser, whose wrapped text ends with /107 for
        // this song.
        tap(main.screen.requireView(), "Glass Canyon", long = true)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/107"))
    }

    @Test
    fun albumsOpenTheirSongs() {
        val main = libraryWithQobuz()
        click(main.page.requireView().findViewById(R.id.albums_container))
        main.shows("Side Streets")
        // An album opens album detail, and a song there becomes the player's current song.
        tap(main.screen.requireView(), "Low Water")
        assertEquals(R.id.albumDetailFragment, main.destination)
        main.shows("Tide Tables")
        tap(main.screen.requireView(), "Harbour Lights")
        assertEquals("Harbour Lights", HEDPlayerManager.shared.currentSong?.name)
    }

    @Test
    fun artistsOpenTheirAlbums() {
        val main = libraryWithQobuz()
        click(main.page.requireView().findViewById(R.id.artists_container))
        main.shows("Kestrel Avenue")
        // An artist opens artist detail, whose albums open album detail in turn.
        tap(main.screen.requireView(), "The Quiet Tides")
        assertEquals(R.id.artistDetailFragment, main.destination)
        main.shows("Low Water")
        tap(main.screen.requireView(), "Low Water")
        assertEquals(R.id.albumDetailFragment, main.destination)
        main.shows("Tide Tables")
    }

    @Test
    fun playlistsOpenTheirSongs() {
        val main = libraryWithQobuz()
        click(main.page.requireView().findViewById(R.id.playlist_container))
        main.shows("Road Trip")
        // A playlist opens its detail, and a song there becomes the current song.
        tap(main.screen.requireView(), "Evening by the Sea")
        assertEquals(R.id.playlistDetailFragment, main.destination)
        main.shows("Harbour Wall")
        tap(main.screen.requireView(), "Tide Tables")
        assertEquals("Tide Tables", HEDPlayerManager.shared.currentSong?.name)
    }

    @Test
    fun theFilesTabListsTheMusicOnThePhone() {
        // Registers MediaStoreStandIn as the provider for the media authority, from which the
        // Files source reads the phone's music.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val main = listener()
        main.showLibrary(null); idle(500)
        main.openMusicSources()
        main.enable("Files")
        main.back(2)
        assertEquals(listOf("Files"), main.tabs)
        click(main.page.requireView().findViewById(R.id.songs_container))
        main.shows("Late Bus")
        // Voice Memo must not appear among the listed songs.
        assertTrue(main.texts.containsAll(listOf("Back Garden", "Empty Platform", "Kitchen Radio")) && "Voice Memo" !in main.texts)
        // Their album art (content:// addresses) loads through the app's thumbnail loader.
        assertTrue(Glide.get(app).registry.getModelLoaders("content://media/external/audio/albums/10").any { it.javaClass.simpleName == "ImageModelLoader" })
        main.back()
        click(main.page.requireView().findViewById(R.id.artists_container))
        // Files' artists lead to the artist's albums and then to an album's songs; back(3) walks
        // back through those screens to the tiles.
        tap(main.screen.requireView(), "Lamplight")
        main.shows("Night Shift")
        tap(main.screen.requireView(), "Night Shift")
        main.shows("Empty Platform")
        main.back(3)
        click(main.page.requireView().findViewById(R.id.playlist_container))
        tap(main.screen.requireView(), "Commute")
        main.shows("Late Bus")
    }

    @Test
    fun theSpotifyTabOpensItsAppOrItsStorePage() {
        // Spotify is enabled by putting an enabled session straight on the headset's backend, with
        // no sign-in screen, and its tab shows an ExternalSourceFragment.
        sendLibraries("""[{"provider":"Spotify","session":{"enabled":true,"accessToken":"a","refreshToken":"r","username":"lee"}}]""")
        val main = listener()
        main.showLibrary(null); idle(500)
        waitFor("the Spotify tab") { main.tabs == listOf("Spotify") }
        assertTrue(main.page is ExternalSourceFragment)
        click(main.page.requireView().findViewById<View>(R.id.open_app_button))
        // With activity checks off, any started intent counts as handled, so the button's
        // spotify:open intent is recorded.
        assertEquals("spotify:open", shadowOf(app).nextStartedActivity.dataString)

        // On a phone without the app, only the store answers: the button opens the app's store page.
        val store = "https://play.google.com/store/apps/details?id=com.spotify.music"
        // With activity checks on, an intent that nothing resolves fails. Only the store address
        // has a resolving activity, so the button falls back to it.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        click(main.page.requireView().findViewById<View>(R.id.open_app_button))
        assertEquals(store, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun radioStationsAreSearchedPlayedAndKeptInTheStationLibraryOnTheHeadset() {
        val main = listener()
        main.showLibrary(null); idle(500)
        main.openMusicSources()
        main.enable("iHeartRadio")
        main.back()
        main.openSource("TuneIn")
        // For TuneIn, tapping the sign-in button is enough to add its tab; no login page is used.
        click(main.screen.requireView().findViewById(R.id.button_sign_in))
        main.back(2)
        assertEquals(listOf("iHeartRadio", "TuneIn"), main.tabs)
        // Radio sources open on a StationsFragment, whose empty state leads to the search screen.
        assertTrue(main.page is StationsFragment)
        click(main.page.requireView().findViewById(R.id.button_empty_state))
        assertEquals(R.id.searchFragment, main.destination)

        main.type(R.id.inputtext_search, "harbour")
        main.shows("Jazz Harbour", inPage = true)
        // Searching for harbour lists stations from both radio providers, and tapping Harbour FM
        // makes it the current station.
        tap(main.page.requireView(), "Harbour FM")
        assertEquals("Harbour FM", HEDPlayerManager.shared.currentStation?.name)
        // The station's stream from its provider plays on the radio player, and pauses.
        val player = HEDPlayerManager.shared
        waitFor("the station to play") { player.isPlaying && !player.isLoading }
        // The stream is one of the iheart WAV addresses that setUpTheLibrary gave a readable
        // track, so playback gets past loading.
        assertTrue((player.mediaPlayerDataSource as String).endsWith("/audio/iheart-1201.wav"))
        assertTrue(player.radioPlayer!!.isPlaying)
        // The player view's button pauses both the manager and its radio player.
        click(main.binding.playerView.playingButton)
        waitFor("the pause") { !player.isPlaying && !player.radioPlayer!!.isPlaying }
        // A long press offers add to library, which keeps the station under iHeartRadio in the
        // user's station library.
        tap(main.page.requireView(), "Harbour FM", long = true)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.add_to_library))
        waitFor("the station library") { app.user.getStationLibrary(Provider.iHeartRadio)?.stations?.map { it.name } == listOf("Harbour FM") }

        // The wait checks the page's provider argument as well as the text, so the page read
        // afterwards belongs to the TuneIn tab.
        click(main.screen.requireView().findViewById<TabLayout>(R.id.sources_tab_layout).getTabAt(1)!!.view)
        waitFor("TuneIn's stations") { "Jazz Harbour" in visibleTexts(main.page.requireView()) && main.page.arguments?.get("provider") == Provider.TuneIn }
        tap(main.page.requireView(), "Jazz Harbour")
        waitFor("the TuneIn station") { HEDPlayerManager.shared.currentStation?.name == "Jazz Harbour" }

        // Reopening the library shows the station kept in the station library.
        main.showLibrary(null); idle(500)
        main.shows("Harbour FM")
    }
}
