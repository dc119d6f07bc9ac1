/*
 * Runs a mesh network search over Bluetooth, lists the networks it finds, and lets the user join
 * one or create a new mesh. onResume turns on notifications for the MeshSearch, MeshId and
 * MeshStatus characteristics and registers two receivers. It then moves on to the joined screen if
 * a mesh already exists, asks about WiFi, or starts a search. Scan records reach the adapter
 * through bluetoothReceiver. A DidUpdateMesh broadcast with a current mesh, through
 * applicationReceiver, ends the flow on the joined screen. Creating a mesh during a search is done
 * in two steps: stop the search, then create the mesh on the next MeshStatus update.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications
import com.obvatia.hedphonesapp.adapters.MeshNetworkAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.disable
import com.obvatia.hedphonesapp.custom.extensions.enable
import com.obvatia.hedphonesapp.custom.extensions.findNavControllerSafe
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentMeshSearchBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic.MeshId
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic.MeshSearch
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic.MeshStatus
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.ScanFlags
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications
import kotlinx.coroutines.launch
import timber.log.Timber

class MeshSearchFragment : Fragment() {
    private var binding: FragmentMeshSearchBinding? = null
    /**
     * Set once the create button passes the name check; while true, onPause does not call
     * stopMeshSearch.
     */
    private var isCreating = false
    /**
     * Set when the user answers the WiFi prompt with either button, so later resumes search
     * directly instead of asking again.
     */
    private var searchModeConfirmed = false
    // Set when mesh creation must wait for the running search to stop (signalled by MeshStatus)
    private var tryCreating = false
    private lateinit var listAdapter: MeshNetworkAdapter
    /**
     * Kept so onPause can dismiss an open prompt; a fresh one is built on the next resume if the
     * choice is still unconfirmed.
     */
    private var wifiAlert: Alert? = null

    /**
     * Completes both the join and the create paths: once the application reports a mesh, the
     * fragment leaves for the joined screen.
     */
    private val applicationReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A null or unknown action matches no enum name, gives null and is ignored.
            val notification = HEDApplicationNotifications.values().firstOrNull { it.name == action }
            if (notification == HEDApplicationNotifications.DidUpdateMesh) {
                val hedApplication = this@MeshSearchFragment.hedApplication
                if (hedApplication?.currentMesh != null) {
                    navigateToJoinedFragment()
                }
            }
        }
    }

    private val bluetoothReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val notification = HEDBluetoothNotifications.values().firstOrNull { it.name == action }
            if (notification == HEDBluetoothNotifications.DidUpdateBLEValue) {
                val characteristic = intent.getSerializableExtra("hed.CHARACTERISTIC") as HEDCharacteristic
                val data = intent.getHEDValueExtra()

                when (characteristic) {
                    MeshSearch -> {
                        // A record that decodeScan cannot decode (null) drops the whole
                        // notification.
                        val network = HEDBluetoothManager.shared.decodeScan(data) ?: return
                        // Exact equality, not a flag test: only a record whose flags are exactly
                        // Completed ends the search, setting foundMesh from the current item
                        // count, e.g. 0 items gives false. Records carrying Completed plus other
                        // bits fall through to the checks below.
                        if (network.flags.value == ScanFlags.Completed.bit) {
                            binding?.foundMesh = listAdapter.itemCount > 0
                            binding?.isSearching = false
                            return
                        } else if(network.flags.hasFlag(ScanFlags.Home) || network.flags.hasFlag(ScanFlags.WLan)) {
                            listAdapter.addNetwork(network)
                        } else if(network.flags.hasFlag(ScanFlags.Remove)) {
                            listAdapter.removeNetwork(network)
                        }
                    }
                    MeshStatus -> {
                        // tryCreating is cleared before createMesh, so a later MeshStatus update
                        // cannot trigger a second creation.
                        if (tryCreating) {
                            tryCreating = false
                            HEDBluetoothManager.shared.createMesh()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        // Notifications and receivers are set up before the branch below, so scan records from
        // searchMesh are not missed.
        HEDBluetoothManager.shared.enableNotifications(
            true,
            arrayOf(MeshSearch, MeshId, MeshStatus),
            true
        )
        // Hides the indicator that a network selection may have shown before the pause.
        binding?.loadingIndicator?.visibility = View.GONE
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            activity,
            bluetoothReceiver,
            listOf(HEDBluetoothNotifications.DidUpdateBLEValue)
        )
        HEDApplicationObserver.addObserverForApplication(
            activity,
            applicationReceiver,
            listOf(HEDApplicationNotifications.DidUpdateMesh)
        )
        // Order matters: an existing mesh wins, then the WiFi prompt (only until confirmed),
        // otherwise a new search.
        if (this.requireHedApplication.currentMesh != null) {
            navigateToJoinedFragment()
        } else if (!searchModeConfirmed && HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
            promptWifiDisconnect()
        } else {
            meshSearch()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // While creating, the create handler has already stopped any running search, so it is not
        // stopped again here.
        if (!isCreating) {
            try {
                HEDBluetoothManager.shared.stopMeshSearch()
            } catch (exception: HEDBluetoothException) {
                activity?.let { it ->
                    it.showCancelableMessage(R.string.not_connected)
                }
            }
        }
        // Mirrors the registration in onResume; navigateToJoinedFragment may have removed these
        // receivers already.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, bluetoothReceiver)
        context?.let {
            HEDApplicationObserver.removeObserverForApplication(it, applicationReceiver)
        }
        binding?.isSearching = false
        wifiAlert?.dismissAlert()
        wifiAlert = null
    }

    /**
     * Both buttons mark the choice as confirmed and start a search. Disconnect first asks the
     * device to leave WiFi, but only when it is connected and online. A failure there is only
     * logged and the search still runs. The alert cannot be cancelled, so one of the two paths
     * always runs.
     */
    private fun promptWifiDisconnect() {
        wifiAlert = Alert(
            context = requireContext(),
            title = getString(R.string.mesh_wifi),
            message = getString(R.string.mesh_wifi_disconnect_prompt),
            positiveButtonText = getString(R.string.action_disconnect),
            positiveOnClick = {
                searchModeConfirmed = true
                try {
                    if (HEDBluetoothManager.shared.isDeviceConnected() &&
                        HEDBluetoothManager.shared.isWiFiConnectedToInternet()) {
                        HEDBluetoothManager.shared.leaveWiFi()
                    }
                } catch (exception: HEDBluetoothException) {
                    Timber.e("Error leaving wifi")
                }
                // Give the device time to leave the WiFi network before searching
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    { meshSearch() },
                    500
                )
            },
            negativeButtonText = getString(R.string.action_no),
            negativeOnClick = {
                searchModeConfirmed = true
                meshSearch()
            },
            isCancelable = false
        )
    }

    /**
     * Returns false, after offering a jump to the profile screen, when the user's name is null or
     * empty, including when the application or user is missing; callers abort on false.
     */
    private fun checkName(): Boolean {
        val hedApplication = this.hedApplication
        val name = hedApplication?.user?.me?.name
        if (name.isNullOrEmpty()) {
            context?.let {
                Alert(
                    context = it,
                    title = getString(R.string.mesh_name_required_title),
                    message = getString(R.string.mesh_name_required_description),
                    positiveButtonText = getString(R.string.mesh_name_required_confirm),
                    positiveOnClick = {
                        (activity as? BaseActivity)?.let { ba ->
                            ba.findNavControllerSafe(
                                R.id.nav_host_fragment
                            )?.navigate(R.id.ProfileFragment)
                        }
                    },
                    negativeButtonText = getString(R.string.cancel)
                )
            }
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeshSearchBinding.inflate(inflater, container, false)
        setToolbarLeftIcon(R.drawable.ic_close)
        setHasOptionsMenu(true)

        // The button is disabled to block repeated taps. If a search is running, creation waits
        // for the MeshStatus update handled in bluetoothReceiver; otherwise the mesh is created at
        // once. On a Bluetooth exception the button is enabled again.
        binding?.buttonCreateMesh?.setOnClickListener {
            try {
                if (!checkName()) return@setOnClickListener
                binding?.buttonCreateMesh.disable()
                isCreating = true
                // isSearching on the binding is the only record of whether a search is running.
                val searching = binding?.isSearching ?: false
                if (searching) {
                    HEDBluetoothManager.shared.stopMeshSearch()
                    tryCreating = true
                } else {
                    HEDBluetoothManager.shared.createMesh()
                }
            }
            catch (exception: HEDBluetoothException) {
                activity?.let { it ->
                    it.showCancelableMessage(getString(R.string.create_mesh_fail))
                }
                binding?.buttonCreateMesh.enable()
            }
        }
        // A successful join is not confirmed here; it arrives later as DidUpdateMesh, and the
        // indicator stays visible until then or until the next resume.
        listAdapter = MeshNetworkAdapter(
            onNetworkSelected = { selectedNetwork ->
                if (!checkName()) return@MeshNetworkAdapter
                try {
                    HEDBluetoothManager.shared.joinMesh(selectedNetwork)
                    binding?.loadingIndicator?.visibility = View.VISIBLE
                }
                catch (exception: HEDBluetoothException) {
                    activity?.let { it ->
                        it.showCancelableMessage(getString(R.string.not_connected))
                    }
                }
            }
        )
        binding?.recyclerViewMeshSearch?.apply {
            itemAnimator = null
            adapter = listAdapter
        }
        return binding?.root
    }

    /**
     * The list is cleared before each request so stale networks vanish. isSearching stays true
     * until a Completed record arrives or the request throws.
     */
    private fun meshSearch() {
        lifecycleScope.launch {
            binding?.isSearching = true
            listAdapter.clearNetworks()
            try {
                HEDBluetoothManager.shared.searchMesh()
            }
            catch (exception: HEDBluetoothException) {
                binding?.isSearching = false
                activity?.let { it ->
                    it.showCancelableMessage(getString(R.string.not_connected))
                }
            }
            // Runs whether or not the request succeeded, so the cleared list is always redrawn.
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later binding access uses safe calls, so callbacks that arrive after this point do
        // nothing to the view.
        binding = null
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Without a view there is no custom transition, and null selects the default animation.
        return binding?.meshContainer?.let { createDashboardTransition(enter, nextAnim, it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.refresh_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refresh -> {
                val searching = binding?.isSearching ?: false
                // A refresh during a running search is ignored, so the list is not cleared
                // mid-scan; the item is still reported as handled.
                if (!searching) {
                    meshSearch()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called from onResume and from applicationReceiver. Both receivers are removed before
     * navigating, so a further broadcast cannot trigger a second navigate from this fragment.
     */
    private fun navigateToJoinedFragment() {
        HEDApplicationObserver.removeObserverForApplication(context, applicationReceiver)
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, bluetoothReceiver)
        findNavController().navigate(MeshSearchFragmentDirections.actionMeshSearchFragmentToMeshJoinedFragment())
    }
}
