/*
 * Takes the sign-in, registration, password recovery and profile screens through their flows
 * against the local backend, using taps and typing as input. signIn, providerSignIn and register
 * each start from launchApp and return the screen they end on. landing waits for a started
 * activity and reads its class without removing it, so tests clear the started list between flows.
 * The backend's outbox and devices are read and changed directly, in place of the user's actions
 * outside the app.
 */
package com.obvatia.hedphonesapp.activities.modal.auth

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import android.webkit.WebView
import com.google.android.material.textfield.TextInputLayout
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupPrimingActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class AccountTest : AppTest() {
    /**
     * Used for every new account. The tests show it passing the app's format check, where
     * abcdefgh1 is refused.
     */
    private val newPassword = "Secret1!x"

    /**
     * Each of these buttons wraps an inner view with the id button, and the tap goes to that inner
     * view.
     */
    private fun Activity.tap(button: Int) = click(findViewById<View>(button).findViewById(R.id.button))
    /**
     * Null while the layout shows no error. The tests compare it with string resources.
     */
    private fun Activity.error(layout: Int) = findViewById<TextInputLayout>(layout).error?.toString()

    /** The class of the screen that the app opens next, once the stand-ins have answered. */
    private fun landing(): String {
        // Peeks rather than takes, so the recorded activity stays in place for later reads.
        waitFor("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).peekNextStartedActivity().component!!.className
    }

    /** From the app's start: the email, Continue, the password, Continue. */
    private fun signIn(email: String, password: String, newUser: Boolean = false): SignInActivity {
        val signIn = launchApp() as SignInActivity
        signIn.type(R.id.inputtext_email, email)
        signIn.tap(R.id.button_continue)
        // For a new email the test waits until the password hint has switched to the
        // create-password heading, so the password is typed into the registration form.
        if (newUser) waitFor("the new-account probe") {
            signIn.findViewById<TextInputLayout>(R.id.inputlayout_password).hint == signIn.getString(R.string.create_password_heading)
        }
        signIn.type(R.id.inputtext_password, password)
        signIn.tap(R.id.button_continue)
        return signIn
    }

    /** Signs in with a provider's button, the user picking [account] in the stand-in's chooser (none: leaving it). */
    private fun providerSignIn(button: Int, account: String?): SignInActivity {
        val signIn = launchApp() as SignInActivity
        signIn.tap(button)
        // The chooser is taken from the activity's started-for-result list. The application's list
        // is then cleared, so the chooser is not read later as the landing screen.
        val chooser = shadowOf(signIn).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        // Cancelling returns no data. Picking an account returns its name under KEY_ACCOUNT_NAME.
        if (account == null) shadowOf(signIn).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        else shadowOf(signIn).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account))
        idle()
        return signIn
    }

    /** A new email through the sign-in screen and the terms, up to the screen after registering. */
    private fun register(email: String): Activity {
        signIn(email, newPassword, newUser = true)
        val eula = next<EulaActivity>()
        assertEquals("file:///android_asset/terms.html", shadowOf(eula.findViewById<WebView>(R.id.webview_content)).lastLoadedUrl)
        // Opening and closing the asset checks that terms.html is packaged, since Robolectric's
        // WebView loads nothing.
        eula.assets.open("terms.html").close()
        val checkbox = eula.findViewById<CheckBox>(R.id.checkbox_eula_accept)
        // Robolectric's WebView draws no HTML: it takes the height that the page has on a phone.
        eula.findViewById<WebView>(R.id.webview_content).apply { layoutParams.height = 4000; requestLayout() }
        idle()
        assertFalse(checkbox.isEnabled)
        val terms = eula.findViewById<ScrollView>(R.id.scrollview_eula_content)
        // Robolectric draws no frames, so the test tells of each scroll as a drawn frame does.
        terms.scrollTo(0, terms.getChildAt(0).height / 2)
        ReflectionHelpers.callInstanceMethod<Unit>(terms.viewTreeObserver, "dispatchOnScrollChanged")
        // Halfway down the terms is not enough: the accept box is still disabled.
        assertFalse(checkbox.isEnabled)
        // Scrolling by the child's full height reaches the end, and after that the box can be
        // ticked.
        terms.scrollTo(0, terms.getChildAt(0).height)
        ReflectionHelpers.callInstanceMethod<Unit>(terms.viewTreeObserver, "dispatchOnScrollChanged")
        idle()
        click(checkbox)
        eula.tap(R.id.button_continue)
        waitFor("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        return next()
    }

    @Test
    fun emailSignInOpensMainForAnAccountWithDevices() {
        signIn(newAccount(), "password1")
        assertEquals(MainActivity::class.java.name, landing())
        assertTrue(app.isLoggedIn)
    }

    @Test
    fun emailSignInRoutesAndRefuses() {
        // An empty email and a malformed one both stop at the email field: the error shows, and
        // the password field never appears.
        for (email in listOf("", "not-an-email")) {
            val signIn = launchApp()
            signIn.type(R.id.inputtext_email, email)
            signIn.tap(R.id.button_continue)
            assertEquals(signIn.getString(R.string.error_invalid_email), signIn.error(R.id.inputlayout_email))
            assertFalse(signIn.findViewById<View>(R.id.inputlayout_password).isShown)
        }
        val wrong = signIn(newAccount(), "password2")
        // The backend's refusal arrives later, so the test waits for the password error before
        // comparing it.
        waitFor("the answer") { wrong.error(R.id.inputlayout_password) != null }
        assertEquals(wrong.getString(R.string.login_error_invalid_password), wrong.error(R.id.inputlayout_password))
        assertFalse(app.isLoggedIn)

        val weak = signIn("new-${System.nanoTime()}@example.org", "abcdefgh1", newUser = true)
        assertEquals(weak.getString(R.string.invalid_password_format), weak.error(R.id.inputlayout_password))
        // The app refuses the format itself, so no screen is started.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        signIn("new-${System.nanoTime()}@example.org", newPassword, newUser = true)
        assertEquals(EulaActivity::class.java.name, landing())
        assertFalse(app.isLoggedIn)
        // Clears the recorded start of the terms screen, which the next landing would otherwise
        // read again.
        shadowOf(app).clearNextStartedActivities()

        signIn(newAccount(withHeadset = false), "password1")
        // An account with no headset is sent to setup rather than to main.
        assertEquals(SetupPrimingActivity::class.java.name, landing())
    }

    @Test
    fun googleSignInRegistersAnUnknownAccount() {
        providerSignIn(R.id.button_google, "gina@example.org")
        assertEquals(SetupPrimingActivity::class.java.name, landing())
        assertEquals("gina@example.org", app.currentEmail)
    }

    @Test
    fun facebookSignInRegistersThenLogsIn() {
        providerSignIn(R.id.button_facebook, "fay@example.org")
        assertEquals(SetupPrimingActivity::class.java.name, landing())
        // Adding a device to the account on the backend is what sends the second sign-in to main
        // instead of setup.
        backend.addDevice("fay@example.org", headset.deviceId, "HED Unity")
        app.logout()
        shadowOf(app).clearNextStartedActivities()

        providerSignIn(R.id.button_facebook, "fay@example.org")
        assertEquals(MainActivity::class.java.name, landing())
        assertEquals("fay@example.org", app.currentEmail)
    }

    @Test
    fun providerSignInLeftInTheChooserIsCancelled() {
        for (button in listOf(R.id.button_google, R.id.button_facebook)) {
            val signIn = providerSignIn(button, null)
            assertTrue(signIn.getString(R.string.error_auth_canceled) in visibleTexts(signIn.window.decorView))
            assertTrue(signIn.findViewById<View>(button).findViewById<View>(R.id.button).isEnabled)
        }
        assertFalse(app.isLoggedIn)
    }

    @Test
    fun registerAfterTheTermsLogsIn() {
        val email = "rita-${System.nanoTime()}@example.org"
        assertTrue(register(email) is CompleteProfileActivity)
        assertTrue(app.isLoggedIn)
        assertEquals(email, app.currentEmail)
    }

    @Test
    fun aPictureThatCanNoLongerBeReadShowsTheMessage() {
        val profile = register("rita-${System.nanoTime()}@example.org")
        click(profile.findViewById(R.id.view_circle))
        val picker = shadowOf(profile).nextStartedActivityForResult
        // No provider answers this content URI, so reading the picture fails when Continue sends
        // the profile.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picker.example/images/gone")))
        idle()
        profile.tap(R.id.button_continue)
        waitFor("the message") { profile.getString(R.string.avatar_error) in visibleTexts(profile.window.decorView) }
    }

    @Test
    fun recoverPasswordShowsTheBackendsAnswer() {
        val email = newAccount()
        for ((address, known) in listOf("nobody@example.org" to false, email to true)) {
            val signIn = launchApp()
            signIn.type(R.id.inputtext_email, address)
            click(signIn.findViewById<View>(R.id.textview_help_sign_in))
            val recover = next<RecoverPasswordActivity>()
            recover.tap(R.id.button_continue)
            // Either outcome ends the wait: a known email finishes the screen, and an unknown one
            // shows the error.
            waitFor("the answer") { recover.isFinishing || recover.error(R.id.inputlayout_email_address) != null }
            assertEquals(known, recover.isFinishing)
            if (!known) assertEquals(recover.getString(R.string.reset_unsuccessful), recover.error(R.id.inputlayout_email_address))
        }
        // Only the known email gets a reset mail, and exactly one.
        assertNotNull(backend.outbox.singleOrNull { it.to == email && it.subject == "reset" })
    }

    @Test
    fun completeProfileSendsThePhotoAndTheName() {
        val email = "pia-${System.nanoTime()}@example.org"
        val profile = register(email)
        profile.type(R.id.inputtext_display_name, "Pi")
        profile.tap(R.id.button_continue)
        // A two-letter name is refused on the screen; three letters go on to the backend.
        assertEquals(profile.getString(R.string.name_too_short), profile.error(R.id.inputlayout_display_name))
        profile.type(R.id.inputtext_display_name, "Pia")
        profile.tap(R.id.button_continue)
        // The backend refuses the profile while the mail is not validated, so no screen starts
        // yet.
        waitFor("the backend's refusal") { profile.getString(R.string.mail_not_validated) in visibleTexts(profile.window.decorView) }
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        // The user follows the link in the validation mail.
        val code = backend.outbox.single { it.to == email && it.subject == "validate" }.code
        // Calls the validation link with the code from the outbox, as the user's click in the mail
        // would.
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/auth/validate?code=$code").build()).execute().close()

        click(profile.findViewById<View>(R.id.profile_user_image).findViewById(R.id.view_circle))
        val picker = shadowOf(profile).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        // The system's picker hands back a document of the photo library.
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A1")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", it) }
        // An 800 by 600 PNG is registered under the photo's URI, so the app can read the picked
        // image from the content resolver.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        profile.tap(R.id.button_continue)
        assertEquals(SetupPrimingActivity::class.java.name, landing())
        assertEquals("Pia", app.user.me?.name)
        // The avatar URL is the backend URL without its /v1 suffix plus the user's id. A 200 shows
        // that the upload arrived.
        val avatar = Request.Builder().url("${backend.url.removeSuffix("/v1")}/avatars/${app.currentId}.png").build()
        OkHttpClient().newCall(avatar).execute().use { assertEquals(200, it.code) }
    }
}
