package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import org.junit.Test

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
}
