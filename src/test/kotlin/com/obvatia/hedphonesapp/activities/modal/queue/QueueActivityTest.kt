package com.obvatia.hedphonesapp.activities.modal.queue

import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.player.PlayerActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.row
import com.obvatia.hedphonesapp.signInToQobuz
import com.obvatia.hedphonesapp.swipe
import org.junit.Assert.assertEquals
import org.junit.Test

class QueueActivityTest : AppTest() {
    private val manager get() = HEDPlayerManager.shared
    private fun names() = manager.queue.map { it.playableItem?.name }

    @Test
    fun theQueuePlaysAtAPositionAndReorders() {
        val main = signedIn() as MainActivity
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        waitFor("the song to play") { manager.isPlaying && !manager.isLoading }
        click(main.binding.playerView.playerWrapperView)
        click(next<PlayerActivity>().findViewById(R.id.queue_button))
        val queue = next<QueueActivity>()
        assertEquals(listOf("Harbour Lights", "Low Orbit", "Glass Canyon"), names())

        click(row(queue, R.id.recycler_view_queue, "Glass Canyon"))
        waitFor("Glass Canyon to play") { manager.currentSong?.playableItem?.name == "Glass Canyon" && manager.isPlaying && !manager.isLoading }
        assertEquals(2, manager.currentPositionInActiveQueue)

        // The user holds the first row's handle and drags it below the second.
        val list = queue.findViewById<RecyclerView>(R.id.recycler_view_queue)
        val first = row(queue, R.id.recycler_view_queue, "Harbour Lights")
        val handle = first.findViewById<android.view.View>(R.id.imageview_drag)
        val x = handle.left + handle.width / 2f
        swipe(list, x, x, first.top + first.height / 2f, first.top + first.height * 1.9f, steps = 20)
        assertEquals(listOf("Low Orbit", "Harbour Lights", "Glass Canyon"), names())
        assertEquals(2, manager.currentPosition)
    }
}
