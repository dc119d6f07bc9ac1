/*
 * Runs the Wi-Fi route against a RendererStandIn started before each test, whose SSDP address
 * reaches the app through upnp.ssdp.address. The first test drives play, pause, seek, volume and
 * mute, then checks them on both the renderer and HEDPlayerManager. The second test stops the
 * renderer and expects volume and mute to reach the headset over gRPC instead. The third test
 * passes a pause event and then a play event straight to handleWifiEvents.
 */
package com.obvatia.hedphonesapp.managers.Player

import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.headsetOnWifi
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.unityCurrent
import com.obvatia.hedphonesapp.unityState
import com.obvatia.hedphonesapp.waitForPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.Unity
import upnp.RendererStandIn

class WifiRouteTest : AppTest() {
    /**
     * As a getter, this reads HEDPlayerManager.shared on every use rather than keeping one
     * instance.
     */
    private val manager get() = HEDPlayerManager.shared
    /**
     * A new renderer is created before each test and stopped after it.
     */
    private lateinit var renderer: RendererStandIn

    @Before
    fun startTheRenderer() {
        renderer = RendererStandIn().start()
        System.setProperty("upnp.ssdp.address", renderer.ssdpAddress)
    }

    @After
    fun stopTheRenderer() = renderer.stop()

    @Test
    fun theHeadsetsRendererPlaysPausesSeeksAndTakesVolumeAndMute() {
        val main = signedIn() as MainActivity
        headsetOnWifi()
        waitFor("the renderer at the headset's IP") { HEDControlPointManager.shared.isRendererConnected }
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        // All three must hold at once: the renderer is playing, and the manager is playing and not
        // loading.
        waitForPlayer("the song on the renderer") { renderer.transportState == "PLAYING" && manager.isPlaying && !manager.isLoading }
        assertTrue(renderer.uri.endsWith("/audio/qobuz-101.wav"))
        assertEquals(AudioRoute.WIFI, app.user.audioRoute)
        // The source is compared with the protobuf enum's numeric value, WIFI_VALUE, since
        // unityCurrent() gives it as an int.
        assertEquals(Unity.SourceMessage.Source.WIFI_VALUE, unityCurrent()["source"].asInt)
        // The headset got the queue before the song.
        val queue = JsonParser.parseString(unityState(Unity.LibraryRequest.Type.QUEUE)).asJsonArray
        // single() needs exactly one Qobuz entry in the queue array, and that entry's own queue
        // must hold 3 items.
        assertEquals(3, queue.map { it.asJsonObject }.single { it["provider"].asString == "Qobuz" }["queue"].asJsonArray.size())

        // The same button toggles playback: the first click pauses and the second resumes.
        click(main.binding.playerView.playingButton)
        waitFor("the pause") { renderer.transportState == "PAUSED_PLAYBACK" && !manager.isPlaying }
        click(main.binding.playerView.playingButton)
        waitFor("the song again") { renderer.transportState == "PLAYING" && manager.isPlaying && !manager.isLoading }

        HEDWifiPlayerManager.shared.playAtOffset(95)
        // playAtOffset(95) shows up on the renderer as 95_000, a unit 1000 times finer than the
        // offset.
        waitFor("the seek") { renderer.position >= 95_000 }
        // The renderer's position flows back into app.user.currentOffset.
        waitFor("the renderer's position on the player") { app.user.currentOffset >= 95 }

        HEDWifiPlayerManager.shared.setVolume(0.35f)
        // setVolume takes a fraction, and 0.35f arrives as 35 on the renderer's scale.
        waitFor("the volume") { renderer.volume == 35 }
        HEDWifiPlayerManager.shared.mute()
        waitFor("the mute") { renderer.muted }
        // Actions are recorded as "Service#Action" strings; containsAll ignores their order and
        // any extra actions.
        assertTrue(renderer.actions.containsAll(listOf("AVTransport#SetAVTransportURI", "AVTransport#Play", "AVTransport#Pause", "AVTransport#Seek")))
    }

    @Test
    fun withoutTheRendererTheCommandsGoToTheHeadsetOverGrpc() {
        // No headset on Wi-Fi has told the app where its renderer is, and no renderer answers.
        renderer.stop()
        signedIn()
        HEDGRPCAPIManager.shared.sendCurrentAudioRoute(AudioRoute.WIFI)
        waitFor("the Wi-Fi route") { app.user.audioRoute == AudioRoute.WIFI }
        // Confirms there is no renderer, so the commands below can only go over gRPC.
        assertFalse(HEDControlPointManager.shared.isRendererConnected)
        HEDWifiPlayerManager.shared.setVolume(0.42f)
        waitFor("the volume on the headset") { unityCurrent()["volume"].asInt == 42 }
        HEDWifiPlayerManager.shared.mute()
        // On the headset, mute shows up as volume 0.
        waitFor("the mute on the headset") { unityCurrent()["volume"].asInt == 0 }
    }

    @Test
    fun aPauseOnTheHeadsetResumedWithinASecondLeavesThePlayerPlaying() {
        val wifi = HEDWifiPlayerManager.shared
        // Builds an event with "{}" as its data and hands it straight to handleWifiEvents, without
        // any stream.
        fun event(type: Unity.UnityEvent.Type) =
            wifi.handleWifiEvents(Unity.UnityEvent.newBuilder().setType(type).setData(ByteString.copyFromUtf8("{}")).build())
        // Starts from a remote-playing state, so the pause event is a change.
        wifi.isRemotePlaying = true

        event(Unity.UnityEvent.Type.PLAYBACK_PAUSED)
        event(Unity.UnityEvent.Type.PLAYBACK_PLAYING)
        // Waits 2 s, longer than the one second named in the test, before stopTimer() and the
        // assertion.
        idle(2000)
        wifi.stopTimer()

        assertTrue(manager.isPlaying)
    }
}
