/*
 * Walks through the developer screen of the connected headset and checks each tool from the
 * headset's side: saving, uploading and removing logs, syncing the clock, setting the channel and
 * the environment, a network diagnostic to this machine, and the monitoring switch. All steps run
 * in one session, so each check finds the headset as the earlier steps left it.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import com.google.android.material.textfield.TextInputLayout
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDEnvironment
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class DeveloperFragmentTest : SettingsScreens() {
    @Test
    fun logsTimeChannelDiagnosticsEnvironmentAndMonitoring() {
        openSettings()
        row(R.id.my_headphones)
        tap("HED Unity")
        tap("About")
        // Five clicks on the firmware version row come before the developer row is clicked.
        repeat(5) { row(R.id.row_firmware_version) }
        row(R.id.row_developer)

        row(R.id.save_log_row)
        alert().findViewById<TextInputLayout>(R.id.alert_text_input).editText!!.setText("first")
        confirm()
        // The name typed into the dialog is the one the headset keeps for the log.
        waitFor("the saved log") { headset.logs == listOf("first") }
        row(R.id.upload_saved_logs_row)
        waitFor("the upload") { headset.uploadedLogs == 1 }
        row(R.id.remove_logs_row)
        waitFor("the logs removed") { headset.logs.isEmpty() }

        row(R.id.sync_time_row)
        // The headset's clock is in seconds, so it is compared with milliseconds divided by 1000
        // and must be within a minute.
        waitFor("the headset's clock") { Math.abs(headset.clock - System.currentTimeMillis() / 1000) < 60 }

        row(R.id.set_channel_row)
        // Picks position 6 in the dialog's list, so the first byte of the headset's Channel must
        // then be 6.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 6, 6)
        idle()
        waitFor("the channel") { headset.value(HEDCharacteristic.Channel)[0] == 6.toByte() }

        main.click(R.id.button_qa_env)
        waitFor("the environment") { headset.value(HEDCharacteristic.Environment)[0] == HEDEnvironment.QA.value }

        // Diagnostics to this machine (three streams).
        main.type(R.id.ip_input, "127.0.0.1")
        main.click(R.id.button_three_streams)
        row(R.id.start_diagnostics_row)
        waitFor("the result") { "Average Speed is: 300.0 Mbits/sec" in visibleTexts(alert()) }

        // The switch inside the monitoring row is clicked, not the row itself.
        click(screen().findViewById<android.view.View>(R.id.monitoring_row).findViewById(R.id.switch_widget))
        waitFor("monitoring") { headset.value(HEDCharacteristic.MonitoringState)[0] == State.On.value }
        // Values the headset sends while monitoring must appear on the screen.
        waitFor("the monitored values") { "10" in visibleTexts(screen()) }
        assertEquals(State.On.value, headset.value(HEDCharacteristic.MonitoringState)[0])
    }
}
