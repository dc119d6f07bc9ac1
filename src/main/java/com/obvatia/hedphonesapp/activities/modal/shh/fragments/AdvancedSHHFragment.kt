/*
 * Lets the user pick, create, rename, overwrite and delete SHH presets, and shows which of five
 * equalizer tabs (master, front, right, rear, left) are active. A list of three built-in presets,
 * the user's stored presets and a trailing "save new preset" item feeds
 * EqualizerSettingsToggleAdapter. Choosing a preset sends it to the device through
 * HEDBluetoothManager, marks the tabs from its values and records its name in the application.
 * While resumed, a broadcast receiver copies SHHEqualizerStatus updates from the device into
 * equalizerStatuses, which both the tab labels and preset capture read. User presets are matched
 * by title, persisted in Realm transactions on the application's user object, and each change to
 * them is announced with a DidChangeSettings broadcast.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidChangeSettings
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.equalizer.fragments.BottomSheetMenuDialogFragment
import com.obvatia.hedphonesapp.adapters.EqualizerSettingsToggleAdapter
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.custom.extensions.hasFlags
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentAdvancedShhBinding
import com.obvatia.hedphonesapp.databinding.LayoutEqualizerTabBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.EqualizerSettingItem
import com.obvatia.hedphonesapp.model.MenuOption
import com.obvatia.hedphonesapp.model.common.EqualizerValue
import com.obvatia.hedphonesapp.model.common.SHHPreset
import io.github.inflationx.calligraphy3.CalligraphyUtils
import io.realm.Realm
import io.realm.RealmList

/**
 * Host fragment for the SHH screen. onCreateView must run before any method that touches
 * listAdapter, because listAdapter is lateinit and only assigned there.
 */
class AdvancedSHHFragment : Fragment() {
    private var binding: FragmentAdvancedShhBinding? = null
    private var pagerAdapter: SHHEqualizerPagerAdapter? = null
    /**
     * One flag per tab, indexed 0 master, 1 front, 2 right, 3 rear, 4 left, as getEqualizerIndex
     * maps them. Valid positions are 0 to 4.
     */
    var equalizerStatuses = booleanArrayOf(false, false, false, false, false)
    /**
     * Told when a preset is applied and when the device reports new statuses. When it is null,
     * both notices are dropped.
     */
    var shhEqualizerEnabledListener: SHHEqualizerListener? = null
    private var bluetoothReceiver: BroadcastReceiver? = null

    /**
     * Separate copy of the last selected preset or, right after view creation, a snapshot of the
     * device values.
     */
    private var displayedSHHPreset: SHHPreset? = null
    private lateinit var listAdapter: EqualizerSettingsToggleAdapter

    /**
     * Order matters: built-ins first, then user presets, with the "save new preset" item kept
     * last. The selection lambda and addNewPreset both rely on lastIndex being that item.
     */
    private var equalizerSettingsList = mutableListOf<EqualizerSettingItem>()

