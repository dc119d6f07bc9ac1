package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.PlaylistsAdapter
import com.obvatia.hedphonesapp.adapters.SearchItemOnClickListener
import com.obvatia.hedphonesapp.databinding.FragmentPlaylistsBinding
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.launch

class PlaylistsFragment : BaseLibraryFragment(), SearchItemOnClickListener {
    /**
     * The binding for the playlists fragment
     */
    private var binding: FragmentPlaylistsBinding? = null

    /**
     * The playlists adapter that will manage and create views for the playlists
     */
    private lateinit var playlistAdapter: PlaylistsAdapter

    /**
     * The arguments passed to the fragment, directly from the navigation graph
     */
    private val args: PlaylistsFragmentArgs by navArgs()

    /**
     * The search query. If null, we're browsing the library. Otherwise, we're searching it.
     */
    private var searchQuery: String? = null

    /**
     * Get the music provider request listener
     */
    private val getProviderRequestListener: HEDProvider.ProviderRequestListener get() =
            object : HEDProvider.ProviderRequestListener {
                // Each response replaces the adapter's list rather than appending to it.
                override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
                    // Save the received items
                    lifecycleScope.launch {
                        // The save runs asynchronously in the fragment's lifecycle scope, so the
                        // UI update below does not wait for it.
                        HEDLibraryManager.shared.saveItems(provider, items)
                    }

                    // Need to map items to [Playlist] since that's
                    // what the UI & adapter use
                    playlistAdapter.playlists = Common.toPlaylists(items).toMutableList()
                    // The binding is null if the view was destroyed before the response arrived.
                    // The adapter is still updated.
                    binding?.playlists = playlistAdapter.playlists
                }

                override fun requestFailed(exception: Exception) {
                    binding?.errorMessage = getString(R.string.library_error)
                }
            }

    /**
     * Inflate the [ViewDataBinding]
     *
     * Set the on click listener for the playlists
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaylistsBinding.inflate(inflater, container, false)
        binding?.showTitle = args.showTitle
        // provider must be set before getPlaylists or searchPlaylists run, because they and the
        // request listener read it.
        provider = args.provider
        binding?.provider = provider

        // Only report clicks when showing search results
        playlistAdapter = PlaylistsAdapter(if (args.searchQuery != null) this else null)

        // Precedence is: precomputed playlists JSON, then search, then a full library fetch.
        // searchQuery is only assigned in the search branch.
        if (args.playlists != null) {
            playlistAdapter.playlists =
                    Gson().fromJson(args.playlists,
                                    TypeToken.getParameterized(List::class.java,
                                                               Playlist::class.java).type)
            binding?.playlists = playlistAdapter.playlists
        } else if (args.searchQuery != null) {
            searchQuery = args.searchQuery
            searchPlaylists()
        } else {
            getPlaylists()
        }

        // This is the same adapter instance the async callback updates, so late results still
        // reach the list.
        binding?.recyclerViewPlaylists?.adapter = playlistAdapter

        return binding?.root
    }

    /**
     * Clean up
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Callbacks use binding?. and become
        // no-ops after this.
        binding = null
    }

    /**
     * Get the library playlists
     */
    private fun getPlaylists() {
        // This cast throws ClassCastException if the provider is not a HEDMusicProvider. The local
        // shadows the field, hence this.provider below.
        val provider = HEDLibraryManager.shared.provider(provider) as HEDMusicProvider
        if (provider.isEnabled(context)) {
            provider.getUserPlaylists(0, true, getProviderRequestListener)
        } else {
            binding?.errorMessage =
                    getString(R.string.library_connect_error, this.provider.value)
        }
    }

    /**
     * Search playlists given the query
     */
    private fun searchPlaylists() {
        val provider = HEDLibraryManager.shared.provider(provider) as HEDMusicProvider
        if (provider.isEnabled(context)) {
            // searchQuery is assigned before this call, so the "" fallback only satisfies the
            // type.
            provider.search(
                    searchQuery ?: "",
                    HEDSearchType.Playlist,
                    null,
                    0,
                    getProviderRequestListener
            )
        } else {
            binding?.errorMessage =
                    getString(R.string.library_connect_error, this.provider.value)
        }
    }

    /**
     * Item clicked
     */
    override fun onItemClicked(item: Common.MediaItem?, searchResultType: SearchResultType) {
        // A null item returns without saving. Clicks only arrive in search mode, since the
        // listener is only passed then.
        HEDLibraryManager.shared.saveRecentSearch(provider, item ?: return)
    }
}
