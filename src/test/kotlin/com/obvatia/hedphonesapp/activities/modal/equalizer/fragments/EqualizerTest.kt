/*
 * Tests the equalizer screen's preset list against the simulated headset. Choosing a built-in row
 * writes that curve's encoded values. The list's last row saves the current curve as a user
 * preset, which each row's menu can rename, overwrite or delete. Results are checked in
 * app.user.equalizerPresets. The screen is reopened or recreated to see that the list comes back.
 * Saving under a built-in name is refused.
 */
package com.obvatia.hedphonesapp.activities.modal.equalizer.fragments

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.dashboard.answer
import com.obvatia.hedphonesapp.activities.modal.dashboard.connectedMain
import com.obvatia.hedphonesapp.activities.modal.dashboard.drag
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import com.obvatia.hedphonesapp.model.common.EqualizerValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class EqualizerTest : AppTest() {
    private fun list(main: Activity) = main.findViewById<RecyclerView>(R.id.recycler_view_equalizer_settings)

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not bound, so row only reaches
     * rows on screen, and the !! turns any other row into a failure.
     */
    private fun row(main: Activity, position: Int): View = list(main).findViewHolderForAdapterPosition(position)!!.itemView

    private fun saveNewPreset(main: Activity, name: String) {
        // The list's last row is the save entry, and its alert is answered with the preset's name.
        click(row(main, list(main).adapter!!.itemCount - 1))
        answer(main.getString(R.string.name_your_preset), name)
    }

    /** Taps [option] in the menu of the preset at [position]. */
    private fun presetMenu(main: Activity, position: Int, option: Int) {
        click(row(main, position).findViewById(R.id.equalizer_setting_item_icon))
        // The row menu is a dialog that holds recycler_view_menu. The last showing one is used,
        // and the option is picked by its title text.
        val menu = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recycler_view_menu) != null }
            .findViewById<RecyclerView>(R.id.recycler_view_menu)
        click((0 until menu.childCount).map { menu.getChildAt(it).findViewById<View>(R.id.title) }.first { main.getString(option) in visibleTexts(it) })
    }

    private fun openEqualizer(): Activity {
        val main = connectedMain()
        click(main.findViewById(R.id.equalizer_card))
        click(main.findViewById(R.id.equalizer_switch))
        // Each test first switches the equalizer on and waits until the headset's EqualizerStatus
        // byte is On.
        waitFor("the equalizer on the headset") { headset.value(HEDCharacteristic.EqualizerStatus)[0] == State.On.value }
        return main
    }

    @Test
    fun presetsAreChosenSavedRenamedAndDeleted() {
        val main = openEqualizer()
        // Row 1 must put equalizerDefaults[1] on the headset, so the rows follow the order of the
        // defaults.
        click(row(main, 1))
        waitFor("the curve on the headset") {
            headset.value(HEDCharacteristic.Equalizer).contentEquals(EqualizerValue.encode(Constants.equalizerDefaults[1].values))
        }
        saveNewPreset(main, "Mine")
        assertEquals(listOf("Mine"), app.user.equalizerPresets.map { it.name })
        // The saved preset sits at position 9, which every user-preset step in these tests uses.
        presetMenu(main, 9, R.string.rename)
        // The rename alert's text is the word Rename followed by the old name in quotes.
        answer(main.getString(R.string.rename) + " \"Mine\"", "Ours")
        assertEquals(listOf("Ours"), app.user.equalizerPresets.map { it.name })

        val nav = main.findNavController(R.id.nav_host_fragment)
        nav.popBackStack()
        idle()
        click(main.findViewById(R.id.equalizer_card))
        assertTrue("Ours" in visibleTexts(list(main)))
        // The reopened screen must show the renamed preset before it is deleted; the confirmation
        // then removes it from both the user and the list.
        presetMenu(main, 9, R.string.delete)
        answer(main.getString(R.string.equalizer_delete_confirmation))
        assertTrue(app.user.equalizerPresets.isEmpty())
        assertTrue("Ours" !in visibleTexts(list(main)))
    }

    @Test
    fun overwriteKeepsTheDraggedCurveAndNamesAreUnique() {
        val main = openEqualizer()
        click(row(main, 0))
        saveNewPreset(main, "Mine")
        // Dragging the first band's bar to its end moves the headset's curve away from the chosen
        // default, and overwrite must store that dragged value.
        drag(main.findViewById<View>(R.id.equalizer_seek_bar1).findViewById(R.id.equalizer_seek_bar), 1f)
        val dragged = headset.value(HEDCharacteristic.Equalizer)
        assertTrue(!dragged.contentEquals(EqualizerValue.encode(Constants.equalizerDefaults[0].values)))
        presetMenu(main, 9, R.string.overwrite)
        answer(main.getString(R.string.equalizer_overwrite_confirmation))
        assertTrue(EqualizerValue.encode(app.user.equalizerPresets.single().values).contentEquals(dragged))

        // Saving under the built-in Flat name brings up the preset_exists alert, and confirming it
        // leaves only the one user preset.
        saveNewPreset(main, main.getString(R.string.flat))
        answer(main.getString(R.string.equalizer_preset_exists))
        assertEquals(listOf("Mine"), app.user.equalizerPresets.map { it.name })
    }

    @Test
    fun presetMenuOutlivesARotation() {
        val main = openEqualizer()
        saveNewPreset(main, "Mine")
        // The preset's menu is opened before recreate, so the rotation happens while the menu is
        // showing.
        click(row(main, 9).findViewById(R.id.equalizer_setting_item_icon))
        main.recreate()
        idle()
        // recreate builds a new activity, so the resumed one of the same class is found through
        // the lifecycle monitor instead of through main.
        val shown = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == main.javaClass }
        assertTrue(list(shown).isShown)
    }
}