    /**
     * Applies a preset in a fixed order: device first, then tab markers, then the current-preset
     * name and the listener. Each SHH direction whose getValues list is non-empty marks its tab,
     * and an empty list clears it.
     */
    private fun selectPreset(shhPreset: SHHPreset) {
        // Keep a separate copy of the preset for display, so the given (possibly Realm-backed)
        // object is not used directly.
        displayedSHHPreset = deepCopyShhPreset(shhPreset)

        // First set the values in the device.
        HEDBluetoothManager.shared.setShhSettings(shhPreset)

        // Mark each equalizer tab as enabled when the preset has values for it.
        for (shh in HEDBluetoothManager.SHH.values()) {
            val status = shhPreset.getValues(shh.toBitMask()).isNotEmpty()
            // The toBitMask of each direction is turned into a tab index by getEqualizerIndex, so
            // the loop writes one status per direction.
            val equalizerIndex = getEqualizerIndex(shh.toBitMask())
            updateEqualizerStatuses(status, equalizerIndex)
        }

        // Built-in presets carry a string resource id in name and are stored by their localized
        // text, while user presets (name 0) are stored by title. onCreateView later compares this
        // text against item titles to restore the selection.
        hedApplication?.setCurrentSHHPreset(if (shhPreset.name != 0) getString(shhPreset.name) else shhPreset.title)
        shhEqualizerEnabledListener?.onSHHPresetEnabled(shhPreset)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdvancedShhBinding.inflate(inflater)
        pagerAdapter = SHHEqualizerPagerAdapter(this)
        binding?.shhEqualizerPager?.adapter = pagerAdapter
        // With five pages, a limit of 4 keeps every equalizer page alive while swiping between
        // tabs.
        binding?.shhEqualizerPager?.offscreenPageLimit = 4

        // The mediator creates the five tabs from the pager's pages, so the custom tab views below
        // can only be set after attach().
        if (binding?.shhEqualizerTabs != null && binding?.shhEqualizerPager != null) {
            TabLayoutMediator(binding?.shhEqualizerTabs!!, binding?.shhEqualizerPager!!) { tab, position ->
                tab.text = when (position) {
                    0 -> context?.resources?.getString(R.string.master_equalizer)
                    1 -> context?.resources?.getString(R.string.front_equalizer)
                    2 -> context?.resources?.getString(R.string.right_equalizer)
                    3 -> context?.resources?.getString(R.string.rear_equalizer)
                    4 -> context?.resources?.getString(R.string.left_equalizer)
                    else -> ""
                }
            }.attach()
        }

        // The first tab, the master equalizer, gets a slightly larger weight than the four
        // direction tabs.
        binding?.shhEqualizerTabs?.setWeights(arrayOf(0.23f, 0.20f, 0.20f, 0.20f, 0.20f))

        // Each tab gets an inflated custom view whose text1 view is later found by
        // android.R.id.text1. Tab 0 starts in the selected style (medium font, colorText) and the
        // others start in the inactive style.
        for (i in 0 until (binding?.shhEqualizerTabs?.tabCount ?: 0)) {
            val tabLayoutBinding = LayoutEqualizerTabBinding.inflate(layoutInflater)
            if (i == 0) {
                CalligraphyUtils.applyFontToTextView(context, tabLayoutBinding.text1, "fonts/DINPro-Medium.otf")
                context?.let { tabLayoutBinding.text1.setTextColor(it.getColor(R.color.colorText)) }
            } else {
                CalligraphyUtils.applyFontToTextView(
                    context,
                    tabLayoutBinding.text1,
                    "fonts/DINPro-Regular.otf"
                )
                context?.let { tabLayoutBinding.text1.setTextColor(it.getColor(R.color.tabInactive)) }
            }
            binding?.shhEqualizerTabs?.getTabAt(i)?.customView = tabLayoutBinding.root
        }

        // Swaps font and colour as the selection moves, so each custom view matches the style tab
        // 0 got initially. Reselecting needs no change.
        binding?.shhEqualizerTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                    CalligraphyUtils.applyFontToTextView(context, it, "fonts/DINPro-Medium.otf")
                    context?.let { c -> it.setTextColor(c.getColor(R.color.colorText)) }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                    CalligraphyUtils.applyFontToTextView(context, it, "fonts/DINPro-Regular.otf")
                    context?.let { c -> it.setTextColor(c.getColor(R.color.tabInactive)) }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Built-in items are titled with their localized name, which matches what selectPreset
        // stores as the current preset.
        equalizerSettingsList.addAll(arrayOf(SHHPreset.WORLD, SHHPreset.CAFE, SHHPreset.STREET)
                .map {
                    EqualizerSettingItem(title = getString(it.name), shhPreset = it)
                }
        )
        // User presets from the application get a menu icon and rename, overwrite and delete
        // actions through createPreset.
        equalizerSettingsList.addAll(requireHedApplication.getShhPresets().map(::createPreset))
        // The trailing add item carries the first item's preset but is never applied, because the
        // selection lambda handles the last index separately.
        equalizerSettingsList.add(
                EqualizerSettingItem(
                        title = getString(R.string.save_new_preset),
                        icon = R.drawable.ic_plus,
                        shhPreset = equalizerSettingsList.first().shhPreset
                )
        )

        // Called by the adapter with the tapped item and its position. Only the last position
        // opens the naming dialog.
        val selectItem: (EqualizerSettingItem, Int) -> Unit = { selectedItem: EqualizerSettingItem, index: Int ->
            if (index == equalizerSettingsList.lastIndex)
            {
                // Finds the lowest number i, starting at 1, whose formatted user_preset title is
                // not yet in the list, and proposes it as the default name. Example: if the titles
                // for 1 and 2 exist, the dialog proposes the one for 3. The loop ends at the first
                // free number.
                var i = 1
                do {
                    val presetAlreadyExists = equalizerSettingsList.firstOrNull { it.title == getString(R.string.user_preset, i) } != null
                    if (!presetAlreadyExists) {
                        val alert = Alert(
                                context = requireActivity(),
                                title = getString(R.string.name_your_preset),
                                positiveButtonText = getString(R.string.save),
                                negativeButtonText = getString(R.string.cancel),
                                hasTextInput = true,
                                textInputError = getString(R.string.equalizer_rename_error),
                                defaultText = getString(R.string.user_preset, i),
                        )
                        // A preset is only added when the alert returns input text on dismiss.
                        // With no input, nothing is added.
                        alert.setOnDismiss {
                            alert.inputText?.let { inputText -> addNewPreset(inputText) }
                        }
                        break
                    }
                    i++
                } while (true)
            }
            else {
                // Items without a preset are ignored.
                selectedItem.shhPreset?.let(::selectPreset)
            }
        }

        // indexOfFirst yields -1 when the stored name matches no item. getOrNull(-1) then returns
        // null, so nothing is marked and the adapter receives -1 as its current index. With
        // duplicate titles, the first match wins.
        val currentIndex = equalizerSettingsList.indexOfFirst { it.title == requireHedApplication.getCurrentSHHPreset() }
        equalizerSettingsList.getOrNull(currentIndex)?.isSelected = true

        listAdapter = EqualizerSettingsToggleAdapter(
                equalizerSettingsList,
                currentIndex,
                selectItem,
                ObservableBoolean(true)
        )

        binding?.recyclerViewEqualizerSettings?.apply {
            setHasFixedSize(true)
            // A null itemAnimator turns off the default animations for the notifyItemChanged and
            // notifyItemInserted calls made later.
            itemAnimator = null
            adapter = listAdapter
        }

        // Once the list is built, captures the device's current values under the stored preset
        // name.
        displayedSHHPreset = getInitialDeviceSHHPreset()

        return binding?.root
    }

