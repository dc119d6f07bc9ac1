/*
 * Shows one provider's songs, drawn from one of three sources chosen in onCreateView by the
 * navigation arguments: a JSON list passed in, a provider search, or the user's own library.
 * Loaded songs are kept whole in allSongs, and displaySongs filters them into the adapter, so an
 * audio quality change can refilter without fetching again. A broadcast receiver, registered only
 * between onResume and onPause, keeps the highlighted current song in step with the player. Views
 * are reached only through the nullable binding, which onDestroyView clears.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SearchItemOnClickListener
import com.obvatia.hedphonesapp.adapters.SongOnLongClickListener
import com.obvatia.hedphonesapp.adapters.SongsAdapter
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.openSongBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.showMediaItemTooltip
import com.obvatia.hedphonesapp.custom.objects.TooltipBlockingLayoutManager
import com.obvatia.hedphonesapp.custom.views.Tooltip
import com.obvatia.hedphonesapp.databinding.FragmentSongsBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider.ProviderRequestListener
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Common.MediaItem
import com.obvatia.hedphonesapp.model.common.Common.Provider

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles long clicks on song rows itself and, when showing search results, also handles the item
 * clicks that record recent searches.
 */
public class SongsFragment : BaseLibraryFragment(), SongOnLongClickListener, SearchItemOnClickListener {
    private val args: SongsFragmentArgs by navArgs()
    private lateinit var songAdapter: SongsAdapter
    private var binding: FragmentSongsBinding? = null
    /**
     * Holds the unfiltered list from the last load; displaySongs derives the shown list from it
     * each time, so it must be set before that call.
     */
    private var allSongs: List<Song> = arrayListOf()
    private var tooltip: Tooltip? = null

    //Broadcasts
    private val playerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action string is matched against enum constant names; a null or unknown action
            // yields null and is ignored.
            val notification = intent.action?.let { action ->
                HEDPlayerNotifications.values().firstOrNull { it.name == action }
            }

            if (notification == HEDPlayerNotifications.DidStartPlaying) {
                updateSongHighlight()
            }
        }
    }

    //Events
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSongsBinding.inflate(inflater, container, false)

        provider = args.provider
        binding?.provider = provider
        showAudioQualityButton(provider)

        // Search results report clicks; album column only for the user's own non-Spotify library
        songAdapter = SongsAdapter(
            this,
            if (args.searchQuery == null) null else this,
            args.songs == null && provider != Provider.Spotify,
            args.songs != null
        )

        // A passed-in list takes precedence over a search query; the query only decides between
        // searching and loading the library when no list was given.
        if (args.songs != null) {
            val type: Type = TypeToken.getParameterized(
                MutableList::class.java, Song::class.java
            ).type

            // TypeToken supplies the generic list-of-Song type that Gson cannot get from a plain
            // class because of erasure; the string must be a JSON array of songs.
            allSongs = Gson().fromJson(args.songs, type)
            displaySongs()

            // Checks the filtered adapter list, so a passed-in list whose songs are all filtered
            // out shows no tooltip.
            if (songAdapter.songs.isNotEmpty()) {
                displayMediaItemTooltip()
            }
        } else {
            if (args.searchQuery != null) {
                searchSongs()
            } else {
                getSongs()
            }
        }

        binding?.recyclerViewSongs?.let {
            it.setHasFixedSize(true)
            it.adapter = songAdapter
            it.layoutManager = TooltipBlockingLayoutManager(it.context, tooltip)
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        tooltip?.hide()
        // Once this is null, every later view access through binding?. does nothing, including
        // responses from requests still in flight.
        binding = null
    }

    /**
     * A search is rerun because the Qobuz query text depends on the user's HiRes setting; other
     * lists are only refiltered from allSongs, with no request.
     */
    override fun onAudioQualityChanged(audioQuality: AudioQuality?) {
        if (args.searchQuery != null) {
            searchSongs()
        } else {
            displaySongs()
        }
    }

    private fun displaySongs() {
        songAdapter.setSongs(filterSongs(provider, allSongs))
        binding?.songs = songAdapter.songs
    }

    private fun getSongs() {
        val library = HEDLibraryManager.shared
        val musicProvider = library.provider(provider) as HEDMusicProvider

        if (musicProvider.isEnabled(context)) {
            musicProvider.getUserSongs(0, true, getProviderRequestListener)
        } else {
            binding?.errorMessage = getString(R.string.library_connect_error, provider.value)
        }
    }

    private fun searchSongs() {
        val library = HEDLibraryManager.shared
        val musicProvider = library.provider(provider) as HEDMusicProvider

        if (musicProvider.isEnabled(context)) {
            var queryString = args.searchQuery ?: ""

            // Example: "Miles" on Qobuz for a user whose quality is HiRes is sent as "Miles
            // #HiRes"; any other provider or quality sends the query unchanged.
            if (provider == Provider.Qobuz && hedApplication?.user?.audioQuality?.isHiRes() == true) {
                queryString += " #HiRes"
            }

            musicProvider.search(queryString, HEDSearchType.Song, null, 0, getProviderRequestListener)
        } else {
            binding?.errorMessage = getString(R.string.library_connect_error, provider.value)
        }
    }

    /**
     * This is a getter, so each access builds a new listener; getSongs and searchSongs each hand a
     * fresh one to the provider.
     */
    private val getProviderRequestListener: ProviderRequestListener get() {
        return object: ProviderRequestListener {
            override fun requestDone(items: List<MediaItem>, hasMore: Boolean) {
                val library = HEDLibraryManager.shared

                allSongs = Common.toSongs(items).toMutableList()

                // lifecycleScope ties the saving and display to the fragment, so they are
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    library.saveItems(provider, items)

                    displaySongs()

                    if (allSongs.isNotEmpty()) {
                        displayMediaItemTooltip()
                    }
                }
            }

            override fun requestFailed(exception: Exception) {
                binding?.errorMessage = getString(R.string.library_error)
            }
        }
    }

    private fun updateSongHighlight() {
        val currentSong = HEDPlayerManager.shared.currentSong

        // The adapter receives the player's current song, which may be null, and uses it for its
        // row highlight.
        songAdapter.selectedSong = currentSong
    }

    // SearchItemOnClickListener
    override fun onItemClicked(item: MediaItem?, searchResultType: SearchResultType) {
        val library = HEDLibraryManager.shared

        if (item == null) return
        library.saveRecentSearch(provider, item)
    }

    // SongOnLongClickListener
    override fun onSongLongClicked(song: Song) {
        openSongBottomSheetMenu(song)
    }

    // Receivers
    override fun onResume() {
        super.onResume()

        updateSongHighlight()

        // Listening only while resumed means song changes made while paused are missed, which the
        // updateSongHighlight call above makes up for.
        HEDPlayerManagerObserver.addObserverForPlayerManager(requireContext(), playerReceiver, listOf(HEDPlayerNotifications.DidStartPlaying))
    }

    override fun onPause() {
        super.onPause()

        HEDPlayerManagerObserver.removeObserverForPlayerManager(requireContext(), playerReceiver)
    }

    private fun displayMediaItemTooltip() {
        // post runs the call later on the view's message queue, after the rows just set have had a
        // chance to lay out; the result is kept so onDestroyView can hide it.
        binding?.recyclerViewSongs?.post {
            tooltip = binding?.recyclerViewSongs?.showMediaItemTooltip()
        }
    }
}
