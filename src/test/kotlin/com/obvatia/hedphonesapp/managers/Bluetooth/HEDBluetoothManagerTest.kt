/*
 * Drives HEDBluetoothManager against a HeadsetStandIn installed on the test context, through
 * scanning and connecting, characteristic reads, writes and notifications, link loss, blacklisted
 * auto-connect, Wi-Fi, update image transfer, mesh and voice-pack download. setUp builds a fresh
 * manager, makes it the shared instance and records every HEDBluetoothNotifications broadcast into
 * received. Replies arrive through the main looper, so each call is followed by idle before the
 * assertions read the recorded intents or the headset's own state.
 */
package com.obvatia.hedphonesapp.managers.Bluetooth

import android.app.Application
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.custom.extensions.getHedDeviceId
import com.obvatia.hedphonesapp.custom.extensions.isHEDFromNotify
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothError
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.WLanCommand
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.WLanStatus
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications
import com.obvatia.hedphonesapp.model.common.Device
import com.obvatia.hedphonesapp.enums.DownloadStatus
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.enums.VoiceType
import headset.HeadsetStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HEDBluetoothManagerTest {
    private lateinit var context: Context
    private lateinit var headset: HeadsetStandIn
    private lateinit var manager: HEDBluetoothManager
    /**
     * Every intent the receiver gets, in arrival order; JUnit builds a new test instance for each
     * test, so each test starts with an empty list.
     */
    private val received = mutableListOf<Intent>()

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        headset = HeadsetStandIn.install(context)
        manager = HEDBluetoothManager(context)
        HEDBluetoothManager.shared = manager
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }, HEDBluetoothNotifications.values().toList())
    }

    /**
     * Moves the main looper's clock forward by seconds, running tasks as they fall due, then runs
     * what is still queued; with 0 it only drains what is ready. Tests pass 1 for delayed replies
     * and 11 for a whole auto-connect scan cycle.
     */
    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notifications(notification: HEDBluetoothNotifications) =
        received.filter { it.getHEDBluetoothNotificationAction() == notification }

    /**
     * Values of DidUpdateBLEValue intents for one characteristic, oldest first; by default only
     * values flagged as coming from a notification are kept, so tests take last() for the newest
     * pushed value.
     */
    private fun updates(characteristic: HEDCharacteristic, fromNotify: Boolean = true) =
        notifications(HEDBluetoothNotifications.DidUpdateBLEValue)
            .filter { it.getHEDCharacteristicExtra() == characteristic && it.isHEDFromNotify() == fromNotify }
            .map { it.getHEDValueExtra() }

    /**
     * Scans, takes the first DidFindDevice result, checks that its scan record carries the
     * headset's id and connects to its device, draining the looper after each call; first() and !!
     * fail the test if nothing was found.
     */
    private fun connect() {
        manager.scanBle()
        idle()
        val found = notifications(HEDBluetoothNotifications.DidFindDevice).first()
            .getParcelableExtra<ScanResult>(HEDBluetoothManagerObserver.HED_FOUND_DEVICE)!!
        assertEquals(headset.deviceId, found.scanRecord!!.getHedDeviceId())
        manager.connectTo(found.device)
        idle()
    }

    @Test
    fun scansConnectsReadsBatteryAndWritesAnc() {
        connect()
        assertTrue(manager.isDeviceConnected())
        assertEquals(1, notifications(HEDBluetoothNotifications.DidConnectToDevice).size)
        assertEquals(headset.deviceId, manager.connectedDeviceId)
        // No read call comes between connect() and this getValue, so the manager must already know
        // the battery level by the time connecting is done.
        assertEquals(80, (manager.getValue(HEDCharacteristic.BatteryStatus) as BatteryStatus).level.toInt())

        headset.setBattery(55, true)
        idle()
        assertArrayEquals(byteArrayOf(55, 3), updates(HEDCharacteristic.BatteryStatus).last())

        // The write reaches the headset, which then holds the byte, and is reported back as a
        // notified update; getValue returns the byte itself.
        manager.setValue(HEDCharacteristic.ANCState, State.On.value)
        idle()
        assertArrayEquals(byteArrayOf(State.On.value), updates(HEDCharacteristic.ANCState).last())
        assertArrayEquals(byteArrayOf(State.On.value), headset.value(HEDCharacteristic.ANCState))
        assertEquals(State.On.value, manager.getValue(HEDCharacteristic.ANCState))
        // The headset turns aware off with noise cancelling on.
        assertArrayEquals(byteArrayOf(State.Off.value), updates(HEDCharacteristic.AwareStatus).last())
    }

    @Test
    fun operationAfterTheLinkDropsFailsAsNotConnected() {
        connect()
        headset.disconnect()
        idle()
        assertEquals(1, notifications(HEDBluetoothNotifications.DidDisconnectBLE).size)
        assertFalse(manager.isDeviceConnected())

        // setValue throws at once with NotConnected instead of failing later through a
        // notification, so no idle is needed before the check.
        val error = assertThrows(HEDBluetoothException::class.java) {
            manager.setValue(HEDCharacteristic.ANCState, State.On.value)
        }
        assertEquals(HEDBluetoothError.NotConnected, error.error)
        assertThrows(HEDBluetoothException::class.java) { manager.getValue(HEDCharacteristic.BatteryStatus) }
    }

    @Test
    fun autoConnectSkipsBlacklistedDevices() {
        val device = Device(headset.deviceId, "Headset")
        manager.deviceBlacklist.add(device.deviceId)
        manager.autoConnect(listOf(device))
        // With the only candidate blacklisted, running the clock 11 seconds ends the scan cycle
        // once, with DidEndScanCycle, no connection and isConnecting back to false.
        idle(11)
        assertFalse(manager.isDeviceConnected())
        assertEquals(1, notifications(HEDBluetoothNotifications.DidEndScanCycle).size)
        assertFalse(manager.isConnecting)

        manager.deviceBlacklist.remove(device.deviceId)
        manager.autoConnect(listOf(device))
        idle()
        assertTrue(manager.isDeviceConnected())
    }

    @Test
    fun joiningWiFiNeedsTheRightPassword() {
        connect()
        manager.scanWiFi()
        idle(1)
        // Each notified WLanScan value is decoded into a Network; values decodeScan can't read
        // give null and are dropped.
        val networks = updates(HEDCharacteristic.WLanScan).mapNotNull { manager.decodeScan(it) }
        val home = networks.first { it.ssid == "Home" }
        assertEquals(-45, home.strength)
        assertTrue(networks.last().flags.value == HEDBluetoothManager.ScanFlags.Completed.bit)

        // configureWiFi stores a password for the SSID that joinWiFi then uses; calling it again
        // for the same SSID replaces it.
        manager.configureWiFi("Home", WLanCommand.Password, "wrong")
        manager.joinWiFi(home)
        idle(1)
        assertEquals(WLanStatus.WrongPassword, manager.wLanStatus.value)
        assertFalse(manager.isWiFiConnectedToNetwork())

        manager.configureWiFi("Home", WLanCommand.Password, "secret123")
        manager.joinWiFi(home)
        idle(1)
        assertTrue(manager.isWiFiConnectedToInternet())
        assertEquals("Home", manager.getValue(HEDCharacteristic.WLanSSID))
        assertEquals("127.0.0.1", manager.getValue(HEDCharacteristic.WLanIP))
        assertEquals(45, manager.wlanRssi.value)
    }

    @Test
    fun updateChunksResumeFromWhatTheHeadsetHolds() {
        connect()
        // 400 bytes whose values run 0 to 399 cut down to a Byte, so a chunk written in the wrong
        // place changes the image the headset ends up with.
        val image = ByteArray(400) { it.toByte() }
        manager.signalBLEUpdate()
        // The transfer order is signalBLEUpdate, the version string, then chunks, each sent with
        // the byte count reached at its end: 176, 352, 400.
        manager.sendBLE("2.0.0")
        manager.sendBLE(image.copyOfRange(0, 176), 176)
        // A chunk that skips ahead is not taken; the headset still reports 176 bytes.
        manager.sendBLE(image.copyOfRange(352, 400), 400)
        idle()
        // getValue(SendBLE) gives the number of bytes the headset holds and the version, which is
        // where a sender resumes from.
        assertEquals(listOf<Any>(176, "2.0.0"), manager.getValue(HEDCharacteristic.SendBLE))

        manager.sendBLE(image.copyOfRange(176, 352), 352)
        manager.sendBLE(image.copyOfRange(352, 400), 400)
        idle()
        assertArrayEquals(image, headset.receivedUpdateImage)
        // After applying, the headset reports the new version as its SoftwareRevisionString and a
        // DidDisconnectBLE has been broadcast.
        manager.applyBLEUpdate()
        idle(1)
        assertEquals("2.0.0", String(headset.value(HEDCharacteristic.SoftwareRevisionString)))
        assertNotNull(notifications(HEDBluetoothNotifications.DidDisconnectBLE).firstOrNull())
    }

    @Test
    fun meshSearchFindsAMeshToJoin() {
        connect()
        manager.searchMesh()
        idle(1)
        val mesh = updates(HEDCharacteristic.MeshSearch).mapNotNull { manager.decodeScan(it) }.first { it.ssid.isNotEmpty() }
        manager.joinMesh(mesh)
        idle(1)
        assertTrue((manager.getValue(HEDCharacteristic.MeshStatus) as HEDBluetoothManager.MeshState).connected)
        assertEquals(mesh.ssid, manager.getValue(HEDCharacteristic.MeshId))

        manager.leaveMesh()
        idle(1)
        assertFalse((manager.getValue(HEDCharacteristic.MeshStatus) as HEDBluetoothManager.MeshState).connected)
    }

    @Test
    fun voicePackDownloadNeedsInternetThenAddsTheLanguage() {
        connect()
        manager.download(Language.Frf)
        idle(1)
        // Without Wi-Fi the download ends in Error; getDownloadStatus returns a pair whose second
        // item is the status.
        assertEquals(DownloadStatus.Error, manager.getDownloadStatus()?.second)

        manager.configureWiFi("Cafe", WLanCommand.Password, null)
        // An open network: a null password and a Network built directly, flagged WLan only, in
        // place of one taken from a scan.
        manager.joinWiFi(HEDBluetoothManager.Network("Cafe", ByteArray(2), HEDBluetoothManager.ScanFlags.WLan.toBitMask()))
        idle(1)
        manager.download(Language.Frf)
        idle(1)
        assertEquals(DownloadStatus.Completed, manager.getDownloadStatus()?.second)
        assertEquals(listOf(Language.Enu, Language.Frf), manager.getLanguages())
        manager.setVoice(Language.Frf, VoiceType.Male)
        idle()
        assertEquals(Pair(Language.Frf, VoiceType.Male), manager.getVoice())
    }
}
