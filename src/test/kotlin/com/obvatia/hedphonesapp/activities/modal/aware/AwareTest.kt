/*
 * Opens the aware screen from the toolbar of a connected main screen and checks that its toggle
 * writes to the simulated headset. The toggle starts off. Each tap flips the first byte of the
 * AwareStatus characteristic: first to On, then back to Off. Each check polls with waitFor rather
 * than asserting at once.
 */
package com.obvatia.hedphonesapp.activities.modal.aware

import androidx.appcompat.widget.SwitchCompat
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.dashboard.connectedMain
import com.obvatia.hedphonesapp.activities.modal.dashboard.menu
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import org.junit.Assert.assertFalse
import org.junit.Test

class AwareTest : AppTest() {
    @Test
    fun toggleSendsAwareToTheHeadset() {
        val main = connectedMain()
        menu(main, R.id.dashboard_aware)
        val toggle = main.findViewById<SwitchCompat>(R.id.aware_toggle)
        assertFalse(toggle.isChecked)
        click(toggle)
        waitFor("aware on the headset") { headset.value(HEDCharacteristic.AwareStatus)[0] == State.On.value }
        click(toggle)
        waitFor("aware off on the headset") { headset.value(HEDCharacteristic.AwareStatus)[0] == State.Off.value }
    }
}
