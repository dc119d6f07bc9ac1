/*
 * Runs a net.jaltavia.upnp ControlPoint under Robolectric against a renderer on a free port. The
 * control point's executor posts each command to the main looper, and waitFor drains that looper.
 * FilteredDiscoveryListener builds a MediaRenderer only for devices of MEDIA_RENDERER_DEVICE_TYPE.
 * That MediaRenderer also listens for events, alongside a second listener that records each
 * LastChange. The test then sends a chain of actions and reads back both their results and the
 * events they cause.
 */
package com.obvatia.hedphonesapp.managers.upnp

import android.os.Handler
import android.os.Looper
import com.obvatia.hedphonesapp.model.MediaRenderer
import net.jaltavia.upnp.ControlPoint
import net.jaltavia.upnp.ControlPointFactory
import net.jaltavia.upnp.Service
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upnp.RendererStandIn

/**
 * The headset's renderer (the stand-in, on a port of its own) found by SSDP search, as the app's
 * MediaRenderer and FilteredDiscoveryListener take it: its connection ids, its actions and its
 * AVTransport events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RendererDiscoveryTest {
    /**
     * Created with the test instance, so each test method gets its own renderer; port 0 picks a
     * free port.
     */
    private val renderer = RendererStandIn(port = 0).start()
    private lateinit var controlPoint: ControlPoint

    /**
     * Polls for up to 10 s; each round runs the main looper's posted work and then sleeps 20 ms.
     * Passing the deadline fails the assertion with "what" in the message.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Posted control-point work, including listener callbacks, runs only when the main
            // looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        controlPoint.terminate()
        renderer.stop()
    }

    @Test
    fun discoversTheRendererInvokesActionsAndReceivesEvents() {
        System.setProperty("upnp.ssdp.address", renderer.ssdpAddress)
        val handler = Handler(Looper.getMainLooper())
        // Every command goes through a main-thread Handler, so callbacks run on the test thread
        // inside waitFor.
        controlPoint = ControlPointFactory.create(executor = { command -> handler.post { command.run() } })
        var mediaRenderer: MediaRenderer? = null
        val events = mutableListOf<Pair<Service, String>>()
        // onDiscover wraps the device in a MediaRenderer and registers it as an event listener, so
        // it can fill in its connection ids.
        controlPoint.addDiscoveryListener(FilteredDiscoveryListener(
            HEDControlPointManager.MEDIA_RENDERER_DEVICE_TYPE,
            onDiscover = { device -> mediaRenderer = MediaRenderer(device).also { controlPoint.addEventListener(it) } }
        ))
        controlPoint.addEventListener(object : ControlPoint.EventListener {
            override fun onEvent(service: Service, seq: Long, properties: List<Pair<String, String>>) {
                // single() needs exactly one LastChange property in each event, and keeps its
                // value together with the service that sent it.
                events.add(service to properties.single { it.first == "LastChange" }.second)
            }
        })
        controlPoint.initialize()

        waitFor("the renderer's connection ids") { mediaRenderer?.avTransportId == "0" && mediaRenderer?.renderingControlId == "0" }
        assertEquals("Unity", mediaRenderer!!.device.modelName)
        // The renderer listens on loopback, so the discovered device reports 127.0.0.1.
        assertEquals("127.0.0.1", mediaRenderer!!.device.ipAddress)
        waitFor("the first event") { events.isNotEmpty() }
        // The first event comes before any URI is set, so it reports NO_MEDIA_PRESENT.
        assertTrue(events[0].second.contains("<TransportState val=\"NO_MEDIA_PRESENT\"/>"))

        var position: Map<String, String>? = null
        // Each action is sent from the previous one's onResult, so SetAVTransportURI, Seek and
        // GetPositionInfo run strictly in order. Only the last action sets position.
        mediaRenderer!!.sendAction("SetAVTransportURI", mapOf("InstanceID" to "0", "CurrentURI" to "http://music/song.wav"), onResult = {
            mediaRenderer!!.sendAction("Seek", mapOf("InstanceID" to "0", "Unit" to "REL_TIME", "Target" to "0:01:15"), onResult = {
                mediaRenderer!!.sendAction("GetPositionInfo", mapOf("InstanceID" to "0"), onResult = { position = it })
            })
        })
        waitFor("GetPositionInfo") { position != null }
        // The Seek target "0:01:15" comes back as RelTime.
        assertEquals("0:01:15", position!!["RelTime"])
        assertEquals("http://music/song.wav", position!!["TrackURI"])
        waitFor("the new URI's event") { events.any { it.second.contains("<CurrentTrackURI val=\"http://music/song.wav\"/>") } }
        // The latest event came from the AVTransport service.
        assertEquals(HEDControlPointManager.AVTransportService.SERVICE_ID, events.last().first.serviceId)
    }
}
