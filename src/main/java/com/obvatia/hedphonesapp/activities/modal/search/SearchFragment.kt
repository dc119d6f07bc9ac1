/*
 * Shows the search screen: recent searches grouped by result type, a search box whose typed text
 * is debounced and passed to `searchListener`, and a tab pager with one page per enabled source
 * other than Spotify. `onCreate` builds `recentSearches` from `HEDLibraryManager`, and
 * `onCreateView` binds that list to the adapter and sets up the pager and tabs. Text changes go
 * through `startSearch`, which after a delay stores `searchQuery`, switches the binding to show
 * results and calls `onQueryChanged`. The cancel button undoes all of that. While the fragment is
 * resumed, a broadcast receiver redraws the list each time playback starts.
 */
package com.obvatia.hedphonesapp.activities.modal.search

import android.animation.LayoutTransition
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.fragments.LibrarySourcesFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.library.fragments.SourcesPagerAdapter
import com.obvatia.hedphonesapp.adapters.SearchItemOnClickListener
import com.obvatia.hedphonesapp.adapters.SearchResultsAdapter
import com.obvatia.hedphonesapp.adapters.SongOnLongClickListener
import com.obvatia.hedphonesapp.adapters.StationOnLongClickListener
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.hideKeyboard
import com.obvatia.hedphonesapp.custom.extensions.openSongBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.openStationBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.showFilterButton
import com.obvatia.hedphonesapp.custom.extensions.showKeyboard
import com.obvatia.hedphonesapp.databinding.FragmentSearchBinding
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.SearchResultItem
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SearchFragment : Fragment(), SearchItemOnClickListener, SongOnLongClickListener,
    StationOnLongClickListener {
    /**
     * The pending debounced search. Each text change cancels it and replaces it with a new job.
     */
    private var searchJob: Job? = null
    /**
     * True from view creation until the first debounced job runs to its end. Together with
     * `alreadyShowingResults`, it lets that first search skip the one-second delay.
     */
    private var initialSearch = true
    /**
     * Stored on the fragment rather than the binding, so a recreated view reopens with results
     * showing if they were showing before.
     */
    private var alreadyShowingResults = false
    private lateinit var searchResultsAdapter: SearchResultsAdapter
    private var binding: FragmentSearchBinding? = null
    /**
     * A flat list of header, item and footer rows built by `getRecentSearches`.
     */
    private var recentSearches: List<SearchResultItem> = emptyList()
    /**
     * The last query sent to the listener. `startSearch` does not send the same text again.
     */
    var searchQuery: String = ""
    var viewingDetailFragment = false

    /**
     * Spotify sources are dropped here. Both the recent searches and the pager tabs use this
     * filter, so they cover the same sources.
     */
    private fun getSources(): List<Source> {
        return HEDLibraryManager.shared.enabledSources.filter { it.provider != Common.Provider.Spotify }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getRecentSearches()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding?.searchContainer?.layoutTransition?.addTransitionListener(object :
            LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int
            ) {
            }

            override fun endTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int
            ) {
                // Once the container's layout animation has finished, focus goes back to the input
                // if the binding still records focus. The focus listener below ignores focus loss
                // during the animation, so `hasFocus` is still true at this point.
                if (transition?.isRunning == false) {
                    if (binding?.hasFocus == true) {
                        binding?.inputtextSearch?.requestFocus()
                    }
                }
            }
        })
        // Restores whether results or recent searches are shown when the view is rebuilt.
        binding?.showSearchResults = alreadyShowingResults
        binding?.sources = getSources()
        binding?.viewEmptyState?.buttonEmptyState?.setOnClickListener { goToMusicSources() }
        // Load Recent Searches
        searchResultsAdapter = SearchResultsAdapter(this, this, this, true)
        searchResultsAdapter.searchResults = recentSearches.toMutableList()
        binding?.recentSearches = recentSearches
        binding?.recyclerViewRecentSearches?.let {
            it.setHasFixedSize(true)
            it.adapter = searchResultsAdapter
        }
        // With no recent searches, the hint view `textivewTrySearchingUsingADiff` is hidden.
        if (searchResultsAdapter.searchResults.isEmpty()) {
            binding?.viewEmptySearch?.textivewTrySearchingUsingADiff?.visibility = View.GONE
        }
        // Reset on each view creation, so the first search after a rebuild can run without delay.
        initialSearch = true
        // Initialize viewing DetailFragment boolean
        viewingDetailFragment = false
        // Initialize view pager
        val sourcesPagerAdapter = SourcesPagerAdapter(this, getSources(), true)
        binding?.sourcesPager?.adapter = sourcesPagerAdapter
        binding?.sourcesTabLayout?.let { tabLayout ->
            binding?.sourcesPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = when (sourcesPagerAdapter.sources[position].provider) {
                        // Unity and Local tabs are labelled with the enum name. Every other
                        // provider uses its `value`.
                        Common.Provider.Unity -> sourcesPagerAdapter.sources[position].provider.toString()
                        Common.Provider.Local -> sourcesPagerAdapter.sources[position].provider.toString()
                        else -> sourcesPagerAdapter.sources[position].provider.value
                    }
                    viewPager.setCurrentItem(tab.position, true)
                }.attach()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus loss during a running layout transition is ignored, so `hasFocus` and the keyboard
        // stay as they are until `endTransition` restores focus.
        binding?.inputtextSearch?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && binding?.searchContainer?.layoutTransition?.isRunning == true) {
                return@setOnFocusChangeListener
            }
            binding?.hasFocus = hasFocus
            if (hasFocus) {
                (v as EditText).showKeyboard()
            } else {
                (v as EditText).hideKeyboard()
            }
        }
        binding?.inputtextSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke restarts the debounce in `startSearch`.
                startSearch(s.toString())
            }
        })
        // Clearing the text calls `startSearch` with a blank query, which would do nothing anyway.
        // That job is then cancelled, and the screen returns to recent searches.
        binding?.textviewCancel?.setOnClickListener {
            searchQuery = ""
            binding?.inputtextSearch?.setText("")
            alreadyShowingResults = false
            binding?.showSearchResults = alreadyShowingResults
            binding?.inputtextSearch?.clearFocus()
            searchJob?.cancel()
            searchListener?.onSearchCanceled()
            showFilterButton(true)
        }
        // Tapping either empty-state view clears focus, which hides the keyboard through the focus
        // listener.
        arrayOf(binding?.viewEmptySearch?.root, binding?.viewEmptyState?.root).forEach {
            it?.setOnClickListener {
                binding?.inputtextSearch?.clearFocus()
            }
        }
        // A song sent here from its search menu is searched for by its name, once.
        hedApplication?.searchSong?.let { song ->
            hedApplication?.searchSong = null
            binding?.inputtextSearch?.setText(song.name)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.connection_status_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.connection_status -> {
                val baseActivity = this.baseActivity
                baseActivity?.showWifiSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called from `onCreate`, so a context must already be attached for `getString`. Each bucket
     * starts with a header row and collects the saved recent searches of every source. A bucket
     * that holds only its header is left out.
     */
    private fun getRecentSearches() {
        val playlists: MutableList<SearchResultItem> = mutableListOf(
            SearchResultItem(text = getString(R.string.playlists), searchResultType = SearchResultType.HEADER),
        )
        val artists: MutableList<SearchResultItem> = mutableListOf(
            SearchResultItem(text = getString(R.string.artists), searchResultType = SearchResultType.HEADER),
        )
        val albums: MutableList<SearchResultItem> = mutableListOf(
            SearchResultItem(text = getString(R.string.albums), searchResultType = SearchResultType.HEADER),
        )
        val songs: MutableList<SearchResultItem> = mutableListOf(
            SearchResultItem(text = getString(R.string.songs), searchResultType = SearchResultType.HEADER),
        )
        val stations: MutableList<SearchResultItem> = mutableListOf(
            SearchResultItem(text = getString(R.string.stations), searchResultType = SearchResultType.HEADER),
        )
        for (source in getSources()) {
            for (result in HEDLibraryManager.shared.loadRecentSearch(source.provider)) {
                when (result.searchResultType) {
                    SearchResultType.PLAYLIST -> playlists.add(result)
                    SearchResultType.ARTIST -> artists.add(result)
                    SearchResultType.ALBUM -> albums.add(result)
                    SearchResultType.SONG -> songs.add(result)
                    SearchResultType.STATION -> stations.add(result)
                    else -> Unit
                }
            }
        }
        val result: MutableList<MutableList<SearchResultItem>> = mutableListOf()
        if (playlists.size > 1) result.add(playlists)
        if (artists.size > 1) result.add(artists)
        if (albums.size > 1) result.add(albums)
        if (songs.size > 1) result.add(songs)
        if (stations.size > 1) result.add(stations)

        val mapped = result.map {
            // The header is taken off so that sorting by descending id only reorders the real
            // items. It is then put back at the front.
            val header = it.removeAt(0)
            if (it.size > 1) it.sortWith(SearchResultIdComparator())
            it.add(0, header)
            // Example: a header plus 5 items makes 6 rows. The first 4 rows (the header and 3
            // items) are kept, followed by a footer whose `expandedList` holds the `mediaItem` of
            // all 5 items. Items without a `mediaItem` are left out of that list.
            if (it.size <= 4) return@map it
            val first4 = it.take(4)
            val more = getString(R.string.search_view_all_search, it[0].text?.lowercase(Locale.getDefault()))
            val tailList = it.drop(1)
            val tail = tailList.mapNotNull {tailing -> tailing.mediaItem }
            val footer: List<SearchResultItem> = listOf(SearchResultItem(text = more, searchResultType = SearchResultType.FOOTER, expandedList = tail))
            return@map first4.plus(footer)
        }.sortedByDescending { findResult -> findResult[1].id }.flatten()
        recentSearches = mapped
    }

    /**
     * Needs `onCreateView` to have run first, because `searchResultsAdapter` is initialised there.
     */
    fun updateRecentSearches() {
        getRecentSearches()
        searchResultsAdapter.searchResults = recentSearches.toMutableList()
        searchResultsAdapter.notifyDataSetChanged()
        binding?.recentSearches = recentSearches
    }

    private fun startSearch(query: String) {
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            // Example: if the view is rebuilt while results are showing, restoring the text starts
            // a search that runs at once. Any other change waits 1000 ms, and a further keystroke
            // within that time cancels it.
            delay(if (initialSearch && alreadyShowingResults) 0 else 1000)
            // Blank text or a repeat of `searchQuery` changes nothing, so clearing the box by hand
            // leaves the results view showing.
            if (query.isNotBlank() && searchQuery != query) {
                searchQuery = query
                alreadyShowingResults = true
                binding?.showSearchResults = alreadyShowingResults
                withContext(Dispatchers.Main) {
                    searchListener?.onQueryChanged(searchQuery)
                }
            }
            // Only reached by a job that was not cancelled, so `initialSearch` stays true until
            // one debounce delay completes.
            initialSearch = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onItemClicked(item: Common.MediaItem?, searchResultType: SearchResultType) {
        // Set when a result is opened, and reset to false in `onCreateView`.
        viewingDetailFragment = true
    }

    override fun onResume() {
        super.onResume()
        showFilterButton(true)
        // The receiver is registered only between `onResume` and `onPause`. By then
        // `searchResultsAdapter`, which it uses, has been initialised.
        HEDPlayerManagerObserver.addObserverForPlayerManager(context, receiver, listOf(HEDPlayerNotifications.DidStartPlaying))
    }

    override fun onPause() {
        super.onPause()
        HEDPlayerManagerObserver.removeObserverForPlayerManager(context, receiver)
    }

    private fun goToMusicSources() {
        val action = LibrarySourcesFragmentDirections.actionSourcesFragment()
        findNavController().navigate(action)
    }

    fun triggerSearch() {
        // Sends the current `searchQuery` at once, with no debounce and no check for a repeat or
        // an empty query.
        searchListener?.onQueryChanged(searchQuery)
    }

    override fun onSongLongClicked(song: Song) {
        openSongBottomSheetMenu(song)
    }

    override fun onStationLongClick(station: Station) {
        openStationBottomSheetMenu(station)
    }

    var searchListener: SearchListener? = null

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val notification =
                HEDPlayerNotifications.values().find { it.name == intent.action }
            notification ?: return
            if (notification == HEDPlayerNotifications.DidStartPlaying) {
                searchResultsAdapter.notifyDataSetChanged()
            }
        }
    }
}
