package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsGuideActivity
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Audio quality, language, the service agreement and the guide. */
class AppSettingsTest : SettingsScreens() {
    @Test
    fun audioQualityAndLanguage() {
        openSettings(connected = false)
        screen().findViewById<View>(R.id.audio_quality).performClick()
        idle()
        tap("CD quality (44.1 kHz / 16 bit)")
        assertEquals(QobuzProvider.TrackFormat.FLAC_LOSSLESS, HEDLibraryManager.shared.qobuzProvider.playbackFormat)
        back()

        row(R.id.language)
        tap("French")
        waitFor("the language on the REST stand-in") { rest("settings")["settings"].asJsonObject["userLanguage"]?.asString == "fr" }
        assertEquals("fr", app.user.language)
    }

    @Test
    fun serviceAgreementAndGuide() {
        openSettings(connected = false)
        row(R.id.privacy_policy)
        assertEquals("file:///android_asset/privacy-policy.html", shadowOf(screen().findViewById<WebView>(R.id.webview_content)).lastLoadedUrl)
        back()
        row(R.id.terms_of_service)
        assertEquals("file:///android_asset/terms.html", shadowOf(screen().findViewById<WebView>(R.id.webview_content)).lastLoadedUrl)
        back()
        assertTrue(app.assets.list("")!!.toList().containsAll(listOf("privacy-policy.html", "terms.html")))

        row(R.id.unity_headphone_guide)
        val guide = next<SettingsGuideActivity>()
        val video = guide.findViewById<VideoView>(R.id.guide_video)
        assertTrue(visibleTexts(guide.window.decorView).contains("Power button"))
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.guide_night_1))
        guide.click(R.id.button_next)
        assertTrue(visibleTexts(guide.window.decorView).contains("Up and down buttons"))
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.guide_night_2))
    }
}
