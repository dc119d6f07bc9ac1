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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SongOnLongClickListener
import com.obvatia.hedphonesapp.adapters.SongsAdapter
import com.obvatia.hedphonesapp.custom.extensions.openShareSheet
import com.obvatia.hedphonesapp.custom.extensions.openSongBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.showMediaItemTooltip
import com.obvatia.hedphonesapp.custom.objects.TooltipBlockingLayoutManager
import com.obvatia.hedphonesapp.custom.views.Tooltip
import com.obvatia.hedphonesapp.databinding.FragmentPlaylistDetailBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.LocalProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This fragment allows the user to see the details for a playlist
 */
class PlaylistDetailFragment : BaseLibraryFragment(), HEDProvider.ProviderRequestListener , SongOnLongClickListener{
    /**
     * Null once onDestroyView has run, so late callbacks such as requestDone or requestFailed skip
     * every binding update.
     */
    private var _binding: FragmentPlaylistDetailBinding? = null
    private val binding get() = _binding

    // Arguments passed between fragments
    private val args: PlaylistDetailFragmentArgs by navArgs()

    private lateinit var playlist: Playlist
    private var allPlaylistSongs = mutableListOf<Song>()
    private lateinit var songsAdapter: SongsAdapter

    // Tooltip
    private var tooltip: Tooltip? = null

    // Intents
    private val playerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is matched by enum name. Unknown actions give null and are ignored.
            val notification: HEDPlayerNotifications? = HEDPlayerNotifications.values()
                .firstOrNull { it.name == intent.action }
            if (notification == HEDPlayerNotifications.DidStartPlaying)
                updateSongHighlight()
        }
    }

    /**
     * Set the Share option in the menu
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu
        inflater.inflate(R.menu.library_share_menu, menu)

        // Get the share item
        val shareItem = menu.findItem(R.id.share)

        // Make the share option visible only if there is an external link
        shareItem.isVisible = playlist.collectionItem?.externalLink != null
    }

    /**
     * Handle the click on the menu
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> { // Share the link
                // Returns true even when there is no link. The item is hidden in that case anyway.
                playlist.collectionItem?.externalLink?.let { link -> this.openShareSheet(message = link) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate this data binding layout
        _binding = FragmentPlaylistDetailBinding.inflate(inflater, container, false)

        // Get the playlist
        val gson = Gson()
        // The playlist arrives as a JSON string. It must be parsed here, before
        // onCreateOptionsMenu and onOptionsItemSelected read the lateinit property.
        playlist = gson.fromJson(args.playlist, Playlist::class.java)

        // Set the provider
        provider = args.provider

        // Show audio quality button
        showAudioQualityButton(provider)

        // Set the playlist
        binding?.playlist = playlist

        // Set the songs adapter
        songsAdapter = SongsAdapter(this)

        // Get the playlist songs
        allPlaylistSongs = playlist.collectionItem?.cachedSongs?.toMutableList() ?: mutableListOf()
        // The cache is shown only when it is non-empty and holds exactly trackCount songs. A
        // partial or stale cache triggers a full fetch instead.
        if (allPlaylistSongs.size > 0 && allPlaylistSongs.size == playlist.trackCount) {
            // Show the songs right away
            displayPlaylistSongs()
            // The recycler view has no adapter yet at this point. displayMediaItemTooltip posts
            // its work, so the tooltip appears only after this method returns and the list is
            // attached.
            displayMediaItemTooltip()
        } else {
            // Try to fetch the list of songs
            getPlaylistSongs()
        }

        // Set the recyclerview
        binding?.recyclerViewSongs?.let { rv ->
            rv.setHasFixedSize(true)
            rv.adapter = songsAdapter
            rv.layoutManager = TooltipBlockingLayoutManager(rv.context, tooltip)
        }

        return binding?.root
    }

    /**
     * The tooltip is hidden while the views still exist, before the binding is dropped.
     */
    override fun onDestroyView() {
        // Hide tooltip
        tooltip?.hide()

        // Destroy the binding
        _binding = null
        super.onDestroyView()
    }

    /**
     * Re-filters the songs already held; nothing is fetched again.
     */
    override fun onAudioQualityChanged(audioQuality: AudioQuality?) {
        // Refresh view
        displayPlaylistSongs()
    }

    /**
     * Fetch the songs for the playlist
     */
    private fun getPlaylistSongs() {
        // Get the provider
        val hedProvider = HEDLibraryManager.shared.provider(provider)

        // Get the URL
        val url = playlist.collectionItem?.songsStringURL

        // See if the provider fetches songs lazily
        if (hedProvider is HEDMusicLazyProvider && !url.isNullOrEmpty()) {
            // Lazy providers need a non-empty URL. A lazy provider without one falls through to
            // the connect error below.
            hedProvider.getSongs(url, null, 0, true, this, playlist)
        } else if (hedProvider is LocalProvider) {
            // Get all songs from LocalProvider
            hedProvider.getSongsForMediaItem(playlist, this)
        } else {
            // Mark the error message
            binding?.errorMessage =
                getString(R.string.library_connect_error, provider.value)
        }
    }

    override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
        // The list is replaced before the switch to Main so displayPlaylistSongs reads the new
        // songs.
        allPlaylistSongs = Common.toSongs(items).toMutableList()

        // Save the songs and refresh the list on the main thread
        lifecycleScope.launch(Dispatchers.Main) {
            // Save the items
            HEDLibraryManager.shared.saveItems(provider, items)

            // Display songs
            displayPlaylistSongs()

            // If the adapter is not empty, display media item tooltip
            if (songsAdapter.songs.isNotEmpty())
                // Uses the filtered adapter list, so a playlist whose songs are all filtered out
                // by audio quality gets no tooltip.
                displayMediaItemTooltip()
        }
    }

    /**
     * Display songs
     */
    private fun displayPlaylistSongs() {
        // Filter songs depending on provider's audio quality
        songsAdapter.setSongs(filterSongs(provider, allPlaylistSongs))

        // Set the songs on the binding
        binding?.songs = songsAdapter.songs
    }

    /**
     * Displays the media item tooltip on the songs list
     */
    private fun displayMediaItemTooltip() {
        // Deferred to the view's message queue so the tooltip anchors to rows that have already
        // been laid out.
        binding?.recyclerViewSongs?.post {
            tooltip = binding?.recyclerViewSongs?.showMediaItemTooltip()
        }
    }

    /**
     * If there is a song playing, we need to highlight it
     */
    private fun updateSongHighlight() {
        songsAdapter.selectedSong = HEDPlayerManager.shared.currentSong
    }

    override fun requestFailed(exception: Exception) {
        binding?.errorMessage = getString(R.string.library_error)
    }

    override fun onSongLongClicked(song: Song) {
        this.openSongBottomSheetMenu(song)
    }

    /**
     * Broadcasts are only received between onResume and onPause, so the highlight is refreshed
     * here to catch a song that started while paused.
     */
    override fun onResume() {
        super.onResume()

        // Update the song highlight
        updateSongHighlight()

        // Add observer for the player
        HEDPlayerManagerObserver.addObserverForPlayerManager(
            requireContext(),
            playerReceiver,
            listOf(HEDPlayerNotifications.DidStartPlaying)
        )
    }

    /**
     * Must mirror the registration in onResume, so the receiver is never registered twice or left
     * registered.
     */
    override fun onPause() {
        super.onPause()

        // Remove observer for the player
        HEDPlayerManagerObserver.removeObserverForPlayerManager(requireContext(), playerReceiver)
    }
}
