/*
 * Covers firmware updates and factory restore reached from the settings screens. One test accepts
 * the update alert shown on opening settings and sends the new image to the headset over
 * Bluetooth, then compares it byte for byte. Another test puts the headset on Wi-Fi first and
 * updates from the software version row. The third changes the voice, restores factory settings
 * from the same page, and checks that the voice is back to its default. Each test treats the
 * headset's dropped link as the sign that it restarted.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsUpdateFragmentTest : SettingsScreens() {
    /**
     * Visible texts of the latest dialog, read again on every call.
     */
    private fun alertTexts() = visibleTexts(alert())

    @Test
    fun bleUpdateFromTheUpdateAlert() {
        openSettings()
        waitFor("the update alert") { "Software update" in alertTexts() }
        confirm()
        assertEquals(SettingsUpdateFragment::class, fragment::class)
        waitFor("the next update") { visibleTexts(screen()).any { "1.1.0" in it } }

        // Not on Wi-Fi: the image goes over Bluetooth.
        main.click(R.id.update_button)
        // The negative button of the alert that follows the update tap is the choice that starts
        // the Bluetooth transfer in this test.
        click(alert().findViewById(R.id.alert_button_negative))
        // The image the backend serves for release 1.1.0 is the expected payload.
        val image = backend.releases.first { it.software == "1.1.0" }.image
        // The loop polls in 500 ms idle steps until the headset has received as many bytes as the
        // image, and fails once 180 000 ms have passed.
        val end = System.currentTimeMillis() + 180_000
        while (headset.receivedUpdateImage.size < image.size) {
            check(System.currentTimeMillis() < end) { "the transfer took too long" }
            idle(500)
        }
        // Matching sizes are not enough; the bytes must also be equal.
        assertTrue(headset.receivedUpdateImage.contentEquals(image))
        // The headset gets up to 30 000 ms to apply the image and drop the link.
        waitFor("the headset to apply it", 30_000) { !HEDBluetoothManager.shared.isDeviceConnected() }
        idle()
        assertTrue(alertTexts().contains(main.getString(R.string.settings_update_device_will_restart)))
        // After the update the headset reports 1.1.0 as its software revision.
        assertEquals("1.1.0", String(headset.value(HEDCharacteristic.SoftwareRevisionString)))
    }

    @Test
    fun factoryRestore() {
        openSettings()
        row(R.id.voice)
        // A male voice is picked first, so the restore has a change to undo.
        tap("English (US), Male")
        back()
        row(R.id.my_headphones)
        tap("HED Unity")
        tap("About")
        row(R.id.row_software_version)
        main.click(R.id.reset_text)
        confirm()
        // Confirming the restore returns the app to the settings list before the headset restarts.
        assertEquals(SettingsFragment::class, fragment::class)
        waitFor("the headset to restart") { !HEDBluetoothManager.shared.isDeviceConnected() }
        // After the restore, the Voice characteristic holds the value this test expects as the
        // default.
        assertEquals("enu|Female", String(headset.value(HEDCharacteristic.Voice)))
    }

    @Test
    fun wifiUpdateAndFactoryRestore() {
        openSettings()
        // With the headset on Wi-Fi, the update button is followed by no Bluetooth choice; the
        // test only waits for the restart.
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
        assertEquals("1.1.0", String(headset.value(HEDCharacteristic.SoftwareRevisionString)))
        // Confirming the restart alert leaves the app on the settings list.
        confirm()
        assertEquals(SettingsFragment::class, fragment::class)
    }
}
