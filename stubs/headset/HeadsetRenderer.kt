/*
 * Stand-in for the headset's Wi-Fi side, which can't be had here: the UPnP MediaRenderer that the
 * headset serves at http://<its Wi-Fi IP>:49494/description.xml. A small working renderer on this
 * machine, at the IP the headset stand-in reports (hed.headset.ip, default 127.0.0.1): its description, the SCPDs
 * of AVTransport, RenderingControl and ConnectionManager, SOAP actions (connection ids, URI, play,
 * pause, stop, seek, position, volume, mute) and GENA subscriptions, new and renewed, with a
 * LastChange event sent to the subscriber whenever the transport state changes. It answers SSDP
 * searches on a port of its own (ssdpPort, for the setting upnp.ssdp.address) and says byebye to
 * the searchers when it stops, as a renderer leaving the network does.
 */
package headset

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong

class HeadsetRenderer(val host: String = System.getProperty("hed.headset.ip", "127.0.0.1")!!, val port: Int = 49494) {
    companion object {
        const val UDN = "uuid:hed-unity-renderer"
    }

    private var server: HttpServer? = null
    private val actions = mapOf(
        "AVTransport" to mapOf(
            "SetAVTransportURI" to listOf("InstanceID", "CurrentURI", "CurrentURIMetaData"), "Play" to listOf("InstanceID", "Speed"),
            "Pause" to listOf("InstanceID"), "Stop" to listOf("InstanceID"), "Seek" to listOf("InstanceID", "Unit", "Target"),
            "GetPositionInfo" to listOf("InstanceID")),
        "RenderingControl" to mapOf(
            "GetVolume" to listOf("InstanceID", "Channel"), "SetVolume" to listOf("InstanceID", "Channel", "DesiredVolume"),
            "SetMute" to listOf("InstanceID", "Channel", "DesiredMute")),
        "ConnectionManager" to mapOf("GetCurrentConnectionIDs" to listOf(), "GetCurrentConnectionInfo" to listOf("ConnectionID")))
    /** The AVTransport subscriptions: SID to the subscriber's callback URL and its next event key. */
    private val subscribers = ConcurrentHashMap<String, Pair<String, AtomicLong>>()

    /** Every SUBSCRIBE that reached AVTransport: "new" or "renewal". */
    val subscriptions = CopyOnWriteArrayList<String>()
    @Volatile var transportState = "NO_MEDIA_PRESENT"
        private set
    @Volatile var uri = ""
        private set
    @Volatile var volume = 50
        private set

    private var ssdp: DatagramSocket? = null
    private val searchers = CopyOnWriteArraySet<SocketAddress>()
    val ssdpPort: Int get() = ssdp!!.localPort

