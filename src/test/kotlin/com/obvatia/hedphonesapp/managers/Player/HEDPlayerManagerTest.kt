/*
 * Tests HEDPlayerManager.shared without the UI: how the next position follows the loop mode, how
 * turning shuffle on reorders the queue, and how a track error event from HEDWifiPlayerManager
 * stops playback. setUp empties the user's stored queue in a Realm transaction and records every
 * player broadcast. actions drains the main looper before reading them, so intents posted there
 * are counted.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.protobuf.ByteString
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Unity

@RunWith(RobolectricTestRunner::class)
class HEDPlayerManagerTest {
    private lateinit var app: HEDApplication
    private val player get() = HEDPlayerManager.shared
    private val received = mutableListOf<Intent>()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The queue is stored on the user in Realm, so writing an empty list gives each test an
        // empty starting queue.
        Realm.getDefaultInstance().executeTransaction { app.user.queue = RealmList() }
        HEDPlayerManagerObserver.addObserverForPlayerManager(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }, HEDPlayerNotifications.values().toList())
    }

    /**
     * Local songs built from an id alone; the shuffle check expects their identifiers as L
     * followed by the id.
     */
    private fun song(id: String) = Song(PlayableItem(Provided(id, Common.Provider.Local)))

    private fun actions(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return received.map { it.action!! }
    }

    @Test
    fun queueStepsFollowTheLoopModeAndShuffleKeepsTheCurrentSongFirst() {
        player.setQueue(listOf(song("a"), song("b"), song("c"), song("d")))
        // setQueue broadcasts DidChangeQueue and nothing else.
        assertEquals(listOf(HEDPlayerNotifications.DidChangeQueue.toString()), actions())

        // At index 3, the last of four: OFF gives no next position, ALL wraps to 0, ONE stays on
        // 3.
        player.currentPositionInActiveQueue = 3
        player.loopMode = LoopMode.OFF
        assertNull(player.nextPosition)
        player.loopMode = LoopMode.ALL
        assertEquals(0, player.nextPosition)
        player.loopMode = LoopMode.ONE
        assertEquals(3, player.nextPosition)

        player.currentPositionInActiveQueue = 2
        // Turning shuffle on at position 2 moves song c to the front and resets the position to 0;
        // getUnshuffledPosition(0) maps back to 2, and all four songs are still there.
        player.shuffleEnabled = true
        assertEquals("Lc", player.queue[0].identifier)
        assertEquals(0, player.currentPositionInActiveQueue)
        assertEquals(2, player.getUnshuffledPosition(0))
        assertEquals(4, player.queue.map { it.identifier }.toSet().size)
    }

    @Test
    fun aTrackErrorFromTheHeadsetStopsPlaybackAndReachesTheObservers() {
        // isPlaying is already true, so the event has playback to stop; the event's data is an
        // empty JSON object.
        player.isPlaying = true
        val event = Unity.UnityEvent.newBuilder()
            .setType(Unity.UnityEvent.Type.TRACK_ERROR)
            .setData(ByteString.copyFromUtf8("{}"))
            .build()

        // The event goes in through HEDWifiPlayerManager, and the result is read from the player's
        // broadcasts and state.
        HEDWifiPlayerManager.shared.handleWifiEvents(event)

        assertTrue(actions().contains(HEDPlayerNotifications.DidStopPlaying.toString()))
        val error = received.first { it.action == HEDPlayerNotifications.DidGetError.toString() }
            .getSerializableExtra(HEDPlayerManagerObserver.HED_PLAYER_EXCEPTION) as HEDPlayerManager.HEDAudioException
        assertEquals(HEDAudioError.TrackNotAvailable, error.error)
        assertFalse(player.isPlaying)
    }
}
