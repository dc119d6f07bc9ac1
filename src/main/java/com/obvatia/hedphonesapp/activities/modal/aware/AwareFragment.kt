/*
 * Shows and changes the headphones' aware status with a switch, and runs a frame animation while
 * aware is on. onCreateView inflates the binding, reads the current AwareStatus value from the
 * shared Bluetooth manager, and uses it to set the switch and the `active` field. If aware is
 * already on, it starts the looping animation. Each later switch change goes to
 * toggleCharacteristic, whose callback restarts the animation or sets it to stop after one pass,
 * and then logs a UI analytics event. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.obvatia.hedphonesapp.activities.modal.aware

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.toggleCharacteristic
import com.obvatia.hedphonesapp.databinding.FragmentAwareBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import timber.log.Timber

/**
 * This fragment handles setting and viewing aware state
 */

class AwareFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so every use goes through a safe call.
     */
    var binding: FragmentAwareBinding? = null
    /**
     * Mirrors the switch. It stays false when the initial read fails, so the animation does not
     * start.
     */
    private var active = false

    /**
     * Builds the dashboard transition on the aware container. When the binding or container is
     * null it returns null, and the fragment falls back to its default animation handling.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        binding?.let {
            it.awareContainer?.let {
                return createDashboardTransition(enter, nextAnim, it)
            }
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aware, container, false)

        setToolbarLeftIcon(R.drawable.ic_close)

        // Get initial value
        try {
            // The raw characteristic value is cast to Byte and compared with the On state's byte.
            // Only HEDBluetoothException is caught, which leaves the switch unchecked.
            active = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.AwareStatus) as Byte == HEDBluetoothManager.State.On.value
            binding?.awareToggle?.isChecked = active
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Cannot get aware initial state")
        }

        // The listener is attached only after the initial isChecked assignment, so setting the
        // initial value does not write to the device or send analytics.
        if (active) {
            playAnimation()
        }

        binding?.awareToggle?.setOnCheckedChangeListener { _, isChecked ->
            active = isChecked

            // The lambda's `active` parameter shadows the field. True restarts the looping
            // animation. False makes the drawable one-shot, so it ends after its current pass
            // instead of being cut off.
            toggleCharacteristic(isChecked, HEDBluetoothManager.HEDCharacteristic.AwareStatus, HEDAnalyticsEventType.AwareSession) { active ->
                if (active) playAnimation()
                else (binding?.animation?.background as AnimationDrawable).setOneShot(true)
            }
            // This runs on every switch change, whatever the outcome of toggleCharacteristic.
            val data = HashMap<String, String>()
            data["click"] = "toggle_aware"
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, data)
        }

        return binding?.root
    }

    /**
     * Clears one-shot so the background animation repeats, then calls run on the same drawable.
     */
    fun playAnimation() {
        (binding?.animation?.background as AnimationDrawable).setOneShot(false)
        (binding?.animation?.background as AnimationDrawable).run()
    }

    /**
     * Drops the binding so the fragment holds no views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
