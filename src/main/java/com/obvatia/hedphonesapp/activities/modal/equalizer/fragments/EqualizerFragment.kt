/*
 * Shows the headphone equalizer: a toggle, a list of presets and one seek bar per band, all kept
 * in step with the device over Bluetooth. onCreateView builds equalizerSettingsList in a fixed
 * order: the default presets, then the user's saved presets, then a trailing "save new preset"
 * item. It then asks the device for its current equalizer; the receiver registered in onResume
 * decodes the reply once and selects a preset whose values match. Preset taps and seek bar
 * releases write displayedEqualizerPreset to the device. Adding, renaming, overwriting or deleting
 * a user preset updates both the list and the user's Realm preset list, then broadcasts
 * DidChangeSettings.
 */
package com.obvatia.hedphonesapp.activities.modal.equalizer.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.SeekBar

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment

import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.EqualizerSettingsToggleAdapter
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.toggleCharacteristic
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentEqualizerBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.EqualizerSettingItem
import com.obvatia.hedphonesapp.model.MenuOption
import com.obvatia.hedphonesapp.model.common.EqualizerPreset
import com.obvatia.hedphonesapp.model.common.EqualizerValue

import io.realm.Realm
import io.realm.RealmList

import timber.log.Timber

class EqualizerFragment: Fragment() {

    private var binding: FragmentEqualizerBinding? = null
    /**
     * Assigned only in initializeEqualizerSettings and selectPreset, so until the device's first
     * equalizer reply or a preset tap, seek bar releases, new-preset saves and overwrites are
     * ignored.
     */
    private lateinit var displayedEqualizerPreset: EqualizerPreset
    private lateinit var listAdapter: EqualizerSettingsToggleAdapter
    /**
     * Lets initializeEqualizerSettings run once per fragment instance, so later equalizer replies
     * from the device do not reset the selection or the displayed values.
     */
    private var isInitialized: Boolean = false
    /**
     * The adapter is given this same list instance, so each insert, removal or title change here
     * must be followed by the matching notify call. Several methods rely on the "save new preset"
     * item being at lastIndex.
     */
    private val equalizerSettingsList = mutableListOf<EqualizerSettingItem>()
    /**
     * Bound to the layout and passed to the adapter; each change sends the new state to the
     * EqualizerStatus characteristic.
     */
    private val equalizerEnabled = ObservableBoolean()

    /**
     * Registered in onResume and removed in onPause, so device replies are handled only while the
     * fragment is resumed.
     */
    private val bleBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            intent.getHEDBluetoothNotificationAction()?.let { notificationAction ->
                if (notificationAction == HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue) {
                    intent.getHEDCharacteristicExtra()?.let { characteristic ->
                        if (characteristic == HEDBluetoothManager.HEDCharacteristic.Equalizer) {
                            val newValue = intent.getHEDValueExtra()
                            val decodedValues = HEDBluetoothManager.shared.decodeEqualizer(newValue)
                            // The device reply has no preset name; initializeEqualizerSettings
                            // matches it to list presets by values only.
                            val devicePreset = EqualizerPreset("", EqualizerValue.decode(decodedValues))
                            initializeEqualizerSettings(devicePreset)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // After onDestroyView the binding is null, so this returns null and no custom animation is
        // used.
        return binding?.equalizerContainer?.let { createDashboardTransition(enter, nextAnim, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_equalizer, container, false)

        setToolbarLeftIcon(R.drawable.ic_close)

        try {
            // If reading the status throws HEDBluetoothException, equalizerEnabled keeps its
            // default of false.
            val status = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.EqualizerStatus) as Byte
            // The value is set before the change callback is added below, so loading the initial
            // state does not write it back to the device.
            equalizerEnabled.set(status == HEDBluetoothManager.State.On.value)
        } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error getting equalizer status")
        }

        binding?.equalizerEnabled = equalizerEnabled

        equalizerEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Activate Equalizer Preferences
                toggleCharacteristic(
                    equalizerEnabled.get(),
                    HEDBluetoothManager.HEDCharacteristic.EqualizerStatus,
                    HEDAnalyticsEventType.EqualizerSession
                )
            }
        })

