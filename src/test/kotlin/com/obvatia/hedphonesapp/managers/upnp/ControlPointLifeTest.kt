package com.obvatia.hedphonesapp.managers.upnp

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.player.PlayerActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.WLanCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import upnp.RendererStandIn

class ControlPointLifeTest : AppTest() {
    @Test
    fun theRendererAtTheHeadsetsIpIsConnectedResubscribedAfterSilenceAndLost() {
        // The headset's IP is a loopback address of its own, which a URL without a host (localhost) does not reach.
        System.setProperty("hed.headset.ip", "127.0.0.2")
        val renderer = RendererStandIn().start()
        // The app's control point searches this machine's network, where the renderer answers.
        val ssdp = System.getProperty("upnp.ssdp.address")
        System.setProperty("upnp.ssdp.address", renderer.ssdpAddress)
        try {
            val notices = mutableListOf<HEDPlayerNotifications>()
            val filter = IntentFilter().apply { listOf(HEDPlayerNotifications.DidConnectUPnP, HEDPlayerNotifications.DidLoseUPnPConnection).forEach { addAction(it.toString()) } }
            LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { notices.add(HEDPlayerNotifications.valueOf(intent.action!!)) }
            }, filter)
            val main = signedIn() as MainActivity
            val bluetooth = HEDBluetoothManager.shared
            app.sendBroadcast(Intent(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_CONNECTED))
            waitFor("the headset") { bluetooth.isDeviceConnected() }
            val points = HEDControlPointManager.shared
            waitFor("the renderer's answer to the search") { points.discoveredDevices.any { it.udn == renderer.udn } }
            assertFalse(points.isRendererConnected)
            // The headset joins the home network and reports its IP: the renderer at that IP is the one.
            bluetooth.configureWiFi("Home", WLanCommand.Password, "secret123")
            bluetooth.joinWiFi(HEDBluetoothManager.Network("Home", ByteArray(2), BitMask(0)))
            waitFor("the renderer") { points.isRendererConnected }
            assertTrue(notices.contains(HEDPlayerNotifications.DidConnectUPnP))
            waitFor("the subscription") { renderer.subscriptions.contains("new") }

            // A command that the renderer answers without an event: 4 s of silence renew the subscription.
            points.stopPlayback()
            idle(3000)
            assertFalse(renderer.subscriptions.contains("renewal"))
            idle(1100)
            waitFor("the renewal") { renderer.subscriptions.contains("renewal") }

            // The renderer leaves the network while the player is shown: 5 s after it is lost and not found again, the
            // connection is reported lost, and the player says so.
            click(main.binding.playerView.playerWrapperView)
            val player = next<PlayerActivity>()
            renderer.stop()
            waitFor("the renderer's loss") { !points.isRendererConnected }
            idle(5100)
            waitFor("the lost notice") { notices.last() == HEDPlayerNotifications.DidLoseUPnPConnection }
            waitFor("the player's message") { player.getString(R.string.upnp_connection_lost_error) in visibleTexts(player.window.decorView) }
            assertEquals(false, points.isRendererConnected)
        } finally {
            renderer.stop()
            System.clearProperty("hed.headset.ip")
            if (ssdp == null) System.clearProperty("upnp.ssdp.address") else System.setProperty("upnp.ssdp.address", ssdp)
        }
    }
}
