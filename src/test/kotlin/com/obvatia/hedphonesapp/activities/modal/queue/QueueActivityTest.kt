/*
 * Tests the play queue opened from the player: playing a row, reordering by dragging the handle,
 * removing by swiping, the prompt before a list replaces an edited queue, and the edited queue
 * sent to the headset over Wi-Fi. queueOfHarbourLights gives each test the same queue of three
 * songs, and names() reads the order from HEDPlayerManager, not from the screen, so each check
 * holds the manager's queue to what the gestures did. The Wi-Fi test points SSDP discovery at a
 * local renderer first and stops that renderer in finally, whatever the outcome.
 */
package com.obvatia.hedphonesapp.activities.modal.queue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.player.PlayerActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.clickInDialog
import com.obvatia.hedphonesapp.headsetOnWifi
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.row
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.swipe
import com.obvatia.hedphonesapp.unityState
import com.obvatia.hedphonesapp.waitForPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Unity
import upnp.RendererStandIn

class QueueActivityTest : AppTest() {
    private val manager get() = HEDPlayerManager.shared
    /**
     * The manager's queue as song names in order; an entry without a playable item gives null.
     */
    private fun names() = manager.queue.map { it.playableItem?.name }
    /**
     * A song counts as playing only after loading has ended, so a wait right after a switch also
     * waits out the load.
     */
    private fun playing(name: String) = manager.currentSong?.playableItem?.name == name && manager.isPlaying && !manager.isLoading

    /** Plays Harbour Lights from the user's Qobuz songs and opens the queue from the player. */
    private fun queueOfHarbourLights(main: MainActivity): QueueActivity {
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        waitForPlayer("the song to play") { playing("Harbour Lights") }
        click(main.binding.playerView.playerWrapperView)
        val player = next<PlayerActivity>()
        click(player.findViewById(R.id.queue_button))
        // The queue covers the player, which pauses (and stops following the player) as on a phone.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player)
        // next's type comes from the function's return type, QueueActivity.
        return next()
    }

    /** The user holds [title]'s handle and drags it one row down. */
    private fun dragDown(queue: QueueActivity, title: String) {
        val row = row(queue, R.id.recycler_view_queue, title)
        val handle = row.findViewById<View>(R.id.imageview_drag)
        // The handle's horizontal centre, used for both the start and the end of the swipe, so the
        // drag is vertical.
        val x = handle.left + handle.width / 2f
        // From the row's middle to 1.9 row heights below its top, about one row further down: for
        // a 100 px row at top 0, y goes from 50 to 190. The 20 steps send the move as a series of
        // events.
        swipe(queue.findViewById(R.id.recycler_view_queue), x, x, row.top + row.height / 2f, row.top + row.height * 1.9f, steps = 20)
    }

    /** The user swipes [title]'s row aside. */
    private fun swipeAway(queue: QueueActivity, title: String) {
        val row = row(queue, R.id.recycler_view_queue, title)
        // From 20% to 95% of the row's width, at its middle height: for a 1000 px row, x goes from
        // 200 to 950, a horizontal swipe.
        swipe(queue.findViewById<RecyclerView>(R.id.recycler_view_queue), row.width * 0.2f, row.width * 0.95f, row.top + row.height / 2f)
    }

    @Test
    fun theQueuePlaysAtAPositionAndReorders() {
        val queue = queueOfHarbourLights(signedIn() as MainActivity)
        assertEquals(listOf("Harbour Lights", "Low Orbit", "Glass Canyon"), names())

        click(row(queue, R.id.recycler_view_queue, "Glass Canyon"))
        waitFor("Glass Canyon to play") { playing("Glass Canyon") }
        // Glass Canyon is the third entry of the active queue, index 2.
        assertEquals(2, manager.currentPositionInActiveQueue)

        dragDown(queue, "Harbour Lights")
        // Dragging Harbour Lights one row down swaps it with Low Orbit, and Glass Canyon, still
        // playing, stays at index 2.
        assertEquals(listOf("Low Orbit", "Harbour Lights", "Glass Canyon"), names())
        assertEquals(2, manager.currentPosition)
    }

    @Test
    fun aSwipedSongLeavesTheQueueAndAListReplacesTheEditedQueueOnlyOnceTheUserAgrees() {
        val main = signedIn() as MainActivity
        val queue = queueOfHarbourLights(main)
        swipeAway(queue, "Low Orbit")
        assertEquals(listOf("Harbour Lights", "Glass Canyon"), names())
        // The list on screen shrinks with the manager's queue, to two rows.
        assertEquals(2, queue.findViewById<RecyclerView>(R.id.recycler_view_queue).adapter!!.itemCount)
        // With Low Orbit removed, Harbour Lights, still playing, stays at index 0.
        assertEquals(0, manager.currentPosition)

        // Playing from a list would replace the edited queue: the app asks first.
        playQobuzSong(main, "Low Orbit")
        // Declining keeps both the edited queue and the song that was playing.
        clickInDialog("No, thanks")
        assertEquals(listOf("Harbour Lights", "Glass Canyon"), names())
        assertTrue(playing("Harbour Lights"))
        playQobuzSong(main, "Low Orbit")
        clickInDialog("Yes, replace")
        waitFor("Low Orbit to play") { playing("Low Orbit") }
        // Accepting replaces the edited queue with the list's three songs, which brings Low Orbit
        // back.
        assertEquals(listOf("Harbour Lights", "Low Orbit", "Glass Canyon"), names())
    }

    @Test
    fun onTheWifiRouteTheEditedQueueGoesToTheHeadsetWithTheNextSong() {
        val renderer = RendererStandIn().start()
        // The discovery address is set before the app signs in and looks for a renderer.
        System.setProperty("upnp.ssdp.address", renderer.ssdpAddress)
        try {
            val main = signedIn() as MainActivity
            headsetOnWifi()
            // The queue opens only after the control point has found the renderer, so playback
            // takes that route.
            waitFor("the renderer at the headset's IP") { HEDControlPointManager.shared.isRendererConnected }
            val queue = queueOfHarbourLights(main)
            dragDown(queue, "Harbour Lights")
            swipeAway(queue, "Glass Canyon")
            // After the drag the order is Low Orbit, Harbour Lights, Glass Canyon, and the swipe
            // then removes Glass Canyon.
            assertEquals(listOf("Low Orbit", "Harbour Lights"), names())

            click(row(queue, R.id.recycler_view_queue, "Low Orbit"))
            // Playback must also reach the renderer: the URI it was given ends with the expected
            // audio path.
            waitForPlayer("Low Orbit on the renderer") { playing("Low Orbit") && renderer.uri.endsWith("/audio/qobuz-104.wav") }
            // The headset's QUEUE state is a JSON array with one entry per provider; single picks
            // the one for the source played here, and fails if there are none or several.
            val sent = JsonParser.parseString(unityState(Unity.LibraryRequest.Type.QUEUE)).asJsonArray
                .map { it.asJsonObject }.single { it["provider"].asString == "Qobuz" }["queue"].asJsonArray
            assertEquals(listOf("Low Orbit", "Harbour Lights"), sent.map { it.asJsonObject["name"].asString })
        } finally {
            // Stopped in finally, so a failing step does not leave the renderer running.
            renderer.stop()
        }
    }
}
