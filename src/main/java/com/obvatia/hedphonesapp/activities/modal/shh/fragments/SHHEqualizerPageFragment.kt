/*
 * Shows and edits the equalizer for one speaker direction: page 0 is master/omni, and pages 1 to 4
 * are front, right, rear and left. On resume it reads this direction's values from the device,
 * falling back to Constants.SHH_DEFAULT. It then shows them and registers itself with the parent
 * AdvancedSHHFragment, which pushes status arrays and chosen presets back through
 * SHHEqualizerListener. Slider moves change the gain in a Realm transaction and resend the whole
 * encoded list. The switch sends an on/off status, resends the list and reports to the parent.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.core.view.children
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.databinding.FragmentShhEqualizerBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.SHH
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State.Off
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.State.On
import com.obvatia.hedphonesapp.model.common.EqualizerValue
import com.obvatia.hedphonesapp.model.common.SHHPreset
import io.realm.Realm
import timber.log.Timber

class SHHEqualizerPageFragment : Fragment(), SHHEqualizerListener {
    /**
     * Page index read from the arguments; it selects the characteristic, the direction bitmask,
     * the title and the slot in the parent's status arrays.
     */
    private var page = 0
    private var binding: FragmentShhEqualizerBinding? = null
    private val equalizerEnabled = ObservableBoolean(false)
    /**
     * Assigned in onResume, and read by both the slider listener and writeDisplayPresetToDevice.
     */
    private lateinit var displaySHHPresetValues: List<EqualizerValue>
    /**
     * True only between onResume and onPause. It is set after setEqualizerValues in onResume, so
     * the sliders being filled from device values do not write back to the device.
     */
    private var isActiveFragment = false

    /**
     * Pages 1 to 4 map to their own characteristic, and any other page, including 0, maps to the
     * omni one.
     */
    private val shhEqualizerCharacteristic: HEDCharacteristic
        get() = when (page) {
            1 -> HEDCharacteristic.SHHFrontEqualizer
            2 -> HEDCharacteristic.SHHRightEqualizer
            3 -> HEDCharacteristic.SHHRearEqualizer
            4 -> HEDCharacteristic.SHHLeftEqualizer
            else -> HEDCharacteristic.SHHOmniEqualizer
        }

    /**
     * Its value becomes the first byte of the status write sent when the switch is toggled.
     */
    private val shhEqualizerDirection: BitMask
        get() = (when (page) {
            1 -> SHH.Front
            2 -> SHH.Right
            3 -> SHH.Rear
            4 -> SHH.Left
            else -> SHH.Master
        }).toBitMask()

    /**
     * Casts without a check, so this throws if the parent is not AdvancedSHHFragment.
     */
    private val shhEqualizerActive: Boolean
        get() = (parentFragment as AdvancedSHHFragment).equalizerStatuses[page]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments rather than through newInstance.
        page = requireArguments().getInt(ARG_PAGE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShhEqualizerBinding.inflate(inflater).also {
            // The layout and this fragment share one observable, so setting it here updates the
            // bound views.
            it.equalizerEnabled = equalizerEnabled
        }

        binding?.shhEqualizerSwitch?.setOnCheckedChangeListener(onCheckChangedListener)
        // Set up all the sliders for the equalizer
        binding?.shhEqualizerView?.equalizerSeekBarContainer?.children?.filterIsInstance<ViewGroup>()
            ?.flatMap { it.children.filterIsInstance<SeekBar>() }?.forEachIndexed { index, seekBar ->
                seekBar.setOnTouchListener { v, event ->
                    when (event.action) {
                        // On press the seek bar tells its ancestors not to intercept touches, so a
                        // horizontal drag is not taken by the pager. Returning false still lets
                        // the seek bar handle the event.
                        MotionEvent.ACTION_DOWN -> {
                            v.parent?.requestDisallowInterceptTouchEvent(true)
                            false
                        }

                        MotionEvent.ACTION_UP -> {
                            v.parent?.requestDisallowInterceptTouchEvent(false)
                            false
                        }

                        else -> false
                    }
                }
                // index is the slider's position across all seek bars in every child group, in
                // order, and matches the list position; for example, the third slider edits entry
                // 2.
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                        // Changes arriving while the page is not resumed are ignored.
                        if (!isActiveFragment) {
                            return
                        }
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                // getOrNull skips a slider with no matching entry. Each progress
                                // step re-encodes and sends the full list.
                                displaySHHPresetValues.getOrNull(index)?.gain = value.toFloat()
                                writeDisplayPresetToDevice()
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        // Touching a slider clears the stored preset name and the parent's
                        // selection, because the values now differ from any preset.
                        resetSelectedPreset()
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }


        // Set up the proper header
        binding?.equalizerTitle?.text = context?.resources?.getString(R.string.enable_position_shh)?.let {
            // Fills the enable_position_shh pattern with this page's name; a page above 4 gets an
            // empty name.
            String.format(
                it, when (page) {
                    0 -> context?.resources?.getString(R.string.master_equalizer)
                    1 -> context?.resources?.getString(R.string.front_equalizer)
                    2 -> context?.resources?.getString(R.string.right_equalizer)
                    3 -> context?.resources?.getString(R.string.rear_equalizer)
                    4 -> context?.resources?.getString(R.string.left_equalizer)
                    else -> ""
                }
            )
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // An empty result, from a failed or unusable read, is replaced by the defaults.
        displaySHHPresetValues = getDeviceSHHValues().ifEmpty { Constants.SHH_DEFAULT }
        binding?.setEqualizerValues(displaySHHPresetValues)
        (parentFragment as AdvancedSHHFragment).shhEqualizerEnabledListener = this
        // Syncs the switch with the parent's status without sending a status write.
        setCheckedWithoutListener(shhEqualizerActive)
        isActiveFragment = true
    }

    override fun onPause() {
        super.onPause()
        isActiveFragment = false
    }

    private val onCheckChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        try {
            // The two bytes are the direction bitmask and the On or Off value. If this call
            // throws, the later steps are skipped and the observable and the parent stay
            // unchanged.
            HEDBluetoothManager.shared.setValue(
                HEDBluetoothManager.HEDCharacteristic.SHHEqualizerStatus, byteArrayOf(
                    shhEqualizerDirection.value.toByte(), (if (isChecked) On else Off).value
                ), false
            )
            writeDisplayPresetToDevice()
            equalizerEnabled.set(isChecked)
            (parentFragment as? AdvancedSHHFragment)?.updateEqualizerStatuses(equalizerEnabled.get(), page)
            resetSelectedPreset()
        } catch (_: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error toggling equalizer")
        }
    }

    private fun getDeviceSHHValues(): List<EqualizerValue> {
        return try {
            (HEDBluetoothManager.shared.getValue(shhEqualizerCharacteristic) as? List<*>)?.filterIsInstance<Int>()?.let {
                EqualizerValue.decode(it, Constants.SHH_DEFAULT)
            } ?: emptyList()
        } catch (_: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error updating equalizer")
            emptyList()
        }
    }

    private fun writeDisplayPresetToDevice() {
        val bytes = EqualizerValue.encode(displaySHHPresetValues)
        try {
            HEDBluetoothManager.shared.setValue(shhEqualizerCharacteristic, bytes)
        } catch (_: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error updating equalizer")
        }
    }

    /**
     * The parent supplies one flag per page, indexed by page number.
     */
    override fun onStatusesUpdated(statuses: BooleanArray) {
        setCheckedWithoutListener(statuses[page])
    }

    override fun onSHHPresetEnabled(shhPreset: SHHPreset) {
        // An empty list for this direction means the preset leaves it unused, so the defaults are
        // shown and the switch is turned off.
        val presetValues = when (page) {
            1 -> shhPreset.valuesFront
            2 -> shhPreset.valuesRight
            3 -> shhPreset.valuesRear
            4 -> shhPreset.valuesLeft
            else -> shhPreset.valuesMaster
        }
        binding?.setEqualizerValues(if (presetValues.isNotEmpty()) presetValues else Constants.SHH_DEFAULT)
        setCheckedWithoutListener(presetValues.isNotEmpty())
    }

    private fun setCheckedWithoutListener(isChecked: Boolean) {
        binding?.apply {
            shhEqualizerSwitch?.apply {
                // The listener is detached so this programmatic change sends nothing to the
                // device; the observable is set too so the bound layout matches.
                setOnCheckedChangeListener(null)
                this.isChecked = isChecked
                this@SHHEqualizerPageFragment.equalizerEnabled.set(isChecked)
                setOnCheckedChangeListener(onCheckChangedListener)
            }
        }
    }

    private fun resetSelectedPreset() {
        // Stores an empty preset name, then asks the parent to deselect its preset.
        hedApplication?.setCurrentSHHPreset("")
        (parentFragment as? AdvancedSHHFragment)?.deselect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; later binding?. calls then do
        // nothing.
        binding = null
    }

    companion object {
        const val ARG_PAGE = "ARG_PAGE"

        /**
         * The page goes into the arguments so it survives recreation and is read back in onCreate.
         */
        fun newInstance(page: Int): SHHEqualizerPageFragment {
            return SHHEqualizerPageFragment().apply {
                arguments = Bundle().also {
                    it.putInt(ARG_PAGE, page)
                }
            }
        }
    }
}
