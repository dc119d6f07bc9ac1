/*
 * Covers the app-level settings: audio quality and language, the night-mode theme across a
 * restart, the two legal pages loaded from assets, and the steps of the headset guide with their
 * videos. The theme test depends on appCompatKeepsOnly and the @After reset: they clear
 * AppCompat's static list of delegates, so a night-mode change recreates only the screen under
 * test, and they restore the default night mode for later tests.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsGuideActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** Audio quality, language, the theme, the service agreement and the guide. */
class AppSettingsTest : SettingsScreens() {
    @Test
    fun audioQualityAndLanguage() {
        openSettings(connected = false)
        screen().findViewById<View>(R.id.audio_quality).performClick()
        idle()
        tap("CD quality (44.1 kHz / 16 bit)")
        // Choosing CD quality sets the provider's playback format, which is read straight from the
        // library manager.
        assertEquals(QobuzProvider.TrackFormat.FLAC_LOSSLESS, HEDLibraryManager.shared.qobuzProvider.playbackFormat)
        back()

        row(R.id.language)
        tap("French")
        // The language must reach the backend's settings under userLanguage, and the local user
        // gets the same code; ?. turns a missing key into null, so the wait goes on instead of
        // failing.
        waitFor("the language on the REST stand-in") { rest("settings")["settings"].asJsonObject["userLanguage"]?.asString == "fr" }
        assertEquals("fr", app.user.language)
    }

    /**
     * AppCompat recreates every activity in its list of delegates when the night mode changes, and Robolectric
     * destroys no activity of an earlier test: only the main screen shown now stays in that list ([keep] null: none).
     */
    private fun appCompatKeepsOnly(keep: Activity?) {
        // Reads AppCompat's private static field by reflection; get(null) works because the field
        // is static.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null)
        (delegates as MutableCollection<*>).removeIf { (it as WeakReference<*>).get() !== (keep as? AppCompatActivity)?.delegate }
    }

    @After
    fun backToTheDefaultTheme() {
        // The list is emptied first, so the mode change below recreates no leftover activity.
        appCompatKeepsOnly(null)
        // Night mode on is the default the tests start from, as the theme test's first check
        // shows.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    @Test
    fun themeIsKeptAndAppliedOnTheNextStart() {
        openSettings(connected = false)
        // The mask keeps only the night bits of uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        row(R.id.theme)
        // The list is trimmed just before the choice, so when the mode changes only main is in it.
        appCompatKeepsOnly(main)
        tap("Light")
        // The choice is stored in default preferences under preferenceNightMode; the -1 default
        // makes a missing key fail the check.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, PreferenceManager.getDefaultSharedPreferences(app).getInt("preferenceNightMode", -1))
        // The next start opens the main screen in the day theme, and the settings show the choice.
        main = launchApp() as MainActivity
        assertEquals(Configuration.UI_MODE_NIGHT_NO, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        main.click(R.id.bottom_tab_settings)
        assertTrue("Light" in visibleTexts(screen().findViewById(R.id.theme)))
    }

    @Test
    fun serviceAgreementAndGuide() {
        openSettings(connected = false)
        row(R.id.privacy_policy)
        // The shadow's last loaded URL shows the page comes from the app's assets.
        assertEquals("file:///android_asset/privacy-policy.html", shadowOf(screen().findViewById<WebView>(R.id.webview_content)).lastLoadedUrl)
        back()
        row(R.id.terms_of_service)
        assertEquals("file:///android_asset/terms.html", shadowOf(screen().findViewById<WebView>(R.id.webview_content)).lastLoadedUrl)
        back()
        // Both files must also exist in assets, since a loaded URL alone does not show that the
        // page is there.
        assertTrue(app.assets.list("")!!.toList().containsAll(listOf("privacy-policy.html", "terms.html")))

        row(R.id.unity_headphone_guide)
        val guide = next<SettingsGuideActivity>()
        val video = guide.findViewById<VideoView>(R.id.guide_video)
        assertTrue(visibleTexts(guide.window.decorView).contains("Power button"))
        // The guide videos are raw resources, and each URI ends with its resource id, which
        // matches each step to its file.
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.guide_night_1))
        // Next moves the guide to its second step, which changes both the text and the video.
        guide.click(R.id.button_next)
        assertTrue(visibleTexts(guide.window.decorView).contains("Up and down buttons"))
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.guide_night_2))
    }
}
