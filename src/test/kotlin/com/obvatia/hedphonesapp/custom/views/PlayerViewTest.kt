/*
 * Plays songs through the mini player of a signed-in main activity and checks play, pause, next
 * and the swipe back, together with the progress slider and the hi-res badge on the cover. The
 * songs come from the test helpers signInToQobuz and playQobuzSong. Playback changes land
 * asynchronously, so every step waits on what the view shows.
 */
package com.obvatia.hedphonesapp.custom.views

import android.view.ViewGroup
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.swipe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerViewTest : AppTest() {
    @Test
    fun theMiniPlayerPlaysPausesSkipsAndShowsProgressAndQuality() {
        val main = signedIn() as MainActivity
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        val player = main.binding.playerView
        waitFor("the song to play") { player.isPlaying && "Harbour Lights" in visibleTexts(player.root) }
        // Low Water is a hi-res album: the badge on the cover shows it.
        assertTrue((player.cardImage as ViewGroup).getChildAt(1).isShown)
        // The slider must reach 200 or more before the pause, which shows that playback time is
        // advancing.
        waitFor("the progress") { player.bottomPlayerSlider.progress >= 200 }

        click(player.playingButton)
        assertFalse(player.isPlaying)
        // The shared player manager is checked too, so the pause must reach it and not only the
        // button.
        assertFalse(HEDPlayerManager.shared.isPlaying)
        click(player.playingButton)
        waitFor("the song to play again") { player.isPlaying }

        click(player.nextOrMuteButton)
        waitFor("the next song") { player.isPlaying && "Low Orbit" in visibleTexts(player.root) }
        // Orbit Songs is not hi-res.
        assertFalse((player.cardImage as ViewGroup).getChildAt(1).isShown)
        // A swipe to the right goes back while the song has played less than three seconds.
        swipe(player.playerWrapperView, 20f, 300f)
        waitFor("the previous song") { player.isPlaying && "Harbour Lights" in visibleTexts(player.root) }
        // Going back lands on the first song of the active queue, at index 0.
        assertEquals(0, HEDPlayerManager.shared.currentPositionInActiveQueue)
    }
}
