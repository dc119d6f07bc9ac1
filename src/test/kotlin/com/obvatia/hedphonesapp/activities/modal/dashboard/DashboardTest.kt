package com.obvatia.hedphonesapp.activities.modal.dashboard

import androidx.navigation.findNavController
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardTest : AppTest() {
    @Test
    fun toolbarMenuOpensEachScreen() {
        val main = signedIn() as MainActivity
        val nav = main.findNavController(R.id.nav_host_fragment)
        val toolbar = main.binding.mainToolbar.toolbar
        for ((item, screen) in listOf(R.id.dashboard_anc to R.id.AncFragment, R.id.dashboard_aware to R.id.awareFragment,
                R.id.dashboard_shh to R.id.SHHFragment, R.id.dashboard_mesh to R.id.meshSearchFragment,
                R.id.dashboard_voice_assistant to R.id.VoiceAssistantFragment, R.id.dashboard_music_sources to R.id.sourcesFragment)) {
            toolbar.menu.performIdentifierAction(item, 0)
            idle()
            assertEquals(main.resources.getResourceEntryName(item), screen, nav.currentDestination!!.id)
            nav.popBackStack()
            idle()
        }
    }
}