    fun start(): HeadsetRenderer = apply {
        ssdp = DatagramSocket(0, InetAddress.getByName(host)).also { socket ->
            Thread({ answerSearches(socket) }, "renderer-ssdp").apply { isDaemon = true }.start()
        }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), port), 0).apply {
            createContext("/") { exchange ->
                try { handle(exchange) } finally { exchange.close() }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
        ssdp?.let { socket ->
            searchers.forEach { send(socket, it, "NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nNT: upnp:rootdevice\r\nNTS: ssdp:byebye\r\nUSN: $UDN::upnp:rootdevice\r\n\r\n") }
            socket.close()
        }
        ssdp = null
    }

    private fun answerSearches(socket: DatagramSocket) {
        val buffer = ByteArray(2048)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try { socket.receive(packet) } catch (e: java.io.IOException) { return }
            if (!String(buffer, 0, packet.length).startsWith("M-SEARCH")) continue
            searchers.add(packet.socketAddress)
            send(socket, packet.socketAddress, "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\n" +
                "LOCATION: http://$host:$port/description.xml\r\nST: upnp:rootdevice\r\nUSN: $UDN::upnp:rootdevice\r\n\r\n")
        }
    }

    private fun send(socket: DatagramSocket, to: SocketAddress, message: String) {
        val bytes = message.toByteArray()
        try { socket.send(DatagramPacket(bytes, bytes.size, to)) } catch (e: java.io.IOException) {}
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().decodeToString()
        when {
            path == listOf("description.xml") -> reply(exchange, 200, description())
            path.size == 1 && path[0].endsWith(".xml") -> reply(exchange, 200, scpd(path[0].removeSuffix(".xml")))
            path.size == 2 && path[1] == "control" -> control(exchange, path[0], body)
            path.size == 2 && path[1] == "event" -> subscribe(exchange, path[0])
            else -> reply(exchange, 404, "")
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String, headers: Map<String, String> = emptyMap()) {
        headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun description() = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" +
        "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>Headset</friendlyName>" +
        "<manufacturer>Headset maker</manufacturer><manufacturerURL>http://www.audiomaker.example</manufacturerURL>" +
        "<modelName>HED Unity</modelName><UDN>$UDN</UDN><serviceList>" +
        actions.keys.joinToString("") { id ->
            "<service><serviceType>urn:schemas-upnp-org:service:$id:1</serviceType><serviceId>urn:upnp-org:serviceId:$id</serviceId>" +
                "<SCPDURL>/$id.xml</SCPDURL><controlURL>/$id/control</controlURL><eventSubURL>/$id/event</eventSubURL></service>"
        } + "</serviceList></device></root>"

    private fun scpd(id: String) = "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><actionList>" +
        actions[id].orEmpty().entries.joinToString("") { (name, inputs) ->
            "<action><name>$name</name><argumentList>" +
                inputs.joinToString("") { "<argument><name>$it</name><direction>in</direction></argument>" } + "</argumentList></action>"
        } + "</actionList></scpd>"

    private fun control(exchange: HttpExchange, id: String, body: String) {
        val action = Regex("<u:(\\w+)").find(body)?.groupValues?.get(1)
        if (action == null || actions[id]?.containsKey(action) != true) return reply(exchange, 500, fault(401, "Invalid Action"))
        fun arg(name: String) = Regex("<$name>([^<]*)</$name>").find(body)?.groupValues?.get(1).orEmpty()
        val out = when (action) {
            "GetCurrentConnectionIDs" -> "<ConnectionIDs>0</ConnectionIDs>"
            "GetCurrentConnectionInfo" -> "<AVTransportID>0</AVTransportID><RcsID>0</RcsID>"
            "SetAVTransportURI" -> { uri = arg("CurrentURI"); changeState("STOPPED"); "" }
            "Play" -> if (uri.isEmpty()) return reply(exchange, 500, fault(701, "Transition not available")) else { changeState("PLAYING"); "" }
            "Pause" -> { changeState("PAUSED_PLAYBACK"); "" }
            "Stop" -> { if (uri.isNotEmpty()) changeState("STOPPED"); "" }
            "GetPositionInfo" -> "<Track>1</Track><TrackURI>$uri</TrackURI><RelTime>0:00:00</RelTime>"
            "GetVolume" -> "<CurrentVolume>$volume</CurrentVolume>"
            "SetVolume" -> { volume = arg("DesiredVolume").toIntOrNull() ?: volume; "" }
            else -> ""
        }
        reply(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" +
            "<u:${action}Response xmlns:u=\"urn:schemas-upnp-org:service:$id:1\">$out</u:${action}Response></s:Body></s:Envelope>")
    }

    private fun fault(code: Int, description: String) = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
        "<s:Body><s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>" +
        "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>$code</errorCode><errorDescription>$description</errorDescription>" +
        "</UPnPError></detail></s:Fault></s:Body></s:Envelope>"

    /** AVTransport subscriptions; the other services have no events to send. */
    private fun subscribe(exchange: HttpExchange, id: String) {
        val sid = exchange.requestHeaders.getFirst("SID")
        when {
            exchange.requestMethod == "UNSUBSCRIBE" -> reply(exchange, if (sid != null && subscribers.remove(sid) != null) 200 else 412, "")
            sid != null -> {
                if (!subscribers.containsKey(sid)) return reply(exchange, 412, "")
                subscriptions.add("renewal")
                reply(exchange, 200, "", mapOf("SID" to sid, "TIMEOUT" to "Second-300"))
            }
            else -> {
                val newSid = "uuid:" + UUID.randomUUID()
                val callback = exchange.requestHeaders.getFirst("CALLBACK")?.trim('<', '>')
                if (id == "AVTransport" && callback != null) {
                    subscriptions.add("new")
                    subscribers[newSid] = callback to AtomicLong()
                }
                reply(exchange, 200, "", mapOf("SID" to newSid, "TIMEOUT" to "Second-300"))
            }
        }
    }

    private fun changeState(state: String) {
        if (state == transportState) return
        transportState = state
        val lastChange = "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">" +
            "<TransportState val=\"$state\"/><CurrentTrackURI val=\"${uri.replace("&", "&amp;")}\"/></InstanceID></Event>"
        val escaped = lastChange.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        val event = "<?xml version=\"1.0\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\"><e:property>" +
            "<LastChange>$escaped</LastChange></e:property></e:propertyset>"
        val bytes = event.toByteArray()
        subscribers.forEach { (sid, subscriber) ->
            val url = URL(subscriber.first)
            val head = "NOTIFY ${url.path} HTTP/1.1\r\nHOST: ${url.host}:${url.port}\r\nCONTENT-TYPE: text/xml\r\nNT: upnp:event\r\n" +
                "NTS: upnp:propchange\r\nSID: $sid\r\nSEQ: ${subscriber.second.getAndIncrement()}\r\nContent-Length: ${bytes.size}\r\n\r\n"
            Thread {
                try {
                    Socket(url.host, url.port).use { socket ->
                        socket.getOutputStream().write(head.toByteArray() + bytes)
                        socket.getInputStream().bufferedReader().readLine()
                    }
                } catch (e: java.io.IOException) {
                }
            }.start()
        }
    }
}
