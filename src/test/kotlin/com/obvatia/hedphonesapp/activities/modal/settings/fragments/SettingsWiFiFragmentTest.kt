package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.view.View
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowGeocoder

class SettingsWiFiFragmentTest : SettingsScreens() {
    @Test
    fun theWifiRowShowsTheHeadsetsNetworkAndOpensTheWifiScreen() {
        openSettings()
        joinHomeWifi()
        waitFor("the network on the Wi-Fi row") { "Home" in visibleTexts(screen()) }
        row(R.id.wifi)
        val wifi = next<SettingsWiFiActivity>()
        waitFor("the headset's network") { "Home" in visibleTexts(wifi.window.decorView) }
    }

    @Test
    fun theWifiScreenPutsTheHeadsetOnTheChosenNetwork() {
        // The host has no Play services location: the screen scans and joins without a country code.
        ShadowGeocoder.setIsPresent(false)
        openSettings()
        row(R.id.wifi)
        val wifi = next<SettingsWiFiActivity>()
        wifi.click(R.id.wifi_disconnect_switch)
        val networks = wifi.findViewById<View>(R.id.recycler_view_networks)
        waitFor("the networks in range") { visibleTexts(networks).containsAll(listOf("Home", "Cafe")) }
        tap("Home", networks)
        // The back chevron leads to the list again; the user picks Home once more.
        shadowOf(wifi).clickMenuItem(android.R.id.home)
        idle()
        tap("Home", wifi.findViewById(R.id.recycler_view_networks))
        wifi.type(R.id.inputtext_wifi_password, "secret123")
        wifi.click(R.id.button_continue)
        waitFor("the headset on Home") { String(headset.value(HEDCharacteristic.WLanSSID)) == "Home" }
        waitFor("the network list again") { wifi.findViewById<View>(R.id.inputtext_wifi_password) == null }
        // The close icon on the list leaves the Wi-Fi screen.
        shadowOf(wifi).clickMenuItem(android.R.id.home)
        idle()
        assertTrue(wifi.isFinishing)
    }
}
