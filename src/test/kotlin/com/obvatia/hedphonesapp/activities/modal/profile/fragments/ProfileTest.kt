/*
 * Tests the profile screen against the backend: a new account validates its mail, records a
 * library play through the API, and should then see that song as its most played; name and photo
 * edits are expected once the user leaves edit mode. The helpers follow the user's steps:
 * openProfile taps the toolbar's image that has no id, editAndLeave enters edit mode, runs the
 * edits and goes back, and pickPhoto answers the system picker with a small PNG made in memory.
 * The second test picks a photo on an account whose mail was never validated and expects the
 * avatar error message.
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.dashboard.menu
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class ProfileTest : AppTest() {
    /** Follows the link of the address-validation mail that the backend sent to [email]. */
    private fun validate(email: String) {
        // Takes the latest mail sent to that address, so the newest code is used; with no such
        // mail, last throws NoSuchElementException.
        val code = backend.outbox.last { it.to == email }.code
        // A plain GET outside the app, as a mail client following the link would send; the
        // response is closed without reading its body.
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/auth/validate?code=$code").build()).execute().close()
    }

    private fun openProfile(main: MainActivity): MainActivity {
        val toolbar = main.binding.mainToolbar.toolbar
        // The profile button is the toolbar child that is an ImageView with no id; first throws if
        // there is none.
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageView && it.id == View.NO_ID })
        return main
    }

    private fun editAndLeave(main: MainActivity, edit: () -> Unit) {
        menu(main, R.id.menu_edit)
        edit()
        // The edits made in edit() are expected to reach the user only after this back press, as
        // the waits in the tests show.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Taps the photo and picks a picture in the system's picker. */
    private fun pickPhoto(main: MainActivity) {
        val picture = Uri.parse("content://picker.example/images/1")
        // An 8 by 8 PNG is made in memory, so the app reads real image bytes from the picked URI.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each read of the URI gets a new stream over the same bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png.toByteArray()) }
        click(main.findViewById(R.id.view_circle))
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answers the picker as the system would, with the picked URI as the result's data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        idle()
    }

    @Test
    fun showsMostPlayedSongAndSavesNameAndPhoto() {
        val email = newAccount()
        validate(email)
        val main = signedIn(email) as MainActivity
        // Records a play of the song straight through the API, so the profile has a song to name
        // as most played.
        HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.LibraryPlay, null,
            hashMapOf("song" to mapOf("provider" to "qobuz", "id" to "t1", "name" to "Blue Song", "type" to "Song")))
        // The profile opens only after the backend has the event, so its first load can already
        // include it.
        waitFor("the play on the backend") { backend.analyticsEvents.any { it.get("type").asString == "library_play" } }
        val profile = openProfile(main)
        waitFor("the most played song") { "Blue Song" in visibleTexts(profile.findViewById(R.id.profile_most_played_song_name)) }

        editAndLeave(profile) {
            profile.findViewById<TextInputLayout>(R.id.profile_display_name).editText!!.setText("Ana Maria")
            pickPhoto(profile)
        }
        waitFor("the new name") { app.user.me?.name == "Ana Maria" }
        waitFor("the new photo") { app.user.me?.picture != null }
        // A second edit session deletes the photo, and the user's picture goes back to null.
        editAndLeave(profile) { click(profile.findViewById(R.id.profile_delete_photo)) }
        waitFor("the photo deleted") { app.user.me?.picture == null }
    }

    @Test
    fun unvalidatedMailShowsThePhotoMessage() {
        // validate is not called here, so this account's mail stays unvalidated.
        val main = openProfile(signedIn() as MainActivity)
        editAndLeave(main) { pickPhoto(main) }
        waitFor("the message") { main.getString(R.string.avatar_error) in visibleTexts(main.window.decorView) }
    }
}
