/*
 * Exercises the settings tab's main list. The test first checks the summaries shown on opening,
 * then the rows that start activities or intents, which are read through started(); that helper
 * unwraps a chooser, so the share row yields its inner ACTION_SEND. It then runs two confirmed
 * actions, restart tooltips and shut down, and finally checks that every row navigates to its
 * fragment, with back returning to the list each time. The shutdown comes before the row loop, so
 * the loop runs on the layout shown without a connected headset.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsGuideActivity
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsFragmentTest : SettingsScreens() {
    @Test
    fun summariesRowsAndLinks() {
        val email = newAccount()
        openSettings(email)
        val texts = visibleTexts(screen())
        // The summary string is also the failure message, so a failed assertion names the missing
        // text.
        for (summary in listOf("Not connected", "Normal", "English (US), Female", "30 minutes", "SYSTEM", "Dark", email, "2.4.0585217f0"))
            assertTrue(summary, summary in texts)

        row(R.id.wifi)
        assertEquals(SettingsWiFiActivity::class.java.name, started().component!!.className)

        row(R.id.contact_support)
        started().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:", it.dataString)
            // EXTRA_EMAIL is a string array, and single() fails unless it holds exactly one
            // address.
            assertEquals("service@company.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        }
        row(R.id.unity_headphone_guide)
        assertEquals(SettingsGuideActivity::class.java.name, started().component!!.className)
        row(R.id.faq)
        assertEquals("https://www.company.example/#faq", started().dataString)
        row(R.id.shop)
        assertEquals("https://www.company.example/", started().dataString)
        row(R.id.share_with_friends)
        assertEquals(Intent.ACTION_SEND, started().action)
        row(R.id.review_app)
        assertEquals("https://play.google.com/store/apps/details?id=com.obvatia.hedphonesapp", started().dataString)

        // Restart tooltips (a hidden row): confirmed, the tooltips are shown again from the start.
        val tooltips = app.getSharedPreferences("TOOLTIPS_PREFERENCES", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the flag is stored before the row is tapped.
        tooltips.edit().putBoolean("seen", true).commit()
        // The row is hidden, so performClick replaces click, and idle lets the confirmation alert
        // appear before confirm looks it up.
        screen().findViewById<View>(R.id.restart_tooltips).performClick()
        idle()
        confirm()
        // The check passes if the whole preferences file was cleared or if only the "seen" key was
        // removed.
        assertTrue(tooltips.all.isEmpty() || "seen" !in tooltips.all)

        // Shut down: confirmed, the headset switches off and the headphones rows go.
        row(R.id.shutdown)
        confirm()
        waitFor("the headset to switch off") { !HEDBluetoothManager.shared.isDeviceConnected() }
        idle()
        // After the shutdown, the setup_unity_headphones row is shown in place of the connected
        // headset's rows.
        assertTrue(screen().findViewById<View>(R.id.setup_unity_headphones).isShown)
        assertTrue("Shut down headphones" !in visibleTexts(screen()))

        // Each row opens its screen (audio quality, function button and IFTTT rows are kept hidden by the binding; their taps stay).
        for ((id, screen) in listOf(R.id.my_headphones to MyHeadphonesFragment::class, R.id.track_switch_speed to SettingsTrackSwitchSpeedFragment::class,
                R.id.voice to SettingsVoiceFragment::class, R.id.auto_power_off to SettingsAutoPowerOffFragment::class,
                R.id.language to SettingsLanguageFragment::class, R.id.theme to SettingsThemeFragment::class, R.id.email to SettingsEmailFragment::class,
                R.id.change_password to SettingsPasswordFragment::class, R.id.privacy_policy to SettingsServiceAgreementFragment::class,
                R.id.terms_of_service to SettingsServiceAgreementFragment::class, R.id.audio_quality to SettingsAudioQualityFragment::class,
                R.id.function_button to SettingsFunctionButtonFragment::class, R.id.ifttt_applets to SettingsIftttApplets::class)) {
            val row = screen().findViewById<View>(id)
            // Shown rows go through click. Hidden rows go through performClick followed by idle,
            // so the navigation has run before the fragment is read.
            if (row.isShown) click(row) else row.performClick().also { idle() }
            // The privacy policy and terms rows both expect SettingsServiceAgreementFragment.
            assertEquals(screen, fragment::class)
            // back returns to the settings list, so screen() finds the next row id there.
            back()
        }
    }
}
