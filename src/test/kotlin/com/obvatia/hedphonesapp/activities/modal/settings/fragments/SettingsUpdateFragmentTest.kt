package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsUpdateFragmentTest : SettingsScreens() {
    private fun alertTexts() = visibleTexts(alert())

    @Test
    fun factoryRestore() {
        openSettings()
        row(R.id.voice)
        tap("English (US), Male")
        back()
        row(R.id.my_headphones)
        tap("HED Unity")
        tap("About")
        row(R.id.row_software_version)
        main.click(R.id.reset_text)
        confirm()
        assertEquals(SettingsFragment::class, fragment::class)
        waitFor("the headset to restart") { !HEDBluetoothManager.shared.isDeviceConnected() }
        assertEquals("enu|Female", String(headset.value(HEDCharacteristic.Voice)))
    }

    @Test
    fun wifiUpdateAndFactoryRestore() {
        openSettings()
        joinHomeWifi()
        row(R.id.my_headphones)
        tap("HED Unity")
        tap("About")
        row(R.id.row_software_version)
        waitFor("the next update") { visibleTexts(screen()).any { "1.1.0" in it } }
        main.click(R.id.update_button)
        waitFor("the headset to restart") { !HEDBluetoothManager.shared.isDeviceConnected() }
        idle()
        assertTrue(alertTexts().contains(main.getString(R.string.settings_update_device_will_restart)))
        confirm()
        assertEquals(SettingsFragment::class, fragment::class)
    }
}