        // Localized names are written into the default presets here. addNewPreset compares titles
        // against Constants.equalizerDefaults names, and that check works because these names now
        // match the list titles.
        equalizerSettingsList.addAll(Constants.equalizerDefaults.map { preset ->
            preset.name = getString(preset.nameResourceId)
            return@map EqualizerSettingItem(preset.name, equalizerPreset = preset)
        })

        // Only user presets go through createPreset, so only they get the options icon for rename,
        // overwrite and delete.
        requireHedApplication.getEqualizerPresets().map { preset ->
            return@map createPreset(preset.name, preset)
        }.also {
            equalizerSettingsList.addAll(it)
        }

        // Reuses the first default preset only so the item has a non-null preset. Taps on the last
        // position are handled separately and never apply it.
        equalizerSettingsList.add(
            EqualizerSettingItem(
                getString(R.string.save_new_preset),
                icon = R.drawable.ic_plus,
                equalizerPreset = equalizerSettingsList[0].equalizerPreset
            )
        )

        // The reply arrives through bleBroadcastReceiver and leads to initializeEqualizerSettings.
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.Equalizer)

        // A tap on the last position opens the naming prompt. Any other position applies that
        // item's preset.
        val onItemSelected: (EqualizerSettingItem, Int) -> Unit = { item: EqualizerSettingItem, position: Int ->
            if (position == equalizerSettingsList.lastIndex) {
                var presetNumber = 1

                // Picks the lowest free number counting up from 1. For example, if titles
                // formatted from eq_preset with 1 and 2 exist, the checks for 1 and 2 find a match
                // and the loop stops at 3. If only 2 exists, 1 is chosen.
                while (true) {
                    val matchingItem = equalizerSettingsList.firstOrNull { it.title == getString(R.string.eq_preset, presetNumber) }
                    if (matchingItem == null) {
                        // Found a new unique preset number
                        break
                    } else {
                        // This preset number already exists.
                        presetNumber += 1
                    }
                }

                Alert(
                    requireActivity(),
                    getString(R.string.name_your_preset),
                    null,
                    true,
                    getString(R.string.equalizer_rename_error),
                    positiveButtonText = getString(R.string.save),
                    negativeButtonText = getString(R.string.cancel),
                    defaultText = getString(R.string.eq_preset, presetNumber)
                ).apply {
                    // A preset is saved only when the dialog leaves a non-null input text.
                    setOnDismiss {
                        val presetName = this.inputText

                        if (presetName != null) {
                            addNewPreset(presetName)
                        }
                    }
                }

            } else {
                item.equalizerPreset?.let {
                    selectPreset(it)
                }
            }
        }

        listAdapter = EqualizerSettingsToggleAdapter(equalizerSettingsList, null, onItemSelected, equalizerEnabled)

        binding?.recyclerViewEqualizerSettings?.apply {
            // With no item animator, the notify calls below update rows without animation.
            itemAnimator = null
            adapter = listAdapter
        }

        // Seek bars are collected from the ViewGroup children of the container, in layout order.
        // The resulting index is used as the band index into displayedEqualizerPreset.values, so
        // layout order must match value order.
        binding?.equalizerSeekBars?.equalizerSeekBarContainer?.let {
            it.children
                .filterIsInstance<ViewGroup>()
                .flatMap { it.children.filterIsInstance<SeekBar>() }
                .forEachIndexed { index, seekBar ->

                    seekBar.setOnTouchListener { v, event ->

                        // Disabling touches on the RecyclerView to avoid conflict with seekbars
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Stops the scrolling parent from taking over a drag. Returning
                                // false still lets the SeekBar handle the touch itself.
                                v.parent?.requestDisallowInterceptTouchEvent(true); false
                            }

                            MotionEvent.ACTION_UP -> {
                                v.parent?.requestDisallowInterceptTouchEvent(false); false
                            }

                            else -> false
                        }
                    }

                    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            // Nothing
                        }

                        // Once a band is dragged, the values no longer match a named preset, so
                        // the stored current preset and the list selection are cleared.
                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            // Clear values
                            hedApplication?.setCurrentEqualizerPreset(null)
                            listAdapter.deselect()
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            // Update currentValues
                            val newProgress = seekBar?.progress ?: return
                            if (!::displayedEqualizerPreset.isInitialized) return

                            // The raw progress becomes the gain. For example, releasing the third
                            // bar at 12 sets values[2].gain to 12f. getOrNull skips bars that have
                            // no matching value.
                            Realm.getDefaultInstance().executeTransaction {
                                displayedEqualizerPreset.values.getOrNull(index)?.gain = newProgress.toFloat()
                            }
                            // The whole preset is encoded and written to the device, not only the
                            // changed band.
                            writeDisplayPresetToDevice()
                        }
                    })
                }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so every later binding access uses null-safe calls.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            bleBroadcastReceiver,
            arrayListOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(
            context,
            bleBroadcastReceiver
        )
    }

    /**
     * First tries the preset stored as current in the application, but only if its values equal
     * the device's. Otherwise it takes the first list item whose values match. If neither is
     * found, nothing is selected. Because the trailing item shares the first default's preset, a
     * match on that preset finds index 0 first.
     */
    private fun initializeEqualizerSettings(devicePreset: EqualizerPreset) {

        if (isInitialized) {
            // Early return
            return
        }

        // Check if we have a current equalizerPreset stored in HEDApplication
        var eqPreset: EqualizerSettingItem? = equalizerSettingsList.find { it.title == requireHedApplication.getCurrentEqualizerPreset() }

        if (!(eqPreset?.equalizerPreset?.matchesValues(devicePreset) ?: false)) {
            // Check if values from device match any of the existing presets
            equalizerSettingsList.find { it.equalizerPreset?.matchesValues(devicePreset) ?: false }?.let {
                eqPreset = it
            }
        }

        eqPreset?.let { listAdapter.select(it) }

        // The device's own values are what get displayed. A matched preset only decides which list
        // row is highlighted.
        displayedEqualizerPreset = devicePreset
        binding?.equalizerPreset = devicePreset
        isInitialized = true
    }

    /**
     * Works on a copy, so later seek bar edits never change the preset object held by the list
     * item.
     */
    private fun selectPreset(equalizerPreset: EqualizerPreset) {
        val presetCopy = deepCopyEqualizerPreset(equalizerPreset)
        displayedEqualizerPreset = presetCopy
        binding?.equalizerPreset = displayedEqualizerPreset
        writeDisplayPresetToDevice()
        hedApplication?.setCurrentEqualizerPreset(displayedEqualizerPreset.name)
        HEDAPIManager.shared.analyticsEvent(
            HEDAnalyticsEventType.UIEvent,
            properties = mapOf("click" to "equalizer_preset", "name" to displayedEqualizerPreset.name)
        )
    }

    /**
     * If the title is already used, an alert is shown. A default preset can only be acknowledged
     * with OK, while a user preset can be overwritten with the displayed values. Otherwise a copy
     * of the displayed preset is inserted just before the "save new preset" item, persisted,
     * broadcast and selected.
     */
    fun addNewPreset(title: String) {
        if (!::displayedEqualizerPreset.isInitialized) return

        val matchingItem = equalizerSettingsList.firstOrNull { it.title == title }
        val isDefaultPreset = Constants.equalizerDefaults.any { it.name == title }

        if (matchingItem != null) {
            // There is an existing preset with that title; only non-default presets can be overwritten
            Alert(
                requireActivity(),
                getString(R.string.equalizer_preset_exists),
                message = if (!isDefaultPreset) getString(R.string.equalizer_preset_overwrite_existing) else null,
                positiveButtonText = getString(R.string.action_ok),
                positiveOnClick = {
                    if (!isDefaultPreset) {
                        overwritePresetWithDisplayed(matchingItem)
                    }
                },
                negativeButtonText = if (!isDefaultPreset) getString(R.string.cancel) else null
            )
            return
        }

        val displayedPresetCopy = deepCopyEqualizerPreset(displayedEqualizerPreset)
        val newPresetItem = createPreset(title, displayedPresetCopy)
        // createPreset sets only the item title, so the preset's own name is set here. User-store
        // lookups are done by this name.
        newPresetItem.equalizerPreset?.name = title

        // Inserting at the old lastIndex keeps the save item last. For example, with six items the
        // new preset goes to index 5 and the save item moves to 6.
        val addToIndex = equalizerSettingsList.lastIndex
        equalizerSettingsList.add(addToIndex, newPresetItem)

        Realm.getDefaultInstance().executeTransaction {
            hedApplication?.user?.equalizerPresets?.add(newPresetItem.equalizerPreset)
        }

        HEDApplication.broadcast(
            HEDApplicationObserver.HEDApplicationNotifications.DidChangeSettings.toString(),
            HEDPlayerManager.shared.context.get()
        )

        HEDAPIManager.shared.analyticsEvent(
            HEDAnalyticsEventType.UIEvent,
            properties = mapOf("click" to "save_equalizer_preset")
        )

        // selectPreset copies the preset again, so the displayed preset stays separate from the
        // stored one.
        newPresetItem.equalizerPreset?.let { selectPreset(it) }
        listAdapter.select(newPresetItem)
        listAdapter.notifyItemInserted(addToIndex)
    }

    /**
     * Builds a new RealmList with new EqualizerValue objects carrying each gain and frequency, so
     * changes to the copy do not reach the source values.
     */
    private fun deepCopyEqualizerPreset(equalizerPreset: EqualizerPreset): EqualizerPreset {
        val presetCopy = RealmList<EqualizerValue>()
        equalizerPreset.values.forEach { presetCopy.add(EqualizerValue(it.gain, it.frequency)) }
        return EqualizerPreset(equalizerPreset.name, presetCopy)
    }

    /**
     * If the Bluetooth write fails, the error is only logged and the screen keeps showing the new
     * values.
     */
    private fun writeDisplayPresetToDevice() {

        val displayPresetValues = EqualizerValue.encode(displayedEqualizerPreset.values)

        try {
            HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.Equalizer, displayPresetValues)
        } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error updating equalizer")
        }
    }

    /**
     * Builds a list item with an options icon and a bottom sheet offering rename, overwrite and
     * delete. Options are added after the sheet is built because each option needs the sheet in
     * order to dismiss it. The sheet opens only while the equalizer is enabled.
     */
    private fun createPreset(title: String, equalizerPreset: EqualizerPreset): EqualizerSettingItem {

        val presetSettingsItem = EqualizerSettingItem(title, icon = R.drawable.ic_more, equalizerPreset = equalizerPreset)

        val optionsList = mutableListOf<MenuOption>()
        val menuFragment = BottomSheetMenuDialogFragment(presetSettingsItem.title, optionsList)

        optionsList.add(
            MenuOption(getString(R.string.rename)) {
                menuFragment.dismiss()

                Alert(
                    requireActivity(),
                    getString(R.string.rename) + " \"${presetSettingsItem.title}\"",
                    null,
                    true,
                    getString(R.string.equalizer_rename_error),
                    positiveButtonText = getString(R.string.rename),
                    negativeButtonText = getString(R.string.cancel)
                ).apply {
                    setOnDismiss {
                        val newTitle = this.inputText

                        if (newTitle != null) {
                            renamePreset(presetSettingsItem, newTitle)
                        }
                    }
                }
            }
        )

        optionsList.add(
            MenuOption(getString(R.string.overwrite)) {
                menuFragment.dismiss()

                Alert(
                    requireActivity(),
                    getString(R.string.overwrite) + " \"${presetSettingsItem.title}\"",
                    message = getString(R.string.equalizer_overwrite_confirmation),
                    positiveButtonText = getString(R.string.save),
                    negativeButtonText = getString(R.string.cancel),
                    positiveOnClick = { overwritePresetWithDisplayed(presetSettingsItem) }
                )
            }
        )

        optionsList.add(
            MenuOption(getString(R.string.delete)) {
                menuFragment.dismiss()

                val deleteText = getString(R.string.delete)

                Alert(
                    requireActivity(),
                    "$deleteText \"${presetSettingsItem.title}\"",
                    message = getString(R.string.equalizer_delete_confirmation),
                    positiveButtonText = deleteText,
                    negativeButtonText = getString(R.string.cancel),
                    positiveOnClick = { deletePreset(presetSettingsItem) }
                )
            }
        )

        presetSettingsItem.apply {
            onIconClick = {
                if (equalizerEnabled.get()) {
                    menuFragment.show(parentFragmentManager, BottomSheetMenuDialogFragment::class.simpleName)
                }
            }
        }

        return presetSettingsItem
    }

    /**
     * Rejects any name already in the list, including default titles and the save item's title.
     * The stored entry, looked up by the old name, is replaced first. The original preset and the
     * row are renamed only if that replacement succeeded.
     */
    fun renamePreset(preset: EqualizerSettingItem, name: String) {

        // Check if it already exists
        val equalizerPresetUsingName = equalizerSettingsList.find { it.title == name }

        if (equalizerPresetUsingName != null) {
            Alert(requireActivity(), getString(R.string.equalizer_preset_exists), positiveButtonText = getString(R.string.action_ok))
            return
        }

        preset.equalizerPreset?.let { equalizerPreset ->
            val presetCopy = deepCopyEqualizerPreset(equalizerPreset)
            presetCopy.name = name

            if (updateEqualizerPreset(equalizerPreset, presetCopy)) {

                Realm.getDefaultInstance().executeTransaction {
                    equalizerPreset.name = name
                }

                preset.title = name
                listAdapter.notifyItemChanged(equalizerSettingsList.indexOf(preset))
            }
        }
    }

    /**
     * The item keeps its name but takes a copy of the displayed values. The displayed preset is
     * renamed to match, then stored in the user's list in place of the entry with the old name.
     */
    fun overwritePresetWithDisplayed(presetSettings: EqualizerSettingItem) {
        if (!::displayedEqualizerPreset.isInitialized) return

        presetSettings.equalizerPreset?.let { equalizerPreset ->

            val eqName = equalizerPreset.name
            presetSettings.equalizerPreset = deepCopyEqualizerPreset(displayedEqualizerPreset)

            Realm.getDefaultInstance().executeTransaction {
                presetSettings.equalizerPreset?.name = eqName
            }

            presetSettings.title = eqName

            displayedEqualizerPreset.name = eqName
            updateEqualizerPreset(equalizerPreset, displayedEqualizerPreset)
        }
    }

    fun deletePreset(presetSettings: EqualizerSettingItem) {

        // Clears the selection before removal, so the adapter is not left selecting a removed row.
        listAdapter.deselect()
        val indexOfRemovedItem = equalizerSettingsList.indexOf(presetSettings)
        equalizerSettingsList.remove(presetSettings)

        if (indexOfRemovedItem >= 0) {
            listAdapter.notifyItemRemoved(indexOfRemovedItem)
        }

        // Only the first stored preset whose name matches is removed. A broadcast is sent only
        // when such a match exists.
        hedApplication?.user?.let { user ->
            user.equalizerPresets.firstOrNull { it.name == presetSettings.equalizerPreset?.name }?.let { eqPreset ->
                val indexToRemove = user.equalizerPresets.indexOf(eqPreset)

                Realm.getDefaultInstance().executeTransaction {
                    user.equalizerPresets.removeAt(indexToRemove)
                }

                HEDApplication.broadcast(
                    HEDApplicationObserver.HEDApplicationNotifications.DidChangeSettings.toString(),
                    HEDPlayerManager.shared.context.get()
                )
            }
        }
    }

    /**
     * Replaces, at the same index, the first user preset named like old, which keeps the stored
     * order. Returns false when there is no user or no name match, and callers such as
     * renamePreset then leave the list unchanged.
     */
    private fun updateEqualizerPreset(old: EqualizerPreset, preset: EqualizerPreset): Boolean {
        hedApplication?.user?.let { user ->
            user.equalizerPresets.firstOrNull { it.name == old.name }?.let { eqPreset ->
                val indexToRemove = user.equalizerPresets.indexOf(eqPreset)

                Realm.getDefaultInstance().executeTransaction {
                    user.equalizerPresets[indexToRemove] = preset
                }

                HEDApplication.broadcast(
                    HEDApplicationObserver.HEDApplicationNotifications.DidChangeSettings.toString(),
                    HEDPlayerManager.shared.context.get()
                )

                return true
            }
        }

        return false
    }
}
