/*
 * Shows the dashboard's voice assistant screen, whose glow follows the headset's assistant status
 * through a bound ObservableBoolean. The flag starts from the status the shared Bluetooth manager
 * already holds. A broadcast receiver updates the flag while the fragment is resumed, and
 * notifications for that characteristic are enabled on each resume. The assistant logo and the mic
 * each open another screen.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.getHEDAssistantStatusExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.databinding.FragmentVoiceAssistantBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver

/**
 * The assistant screen of the dashboard. The assistant glows while the headset reports it on;
 * the assistant logo opens its settings and the mic opens the list of commands.
 */
class VoiceAssistantFragment : Fragment() {

    private var binding: FragmentVoiceAssistantBinding? = null
    /**
     * Set when the fragment is built, so the screen shows the last known state before any new
     * value arrives; any state but On reads as not speaking.
     */
    private val assistantSpeaking =
        ObservableBoolean(HEDBluetoothManager.shared.unityAssistantStatus.state == HEDBluetoothManager.State.On)

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // While there is no binding this returns null and no custom animation is supplied;
        // otherwise the dashboard transition runs on the assistant container.
        return binding?.voicAssistantContainer?.let { createDashboardTransition(enter, nextAnim, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoiceAssistantBinding.inflate(inflater, container, false).apply {
            // The layout gets this same observable, so set calls from the receiver repaint the
            // view without going through the binding.
            assistantSpeaking = this@VoiceAssistantFragment.assistantSpeaking
            layoutVoiceAssistant.root.setOnClickListener {
                findNavController().navigate(
                    VoiceAssistantFragmentDirections.actionVoiceAssistantFragmentToVoiceAssistantSettingsFragment()
                )
            }
            layoutMic.root.setOnClickListener {
                findNavController().navigate(
                    VoiceAssistantFragmentDirections.actionVoiceAssistantFragmentToUnityCommandsFragment()
                )
            }
        }
        setToolbarLeftIcon(R.drawable.ic_close)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Observing starts on each resume and stops in onPause, so the flag changes only while the
        // screen is in front.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context, receiver, listOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )
        HEDBluetoothManager.shared.enableNotifications(
            true, arrayOf(HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus), true
        )
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view tree is not held; onCreateAnimation then returns null.
        binding = null
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Every updated BLE value arrives here; only the assistant status characteristic is
            // acted on, and a missing status extra sets the flag to false.
            if (intent.getHEDCharacteristicExtra() == HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus) {
                assistantSpeaking.set(intent.getHEDAssistantStatusExtra()?.state == HEDBluetoothManager.State.On)
            }
        }
    }
}
