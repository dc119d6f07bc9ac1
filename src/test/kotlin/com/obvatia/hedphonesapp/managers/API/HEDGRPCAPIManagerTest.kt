/*
 * Runs HEDGRPCAPIManager against a UnityBackend gRPC server on a free port. Each test points a new
 * manager at it through the hed.grpc.target and hed.grpc.plaintext properties and installs that
 * manager as HEDGRPCAPIManager.shared. Sends and fetches finish on other threads, so tests wait on
 * callbacks or on stored app state. The first test round-trips the provider session and the queue:
 * what sendLibraries and sendMusicQueue push, getLibraries and getMusicQueue bring back after the
 * local copies are cleared. The other tests cover a queue for a provider with no station and the
 * switch to the Wi-Fi audio route.
 */
package com.obvatia.hedphonesapp.managers.API

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.ProviderSession
import io.grpc.Server
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Unity
import unnamed.UnityBackend

/**
 * HEDGRPCAPIManager against the gRPC backend stand-in on this machine, reached through the
 * hed.grpc.target setting.
 */
@RunWith(RobolectricTestRunner::class)
class HEDGRPCAPIManagerTest {

    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own server. Port 0 picks
     * a free port, which setUp reads.
     */
    private val server: Server = UnityBackend.start(0)
    private lateinit var app: HEDApplication
    private lateinit var manager: HEDGRPCAPIManager

    @Before
    fun setUp() {
        System.setProperty("hed.grpc.target", "localhost:${server.port}")
        System.setProperty("hed.grpc.plaintext", "true")
        app = ApplicationProvider.getApplicationContext()
        manager = HEDGRPCAPIManager(app)
        // Code that reaches HEDGRPCAPIManager.shared now uses this manager.
        HEDGRPCAPIManager.shared = manager
    }

    @After
    fun tearDown() {
        manager.stop()
        // shutdownNow cancels any calls still running instead of waiting for them.
        server.shutdownNow()
        System.clearProperty("hed.grpc.target")
        System.clearProperty("hed.grpc.plaintext")
    }

    /** Replies come on gRPC threads and are handed to the main looper, so both are waited on. */
    private fun waitFor(condition: () -> Boolean) {
        // The wait is bounded at ten seconds. The sleep lets gRPC threads deliver before the main
        // looper runs what they posted.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun librariesAndQueueGoOutAndComeBack() {
        // The provider's library is the one in the user's libraries that the app started with.
        val qobuz = HEDLibraryManager.shared.provider(Common.Provider.Qobuz)
        // An enabled session is stored so that sendLibraries has a session to send.
        qobuz.setSession(ProviderSession().apply { username = "ann"; accessToken = "token"; enabled = true })
        Realm.getDefaultInstance().executeTransaction {
            app.user.provider = Common.Provider.Qobuz
            // Realm writes must happen inside a transaction. The queue is set to the single song
            // q1.
            app.user.queue = RealmList(manager.gson.fromJson("""{"id":"q1","provider":"Qobuz"}""", Song::class.java))
        }
        manager.sendLibraries()
        var queueSent = false
        manager.sendMusicQueue(onSuccess = { queueSent = true })
        waitFor { queueSent }

        qobuz.invalidateSession()
        shadowOf(Looper.getMainLooper()).idle()
        // Invalidating the session disables the provider locally, so only the fetch can enable it
        // again.
        assertFalse(qobuz.isEnabled(app))
        // The local queue is emptied so that the fetched queue is what shows up.
        Realm.getDefaultInstance().executeTransaction { app.user.queue = RealmList() }
        manager.getLibraries()
        // getLibraries brings back the session sent earlier, which enables the provider again with
        // its token and username.
        waitFor { qobuz.isEnabled(app) }
        assertEquals("token", qobuz.session?.accessToken)
        assertEquals("ann", qobuz.session?.username)

        manager.getMusicQueue()
        waitFor { app.user.queue?.size == 1 }
        // The fetched song's identifier is Q followed by its id.
        assertEquals("Q" + "q1", app.user.queue!!.single().identifier)

        // A shorter queue from the headset replaces a longer stored one that starts the same.
        Realm.getDefaultInstance().executeTransaction {
            app.user.queue!!.add(manager.gson.fromJson("""{"id":"q2","provider":"Qobuz"}""", Song::class.java))
        }
        manager.getMusicQueue()
        // Adding q2 made the stored queue two songs long, and the fetch brings it back to the one
        // song on the headset.
        waitFor { app.user.queue?.size == 1 }
    }

    @Test
    fun aRadioQueueWithoutAStationGoesOutEmpty() {
        Realm.getDefaultInstance().executeTransaction { app.user.provider = Common.Provider.TuneIn }
        var queueSent = false
        // With no station chosen, the send still succeeds.
        manager.sendMusicQueue(onSuccess = { queueSent = true })
        waitFor { queueSent }
    }

    @Test
    fun routeSwitchToWifiIsFollowedByTheDeviceEvents() {
        var switched: AudioRoute? = null
        // The callback receives the route the backend confirmed.
        manager.sendCurrentAudioRoute(AudioRoute.WIFI, onSuccess = { switched = it })
        waitFor { switched == AudioRoute.WIFI }
        assertEquals(AudioRoute.WIFI, app.user.audioRoute)
        // The switch also puts HEDWifiPlayerManager on the Wi-Fi route.
        assertEquals(true, HEDWifiPlayerManager.shared.isWifiRoute())

        // The event stream opens with the first playback command on the Wi-Fi route; the pause
        // is sent again until the stream that it opened carries the PLAYBACK_PAUSED event back.
        HEDWifiPlayerManager.shared.isPaused = false
        // The loop is bounded at ten seconds. Each round sends the pause and waits 200 ms before
        // running the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (!HEDWifiPlayerManager.shared.isPaused && System.currentTimeMillis() < end) {
            manager.sendPlaybackRequest(Unity.PlaybackRequest.Type.PLAYBACK_PAUSE)
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(HEDWifiPlayerManager.shared.isPaused)
    }
}
