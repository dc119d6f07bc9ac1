/*
 * Drives the My headphones screen of the settings tab through the SettingsScreens helpers, with
 * the account's own headset and a second device registered on the backend. The first test opens
 * the second device's About page, offers setup for it because it is away, disconnects and
 * reconnects the own headset, then forgets the second device. The second test checks the About
 * details, a rename that reaches the headset, and the hidden developer row. The third checks that
 * setup started for the away device connects that device. Every tap looks up the screen shown now,
 * so each step depends on where the one before it left the app.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import headset.HeadsetStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MyHeadphonesFragmentTest : SettingsScreens() {
    /**
     * A device id that is registered on the account but belongs to no installed headset, so the
     * app never sees it in range.
     */
    private val other = "B0B0B0B0B0B0"

    @Test
    fun devicesDisconnectConnectForgetAboutAndAdd() {
        val email = newAccount()
        // The device is added to the account before openSettings signs in, so the list loads it
        // together with the own headset.
        backend.addDevice(email, other, "Other headset")
        openSettings(email)
        row(R.id.my_headphones)
        waitFor("both headsets") { visibleTexts(screen()).containsAll(listOf("HED Unity", "Other headset")) }

        // Another headset's details: its name and id, and no rename.
        tap("Other headset")
        tap("About")
        assertEquals(SettingsAboutFragment::class, fragment::class)
        assertTrue(visibleTexts(screen()).containsAll(listOf("Other headset", other)))
        // Tapping the name row of a device that is not connected must leave the app on the About
        // page, as the next assertion checks.
        row(R.id.row_name)
        assertEquals(SettingsAboutFragment::class, fragment::class)
        back()

        // Out of range: the user is offered its setup (its row is still open).
        tap("Connect")
        confirm()
        // started() returns the next intent the app started, so this reads the setup launch that
        // Connect triggered after confirmation.
        started().let {
            assertEquals(SetupActivity::class.java.name, it.component!!.className)
            // The extra must carry the away device's id and not the connected headset's id.
            assertEquals(other, it.getStringExtra("targetDeviceId"))
        }

        tap("HED Unity")
        tap("Disconnect")
        confirm()
        waitFor("the disconnection") { !HEDBluetoothManager.shared.isDeviceConnected() }
        tap("Connect")
        // Connect on the own headset's row brings the link back, and connectedDeviceId must match
        // that headset's id again.
        waitFor("the connection") { HEDBluetoothManager.shared.connectedDeviceId == headset.deviceId }

        tap("Other headset")
        tap("Forget")
        confirm()
        waitFor("the headset to be forgotten") { "Other headset" !in visibleTexts(screen()) }
        // Forgetting removes the device from the stored user, while the own headset stays linked.
        assertFalse(app.user.devices.any { it.deviceId == other })
        assertTrue(HEDBluetoothManager.shared.isDeviceConnected())
    }

    @Test
    fun aboutRenameAndDeveloperRow() {
        openSettings()
        row(R.id.my_headphones)
        tap("HED Unity")
        tap("About")
        // The About page of the own headset must show all of these texts, in any order.
        assertTrue(visibleTexts(screen()).containsAll(listOf("Headset", "SN0001", headset.deviceId, "1.0.0", headset.address, "Not connected")))

        row(R.id.row_name)
        main.type(R.id.headphones_name_edit_text, "Kitchen")
        main.click(R.id.button_save)
        // The rename is written to the headset, whose DeviceName characteristic bytes, read as a
        // String, must become the typed name.
        waitFor("the new name") { String(headset.value(HEDCharacteristic.DeviceName)) == "Kitchen" }
        back()
        assertTrue("Kitchen" in visibleTexts(screen()))

        // Five taps on the firmware row within two seconds show the developer row.
        assertFalse(screen().findViewById<android.view.View>(R.id.row_developer).isShown)
        // The five row taps run one after another with no idle time between them, so they fall
        // well inside the two seconds.
        repeat(5) { row(R.id.row_firmware_version) }
        row(R.id.row_developer)
        assertEquals(DeveloperFragment::class, fragment::class)
    }

    @Test
    fun connectOnAnAwayHeadsetSetsUpThatOneAndNotTheConnectedOne() {
        val email = newAccount()
        // apply installs the second headset in the app and then switches it off, so it is known
        // but away when settings open.
        val second = HeadsetStandIn(address = "48:45:44:00:00:02", deviceId = "B1B2C3D4E5F6").apply { install(app); switchOff() }
        backend.addDevice(email, second.deviceId, "Other headset")
        openSettings(email)
        row(R.id.my_headphones)
        tap("Other headset")
        tap("Connect")
        confirm()
        // The main activity is paused by hand because the test builds setup from the started
        // intent itself, and that intent keeps the target device id.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val setup = Robolectric.buildActivity(SetupActivity::class.java, started()).setup().get()
        // The second headset comes into range only after setup exists.
        second.switchOn()
        // As in SetupTest's pair, the first tap opens the system Bluetooth settings and the second
        // moves on to the BLE step.
        setup.click(R.id.button_settings)
        setup.click(R.id.button_settings)
        waitFor("the Wi-Fi step") { setup.findNavController(R.id.setup_nav_host_fragment).currentDestination?.id == R.id.wifiNetworkFragment }
        // The link goes to the requested device, even though the account's own headset is also in
        // range.
        assertEquals(second.deviceId, HEDBluetoothManager.shared.connectedDeviceId)
    }
}
