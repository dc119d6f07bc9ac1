/*
 * Exercises the music sources screens: switching a provider on and off, signing in and out of
 * SoundCloud, Spotify and Qobuz through their login pages, the error text after a failed or
 * abandoned sign-in, the login WebView's position across a pause and resume, and the audio quality
 * filter kept on the user. Most tests reach the sources list through musicSources(), which opens
 * the library and then its sources. The Spotify test instead goes through the dashboard menu.
 * Provider state is read from HEDLibraryManager.shared and compared with what the screen shows.
 */
package com.obvatia.hedphonesapp.activities.modal.library

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.CompoundButton
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.dashboard.menu
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.OAuthActivity
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.SoundcloudProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

class SourcesSettingTest : LibraryScreens() {
    /**
     * A getter, so each use reads the shared manager as it is at that moment rather than one
     * captured when the test object was built.
     */
    private val library get() = HEDLibraryManager.shared

    private fun musicSources(): MainActivity {
        val main = listener()
        // The pause lets the library screen finish loading before the sources are opened on top of
        // it.
        main.showLibrary(null); idle(500)
        main.openMusicSources()
        return main
    }

    @Test
    fun aSourceIsSwitchedOnAndOffAndAnAccountSignsInOnItsPageAndOut() {
        val main = musicSources()
        main.enable("iHeartRadio")
        val switch = main.screen.requireView().findViewById<CompoundButton>(R.id.source_switch)
        // The provider's stored state and the switch on screen must agree.
        assertTrue(library.iHeartRadioProvider.isEnabled(app) && switch.isChecked)
        click(switch)
        // Lets the switch's change reach the provider before its state is checked.
        idle(100)
        assertFalse(library.iHeartRadioProvider.isEnabled(app))
        main.back()

        main.openSource("SoundCloud")
        click(main.screen.requireView().findViewById(R.id.button_sign_in))
        main.signInOnPage("listener", "hedphones")
        main.waitForAccount()
        assertTrue(library.soundcloudProvider.isEnabled(app) && main.texts.contains("listener"))
        click(main.screen.requireView().findViewById(R.id.button_logout))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_button_positive))
        // Logging out completes only after the confirmation and asynchronously, so the test polls
        // until the provider reports it is disabled.
        waitFor("the log out") { !library.soundcloudProvider.isEnabled(app) }
        // The safe call makes this pass whether the session itself or only its token is null.
        assertEquals(null, library.soundcloudProvider.session?.accessToken)

        // Leaving the page without a code tells the user that the service could not be reached.
        click(main.screen.requireView().findViewById(R.id.button_sign_in))
        // Robolectric records the started activity instead of launching it; its request code shows
        // the SoundCloud provider started the sign-in.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SoundcloudProvider.REQUEST_CODE, started.requestCode)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, Intent())
        waitFor("the error") { "Could not connect to Soundcloud." in visibleTexts(main.window.decorView) }
    }

    @Test
    fun theLoginPageKeepsItsPlaceWhenTheUserComesBackToIt() {
        val main = musicSources()
        main.openSource("SoundCloud")
        click(main.screen.requireView().findViewById(R.id.button_sign_in))
        // The login activity is built by hand from the intent the app tried to start, because
        // Robolectric does not launch it.
        val page = Robolectric.buildActivity(OAuthActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        val web = page.get().findViewById<WebView>(R.id.webview)
        // The user follows a link on the page, leaves the app and comes back.
        val next = shadowOf(web).lastLoadedUrl + "&step=2"
        web.loadUrl(next)
        // The page is paused and resumed. The URL check after it shows that resuming keeps the
        // page the user reached instead of loading the first URL again.
        page.pause().resume()
        assertEquals(next, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun spotifySignsInThroughItsSwitchAndAWrongPasswordShowsTheError() {
        val main = listener()
        // Spotify is reached from the dashboard menu rather than through the library.
        menu(main, R.id.dashboard_music_sources)
        main.enable("Spotify")
        main.signInOnPage("listener@example.org", "wrong")
        waitFor("the error") { "Could not connect to Spotify." in visibleTexts(main.window.decorView) }
        val switch = main.screen.requireView().findViewById<CompoundButton>(R.id.source_switch)
        // After the failed sign-in both the provider and the switch are off, so the switch can be
        // tapped again to retry.
        assertFalse(library.spotifyProvider.isEnabled(app) || switch.isChecked)

        click(switch)
        main.signInOnPage("listener@example.org", "hedphones")
        waitFor("the session") { library.spotifyProvider.isEnabled(app) }
        // The !! throws if no session was stored, which fails the test as well.
        assertTrue(switch.isChecked && library.spotifyProvider.session?.accessToken!!.isNotEmpty())
    }

    @Test
    fun qobuzTakesItsTokenFromTheLoginPageAndWrongCredentialsShowTheError() {
        val main = musicSources()
        main.openSource("Qobuz")
        main.signInToQobuz(password = "wrong")
        // Qobuz reports a failed sign-in with the generic message, not one naming the service.
        waitFor("the error") { "Could not connect to the music service." in visibleTexts(main.window.decorView) }
        assertFalse(library.qobuzProvider.isEnabled(app))

        main.signInToQobuz()
        main.waitForAccount()
        assertTrue(main.texts.contains("listener"))
        assertTrue(library.qobuzProvider.session?.accessToken!!.isNotEmpty())
    }

    @Test
    fun theChosenAudioQualityIsKeptOnTheUserAndFiltersQobuzSongsAndAlbums() {
        // Starts from a library that already holds Qobuz songs.
        val main = libraryWithQobuz()
        click(main.page.requireView().findViewById(R.id.songs_container))
        main.shows("Glass Canyon")
        click(main.findViewById(R.id.filter_button))
        val filter = next<AudioQualityFilterActivity>()
        tap(filter.window.decorView, main.getString(R.string.hi_res_96_khz))
        click(filter.findViewById(R.id.button_positive))
        assertTrue(filter.isFinishing)
        // The chosen quality is stored on the user, not only on the filter screen.
        assertEquals(AudioQuality.HI_RES_96_KHZ, app.user.audioQuality)
        // The filter is applied when the main screen comes back to the front, so it is paused and
        // resumed here.
        main.coveredAndShownAgain()
        // Only the three known song names are kept from the screen text, so other labels do not
        // matter; of them, only "Harbour Lights" may remain under the 96 kHz filter.
        assertEquals(listOf("Harbour Lights"), main.texts.filter { it in listOf("Harbour Lights", "Low Orbit", "Glass Canyon") })
    }

    /** The main screen paused under another screen, then back in front. */
    private fun Activity.coveredAndShownAgain() {
        // Calls Activity's performPause and performResume through reflection so the activity's own
        // lifecycle code runs without Robolectric's controller; performResume takes a Boolean flag
        // and a reason string.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, this, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, this, "performResume", from(Boolean::class.java, true), from(String::class.java, "test"))
        idle(50)
    }
}