    /**
     * Registers for BLE value updates and then asks for a fresh SHHEqualizerStatus reading, so the
     * reply arrives while the receiver is listening.
     */
    private fun registerReceiver() {
        bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val action = intent.action
                // Maps the intent action to a notification by enum name. Unknown or null actions
                // give null and are ignored.
                val notification =
                        if (action == null) null
                        else HEDBluetoothNotifications.values().find { it.name == action }

                if (notification == HEDBluetoothNotifications.DidUpdateBLEValue) {
                    val characteristic = intent.getSerializableExtra("hed.CHARACTERISTIC") as HEDCharacteristic
                    val values = intent.getByteArrayExtra("hed.VALUE")

                    when (characteristic) {
                        HEDCharacteristic.SHHEqualizerStatus -> {
                            // Shorter payloads are dropped without touching the statuses.
                            val minimumNumberBytes = 4
                            if ((values?.size ?: 0) < minimumNumberBytes) return

                            // Byte i updates tab i and counts as enabled only when it equals
                            // State.On.value; any other byte clears the tab. Example: bytes On,
                            // Off, Off, On, Off mark master and rear.
                            values?.forEachIndexed { i, b ->
                                updateEqualizerStatuses(
                                    b == State.On.value,
                                    i
                                )
                            }

                            // The listener gets the same array instance after all bytes are
                            // applied.
                            shhEqualizerEnabledListener?.onStatusesUpdated(equalizerStatuses)
                        }

                        else -> {
                            // Nothing to update
                        }
                    }
                }
            }
        }

        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
                activity,
                bluetoothReceiver,
                arrayListOf(HEDBluetoothNotifications.DidUpdateBLEValue)
        )

        HEDBluetoothManager.shared.refreshValue(HEDCharacteristic.SHHEqualizerStatus)
    }

    /**
     * The receiver is created and registered anew on each resume and removed on pause, so statuses
     * only update while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, bluetoothReceiver)
    }

    /**
     * Clears the adapter's selection. It needs onCreateView to have run, since listAdapter is
     * lateinit.
     */
    fun deselect() {
        listAdapter.deselect()
    }

    /**
     * Stores a tab's status and rebuilds its label from the string resource, prefixed with a
     * bullet when enabled. position must be 0 to 4 for the array. The label update is skipped
     * quietly if the binding or the tab view is missing.
     */
    fun updateEqualizerStatuses(enabled: Boolean, position: Int) {
        equalizerStatuses[position] = enabled

        val prefix = if (enabled) "• " else ""
        val tabText = when (position) {
            0 -> context?.resources?.getString(R.string.master_equalizer)
            1 -> context?.resources?.getString(R.string.front_equalizer)
            2 -> context?.resources?.getString(R.string.right_equalizer)
            3 -> context?.resources?.getString(R.string.rear_equalizer)
            4 -> context?.resources?.getString(R.string.left_equalizer)
            else -> ""
        }

        // Get the specific tab and update its status indicator.
        binding?.shhEqualizerTabs?.getTabAt(position)?.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            text = "$prefix$tabText"
        }
    }

    /**
     * Captures the device's current equalizer values into a new user preset, stores it, applies
     * it, and inserts its list item just before the add item.
     */
    internal fun addNewPreset(title: String) {
        val shhPreset = SHHPreset()
        shhPreset.title = title

        // Each direction's list is empty when its tab is not enabled or its value cannot be read.
        shhPreset.valuesMaster.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Master))
        shhPreset.valuesFront.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Front))
        shhPreset.valuesRight.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Right))
        shhPreset.valuesRear.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Rear))
        shhPreset.valuesLeft.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Left))

        // Add to the application's presets
        hedApplication?.addSHHPreset(shhPreset)

        // Select the preset in the device
        selectPreset(shhPreset)

        val equalizerPreset = createPreset(shhPreset)
        // Inserting at lastIndex puts the new item before the add item. Example: with three
        // built-ins and the add item (size 4, lastIndex 3), the new item lands at 3 and the add
        // item moves to 4.
        equalizerSettingsList.add(equalizerSettingsList.lastIndex, equalizerPreset)

        listAdapter.select(equalizerPreset)
        // After the insert, lastIndex - 1 is the new item's position: 3 in the example above.
        listAdapter.notifyItemInserted(equalizerSettingsList.lastIndex - 1)
    }

    /**
     * Builds a list item for a user preset, with a "more" icon that opens a bottom sheet of
     * rename, overwrite and delete actions.
     */
    private fun createPreset(shhPreset: SHHPreset): EqualizerSettingItem {
        val preset = EqualizerSettingItem(
                title = shhPreset.title,
                icon = R.drawable.ic_more,
                shhPreset = shhPreset
        )

        // The options list is handed to the sheet before it is filled, because each option's
        // action must dismiss that same sheet.
        val options = mutableListOf<MenuOption>()
        val bottomSheetMoreSettings = BottomSheetMenuDialogFragment(preset.title, menuOptions = options)

        // Each action closes the sheet before opening its alert.
        options.add(MenuOption(title = getString(R.string.rename)) {
            bottomSheetMoreSettings.dismiss()

            val alert = Alert(
                    context = requireActivity(),
                    title = getString(R.string.rename) + " \"${preset.title}\"",
                    positiveButtonText = getString(R.string.rename),
                    negativeButtonText = getString(R.string.cancel),
                    textInputError = getString(R.string.equalizer_rename_error),
                    defaultText = preset.title,
                    hasTextInput = true
            )
            // Rename only runs when the alert yields text on dismiss.
            alert.setOnDismiss {
                alert.inputText?.let { inputText -> renamePreset(preset, inputText) }
            }
        })

        // Overwrite, like delete below, only runs from the alert's positive button.
        options.add(MenuOption(title = getString(R.string.overwrite)) {
            bottomSheetMoreSettings.dismiss()

            Alert(
                    context = requireActivity(),
                    title = getString(R.string.overwrite) + " \"${preset.title}\"",
                    message = getString(R.string.equalizer_overwrite_confirmation),
                    positiveButtonText = getString(R.string.save),
                    positiveOnClick = { overwriteSHHPresetWithDisplayed(preset) },
                    negativeButtonText = getString(R.string.cancel)
            )
        })

        options.add(MenuOption(title = getString(R.string.delete)) {
            bottomSheetMoreSettings.dismiss()

            Alert(
                    context = requireActivity(),
                    title = getString(R.string.delete) + " \"${preset.title}\"",
                    message = getString(R.string.equalizer_delete_confirmation),
                    positiveButtonText = getString(R.string.delete),
                    positiveOnClick = { deletePreset(preset) },
                    negativeButtonText = getString(R.string.cancel)
            )
        })

        // Opens the sheet through the parent fragment manager, tagged with the sheet's class name.
        preset.onIconClick = {
            bottomSheetMoreSettings.show(parentFragmentManager, BottomSheetMenuDialogFragment::class.simpleName)
        }

        return preset
    }

    /**
     * Reads the device's cached value for one direction and decodes it into equalizer values, but
     * only while that direction's tab is marked enabled. A missing value, a disabled tab or any
     * exception gives an empty list.
     */
    private fun getSHHEqualizerValues(shh: HEDBluetoothManager.SHH): List<EqualizerValue> {
        return try {
            val shhEqualizerValues = HEDBluetoothManager.shared.getValue(shh.hedCharacteristic)

            if (shhEqualizerValues != null
                    && equalizerStatuses[getEqualizerIndex(shh.toBitMask())]) {
                // Non-Int elements of the raw list are dropped before decoding.
                EqualizerValue.decode(
                        equalizerRaw =
                        (shhEqualizerValues as List<*>).filterIsInstance<Int>(),
                        failSafe = Constants.SHH_EQUALIZER_FAILSAFE
                )
            } else {
                listOf()
            }
        } catch (exception: Exception) {
            listOf()
        }
    }

    /**
     * Removes the item from the list first, then deletes the first user preset with the same title
     * inside a Realm write transaction and broadcasts DidChangeSettings. With no user, the list
     * change stays but nothing is written. With no title match, nothing is written or broadcast.
     */
    internal fun deletePreset(presetSettings: EqualizerSettingItem) {
        // The selection is cleared even if the deleted item was not the selected one.
        listAdapter.deselect()
        equalizerSettingsList.remove(presetSettings)
        listAdapter.notifyDataSetChanged()

        val user = hedApplication?.user ?: return
        val settings = user.shhPresets.find { it.title == presetSettings.shhPreset?.title }

        // Remove from disk
        if (settings != null) {
            val index = user.shhPresets.indexOf(settings)

            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    user.shhPresets.removeAt(index)
                }
            }

            HEDApplication.broadcast(DidChangeSettings.toString(), HEDPlayerManager.shared.context.get())
        }
    }

    /**
     * Renames a user preset by replacing the user's stored entry with a renamed copy, then
     * renaming the original Realm object. It stops early if the item has no preset or if no stored
     * preset has the old title.
     */
    internal fun renamePreset(equalizerSettingItem: EqualizerSettingItem, name: String) {
        val oldShhPreset = equalizerSettingItem.shhPreset ?: return
        val shhPreset = deepCopyShhPreset(oldShhPreset)
        shhPreset.title = name
        val didUpdatePreset = updateShhPreset(oldShhPreset, shhPreset)
        if (!didUpdatePreset) return

        // Update the title in the Realm object _after_ updating the user's presets, otherwise the
        // old title will have already been changed and the preset could not be found there.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                oldShhPreset.title = name
            }
        }

        equalizerSettingItem.title = name

        val index = equalizerSettingsList.indexOf(equalizerSettingItem)
        listAdapter.notifyItemChanged(index)

        // If the renamed item is the selected one, the stored current-preset name follows the new
        // title, so onCreateView can match it again.
        val selectedIndex = listAdapter.getSelectedIndex()
        if (selectedIndex == index)
            hedApplication?.setCurrentSHHPreset(name)
    }

    /**
     * Builds a new SHHPreset with fresh EqualizerValue objects for each of the five lists, so
     * changing the copy's values does not touch the source lists.
     */
    private fun deepCopyShhPreset(shhPreset: SHHPreset): SHHPreset {
        val valuesMaster = RealmList<EqualizerValue>()
        val valuesFront = RealmList<EqualizerValue>()
        val valuesRight = RealmList<EqualizerValue>()
        val valuesRear = RealmList<EqualizerValue>()
        val valuesLeft = RealmList<EqualizerValue>()
        shhPreset.valuesMaster.forEach {
            valuesMaster.add(
                    EqualizerValue(gain = it.gain, frequency = it.frequency)
            )
        }
        shhPreset.valuesFront.forEach {
            valuesFront.add(
                    EqualizerValue(gain = it.gain, frequency = it.frequency)
            )
        }
        shhPreset.valuesRight.forEach {
            valuesRight.add(
                    EqualizerValue(gain = it.gain, frequency = it.frequency)
            )
        }
        shhPreset.valuesRear.forEach {
            valuesRear.add(
                    EqualizerValue(gain = it.gain, frequency = it.frequency)
            )
        }
        shhPreset.valuesLeft.forEach {
            valuesLeft.add(
                    EqualizerValue(gain = it.gain, frequency = it.frequency)
            )
        }
        val copiedPreset = SHHPreset()
        // name is copied only when non-zero, so a zero name is left at the new object's default.
        if (shhPreset.name != 0) copiedPreset.name = shhPreset.name
        copiedPreset.title = shhPreset.title
        copiedPreset.valuesMaster = valuesMaster
        copiedPreset.valuesFront = valuesFront
        copiedPreset.valuesRight = valuesRight
        copiedPreset.valuesRear = valuesRear
        copiedPreset.valuesLeft = valuesLeft

        return copiedPreset
    }

    /**
     * Replaces the first stored user preset titled like old with new, at the same index, inside a
     * Realm write transaction, then broadcasts DidChangeSettings. Returns false, with nothing
     * written, when there is no user or no title match.
     */
    private fun updateShhPreset(old: SHHPreset, new: SHHPreset): Boolean {
        val user = hedApplication?.user ?: return false

        val settings = user.shhPresets.find { it.title == old.title } ?: return false
        val index = user.shhPresets.indexOf(settings)

        // Update disk
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                user.shhPresets[index] = new
            }
        }

        HEDApplication.broadcast(DidChangeSettings.toString(), HEDPlayerManager.shared.context.get())

        return true
    }

    /**
     * Overwrites a user preset with the values currently on the device. The stored entry is
     * replaced first (matched by the unchanged title), then the original object's five lists are
     * refilled in a transaction, and the item is redrawn.
     */
    internal fun overwriteSHHPresetWithDisplayed(equalizerSettingItem: EqualizerSettingItem) {
        // Get the underlying preset so the corresponding preset of the user can be found and updated.
        val oldShhPreset = equalizerSettingItem.shhPreset ?: return
        val name = oldShhPreset.title

        // Build the new preset from the values currently on the device, keeping the old title.
        val shhPreset = getInitialDeviceSHHPreset()
        // Keeps the preset's own title instead of the current-preset name that
        // getInitialDeviceSHHPreset set.
        shhPreset.title = name

        // Attempt to update the user preferences, bailing out if it fails
        val didUpdatePreset = updateShhPreset(oldShhPreset, shhPreset)
        if (!didUpdatePreset) return

        // Update the values stored by the realm object only once the user preferences were updated.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Each list is cleared before addAll, so each direction ends up holding exactly
                // the device values, possibly none.
                oldShhPreset.valuesMaster.clear()
                oldShhPreset.valuesMaster.addAll(shhPreset.valuesMaster)
                oldShhPreset.valuesFront.clear()
                oldShhPreset.valuesFront.addAll(shhPreset.valuesFront)
                oldShhPreset.valuesRight.clear()
                oldShhPreset.valuesRight.addAll(shhPreset.valuesRight)
                oldShhPreset.valuesRear.clear()
                oldShhPreset.valuesRear.addAll(shhPreset.valuesRear)
                oldShhPreset.valuesLeft.clear()
                oldShhPreset.valuesLeft.addAll(shhPreset.valuesLeft)
            }
        }

        val index = equalizerSettingsList.indexOf(equalizerSettingItem)
        listAdapter.notifyItemChanged(index)
    }

    /**
     * Snapshots the device. The title comes from the stored current-preset name, or is empty when
     * the application is unavailable. Each direction's values come from getSHHEqualizerValues,
     * which are empty for disabled tabs.
     */
    private fun getInitialDeviceSHHPreset(): SHHPreset {
        val copiedPreset = SHHPreset()
        copiedPreset.title = hedApplication?.getCurrentSHHPreset() ?: ""
        copiedPreset.valuesMaster.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Master))
        copiedPreset.valuesFront.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Front))
        copiedPreset.valuesRight.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Right))
        copiedPreset.valuesRear.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Rear))
        copiedPreset.valuesLeft.addAll(getSHHEqualizerValues(HEDBluetoothManager.SHH.Left))
        return copiedPreset
    }

    companion object {
        /**
         * Turns a direction mask into a tab index. When hasFlags holds for the four direction
         * flags together, the mask is master, tab 0. Otherwise front, right, rear and left are
         * checked in that order and the first found gives 1 to 4; a mask with none of them gives
         * 0. Example: a mask with only the Rear flag gives 3.
         */
        private fun getEqualizerIndex(direction: BitMask): Int {
            return if (direction.hasFlags(
                    listOf(HEDBluetoothManager.SHH.Front, HEDBluetoothManager.SHH.Right, HEDBluetoothManager.SHH.Rear, HEDBluetoothManager.SHH.Left)
            )) 0
            else
                when {
                    direction.hasFlag(HEDBluetoothManager.SHH.Front) -> 1
                    direction.hasFlag(HEDBluetoothManager.SHH.Right) -> 2
                    direction.hasFlag(HEDBluetoothManager.SHH.Rear) -> 3
                    direction.hasFlag(HEDBluetoothManager.SHH.Left) -> 4
                    else -> 0
                }
        }
    }
}
