package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SetupHeadphonesFragmentTest : SettingsScreens() {
    @Test
    fun devicesForgetAndAdd() {
        val email = newAccount()
        backend.addDevice(email, "B0B0B0B0B0B0", "Other headset")
        openSettings(email, connected = false)
        row(R.id.setup_unity_headphones)
        waitFor("the headsets") { visibleTexts(screen()).containsAll(listOf("HED Unity", "Other headset", "Set up new headphones")) }
        assertFalse(main.enableAutoConnect)

        tap("Delete", screen().findViewById<android.view.View>(R.id.recycler_view_headphones).let { list ->
            (0 until (list as android.view.ViewGroup).childCount).map { list.getChildAt(it) }.first { "Other headset" in visibleTexts(it) } })
        confirm()
        waitFor("the headset to be forgotten") { "Other headset" !in visibleTexts(screen()) }
        assertFalse(app.user.devices.any { it.deviceId == "B0B0B0B0B0B0" })

        tap("Set up new headphones")
        started().let {
            assertEquals(SetupActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("FROM_SETTINGS", false))
        }
    }
}
