package com.obvatia.hedphonesapp.managers.upnp

import android.os.Handler
import android.os.Looper
import com.obvatia.hedphonesapp.model.MediaRenderer
import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import net.jaltavia.upnp.ControlPoint
import net.jaltavia.upnp.ControlPointFactory
import net.jaltavia.upnp.Device
import net.jaltavia.upnp.Service
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A headphone renderer served on this machine: SSDP search, description, SOAP actions and GENA
 * events, as the app's MediaRenderer and FilteredDiscoveryListener use them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RendererDiscoveryTest {
    private val loopback = InetAddress.getLoopbackAddress()
    private val ssdp = DatagramSocket(0, loopback)
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    private val requests = mutableListOf<String>()
    private var callback: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var controlPoint: ControlPoint

    private fun serveDevice() {
        val base = "http://127.0.0.1:${http.address.port}"
        fun serve(path: String, body: (String, Map<String, String>) -> Pair<Map<String, String>, String>) =
            http.createContext(path) { exchange ->
                val request = exchange.requestBody.readBytes().decodeToString()
                val headers = exchange.requestHeaders.mapValues { it.value.first() }
                synchronized(requests) { requests.add("${exchange.requestMethod} $path ${headers["Soapaction"] ?: ""}") }
                val (replyHeaders, reply) = body(request, headers)
                replyHeaders.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
                val bytes = reply.toByteArray()
                exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        val service = { id: String -> "<service><serviceType>urn:schemas-upnp-org:service:$id:1</serviceType>" +
            "<serviceId>urn:upnp-org:serviceId:$id</serviceId><SCPDURL>/$id.xml</SCPDURL>" +
            "<controlURL>/$id/control</controlURL><eventSubURL>/$id/event</eventSubURL></service>" }
        serve("/description.xml") { _, _ ->
            emptyMap<String, String>() to "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" +
                "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>Headphones</friendlyName>" +
                "<manufacturerURL>http://audiomaker.example</manufacturerURL><modelName>Unity</modelName>" +
                "<UDN>uuid:renderer-1</UDN><serviceList>${service("AVTransport")}${service("ConnectionManager")}</serviceList></device></root>"
        }
        val actions = mapOf(
            "AVTransport" to listOf("GetPositionInfo" to "InstanceID"),
            "ConnectionManager" to listOf("GetCurrentConnectionIDs" to null, "GetCurrentConnectionInfo" to "ConnectionID")
        )
        actions.forEach { (id, list) ->
            serve("/$id.xml") { _, _ ->
                emptyMap<String, String>() to "<scpd><actionList>" + list.joinToString("") { (name, arg) ->
                    "<action><name>$name</name><argumentList>" +
                        (arg?.let { "<argument><name>$it</name><direction>in</direction></argument>" } ?: "") +
                        "</argumentList></action>"
                } + "</actionList></scpd>"
            }
            serve("/$id/event") { _, headers ->
                callback = headers["Callback"]?.trim('<', '>')
                mapOf("SID" to "uuid:sub-$id", "TIMEOUT" to "Second-300") to ""
            }
        }
        val answers = mapOf(
            "GetCurrentConnectionIDs" to "<ConnectionIDs>7</ConnectionIDs>",
            "GetCurrentConnectionInfo" to "<AVTransportID>3</AVTransportID><RcsID>4</RcsID>",
            "GetPositionInfo" to "<Track>1</Track><RelTime>0:01:15</RelTime>"
        )
        listOf("AVTransport", "ConnectionManager").forEach { id ->
            serve("/$id/control") { request, _ ->
                val action = Regex("<u:(\\w+)").find(request)!!.groupValues[1]
                emptyMap<String, String>() to "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" +
                    "<u:${action}Response xmlns:u=\"urn:schemas-upnp-org:service:$id:1\">${answers[action]}</u:${action}Response></s:Body></s:Envelope>"
            }
        }
        http.start()
        Thread {
            val buffer = ByteArray(1024)
            val packet = DatagramPacket(buffer, buffer.size)
            ssdp.receive(packet)
            if (String(buffer, 0, packet.length).startsWith("M-SEARCH")) {
                val answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nLOCATION: $base/description.xml\r\n" +
                    "ST: upnp:rootdevice\r\nUSN: uuid:renderer-1::upnp:rootdevice\r\n\r\n").toByteArray()
                ssdp.send(DatagramPacket(answer, answer.size, packet.socketAddress))
            }
        }.start()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        controlPoint.terminate()
        http.stop(0)
        ssdp.close()
    }

    @Test
    fun discoversTheRendererInvokesActionsAndReceivesEvents() {
        serveDevice()
        System.setProperty("upnp.ssdp.address", "127.0.0.1:${ssdp.localPort}")
        controlPoint = ControlPointFactory.create(executor = { command -> handler.post { command.run() } })
        var renderer: MediaRenderer? = null
        val events = mutableListOf<Triple<Service, Long, List<Pair<String, String>>>>()
        controlPoint.addDiscoveryListener(FilteredDiscoveryListener(
            "urn:schemas-upnp-org:device:MediaRenderer",
            onDiscover = { device: Device -> renderer = MediaRenderer(device).also { controlPoint.addEventListener(it) } }
        ))
        controlPoint.addEventListener(object : ControlPoint.EventListener {
            override fun onEvent(service: Service, seq: Long, properties: List<Pair<String, String>>) {
                events.add(Triple(service, seq, properties))
            }
        })
        controlPoint.initialize()

        waitFor("the renderer's connection ids") { renderer?.avTransportId == "3" }
        val device = renderer!!.device
        assertEquals("Unity", device.modelName)
        assertEquals("127.0.0.1", device.ipAddress)
        assertEquals(device, controlPoint.getDevice("uuid:renderer-1"))
        assertEquals("7", renderer!!.connectionId)
        assertEquals("4", renderer!!.renderingControlId)

        var position: Map<String, String>? = null
        renderer!!.sendAction("GetPositionInfo", mapOf("InstanceID" to "3"), onResult = { position = it })
        waitFor("GetPositionInfo") { position != null }
        assertEquals("0:01:15", position!!["RelTime"])
        assertTrue(requests.contains("POST /AVTransport/control \"urn:schemas-upnp-org:service:AVTransport:1#GetPositionInfo\""))

        waitFor("the AVTransport subscription") { callback != null }
        val lastChange = "&lt;Event&gt;&lt;InstanceID val=\"0\"&gt;&lt;TransportState val=\"PLAYING\"/&gt;&lt;/InstanceID&gt;&lt;/Event&gt;"
        val body = "<e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\"><e:property><LastChange>$lastChange</LastChange></e:property></e:propertyset>"
        val url = URL(callback)
        Socket(url.host, url.port).use { socket ->
            socket.getOutputStream().write(("NOTIFY ${url.path} HTTP/1.1\r\nHOST: ${url.host}:${url.port}\r\nNT: upnp:event\r\n" +
                "NTS: upnp:propchange\r\nSID: uuid:sub-AVTransport\r\nSEQ: 5\r\nContent-Length: ${body.length}\r\n\r\n$body").toByteArray())
            assertTrue(socket.getInputStream().bufferedReader().readLine().startsWith("HTTP/1.1 200"))
        }
        waitFor("the event") { events.isNotEmpty() }
        assertEquals("urn:upnp-org:serviceId:AVTransport", events[0].first.serviceId)
        assertEquals(5L, events[0].second)
        assertEquals("LastChange", events[0].third[0].first)
        assertTrue(events[0].third[0].second.contains("<TransportState val=\"PLAYING\"/>"))
    }
}
