/*
 * Shows the mesh the user is in and keeps the host label and user circle current while the screen
 * is resumed, refreshing whenever the app broadcasts DidUpdateMesh. The refresh method reads the
 * current mesh from the application and the mesh status from the Bluetooth manager. It marks the
 * mesh as created once that is confirmed, and exits on its own if the mesh then disappears. Every
 * exit, whether from the menu prompt or automatic, goes through exitMesh, which leaves the mesh or
 * stops its creation, clears the app's mesh and pops back.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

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
import android.view.animation.Animation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentMeshJoinedBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.Mesh

import timber.log.Timber

class MeshJoinedFragment : Fragment() {

    /**
     * Copy of the application's current mesh, replaced on each refresh and read by the chat menu
     * item to count users.
     */
    private var mesh : Mesh? = null
    /**
     * Makes exitMesh run its Bluetooth call and back navigation once, even if the prompt and an
     * automatic exit both fire; it is cleared again when leaving fails so the user can retry.
     */
    private var exitCalled = false
    /**
     * Never reset to false once set; it decides whether exiting calls leaveMesh or stopMeshCreate.
     */
    private var meshCreated = false
    /**
     * Non-null only between onCreateView and onDestroyView, so every view access is null-safe.
     */
    private var binding: FragmentMeshJoinedBinding? = null

    private val applicationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Maps the broadcast action back to a notification by enum name; an action matching no
            // value gives null and falls into the empty branch.
            val notification = HEDApplicationObserver.HEDApplicationNotifications.values().find {
                it.name == intent.action
            }

            when (notification) {
                HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh -> refresh()
                else -> {}
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Returns null once the view is gone, so no custom transition is built for a destroyed
        // layout.
        return binding?.meshJoinedContainer?.let { view ->
            createDashboardTransition(enter, nextAnim, view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setToolbarLeftIcon(R.drawable.ic_close)
        // Needed for onCreateOptionsMenu to be called and the chat and exit items to appear.
        setHasOptionsMenu(true)
        binding = FragmentMeshJoinedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // Registered here and removed in onPause, so updates arrive only while resumed; the
        // refresh right after picks up anything missed while paused.
        HEDApplicationObserver.addObserverForApplication(activity, applicationReceiver, listOf(HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh))
        refresh()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        context?.let { HEDApplicationObserver.removeObserverForApplication(it, applicationReceiver) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun refresh() {
        try {
            hedApplication?.let { app ->
                mesh = app.currentMesh

                // Mesh status from the headphones; if this read throws HEDBluetoothException, the
                // catch below skips the rest of the refresh.
                val state = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.MeshStatus) as HEDBluetoothManager.MeshState

                mesh?.let { mesh ->
                    binding?.hostName = mesh.host?.name
                    // An empty or null host name hides the users label, for example when the mesh
                    // has no host yet.
                    binding?.textviewUsersMesh?.visibility = if (!binding?.hostName.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding?.meshCircleView?.setUsers(mesh)

                    // A hosted mesh only counts as created once the headphones report it connected
                    if (!mesh.meHost() || (mesh.meHost() && state.connected)) {
                        // If this device hosts and status is not connected, the flag stays false
                        // and exiting stops creation instead of leaving.
                        meshCreated = true
                    }
                }

                // The mesh went away after it had been set up, so leave this screen
                if (mesh == null && meshCreated) {
                    // Runs only when the application no longer holds a mesh after one was
                    // confirmed, so an unconfirmed mesh going null does not close the screen.
                    exitMesh()
                }
            }
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Error refreshing mesh")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.mesh_joined_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.chat -> {
                // True only with more than one user, so a count of 1 or a null list consumes the
                // tap without navigating.
                var hasUsers = false

                mesh?.let { mesh ->
                    mesh.users?.let { users ->
                        hasUsers = users.count() > 1
                    }
                }

                if (hasUsers) {
                    findNavController().navigate(MeshJoinedFragmentDirections.actionMeshJoinedFragmentToMeshChatListFragment())
                }

                // Reported as handled even when no navigation happened.
                true
            }
            R.id.exit_mesh -> {
                exitMeshPrompt()

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun exitMeshPrompt() {
        hedApplication
        context?.let { context ->
            Alert(
                context = context,
                title = getString(R.string.exit_mesh),
                message = getString(R.string.mesh_quit_message),
                positiveButtonText = getString(R.string.action_yes),
                positiveOnClick = { exitMesh() },
                negativeButtonText = getString(R.string.action_no)
            )
        }
    }

    private fun exitMesh() {
        try {
            if (exitCalled) {
                return
            }

            exitCalled = true

            // A confirmed mesh is left and logged as a mesh_exit click; an unconfirmed one only
            // has its creation stopped.
            if (meshCreated) {
                val properties = HashMap<String, Any>()
                properties["click"] = "mesh_exit"
                HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.UIEvent, null, properties)

                HEDBluetoothManager.shared.leaveMesh()
            } else {
                HEDBluetoothManager.shared.stopMeshCreate()
            }

            hedApplication?.let { hedApplication ->
                hedApplication.setMesh(null)
            }

            // Reached only when the Bluetooth call did not throw, so a failed exit keeps the user
            // on this screen.
            findNavController().popBackStack()
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(e, "Error leaving mesh")
            // Clearing the guard lets a later prompt or refresh try to exit again.
            exitCalled = false
            activity?.let { activity ->
                activity.showCancelableMessage(R.string.not_connected)
            }
        }
    }
}
