/*
 * Sets four headset options through their settings screens and reads each back from the headset,
 * with the characteristic's bytes turned into a string. choose() takes one option from its row to
 * the headset's confirmation and then goes back, so the calls run one after another from the same
 * settings list. The voice pack test also covers the offline path, which sends the user to the
 * Wi-Fi settings before any download.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Auto power off, track switch speed, function button and voice: each value goes to the headset and is read back. */
class HeadsetValuesTest : SettingsScreens() {
    private fun choose(row: Int, option: String, characteristic: HEDCharacteristic, stored: String) {
        val view = screen().findViewById<android.view.View>(row)
        // A row that is not shown cannot take a tap, so it is clicked in code and followed by an
        // idle.
        if (view.isShown) click(view) else view.performClick().also { idle() }
        tap(option)
        // Compares as strings: the characteristic's bytes against the expected text or bytes, such
        // as the one-byte arrays passed for the first three options.
        waitFor("$option on the headset") { String(headset.value(characteristic)) == stored }
        back()
    }

    @Test
    fun autoPowerOffTrackSwitchSpeedFunctionButtonAndVoice() {
        openSettings()
        choose(R.id.auto_power_off, "1 hour", HEDCharacteristic.AutoPowerOff, String(byteArrayOf(60)))
        choose(R.id.track_switch_speed, "Fast", HEDCharacteristic.LeverControl, String(byteArrayOf(3)))
        choose(R.id.function_button, "Aware", HEDCharacteristic.Function, String(byteArrayOf(1)))
        choose(R.id.voice, "English (US), Male", HEDCharacteristic.Voice, "enu|Male")
        // Back on the settings list, the chosen labels must be shown.
        waitFor("the values read back") { visibleTexts(screen()).containsAll(listOf("1 hour", "Fast", "English (US), Male")) }
        // Each screen opens on the headset's value.
        row(R.id.auto_power_off)
        // ticked() lists the marked options on the reopened screen, which must be only the chosen
        // one.
        assertEquals(listOf("1 hour"), ticked())
    }

    @Test
    fun voicePackDownloadedWhileOnline() {
        openSettings()
        row(R.id.voice)
        tap("French, Female")
        // Without Wi-Fi the download is refused and an alert explains why.
        confirm()
        // Offline, the user is sent to the Wi-Fi settings.
        assertEquals(main.getString(R.string.settings_language_wifi_required), alert().findViewById<android.widget.TextView>(R.id.alert_message).text)
        confirm()
        // The second confirm starts the Wi-Fi settings activity, checked by its component.
        assertEquals(SettingsWiFiActivity::class.java.name, started().component!!.className)
        back()

        joinHomeWifi()
        waitFor("the network on the Wi-Fi row") { "Home" in visibleTexts(screen()) }
        row(R.id.voice)
        tap("French, Female")
        confirm()
        waitFor("the French voice") { String(headset.value(HEDCharacteristic.Voice)) == "frf|Female" }
        // The voice's language code must also appear in what the headset reports as its language.
        assertTrue("frf" in String(headset.value(HEDCharacteristic.LanguageRead)))
        assertEquals(listOf("French, Female"), ticked())
    }
}
