/*
 * Drives the sound-settings screen of a connected main activity and checks what reaches the
 * headset object from AppTest and what the app stores. Each test opens the screen through the
 * dashboard menu and acts on views by id. Writes reach the headset asynchronously, so each check
 * polls with waitFor until the characteristic bytes match. idle() drains queued main-thread work
 * after changes that are not clicks. The third test flips the master equalizer from whatever state
 * it starts in, so it holds either way.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.dashboard.answer
import com.obvatia.hedphonesapp.activities.modal.dashboard.connectedMain
import com.obvatia.hedphonesapp.activities.modal.dashboard.drag
import com.obvatia.hedphonesapp.activities.modal.dashboard.menu
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import com.obvatia.hedphonesapp.model.common.EqualizerValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SHHTest : AppTest() {
    /**
     * on and off hold the raw byte values of State.On and State.Off, which are compared with the
     * bytes read back from the headset characteristics.
     */
    private val on = State.On.value
    private val off = State.Off.value

    @Test
    fun switchVolumeAndPresetReachTheHeadset() {
        val main = connectedMain()
        menu(main, R.id.dashboard_shh)
        click(main.findViewById(R.id.shh_toggle))
        waitFor("SHH on the headset") { headset.value(HEDCharacteristic.SHHStatus)[0] == on }
        // Dragging the seekbar to its far end (fraction 1f) is expected to write 100 as the single
        // volume byte.
        drag(main.findViewById<SeekBar>(R.id.shh_strength_seekbar), 1f)
        waitFor("the volume on the headset") { headset.value(HEDCharacteristic.SHHVolume)[0] == 100.toByte() }
        // setSelection is not a click, so idle() runs the queued selection callback before the
        // wait. Index 2 is the preset the final assertion expects to be named shh_cafe.
        main.findViewById<Spinner>(R.id.shh_preset_spinner).setSelection(2)
        idle()
        // The equalizer status holds five bytes, one per direction, and this preset turns on only
        // the second.
        waitFor("the cafe directions on the headset") { headset.value(HEDCharacteristic.SHHEqualizerStatus).toList() == listOf(off, on, off, off, off) }
        // The front equalizer must hold the encoded SHH_BOOSTED values, and the dynamic state must
        // be off.
        assertTrue(headset.value(HEDCharacteristic.SHHFrontEqualizer).contentEquals(EqualizerValue.encode(Constants.SHH_BOOSTED)))
        assertEquals(off, headset.value(HEDCharacteristic.SHHDynamicState)[0])
        assertEquals(main.getString(R.string.shh_cafe), app.getCurrentSHHPreset())
    }

    @Test
    fun theDropDownChecksTheChosenPreset() {
        val main = connectedMain()
        menu(main, R.id.dashboard_shh)
        val spinner = main.findViewById<Spinner>(R.id.shh_preset_spinner)
        spinner.setSelection(2)
        idle()
        // A row binds once it is shown in the drop-down.
        val rows = (1..3).map { spinner.adapter.getDropDownView(it, null, spinner) as TextView }
            .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)!!.executePendingBindings() }
        // compoundDrawables[2] is the right-hand drawable, the check mark. Of the rows at
        // positions 1 to 3, only position 2, the one selected, has it.
        assertEquals(listOf(false, true, false), rows.map { it.compoundDrawables[2] != null })
    }

    @Test
    fun advancedEqualizerIsSavedAsAPreset() {
        val main = connectedMain()
        menu(main, R.id.dashboard_shh)
        click(main.findViewById(R.id.shh_toggle))
        click(main.findViewById(R.id.shh_advanced_settings))
        val pages = main.findViewById<ViewPager2>(R.id.shh_equalizer_pager).getChildAt(0) as RecyclerView
        val master = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.shh_equalizer_switch)
        // masterOn is the state after the click, the opposite of how the switch started.
        val masterOn = !master.isChecked
        click(master)
        // The test compares with masterOn rather than with on, so the wait works whether the click
        // turns the master equalizer on or off.
        waitFor("the master equalizer on the headset") { (headset.value(HEDCharacteristic.SHHEqualizerStatus)[0] == on) == masterOn }
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_equalizer_settings)
        // The last row of the settings list opens the prompt that names a new preset, answered
        // here with Office.
        click(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView)
        answer(main.getString(R.string.name_your_preset), "Office")
        val preset = app.getShhPresets().single()
        assertEquals("Office", preset.title)
        // valuesMaster is filled exactly when the master equalizer was on at the time of saving.
        assertEquals(masterOn, preset.valuesMaster.isNotEmpty())
        assertEquals("Office", app.getCurrentSHHPreset())
        assertTrue("Office" in visibleTexts(list))
    }
}
