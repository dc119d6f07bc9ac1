/*
 * Follows a first launch from the splash screen through the walkthrough to sign-in, then launches
 * again to check that the walkthrough is shown only once. idle(1000) lets the splash screen's
 * pending work run before next() picks up the activity it started.
 */
package com.obvatia.hedphonesapp.activities.modal.walkthrough

import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.SplashActivity
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WalkthroughActivityTest : AppTest() {
    @Test
    fun theFirstLaunchShowsTheWalkthroughWhichEndsInSignIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(1000)
        val walkthrough = next<WalkthroughActivity>()
        // The first-launch flag is already cleared while the walkthrough shows, which is why the
        // later launch skips it.
        assertFalse(app.isFirstLaunch())
        assertTrue(visibleTexts(walkthrough.window.decorView).contains(walkthrough.getString(R.string.action_skip)))
        walkthrough.click(R.id.skip_button)
        assertTrue(walkthrough.isFinishing)
        // Skip both finishes the walkthrough and starts SignInActivity.
        assertEquals(SignInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A later launch goes straight to signing in.
        assertTrue(launchApp() is SignInActivity)
    }
}
