/*
 * Shows the headphone dashboard: it mirrors state from the shared HEDBluetoothManager singleton
 * into a data-binding object and sends card taps and menu items to other screens. onCreateView
 * inflates the binding and wires the click handlers. onResume registers two broadcast receivers,
 * enables notifications for four characteristics and then pulls local and device values, and
 * onPause unregisters the receivers. Broadcasts update single binding flags. updateDeviceValues
 * reads stored values when connected and clears flags otherwise. Nearly every write goes through
 * the nullable binding, so events that arrive after onDestroyView change nothing.
 */
package com.obvatia.hedphonesapp.activities.modal.dashboard

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.getHEDAssistantStatusExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.showProfilePicture
import com.obvatia.hedphonesapp.custom.extensions.showToolbarLogo
import com.obvatia.hedphonesapp.custom.extensions.toggleCharacteristic
import com.obvatia.hedphonesapp.databinding.FragmentDashboardBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.Bluetooth.BatteryStatus
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import timber.log.Timber

class DashboardFragment : Fragment() {

    /**
     * Null outside the onCreateView to onDestroyView window; callers use safe calls so late
     * callbacks become no-ops.
     */
    private var binding: FragmentDashboardBinding? = null
    /**
     * Falls back to 0 when the host is not a MainActivity, so the "scanAttempts <= 1" checks below
     * then pass.
     */
    private val scanAttempts get() = (activity as? MainActivity)?.scanAttempts ?: 0

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Registered here and removed in onPause, so the dashboard reacts to Bluetooth events only
        // while resumed; only the listed actions reach receiver.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context, receiver, arrayListOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.RefreshStateAndConnection,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidStartConnectingToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidFailConnectingBLEToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidEndScanCycle
            )
        )

        // Asks the device to push updates for these four characteristics; the receiver also has
        // branches for SHHStatus, AwareStatus and MeshStatus, which this call does not list.
        HEDBluetoothManager.shared.enableNotifications(
            true,
            arrayOf(
                HEDBluetoothManager.HEDCharacteristic.EqualizerStatus,
                HEDBluetoothManager.HEDCharacteristic.ANCState,
                HEDBluetoothManager.HEDCharacteristic.BatteryStatus,
                HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus
            ),
            true
        )
        // Mesh changes come from the application rather than the device, so they use a separate
        // receiver.
        HEDApplicationObserver.addObserverForApplication(
            activity, applicationReceiver, listOf(
                HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh
            )
        )
        // Runs on every resume so values that changed while the fragment was paused and
        // unregistered are picked up; local values come first because they need no connected
        // device.
        updateLocalValues()
        updateDeviceValues()
    }

    override fun onPause() {
        super.onPause()
        // Must mirror both registrations in onResume, or a second resume would register the
        // receivers again.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
        context?.let {
            HEDApplicationObserver.removeObserverForApplication(
                it, applicationReceiver
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner lets LiveData-backed binding expressions update and stop
        // with the view's lifecycle.
        binding = FragmentDashboardBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        showToolbarLogo(true)
        showProfilePicture(true)
        setHasOptionsMenu(true)

        // The SSID is read once here; the observer below only requests a refresh of it.
        binding?.wlanSsid = HEDBluetoothManager.shared.wlanSsid
        // Each WLAN status change updates wifiConnected and asks the device for the current SSID;
        // the observer ends with the view lifecycle.
        HEDBluetoothManager.shared.wLanStatus.observe(viewLifecycleOwner) {
            binding?.wifiConnected = it.isConnectedToNetwork
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.WLanSSID)
        }

        // Card taps do nothing unless connected is exactly true; a null connected counts as
        // disconnected.
        binding?.equalizerCard?.root?.setOnClickListener {
            if (binding?.connected == true) {
                findNavController().navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToEqualizerFragment()
                )
            }
        }
        binding?.batteryCard?.root?.setOnClickListener {
            if (binding?.connected == true) {
                findNavController().navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToBatteryFragment()
                )
            }
        }
        // Requests the opposite of the shown ANC state; a null ancActive is read as off, so the
        // first tap requests on.
        binding?.ancCard?.root?.setOnClickListener {
            if (binding?.connected == true) {
                toggleCharacteristic(
                    !(binding?.ancActive ?: false),
                    HEDBluetoothManager.HEDCharacteristic.ANCState,
                    HEDAnalyticsEventType.AncSession
                )
            }
        }
        binding?.wifiCard?.root?.setOnClickListener {
            if (binding?.connected == true) {
                baseActivity?.showWifiSettings()
            }
        }
        // Unlike the cards, this button is not gated on connected; SINGLE_TOP reuses a
        // SetupActivity already at the top, and FROM_SETTINGS tells it where it was opened from.
        binding?.unityConnect?.buttonConnect?.setOnClickListener {
            val intent = Intent(requireContext(), SetupActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("FROM_SETTINGS", true)
            startActivity(intent)
        }
        return binding?.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard_menu, menu)
    }

    /**
     * Maps menu ids to navigation directions; any other id returns super's result without
     * navigating, and only music sources passes an argument (true).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val directions = when (item.itemId) {
            R.id.dashboard_anc -> DashboardFragmentDirections.actionDashboardFragmentToAncFragment()
            R.id.dashboard_aware -> DashboardFragmentDirections.actionDashboardFragmentToAwareFragment()
            R.id.dashboard_shh -> DashboardFragmentDirections.actionDashboardFragmentToSHHFragment()
            R.id.dashboard_mesh -> DashboardFragmentDirections.actionDashboardFragmentToMeshSearchFragment()
            R.id.dashboard_voice_assistant -> DashboardFragmentDirections.actionDashboardFragmentToVoiceAssistantFragment()
            R.id.dashboard_music_sources -> DashboardFragmentDirections.actionDashboardFragmentToMusicSourcesFragment(true)
            else -> return super.onOptionsItemSelected(item)
        }
        findNavController().navigate(directions)
        return true
    }

    /**
     * The intent action is matched against enum constant names; an unknown action gives null and
     * falls into the no-op branch.
     */
    private var applicationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val notification =
                HEDApplicationObserver.HEDApplicationNotifications.values().firstOrNull {
                    it.name == action
                }

            when (notification) {
                HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh -> {
                    refreshMesh()
                }
                else -> {
                    // no op
                }
            }
        }
    }

    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val notification = intent.getHEDBluetoothNotificationAction()

            when (notification) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    when (intent.getHEDCharacteristicExtra()) {
                        HEDBluetoothManager.HEDCharacteristic.SHHStatus -> {
                            // Boolean states use the first byte of the "hed.VALUE" payload
                            // compared with State.On.value; a missing payload counts as off.
                            val value = intent.getByteArrayExtra("hed.VALUE")
                            binding?.shhActive =
                                value != null && value[0] == HEDBluetoothManager.State.On.value
                        }
                        HEDBluetoothManager.HEDCharacteristic.EqualizerStatus -> {
                            val value = intent.getByteArrayExtra("hed.VALUE")
                            binding?.equalizerActive =
                                value != null && value[0] == HEDBluetoothManager.State.On.value
                        }
                        HEDBluetoothManager.HEDCharacteristic.AwareStatus -> {
                            val value = intent.getByteArrayExtra("hed.VALUE")
                            binding?.awareActive =
                                value != null && value[0] == HEDBluetoothManager.State.On.value
                        }
                        HEDBluetoothManager.HEDCharacteristic.ANCState -> {
                            val value = intent.getByteArrayExtra("hed.VALUE")
                            binding?.ancActive =
                                value != null && value[0] == HEDBluetoothManager.State.On.value
                        }
                        // Byte 0 is the level shown in the text, and byte 1 equal to 3 counts as
                        // charging: a payload of [80, 3] shows 80 and charging, while [80, 1]
                        // shows 80 and not charging.
                        HEDBluetoothManager.HEDCharacteristic.BatteryStatus -> {
                            val value = intent.getByteArrayExtra("hed.VALUE")
                            binding?.batteryDetail =
                                getString(R.string.dashboard_battery, value?.get(0))
                            binding?.charging = value != null && value[1].toInt() == 3
                        }
                        // The payload is ignored; the mesh card is rebuilt from the application's
                        // current mesh.
                        HEDBluetoothManager.HEDCharacteristic.MeshStatus -> {
                            refreshMesh()
                        }
                        // The assistant payload is parsed by the extension; a null status counts
                        // as inactive.
                        HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus -> {
                            val status = intent.getHEDAssistantStatusExtra()
                            binding?.assistantActive =
                                status?.state == HEDBluetoothManager.State.On
                        }
                        else -> {
                            // no op
                        }
                    }
                }
                // The spinner shows only while the manager is connecting on the first scan
                // attempt: with scanAttempts 2 it stays hidden even if isConnecting is true.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.RefreshStateAndConnection -> {
                    binding?.connecting =
                        HEDBluetoothManager.shared.isConnecting && scanAttempts <= 1
                }
                // Both connect and disconnect run the full refresh, which picks the connected or
                // cleared branch from the manager's own state.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE -> {
                    updateDeviceValues()
                }
                // The local val shadows the field so the name can be set without safe calls;
                // returns early once the view is gone.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidStartConnectingToDevice -> {
                    binding?.connecting = true
                    val binding = binding ?: return
                    // Reading a BluetoothDevice name can throw SecurityException when the
                    // Bluetooth connect permission is missing on newer Android; both that case and
                    // a missing device give an empty name.
                    val name = try {
                        val device = intent.getParcelableExtra<BluetoothDevice?>("hed.DEVICE")
                        device?.name ?: ""
                    } catch (e: SecurityException) {
                        ""
                    }
                    binding.connectingDeviceName = name
                }
                // A failed connection or the end of a scan cycle both clear the spinner.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidFailConnectingBLEToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidEndScanCycle -> {
                    binding?.connecting = false
                }
                else -> {
                    // no op
                }
            }
        }
    }

    /**
     * These values come from the application and the library manager, so they are valid whether or
     * not a device is connected.
     */
    private fun updateLocalValues() {
        refreshMesh()

        binding?.shhDetail = requireHedApplication.getCurrentSHHPreset()
        binding?.musicServicesActive = HEDLibraryManager.shared.enabledSources.isNotEmpty()
    }

    /**
     * connecting becomes true when the manager is connecting on the first scan attempt, and
     * otherwise stays true while a non-empty name stored by DidStartConnectingToDevice remains;
     * that name is cleared only in the disconnected branch below.
     */
    private fun updateDeviceValues() {
        binding?.apply {
            connecting =
                if (HEDBluetoothManager.shared.isConnecting && scanAttempts <= 1) true else !connectingDeviceName.isNullOrEmpty()
        }
        if (HEDBluetoothManager.shared.isDeviceConnected()) {
            binding?.connected = true

            // Requests fresh values for the shown characteristics; the reads below use getValue
            // and unityAssistantStatus directly.
            HEDBluetoothManager.shared.run {
                refreshValue(HEDBluetoothManager.HEDCharacteristic.EqualizerStatus)
                refreshValue(HEDBluetoothManager.HEDCharacteristic.ANCState)
                refreshValue(HEDBluetoothManager.HEDCharacteristic.BatteryStatus)
                refreshValue(HEDBluetoothManager.HEDCharacteristic.WLanStatus)
                refreshValue(HEDBluetoothManager.HEDCharacteristic.WLanSSID)
                refreshValue(HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus)
            }


            // Each read has its own try, so one characteristic that throws leaves the others
            // updated; a failing assistant read shows inactive.
            try {
                binding?.assistantActive =
                    HEDBluetoothManager.shared.unityAssistantStatus.state == HEDBluetoothManager.State.On
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e("Error getting dashboard assistant")
                binding?.assistantActive = false
            }

            // Uses the same charging rule as the broadcast path, with duration 3 meaning charging;
            // on failure the battery fields keep their previous values instead of being reset.
            try {
                val status =
                    HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.BatteryStatus) as BatteryStatus

                status.level.let { level ->
                    binding?.batteryDetail = getString(R.string.dashboard_battery, level)
                }

                binding?.charging = status.duration.toInt() == 3
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e("Error getting battery")
            }

            // The stored ANC value is cast to Byte and compared with State.On.value; a failed read
            // shows ANC off.
            try {
                binding?.apply {
                    ancActive =
                        HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.ANCState) as Byte == HEDBluetoothManager.State.On.value
                }
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e("Error getting dashboard anc")
                binding?.ancActive = false
            }

            // The equalizer uses the same Byte comparison as ANC, and a failed read also shows it
            // as off.
            try {
                binding?.apply {
                    equalizerActive =
                        HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.EqualizerStatus) as Byte == HEDBluetoothManager.State.On.value
                }
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e("Error getting dashboard equalizer")
                binding?.equalizerActive = false
            }

        } else {
            // Clears every per-device flag and the stored device name, so the next refresh decides
            // connecting from manager state alone; battery, WLAN and mesh fields are left as they
            // are.
            binding?.connected = false
            binding?.shhActive = false
            binding?.awareActive = false
            binding?.assistantActive = false
            binding?.equalizerActive = false
            binding?.ancActive = false
            binding?.connectingDeviceName = null
        }
    }

    /**
     * Called on resume, on the application mesh broadcast and on MeshStatus updates; a host name
     * marks mesh active with a formatted detail, and a null anywhere in the chain shows it
     * inactive with an empty detail.
     */
    private fun refreshMesh() {
        hedApplication?.currentMesh?.host?.name?.let {
            binding?.meshActive = true
            binding?.meshDetail = getString(R.string.dashboard_host, it)
        } ?: run {
            binding?.meshActive = false
            binding?.meshDetail = ""
        }
    }
}
