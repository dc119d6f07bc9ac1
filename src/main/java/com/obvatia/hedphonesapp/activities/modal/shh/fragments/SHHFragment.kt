/*
 * Shows and edits a headphone hearing feature over Bluetooth. A toggle writes the on/off status, a
 * spinner of four presets writes preset settings, and a seekbar writes the volume when the drag
 * ends. When the view is created, it refreshes some characteristics and reads the cached status,
 * the volume and the stored preset name to set up the screen. A broadcast receiver, registered in
 * onResume and removed in onPause, updates the toggle state and the seekbar when the device
 * reports new values. The binding is cleared in onDestroyView, so every view access goes through
 * safe calls.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SHHSpinnerAdapter
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.toggleCharacteristic
import com.obvatia.hedphonesapp.databinding.FragmentShhBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.common.SHHPreset
import timber.log.Timber

class SHHFragment: Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; callbacks that arrive after that do nothing
     * because they use safe calls.
     */
    var binding: FragmentShhBinding? = null

    /**
     * Built in onCreateView, so it stays null until the view exists; registration and removal are
     * paired in onResume and onPause.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Latest seekbar progress, from 0 to 100. It also changes when updateVolume sets progress in
     * code, because that triggers onProgressChanged.
     */
    private var volume: Int = 0
    /**
     * Must be assigned in onCreateView before updateChecked runs, or the lateinit access throws.
     */
    private lateinit var adapter: SHHSpinnerAdapter

    /**
     * Fills spinner position 0. Selecting it sends nothing to the device, because the listener
     * handles only positions 1 to 3.
     */
    private val shhCustom = SHHPreset(R.string.custom, Constants.SHH_DEFAULT, Constants.SHH_DEFAULT, Constants.SHH_DEFAULT, Constants.SHH_DEFAULT, Constants.SHH_DEFAULT)

    /**
     * A null active value is treated as inactive, and a null or unlisted preset falls back to the
     * world image; for example, active true with CAFE gives shh_front.
     */
    fun getDrawable(active: Boolean?, preset: SHHPreset?): Int
    {
        return when(active)
        {
            true ->
            {
                when (preset) {
                    SHHPreset.WORLD -> R.drawable.shh_world
                    SHHPreset.CAFE -> R.drawable.shh_front
                    SHHPreset.STREET -> R.drawable.shh_front_back
                    else -> R.drawable.shh_world
                }
            }
            else ->
            {
                when (preset) {
                    SHHPreset.WORLD -> R.drawable.shh_world_disabled
                    SHHPreset.CAFE -> R.drawable.shh_front_disabled
                    SHHPreset.STREET -> R.drawable.shh_front_back_disabled
                    else -> R.drawable.shh_world_disabled
                }
            }
        }
    }

    fun updateChecked() {
        // Treats the selected spinner item as a string resource id and resolves it to the text the
        // adapter uses to mark the checked row.
        val selected = getString(binding?.shhPresetSpinner?.selectedItem as Int)
        adapter.selected = selected
        // Redraws every row so the check mark moves to the newly selected text.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Returns null once the binding has been cleared, which leaves the default transition.
        return binding?.shhContainer?.let { createDashboardTransition(enter, nextAnim, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shh, container, false)
        val view = binding?.root
        // Exposes this fragment to the layout's variables.
        binding?.shhFragment = this
        setToolbarLeftIcon(R.drawable.ic_close)
        // Updates the bound active state at once, then writes the status characteristic and logs a
        // click event.
        binding?.shhToggle?.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            binding?.active = isChecked
            switchSHH(isChecked)
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, mapOf(
                "click" to "toggle_shh"
            ))
        }

        // Order matters: indexes 0 to 3 must match the listener's positions and the setSelection
        // indexes in readAndRefreshSHHValues.
        val shhSpinnerItems = arrayOf(shhCustom, SHHPreset.WORLD, SHHPreset.CAFE, SHHPreset.STREET)
        adapter = SHHSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, shhSpinnerItems)
        adapter.setDropDownViewResource(R.layout.spinner_menu_item_shh)

        binding?.shhPresetSpinner?.adapter = adapter
        readAndRefreshSHHValues()
        // The setSelection calls above are posted and have not run yet, so this first pass marks
        // position 0.
        updateChecked()
        binding?.shhPresetSpinner?.let {
            // The listener is attached in a message queued after the posted setSelection calls.
            it.post {
                it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Each real preset first switches the dynamic state off, then writes and
                        // stores the preset; position 0 only refreshes the check mark.
                        when (position) {
                            1 -> {
                                binding?.preset = SHHPreset.WORLD
                                toggleSHHDynamic(false)
                                setCurrentPreset(SHHPreset.WORLD)
                            }
                            2 -> {
                                binding?.preset = SHHPreset.CAFE
                                toggleSHHDynamic(false)
                                setCurrentPreset(SHHPreset.CAFE)
                            }
                            3 -> {
                                binding?.preset = SHHPreset.STREET
                                toggleSHHDynamic(false)
                                setCurrentPreset(SHHPreset.STREET)
                            }
                        }
                        updateChecked()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }

        // Caps progress at 100, so volume.toByte() in writeSHHAndStartUpdating never exceeds the
        // byte range.
        binding?.shhStrengthSeekbar?.max = 100
        binding?.shhStrengthSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                volume = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
               // Sends one write per drag, using the last progress seen rather than every step.
               writeSHHAndStartUpdating(volume)
            }
        })

        binding?.shhAdvancedSettings?.setOnClickListener {
            findNavController().navigate(SHHFragmentDirections.actionSHHFragmentToAdvancedSHHFragment())
        }

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.v("Got broadcast $intent")
                val action = intent.action
                // Matches the action against the enum names; an unknown action gives null and
                // falls to the final return.
                val notification = HEDBluetoothManagerObserver.HEDBluetoothNotifications.values().firstOrNull { it.name == action }
                when (notification) {
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                        val characteristic = intent.getSerializableExtra("hed.CHARACTERISTIC") as HEDBluetoothManager.HEDCharacteristic
                        Timber.v("Got updated characteristic $characteristic")
                        when (characteristic) {
                            HEDBluetoothManager.HEDCharacteristic.SHHStatus -> {
                                // Only the first byte of the value is used; a missing extra ends
                                // handling.
                                val status = intent.getByteArrayExtra("hed.VALUE") ?: return
                                updateStatus(status[0])
                            }
                            HEDBluetoothManager.HEDCharacteristic.SHHVolume -> {
                                val value = intent.getByteArrayExtra("hed.VALUE") ?: return
                                updateVolume(value[0])
                            }
                            else -> return

                        }
                    }
                    else -> return
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Listens only for value updates, and only while the fragment is resumed.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(activity, receiver, ArrayList(listOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue
        )))
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    private fun switchSHH(on: Boolean) {
        // Delegates to the shared toggle helper with the session analytics type.
        toggleCharacteristic(on, HEDBluetoothManager.HEDCharacteristic.SHHStatus, HEDAnalyticsEventType.ShhSession)
    }

    private fun writeSHHAndStartUpdating(volume: Int) {
        try {
            // For example, progress 75 is written as the byte 75.
            HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.SHHVolume, volume.toByte())
            // Skipped when setValue throws, so a failed write logs no analytics event.
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.ShhVolume, null, mapOf("volume" to volume))
        } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Unexpected error witting shh volume, $exception")
        }
    }

    private fun readAndRefreshSHHValues() {
        try {
            // Asks the device for fresh values, while status and volume below come from getValue
            // directly.
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.SHHDynamicState)
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.SHHTrackState)
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.SHHDirection)
            val status = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.SHHStatus) as Byte // might result in cast exception
            updateStatus(status)
            val volume = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.SHHVolume) as Byte // might result in cast exception
            updateVolume(volume)
            // The stored name is compared with each preset's localized string: CAFE selects 2,
            // STREET selects 3, and null or WORLD selects 1.
            val preset = requireHedApplication.getCurrentSHHPreset()
            when {
                (preset == getString(SHHPreset.CAFE.name)) -> {
                    binding?.preset = SHHPreset.CAFE
                    binding?.shhPresetSpinner?.let { it.post { it.setSelection(2) } }
                }
                (preset == getString(SHHPreset.STREET.name)) -> {
                    binding?.preset = SHHPreset.STREET
                    binding?.shhPresetSpinner?.let { it.post { it.setSelection(3) } }
                }
                (preset == null || preset == getString(SHHPreset.WORLD.name)) -> {
                    binding?.preset = SHHPreset.WORLD
                    binding?.shhPresetSpinner?.let { it.post { it.setSelection(1) } }
                }
                else -> {
                    // Any other name selects 0 if it is blank or the title of a saved custom
                    // preset, else 1; for example, a saved title "Office" selects 0. This branch
                    // leaves binding.preset unchanged.
                    val customPresets = requireHedApplication.getShhPresets().map { it.title }
                    val currentPreset = requireHedApplication.getCurrentSHHPreset() ?: ""
                    val position = if (currentPreset.isBlank() || customPresets.contains(currentPreset)) 0 else 1
                    binding?.shhPresetSpinner?.let { it.post { it.setSelection(position) } }
                }
            }
        } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("An error occurred while refreshing shh settings")
        }
    }

    fun updateStatus(status: Byte) {
        // Only a byte equal to State.On's value counts as on; any other byte shows the feature as
        // off.
        binding?.active = status == HEDBluetoothManager.State.On.value
    }

    fun updateVolume(volume: Byte) {
        // Also updates the volume field through the seekbar listener.
        binding?.shhStrengthSeekbar?.progress = volume.toInt()
    }

    fun toggleSHHDynamic(on: Boolean) {
        try {
            // Maps the flag to the device state whose byte value is written next.
            val state = when (on) {
                true -> HEDBluetoothManager.State.On
                else -> HEDBluetoothManager.State.Off
            }
            HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.SHHDynamicState, state.value)
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.ShhMode, null, mapOf(
                "mode" to "dynamic",
                "value" to state
            ))
        } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
            // Failures are only logged, and the screen is not changed.
            Timber.e("Unable to start, no device connected, $exception")
        }
    }

    internal fun setCurrentPreset(preset: SHHPreset) {
        // Sits outside any try. When the fragment is detached, hedApplication is null, so the name
        // is not stored and no event is logged, but the device write still happens.
        HEDBluetoothManager.shared.setShhSettings(preset)
        hedApplication?.let { app ->
            app.setCurrentSHHPreset(app.getString(preset.name))
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, mapOf(
                "click" to "shh_preset",
                "name" to preset.name
            ))
        }
    }
}
