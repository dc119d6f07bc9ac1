/*
 * Shows a dashboard of headphone feature toggles and a battery-profile spinner, reading starting
 * values from HEDBluetoothManager.shared when the view is created. Broadcast receivers registered
 * in onResume and removed in onPause then keep the buttons in step with device and mesh updates.
 * Button clicks and spinner choices both go through the private toggle helpers, which send the
 * command and update the button; a manual click also resets the spinner to NONE. The two assistant
 * control modes are kept exclusive: turning one on while the other is active turns the old one off
 * first and sets a pending flag. The receiver finishes that switch when the device reports the old
 * mode off.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.Manifest.permission
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.adapters.BatterySpinnerAdapter
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.showReadPhoneStatePermissionDialog
import com.obvatia.hedphonesapp.custom.extensions.toggleCharacteristic
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentBatteryBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.BatteryProfile
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Assistants.AlexaAssistant
import com.obvatia.hedphonesapp.managers.Bluetooth.BatteryStatus
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.BatteryToggleButtonData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class BatteryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Receivers and network callbacks can run
     * while no view exists, so every view access goes through a safe call and becomes a no-op
     * then.
     */
    private var binding: FragmentBatteryBinding? = null
    /**
     * Assigned in onCreateView before the first updateChecked call; calling updateChecked earlier
     * would throw because the property is still uninitialized.
     */
    private lateinit var adapter: BatterySpinnerAdapter
    /**
     * Set by toggleAudioControl when audio control is asked for while the full-control button is
     * lit. The receiver clears it when the device reports the assistant off with neither mode, and
     * then turns audio control on.
     */
    private var awaitingFullControl = false
    /**
     * Set by toggleFullControl when full control is asked for while the audio-control button is
     * lit. The receiver clears it on the same Off report and then turns full control on.
     */
    private var awaitingAudioControl = false

    /**
     * Matches the action against the enum names, so a null or unknown action finds nothing and is
     * ignored. Only DidUpdateMesh updates the mesh button, using the same rule as onCreateView:
     * active exactly when the current mesh has a host.
     */
    private val applicationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (HEDApplicationObserver.HEDApplicationNotifications.values()
                    .find { it.name == action } == HEDApplicationNotifications.DidUpdateMesh &&
                binding != null) {
                binding!!.meshToggleButton.isActive = hedApplication?.currentMesh?.host != null
            }
        }
    }

    /**
     * Handles only DidUpdateBLEValue and switches on the characteristic carried in the intent. For
     * the on/off features, the first byte of the "hed.VALUE" extra is compared with
     * State.On.value; a missing extra compares as null and turns the button off.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    when (intent.getHEDCharacteristicExtra()) {
                        HEDCharacteristic.SHHStatus -> {
                            binding?.shhToggleButton?.isActive =
                                intent.getByteArrayExtra("hed.VALUE")
                                    ?.get(0) == HEDBluetoothManager.State.On.value
                        }
                        HEDCharacteristic.AwareStatus -> {
                            binding?.awareToggleButton?.isActive =
                                intent.getByteArrayExtra("hed.VALUE")
                                    ?.get(0) == HEDBluetoothManager.State.On.value
                        }
                        HEDCharacteristic.ANCState -> {
                            binding?.ancToggleButton?.isActive =
                                intent.getByteArrayExtra("hed.VALUE")
                                    ?.get(0) == HEDBluetoothManager.State.On.value
                        }
                        HEDCharacteristic.BatteryStatus -> {
                            // The first byte is the level as a signed byte, so a byte of 85 shows
                            // 85. A missing extra leaves the shown percentage unchanged.
                            intent.getByteArrayExtra("hed.VALUE")?.get(0)?.toInt()
                                ?.let { binding?.batteryPercentage = it }
                        }
                        HEDCharacteristic.UnityAssistantStatus -> {
                            val status = HEDBluetoothManager.shared.decodeUnityAssistantStatus(intent.getHEDValueExtra())
                            // An Off report that names a mode clears only that mode's button. An
                            // Off report with no mode is where a pending switch between modes
                            // completes.
                            if (status.state == HEDBluetoothManager.State.Off) {
                                when (status.controlMode) {
                                    HEDBluetoothManager.UnityAssistantControl.Full -> {
                                        binding?.fullControlToggleButton?.isActive = false
                                    }
                                    HEDBluetoothManager.UnityAssistantControl.Audio -> {
                                        binding?.audioControlToggleButton?.isActive = false
                                    }
                                    else -> {
                                        // A pending switch between control modes is finished once the old mode is off
                                        if (awaitingAudioControl) {
                                            // For example, asking for full control while audio
                                            // control is active sets awaitingAudioControl and
                                            // turns audio off. This Off report then sends
                                            // full-control-on. The flag is cleared before sending,
                                            // so a later Off report won't send it again.
                                            awaitingAudioControl = false
                                            HEDBluetoothManager.shared.setUnityAssistantFullControl(true)
                                        } else if (awaitingFullControl) {
                                            awaitingFullControl = false
                                            HEDBluetoothManager.shared.setUnityAssistantAudioControl(true)
                                        } else {
                                            // With no switch pending, Off with no mode means
                                            // neither assistant mode is running.
                                            binding?.fullControlToggleButton?.isActive = false
                                            binding?.audioControlToggleButton?.isActive = false
                                        }
                                    }
                                }
                            } else {
                                // When on, only the reported mode's button is lit; because
                                // controlMode holds one value, at most one of the two buttons ends
                                // up active.
                                binding?.fullControlToggleButton?.isActive = status.controlMode == HEDBluetoothManager.UnityAssistantControl.Full
                                binding?.audioControlToggleButton?.isActive = status.controlMode == HEDBluetoothManager.UnityAssistantControl.Audio
                            }
                        }
                        HEDCharacteristic.UnityAssistantConfigure -> {
                            // A configure update doesn't carry the status itself. The status is
                            // read again 500 ms later on the main looper, and the answer comes
                            // back through the UnityAssistantStatus branch above.
                            Handler(Looper.getMainLooper()).postDelayed({
                                HEDBluetoothManager.shared.refreshValue(HEDCharacteristic.UnityAssistantStatus)
                            }, 500)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before notifications are enabled and the status is refreshed.
        // Any DidUpdateBLEValue broadcast those calls produce can then reach it.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            receiver,
            arrayListOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )

        HEDBluetoothManager.shared.enableNotifications(
            true,
            arrayOf(HEDCharacteristic.SHHStatus, HEDCharacteristic.AwareStatus, HEDCharacteristic.ANCState, HEDCharacteristic.BatteryStatus, HEDCharacteristic.UnityAssistantStatus),
            true
        )

        HEDApplicationObserver.addObserverForApplication(
            activity, applicationReceiver, listOf(HEDApplicationNotifications.DidUpdateMesh)
        )

        // Re-reads the assistant status on every resume, so the assistant buttons catch up with
        // changes made while the fragment was paused.
        HEDBluetoothManager.shared.refreshValue(HEDCharacteristic.UnityAssistantStatus)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations in onResume, so device and mesh updates reach this fragment
        // only while it is resumed.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
        HEDApplicationObserver.removeObserverForApplication(context, applicationReceiver)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Returns null while no view exists, which leaves the framework's default animation in
        // place.
        return binding?.batteryContainer?.let { createDashboardTransition(enter, nextAnim, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatteryBinding.inflate(inflater, container, false)

        setToolbarLeftIcon(R.drawable.ic_close)

        // The cached battery value is read synchronously. If the manager throws
        // HEDBluetoothException, the error is logged and the percentage stays unset until a
        // BatteryStatus broadcast arrives.
        try {
            binding?.batteryPercentage = (HEDBluetoothManager.shared.getValue(HEDCharacteristic.BatteryStatus) as BatteryStatus).level.toInt()
        } catch (e: HEDBluetoothException) {
            Timber.e("Error getting battery")
        }

        // Each toggle button gets its icon, padding and label through data binding; both assistant
        // buttons share the assistant icon and padding.
        binding?.meshButtonData = BatteryToggleButtonData(R.drawable.ic_mesh, resources.getDimension(R.dimen.battery_mesh_button_padding), getString(R.string.mesh))
        binding?.shhButtonData = BatteryToggleButtonData(R.drawable.ic_shh, resources.getDimension(R.dimen.battery_shh_button_padding), getString(R.string.shh))
        binding?.awareButtonData = BatteryToggleButtonData(R.drawable.ic_aware, resources.getDimension(R.dimen.battery_aware_button_padding), getString(R.string.aware))
        binding?.fullresButtonData = BatteryToggleButtonData(R.drawable.ic_full_fi, resources.getDimension(R.dimen.battery_fullres_button_padding), getString(R.string.battery_full_fi))
        binding?.fullControlButtonData = BatteryToggleButtonData(R.drawable.ic_assistant, resources.getDimension(R.dimen.battery_unity_assistant_button_padding), getString(R.string.battery_full_control))
        binding?.audioControlButtonData = BatteryToggleButtonData(R.drawable.ic_assistant, resources.getDimension(R.dimen.battery_unity_assistant_button_padding), getString(R.string.battery_audio_control))
        binding?.ancButtonData = BatteryToggleButtonData(R.drawable.ic_anc_text, resources.getDimension(R.dimen.battery_anc_button_padding), getString(R.string.anc))

        // Starting on/off state comes from the manager's cached byte. A HEDBluetoothException
        // turns the button off rather than leaving it in its layout default.
        try {
            binding?.shhToggleButton?.apply {
                isActive = (HEDBluetoothManager.shared.getValue(HEDCharacteristic.SHHStatus) as Byte) == HEDBluetoothManager.State.On.value
            }
        } catch (e: HEDBluetoothException) {
            Timber.e("Error getting battery fragment shh")
            binding?.shhToggleButton?.isActive = false
        }

        try {
            binding?.awareToggleButton?.apply {
                isActive = (HEDBluetoothManager.shared.getValue(HEDCharacteristic.AwareStatus) as Byte) == HEDBluetoothManager.State.On.value
            }
        } catch (e: HEDBluetoothException) {
            Timber.e("Error getting battery fragment aware")
            binding?.awareToggleButton?.isActive = false
        }

        // Full-res starts from the user's WiFi-streaming setting, not from a device value.
        binding?.fullresToggleButton?.apply {
            isActive = requireHedApplication.user.isWifiStreamingEnabled
        }

        binding?.meshToggleButton?.apply {
            isActive = requireHedApplication.currentMesh?.host != null
        }

        try {
            binding?.ancToggleButton?.apply {
                isActive = (HEDBluetoothManager.shared.getValue(HEDCharacteristic.ANCState) as Byte) == HEDBluetoothManager.State.On.value
            }
        } catch (e: HEDBluetoothException) {
            Timber.e("Error getting battery fragment anc")
            binding?.ancToggleButton?.isActive = false
        }

        // Each assistant button is lit only when the cached status is On and its control mode
        // matches.
        HEDBluetoothManager.shared.unityAssistantStatus.let {
            binding?.fullControlToggleButton?.apply {
                isActive = it.controlMode == HEDBluetoothManager.UnityAssistantControl.Full &&
                    it.state == HEDBluetoothManager.State.On
            }
            binding?.audioControlToggleButton?.apply {
                isActive = it.controlMode == HEDBluetoothManager.UnityAssistantControl.Audio &&
                    it.state == HEDBluetoothManager.State.On
            }
        }

        // Flips the button's current state. Because the feature set no longer matches any profile,
        // the spinner is moved to NONE, which the spinner listener records as the current profile.
        binding?.meshToggleButton?.imageButton?.setOnClickListener {
            val toggle = binding?.meshToggleButton?.isActive == true
            toggleMesh(!toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        binding?.shhToggleButton?.imageButton?.setOnClickListener {
            val toggle = binding?.shhToggleButton?.isActive == true
            toggleSHH(!toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        binding?.awareToggleButton?.imageButton?.setOnClickListener {
            val toggle = binding?.awareToggleButton?.isActive == true
            toggleAware(!toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        binding?.fullresToggleButton?.imageButton?.setOnClickListener {
            // Here toggle is the requested new state: true when the button is currently inactive.
            val toggle = binding?.fullresToggleButton?.isActive != true
            // Turning full-res on with a connected device that has no network shows an alert
            // offering WiFi settings and changes nothing. Turning it off is never blocked here.
            if (toggle && HEDBluetoothManager.shared.isDeviceConnected() && !HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                context?.let { Alert(
                    it,
                    message = getString(R.string.wifi_streaming_connection_required),
                    positiveButtonText = getString(R.string.action_connect_wifi),
                    positiveOnClick = { baseActivity?.showWifiSettings() },
                    negativeButtonText = getString(R.string.cancel)
                ) }
                return@setOnClickListener
            }
            toggleFullres(toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        binding?.fullControlToggleButton?.imageButton?.setOnClickListener {
            // With no binding, the comparison is null == false, which is false, so the network
            // check is skipped.
            val disabled = binding?.fullControlToggleButton?.isActive == false
            val wifiOff = !HEDBluetoothManager.shared.isWiFiConnectedToNetwork()
            // Turning full control on needs the device on a network. Unlike the full-res check,
            // this doesn't depend on whether a device is connected.
            if (disabled && wifiOff) {
                Alert(
                    requireContext(),
                    message = getString(R.string.battery_full_control_wifi_alert),
                    positiveButtonText = getString(R.string.action_ok)
                )
                return@setOnClickListener
            }

            // From here, toggle means full control is currently active, so the request is its
            // opposite.
            val toggle = binding?.fullControlToggleButton?.isActive == true
            // Full control needs the assistant's Amazon account, signed in once.
            if (!toggle && AlexaAssistant.status == HEDBluetoothManager.AlexaAssistantStatus.NotConfigured) {
                (activity as? MainActivity)?.alexaAssistant?.loginWithAmazon()
            }
            toggleFullControl(!toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        binding?.audioControlToggleButton?.imageButton?.setOnClickListener {
            val toggle = binding?.audioControlToggleButton?.isActive == true
            toggleAudioControl(!toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        binding?.ancToggleButton?.imageButton?.setOnClickListener {
            val toggle = binding?.ancToggleButton?.isActive == true
            toggleANC(!toggle)
            binding?.batterySpinner?.setSelection(BatteryProfile.NONE.value)
        }

        // Spinner positions are compared with BatteryProfile.value in the listener, so each
        // profile's value must equal its index in values().
        adapter = BatterySpinnerAdapter(requireContext(), R.layout.spinner_item_initial_selected, BatteryProfile.values())
        binding?.batterySpinner?.adapter = adapter
        // Restores the saved profile before the listener below is attached. With no saved profile,
        // the spinner keeps its default position.
        hedApplication?.getCurrentBatteryProfile()?.let { binding?.batterySpinner?.setSelection(it.value) }
        updateChecked()

        binding?.batterySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Each profile applies a fixed on/off set through the same helpers as the buttons,
                // then stores the profile. For example, LOW turns ANC on and everything else off.
                when (position) {
                    BatteryProfile.NONE.value -> {
                        hedApplication?.setCurrentBatteryProfile(BatteryProfile.NONE)
                    }
                    BatteryProfile.AUDIOPHILE.value -> {
                        toggleANC(false)
                        toggleAware(false)
                        toggleFullres(true)
                        toggleSHH(false)
                        toggleFullControl(false)
                        toggleMesh(false)
                        toggleAudioControl(false)

                        hedApplication?.setCurrentBatteryProfile(BatteryProfile.AUDIOPHILE)
                    }
                    BatteryProfile.LOW.value -> {
                        toggleANC(true)
                        toggleAware(false)
                        toggleFullres(false)
                        toggleSHH(false)
                        toggleFullControl(false)
                        toggleMesh(false)
                        toggleAudioControl(false)

                        hedApplication?.setCurrentBatteryProfile(BatteryProfile.LOW)
                    }
                    BatteryProfile.TRAVELER.value -> {
                        toggleANC(true)
                        toggleAware(false)
                        toggleFullres(false)
                        toggleSHH(false)
                        toggleFullControl(false)
                        toggleMesh(false)
                        toggleAudioControl(true)

                        hedApplication?.setCurrentBatteryProfile(BatteryProfile.TRAVELER)
                    }
                    BatteryProfile.OUTDOOR.value -> {
                        toggleANC(false)
                        toggleAware(true)
                        toggleFullres(false)
                        toggleSHH(true)
                        // Both assistant modes are requested here. Traced from both off,
                        // toggleFullControl(true) sends full-control-on. If the device still
                        // reports full control off, toggleAudioControl(true) then finds the full
                        // button lit, sets awaitingFullControl and clears that button, leaving the
                        // audio button lit.
                        toggleFullControl(true)
                        toggleMesh(false)
                        toggleAudioControl(true)

                        hedApplication?.setCurrentBatteryProfile(BatteryProfile.OUTDOOR)
                    }
                    BatteryProfile.FULL.value -> {
                        toggleANC(true)
                        toggleAware(false)
                        toggleFullres(true)
                        toggleSHH(false)
                        toggleFullControl(true)
                        toggleMesh(true)
                        toggleAudioControl(true)

                        hedApplication?.setCurrentBatteryProfile(BatteryProfile.FULL)
                    }
                }
                // Runs for every position, including NONE, so the adapter's marked item always
                // follows the spinner.
                updateChecked()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; callbacks arriving later see a null binding and do nothing.
        binding = null
    }

    /**
     * Marks the spinner's selected item in the adapter by its string form. With no binding, the
     * adapter receives the string "null".
     */
    fun updateChecked() {
        val item = binding?.batterySpinner?.getSelectedItem()
        adapter.selected = item.toString()
        adapter.notifyDataSetChanged()
    }

    private fun toggleAudioControl(toggled: Boolean) {
        // Returns when the button already shows the requested state, so repeated profile calls are
        // no-ops. The button is then updated before the device answers.
        if (binding?.audioControlToggleButton?.isActive == toggled) return
        binding?.audioControlToggleButton?.isActive = toggled
        // Sends nothing when the device already reports the requested state; only the button
        // changes.
        if (toggled == HEDBluetoothManager.shared.isAudioControlEnabled()) return
        // Full control is switched off first; audio control follows once the device reports it off
        if (toggled && binding?.fullControlToggleButton?.isActive == true) {
            awaitingFullControl = true
            toggleFullControl(false)
        } else {
            HEDBluetoothManager.shared.setUnityAssistantAudioControl(toggled)
        }
    }

    /**
     * Mirrors toggleAudioControl with the two assistant modes swapped. Both helpers call each
     * other only with false, and that path never reaches the switching branch, so the recursion
     * stops after one step.
     */
    private fun toggleFullControl(toggled: Boolean) {
        if (binding?.fullControlToggleButton?.isActive == toggled) return
        binding?.fullControlToggleButton?.isActive = toggled
        if (toggled == HEDBluetoothManager.shared.isFullControlEnabled()) return
        // Audio control is switched off first; full control follows once the device reports it off
        if (toggled && binding?.audioControlToggleButton?.isActive == true) {
            awaitingAudioControl = true
            toggleAudioControl(false)
        } else {
            HEDBluetoothManager.shared.setUnityAssistantFullControl(toggled)
        }
    }

    private fun toggleMesh(toggle: Boolean) {
        // Turning off both stops mesh creation and leaves the mesh, so either a pending or a
        // joined mesh is ended. The button follows the request immediately; a later DidUpdateMesh
        // broadcast sets it from the mesh host.
        if (toggle) {
            HEDBluetoothManager.shared.createMesh()
        } else {
            HEDBluetoothManager.shared.stopMeshCreate()
            HEDBluetoothManager.shared.leaveMesh()
        }
        binding?.meshToggleButton?.isActive = toggle
    }

    private fun toggleSHH(toggle: Boolean) {
        // Passes the characteristic and its analytics event to the shared helper; the callback
        // sets the button from the Boolean the helper reports.
        toggleCharacteristic(toggle, HEDCharacteristic.SHHStatus, HEDAnalyticsEventType.ShhSession) {
            binding?.shhToggleButton?.isActive = it
        }
    }

    private fun toggleAware(toggle: Boolean) {
        toggleCharacteristic(toggle, HEDCharacteristic.AwareStatus, HEDAnalyticsEventType.AwareSession) {
            binding?.awareToggleButton?.isActive = it
        }
    }

    private fun toggleFullres(isFullResOn: Boolean) {
        // Turning on with a connected device and no network returns silently. The click handler
        // shows its alert before calling this, while spinner profiles reach this path without one.
        if (isFullResOn
            && HEDBluetoothManager.shared.isDeviceConnected()
            && !HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
            return
        }

        if (isFullResOn) {
            // With no context, the check result is null, which isn't PERMISSION_GRANTED, so the
            // permission dialog path is taken.
            val permissionCheckResult = context?.checkSelfPermission(permission.READ_PHONE_STATE)
            if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
                // Once the permission is granted, the same request is retried through this method,
                // so the network check above runs again.
                showReadPhoneStatePermissionDialog(onGranted = { toggleFullres(isFullResOn) })
                return
            }
        }

        toggleFullFi(isFullResOn)
    }

    private fun toggleFullFi(isFullResOn: Boolean) {
        // The button follows the route reported to onSuccess rather than the requested one, so it
        // shows what the call confirmed.
        HEDGRPCAPIManager.shared.sendCurrentAudioRoute(
            if (isFullResOn) AudioRoute.WIFI else AudioRoute.BLUETOOTH,
            onSuccess = { audioRoute: AudioRoute ->
                binding?.fullresToggleButton?.isActive = audioRoute == AudioRoute.WIFI
            },
            onError = {
                lifecycleScope.launch(Dispatchers.Main) {
                    // onError is handled through lifecycleScope on the main dispatcher, so the
                    // alert is built on the main thread and isn't built once the lifecycle is
                    // destroyed.
                    Alert(
                        requireContext(),
                        message = getString(R.string.full_fi_switch_error),
                        positiveButtonText = getString(R.string.action_ok)
                    )
                }
            }
        )
    }

    private fun toggleANC(toggle: Boolean) {
        // Same pattern as toggleSHH and toggleAware, using the ANC characteristic and its
        // analytics event.
        toggleCharacteristic(toggle, HEDCharacteristic.ANCState, HEDAnalyticsEventType.AncSession) {
            binding?.ancToggleButton?.isActive = it
        }
    }
}
