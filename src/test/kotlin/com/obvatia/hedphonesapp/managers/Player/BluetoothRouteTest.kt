/*
 * Plays Qobuz songs through the running app from a signed-in MainActivity and checks
 * HEDPlayerManager's queue handling: the stream it loads, moving on when a song ends, loop modes
 * ALL, OFF and ONE, shuffle, and a track that has no stream. AppTest provides signedIn, waitFor,
 * idle and app, while signInToQobuz and playQobuzSong sign in and start a song from a search.
 * Idling for STREAM_MS is how the tests run a playing song to its end.
 */
package com.obvatia.hedphonesapp.managers.Player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.STREAM_MS
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDAudioError
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.waitForPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BluetoothRouteTest : AppTest() {
    private val manager get() = HEDPlayerManager.shared
    /**
     * True only once the named song is current, playing and done loading, so waitFor does not pass
     * while a stream is still being prepared.
     */
    private fun playing(name: String) = manager.currentSong?.playableItem?.name == name && manager.isPlaying && !manager.isLoading

    @Test
    fun aSongsStreamPlaysOnTheMediaPlayerAndTheQueueGoesOn() {
        val main = signedIn() as MainActivity
        signInToQobuz()
        playQobuzSong(main, "Low Orbit")
        waitFor("the stream to play") { playing("Low Orbit") }
        assertEquals(AudioRoute.BLUETOOTH, app.user.audioRoute)
        // The media player loads the Qobuz stream URL for track 104, and the song sits at index 1
        // of the queue.
        assertTrue((manager.mediaPlayerDataSource as String).endsWith("/audio/qobuz-104.wav"))
        assertEquals(1, manager.currentPosition)

        // At its end the next song plays; after the last one, the loop over all songs starts again.
        idle(STREAM_MS.toLong())
        waitFor("the next song") { playing("Glass Canyon") }
        assertEquals(LoopMode.ALL, manager.loopMode)
        idle(STREAM_MS.toLong())
        waitForPlayer("the first song") { playing("Harbour Lights") }
        // With looping off, jumping to index 2, the last song, lets its end stop playback.
        manager.loopMode = LoopMode.OFF
        manager.playInQueue(2)
        waitFor("the last song") { playing("Glass Canyon") }
        idle(STREAM_MS.toLong())
        waitFor("the end of the queue") { !manager.isPlaying }
    }

    @Test
    fun repeatOneInAShuffledQueueReplaysTheSongThatPlays() {
        val main = signedIn() as MainActivity
        signInToQobuz()
        playQobuzSong(main, "Low Orbit")
        waitFor("the stream to play") { playing("Low Orbit") }
        manager.shuffleEnabled = true
        manager.playNext()
        // playNext changes currentSong at once, so the shuffled next song's name is read before it
        // starts playing.
        val next = manager.currentSong!!.playableItem!!.name
        waitFor("the next song") { playing(next) }

        manager.loopMode = LoopMode.ONE
        manager.playNext()
        // In loop mode ONE, playNext keeps the current song instead of stepping on through the
        // shuffled order.
        assertEquals(next, manager.currentSong?.playableItem?.name)
        waitFor("the song again") { playing(next) }
    }

    @Test
    fun aStreamThatFailsToLoadStopsWithTrackNotAvailable() {
        val errors = mutableListOf<HEDAudioError>()
        // Registered before anything plays so no DidGetError broadcast is missed; each one's
        // HEDAudioException error is collected.
        HEDPlayerManagerObserver.addObserverForPlayerManager(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                errors.add((intent.getSerializableExtra(HEDPlayerManagerObserver.HED_PLAYER_EXCEPTION) as HEDPlayerManager.HEDAudioException).error)
            }
        }, listOf(HEDPlayerNotifications.DidGetError))
        val main = signedIn() as MainActivity
        signInToQobuz()
        // Qobuz gives no stream for this track.
        playQobuzSong(main, "Corner Shop Blues", query = "corner")
        waitFor("the error") { errors.isNotEmpty() }
        assertEquals(listOf(HEDAudioError.TrackNotAvailable), errors)
        assertFalse(manager.isPlaying)
        assertFalse(manager.isLoading)
        assertFalse(main.binding.playerView.isPlaying)
    }
}
