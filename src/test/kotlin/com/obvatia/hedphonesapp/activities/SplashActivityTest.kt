/*
 * Checks where the splash screen sends the user: to sign-in when signed out, and to main when
 * signed in. It then checks that each bottom tab of main opens its root destination on the
 * navigation graph. nextScreen sets the device name and runs the splash for one second of looper
 * time. It returns the class of the activity the splash started, so the result depends on the
 * login state at that moment.
 */
package com.obvatia.hedphonesapp.activities

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.services.MediaPlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<HEDApplication>()

    private fun nextScreen(): String {
        // The device's name, which a phone always has and the host leaves unset.
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Test phone")
        app.endFirstLaunchIfNeeded()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric records started activities rather than launching them, and the class of the
        // recorded intent is the result.
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun loggedOutOpensSignIn() {
        assertEquals(SignInActivity::class.java.name, nextScreen())
    }

    @Test
    fun loggedInOpensMainWithItsFourTabs() {
        // A minimal validated account, enough for the splash to take the signed-in path.
        app.login(JsonParser.parseString(
            """{"_id":"u1","account":{"email":"ana@example.com","username":"ana","validated":true,"name":"Ana"}}"""
        ).asJsonObject)
        assertEquals(MainActivity::class.java.name, nextScreen())

        // The host binds the media service as Android would.
        val service = Robolectric.setupService(MediaPlayerService::class.java)
        // The shadow answers a bindService for this component with the binder from the service's
        // own onBind, so MainActivity reaches a real service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
        // Each tab of the bottom bar opens its root on the main graph (library and search are
        // kept hidden by the bar's binding, but their handlers stay).
        for ((tab, root) in listOf(R.id.bottom_tab_library to R.id.librarySourcesFragment, R.id.bottom_tab_search to R.id.searchFragment,
                R.id.bottom_tab_settings to R.id.settingsFragment, R.id.bottom_tab_unity to R.id.dashboardFragment)) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The tab's resource name is the assertion message, so a failure names the tab that
            // went to the wrong destination.
            assertEquals(main.resources.getResourceEntryName(tab), root, nav.currentDestination!!.id)
        }
        assertTrue(main.binding.mainToolbar.toolbar.isShown)
        assertTrue(main.binding.playerView.root.isAttachedToWindow)
    }
}
