/*
 * Shows the noise cancelling state through an ObservableBoolean bound into the layout, and sends
 * every change back to the headphones. onCreateView reads ANCState once and stores it in the flag.
 * It then passes the flag to the binding and registers a change callback that forwards each new
 * value to toggleCharacteristic. The callback is added after the initial set, so the value just
 * read is not written back. onDestroyView removes the callback and drops the binding.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.toggleCharacteristic
import com.obvatia.hedphonesapp.databinding.FragmentAncBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import timber.log.Timber

/**
 * This fragment handles all state and navigation related to ANC.
 */

class AncFragment : Fragment() {
    private var binding: FragmentAncBinding? = null
    /**
     * A val, so the same flag outlives view recreation. This is why its callback must be removed
     * in onDestroyView.
     */
    private val ancEnabled = ObservableBoolean()
    private var ancCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        binding?.let {
            it.ancContainer?.let {
                return createDashboardTransition(enter, nextAnim, it)
            }
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anc, container, false)

        setToolbarLeftIcon(R.drawable.ic_close)

        // Get initial value
        try {
            // If the read throws, the flag keeps its prior value, which is false on first
            // creation.
            ancEnabled.set(HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.ANCState) == HEDBluetoothManager.State.On.value)
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error getting initial ANC value")
        }

        // The layout's ancEnabled variable receives this same instance.
        binding?.ancEnabled = ancEnabled
        ancCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, id: Int) {
                // Reads the flag's current value instead of using the property id. Any property
                // change on ancEnabled therefore triggers a write.
                toggleCharacteristic(ancEnabled.get(), HEDBluetoothManager.HEDCharacteristic.ANCState, HEDAnalyticsEventType.AncSession)
            }
        }.also { ancEnabled.addOnPropertyChangedCallback(it) }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal, a recreated view would register a second callback on the surviving
        // flag, and each change would be sent twice.
        ancCallback?.let { ancEnabled.removeOnPropertyChangedCallback(it) }
        ancCallback = null
        binding = null
    }
}
