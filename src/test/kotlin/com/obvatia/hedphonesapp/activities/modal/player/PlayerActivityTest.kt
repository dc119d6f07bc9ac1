/*
 * Drives the full-screen player from the signed-in main screen: a song is played, a click on the
 * mini player opens PlayerActivity, and each check reads HEDPlayerManager or the headset's current
 * state rather than the screen alone. The first test runs seeking, next, previous, repeat, shuffle
 * and the queue button as one sequence, so each step starts from the state the previous one left.
 * The second opens the player with nothing playing and passes its result back to the main screen
 * to see where navigation lands.
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.findNavController
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.queue.QueueActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.asTrackLength
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.unityCurrent
import com.obvatia.hedphonesapp.waitForPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.Unity

class PlayerActivityTest : AppTest() {
    /**
     * A getter, not a stored value, so each use reads HEDPlayerManager.shared as it is at that
     * moment.
     */
    private val manager get() = HEDPlayerManager.shared

    @Test
    fun thePlayerPagesSeeksStepsAndSendsShuffleAndRepeat() {
        val main = signedIn() as MainActivity
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        // The wait needs both flags: isPlaying alone would still pass while isLoading holds.
        waitFor("the song to play") { manager.isPlaying && !manager.isLoading }
        click(main.binding.playerView.playerWrapperView)
        val player = next<PlayerActivity>()
        val pager = player.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.songs_pager)
        waitFor("the song's page") { "Harbour Lights" in visibleTexts(pager) }
        // The shown player follows the song's position.
        val position = player.findViewById<TextView>(R.id.range_left)
        val shown = position.text.toString()
        // The label must differ from its first reading, which shows the clock is moving, and it
        // must equal the stored offset formatted by asTrackLength, which shows the label follows
        // that offset.
        waitFor("the position to move on") { position.text.toString() != shown && position.text.toString() == app.user.currentOffset.asTrackLength() }

        // The user drags the seek bar to 0:30.
        val seekbar = player.findViewById<SeekBar>(R.id.player_seekbar)
        // The player's own listener, taken from the bar's shadow, gets touch-down, a progress
        // change and release in that order, as a finger drag would produce.
        val listener = shadowOf(seekbar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekbar)
        seekbar.progress = 3050
        listener.onStopTrackingTouch(seekbar)
        // The check takes a range, not one value, because the song keeps playing between the seek
        // and the check.
        waitForPlayer("the seek") { app.user.currentOffset in 30..40 }

        click(player.findViewById(R.id.player_next_button))
        // Next from Harbour Lights lands on Low Orbit, the song after it in the queue that playing
        // it set up; previous then returns to Harbour Lights.
        waitFor("the next song") { manager.currentSong?.playableItem?.name == "Low Orbit" && manager.isPlaying && !manager.isLoading }
        click(player.findViewById(R.id.player_previous_button))
        waitFor("the previous song") { manager.currentSong?.playableItem?.name == "Harbour Lights" && manager.isPlaying && !manager.isLoading }

        click(player.findViewById(R.id.repeat_button))
        // One click on repeat gives LoopMode.ONE in the manager, and the wait then checks that the
        // headset's state holds the matching RepeatMessage value.
        assertEquals(LoopMode.ONE, manager.loopMode)
        waitFor("repeat on the headset") { unityCurrent()["repeat"].asInt == Unity.RepeatMessage.Mode.ONE_VALUE }
        click(player.findViewById(R.id.shuffle_button))
        assertTrue(manager.shuffleEnabled)
        waitFor("shuffle on the headset") { unityCurrent()["shuffle"].asInt == Unity.ShuffleMessage.Mode.ON_VALUE }

        click(player.findViewById(R.id.queue_button))
        // The queue screen is only checked as the intent the app started; it is not run.
        assertEquals(QueueActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyPlayerAsksForTheLibrary() {
        // No song is played here, so the player opens in its empty state.
        val main = signedIn() as MainActivity
        click(main.binding.playerView.playerWrapperView)
        val player = next<PlayerActivity>()
        click(player.findViewById(R.id.empty_player_button))
        assertTrue(player.isFinishing)
        val result = shadowOf(player).resultCode
        // The result the player set before finishing goes back to the main screen as the platform
        // would deliver it, so the main screen's result handling runs.
        shadowOf(main).receiveResult(player.intent, result, null)
        idle()
        // Either result code is accepted, and each has its own destination: OPEN_LIBRARY must land
        // on librarySourcesFragment, and OPEN_LIBRARY_SOURCE on sourcesFragment.
        val expected = if (result == PlayerActivity.OPEN_LIBRARY) R.id.librarySourcesFragment else R.id.sourcesFragment
        assertTrue(result == PlayerActivity.OPEN_LIBRARY || result == PlayerActivity.OPEN_LIBRARY_SOURCE)
        assertEquals(expected, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
