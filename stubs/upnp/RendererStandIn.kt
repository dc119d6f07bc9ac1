/*
 * Stand-in for the headset's UPnP MediaRenderer (its Wi-Fi playback side), a device that can't be
 * had here. Not a player: it keeps what a renderer keeps (the transport URI, the transport state,
 * the play position counted from when it plays, the volume and mute) and serves them as the app's
 * control point uses them: the device description at http://<host>:<port>/description.xml (model
 * "Unity", manufacturer URL on audiomaker.example), the SCPDs, SOAP control of AVTransport
 * (SetAVTransportURI, Play, Pause, Stop, Seek, GetPositionInfo), RenderingControl (GetVolume,
 * SetVolume, GetMute, SetMute) and ConnectionManager, GENA events (LastChange, sent on every change
 * of the transport) and answers to SSDP searches on its own UDP port (ssdpAddress).
 *
 * RendererStandIn().start() serves it on the IP the headset stand-in reports (the system property
 * hed.headset.ip, default 127.0.0.1) and port 49494, where the app looks for it.
 */
package upnp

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
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

class RendererStandIn(
    private val host: String = System.getProperty("hed.headset.ip", "127.0.0.1")!!,
    private val port: Int = 49494
) {
    val udn = "uuid:unity-renderer-${UUID.randomUUID()}"
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), port), 0)
    private val ssdp = DatagramSocket(0, InetAddress.getByName(host))
    private val notifier = Executors.newSingleThreadScheduledExecutor { Thread(it, "renderer-events").apply { isDaemon = true } }
    private val subscribers = ConcurrentHashMap<String, Pair<String, Long>>()

    private val searchers = CopyOnWriteArraySet<SocketAddress>()

    /** Every SUBSCRIBE that reached AVTransport: "new" or "renewal". */
    val subscriptions = CopyOnWriteArrayList<String>()
    /** The actions received, in order ("AVTransport#Play"). */
    val actions = CopyOnWriteArrayList<String>()
    /** Where SSDP searches reach it, for the system property upnp.ssdp.address. */
    val ssdpAddress: String get() = "$host:${ssdp.localPort}"

    @Volatile var transportState = "NO_MEDIA_PRESENT"; private set
    @Volatile var uri = ""; private set
    @Volatile var volume = 50; private set
    @Volatile var muted = false; private set
    private var positionMs = 0L
    private var playingSince = 0L

    /** The play position in milliseconds. */
    val position: Long
        /**
         * Grows without limit while PLAYING: there is no track length, so the state never falls
         * back to STOPPED at the end of the media as a renderer's does.
         */
        @Synchronized get() = positionMs + if (transportState == "PLAYING") System.currentTimeMillis() - playingSince else 0

    /**
     * ConnectionManager lacks the required GetProtocolInfo action, and the SCPDs built from this
     * map list only input arguments, with no output arguments or serviceStateTable.
     */
    private val services = mapOf(
        "AVTransport" to mapOf(
            "SetAVTransportURI" to listOf("InstanceID", "CurrentURI", "CurrentURIMetaData"),
            "Play" to listOf("InstanceID", "Speed"),
            "Pause" to listOf("InstanceID"),
            "Stop" to listOf("InstanceID"),
            "Seek" to listOf("InstanceID", "Unit", "Target"),
            "GetPositionInfo" to listOf("InstanceID")
        ),
        "RenderingControl" to mapOf(
            "GetVolume" to listOf("InstanceID", "Channel"),
            "SetVolume" to listOf("InstanceID", "Channel", "DesiredVolume"),
            "GetMute" to listOf("InstanceID", "Channel"),
            "SetMute" to listOf("InstanceID", "Channel", "DesiredMute")
        ),
        "ConnectionManager" to mapOf(
            "GetCurrentConnectionIDs" to emptyList(),
            "GetCurrentConnectionInfo" to listOf("ConnectionID")
        )
    )

    fun start(): RendererStandIn {
        http.createContext("/description.xml") { reply(it, 200, description()) }
        services.forEach { (id, actions) ->
            http.createContext("/$id.xml") { reply(it, 200, scpd(actions)) }
            http.createContext("/$id/control") { control(it, id) }
            http.createContext("/$id/event") { subscribe(it, id) }
        }
        http.start()
        Thread({ answerSearches() }, "renderer-ssdp").apply { isDaemon = true }.start()
        return this
    }

    /** Leaves the network: it stops serving and tells those that searched for it that it is gone. */
    fun stop() {
        if (ssdp.isClosed) return
        http.stop(0)
        // The byebye goes by unicast only to addresses that searched, not to the SSDP multicast
        // group, and no ssdp:alive is ever announced.
        val byebye = "NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nNT: upnp:rootdevice\r\nNTS: ssdp:byebye\r\nUSN: $udn::upnp:rootdevice\r\n\r\n".toByteArray()
        searchers.forEach { try { ssdp.send(DatagramPacket(byebye, byebye.size, it)) } catch (e: java.io.IOException) {} }
        ssdp.close()
        notifier.shutdownNow()
    }

    private fun description() = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">" +
        "<specVersion><major>1</major><minor>0</minor></specVersion><device>" +
        "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>HED Unity</friendlyName>" +
        "<manufacturer>Audio Maker</manufacturer><manufacturerURL>http://www.audiomaker.example</manufacturerURL>" +
        "<modelName>Unity</modelName><UDN>$udn</UDN><serviceList>" +
        services.keys.joinToString("") { id ->
            "<service><serviceType>urn:schemas-upnp-org:service:$id:1</serviceType>" +
                "<serviceId>urn:upnp-org:serviceId:$id</serviceId><SCPDURL>/$id.xml</SCPDURL>" +
                "<controlURL>/$id/control</controlURL><eventSubURL>/$id/event</eventSubURL></service>"
        } + "</serviceList></device></root>"

    private fun scpd(actions: Map<String, List<String>>) = "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">" +
        "<actionList>" + actions.entries.joinToString("") { (name, arguments) ->
            "<action><name>$name</name><argumentList>" + arguments.joinToString("") {
                "<argument><name>$it</name><direction>in</direction></argument>"
            } + "</argumentList></action>"
        } + "</actionList></scpd>"

    private fun control(exchange: HttpExchange, service: String) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val call = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
            .parse(body.byteInputStream()).documentElement
            .getElementsByTagNameNS("*", "Body").item(0).childNodes.let { nodes ->
                (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>().first()
            }
        val action = call.localName
        val arguments = call.childNodes.let { nodes -> (0 until nodes.length).map { nodes.item(it) } }
            .filterIsInstance<Element>().associate { it.localName to it.textContent }
        actions.add("$service#$action")
        val result = try {
            act(action, arguments)
        } catch (e: IllegalStateException) {
            // Every failure, an unknown action or a bad volume among them, answers with error 701,
            // where UPnP gives 401 Invalid Action and 402 Invalid Args.
            return reply(exchange, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>" +
                "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>701</errorCode>" +
                "<errorDescription>${e.message}</errorDescription></UPnPError></detail></s:Fault>"))
        }
        reply(exchange, 200, envelope("<u:${action}Response xmlns:u=\"urn:schemas-upnp-org:service:$service:1\">" +
            result.entries.joinToString("") { (k, v) -> "<$k>${escape(v)}</$k>" } + "</u:${action}Response>"))
    }

    /** Carries out an action on the renderer's state and gives its output arguments. */
    @Synchronized
    private fun act(action: String, arguments: Map<String, String>): Map<String, String> {
        // InstanceID, Channel, Play's Speed and Seek's Unit are never read, and SetVolume and
        // SetMute send no LastChange as RenderingControl's would.
        when (action) {
            "SetAVTransportURI" -> {
                uri = arguments["CurrentURI"].orEmpty()
                positionMs = 0
                if (transportState == "PLAYING") playingSince = System.currentTimeMillis()
                if (transportState == "NO_MEDIA_PRESENT") {
                    transportState = "STOPPED"
                    event("TransportState" to transportState, "AVTransportURI" to uri, "CurrentTrackURI" to uri)
                } else {
                    event("AVTransportURI" to uri, "CurrentTrackURI" to uri)
                }
            }
            "Play" -> {
                check(uri.isNotEmpty()) { "No media" }
                if (transportState != "PLAYING") {
                    transportState = "PLAYING"
                    playingSince = System.currentTimeMillis()
                    event("TransportState" to transportState)
                }
            }
            "Pause" -> {
                check(transportState == "PLAYING") { "Transition not available" }
                positionMs = position
                transportState = "PAUSED_PLAYBACK"
                event("TransportState" to transportState, "RelativeTimePosition" to clock(positionMs))
            }
            "Stop" -> if (transportState != "NO_MEDIA_PRESENT" && transportState != "STOPPED") {
                positionMs = 0
                transportState = "STOPPED"
                event("TransportState" to transportState)
            }
            "Seek" -> {
                check(uri.isNotEmpty()) { "No media" }
                positionMs = arguments["Target"].orEmpty().split(":").fold(0L) { total, part -> total * 60 + (part.toDoubleOrNull() ?: 0.0).toLong() } * 1000
                playingSince = System.currentTimeMillis()
            }
            "GetPositionInfo" -> return mapOf("Track" to if (uri.isEmpty()) "0" else "1", "TrackURI" to uri,
                "RelTime" to clock(position), "AbsTime" to clock(position))
            "GetVolume" -> return mapOf("CurrentVolume" to volume.toString())
            "SetVolume" -> volume = arguments["DesiredVolume"]?.toIntOrNull()?.coerceIn(0, 100) ?: error("Invalid volume")
            "GetMute" -> return mapOf("CurrentMute" to if (muted) "1" else "0")
            "SetMute" -> muted = arguments["DesiredMute"].let { it == "1" || it == "true" }
            "GetCurrentConnectionIDs" -> return mapOf("ConnectionIDs" to "0")
            "GetCurrentConnectionInfo" -> return mapOf("AVTransportID" to "0", "RcsID" to "0", "Status" to "OK")
            else -> error("Invalid action")
        }
        return emptyMap()
    }

    private fun subscribe(exchange: HttpExchange, service: String) {
        val sid = exchange.requestHeaders.getFirst("SID")
        when {
            // Any UNSUBSCRIBE with an SID header gets 200, even an unknown one, where GENA answers
            // 412; the requested TIMEOUT is ignored and subscriptions never expire.
            exchange.requestMethod == "UNSUBSCRIBE" -> {
                subscribers.remove(sid)
                reply(exchange, if (sid != null) 200 else 412, "")
            }
            sid != null -> {
                val known = subscribers.containsKey(sid)
                if (known) subscriptions.add("renewal")
                if (known) exchange.responseHeaders.add("SID", sid)
                exchange.responseHeaders.add("TIMEOUT", "Second-300")
                reply(exchange, if (known) 200 else 412, "")
            }
            else -> {
                val callback = exchange.requestHeaders.getFirst("CALLBACK")?.trim('<', '>')
                    ?: return reply(exchange, 412, "")
                val id = "uuid:${UUID.randomUUID()}"
                exchange.responseHeaders.add("SID", id)
                exchange.responseHeaders.add("TIMEOUT", "Second-300")
                reply(exchange, 200, "")
                // Only AVTransport has evented state here; its first event carries the whole state.
                if (service == "AVTransport") {
                    subscribers[id] = callback to 0L
                    subscriptions.add("new")
                    // The initial event holds just TransportState and CurrentTrackURI, not every
                    // evented variable of AVTransport.
                    synchronized(this) { send(id, lastChange("TransportState" to transportState, "CurrentTrackURI" to uri)) }
                }
            }
        }
    }

    private fun event(vararg changes: Pair<String, String>) {
        val body = lastChange(*changes)
        subscribers.keys.forEach { send(it, body) }
    }

    /**
     * GENA's NOTIFY, in order of the changes, on a plain socket (HttpURLConnection has no NOTIFY).
     * LastChange is moderated as AVTransport's is: it goes out 0.2 s after the change.
     */
    private fun send(sid: String, body: String) {
        val (callback, seq) = subscribers[sid] ?: return
        subscribers[sid] = callback to seq + 1
        notifier.schedule({
            try {
                val url = URL(callback)
                Socket(url.host, url.port).use { socket ->
                    val bytes = body.toByteArray()
                    socket.getOutputStream().write(("NOTIFY ${url.path} HTTP/1.1\r\nHOST: ${url.host}:${url.port}\r\n" +
                        "CONTENT-TYPE: text/xml; charset=\"utf-8\"\r\nNT: upnp:event\r\nNTS: upnp:propchange\r\n" +
                        "SID: $sid\r\nSEQ: $seq\r\nCONTENT-LENGTH: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray() + bytes)
                    socket.getInputStream().bufferedReader().readLine()
                }
            } catch (e: java.io.IOException) {
                subscribers.remove(sid)
            }
        }, 200, TimeUnit.MILLISECONDS)
    }

    private fun lastChange(vararg changes: Pair<String, String>): String {
        val event = "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">" +
            changes.joinToString("") { (name, value) -> "<$name val=\"${escape(value)}\"/>" } + "</InstanceID></Event>"
        return "<?xml version=\"1.0\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\">" +
            "<e:property><LastChange>${escape(event)}</LastChange></e:property></e:propertyset>"
    }

    private fun answerSearches() = answerSsdpSearches(ssdp) { target, searcher ->
        if (target != "ssdp:all" && target != "upnp:rootdevice" && !target.startsWith("urn:schemas-upnp-org:device:MediaRenderer")) null
        else {
            // The reply always names ST upnp:rootdevice whatever the search's ST, where SSDP
            // echoes the searched target; any MediaRenderer version matches.
            searchers.add(searcher)
            "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n" +
                "LOCATION: http://$host:${http.address.port}/description.xml\r\nST: upnp:rootdevice\r\nUSN: $udn::upnp:rootdevice\r\n\r\n"
        }
    }

    private fun envelope(content: String) = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
        "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>$content</s:Body></s:Envelope>"

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun clock(ms: Long) = (ms / 1000).let { "%d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) }

    private fun escape(value: String) = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
