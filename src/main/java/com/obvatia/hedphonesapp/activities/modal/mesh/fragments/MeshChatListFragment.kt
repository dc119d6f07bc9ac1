/*
 * Lists the current mesh's chat histories and navigates to a chat screen when one is tapped.
 * refresh reads the mesh from the application, sets the toolbar title from the host's name and
 * passes the histories to the adapter. It runs on view creation, on each resume and on every
 * DidUpdateMesh broadcast received while the fragment is resumed.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.MeshChatListAdapter
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarTitle
import com.obvatia.hedphonesapp.databinding.FragmentMeshChatListBinding
import com.obvatia.hedphonesapp.model.Mesh
import java.util.ArrayList

class MeshChatListFragment : Fragment() {

  private var binding: FragmentMeshChatListBinding? = null
  private var listAdapter: MeshChatListAdapter? = null
  private var mesh: Mesh? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentMeshChatListBinding.inflate(inflater, container, false)
    // On first creation listAdapter is still null, so this call only sets the toolbar title; the
    // adapter built below receives the histories directly.
    refresh()

    // Tapping a history encodes it to a string and passes it as the meshChatHistory argument; when
    // there is no mesh, the list starts empty.
    listAdapter = MeshChatListAdapter(hedApplication?.currentMesh?.getMeshChatHistories() ?: ArrayList(), {
      findNavController().navigate(MeshChatListFragmentDirections.actionMeshChatListFragmentToMeshChatFragment(it.encode()))
    })

    binding?.recyclerViewMeshChatList?.adapter = listAdapter

    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private var applicationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Matches the intent action against the enum constant names; an unknown action gives null
      // and falls through to the else branch.
      val notification = HEDApplicationObserver.HEDApplicationNotifications.values().firstOrNull { it.name.equals(intent.action) }
      when (notification) {
        HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh -> refresh()
        else -> Unit
      }
    }
  }

  fun refresh() {
    mesh = hedApplication?.currentMesh

    val name = mesh?.host?.name

    if (name != null) {
      val title = getString(R.string.users_mesh, name)
      setToolbarTitle(title)
    }

    mesh?.getMeshChatHistories()?.let {
      listAdapter?.setHistoryList(it)
    }
  }

  override fun onResume() {
    super.onResume()
    // The receiver is registered here and removed in onPause. The refresh that follows picks up
    // mesh changes made while no receiver was registered.
    HEDApplicationObserver.addObserverForApplication(activity, applicationReceiver, listOf(HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh))
    refresh()
  }

  override fun onPause() {
    super.onPause()
    context?.apply { HEDApplicationObserver.removeObserverForApplication(this, applicationReceiver) }
  }
}
