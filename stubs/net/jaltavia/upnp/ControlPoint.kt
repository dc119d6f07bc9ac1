/*
 * Stand-in for the net.jaltavia.upnp control point library, which can't be had here. A small UPnP
 * control point: SSDP discovery (M-SEARCH and NOTIFY), device descriptions over HTTP, SOAP actions
 * and GENA events through a callback HTTP server of its own.
 *
 * SSDP goes to the system property upnp.ssdp.address ("host:port", default the standard multicast
 * group 239.255.255.250:1900). A unicast address there (such as 127.0.0.1:port) makes the search
 * go to that one responder, which is how a run or test on this machine reaches its own devices.
 */
package net.jaltavia.upnp

import java.io.ByteArrayInputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import net.jaltavia.log.Logger

class ControlPoint internal constructor(private val executor: (Runnable) -> Unit) {
    interface DiscoveryListener {
        fun onDiscover(device: Device)
        fun onLost(device: Device)
    }

    interface EventListener {
        fun onEvent(service: Service, seq: Long, properties: List<Pair<String, String>>)
    }

    private class Entry(val device: Device, @Volatile var expiresAt: Long, @Volatile var pinned: Boolean)

    private val threads = ThreadFactory { r -> Thread(r, "upnp").apply { isDaemon = true } }
    private val ioPool = Executors.newCachedThreadPool(threads)
    private val timer = Executors.newSingleThreadScheduledExecutor(threads)
    private val discoveryListeners = CopyOnWriteArraySet<DiscoveryListener>()
    private val eventListeners = CopyOnWriteArraySet<EventListener>()
    private val devices = ConcurrentHashMap<String, Entry>()
    private val loading = ConcurrentHashMap.newKeySet<String>()
    internal val subscriptions = ConcurrentHashMap<String, Service>()
    private val sockets = ArrayList<DatagramSocket>()
    private var server: ServerSocket? = null
    private val ssdpAddress: InetSocketAddress = System.getProperty("upnp.ssdp.address", "239.255.255.250:1900")
        .let { InetSocketAddress(InetAddress.getByName(it.substringBeforeLast(':')), it.substringAfterLast(':').toInt()) }
    @Volatile private var initialized = false
    @Volatile private var terminated = false

    val deviceList: List<Device> get() = devices.values.map { it.device }

    fun getDevice(udn: String): Device? = devices[udn]?.device

    fun addDiscoveryListener(listener: DiscoveryListener) { discoveryListeners.add(listener) }
    fun removeDiscoveryListener(listener: DiscoveryListener) { discoveryListeners.remove(listener) }
    fun addEventListener(listener: EventListener) { eventListeners.add(listener) }
    fun removeEventListener(listener: EventListener) { eventListeners.remove(listener) }

    /**
     * Opens the event server and the SSDP sockets, then searches for every device. Throws
     * IllegalStateException when called twice, after terminate, or when no socket can be opened.
     */
    fun initialize() {
        check(!initialized && !terminated) { "control point already initialized" }
        initialized = true
        try {
            val events = ServerSocket(0).also { server = it }
            Thread({ serveEvents(events) }, "upnp-events").apply { isDaemon = true }.start()
            sockets.add(DatagramSocket(0))
            if (ssdpAddress.address.isMulticastAddress) {
                try {
                    sockets.add(MulticastSocket(ssdpAddress.port).apply { joinGroup(ssdpAddress.address) })
                } catch (e: java.io.IOException) {
                    Logger.w(e, "SSDP NOTIFY listening is off")
                }
            }
        } catch (e: java.io.IOException) {
            throw IllegalStateException("UPnP sockets could not be opened", e)
        }
        sockets.forEach { socket -> Thread({ receive(socket) }, "upnp-ssdp").apply { isDaemon = true }.start() }
        timer.scheduleWithFixedDelay({ expire() }, 5, 5, TimeUnit.SECONDS)
        val search = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: ssdp:all\r\n\r\n"
            .toByteArray()
        io { sockets.first().send(DatagramPacket(search, search.size, ssdpAddress)) }
    }

    /** Ends every subscription and forgets every device, reporting each as lost. */
    fun stop() {
        devices.keys.forEach { udn ->
            devices[udn]?.device?.allServices()?.filter { it.subscriptionId != null }?.forEach { it.unsubscribe() }
            lose(udn)
        }
    }

    fun terminate() {
        stop()
        terminated = true
        sockets.forEach { it.close() }
        server?.close()
        timer.shutdownNow()
        ioPool.shutdown()
    }

    /** Loads the device at [location] and adds it if it is the device [udn]. */
    fun tryAddDevice(udn: String, location: String) = load(location, false) { it.udn == udn }

    /** Loads the device at [location] and keeps it until stop, whatever SSDP says. */
    fun tryAddPinnedDevice(location: String) = load(location, true) { true }

