/*
 * Keeps two mutually exclusive switches, full control and audio control, in step with the
 * headset's assistant status over Bluetooth. Row taps and the master switch write the two
 * ObservableBoolean fields, and their callbacks turn each change into a call on the shared
 * Bluetooth manager. Status notifications from the receiver write the fields back. Moving from one
 * mode to the other takes two steps: the active mode is turned off, a flag records the pending
 * mode, and the receiver enables it once the device reports the assistant off. The receiver is
 * registered in onResume and removed in onPause, so updates are handled only while the screen is
 * resumed.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.databinding.FragmentVoiceAssistantSettingsBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import timber.log.Timber

class VoiceAssistantSettingsFragment : Fragment() {

    /**
     * True from the moment audio is turned off on the way to full control until the receiver sees
     * the Off report and requests full control; it is cleared when consumed.
     */
    private var awaitingAudioControl = false
    /**
     * Counterpart of the flag above, for a pending switch from full control to audio.
     */
    private var awaitingFullControl = false

    /**
     * UI state bound to the layout. ObservableBoolean.set notifies only when the value actually
     * changes, so writing an equal value back is silent.
     */
    private val fullControlEnabled = ObservableBoolean(false)
    private val audioControlEnabled = ObservableBoolean(false)

    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.getHEDBluetoothNotificationAction()
            // Only BLE value updates are handled; each one names the characteristic that changed
            // and carries its raw value.
            if (action == HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue) {
                when (intent.getHEDCharacteristicExtra()) {

                    HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus -> {
                        val value = intent.getHEDValueExtra()
                        val status = HEDBluetoothManager.shared.decodeUnityAssistantStatus(value)
                        // An Off report either confirms that one mode went off or, in the else
                        // branch, completes a pending switch. Example: audio to full sets
                        // awaitingAudioControl and writes audio off; when Off arrives naming
                        // neither mode, full control is requested below.
                        if (status.state == HEDBluetoothManager.State.Off) {
                            when (status.controlMode) {
                                // Off while the device still names Full or Audio only clears that
                                // switch, and any pending flag is left for a later report.
                                HEDBluetoothManager.UnityAssistantControl.Full -> {
                                    fullControlEnabled.set(false)
                                }
                                HEDBluetoothManager.UnityAssistantControl.Audio -> {
                                    audioControlEnabled.set(false)
                                }
                                else -> {
                                    if (awaitingAudioControl) {
                                        awaitingAudioControl = false
                                        HEDBluetoothManager.shared.setUnityAssistantFullControl(true)
                                    } else if (awaitingFullControl) {
                                        awaitingFullControl = false
                                        HEDBluetoothManager.shared.setUnityAssistantAudioControl(true)
                                    } else {
                                        fullControlEnabled.set(false)
                                        audioControlEnabled.set(false)
                                    }
                                }
                            }
                        } else {
                            fullControlEnabled.set(status.controlMode == HEDBluetoothManager.UnityAssistantControl.Full)
                            audioControlEnabled.set(status.controlMode == HEDBluetoothManager.UnityAssistantControl.Audio)
                        }
                    }

                    // After a configuration update, status is re-read after 500 ms instead of at
                    // once, and the result comes back through the UnityAssistantStatus branch
                    // above.
                    HEDBluetoothManager.HEDCharacteristic.UnityAssistantConfigure -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus)
                        }, 500L)
                    }

                    else -> {
                        // other characteristics are ignored
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fullControlEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            // When Full Control is checked, check if Audio is enabled.  If it is, uncheck it and then
            // turn on Full Control.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = fullControlEnabled.get()
                // Returning early when the field already matches the manager's report prevents
                // loops when the receiver or onResume writes device state back into the field.
                if (value == HEDBluetoothManager.shared.isFullControlEnabled()) {
                    // no change
                    return
                }
                // If full is requested while audio is on, audio is turned off first through its
                // own callback, and the flag lets the receiver enable full control after the
                // device reports off.
                if (value && audioControlEnabled.get()) {
                    awaitingAudioControl = true
                    audioControlEnabled.set(false)
                } else {
                    HEDBluetoothManager.shared.setUnityAssistantFullControl(value)
                }
            }

        })

        audioControlEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            // When Audio is checked, check if Full is enabled.  If it is, uncheck it and then
            // turn on Audio.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = audioControlEnabled.get()
                if (value == HEDBluetoothManager.shared.isAudioControlEnabled()) {
                    // no change
                    return
                }
                // The mirror case: full goes off first, and the receiver turns audio on
                // afterwards.
                if (value && fullControlEnabled.get()) {
                    awaitingFullControl = true
                    fullControlEnabled.set(false)
                } else {
                    // On failure the field is reset to the manager's value. That set re-enters
                    // this callback, which then returns at the no-change check.
                    try {
                        HEDBluetoothManager.shared.setUnityAssistantAudioControl(value)
                    } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                        Timber.e(e, "Failed to change audio control settings")
                        audioControlEnabled.set(HEDBluetoothManager.shared.isAudioControlEnabled())
                    }
                }
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVoiceAssistantSettingsBinding.inflate(inflater, container, false)
        binding.fullControlEnabled = fullControlEnabled
        binding.audioControlEnabled = audioControlEnabled

        // Tapping a row only ever checks a mode; unchecking the other mode is left to the
        // callbacks.
        binding.layoutFull.root.setOnClickListener { fullControlEnabled.set(true) }
        binding.layoutAudio.root.setOnClickListener { audioControlEnabled.set(true) }
        // Turning the master switch off clears both modes. Turning it on with neither mode
        // selected picks audio as the default.
        binding.switchWidget.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                if (!isChecked) {
                    fullControlEnabled.set(false)
                    audioControlEnabled.set(false)
                } else if (isChecked && !fullControlEnabled.get() && !audioControlEnabled.get()) {
                    audioControlEnabled.set(true)
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before the refresh below so that the status reply is caught.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context, receiver, listOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue
            )
        )

        // Subscribes to status notifications so that changes made on the device also reach the
        // receiver.
        HEDBluetoothManager.shared.enableNotifications(
            true, arrayOf(
                HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus
            ), true
        )

        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus)
        // Seeds the switches from the manager's cached status, which may predate the refresh; the
        // refreshed update corrects it when it arrives. A mode counts as checked only when the
        // state is On.
        val status = HEDBluetoothManager.shared.unityAssistantStatus
        fullControlEnabled.set(status.controlMode == HEDBluetoothManager.UnityAssistantControl.Full && status.state == HEDBluetoothManager.State.On)
        audioControlEnabled.set(status.controlMode == HEDBluetoothManager.UnityAssistantControl.Audio && status.state == HEDBluetoothManager.State.On)

    }

    override fun onPause() {
        super.onPause()
        // Changes made while the screen is paused are missed here and picked up by the refresh in
        // onResume.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }
}
