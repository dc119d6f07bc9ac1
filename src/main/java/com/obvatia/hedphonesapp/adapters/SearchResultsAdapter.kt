/*
 * Shows one mixed list of search results, made of section headers, songs, albums, artists,
 * playlists, stations and "view all" footers, in a single RecyclerView. getItemViewType turns each
 * item's SearchResultType into a view-type constant, onCreateViewHolder builds the matching
 * holder, reusing holders from the other adapters, and onBindViewHolder hands that holder the
 * item's payload. The selectedSong and selectedStation setters redraw the old and new highlighted
 * rows. A footer click packs that category's expanded list into JSON and navigates to the
 * full-list screen, passing along the current provider and search query.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.fragments.LibrarySourcesFragmentDirections
import com.obvatia.hedphonesapp.databinding.ItemAlbumBinding
import com.obvatia.hedphonesapp.databinding.ItemArtistBinding
import com.obvatia.hedphonesapp.databinding.ItemPlaylistSearchBinding
import com.obvatia.hedphonesapp.databinding.ItemSearchFooterBinding
import com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding
import com.obvatia.hedphonesapp.databinding.ItemSongBinding
import com.obvatia.hedphonesapp.databinding.ItemStationBinding
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.SearchResultItem
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.Realm
import java.util.Locale

class SearchResultsAdapter(
    private val songOnLongClickListener: SongOnLongClickListener,
    private val stationOnLongClickListener: StationOnLongClickListener,
    private val searchItemOnClickListener: SearchItemOnClickListener,
    private val showSourceLogo: Boolean = false,
    private val provider: Common.Provider? = null
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Highlighted song, matched against rows by identifier and not by object identity, so a
     * different Song instance with the same identifier still selects the right row.
     */
    var selectedSong: Song? = null
        set(value) {
            // Looked up before field is replaced, because afterwards the old song is no longer
            // known and its row could not be redrawn to clear the highlight.
            val previousSelectedIndex = field?.let { previous ->
                searchResults.indexOfFirst { it.song?.identifier == previous.identifier }
            }
            field = value
            // Null only when nothing was selected before, so a first selection redraws just the
            // new row.
            if (previousSelectedIndex != null) notifyItemChanged(previousSelectedIndex)
            val selectedIndex = searchResults.indexOfFirst { it.song?.identifier == field?.identifier }
            notifyItemChanged(selectedIndex)
        }

    /**
     * Same flow as selectedSong, but for station rows, matched by station identifier.
     */
    var selectedStation: Station? = null
        set(value) {
            val previousSelectedIndex = field?.let { previous ->
                searchResults.indexOfFirst { it.station?.identifier == previous.identifier }
            }
            field = value
            if (previousSelectedIndex != null) notifyItemChanged(previousSelectedIndex)
            val selectedIndex = searchResults.indexOfFirst { it.station?.identifier == field?.identifier }
            notifyItemChanged(selectedIndex)
        }

    /**
     * Assigning a new list does not notify the adapter, so the caller has to trigger a refresh.
     * The selection setters search whatever list is current, so set them after the results are in
     * place.
     */
    var searchResults: List<SearchResultItem> = ArrayList()

    /**
     * Read when a footer is clicked, not when it is bound, so the navigation carries whatever
     * query is current at click time.
     */
    var searchQuery = ""

    /**
     * Each view type gets its own binding. The row holders come from the per-type adapters and
     * share searchItemOnClickListener, so taps on any row reach the same listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                TYPE_HEADER_ITEM -> {
                    val binding = ItemSearchHeaderBinding.inflate(inflater, parent, false)
                    SearchHeaderViewHolder(binding)
                }
                TYPE_SONG_ITEM -> {
                    val binding = ItemSongBinding.inflate(inflater, parent, false)
                    SongsAdapter.SongViewHolder(binding, songOnLongClickListener, searchItemOnClickListener, showSourceLogo = showSourceLogo)
                }
                TYPE_ALBUM_ITEM -> {
                    val binding = ItemAlbumBinding.inflate(inflater, parent, false)
                    AlbumAdapter.AlbumViewHolder(binding, null, searchItemOnClickListener, showSourceLogo)
                }
                TYPE_ARTIST_ITEM -> {
                    val binding = ItemArtistBinding.inflate(inflater, parent, false)
                    ArtistAdapter.ArtistViewHolder(binding, searchItemOnClickListener, showSourceLogo = showSourceLogo)
                }
                TYPE_PLAYLIST_ITEM -> {
                    val binding = ItemPlaylistSearchBinding.inflate(inflater, parent, false)
                    PlaylistsAdapter.PlaylistsSearchViewHolder(binding, searchItemOnClickListener, showSourceLogo)
                }
                TYPE_STATION_ITEM -> {
                    val binding = ItemStationBinding.inflate(inflater, parent, false)
                    StationAdapter.StationViewHolder(binding, stationOnLongClickListener, searchItemOnClickListener, showSourceLogo)
                }
                else -> {
                    val binding = ItemSearchFooterBinding.inflate(inflater, parent, false)
                    SearchFooterViewHolder(binding, searchItemOnClickListener)
                }
            }
        }

    override fun getItemCount(): Int = searchResults.size

    /**
     * The value returned here has to agree with the cases in onCreateViewHolder. For example, an
     * ALBUM item gives 2, which builds an AlbumViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (searchResults[position].searchResultType) {
            SearchResultType.HEADER -> TYPE_HEADER_ITEM
            SearchResultType.SONG -> TYPE_SONG_ITEM
            SearchResultType.ALBUM -> TYPE_ALBUM_ITEM
            SearchResultType.ARTIST -> TYPE_ARTIST_ITEM
            SearchResultType.PLAYLIST-> TYPE_PLAYLIST_ITEM
            SearchResultType.STATION -> TYPE_STATION_ITEM
            SearchResultType.FOOTER -> TYPE_FOOTER_ITEM
            else -> -1
        }

    /**
     * The holder's class, and not the item's type, chooses the bind call. A row whose payload
     * (song, album and so on) is null makes the method return without binding, so the holder keeps
     * what it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val searchItem = searchResults[position]
        when (holder) {
            is SearchHeaderViewHolder -> holder.bind(searchItem.text, position)
            is SongsAdapter.SongViewHolder -> searchItem.song?.let { song -> holder.bind(song, position) } ?: return
            is AlbumAdapter.AlbumViewHolder -> searchItem.album?.let { album -> holder.bind(album) } ?: return
            is ArtistAdapter.ArtistViewHolder -> searchItem.artist?.let { artist -> holder.bind(artist) } ?: return
            is PlaylistsAdapter.PlaylistsSearchViewHolder -> searchItem.playlist?.let { playlist -> holder.bind(playlist) } ?: return
            is StationAdapter.StationViewHolder -> searchItem.station?.let { station -> holder.bind(station) } ?: return
            is SearchFooterViewHolder -> holder.bind(searchItem.text, searchItem.expandedList)
        }
    }

    /**
     * Header rows show the section title. firstItem is true only at position 0, which lets the
     * layout treat the topmost header differently from later ones.
     */
    class SearchHeaderViewHolder(private val binding: ItemSearchHeaderBinding) : ViewHolder(binding.root) {

        /**
         * position is the adapter position, used only to detect the first row.
         */
        fun bind(text: String, position: Int) {
            binding.firstItem = position == 0
            binding.text = text
            binding.executePendingBindings()
        }
    }

    /**
     * Declared inner so the click handler can read the adapter's provider and searchQuery.
     */
    inner class SearchFooterViewHolder(
        private val binding: ItemSearchFooterBinding,
        private val searchItemOnClickListener: SearchItemOnClickListener
    ) : ViewHolder(binding.root) {

        fun bind(text: String, expandedList: List<Common.MediaItem>?) {
            binding.textviewSearchFooter.text = text

            // Opens the full list of the category whose "view all" text this footer shows
            binding.root.setOnClickListener { view ->
                searchItemOnClickListener.onItemClicked(null, SearchResultType.FOOTER)
                // The category is found by formatting the search_view_all_search string with each
                // lowercased category name and comparing the result to the footer text. The footer
                // text therefore has to be built from the same string and locale. Text that
                // matches none of the four categories falls through to the songs screen.
                val context = view.context
                val viewAllSearch = context.getString(R.string.search_view_all_search)
                val playlistsLowname = context.getString(R.string.playlists).lowercase(Locale.getDefault())
                val albumsLowname = context.getString(R.string.albums).lowercase(Locale.getDefault())
                val artistsLowname = context.getString(R.string.artists).lowercase(Locale.getDefault())
                val stationsLowname = context.getString(R.string.stations).lowercase(Locale.getDefault())
                // Without a provider, the full-list screen opens for Common.Provider.Local.
                val itemProvider = provider ?: Common.Provider.Local
                val navController = itemView.findNavController()
                val directions: NavDirections = when (text) {
                    viewAllSearch.format(playlistsLowname) -> {
                        // copyFromRealm makes detached copies of the matching items, which stay
                        // usable after realm.close() below and can be turned into JSON by Gson. If
                        // expandedList is null, json is null as well. The same steps repeat in
                        // every branch.
                        val realm = Realm.getDefaultInstance()
                        val itemSearchQuery = searchQuery
                        val json = expandedList?.filterIsInstance<Playlist>()
                            ?.map { realm.copyFromRealm(it) }
                            ?.let { Gson().toJson(it) }
                        realm.close()
                        // Only the playlists action takes the extra true flag next to the query.
                        LibrarySourcesFragmentDirections.actionPlaylistsFragment(
                            itemProvider, true, itemSearchQuery, json
                        )
                    }
                    viewAllSearch.format(albumsLowname) -> {
                        val realm = Realm.getDefaultInstance()
                        val itemSearchQuery = searchQuery
                        val json = expandedList?.filterIsInstance<Album>()
                            ?.map { realm.copyFromRealm(it) }
                            ?.let { Gson().toJson(it) }
                        realm.close()
                        LibrarySourcesFragmentDirections.actionAlbumsFragment(
                            itemProvider, itemSearchQuery, json
                        )
                    }
                    viewAllSearch.format(artistsLowname) -> {
                        val realm = Realm.getDefaultInstance()
                        val itemSearchQuery = searchQuery
                        val json = expandedList?.filterIsInstance<Artist>()
                            ?.map { realm.copyFromRealm(it) }
                            ?.let { Gson().toJson(it) }
                        realm.close()
                        LibrarySourcesFragmentDirections.actionArtistsFragment(
                            itemProvider, itemSearchQuery, json
                        )
                    }
                    // The stations action gets no search query, just the provider, the JSON and a
                    // true flag.
                    viewAllSearch.format(stationsLowname) -> {
                        val realm = Realm.getDefaultInstance()
                        val json = expandedList?.filterIsInstance<Station>()
                            ?.map { realm.copyFromRealm(it) }
                            ?.let { Gson().toJson(it) }
                        realm.close()
                        LibrarySourcesFragmentDirections.actionStationsFragment(
                            itemProvider, json, true
                        )
                    }
                    else -> {
                        // Songs are the default for any footer text not matched above.
                        val realm = Realm.getDefaultInstance()
                        val itemSearchQuery = searchQuery
                        val json = expandedList?.filterIsInstance<Song>()
                            ?.map { realm.copyFromRealm(it) }
                            ?.let { Gson().toJson(it) }
                        realm.close()
                        LibrarySourcesFragmentDirections.actionSongsFragment(
                            itemProvider, itemSearchQuery, json
                        )
                    }
                }
                // Navigation happens after the realm is closed, so the destination only gets the
                // detached JSON and never live Realm objects.
                navController.navigate(directions)
            }
        }
    }

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder. Changing one of them means
     * changing both mappings.
     */
    companion object {
        const val TYPE_HEADER_ITEM = 0
        const val TYPE_SONG_ITEM = 1
        const val TYPE_ALBUM_ITEM = 2
        const val TYPE_ARTIST_ITEM = 3
        const val TYPE_PLAYLIST_ITEM = 4
        const val TYPE_STATION_ITEM = 5
        const val TYPE_FOOTER_ITEM = 6
    }

}
