/*
 * Tests FullFiAndAudioQualityActivity, opened from the Full-Fi badge on the player: its Wi-Fi
 * streaming switch moves playback between a UPnP renderer and Bluetooth, and choosing a Qobuz
 * format plays the song again. A renderer is started before each test, with the SSDP property
 * pointed at it, and stopped after. playHarbourLights plays a Qobuz song and opens the player, and
 * openFullFi then waits for the badge on it. Routes are checked both on app.user.audioRoute and on
 * the source the headset reports through unityCurrent().
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.clickInDialog
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.find
import com.obvatia.hedphonesapp.headsetOnWifi
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.row
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.unityCurrent
import com.obvatia.hedphonesapp.waitForPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import unnamed.Unity
import upnp.RendererStandIn

class FullFiAndAudioQualityActivityTest : AppTest() {
    private val manager get() = HEDPlayerManager.shared
    /**
     * Assigned in startTheRenderer before each test.
     */
    private lateinit var renderer: RendererStandIn

    @Before
    fun startTheRenderer() {
        renderer = RendererStandIn().start()
        System.setProperty("upnp.ssdp.address", renderer.ssdpAddress)
    }

    @After
    fun stopTheRenderer() = renderer.stop()

    /** The player's Full-Fi badge on the playing hi-res song opens the screen. */
    private fun openFullFi(player: PlayerActivity): FullFiAndAudioQualityActivity {
        val pager = player.findViewById<View>(R.id.songs_pager)
        // The badge is searched again on each call because the pager's pages change; only a shown
        // badge counts, so those on hidden pages are skipped.
        val badge = { find(pager) { it.contentDescription == "Full-Fi" && it.isShown } }
        waitFor("the Full-Fi badge") { badge() != null }
        // Searched again after the wait, so the click goes to the view found at this moment.
        click(badge()!!)
        // next() is typed by the return type and returns the activity the badge started.
        return next()
    }

    private fun playHarbourLights(main: MainActivity): PlayerActivity {
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        // The player screen is opened only after loading has finished and playback is running.
        waitFor("the song to play") { manager.isPlaying && !manager.isLoading }
        // Tapping the mini player opens the full player screen.
        click(main.binding.playerView.playerWrapperView)
        return next()
    }

    @Test
    fun theWifiStreamingSwitchMovesPlaybackBetweenTheRendererAndBluetooth() {
        val main = signedIn() as MainActivity
        headsetOnWifi()
        // The renderer is found only after the headset is on Wi-Fi.
        waitFor("the renderer") { HEDControlPointManager.shared.isRendererConnected }
        val player = playHarbourLights(main)
        // PLAYING on the renderer shows the song went out over Wi-Fi.
        assertEquals("PLAYING", renderer.transportState)
        assertEquals(AudioRoute.WIFI, app.user.audioRoute)

        var fullFi = openFullFi(player)
        var switch = fullFi.findViewById<SwitchCompat>(R.id.full_fi_switch)
        assertTrue(switch.isChecked)
        // Leaving Full-Fi with a hi-res format asks first whether Bluetooth will do.
        click(row(fullFi, R.id.recycler_view_audio_quality_settings, "Hi-Res (96 kHz / 24 bit)"))
        click(switch)
        // The change takes effect when the screen is left.
        fullFi.onBackPressed()
        clickInDialog("Use Bluetooth")
        waitFor("the Bluetooth route") {
            app.user.audioRoute == AudioRoute.BLUETOOTH && unityCurrent()["source"].asInt == Unity.SourceMessage.Source.BLUETOOTH_VALUE
        }
        // Moving to Bluetooth also stops the renderer.
        waitFor("the renderer to stop") { renderer.transportState == "STOPPED" }
        assertTrue(fullFi.isFinishing)

        fullFi = openFullFi(player)
        switch = fullFi.findViewById(R.id.full_fi_switch)
        // Reopened, the screen shows the Bluetooth route; turning Wi-Fi back on needs no
        // confirmation.
        assertFalse(switch.isChecked)
        click(switch)
        fullFi.onBackPressed()
        waitFor("the Wi-Fi route") {
            app.user.audioRoute == AudioRoute.WIFI && unityCurrent()["source"].asInt == Unity.SourceMessage.Source.WIFI_VALUE
        }
        assertTrue(fullFi.isFinishing)
    }

    @Test
    fun theSwitchNeedsTheHeadsetOnWifiAndAQobuzFormatReplaysTheSong() {
        // This account has no headset yet, so the switch cannot take effect.
        val email = newAccount(withHeadset = false)
        val player = playHarbourLights(signedIn(email) as MainActivity)
        val fullFi = openFullFi(player)
        val switch = fullFi.findViewById<SwitchCompat>(R.id.full_fi_switch)
        // Without the headset the setting can't change.
        click(switch)
        clickInDialog("Dismiss")
        assertFalse(switch.isChecked)
        // With the headset off Wi-Fi, Wi-Fi streaming asks for a network first.
        backend.addDevice(email, headset.deviceId, "HED Unity")
        HEDAPIManager.shared.getDevices()
        waitFor("the user's headset") { app.user.devices.isNotEmpty() }
        // The headset is registered on the backend, fetched into app.user.devices and connected,
        // in that order, because autoConnect takes the user's device list.
        HEDBluetoothManager.shared.autoConnect(app.user.devices)
        waitFor("the headset") { HEDBluetoothManager.shared.isDeviceConnected() }
        // The main screen offers the headset's software update; the user declines it.
        waitFor("the update alert") { ShadowDialog.getLatestDialog()?.let { "Software update" in visibleTexts(it.window!!.decorView) } == true }
        clickInDialog("No")
        // The headset is connected but not on Wi-Fi, so the switch asks for a network, and Cancel
        // leaves it off.
        click(switch)
        clickInDialog("Cancel")
        assertFalse(switch.isChecked)

        // Counts DidStartLoading broadcasts, to show that the song really loads again.
        var loads = 0
        HEDPlayerManagerObserver.addObserverForPlayerManager(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { loads++ }
        }, listOf(HEDPlayerNotifications.DidStartLoading))
        click(row(fullFi, R.id.recycler_view_audio_quality_settings, "MP3 (320 kbps)"))
        fullFi.onBackPressed()
        // The format is saved on the provider once the screen is left.
        assertEquals(QobuzProvider.TrackFormat.MP3_320, HEDLibraryManager.shared.qobuzProvider.playbackFormat)
        // The message includes the load count so a failure shows whether loading ever started.
        waitForPlayer("the song to play again, loads $loads") { loads > 0 && manager.isPlaying && !manager.isLoading }
        // A format change alone leaves the route on Bluetooth.
        assertEquals(AudioRoute.BLUETOOTH, app.user.audioRoute)
        assertTrue(fullFi.isFinishing)
    }
}
