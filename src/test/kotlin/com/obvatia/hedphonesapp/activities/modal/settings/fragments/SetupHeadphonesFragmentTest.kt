/*
 * Tests the headset list that the settings tab opens when no headset is connected, with settings
 * opened while the account's headset is switched off. The first test deletes a second registered
 * device from the list and checks that Set up new headphones starts SetupActivity flagged as
 * coming from settings. The second test checks that setup started from that list connects the
 * account's headset once it comes into range.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import androidx.test.platform.app.InstrumentationRegistry
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SetupHeadphonesFragmentTest : SettingsScreens() {
    @Test
    fun devicesForgetAndAdd() {
        val email = newAccount()
        backend.addDevice(email, "B0B0B0B0B0B0", "Other headset")
        // connected = false switches the headset off before sign-in, so the tab shows the
        // setup_unity_headphones row.
        openSettings(email, connected = false)
        row(R.id.setup_unity_headphones)
        waitFor("the headsets") { visibleTexts(screen()).containsAll(listOf("HED Unity", "Other headset", "Set up new headphones")) }
        // With no headset connected, the main activity's enableAutoConnect must be false.
        assertFalse(main.enableAutoConnect)

        // Every list item has its own Delete, so the search is limited to the item whose texts
        // include "Other headset".
        tap("Delete", screen().findViewById<android.view.View>(R.id.recycler_view_headphones).let { list ->
            (0 until (list as android.view.ViewGroup).childCount).map { list.getChildAt(it) }.first { "Other headset" in visibleTexts(it) } })
        confirm()
        waitFor("the headset to be forgotten") { "Other headset" !in visibleTexts(screen()) }
        // Deleting removes the device from the stored user as well as from the screen.
        assertFalse(app.user.devices.any { it.deviceId == "B0B0B0B0B0B0" })

        tap("Set up new headphones")
        started().let {
            assertEquals(SetupActivity::class.java.name, it.component!!.className)
            // The FROM_SETTINGS extra must be true; the default of false makes a missing extra
            // fail.
            assertTrue(it.getBooleanExtra("FROM_SETTINGS", false))
        }
    }

    @Test
    fun setupOpenedWhileTheMainScreenSearchesConnectsTheHeadset() {
        openSettings(connected = false)
        row(R.id.setup_unity_headphones)
        tap("Set up new headphones")
        // Setup opens over the main screen, which stops its search for the account's headset.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val setup = Robolectric.buildActivity(SetupActivity::class.java, started()).setup().get()
        // The headset is switched on only after setup is built, so setup does the connecting.
        headset.switchOn()
        setup.click(R.id.button_settings)
        setup.click(R.id.button_settings)
        waitFor("the headset's connection") { HEDBluetoothManager.shared.connectedDeviceId == headset.deviceId }
    }
}
