package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.enums.BatteryProfile
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import org.junit.Assert.assertEquals
import org.junit.Test

class BatteryTest : AppTest() {
    @Test
    fun levelProfileAndToggles() {
        val main = connectedMain()
        click(main.findViewById(R.id.battery_card))
        assertEquals("80%", main.findViewById<TextView>(R.id.battery_percentage_text_view).text.toString())
        main.findViewById<Spinner>(R.id.battery_spinner).setSelection(BatteryProfile.LOW.value)
        idle()
        waitFor("ANC on the headset") { headset.value(HEDCharacteristic.ANCState)[0] == State.On.value }
        assertEquals(1f, main.findViewById<View>(R.id.anc_toggle_button).alpha)
        assertEquals(BatteryProfile.LOW, app.getCurrentBatteryProfile())

        main.findNavController(R.id.nav_host_fragment).popBackStack()
        idle()
        click(main.findViewById(R.id.battery_card))
        assertEquals(BatteryProfile.LOW.value, main.findViewById<Spinner>(R.id.battery_spinner).selectedItemPosition)
        val shh = main.findViewById<View>(R.id.shh_toggle_button)
        assertEquals(0.5f, shh.alpha)
        click(shh.findViewById(R.id.image_button))
        waitFor("SHH on the headset") { headset.value(HEDCharacteristic.SHHStatus)[0] == State.On.value }
        assertEquals(1f, shh.alpha)
        assertEquals(BatteryProfile.NONE, app.getCurrentBatteryProfile())
    }
}
