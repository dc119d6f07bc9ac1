/*
 * Checks that on the Wi-Fi route HEDWifiPlayerManager gets device events from the gRPC event
 * stream, and still gets them after that stream breaks. Before signing in, the test points
 * hed.grpc.target at Relay, which sits in front of UnityBackend. That lets relay.drop() cut every
 * open connection the way a network fault would. The finally block resets the property and closes
 * the relay's listening socket and the backend.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import org.junit.Test
import unnamed.Unity
import unnamed.UnityBackend
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class UnityEventStreamTest : AppTest() {
    /** A TCP relay to a gRPC stand-in of this test's own, whose connections drop as a network does. */
    private class Relay(port: Int) {
        /**
         * Port 0 binds a free port, which the test reads back through server.localPort to build
         * the gRPC target.
         */
        val server = ServerSocket(0)
        /**
         * Each client socket and its upstream socket are kept here so that drop() can close them.
         * The copy-on-write list lets drop() iterate while the accept thread appends.
         */
        private val sockets = CopyOnWriteArrayList<Socket>()

        init {
            // Closing server makes accept() throw IOException, and that ends this loop. Being a
            // daemon thread, it does not keep the JVM alive.
            thread(isDaemon = true) {
                while (true) {
                    val client = try { server.accept() } catch (e: IOException) { break }
                    // Each accepted connection gets its own upstream connection to the backend
                    // port, with one pipe thread copying in each direction.
                    val upstream = Socket("localhost", port)
                    sockets += listOf(client, upstream)
                    pipe(client, upstream)
                    pipe(upstream, client)
                }
            }
        }

        /**
         * Copies until end of stream or an IOException, then closes both sockets, so a break in
         * one direction also ends the other.
         */
        private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
            try { from.getInputStream().copyTo(to.getOutputStream()) } catch (e: IOException) {}
            from.close()
            to.close()
        }

        /**
         * Only the connections are closed; server keeps accepting, so the client can connect again
         * through the relay.
         */
        fun drop() = sockets.forEach { it.close() }
    }

    @Test
    fun onTheWifiRouteTheDeviceEventsReachThePlayerAndABrokenStreamIsReopened() {
        val backend = UnityBackend.start(0)
        val relay = Relay(backend.port)
        val target = System.getProperty("hed.grpc.target")
        System.setProperty("hed.grpc.target", "localhost:" + relay.server.localPort)
        try {
            signedIn()
            val grpc = HEDGRPCAPIManager.shared
            val wifi = HEDWifiPlayerManager.shared
            // Sends the route over gRPC and waits until the success callback reports that same
            // route.
            fun route(route: AudioRoute) {
                var sent: AudioRoute? = null
                grpc.sendCurrentAudioRoute(route, onSuccess = { sent = it })
                waitFor("the $route route") { sent == route }
            }
            route(AudioRoute.WIFI)
            // The first playback command opens the event stream; its own event may come before the stream does.
            wifi.isPaused = false
            // Because the event may arrive before the stream is open, the pause request is re-sent
            // on every poll until an event flips isPaused back to true.
            waitFor("the paused event") {
                grpc.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_PAUSE)
                wifi.isPaused
            }

            relay.drop()
            // Reset so that only an event arriving after the drop can set it true again.
            wifi.deviceConnected = false
            idle(1000)
            // Each poll switches to Bluetooth and back to Wi-Fi, and the loop ends once
            // deviceConnected turns true.
            waitFor("the device event on the reopened stream") {
                route(AudioRoute.BLUETOOTH)
                route(AudioRoute.WIFI)
                wifi.deviceConnected
            }
        } finally {
            System.setProperty("hed.grpc.target", target)
            relay.server.close()
            backend.shutdownNow()
        }
    }
}
