/*
 * Stand-in for the headset, a Bluetooth Low Energy device that can't be had here. Not rebuilt
 * hardware: a simulated peripheral that acts as the headset does towards the app. It advertises
 * (a ScanResult with its device id under manufacturer id 0x4548), serves every characteristic of
 * HEDBluetoothManager.HEDCharacteristic with the byte layouts written there, changes its state on
 * writes and notifies the changes (battery, ANC, aware, equalizers, SHH, voice, auto power off,
 * function, lever, name, Wi-Fi scan and join with an IP, mesh, voice packs, OTA chunks, logs, clock,
 * diagnostics, monitoring, assistant). Switched off (shut down, or restarting after an update or
 * a factory restore) it neither advertises nor takes a connection.
 *
 * In a mesh it acts as a member headset: it lists the meshes of the other headsets in range,
 * creates one (hosting it) or joins one, and reports the mesh with its members after the state
 * byte of MeshStatus ({"meshId", "ssid", "myId", "hostId", "clients": [{"id", "deviceId", "name"}]}).
 * It relays what the app writes (MeshChat messages, MeshHost requests, MeshVolume) to the other
 * members (kept in [relayed]) and hands the app what the other members send ([fromMember]).
 *
 * It is joined to the app under Robolectric through Android's Bluetooth shadows: the adapter is
 * switched on, the advertisement is handed to ShadowBluetoothLeScanner, and connectGatt on the
 * device is intercepted (ShadowBluetoothDevice) to give ShadowBluetoothGatt its services and a
 * callback that passes through this peripheral. Install it with HeadsetStandIn.install(); the IP it reports after a
 * Wi-Fi join is the system property hed.headset.ip (default 127.0.0.1). A Wi-Fi update fetches the release
 * with the id that the app sends from [releases] (the REST backend's) and runs its version after the restart.
 */
package headset

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import backend.RestBackend
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.DownloadCommand
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.LogCommand
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.MeshCommand
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.MeshState
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.ScanFlags
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.UpdateCommand
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.WLanCommand
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.WLanStatus
import com.obvatia.hedphonesapp.enums.DownloadError
import com.obvatia.hedphonesapp.enums.DownloadReporter
import com.obvatia.hedphonesapp.enums.DownloadStatus
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

