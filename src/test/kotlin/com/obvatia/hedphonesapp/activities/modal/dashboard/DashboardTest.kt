/*
 * Holds helpers that the aware, ANC, battery and equalizer tests share, and tests the dashboard
 * itself. connectedMain waits for the headset before handing over the main screen. menu and drag
 * drive the toolbar and a seek bar. answer finds a shown alert by its text and confirms it. The
 * tests check that the cards mirror the headset's battery, ANC and Wi-Fi state and open their
 * screens, that the connect button opens setup, and that each toolbar item reaches its fragment.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen of a signed-in user whose headset the app has connected to. */
fun AppTest.connectedMain(): MainActivity {
    // The cast requires signedIn to land on the main screen. The extra idle time after connecting
    // lets posted work run before callers read the screen.
    val main = signedIn() as MainActivity
    waitFor("the headset to connect") { HEDBluetoothManager.shared.isDeviceConnected() }
    idle(500)
    return main
}

/** Taps an item of the toolbar's menu. */
fun AppTest.menu(main: MainActivity, item: Int) {
    // performIdentifierAction runs the item's action as a tap would, without opening the menu.
    main.binding.mainToolbar.toolbar.menu.performIdentifierAction(item, 0)
    idle()
}

/** The user's drag of [bar] to [fraction] of its length. */
fun AppTest.drag(bar: SeekBar, fraction: Float) {
    // x lies within the track between the paddings: for a bar 200 px wide with 10 px paddings,
    // fraction 1 gives 10 + 180 * 1 = 190, the track's right end.
    val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
    val time = SystemClock.uptimeMillis()
    // A down and an up at the same point and time, at the bar's vertical middle, act as a tap
    // there.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
    }
    idle()
}

/** Answers the alert that shows [shown]: types [text] into its field, if given, and taps its positive button. */
fun AppTest.answer(shown: String, text: String? = null) {
    // Takes the last showing dialog whose texts include shown, so an older dialog with the same
    // text is skipped; when none matches, last throws NoSuchElementException.
    val alert = ShadowDialog.getShownDialogs().last { it.isShowing && shown in visibleTexts(it.window!!.decorView) }
    // With no text, the field is left alone, as for alerts that only ask for confirmation.
    text?.let { alert.findViewById<TextInputLayout>(R.id.alert_text_input).editText!!.setText(it) }
    click(alert.findViewById(R.id.alert_button_positive))
}

class DashboardTest : AppTest() {
    @Test
    fun cardsShowTheHeadsetAndOpenTheirScreens() {
        val main = connectedMain()
        val nav = main.findNavController(R.id.nav_host_fragment)
        val battery = main.findViewById<View>(R.id.battery_card)
        // The simulated headset first reports 80%. setBattery(55, true) changes the level, and the
        // icon check below shows that it also marks the headset as charging.
        waitFor("the battery level") { "80%" in visibleTexts(battery) }
        headset.setBattery(55, true)
        waitFor("the new level") { "55%" in visibleTexts(battery) }
        assertEquals(R.drawable.ic_battery_charging, shadowOf(battery.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        assertTrue(main.findViewById<View>(R.id.unity_connect).visibility == View.GONE)

        val anc = main.findViewById<View>(R.id.anc_card)
        // Tapping the ANC card turns ANC on straight from the dashboard, and the card then shows
        // the on text.
        click(anc)
        waitFor("ANC on the headset") { headset.value(HEDCharacteristic.ANCState)[0] == HEDBluetoothManager.State.On.value }
        waitFor("the ANC card on") { main.getString(R.string.on) in visibleTexts(anc) }

        HEDBluetoothManager.shared.joinWiFi(HEDBluetoothManager.Network("Cafe", ByteArray(2), BitMask(0)))
        waitFor("the network on the Wi-Fi card") { "Cafe" in visibleTexts(main.findViewById(R.id.wifi_card)) }
        click(main.findViewById(R.id.wifi_card))
        // The Wi-Fi card starts a separate activity, read from the application's started
        // activities, while the equalizer and battery cards navigate inside the nav host.
        assertEquals(SettingsWiFiActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        for ((card, screen) in listOf(R.id.equalizer_card to R.id.EqualizerFragment, R.id.battery_card to R.id.BatteryFragment)) {
            click(main.findViewById(card))
            assertEquals(screen, nav.currentDestination!!.id)
            // Popping back after each card returns to the dashboard, so the next card can be
            // found.
            nav.popBackStack()
            idle()
        }
    }

    @Test
    fun connectButtonOpensSetup() {
        // An account without a headset shows the connect button, which starts setup with
        // FROM_SETTINGS set to true.
        val main = signedIn(newAccount(withHeadset = false))
        click(main.findViewById(R.id.button_connect))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("FROM_SETTINGS", false))
    }

    @Test
    fun toolbarMenuOpensEachScreen() {
        // This test waits for no headset connection before using the toolbar items.
        val main = signedIn() as MainActivity
        val nav = main.findNavController(R.id.nav_host_fragment)
        for ((item, screen) in listOf(R.id.dashboard_anc to R.id.AncFragment, R.id.dashboard_aware to R.id.awareFragment,
                R.id.dashboard_shh to R.id.SHHFragment, R.id.dashboard_mesh to R.id.meshSearchFragment,
                R.id.dashboard_voice_assistant to R.id.VoiceAssistantFragment, R.id.dashboard_music_sources to R.id.sourcesFragment)) {
            menu(main, item)
            // The item's resource name is the assertion message, so a failure names the item that
            // went wrong.
            assertEquals(main.resources.getResourceEntryName(item), screen, nav.currentDestination!!.id)
            nav.popBackStack()
            idle()
        }
    }
}
