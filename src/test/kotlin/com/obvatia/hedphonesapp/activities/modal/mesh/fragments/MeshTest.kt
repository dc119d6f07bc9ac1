/*
 * Tests the mesh screens in MainActivity end to end: joining a mesh hosted on another account's
 * headset, creating one with the user as host, the member list and leaving, chat and its relayed
 * messages, opening a chat from the notification, sharing a song, and host and guest playback. The
 * tests drive the headset and backend objects from AppTest. Calls such as memberJoins and
 * fromMember feed events in, and headset.relayed records what the app writes to the headset. The
 * nav and screen getters read the current main activity, so openMesh or the notification test must
 * assign main before they are used.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.player.PlayerActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import headset.HeadsetStandIn.Member
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class MeshTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * Resolved on each access, so it follows main when a test replaces the activity.
     */
    private val nav get() = main.findNavController(R.id.nav_host_fragment)
    private val screen: Fragment
        get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
    private val kim = "B1B2C3D4E5F6"

    /** Signs in with the headset connected and opens the mesh from the dashboard's menu. */
    private fun openMesh(email: String = newAccount()) {
        // The cast assumes that signing in lands on MainActivity.
        main = signedIn(email) as MainActivity
        waitFor("the headset") { HEDBluetoothManager.shared.isDeviceConnected() }
        idle(500)
        // The toolbar menu exists only once the dashboard has settled, hence the earlier
        // idle(500).
        menu(R.id.dashboard_mesh)
    }

    private fun menu(item: Int) {
        // performIdentifierAction runs the item's action as a tap would. The following idle lets
        // the resulting navigation finish.
        main.binding.mainToolbar.toolbar.menu.performIdentifierAction(item, 0)
        idle()
    }

    private fun texts() = visibleTexts(screen.requireView())

    /** Kim's headset hosts the Kitchen mesh; the user joins it from the list. */
    private fun joinKitchen(): String {
        val kimEmail = newAccount(withHeadset = false)
        // The device is added to Kim's account on the backend before the user's screens open.
        backend.addDevice(kimEmail, kim, "HED Unity")
        openMesh()
        waitFor("the meshes in range") { "Kitchen" in texts() }
        // Taps the first row of the search results, which expects Kitchen to be listed first.
        click(screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_mesh_search).getChildAt(0))
        // Both the destination and Kim's name are awaited, since the member list fills in after
        // navigation.
        waitFor("the joined mesh") { nav.currentDestination?.id == R.id.meshJoinedFragment && "Kim" in texts() }
        // Kim's email is returned because it later shows up as her profile name.
        return kimEmail
    }

    private fun answer(button: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(button))

    private fun send(text: String) {
        val input = screen.requireView().findViewById<EditText>(R.id.text_input)
        input.setText(text)
        // Only the Enter key-down event is sent; the input acts on it, and idle(400) lets the
        // relay and the list update.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle(400)
    }

    @Test
    fun findsAndJoinsAMesh() {
        joinKitchen()
        assertEquals("Mesh-Kitchen", headset.meshId)
        // The join is checked both on the headset and on the app's own mesh state.
        assertEquals("Mesh-Kitchen", app.currentMesh!!.meshId)

        // Back from the joined mesh leaves the mesh screens; the user stays in the mesh.
        main.onBackPressedDispatcher.onBackPressed()
        idle(500)
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
        assertEquals("Mesh-Kitchen", app.currentMesh!!.meshId)
    }

    @Test
    fun aMeshNeedsTheUsersNameAndIsCreatedWithTheUserAsHost() {
        val email = newAccount()
        openMesh(email)
        // Clearing the name inside a Realm transaction makes creating the mesh ask for one.
        Realm.getDefaultInstance().executeTransaction { app.user.me!!.name = "" }
        click(screen.requireView().findViewById(R.id.button_create_mesh))
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Name required"))
        answer(R.id.alert_button_positive)
        assertEquals(R.id.ProfileFragment, nav.currentDestination!!.id)
        // Going to the profile instead creates no mesh, so the headset keeps an empty mesh id.
        assertEquals("", headset.meshId)

        Realm.getDefaultInstance().executeTransaction { app.user.me!!.name = "Ana" }
        // Returns from the profile to the mesh screen, and the wait lets it rebuild before the
        // create button is looked up again.
        nav.popBackStack()
        idle(1000)
        click(screen.requireView().findViewById(R.id.button_create_mesh))
        waitFor("the created mesh") { nav.currentDestination?.id == R.id.meshJoinedFragment }
        assertEquals("Mesh-Headset", headset.meshId)
        assertTrue(app.currentMesh!!.meHost())
    }

    @Test
    fun aMeshIsCreatedAfterTheNameRequestWasCancelled() {
        openMesh()
        Realm.getDefaultInstance().executeTransaction { app.user.me!!.name = "" }
        click(screen.requireView().findViewById(R.id.button_create_mesh))
        // The negative answer closes the name request without leaving the mesh screen, so the
        // button is still there for the second tap.
        answer(R.id.alert_button_negative)
        Realm.getDefaultInstance().executeTransaction { app.user.me!!.name = "Ana" }
        click(screen.requireView().findViewById(R.id.button_create_mesh))
        waitFor("the created mesh") { nav.currentDestination?.id == R.id.meshJoinedFragment }
    }

    @Test
    fun theJoinedMeshShowsItsMembersWithTheirProfilesAndExitLeavesIt() {
        val kimEmail = joinKitchen()
        assertTrue(texts().contains("Kim's mesh"))
        waitFor("Kim's profile") { app.user.friends.any { it.name == kimEmail } }
        // Member 1's profile is Kim's, named by her email.
        assertEquals(kimEmail, app.getProfile(1)!!.name)

        // Lee joins as member 3 while the screen is open, and the list picks him up without being
        // reopened.
        headset.memberJoins(Member(3, "C1C2C3D4E5F6", "Lee"))
        waitFor("the new member") { "Lee" in texts() }

        menu(R.id.exit_mesh)
        answer(R.id.alert_button_positive)
        idle(200)
        assertEquals("", headset.meshId)
        assertNull(app.currentMesh)
        // Leaving clears both the headset's and the app's mesh and returns to the dashboard.
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun chatsWithTheMeshMembers() {
        joinKitchen()
        // Member 1, Kim, sends text addressed to member 2.
        headset.fromMember(1, 2, "Hi there")
        waitFor("Kim's message") { app.currentMesh!!.messages.any { it.payload == "Hi there" && it.incoming } }
        menu(R.id.chat)
        assertEquals(R.id.meshChatListFragment, nav.currentDestination!!.id)
        assertTrue(texts().containsAll(listOf("Kim", "Group chat", "Hi there")))
        // Kim's direct chat, not the group chat, starts unread.
        assertTrue(app.currentMesh!!.getMeshChatHistories().first { !it.isGroupMessage }.isUnread)

        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_mesh_chat_list)
        // The row is found by its text rather than its position.
        click((0 until list.childCount).map { list.getChildAt(it) }.first { "Kim" in visibleTexts(it) })
        assertEquals(R.id.meshChatFragment, nav.currentDestination!!.id)
        assertTrue("Hi there" in texts())
        // Opening the chat marks it read.
        assertFalse(app.currentMesh!!.getMeshChatHistories().first { !it.isGroupMessage }.isUnread)

        send("Hello Kim")
        // relayed holds pairs of characteristic and text; the message goes out on MeshChat with
        // the text at the end.
        assertTrue(headset.relayed.any { it.first == HEDCharacteristic.MeshChat && it.second.contains("||0||2||1||Hello Kim") })
        // The message is also stored on the backend under the mesh id.
        waitFor("the message on the backend") { backend.meshMessages["Mesh-Kitchen"]?.any { it["payload"].asString == "Hello Kim" } == true }
        assertTrue("Hello Kim" in texts())

        val relayed = headset.relayed.size
        send("x".repeat(121))
        // A 121-character message is not relayed: the count of writes stays the same.
        assertEquals(relayed, headset.relayed.size)

        headset.fromMember(1, 2, "See you")
        waitFor("Kim's answer") { "See you" in texts() }

        // A direct message from another member stays out of Kim's chat.
        headset.fromMember(3, 2, "Hi from Lee")
        idle(500)
        // Lee's message is addressed to the same member, but it belongs to Lee's chat and does not
        // appear in Kim's.
        assertFalse("Hi from Lee" in texts())
    }

    @Test
    fun theMeshNotificationOpensTheChat() {
        joinKitchen()
        headset.fromMember(1, 2, "Hi there")
        idle(100)
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(BaseActivity.MESH_NOTIFICATION_SENDER, 1).putExtra(BaseActivity.MESH_NOTIFICATION_RECEIVER, 2)
        // main is replaced, so nav and screen now read the new activity.
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertEquals(R.id.meshChatFragment, nav.currentDestination!!.id)
        assertTrue("Hi there" in texts())

        // Handled once: a later resume leaves the user where they went.
        main.showLibrary(null); idle(500)
        // The new activity still carries the notification extras; staying on the library after the
        // resume shows they are not acted on a second time.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        idle()
        assertEquals(R.id.librarySourcesFragment, nav.currentDestination!!.id)
    }

    /**
     * The share and now-playing payloads carry this id, provider and name.
     */
    private val harbourLights = Song(PlayableItem(Provided("3135556", Common.Provider.Qobuz)).apply {
        name = "Harbour Lights"
        externalLink = "https://open.qobuz.com/track/3135556"
    })

    /** The song that the user has in the player's queue. */
    private fun queued() {
        HEDPlayerManager.shared.setQueue(listOf(harbourLights))
        // currentSong is taken from app.user.queue after setQueue, so the queue must be stored on
        // the user; the !! throws if it is not.
        HEDPlayerManager.shared.currentSong = app.user.queue!![0]
        HEDPlayerManager.shared.currentPosition = 0
    }

    /** The player screen, as the playback notification opens it. */
    private fun player() = Robolectric.buildActivity(PlayerActivity::class.java).setup().get().also { idle() }

    private fun tap(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(view: View): View? = when {
            // Climbs from the matching text to its nearest clickable ancestor, which may be the
            // text view itself; first throws if there is none.
            view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.isClickable }
            // A depth-first search of the children that stops at the first match.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // On a miss the error lists what the dialog does show.
        click(find(root) ?: throw AssertionError("No $text in ${visibleTexts(root)}"))
    }

    @Test
    fun sharesTheSongFromThePlayerToAMember() {
        joinKitchen()
        queued()
        click(player().findViewById(R.id.share_icon))
        tap("Share to mesh")
        tap("Kim")
        // The relayed share text holds the song's id, provider and name separated by ";;".
        assertTrue(headset.relayed.any { it.second.contains("||2||2||1||3135556;;Qobuz;;Harbour Lights") })
        waitFor("the shared song on the backend") { backend.meshMessages["Mesh-Kitchen"]?.any { it["type"].asInt == 2 } == true }
        // The last stored message resolves to the shared song.
        assertEquals("Harbour Lights", app.currentMesh!!.messages.last().fetchedSong!!.name)
    }

    @Test
    fun theHostsSongGoesToTheMesh() {
        openMesh()
        click(screen.requireView().findViewById(R.id.button_create_mesh))
        waitFor("the created mesh") { app.currentMesh?.meHost() == true }
        // Lee joins so the new mesh has a member to receive the host's song.
        headset.memberJoins(Member(5, "C1C2C3D4E5F6", "Lee"))
        queued()
        click(player().findViewById(R.id.player_playing_button))
        // Tapping play sends the now-playing item, which is relayed asynchronously.
        waitFor("the now playing item") { headset.relayed.any { it.second.contains("||1||1||0||3135556;;Qobuz;;Harbour Lights") } }
    }

    @Test
    fun aGuestMutesTheHostsSongAndAsksToHostWhenTheMeshHasNoMusic() {
        joinKitchen()
        headset.meshVolume(60)
        // A type 1 message from member 1 carrying a song makes the user a guest of the host's
        // music.
        headset.fromMember(1, 0, "3135556;;Qobuz;;Harbour Lights", type = 1)
        waitFor("the host's song") { app.isMeshGuest }
        var player = player()
        assertTrue("Harbour Lights" in visibleTexts(player.window.decorView))
        click(player.findViewById(R.id.player_playing_button))
        // As a guest, the play button mutes the mesh volume instead of playing; the first byte of
        // the stored value reads 0, and the next tap puts back 60.
        assertEquals(0, headset.value(HEDCharacteristic.MeshVolume)[0].toInt())
        click(player.findViewById(R.id.player_playing_button))
        assertEquals(60, headset.value(HEDCharacteristic.MeshVolume)[0].toInt())

        // An empty type 1 payload means the mesh has no music, so after the user queues a song,
        // play asks to host on MeshHost with "1".
        headset.fromMember(1, 0, "", type = 1)
        queued()
        player = player()
        click(player.findViewById(R.id.player_playing_button))
        assertTrue(headset.relayed.contains(HEDCharacteristic.MeshHost to "1"))
        waitFor("the host role") { app.currentMesh!!.meHost() }
    }
}