class HeadsetStandIn(
    val address: String = "48:45:44:00:00:01",
    val deviceId: String = "A1B2C3D4E5F6",
    /** Wi-Fi networks in range: ssid to password (null for an open network) and signal in dBm. */
    val networks: Map<String, Pair<String?, Int>> = mapOf("Home" to Pair("secret123", -45), "Cafe" to Pair(null, -70)),
    /** Meshes of other headsets in range, with their members (the first one hosts). */
    val meshes: Map<String, List<Member>> = mapOf("Mesh-Kitchen" to listOf(Member(1, "B1B2C3D4E5F6", "Kim"))),
    /** The REST backend's releases, which a Wi-Fi update fetches by id. */
    val releases: List<RestBackend.Release> = emptyList()
) {
    /** A headset in a mesh: its id there, its device id and its wearer's name. */
    class Member(val id: Int, val deviceId: String, val name: String)

    companion object {
        /** How long a restart keeps the headset off. */
        const val RESTART_MS = 10_000L

        /** Installs a headset into the running Robolectric environment and returns it. */
        fun install(context: Context = RuntimeEnvironment.getApplication(), releases: List<RestBackend.Release> = emptyList()): HeadsetStandIn =
            HeadsetStandIn(releases = releases).also { it.install(context) }
    }

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var adapter: BluetoothAdapter
    private var advertisement: ScanResult? = null
    private var on = true
    private val state = HashMap<HEDCharacteristic, ByteArray>()
    private val subscribed = HashSet<HEDCharacteristic>()
    private val passwords = HashMap<String, String?>()
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private var characteristics = HashMap<HEDCharacteristic, BluetoothGattCharacteristic>()
    private var updateImage = ByteArray(0)
    private var updateVersion = ""
    val logs = mutableListOf<String>()
    var uploadedLogs = 0
        private set
    /** The time (seconds since 1970) that the app last synced to the headset's clock. */
    var clock = 0
        private set
    var callActive = false
        private set
    var lastRecognitionAnswer: ByteArray? = null
        private set
    /** The country whose Wi-Fi rules the headset follows, as the app last sent it. */
    var wifiCountryCode: String? = null
        private set
    lateinit var device: BluetoothDevice
        private set
    /** The mesh this headset is in: its name, the members and the host's id. */
    var meshId = ""
        private set
    val members = mutableListOf<Member>()
    var hostId = 0
        private set
    /** What the headset passed on to the other members: the characteristic and the value written. */
    val relayed = mutableListOf<Pair<HEDCharacteristic, String>>()

    init {
        reset()
    }

    /** The headset as it leaves the factory. */
    private fun reset() {
        state.clear()
        fun put(c: HEDCharacteristic, v: ByteArray) { state[c] = v }
        fun put(c: HEDCharacteristic, v: String) { state[c] = v.toByteArray() }
        put(HEDCharacteristic.ManufacturerNameString, "Headset maker")
        put(HEDCharacteristic.ModelNumberString, "HED-1")
        put(HEDCharacteristic.SerialNumberString, "SN0001")
        put(HEDCharacteristic.HardwareRevisionString, "1.0")
        put(HEDCharacteristic.FirmwareRevisionString, "1.0.0")
        put(HEDCharacteristic.SoftwareRevisionString, "1.0.0")
        put(HEDCharacteristic.DeviceName, "Headset")
        put(HEDCharacteristic.DeviceId, deviceId)
        put(HEDCharacteristic.BatteryStatus, byteArrayOf(80, 0))
        put(HEDCharacteristic.Voice, "enu|Female")
        put(HEDCharacteristic.LanguageRead, "enu")
        put(HEDCharacteristic.DownloadStatus, byteArrayOf(DownloadReporter.ResourcesManager.value.toByte(), DownloadStatus.None.value.toByte()))
        put(HEDCharacteristic.WLanStatus, byteArrayOf(WLanStatus.Disconnected.value, 0))
        put(HEDCharacteristic.SHHEqualizerStatus, ByteArray(5))
        put(HEDCharacteristic.AutoPowerOff, byteArrayOf(30))
        put(HEDCharacteristic.Function, byteArrayOf(0))
        put(HEDCharacteristic.LeverControl, byteArrayOf(2))
        put(HEDCharacteristic.SHHVolume, byteArrayOf(50))
        put(HEDCharacteristic.MeshVolume, byteArrayOf(100))
        put(HEDCharacteristic.WiFi, byteArrayOf(0, 0))
        put(HEDCharacteristic.SendBLE, ByteArray(4))
        put(HEDCharacteristic.UnityAssistantStatus, byteArrayOf(State.Off.value, 0))
        HEDCharacteristic.values().filter { it !in state }.forEach { state[it] = byteArrayOf(0) }
        listOf(HEDCharacteristic.WLanSSID, HEDCharacteristic.WLanIP, HEDCharacteristic.MeshId, HEDCharacteristic.Me,
            HEDCharacteristic.MeshChat, HEDCharacteristic.WLanScan, HEDCharacteristic.MeshSearch).forEach { state[it] = ByteArray(0) }
        passwords.clear()
    }

    fun value(characteristic: HEDCharacteristic): ByteArray = state.getValue(characteristic)

    // region Joining Robolectric

    fun install(context: Context) {
        adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.enable()
        device = adapter.getRemoteDevice(address)
        val shadowDevice = Shadow.extract<ShadowBluetoothDevice>(device)
        shadowDevice.setName(String(value(HEDCharacteristic.DeviceName)))
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_DUAL)
        shadowDevice.setGattConnectionInterceptor { onConnectGatt(it) }
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED)
        advertise(adapter)
    }

    /** The headset switches off (or leaves the range): it no longer advertises nor takes a connection, and the link drops. */
    fun switchOff() {
        on = false
        val scanner = adapter.bluetoothLeScanner
        // The shadow scanner offers no way to withdraw a result.
        @Suppress("UNCHECKED_CAST")
        (ShadowBluetoothLeScanner::class.java.getDeclaredField("scanResults").apply { isAccessible = true }
            .get(Shadow.extract(scanner)) as MutableSet<ScanResult>).remove(advertisement)
        disconnect()
    }

    /** The headset switches on: it advertises again. */
    fun switchOn() {
        on = true
        advertise(adapter)
    }

    /** An update or a factory restore restarts the headset: it is off for [RESTART_MS]. */
    private fun restart() {
        switchOff()
        handler.postDelayed({ switchOn() }, RESTART_MS)
    }

    /** Hands the advertisement to the LE scanner: every scan whose filters match finds it. */
    private fun advertise(adapter: BluetoothAdapter) {
        val scanner = adapter.bluetoothLeScanner ?: return
        val name = String(value(HEDCharacteristic.DeviceName)).toByteArray()
        val id = deviceId.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val manufacturer = byteArrayOf(
            (HEDBluetoothManager.MANUFACTURER_ID and 0xFF).toByte(), (HEDBluetoothManager.MANUFACTURER_ID shr 8).toByte(), 0x01, 0x00) + id
        val bytes = byteArrayOf(2, 0x01, 0x06) +
                byteArrayOf((name.size + 1).toByte(), 0x09) + name +
                byteArrayOf((manufacturer.size + 1).toByte(), 0xFF.toByte()) + manufacturer
        val result = ScanResult(device, ScanRecord.parseFromBytes(bytes), -50, SystemClock.elapsedRealtimeNanos())
        advertisement = result
        val shadowScanner = Shadow.extract<ShadowBluetoothLeScanner>(scanner)
        shadowScanner.addScanResult(result)
        shadowScanner.activeScans.forEach { scan ->
            if (scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(result) }) {
                scan.scanCallback()?.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
        }
    }

    /** A new GATT client: give it the services, route its callback through here, and connect. */
    private fun onConnectGatt(gatt: BluetoothGatt) {
        if (!on) return
        val shadowGatt = Shadow.extract<ShadowBluetoothGatt>(gatt)
        this.gatt = gatt
        subscribed.clear()
        characteristics = HashMap()
        val services = HashMap<UUID, BluetoothGattService>()
        HEDCharacteristic.values().forEachIndexed { index, c ->
            val service = services.getOrPut(c.serviceUuid) {
                BluetoothGattService(c.serviceUuid, services.size + 1, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            }
            val characteristic = BluetoothGattCharacteristic(c.uuid, 100 + index, c.properties,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
            if (c.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                characteristic.addDescriptor(BluetoothGattDescriptor(HEDBluetoothManager.CLIENT_CONFIG_DESCRIPTOR,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
                shadowGatt.allowCharacteristicNotification(characteristic)
            }
            // ShadowBluetoothGatt answers a read only for a characteristic that holds a value.
            @Suppress("DEPRECATION")
            characteristic.value = value(c)
            service.addCharacteristic(characteristic)
            characteristics[c] = characteristic
        }
        services.values.forEach { shadowGatt.addDiscoverableService(it) }
        val callback = shadowGatt.gattCallback
        appCallback = callback
        shadowGatt.setGattCallback(PeripheralCallback(callback))
        handler.post { shadowGatt.notifyConnection(address) }
    }

    private inner class PeripheralCallback(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && this@HeadsetStandIn.gatt == gatt) this@HeadsetStandIn.gatt = null
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        /** A read is answered with the headset's current value. */
        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            answerRead(gatt, characteristic, status)

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            answerRead(gatt, characteristic, status)

        @Suppress("DEPRECATION")
        private fun answerRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val c = HEDCharacteristic.fromUuid(characteristic.uuid) ?: return
            val value = value(c)
            characteristic.value = value
            app.onCharacteristicRead(gatt, characteristic, value, status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val c = HEDCharacteristic.fromUuid(descriptor.characteristic.uuid)
            @Suppress("DEPRECATION")
            if (c != null) {
                if (descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) subscribed.add(c) else subscribed.remove(c)
            }
            app.onDescriptorWrite(gatt, descriptor, status)
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val c = HEDCharacteristic.fromUuid(characteristic.uuid)
            val data = characteristic.value ?: ByteArray(0)
            // Queued before the app's next write, which the callback starts, so writes apply in order.
            if (c != null) handler.post { onWrite(c, data) }
            app.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    // endregion

    // region Behaviour

    /** Sets a value and notifies a subscribed client after [delayMs]. */
    private fun notify(c: HEDCharacteristic, value: ByteArray, delayMs: Long = 0) {
        handler.postDelayed({
            state[c] = value
            val gatt = gatt ?: return@postDelayed
            val characteristic = characteristics[c] ?: return@postDelayed
            if (c !in subscribed) return@postDelayed
            @Suppress("DEPRECATION")
            characteristic.value = value
            appCallback?.onCharacteristicChanged(gatt, characteristic, value)
        }, delayMs)
    }

    private fun notify(c: HEDCharacteristic, value: String, delayMs: Long = 0) = notify(c, value.toByteArray(), delayMs)

    fun setBattery(level: Int, charging: Boolean) =
        notify(HEDCharacteristic.BatteryStatus, byteArrayOf(level.toByte(), if (charging) 3 else 0))

    /** The wearer asks which song is playing, and to [play] it: recognition request [index] with the song's fingerprint. */
    fun recognize(index: Int, fingerprint: ByteArray, play: Boolean = false) =
        notify(HEDCharacteristic.RecognizerRead, byteArrayOf(index.toByte(), if (play) 1 else 0) + fingerprint)

    /** The link drops, as when the headset goes out of range or switches off. */
    fun disconnect() {
        val gatt = gatt ?: return
        this.gatt = null
        Shadow.extract<ShadowBluetoothGatt>(gatt).notifyDisconnection(address)
    }

    private fun onWrite(c: HEDCharacteristic, data: ByteArray) {
        val arg = if (data.size > 1) data.copyOfRange(1, data.size) else ByteArray(0)
        when (c) {
            HEDCharacteristic.ANCState -> {
                notify(c, data)
                // Noise cancelling and aware exclude each other.
                if (data.firstOrNull() == State.On.value) notify(HEDCharacteristic.AwareStatus, byteArrayOf(State.Off.value))
            }
            HEDCharacteristic.AwareStatus -> {
                notify(c, data)
                if (data.firstOrNull() == State.On.value) notify(HEDCharacteristic.ANCState, byteArrayOf(State.Off.value))
            }
            HEDCharacteristic.SHHEqualizerStatus -> {
                val status = value(c).copyOf(5)
                // One byte a tab, in the app's tab order: master, front, right, rear, left.
                val tab = listOf(SHH.Master, SHH.Front, SHH.Right, SHH.Rear, SHH.Left).indexOfFirst { it.bit == data.getOrElse(0) { 0 }.toLong() }
                if (tab >= 0) status[tab] = data.getOrElse(1) { 0 }
                // Held at once, so that the next direction's write builds on it.
                state[c] = status
                notify(c, status)
            }
            HEDCharacteristic.ShutdownNow -> handler.postDelayed({ switchOff() }, 100)
            HEDCharacteristic.FactoryRestore -> {
                reset()
                handler.postDelayed({ restart() }, 100)
            }
            HEDCharacteristic.WLanStatus -> onWLanCommand(data.firstOrNull(), String(arg))
            HEDCharacteristic.MeshStatus -> onMeshCommand(data.firstOrNull(), String(arg))
            HEDCharacteristic.DownloadStatus -> onDownloadCommand(data.firstOrNull(), arg)
            HEDCharacteristic.SendBLE -> onUpdateCommand(data.firstOrNull(), arg)
            HEDCharacteristic.Diagnostics -> onLogCommand(data.firstOrNull(), arg)
            HEDCharacteristic.MonitoringState -> {
                notify(c, data)
                if (data.firstOrNull() == State.On.value) {
                    val buffer = ByteBuffer.allocate(18 * 4).order(ByteOrder.LITTLE_ENDIAN)
                    (0 until 18).forEach { buffer.putInt(10 + it) }
                    notify(HEDCharacteristic.MonitoringValues, buffer.array(), 200)
                }
            }
            HEDCharacteristic.UnityAssistantConfigure -> {
                state[c] = data
                // [mode, state]; a mode turned off leaves the assistant off with neither mode.
                val on = data.getOrElse(1) { 0 } == State.On.value
                notify(HEDCharacteristic.UnityAssistantStatus, if (on) byteArrayOf(State.On.value, data[0]) else byteArrayOf(State.Off.value, 0))
            }
            HEDCharacteristic.RecognizerRead -> lastRecognitionAnswer = data
            HEDCharacteristic.CallState -> callActive = data.firstOrNull() == State.On.value
            HEDCharacteristic.Me -> state[c] = data
            HEDCharacteristic.MeshChat, HEDCharacteristic.MeshHost, HEDCharacteristic.MeshVolume -> {
                if (c == HEDCharacteristic.MeshVolume) notify(c, data) else state[c] = data
                if (members.isNotEmpty()) relayed.add(c to if (c == HEDCharacteristic.MeshChat) String(data) else data.first().toString())
                // The other members hand the host role to a member that asks for it.
                if (c == HEDCharacteristic.MeshHost && data.firstOrNull() == State.On.value && members.isNotEmpty()) {
                    hostId = members.last().id
                    meshStatus()
                }
            }
            else -> notify(c, data)
        }
    }

    private fun wlanStatus(status: WLanStatus, rssi: Int = 0, delayMs: Long = 0) =
        notify(HEDCharacteristic.WLanStatus, byteArrayOf(status.value, (-rssi).toByte()), delayMs)

    private fun onWLanCommand(command: Byte?, arg: String) {
        when (command) {
            WLanCommand.Scan.value -> {
                var delay = 100L
                networks.forEach { (ssid, network) ->
                    val flags = if (passwords.containsKey(ssid)) ScanFlags.Home.bit or ScanFlags.WLan.bit else ScanFlags.WLan.bit
                    notify(HEDCharacteristic.WLanScan, scanEntry(flags, network.second, ssid), delay)
                    delay += 100
                }
                notify(HEDCharacteristic.WLanScan, scanEntry(ScanFlags.Completed.bit, 0, ""), delay)
            }
            WLanCommand.Password.value -> {
                val parts = arg.split("\u0000")
                passwords[parts[0]] = parts.getOrNull(1)
            }
            WLanCommand.Join.value -> {
                val network = networks[arg]
                when {
                    network == null -> wlanStatus(WLanStatus.NetworkNotFound, delayMs = 200)
                    network.first != null && passwords[arg] != network.first -> {
                        passwords.remove(arg)
                        wlanStatus(WLanStatus.WrongPassword, delayMs = 200)
                    }
                    else -> {
                        notify(HEDCharacteristic.WLanSSID, arg, 100)
                        wlanStatus(WLanStatus.ConnectedWithoutIp, network.second, 200)
                        notify(HEDCharacteristic.WLanIP, System.getProperty("hed.headset.ip", "127.0.0.1")!!, 300)
                        wlanStatus(WLanStatus.ConnectedWithIp, network.second, 300)
                        wlanStatus(WLanStatus.ConnectedToInternet, network.second, 400)
                    }
                }
            }
            WLanCommand.Leave.value -> {
                notify(HEDCharacteristic.WLanIP, "")
                notify(HEDCharacteristic.WLanSSID, "")
                wlanStatus(WLanStatus.Disconnected, delayMs = 100)
            }
            WLanCommand.CountryCode.value -> wifiCountryCode = arg
            else -> {}
        }
    }

    private fun scanEntry(flags: Long, rssi: Int, ssid: String): ByteArray =
        byteArrayOf(flags.toByte(), (rssi shr 8).toByte(), rssi.toByte()) + ssid.toByteArray()

    private fun onMeshCommand(command: Byte?, arg: String) {
        when (command) {
            MeshCommand.Search.value -> {
                notify(HEDCharacteristic.MeshStatus, byteArrayOf(MeshState.SEARCHING))
                var delay = 100L
                meshes.keys.forEach {
                    notify(HEDCharacteristic.MeshSearch, scanEntry(ScanFlags.WLan.bit, -60, it), delay)
                    delay += 100
                }
                notify(HEDCharacteristic.MeshSearch, scanEntry(ScanFlags.Completed.bit, 0, ""), delay)
            }
            // A search stopped while in a mesh leaves the mesh as it is.
            MeshCommand.StopSearch.value -> if (meshId.isEmpty()) notify(HEDCharacteristic.MeshStatus, byteArrayOf(MeshState.IDLE))
            MeshCommand.StopCreate.value, MeshCommand.Leave.value -> {
                meshId = ""
                members.clear()
                notify(HEDCharacteristic.MeshId, "")
                notify(HEDCharacteristic.MeshStatus, byteArrayOf(MeshState.IDLE))
            }
            MeshCommand.Create.value, MeshCommand.Join.value -> {
                val creating = command == MeshCommand.Create.value
                if (!creating && arg !in meshes) return notify(HEDCharacteristic.MeshStatus, byteArrayOf(MeshState.IDLE), 200)
                meshId = if (creating) "Mesh-" + String(value(HEDCharacteristic.DeviceName)) else arg
                members.clear()
                if (!creating) members.addAll(meshes.getValue(arg))
                val name = String(value(HEDCharacteristic.Me)).ifEmpty { String(value(HEDCharacteristic.DeviceName)) }
                members.add(Member((members.maxOfOrNull { it.id } ?: 0) + 1, deviceId, name))
                hostId = members.first().id
                notify(HEDCharacteristic.MeshStatus, byteArrayOf(if (creating) MeshState.CREATING else MeshState.JOINING))
                notify(HEDCharacteristic.MeshId, meshId, 200)
                meshStatus(200)
                notify(HEDCharacteristic.WiFi, byteArrayOf(55, 6), 200)
            }
            else -> {}
        }
    }

    /** The connected mesh as the headset reports it: the state, then the mesh with its members. */
    private fun meshStatus(delayMs: Long = 0) {
        val mesh = JsonObject().apply {
            addProperty("meshId", meshId)
            addProperty("ssid", meshId)
            addProperty("myId", members.last().id)
            addProperty("hostId", hostId)
            add("clients", JsonArray().apply {
                members.forEach { add(JsonObject().apply { addProperty("id", it.id); addProperty("deviceId", it.deviceId); addProperty("name", it.name) }) }
            })
        }
        notify(HEDCharacteristic.MeshStatus, byteArrayOf(MeshState.CONNECTED) + mesh.toString().toByteArray())
    }

    /** The mesh's volume changes, as when its host turns it up or down. */
    fun meshVolume(level: Int) = notify(HEDCharacteristic.MeshVolume, byteArrayOf(level.toByte()))

    /** Another headset joins the mesh this one is in. */
    fun memberJoins(member: Member) {
        members.add(members.size - 1, member)
        meshStatus()
    }

    /**
     * Passes on a message from member [sender] to [receiver] (0 for the whole mesh) in the mesh's
     * form: uid||type||sender||receiver||payload, then the sender's account id for a text.
     */
    fun fromMember(sender: Int, receiver: Int, payload: String, type: Int = 0, accountId: String? = null) =
        notify(HEDCharacteristic.MeshChat, "${UUID.randomUUID().toString().take(6)}||$type||$sender||$receiver||$payload" +
                (accountId?.let { "||$it" } ?: ""))

    private fun downloadStatus(reporter: DownloadReporter, status: DownloadStatus, payload: Int, delayMs: Long) =
        notify(HEDCharacteristic.DownloadStatus, byteArrayOf(reporter.value.toByte(), status.value.toByte(), payload.toByte()), delayMs)

    private fun onDownloadCommand(command: Byte?, arg: ByteArray) {
        val online = value(HEDCharacteristic.WLanStatus).firstOrNull() == WLanStatus.ConnectedToInternet.value
        when (command) {
            DownloadCommand.Download.value, DownloadCommand.DownloadCommon.value -> {
                val reporter = DownloadReporter.ResourcesManager
                if (!online) return downloadStatus(reporter, DownloadStatus.Error, DownloadError.Internet.value, 100)
                listOf(0, 50, 100).forEachIndexed { i, p -> downloadStatus(reporter, DownloadStatus.Progress, p, 100L * (i + 1)) }
                downloadStatus(reporter, DownloadStatus.Completed, 100, 400)
                val language = if (command == DownloadCommand.Download.value) String(arg) else "enu"
                val languages = String(value(HEDCharacteristic.LanguageRead)).split(",").filter { it.isNotEmpty() }.toMutableSet()
                languages.add(language)
                notify(HEDCharacteristic.LanguageRead, languages.joinToString(","), 400)
            }
            DownloadCommand.Delete.value -> {
                val languages = String(value(HEDCharacteristic.LanguageRead)).split(",").filter { it.isNotEmpty() && it != String(arg) }
                notify(HEDCharacteristic.LanguageRead, languages.joinToString(","))
            }
            DownloadCommand.ApplyWiFiUpdate.value -> {
                val reporter = DownloadReporter.UpdateManager
                if (!online) return downloadStatus(reporter, DownloadStatus.Error, DownloadError.Internet.value, 100)
                // The release with the id that follows the firmware flag.
                val release = releases.firstOrNull { it.id == String(arg).drop(1) }
                    ?: return downloadStatus(reporter, DownloadStatus.Error, DownloadError.Invalid.value, 100)
                listOf(0, 50, 100).forEachIndexed { i, p -> downloadStatus(reporter, DownloadStatus.Progress, p, 100L * (i + 1)) }
                downloadStatus(reporter, DownloadStatus.Completed, 100, 400)
                // The new image runs after the restart.
                handler.postDelayed({
                    state[HEDCharacteristic.SoftwareRevisionString] = release.software.toByteArray()
                    restart()
                }, 500)
            }
            else -> {}
        }
    }

    private fun updateStatus() = notify(HEDCharacteristic.SendBLE,
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(updateImage.size).array() + updateVersion.toByteArray())

    private fun onUpdateCommand(command: Byte?, arg: ByteArray) {
        when (command) {
            // The start and the version are taken silently: only chunks are answered with the status.
            UpdateCommand.Signal.value -> updateImage = ByteArray(0)
            UpdateCommand.Version.value -> updateVersion = String(arg)
            UpdateCommand.Chunk.value -> {
                if (arg.size < 4) return
                val end = ByteBuffer.wrap(arg, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
                val chunk = arg.copyOfRange(4, arg.size)
                // A chunk that doesn't continue the image is dropped; the status tells the app where to resume.
                if (end - chunk.size == updateImage.size) updateImage += chunk
                updateStatus()
            }
            UpdateCommand.Apply.value -> handler.postDelayed({
                state[HEDCharacteristic.SoftwareRevisionString] = updateVersion.toByteArray()
                updateImage = ByteArray(0)
                updateVersion = ""
                state[HEDCharacteristic.SendBLE] = ByteArray(4)
                restart()
            }, 200)
            else -> {}
        }
    }

    val receivedUpdateImage: ByteArray
        get() = updateImage

    private fun onLogCommand(command: Byte?, arg: ByteArray) {
        when (command) {
            LogCommand.Diagnostics.value -> {
                val streams = arg.getOrElse(0) { 1 }.toInt()
                notify(HEDCharacteristic.Diagnostics, ByteBuffer.allocate(4).putInt(1250 * streams).array(), 500)
            }
            LogCommand.RemoveLogs.value -> logs.clear()
            LogCommand.SaveLog.value -> logs.add(String(arg))
            LogCommand.UploadSaved.value -> uploadedLogs += logs.size
            LogCommand.UploadAll.value -> uploadedLogs += logs.size + 1
            LogCommand.SyncTime.value -> clock = ByteBuffer.wrap(arg).order(ByteOrder.LITTLE_ENDIAN).int
            else -> {}
        }
    }

    // endregion
}
