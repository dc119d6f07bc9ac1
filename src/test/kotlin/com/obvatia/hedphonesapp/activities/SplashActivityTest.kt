package com.obvatia.hedphonesapp.activities

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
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
    private val app get() = ApplicationProvider.getApplicationContext<HEDApplication>()

    private fun nextScreen(): String {
        // The device's name, which a phone always has and the host leaves unset.
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Test phone")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun loggedOutOpensSignIn() {
        assertEquals(SignInActivity::class.java.name, nextScreen())
    }

    @Test
    fun loggedInOpensMainWithItsFourTabs() {
        app.login(JsonParser.parseString(
            """{"_id":"u1","account":{"email":"ana@example.com","username":"ana","validated":true,"name":"Ana"}}"""
        ).asJsonObject)
        assertEquals(MainActivity::class.java.name, nextScreen())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
        for (tab in listOf(R.id.bottom_tab_unity, R.id.bottom_tab_library, R.id.bottom_tab_search, R.id.bottom_tab_settings)) {
            assertEquals(View.VISIBLE, main.findViewById<View>(tab).visibility)
        }
        main.findViewById<View>(R.id.bottom_tab_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        assertTrue(main.binding.playerView.root.isShown || main.binding.playerView.root.visibility != View.VISIBLE)
    }
}
