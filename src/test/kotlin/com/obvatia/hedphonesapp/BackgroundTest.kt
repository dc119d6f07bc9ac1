package com.obvatia.hedphonesapp

import android.app.NotificationManager
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import androidx.navigation.findNavController
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.activities.SplashActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import io.realm.Realm
import upnp.RendererStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class BackgroundTest : AppTest() {
    /**
     * Only notifications on the "notify_hed" channel count, so others posted on the host don't
     * reach the single() checks below. The getter reads them again on each access, so waitFor sees
     * new ones.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        .filter { it.channelId == "notify_hed" }

    /**
     * Runs before each test body, so stateCounter is zero before openApp starts any screen.
     */
    @Before
    fun noActivityIsVisible() {
        // A new process: the activities that earlier tests left started are not this app's.
        HEDApplication::class.java.getDeclaredField("stateCounter").apply { isAccessible = true }.setInt(null, 0)
    }

    private var opened: ActivityController<MainActivity>? = null

    @After
    fun dropTheBackgroundReceivers() {
        // LocalBroadcastManager outlives the test's app: receivers left registered would hear later tests.
        opened?.get()?.unregisterReceivers()
    }

    /** A signed-in user opens the app; the splash finishes as Android ends it. Returns the main screen. */
    private fun openApp(): ActivityController<MainActivity> {
        val email = newAccount()
        var account: JsonObject? = null
        // The login goes through the app's own API client. Its listener only keeps the account,
        // and waitFor idles the looper until the answer arrives; a failed login throws from onFail
        // instead.
        HEDAPIManager.shared.login(mapOf("email" to email, "password" to "password1"), object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) { account = data }
            override fun onFail(e: Exception) = throw e
        })
        waitFor("the login") { account != null }
        app.login(account!!)
        app.endFirstLaunchIfNeeded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // One second of looper clock lets the splash start its next screen. The intent it started
        // is then built into the main screen's controller.
        idle(1000)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The main screen is set up before the splash is stopped, so at least one of the two is
        // started at every step.
        splash.pause().stop().destroy()
        idle()
        opened = main
        return main
    }

    /** The headset's audio connects while the app runs: the app connects to it over BLE too. */
    private fun connectHeadset() {
        // The test sends the broadcast that Android sends when headset audio connects. waitFor
        // then idles until the Bluetooth manager reports its link.
        app.sendBroadcast(Intent(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_CONNECTED))
        waitFor("the headset") { HEDBluetoothManager.shared.isDeviceConnected() }
    }

    /** The wearer asks for the song whose fingerprint is [hex] (and to [play] it); returns the headset's answer: found, can add or play, text. */
    private fun recognize(index: Int, hex: String, play: Boolean = false): Triple<Boolean, Boolean, String> {
        // Each two hex digits become one byte, so a 64-digit fingerprint is sent as 32 bytes.
        headset.recognize(index, hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), play)
        // The answer's first byte echoes the request's index, so an answer left from an earlier
        // request with another index is not taken. The tests pass a different index on each call.
        waitFor("the answer to $index") { headset.lastRecognitionAnswer?.first()?.toInt() == index }
        val answer = headset.lastRecognitionAnswer!!
        // Byte 1 is "found", byte 2 is "can add or play", and bytes 3 onward are the text. For
        // example, the answer [3,1,1,'H','i'] gives Triple(true, true, "Hi").
        return Triple(answer[1] == 1.toByte(), answer[2] == 1.toByte(), String(answer.copyOfRange(3, answer.size)))
    }

    /**
     * Reads under the backend's lock, the same lock clicks() takes below. Only AppSession events
     * are kept, each reduced to its "state".
     */
    private fun sessionEvents(): List<String> = synchronized(backend) {
        backend.analyticsEvents.filter { it["type"].asString == HEDAnalyticsEventType.AppSession.rawValue }.map { it["state"].asString }
    }

    /** Signs in on a music service's login page as OAuthActivity shows it; returns the code that its redirect hands back. */
    private fun codeFrom(page: String, form: String): String {
        // Redirects are not followed, so the Location header of the login's answer can be read.
        // The code is everything after "code=" in it, including any parameters that follow.
        val login = (URL("${music.url}/$page").openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("$form&username=listener&password=hedphones".toByteArray()) }
        }
        return login.getHeaderField("Location").substringAfter("code=")
    }

    @Test
    fun theSessionStartsWithTheFirstScreenAndEndsWithTheLast() {
        // The backend lives in the companion for all tests, so only events after this count belong
        // to this one.
        val before = sessionEvents().size
        val main = openApp()
        waitFor("the session's start") { sessionEvents().drop(before) == listOf("start") }
        val soundcloud = HEDLibraryManager.shared.soundcloudProvider
        soundcloud.getToken(codeFrom("soundcloud/connect", "client_id=${soundcloud.clientId}&redirect_uri=${soundcloud.callbackURL}"), null)
        waitFor("the SoundCloud session") { soundcloud.session?.isSessionValid == true }
        // Stopping the only started screen must add exactly one "end" after the "start".
        main.pause().stop()
        waitFor("the session's end") { sessionEvents().drop(before) == listOf("start", "end") }
        // The SoundCloud token expires while the app is away; the next session renews it.
        Realm.getDefaultInstance().executeTransaction { soundcloud.session?.expirationDate = Date(0) }
        main.restart().resume()
        waitFor("the next session") { sessionEvents().drop(before) == listOf("start", "end", "start") }
        waitFor("the renewed SoundCloud token") { soundcloud.session?.isSessionValid == true }
    }

    @Test
    fun aMeshMessageInTheBackgroundIsNotifiedAndOpensTheChat() {
        val main = openApp()
        connectHeadset()
        main.pause().stop()
        headset.fromMember(5, 0, "Lunch at noon?")
        waitFor("the notification") { notifications.isNotEmpty() }
        val notification = notifications.single()
        assertEquals("Lunch at noon?", notification.extras.getString("android.text"))

        // Sending the content intent records a started activity in the shadow app. Handing it to
        // the same controller through newIntent checks where the tap lands.
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        main.restart().newIntent(tap).resume()
        idle()
        assertEquals(R.id.meshChatListFragment, main.get().findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // Back in the foreground, the background receivers are gone.
        headset.fromMember(5, 0, "Still there?")
        // After 200 ms of looper clock there is still one notification with the first text, so the
        // second message posted none.
        idle(200)
        assertEquals("Lunch at noon?", notifications.single().extras.getString("android.text"))
    }

    @Test
    fun analyticsEventsGoOneAtATimeAndAFailedOneIsDropped() {
        openApp()
        val api = HEDAPIManager.shared
        // Waits for the session start and for sendingAnalytics to clear, so the next event is not
        // sent while one is still in flight.
        waitFor("the session's start") { sessionEvents().isNotEmpty() && !api.sendingAnalytics }
        val url = System.getProperty("hed.api.url")
        System.setProperty("hed.api.url", "http://127.0.0.1:1")
        api.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, mapOf("click" to "lost"))
        waitFor("the failed send") { !api.sendingAnalytics }
        System.setProperty("hed.api.url", url)
        api.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, mapOf("click" to "first"))
        api.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, mapOf("click" to "second"))
        fun clicks() = synchronized(backend) { backend.analyticsEvents.filter { it["type"].asString == "ui_event" }.map { it.getAsJsonObject("properties")["click"].asString } }
        waitFor("the events") { clicks().containsAll(listOf("first", "second")) }
        // Among the three clicks, the last two must be "first" and then "second", in that order.
        // "lost" must be absent, because the failed event is not sent again.
        assertEquals(listOf("first", "second"), clicks().filter { it in listOf("lost", "first", "second") }.takeLast(2))
        assertTrue("lost" !in clicks())
    }

    @Test
    fun aRecognisedSongIsLookedUpOnSpotifyAnsweredSavedAndPlayedWhenAsked() {
        val main = openApp()
        connectHeadset()
        val spotify = HEDLibraryManager.shared.spotifyProvider
        var signedIn = false
        spotify.getToken(false, object : HEDProvider.ProviderSessionListener {
            override fun onSuccess() { signedIn = true }
            override fun onFail() = throw AssertionError("no Spotify session")
        }, codeFrom("spotify/authorize", "client_id=${spotify.clientId}&redirect_uri=${spotify.callbackURL}"))
        waitFor("the Spotify session") { signedIn }
        main.pause().stop()

        // Index 3, without play: the song must be found and offered for adding. It must also be
        // saved to the "Discovered" playlist while the player stays empty.
        val (found, canAddOrPlay, text) = recognize(3, HARBOUR_LIGHTS)
        assertTrue(found && canAddOrPlay)
        assertTrue(text, text.contains("Harbour Lights"))
        waitFor("the saved song") {
            app.user.playlists.any { it.name == "Discovered" && it.collectionItem!!.savedSongs.any { song -> song.name == "Harbour Lights" } }
        }
        assertEquals(null, HEDPlayerManager.shared.currentSong)
        // Index 6 asks for play, which must load the same song into the player and start it.
        recognize(6, HARBOUR_LIGHTS, play = true)
        waitFor("the song to play") { HEDPlayerManager.shared.currentSong?.name == "Harbour Lights" && HEDPlayerManager.shared.isPlaying }
    }

    @Test
    fun withoutAServiceAccountTheSongIsOnlyNamedAndAnUnknownOneIsNotFound() {
        val main = openApp()
        connectHeadset()
        main.pause().stop()
        // With no Spotify sign-in in this test, the song is named but not offered for adding, and
        // no "Discovered" playlist appears.
        val (found, canAddOrPlay, text) = recognize(4, HARBOUR_LIGHTS)
        assertTrue(found && !canAddOrPlay)
        assertTrue(text, text.contains("Harbour Lights"))
        assertTrue(app.user.playlists.none { it.name == "Discovered" })
        assertEquals(Triple(false, false, ""), recognize(5, "00".repeat(32)))
    }

    @Test
    fun theShownAppAnswersASongRequestToo() {
        openApp()
        connectHeadset()
        // Here the main screen stays shown, so the request is answered while the app is in the
        // foreground.
        assertEquals(Triple(false, false, ""), recognize(6, "00".repeat(32)))
    }

    @Test
    fun aHeadsetConnectingInTheBackgroundIsSentNamedAndOfferedItsUpdate() {
        // Bluetooth is off while the app is shown, so the main screen can't connect the headset itself.
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Bluetooth is turned on again only after the screen has stopped, so the connection
        // happens in the background.
        adapter.disable()
        val main = openApp()
        main.pause().stop()
        adapter.enable()
        // As a song sent to the mesh leaves it: song broadcasts are enabled again 2 s after a connection.
        app.shouldSendSongBroadcast = false
        connectHeadset()
        // The headset's Me characteristic must hold the app's current name as the app wrote it.
        assertEquals(app.currentName, String(headset.value(HEDBluetoothManager.HEDCharacteristic.Me)))
        var device: JsonObject? = null
        // Two seconds of looper clock cover the delay after which song broadcasts are enabled
        // again.
        idle(2000)
        assertTrue(app.shouldSendSongBroadcast)
        HEDAPIManager.shared.getDevices(object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) { device = data }
            override fun onFail(e: Exception) = throw e
        })
        waitFor("the devices") { device != null }
        // The backend's device list must contain "SN0001" once the headset has connected in the
        // background.
        assertTrue(device.toString(), device.toString().contains("SN0001"))
        waitFor("the update alert") { ShadowDialog.getLatestDialog()?.let { visibleTexts(it.window!!.decorView) }.orEmpty().contains(app.getString(R.string.software_update_alert_title)) }
    }

    @Test
    fun aSongThatTheHeadsetsRendererMissesIsOfferedAgainAndPlaysOnceItAnswers() {
        val main = openApp()
        signInToQobuz()
        playQobuzSong(main.get(), "Harbour Lights")
        val play = main.get().binding.playerView.playingButton
        waitForPlayer("the song over Bluetooth") { HEDPlayerManager.shared.isPlaying && !HEDPlayerManager.shared.isLoading }
        click(play)
        // The headset joins a network where its renderer does not answer; the user plays on and leaves the app.
        headsetOnWifi()
        click(play)
        main.pause().stop()
        // Five seconds of looper clock pass with the app stopped. Then the test waits for a dialog
        // whose visible texts include the UPnP timeout title.
        idle(5000)
        waitFor("the alert") { ShadowDialog.getLatestDialog()?.let { visibleTexts(it.window!!.decorView) }.orEmpty().contains(app.getString(R.string.full_fi_upnp_timeout_title)) }
        val renderer = RendererStandIn().start()
        // The renderer's SSDP address is set before the screen returns and OK is clicked. The
        // finally block stops the renderer even when a wait times out.
        System.setProperty("upnp.ssdp.address", renderer.ssdpAddress)
        try {
            main.restart().resume()
            clickInDialog(app.getString(R.string.action_ok))
            waitForPlayer("the song on the renderer") { renderer.transportState == "PLAYING" && HEDPlayerManager.shared.isPlaying }
        } finally {
            renderer.stop()
        }
    }

    companion object {
        /**
         * The fingerprint that recognize sends; the tests expect it to be found as "Harbour
         * Lights".
         */
        const val HARBOUR_LIGHTS = "686e1fb7292b2569e84c3f673c7129f784cb9db94390df4e6c36859cd37ec249"
    }
}
