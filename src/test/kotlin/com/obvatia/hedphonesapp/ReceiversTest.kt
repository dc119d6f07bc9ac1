/*
 * Sends the system broadcasts that Android would send (headset audio state, phone state and
 * Bluetooth adapter state) to a running, signed-in app, and checks the BLE link to the headset and
 * the call notices the headset gets. Most tests start from mainWithoutHeadset, which drops the
 * headset with auto-connect off. Any reconnection seen after that therefore comes from the
 * broadcast under test. connectHeadset sends the audio-connected broadcast and waits for the link.
 */
package com.obvatia.hedphonesapp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReceiversTest : AppTest() {
    /**
     * A getter, so each use reads the shared manager at the moment of the call.
     */
    private val bluetooth get() = HEDBluetoothManager.shared

    /** The main screen of a signed-in user whose headset has connected and then gone, with auto-connect off. */
    private fun mainWithoutHeadset(): MainActivity {
        val main = signedIn() as MainActivity
        waitFor("the headset") { bluetooth.isDeviceConnected() }
        // Turned off before the disconnect, so that the drop is not followed by a reconnect that
        // the test did not start.
        main.enableAutoConnect = false
        headset.disconnect()
        idle(100)
        assertFalse(bluetooth.isDeviceConnected())
        return main
    }

    /** The headset's audio connects: the app connects to it over BLE too. */
    private fun connectHeadset() {
        app.sendBroadcast(Intent(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_CONNECTED))
        waitFor("the headset") { bluetooth.isDeviceConnected() }
    }

    @Test
    fun headsetAudioConnectingStartsTheAutoConnect() {
        mainWithoutHeadset()
        // The audio-disconnected state must not start a connection: 200 ms later the headset is
        // still away. Only the audio-connected broadcast in connectHeadset brings it back.
        app.sendBroadcast(Intent(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED))
        idle(200)
        assertFalse(bluetooth.isDeviceConnected())
        connectHeadset()
    }

    @Test
    fun incomingAndEndedCallsReachTheHeadset() {
        mainWithoutHeadset()
        connectHeadset()
        fun phone(state: String) = app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        waitFor("the incoming call notice") { headset.callActive }
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Answering the call keeps it active on the headset; only the IDLE state ends it.
        idle(200)
        assertTrue(headset.callActive)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        waitFor("the call-ended notice") { !headset.callActive }
        // Without a headset a call is not an error for the app.
        headset.disconnect()
        idle(100)
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        idle(100)
    }

    @Test
    fun aScanThatFindsNoHeadsetIsTriedAgainFiveSecondsLater() {
        // The headset is switched off while the app starts, and switched on after the first scan.
        headset.switchOff()
        var cycles = 0
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { cycles++ }
        }, listOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidEndScanCycle))
        signedIn()
        waitFor("the scan's end", 30_000) { cycles > 0 }
        headset.switchOn()
        // Four seconds after the headset is switched on, no new scan has found it. The wait that
        // follows catches the retry about five seconds after the first cycle ended.
        idle(4000)
        assertFalse(bluetooth.isDeviceConnected())
        waitFor("the headset") { bluetooth.isDeviceConnected() }
    }

    @Test
    fun bluetoothTurningOnStartsAScan() {
        val main = mainWithoutHeadset()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.disable()
        main.enableAutoConnect = true
        // With the adapter off, turning auto-connect back on must not connect.
        idle(100)
        assertFalse(bluetooth.isDeviceConnected())
        adapter.enable()
        // Only the adapter is enabled here. The state-changed broadcast is sent by hand, and the
        // scan comes from that broadcast.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        waitFor("the headset") { bluetooth.isDeviceConnected() }
    }
}
