/*
 * Tests the account settings against the REST backend. Each test makes a new account without a
 * headset and opens settings offline from the headset. Success counts only when the backend takes
 * the change, shown by logging in with the new credentials. The email test sends a malformed
 * address first and expects the field's error before a valid one goes through. The password tests
 * cover the form's rules, a wrong current password, and a reply that arrives after the user has
 * left the screen.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.obvatia.hedphonesapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Email and password, changed through the REST stand-in. */
class AccountSettingsTest : SettingsScreens() {
    /**
     * True only when the login response has a token field.
     */
    private fun login(email: String, password: String) =
        rest("auth/login", "POST", """{"email":"$email","password":"$password"}""", null).has("token")

    private fun TextInputLayout.enter(text: String) {
        // Each entry is followed by an idle, so the field's listeners run before the next step.
        editText!!.setText(text)
        idle()
    }

    @Test
    fun changeEmailRefusingAMalformedOne() {
        val email = newAccount(withHeadset = false)
        openSettings(email, connected = false)
        row(R.id.email)
        main.type(R.id.inputtext_email, "not-an-address")
        main.click(R.id.button_save)
        // The malformed address is refused in the form, with the invalid email message on its
        // layout.
        assertEquals(main.getString(R.string.error_invalid_email), main.findViewById<TextInputLayout>(R.id.inputlayout_email).error)

        val newEmail = "new-" + email
        main.type(R.id.inputtext_email, newEmail)
        main.click(R.id.button_save)
        waitFor("the new address") { app.currentEmail == newEmail }
        // password1 is the password the tests give new accounts, so this login proves the address
        // changed on the backend.
        assertTrue(login(newEmail, "password1"))
        back()
        assertTrue(newEmail in visibleTexts(screen()))
    }

    @Test
    fun changePasswordRefusingAWeakOrWrongOne() {
        val email = newAccount(withHeadset = false)
        openSettings(email, connected = false)
        row(R.id.change_password)
        val current = main.findViewById<TextInputLayout>(R.id.current_password_layout)
        val new = main.findViewById<TextInputLayout>(R.id.new_password_layout)
        current.enter("password1")
        new.enter("weakpassword")
        main.click(R.id.settings_button_save)
        // weakpassword fails the password rules, and the message is shown on the new password
        // field.
        assertEquals(main.getString(R.string.create_password_requirements), new.error)

        current.enter("wrong1!xyz")
        new.enter("Better#pass1")
        main.click(R.id.settings_button_save)
        // Here the new password meets the rules but the current one is wrong, so the refusal
        // appears on the current password field.
        waitFor("the refusal") { current.error == main.getString(R.string.settings_change_password_invalid_password_error) }

        current.enter("password1")
        main.click(R.id.settings_button_save)
        waitFor("the new password") { login(email, "Better#pass1") }
        // The earlier rules error is gone once a valid password is accepted.
        assertNull(new.error)
    }

    @Test
    fun thePasswordChangeAnswersAfterTheUserLeftTheScreen() {
        val email = newAccount(withHeadset = false)
        openSettings(email, connected = false)
        row(R.id.change_password)
        main.findViewById<TextInputLayout>(R.id.current_password_layout).enter("password1")
        main.findViewById<TextInputLayout>(R.id.new_password_layout).enter("Better#pass1")
        // The backend answers only once the user has left the screen.
        synchronized(backend) {
            main.click(R.id.settings_button_save)
            back()
            idle(1000)
        }
        waitFor("the new password") { login(email, "Better#pass1") }
        // Ten short idles let any late callback run; the settings row must still be shown
        // afterwards.
        repeat(10) { idle(50) }
        assertTrue(screen().findViewById<View>(R.id.change_password).isShown)
    }
}
