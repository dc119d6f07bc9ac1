/*
 * Starts from a main screen with a connected headset and goes through the dashboard menu into the
 * voice assistant. It checks the mic screen's list of commands, then turns the audio control
 * switch on and off. Each change is checked on the headset through the Bluetooth manager.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.findNavController
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.dashboard.connectedMain
import com.obvatia.hedphonesapp.activities.modal.dashboard.menu
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import org.junit.Assert.assertTrue
import org.junit.Test

class VoiceAssistantTest : AppTest() {
    @Test
    fun settingsSwitchAudioControlAndCommandsShow() {
        val main = connectedMain()
        val nav = main.findNavController(R.id.nav_host_fragment)
        menu(main, R.id.dashboard_voice_assistant)
        click(main.findViewById(R.id.layout_mic))
        // The battery-level command must be among the texts that the commands list shows.
        assertTrue(main.getString(R.string.Battery_level) in visibleTexts(main.findViewById(R.id.unity_commands_scrollview)))
        nav.popBackStack()
        idle()
        click(main.findViewById(R.id.layout_voice_assistant))
        click(main.findViewById(R.id.layout_audio))
        waitFor("audio control on the headset") { HEDBluetoothManager.shared.isAudioControlEnabled() }
        // The switch is read only after the headset has reported audio control on, so the checked
        // state comes from the headset's answer.
        idle(600)
        val switch = main.findViewById<SwitchCompat>(R.id.switch_widget)
        assertTrue(switch.isChecked)
        click(switch)
        waitFor("the assistant off on the headset") { !HEDBluetoothManager.shared.isAudioControlEnabled() }
    }
}
