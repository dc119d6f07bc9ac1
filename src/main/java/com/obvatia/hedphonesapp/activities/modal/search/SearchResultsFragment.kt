/*
 * Searches the selected library provider for the query typed in the parent SearchFragment and
 * shows the results as sections with headers and footers. The parent sends queries through
 * SearchListener once onResume has registered this fragment. Each query starts one main-thread
 * coroutine, which calls search() once per media type in sequence; search() turns the provider's
 * callback into a suspend result. The results are kept in per-type lists, and
 * displaySearchResults() rebuilds the single searchResults list that the adapter and the binding
 * share. While the fragment is resumed, a broadcast receiver highlights the song or station that
 * is playing.
 */
package com.obvatia.hedphonesapp.activities.modal.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.fragments.BaseLibraryFragment
import com.obvatia.hedphonesapp.adapters.SearchItemOnClickListener
import com.obvatia.hedphonesapp.adapters.SearchResultsAdapter
import com.obvatia.hedphonesapp.adapters.SongOnLongClickListener
import com.obvatia.hedphonesapp.adapters.StationOnLongClickListener
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.openSongBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.openStationBottomSheetMenu
import com.obvatia.hedphonesapp.databinding.FragmentSearchResultsBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.SearchResultItem
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common

import java.util.Locale

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchResultsFragment : BaseLibraryFragment(), SearchItemOnClickListener, SearchListener, SongOnLongClickListener,
    StationOnLongClickListener {

    /**
     * Set to null in onDestroyView; every later use goes through safe calls, so a search that
     * finishes after the view is gone does not touch the view.
     */
    var binding: FragmentSearchResultsBinding?     = null
    /**
     * The one search coroutine in flight. A new query or onSearchCanceled cancels it, and
     * onAudioQualityChanged chains its reload after it.
     */
    private  var searchJob         : Job?           = null
    private lateinit var searchResultsAdapter: SearchResultsAdapter
    private lateinit var sharedProvider      : HEDProvider
    /**
     * The last query that was searched. The raw user text is kept here, with no provider suffix,
     * for the repeat check, the adapter and the empty-results message.
     */
    private              var searchQuery     : String = ""
    /**
     * Raw results for each type, kept in full so displaySearchResults can rebuild sections without
     * a network call and footers can use the unfiltered counts.
     */
    private              var allStationResults : List<SearchResultItem> = mutableListOf()

    private  var allPlaylistResults : List<SearchResultItem> = mutableListOf()
    var allAlbumResults    : List<SearchResultItem>  = mutableListOf()
    private  var allArtistResults   : List<SearchResultItem>  = mutableListOf()
    var allSongResults    : List<SearchResultItem>  = mutableListOf()
    /**
     * One list instance, shared by reference with the adapter and the binding; it is cleared and
     * refilled in place, never reassigned.
     */
    private val searchResults       : MutableList<SearchResultItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchResultsBinding.inflate(inflater, container, false).also {
            it.setSearchResults(searchResults)
            it.setErrorMessage(null)
        }
        (parentFragment as SearchFragment).viewingDetailFragment = false
        // Falls back to Local when the "provider" argument is missing or is not a Common.Provider.
        this.provider = arguments?.getSerializable("provider") as? Common.Provider ?: Common.Provider.Local
        // Resolved once per view creation and reused by search() and onSearchCanceled().
        this.sharedProvider = HEDLibraryManager.shared.provider(this.provider)

        val isStationsOnly = this.provider.isRadio
        binding?.setIsStationsOnly(isStationsOnly)
        // The fragment itself is passed in as the listener for the adapter's click and long-click
        // callbacks.
        searchResultsAdapter = SearchResultsAdapter(this, this, this, provider = this.provider).also {
            it.searchResults = searchResults
            it.searchQuery = searchQuery
        }
        binding?.recyclerviewSearchResults?.apply {
            setHasFixedSize(true)
            adapter = searchResultsAdapter
        }
        return binding?.root
    }


    override fun onQueryChanged(query: String) {
        // A blank query on an empty list shows an empty result set; a blank query while results
        // are shown keeps them.
        if(query.isBlank() && searchResultsAdapter.itemCount == 0) { binding?.setSearchResults(listOf()); return }
        if(query.isBlank()) return
        // Skips a repeat of the same query only if it produced rows; a query that returned 0 items
        // runs again.
        if(searchQuery == query && searchResultsAdapter.itemCount > 0) return
        this.searchQuery = query
        searchResultsAdapter.searchQuery = searchQuery

        // With the provider disabled, no search runs and the connect error names the provider, but
        // the analytics event below is still sent.
        if(sharedProvider.isEnabled(context)) {
            // Cancelling makes the old coroutine throw at its await, so results for an older query
            // never overwrite the new ones.
            searchJob?.cancel()
            // This scope is not tied to the fragment lifecycle, which is why the binding is
            // reached only through safe calls.
            searchJob = CoroutineScope(Dispatchers.Main).launch {
                binding?.setSearchResults(null)
                binding?.setErrorMessage(null)
                when(this@SearchResultsFragment.provider) {
                    Common.Provider.iHeartRadio, Common.Provider.TuneIn -> {
                        // Radio providers search only stations, with a limit of 50, and all of
                        // them are listed because no footer is passed.
                        this@SearchResultsFragment.allStationResults  = search(HEDSearchType.Station, 50)
                        displaySearchResults()
                        return@launch
                    }
                    else -> {
                        // The four searches run one after another, each awaited before the next
                        // starts, and nothing is shown until all four have finished.
                        this@SearchResultsFragment.allPlaylistResults = search(HEDSearchType.Playlist)
                        this@SearchResultsFragment.allAlbumResults    = search(HEDSearchType.Album)
                        this@SearchResultsFragment.allArtistResults   = search(HEDSearchType.Artist)
                        this@SearchResultsFragment.allSongResults     = search(HEDSearchType.Song)
                        displaySearchResults()
                    }
                }
            }
        } else {
            binding?.setErrorMessage(context?.getString(R.string.library_connect_error, this.provider.value))
        }
        HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.LibrarySearch, null, mapOf(
            "search" to this.searchQuery
        ))
    }

    /**
     * Builds the visible list only from the stored per-type results; it runs after a search and
     * after an audio quality change.
     */
    internal fun displaySearchResults() {
        when(this.provider) {
            Common.Provider.iHeartRadio, Common.Provider.TuneIn -> {
                val stationSearchResults = getCompiledResults(this.allStationResults, context?.getString(R.string.stations) ?: "")
                this.searchResults.clear()
                this.searchResults.addAll(stationSearchResults)
            }
            else -> {
                // The footer format string gets the lowercased type name through String.format.
                val onFooterStringFormat = context?.getString(R.string.search_view_all_search) ?: ""
                val playlistString     = context?.getString(R.string.playlists)?.lowercase(Locale.getDefault()) ?: ""
                val songString         = context?.getString(R.string.songs)?.lowercase(Locale.getDefault()) ?: ""
                val albumString        = context?.getString(R.string.albums)?.lowercase(Locale.getDefault()) ?: ""
                val artistString       = context?.getString(R.string.artists)?.lowercase(Locale.getDefault()) ?: ""

                val playlistSearchResults         = getCompiledResults(this.allPlaylistResults,playlistString, onFooterStringFormat.format(playlistString))
                // Albums and songs are filtered, but the unfiltered size is passed as the total,
                // so 5 raw albums filtered down to 2 still give a header, 2 rows and a footer,
                // because 5 > 3.
                val filteredAlbumSearchResultItems = filterSearchResults(provider, this.allAlbumResults)
                val albumSearchResults            = getCompiledResults(filteredAlbumSearchResultItems,albumString, onFooterStringFormat.format(albumString), this.allAlbumResults.size)
                val artistSearchResults           = getCompiledResults(this.allArtistResults,artistString, onFooterStringFormat.format(artistString))
                val filteredSongSearchResultItems = filterSearchResults(provider, this.allSongResults)
                val songSearchResults             = getCompiledResults(filteredSongSearchResultItems,songString,onFooterStringFormat.format(songString), this.allSongResults.size)

                // Sections always appear in the order playlists, albums, artists, songs.
                this.searchResults.clear()
                this.searchResults.addAll(playlistSearchResults)
                this.searchResults.addAll(albumSearchResults)
                this.searchResults.addAll(artistSearchResults)
                this.searchResults.addAll(songSearchResults)
            }
        }
        searchResultsAdapter.searchResults = searchResults
        searchResultsAdapter.notifyDataSetChanged()

        binding?.setSearchResults(searchResults)
        // The empty message is set only when the list is empty; otherwise the binding keeps the
        // message it already had.
        if(searchResults.isEmpty()) {
            binding?.setEmptyResultsMessage(context?.getString(R.string.search_no_result_found_for)?.let { String.format(it, searchQuery) })
        }
    }

    /**
     * Registers as the parent's search listener before calling triggerSearch. The DidStartPlaying
     * receiver is added here and removed in onPause, so highlights update only while the fragment
     * is resumed.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as SearchFragment).also {
            it.searchListener = this
            it.triggerSearch()
        }
        HEDPlayerManagerObserver.addObserverForPlayerManager(context, receiver, listOf(HEDPlayerNotifications.DidStartPlaying))
        showAudioQualityButton(this.provider)
    }

    override fun onPause() {
        super.onPause()
        HEDPlayerManagerObserver.removeObserverForPlayerManager(context, receiver)
    }

    /**
     * Waits for the current search job to finish without cancelling it. Then for Qobuz it fetches
     * albums and songs again, because the hi-res suffix and limit depend on audio quality; for
     * other providers it only redraws the stored results.
     */
    override fun onAudioQualityChanged(audioQuality: AudioQuality?) {
        val copy = searchJob
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            copy?.join()
            when (this@SearchResultsFragment.provider) {
                Common.Provider.Qobuz -> {
                    binding?.setSearchResults(null)
                    binding?.setErrorMessage(null)
                    this@SearchResultsFragment.allAlbumResults = search(HEDSearchType.Album)
                }
                else -> {
                    displaySearchResults()
                    return@launch
                }
            }
            // Reached only for Qobuz, because the other branch returns first.
            this@SearchResultsFragment.allSongResults     = search(HEDSearchType.Song)
            displaySearchResults()
        }
    }

    /**
     * Returns an empty list, with no header, for empty input. With no footer text all items are
     * listed; otherwise the first 3 are listed, and a footer follows when totalCount > 3. For
     * example, 4 playlists give a header, 3 rows and a footer, while exactly 3 give a header and 3
     * rows.
     */
    private fun getCompiledResults(searchResults: List<SearchResultItem>, headerText: String, onFooterString: String? = null, totalCount: Int = searchResults.count()): List<SearchResultItem> {
        val compiledResults = mutableListOf<SearchResultItem>()
        if(searchResults.isNotEmpty()) {
            compiledResults.add(SearchResultItem(null, null, null, null, null, headerText, SearchResultType.HEADER))
            if(onFooterString == null) {
                compiledResults.addAll(searchResults)
            } else {
                compiledResults.addAll(searchResults.take(3))
                if(totalCount > 3) {
                    compiledResults.add(SearchResultItem(null, null, null, null, null, onFooterString, SearchResultType.FOOTER))
                }
            }
        }
        return compiledResults
    }

    /**
     * The default limit is computed at call time from the provider and the user's audio quality.
     */
    private suspend fun search(hedSearchType: HEDSearchType, limit: Int = getDefaultSearchLimit(hedSearchType)): List<SearchResultItem> {

        var query = this.searchQuery
        // Without a user, the provider is never called.
        val user = hedApplication?.user ?: return listOf()
        if(this.provider == Common.Provider.Qobuz) {
            // Hi-res Qobuz users get only hi-res albums and songs
            if(user.audioQuality?.isHiRes() == true
                && (hedSearchType == HEDSearchType.Album || hedSearchType == HEDSearchType.Song)) {
                // The suffix is added only to the local query sent to the provider.
                query += " #HiRes"
            }
        }

        // Turns the provider's callback into a value that the calling coroutine can await without
        // blocking the main thread.
        val searchDeferred = CompletableDeferred<List<SearchResultItem>>()
        this.sharedProvider.search(query, hedSearchType, limit = limit, page = 0, object: HEDProvider.ProviderRequestListener {
            override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
                // Saving runs in its own launch on lifecycleScope, so it does not delay completing
                // the deferred.
                this@SearchResultsFragment.lifecycleScope.launch(Dispatchers.Main) { HEDLibraryManager.shared.saveItems(this@SearchResultsFragment.provider,items) }
                val searchResultItems = mediaItemToSearchResults(items, hedSearchType)
                searchDeferred.complete(searchResultItems)
            }
            override fun requestFailed(exception: Exception) {
                // A failure shows a generic error and completes with an empty list, so the
                // caller's remaining searches still run.
                binding?.setErrorMessage(context?.getString(R.string.library_error))
                searchDeferred.complete(listOf())
            }
        })

        // The await can be cancelled: when searchJob is cancelled it throws, and the remaining
        // searches and displaySearchResults are skipped.
        return searchDeferred.await()
    }

    /**
     * A limit of 4 is one more than the three rows a section shows, so a fourth result is what
     * makes the footer appear. Hi-res Qobuz users get 20 albums or songs, because those results
     * are filtered before display.
     */
    private fun getDefaultSearchLimit(searchType: HEDSearchType): Int {
        if(this.provider == Common.Provider.Qobuz) {
            val user = hedApplication?.user ?: return 4
            if(user.audioQuality?.isHiRes() == true
                && (searchType == HEDSearchType.Album || searchType == HEDSearchType.Song)) {
                return 20
            }
        }
        return 4
    }

    /**
     * Search types without a mapping here give an empty list.
     */
    private fun mediaItemToSearchResults(items: List<Common.MediaItem>, hedSearchType: HEDSearchType): List<SearchResultItem> {
        return when(hedSearchType) {
            HEDSearchType.Album ->    { Common.toAlbums(items).map    { SearchResultItem(album = it,    searchResultType = SearchResultType.ALBUM)    } }
            HEDSearchType.Artist ->   { Common.toArtists(items).map   { SearchResultItem(artist = it,   searchResultType = SearchResultType.ARTIST)   } }
            HEDSearchType.Playlist -> { Common.toPlaylists(items).map { SearchResultItem(playlist = it, searchResultType = SearchResultType.PLAYLIST) } }
            HEDSearchType.Station ->  { Common.toStations(items).map  { SearchResultItem(station = it,  searchResultType = SearchResultType.STATION)  } }
            HEDSearchType.Song ->     { Common.toSongs(items).map     { SearchResultItem(song = it,     searchResultType = SearchResultType.SONG)     } }
            else -> listOf()
        }
    }

    private fun updateSongHighlight() {
        searchResultsAdapter.selectedSong = HEDPlayerManager.shared.currentSong
    }
    private fun updateStationHighlight() {
        searchResultsAdapter.selectedStation = HEDPlayerManager.shared.currentStation
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is matched to the enum name case-sensitively; an unknown action gives
            // null and is ignored.
            val notification = HEDPlayerNotifications.values().firstOrNull { it.name.equals(intent.action, false) }
            when(notification) {
                HEDPlayerNotifications.DidStartPlaying -> {
                    when(this@SearchResultsFragment.provider) {
                        // Radio providers highlight the current station; all other providers
                        // highlight the current song.
                        Common.Provider.iHeartRadio, Common.Provider.TuneIn -> updateStationHighlight()
                        else -> updateSongHighlight()
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Marks the parent as showing a detail view and, when the item is not null, stores it as a
     * recent search for this provider.
     */
    override fun onItemClicked(item: Common.MediaItem?, searchResultType: SearchResultType) {
        (parentFragment as SearchFragment).viewingDetailFragment = true
        item?.let { HEDLibraryManager.shared.saveRecentSearch(this.provider, it) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Uses a safe cast, unlike the other parent accesses. It refreshes recent searches, then
     * cancels both the provider's pending requests and the coroutine waiting on them.
     */
    override fun onSearchCanceled() {
        (parentFragment as? SearchFragment)?.updateRecentSearches()
        sharedProvider.cancelRequests()
        searchJob?.cancel()
    }

    /**
     * Long presses open the song or station bottom-sheet menu through the shared extension
     * functions.
     */
    override fun onSongLongClicked(song: Song) = openSongBottomSheetMenu(song)

    override fun onStationLongClick(station: Station) = openStationBottomSheetMenu(station)
}
