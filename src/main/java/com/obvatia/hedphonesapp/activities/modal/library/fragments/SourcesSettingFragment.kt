/*
 * Lists the user's music sources in a reorderable RecyclerView and opens a source's settings on
 * tap, passing the source as Gson JSON. A lazily built ItemTouchHelper moves rows in the adapter
 * during a drag. When the drag ends, saveOrder rewrites the user's libraries in that order inside
 * a Realm transaction and sends them to the server. The fromDashboard argument picks the toolbar
 * icon and whether the dashboard transition is used. When the selected source changes, the list is
 * rebuilt from the library manager.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SourcesFragment
import com.obvatia.hedphonesapp.adapters.SourcesAdapter
import com.obvatia.hedphonesapp.adapters.SourcesItem
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.objects.DragItemCallback
import com.obvatia.hedphonesapp.databinding.FragmentSourcesBinding
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Source
import io.realm.Realm

/**
 * The music sources list. A tap opens the source's settings; the drag handle reorders the
 * sources, and the new order is stored in the user's libraries and sent to the server.
 */
class SourcesSettingFragment : SourcesFragment() {

    private val args: SourcesSettingFragmentArgs by navArgs()
    private var binding: FragmentSourcesBinding? = null
    private lateinit var sourcesAdapter: SourcesAdapter

    /**
     * Lazy because requireContext needs an attached fragment; it is first built when onCreateView
     * attaches it to the list.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(object : DragItemCallback(requireContext()) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Each step of a drag moves the row in the adapter; returning true tells the
                // helper the move was applied.
                sourcesAdapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // clearView runs when the dragged row is released, so the order is saved once per
                // drag rather than on every step.
                saveOrder()
            }
        })
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (args.fromDashboard) {
            // With no binding there is no container to animate, so no animation is supplied.
            val container = binding?.sourcesLayout ?: return null
            return createDashboardTransition(enter, nextAnim, container)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the parent is not used; this binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSourcesBinding.inflate(inflater, container, false)
        binding?.fromDashboard = args.fromDashboard
        setToolbarLeftIcon(if (args.fromDashboard) R.drawable.ic_close else R.drawable.ic_chevron_left)

        sourcesAdapter = SourcesAdapter(false, ::onSourceSelected) { itemTouchHelper.startDrag(it) }
        sourcesAdapter.sources = getSources()
        binding?.recyclerViewSources?.let {
            it.adapter = sourcesAdapter
            itemTouchHelper.attachToRecyclerView(it)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getSources(): MutableList<SourcesItem> =
        HEDLibraryManager.shared.getSources(requireContext()).map { SourcesItem.SourceItem(it) }.toMutableList()

    private fun onSourceSelected(source: Source) {
        findNavController().navigate(
            SourcesSettingFragmentDirections.actionSourcesFragmentToSourceSettingFragment(Gson().toJson(source))
        )
    }

    /**
     * Libraries keep the order of the list; those not listed stay at the end.
     */
    private fun saveOrder() {
        // Providers in the list's current order; rows that are not SourceItem or have no provider
        // are left out.
        val order = sourcesAdapter.sources.mapNotNull { (it as? SourcesItem.SourceItem)?.item?.provider }
        // Without libraries there is nothing to reorder, and nothing is sent to the server.
        val libraries = requireHedApplication.user.libraries ?: return
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            // Example: order [B, A] and libraries [A, C, B] give keys A=1, C=2 (not found, so
            // order.size) and B=0, sorting to [B, A, C]; sortedBy is stable, so unlisted libraries
            // keep their relative order.
            val sorted = libraries.sortedBy { library -> order.indexOf(library.provider).takeIf { it >= 0 } ?: order.size }
            // sortedBy already copied the items into a new list, so clearing the managed list
            // loses none of them.
            libraries.clear()
            libraries.addAll(sorted)
        } }
        // Called only after executeTransaction has returned, so the local write is done before the
        // libraries are sent.
        HEDGRPCAPIManager.shared.sendLibraries()
    }

    override fun updateSelectedSource(providerString: String?) {
        // The provider argument is not used; the whole list is reloaded and redrawn.
        sourcesAdapter.sources = getSources()
        sourcesAdapter.notifyDataSetChanged()
    }
}
