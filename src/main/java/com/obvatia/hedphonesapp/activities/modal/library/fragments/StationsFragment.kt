/*
 * Shows a list of radio stations in a RecyclerView, taken either from a JSON string passed as a
 * navigation argument or from the user's station library for the provider argument. onCreateView
 * builds the binding and adapter and fills the list once. onResume registers two broadcast
 * receivers and, only when no JSON was passed, reloads from the library; onPause unregisters the
 * receivers. A playlists-loaded broadcast reloads the list, and a playback-started broadcast
 * refreshes the current station's row. These callbacks share the adapter and binding through safe
 * calls, so they do nothing once the view is gone.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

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
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications
import com.obvatia.hedphonesapp.MainGraphDirections
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.StationAdapter
import com.obvatia.hedphonesapp.adapters.StationOnLongClickListener
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.openStationBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.databinding.FragmentStationsBinding
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManagerObserver
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common

class StationsFragment : Fragment(), StationOnLongClickListener {
    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentStationsBinding? = null
    private val args: StationsFragmentArgs by navArgs()
    private var stationAdapter: StationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The connection status menu is shown only when the header is shown.
        setHasOptionsMenu(args.showHeader)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentStationsBinding.inflate(inflater, container, false)
        binding?.viewEmptyState?.buttonEmptyState?.setOnClickListener { goToSearchTab() }

        // The second flag is true when stations arrive as JSON, and the third is true when the
        // header is hidden; both stay fixed for this view's lifetime.
        this.stationAdapter = StationAdapter(this, args.stations != null, !args.showHeader)

        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            adapter = this@StationsFragment.stationAdapter
        }

        binding?.showHeader = args.showHeader

        // Passed-in stations take precedence over the library: the list is decoded once here, and
        // onResume does not reload it.
        if (args.stations != null) {
            // Parse the JSON string into a list of stations
            stationAdapter?.stations = Gson().fromJson(
                args.stations,
                TypeToken.getParameterized(List::class.java, Station::class.java).type
            )
            // The decoded list is read back from the adapter, so the binding and the adapter hold
            // the same list.
            val stationsArray = stationAdapter?.stations
            binding?.stations = stationsArray
            stationAdapter?.notifyDataSetChanged()
        } else {
            getStations()
        }

        return binding?.root
    }


    private fun goToSearchTab() {
        // The library graph's start destination is changed before navigating, so the graph entered
        // by the tab action begins at the search screen.
        val navController = findNavController()

        (navController.graph.findNode(R.id.libraryGraph) as NavGraph)
            .setStartDestination(R.id.searchFragment)

        val action = MainGraphDirections.actionLibraryTab()

        navController.navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; later callbacks then reach only null
        // and do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Receivers are added on every resume and removed in onPause, so broadcasts are handled
        // only while the fragment is resumed.
        HEDPlayerManagerObserver.addObserverForPlayerManager(
            context,
            playerReceiver,
            listOf(
                HEDPlayerNotifications.DidStartPlaying
            )
        )

        HEDApplicationObserver.addObserverForApplication(
            context,
            receiver,
            listOf(
                HEDApplicationNotifications.DidLoadPlaylists
            )
        )

        // With JSON stations the list stays as decoded; otherwise it is reloaded, so library
        // changes made while paused appear.
        args.stations?.let {
            return@onResume
        }

        getStations()

    }

    override fun onPause() {
        super.onPause()
        context?.apply {
            HEDPlayerManagerObserver.removeObserverForPlayerManager(this, playerReceiver)
            HEDLibraryManagerObserver.removeObserverForLibraryManager(this, receiver)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.connection_status_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.connection_status -> {
                baseActivity?.showWifiSettings()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun getStations() {
        // The provider is read straight from the arguments bundle under the key
        // StationsFragmentArgs writes; if the stored value is not a Common.Provider, null is
        // passed to the library lookup.
        val selectedProvider = arguments?.getSerializable(
            "provider"
        ) as? Common.Provider

        stationAdapter?.let { adapter ->
            val manager = requireHedApplication.user.getStationLibrary(selectedProvider)
            // A missing library gives an empty list; otherwise the stations are copied into a new
            // mutable list, so the adapter does not hold the manager's own list.
            adapter.stations = manager?.stations?.toMutableList() ?: mutableListOf()
        }

        binding?.stations = stationAdapter?.stations
        stationAdapter?.notifyDataSetChanged()
    }

    // Refreshes the row of the station that is currently playing.
    private fun updateStationHighlight() {
        if (stationAdapter == null || stationAdapter?.stations == null) {
            return
        }

        // Finds the row whose identifier equals that of the station the shared player reports as
        // current.
        val index = stationAdapter?.stations?.indexOfFirst { it.identifier == HEDPlayerManager.shared.currentStation?.identifier } ?: -1


        stationAdapter?.apply {
            notifyItemChanged(index)
        } ?: return
    }

    /**
     * Maps the intent action back to an enum constant by name; an action that matches no constant
     * gives null and falls to the empty branch.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (HEDApplicationNotifications.values().firstOrNull { it.name == intent?.action }) {
                HEDApplicationNotifications.DidLoadPlaylists -> {
                    getStations()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Uses the same name-based dispatch as receiver, but for player broadcasts; only
     * DidStartPlaying causes any work.
     */
    private var playerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (HEDPlayerNotifications.values().firstOrNull { it.name == intent.action }) {
                HEDPlayerNotifications.DidStartPlaying -> {
                    updateStationHighlight()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called by the adapter, which receives this fragment as its StationOnLongClickListener.
     */
    override fun onStationLongClick(station: Station) {
        openStationBottomSheetMenu(station)
    }
}
