package com.obvatia.hedphonesapp.managers.Player

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.LibraryScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RadioRouteTest : LibraryScreens() {
    private val manager get() = HEDPlayerManager.shared

    @Test
    fun aStationsStreamPlaysOnTheRadioPlayerAndPauses() {
        val main = listener()
        main.showLibrary(null); idle(500)
        main.openMusicSources()
        main.enable("iHeartRadio")
        main.back(2)
        click(main.page.requireView().findViewById(R.id.button_empty_state))
        main.type(R.id.inputtext_search, "harbour")
        main.shows("Harbour FM", inPage = true)
        tap(main.page.requireView(), "Harbour FM")
        waitFor("the station to play") { manager.currentStation?.name == "Harbour FM" && manager.isPlaying && !manager.isLoading }
        assertTrue((manager.mediaPlayerDataSource as String).endsWith("/audio/iheart-1201.wav"))
        assertTrue(manager.radioPlayer!!.isPlaying)
        assertEquals(null, manager.currentSong)

        click(main.binding.playerView.playingButton)
        waitFor("the pause") { !manager.isPlaying && !manager.radioPlayer!!.isPlaying }
    }
}
