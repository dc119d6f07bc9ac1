/*
 * Exercises the battery screen that the dashboard's battery card opens: the level text, the
 * battery-profile spinner, and the toggle buttons, whose alpha is 1 when on and 0.5 when off.
 * Choosing the LOW profile turns ANC on at the headset. Switching SHH on by hand drops the profile
 * back to NONE. Full control is refused with a Wi-Fi alert until the headset joins a network;
 * after that it asks for an account through a chooser whose result the test hands back. Audio
 * control, once on over Wi-Fi, can be switched over to full control.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.enums.BatteryProfile
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.UnityAssistantControl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BatteryTest : AppTest() {
    @Test
    fun levelProfileAndToggles() {
        val main = connectedMain()
        click(main.findViewById(R.id.battery_card))
        assertEquals("80%", main.findViewById<TextView>(R.id.battery_percentage_text_view).text.toString())
        // The enum's value is used as the spinner position, so the spinner's entries must follow
        // BatteryProfile's values; the position check after reopening relies on the same match.
        main.findViewById<Spinner>(R.id.battery_spinner).setSelection(BatteryProfile.LOW.value)
        idle()
        // Choosing LOW turns ANC on at the headset, and the ANC toggle then shows full alpha.
        waitFor("ANC on the headset") { headset.value(HEDCharacteristic.ANCState)[0] == State.On.value }
        assertEquals(1f, main.findViewById<View>(R.id.anc_toggle_button).alpha)
        assertEquals(BatteryProfile.LOW, app.getCurrentBatteryProfile())

        // Popping back and reopening the card checks that the chosen LOW profile is still selected
        // after the screen was left.
        main.findNavController(R.id.nav_host_fragment).popBackStack()
        idle()
        click(main.findViewById(R.id.battery_card))
        assertEquals(BatteryProfile.LOW.value, main.findViewById<Spinner>(R.id.battery_spinner).selectedItemPosition)
        val shh = main.findViewById<View>(R.id.shh_toggle_button)
        assertEquals(0.5f, shh.alpha)
        // The click goes to the toggle's inner image_button. Turning SHH on by hand ends the LOW
        // profile, so the app then reports NONE.
        click(shh.findViewById(R.id.image_button))
        waitFor("SHH on the headset") { headset.value(HEDCharacteristic.SHHStatus)[0] == State.On.value }
        assertEquals(1f, shh.alpha)
        assertEquals(BatteryProfile.NONE, app.getCurrentBatteryProfile())
    }

    @Test
    fun fullControlNeedsWiFiAndSignsInWithAmazon() {
        val main = connectedMain()
        click(main.findViewById(R.id.battery_card))
        val full = main.findViewById<View>(R.id.full_control_toggle_button).findViewById<View>(R.id.image_button)
        // Drains activity starts queued earlier, so the null check after the tap sees only what
        // that tap started.
        while (shadowOf(main).nextStartedActivityForResult != null) continue
        click(full)
        // Without Wi-Fi, the tap shows this alert, and confirming it starts no activity.
        answer(main.getString(R.string.battery_full_control_wifi_alert))
        assertNull(shadowOf(main).nextStartedActivityForResult)

        // Joins a network through the manager and waits until the headset reports Wi-Fi before
        // tapping again.
        HEDBluetoothManager.shared.joinWiFi(HEDBluetoothManager.Network("Cafe", ByteArray(2), BitMask(0)))
        waitFor("the headset on Wi-Fi") { HEDBluetoothManager.shared.isWiFiConnectedToNetwork() }
        click(full)
        // With Wi-Fi, the tap starts an account chooser for a result, and the test returns an
        // account name as if the user had picked it.
        val chooser = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ana@example.com"))
        // Drives by hand the pause and resume that a return from another activity brings on a
        // device.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        waitFor("full control on the headset") { HEDBluetoothManager.shared.isFullControlEnabled() }
        // The assistant's message is looked for among all texts shown in the window, not only in
        // the battery screen.
        waitFor("the assistant's message") { visibleTexts(main.window.decorView).any { it.startsWith("Unity Assistant is enabled") } }
    }

    @Test
    fun audioControlSwitchesToFullControl() {
        val main = connectedMain()
        HEDBluetoothManager.shared.joinWiFi(HEDBluetoothManager.Network("Cafe", ByteArray(2), BitMask(0)))
        waitFor("the headset on Wi-Fi") { HEDBluetoothManager.shared.isWiFiConnectedToNetwork() }
        click(main.findViewById(R.id.battery_card))
        click(main.findViewById<View>(R.id.audio_control_toggle_button).findViewById(R.id.image_button))
        waitFor("audio control on the headset") { HEDBluetoothManager.shared.isAudioControlEnabled() }
        click(main.findViewById<View>(R.id.full_control_toggle_button).findViewById(R.id.image_button))
        // Full control on the headset is the two bytes On, then Full, in UnityAssistantStatus.
        val full = byteArrayOf(State.On.value, UnityAssistantControl.Full.value)
        waitFor("full control on the headset") { headset.value(HEDCharacteristic.UnityAssistantStatus).contentEquals(full) }
        // The value is checked again after a second of idle time, so a later write that went back
        // to audio control would fail the test.
        idle(1000)
        assertArrayEquals(full, headset.value(HEDCharacteristic.UnityAssistantStatus))
    }
}
