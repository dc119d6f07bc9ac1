/*
 * Follows the applet flow from settings to a connected service: the list of applets, the
 * connection screen started for one of them, and the redirect back into the app, whose token must
 * be stored in default preferences. The connection activity is built from the intent the app
 * started, and the redirect is then passed in through newIntent as the platform would deliver it.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.IftttConnectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class IftttTest : SettingsScreens() {
    @Test
    fun appletConnectsAndTheRedirectKeepsTheToken() {
        openSettings(connected = false)
        screen().findViewById<View>(R.id.ifttt_applets).performClick()
        idle()
        assertEquals(SettingsIftttApplets::class, fragment::class)
        // The applets list must have seven entries.
        assertEquals(7, screen().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ifttt_recyclerview).adapter!!.itemCount)
        tap(main.getString(R.string.ifttt_google_calendar))
        val connection = Robolectric.buildActivity(IftttConnectionActivity::class.java, started()).setup()
        idle()
        assertTrue(main.getString(R.string.ifttt_google_calendar) in visibleTexts(connection.get().window.decorView))

        tap("Connect", connection.get().window.decorView)
        val redirect = started()
        assertEquals("hedphonesauth", redirect.data!!.scheme)
        // The redirect must resolve to the connection activity through the app's manifest.
        assertEquals(IftttConnectionActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
        connection.newIntent(redirect)
        idle()
        val token = PreferenceManager.getDefaultSharedPreferences(app).getString("ifttt_token", null)
        // The stored token must equal the redirect's user_token query parameter.
        assertEquals(redirect.data!!.getQueryParameter("user_token"), token)
        assertTrue("Connected" in visibleTexts(connection.get().window.decorView))
    }
}