    internal fun post(block: () -> Unit) = executor(Runnable(block))

    internal fun io(block: () -> Unit) {
        try {
            ioPool.execute { try { block() } catch (e: Exception) { Logger.w(e, "UPnP task failed") } }
        } catch (e: RejectedExecutionException) {
            Logger.d("control point terminated")
        }
    }

    internal fun schedule(delayMs: Long, block: () -> Unit): ScheduledFuture<*>? = try {
        timer.schedule({ io(block) }, delayMs, TimeUnit.MILLISECONDS)
    } catch (e: RejectedExecutionException) {
        null
    }

    internal fun callbackUrl(local: InetAddress): String {
        val host = if (local is Inet6Address) "[${local.hostAddress}]" else local.hostAddress
        return "http://$host:${server?.localPort}/event"
    }

    private fun load(location: String, pinned: Boolean, accept: (Device) -> Boolean) {
        if (!loading.add(location)) return
        io {
            try {
                val device = Device.load(this, location)
                if (accept(device)) add(device, pinned, System.currentTimeMillis() + 1800_000L)
            } catch (e: Exception) {
                Logger.w(e, "device at %s could not be loaded", location)
            } finally {
                loading.remove(location)
            }
        }
    }

    private fun add(device: Device, pinned: Boolean, expiresAt: Long) {
        val known = devices[device.udn]
        if (known != null) {
            known.pinned = known.pinned || pinned
            known.expiresAt = maxOf(known.expiresAt, expiresAt)
            return
        }
        devices[device.udn] = Entry(device, expiresAt, pinned)
        Logger.d("discovered %s", device)
        post { discoveryListeners.forEach { it.onDiscover(device) } }
    }

    private fun lose(udn: String) {
        val entry = devices.remove(udn) ?: return
        entry.device.allServices().forEach { service ->
            service.subscriptionId?.let { subscriptions.remove(it) }
            service.cancelRenewal()
        }
        post { discoveryListeners.forEach { it.onLost(entry.device) } }
    }

    private fun expire() {
        val now = System.currentTimeMillis()
        devices.forEach { (udn, entry) -> if (!entry.pinned && entry.expiresAt < now) lose(udn) }
    }

    /** Search answers and NOTIFY announcements, on any of the SSDP sockets. */
    private fun receive(socket: DatagramSocket) {
        val buffer = ByteArray(2048)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (e: java.io.IOException) {
                return
            }
            val message = Http.read(ByteArrayInputStream(packet.data, 0, packet.length), false) ?: continue
            val udn = message.header("USN")?.substringBefore("::") ?: continue
            val nts = message.header("NTS")
            when {
                message.startLine.startsWith("NOTIFY") && nts == "ssdp:byebye" -> {
                    if (devices[udn]?.pinned == false) lose(udn)
                }
                message.startLine.startsWith("HTTP/") || (message.startLine.startsWith("NOTIFY") && nts == "ssdp:alive") -> {
                    val maxAge = message.header("CACHE-CONTROL")?.substringAfter("max-age=")?.trim()?.toLongOrNull() ?: 1800L
                    val expiresAt = System.currentTimeMillis() + maxAge * 1000
                    val known = devices[udn]
                    if (known != null) known.expiresAt = expiresAt
                    else message.header("LOCATION")?.let { location -> load(location, false) { true } }
                }
            }
        }
    }

    /** The GENA callback server: each NOTIFY becomes one onEvent call. */
    private fun serveEvents(events: ServerSocket) {
        while (!events.isClosed) {
            val client = try { events.accept() } catch (e: java.io.IOException) { return }
            io {
                client.use { socket ->
                    socket.soTimeout = 10000
                    val request = Http.read(socket.getInputStream(), false) ?: return@use
                    val sid = request.header("SID")
                    // The first event may come before the answer to SUBSCRIBE has been read.
                    var service = sid?.let { subscriptions[it] }
                    var waits = 0
                    while (service == null && sid != null && waits++ < 20) {
                        Thread.sleep(50)
                        service = subscriptions[sid]
                    }
                    val ok = request.startLine.startsWith("NOTIFY") && service != null
                    socket.getOutputStream().write(
                        ("HTTP/1.1 ${if (ok) "200 OK" else "412 Precondition Failed"}\r\n" +
                            "Content-Length: 0\r\nConnection: close\r\n\r\n").toByteArray()
                    )
                    if (ok) {
                        val properties = Http.parseXml(request.body).children("property").flatMap { property ->
                            property.children().map { (it.localName ?: it.nodeName) to it.textContent }
                        }
                        val seq = request.header("SEQ")?.toLongOrNull() ?: 0L
                        post { eventListeners.forEach { it.onEvent(service!!, seq, properties) } }
                    }
                }
            }
        }
    }
}
