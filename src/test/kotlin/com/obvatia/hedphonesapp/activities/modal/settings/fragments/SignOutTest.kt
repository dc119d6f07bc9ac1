/*
 * Signs in, signs out from the settings tab, and checks that no session state is left. The main
 * activity finishes and sign-in opens, the login flag and token are cleared, the user's stored
 * data is gone, the backend refuses the old token, and a fresh launch lands on sign-in again.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SignOutTest : AppTest() {
    @Test
    fun signOutReturnsToSignIn() {
        val main = signedIn()
        // The username and token are captured before sign-out because sign-out clears both and the
        // later checks need them.
        val username = app.currentUsername!!
        val token = HEDAPIManager.shared.currentToken!!
        assertTrue(app.user.devices.isNotEmpty())

        main.click(R.id.bottom_tab_settings)
        main.click(R.id.sign_out)
        val alert = ShadowDialog.getLatestDialog()
        click(alert.findViewById(R.id.alert_button_positive))

        assertTrue(main.isFinishing)
        assertTrue(next<SignInActivity>() is SignInActivity)
        assertFalse(app.isLoggedIn)
        assertNull(HEDAPIManager.shared.currentToken)
        // The preferences file named after the username must no longer hold its "data" entry.
        assertNull(app.getSharedPreferences(username, 0).getString("data", null))
        // The stored user is the empty one of the default Realm now.
        assertTrue(app.user.devices.isEmpty())
        val devices = Request.Builder().url("${backend.url}/devices").header("token", token).build()
        // The old token is sent to /devices until the backend answers 401; the backend may end the
        // session after the app has moved on.
        waitFor("the backend to end the session") { OkHttpClient().newCall(devices).execute().use { it.code == 401 } }
        // A new launch with nobody signed in must open SignInActivity.
        assertEquals(SignInActivity::class.java.name, launchApp().javaClass.name)
    }
}
