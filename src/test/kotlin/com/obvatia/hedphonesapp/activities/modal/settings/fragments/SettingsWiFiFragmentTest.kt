package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.view.View
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import org.junit.Test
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
        wifi.type(R.id.inputtext_wifi_password, "secret123")
        wifi.click(R.id.button_continue)
        waitFor("the headset on Home") { String(headset.value(HEDCharacteristic.WLanSSID)) == "Home" }
        waitFor("the network list again") { wifi.findViewById<View>(R.id.inputtext_wifi_password) == null }
    }
}
