/*
 * Tests the search screen reached from a library that has a music source: a query shows results in
 * the sources pager, a tapped result plays, and View all opens the full songs list. The second
 * test reaches search another way, through the long-press menu on a song shared in a mesh chat,
 * and expects that song's name as the query. Both rely on LibraryScreens helpers for typing,
 * tapping and checking what is shown.
 */
package com.obvatia.hedphonesapp.activities.modal.search

import android.view.View
import android.widget.EditText
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.LibraryScreens
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowListPopupWindow

class SearchTest : LibraryScreens() {

    @Test
    fun aQuerySearchesTheSourceKeepsTheChosenResultAndSeeAllOpensTheFullList() {
        val main = libraryWithQobuz()
        // The idle lets the move to the search destination finish before it is read.
        main.showSearch(null); idle(500)
        assertEquals(R.id.searchFragment, main.destination)
        main.findViewById<EditText>(R.id.inputtext_search).requestFocus()
        // A blank query searches nothing: the recent searches stay in place of the results.
        main.type(R.id.inputtext_search, "   ")
        // Real time passes before the check, so any delayed search that the blank query started
        // would already have run and shown the pager.
        Thread.sleep(1200)
        idle(50)
        assertFalse(main.findViewById<View>(R.id.sources_pager).isShown)
        main.type(R.id.inputtext_search, "harbour")
        main.shows("Harbour Wall", inPage = true)
        // Tapping a result plays it at once, so the current song is read straight after the tap.
        tap(main.page.requireView(), "Harbour Lights")
        assertEquals("Harbour Lights", HEDPlayerManager.shared.currentSong?.name)
        idle(1000)
        // After cancel, the chosen song must still show outside the results pages.
        click(main.findViewById(R.id.textview_cancel))
        main.shows("Harbour Lights")

        // A one-letter query matches more songs than the results page lists, which brings up View
        // all songs.
        main.type(R.id.inputtext_search, "a")
        main.shows("View all songs", inPage = true)
        tap(main.page.requireView(), "View all songs")
        assertEquals(R.id.songsFragment, main.destination)
        // The results showed three songs; the full list holds all five.
        main.shows("Paper Satellites")
        // Counts the shown texts that are one of the five names; the full list must show five,
        // where the results showed three.
        assertEquals(5, main.texts.count { it in listOf("Harbour Lights", "Tide Tables", "Paper Satellites", "Glass Canyon", "Harbour Wall") })
    }

    @Test
    fun aSongThatAMeshMemberSharesIsSearchedForInTheLibraryFromItsMenu() {
        // A second account, without a headset, has a device registered on the backend; the account
        // that signs in below is another new one.
        backend.addDevice(newAccount(withHeadset = false), "B1B2C3D4E5F6", "HED Unity")
        val main = libraryWithQobuz(signedIn(newAccount()) as MainActivity)
        waitFor("the headset") { HEDBluetoothManager.shared.isDeviceConnected() }
        main.showDashboard(null); idle(500)
        // The menu action runs through performIdentifierAction, not through a tap on the toolbar.
        main.binding.mainToolbar.toolbar.menu.performIdentifierAction(R.id.dashboard_mesh, 0)
        main.shows("Kitchen")
        tap(main.screen.requireView(), "Kitchen")
        waitFor("the joined mesh") { main.destination == R.id.meshJoinedFragment && "Kim" in main.texts }
        // The headset delivers a message from a mesh member that carries a shared song.
        headset.fromMember(1, 2, "3135556;;Qobuz;;Harbour Lights", type = 2)
        main.binding.mainToolbar.toolbar.menu.performIdentifierAction(R.id.chat, 0)
        idle(500)
        tap(main.screen.requireView(), "Kim")
        main.shows("Harbour Lights")
        tap(main.screen.requireView(), "Harbour Lights", long = true)
        // The long press opens the message's popup menu, and its first item starts the library
        // search.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        idle(500)
        assertEquals(R.id.searchFragment, main.destination)
        main.shows("Harbour Lights", inPage = true)
        assertEquals("Harbour Lights", main.findViewById<EditText>(R.id.inputtext_search).text.toString())
    }
}
