/*
 * Checks that the ANC screen's switch writes the headset's ANCState and shows that state again
 * when the screen is reopened. One tap turns ANC on, leaving and reopening the screen finds the
 * switch checked, and a second tap turns ANC off.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import androidx.appcompat.widget.SwitchCompat
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AncTest : AppTest() {
    @Test
    fun switchShowsAndSetsAnc() {
        val main = connectedMain()
        menu(main, R.id.dashboard_anc)
        val switch = main.findViewById<SwitchCompat>(R.id.anc_switch)
        assertFalse(switch.isChecked)
        click(switch)
        waitFor("ANC on the headset") { headset.value(HEDCharacteristic.ANCState)[0] == State.On.value }
        // Leaving and reopening the screen builds a new switch, so the checked assertion below
        // shows that the on state outlived the view that was tapped.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        menu(main, R.id.dashboard_anc)
        assertTrue(main.findViewById<SwitchCompat>(R.id.anc_switch).isChecked)
        // The switch is looked up again, because the one held above belonged to the screen that
        // was left.
        click(main.findViewById(R.id.anc_switch))
        waitFor("ANC off on the headset") { headset.value(HEDCharacteristic.ANCState)[0] == State.Off.value }
    }
}
