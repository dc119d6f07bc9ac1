/*
 * Shows one album's songs in a list, with a share action and a playback highlight. onCreateView
 * parses the album and artist from JSON navigation arguments, fills the binding, and calls
 * getAlbumSongs. That method either asks a provider asynchronously, with results arriving in
 * requestDone or requestFailed, or shows the album's cached songs at once. requestDone keeps the
 * unfiltered list in allAlbumSongs so that an audio quality change can filter it again. The
 * highlighted row follows the player's current song; it is refreshed in onResume and on
 * DidStartPlaying broadcasts, whose receiver is registered only between onResume and onPause.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.AlbumSongAdapter
import com.obvatia.hedphonesapp.adapters.SongOnLongClickListener
import com.obvatia.hedphonesapp.custom.extensions.loadGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.openShareSheet
import com.obvatia.hedphonesapp.custom.extensions.openSongBottomSheetMenu
import com.obvatia.hedphonesapp.custom.extensions.showMediaItemTooltip
import com.obvatia.hedphonesapp.custom.objects.TooltipBlockingLayoutManager
import com.obvatia.hedphonesapp.custom.views.Tooltip
import com.obvatia.hedphonesapp.databinding.FragmentAlbumDetailBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.LocalProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment for viewing the details of a particular album.
 * @property binding View binding used to access inflated layout elements
 * @property args Navigation arguments for the fragment
 * @property album The album parsed from the navigation arguments
 * @property allAlbumSongs List of all album songs
 * @property albumSongAdapter Adapter to display album songs
 * @property playerReceiver Broadcast receiver that updates the song highlight when playback starts
 */
class AlbumDetailFragment :
    BaseLibraryFragment(),
    HEDProvider.ProviderRequestListener,
    SongOnLongClickListener {

    /**
     * Null outside the view lifecycle; binding throws once onDestroyView has cleared it, so the
     * asynchronous callbacks below read _binding instead.
     */
    private var _binding: FragmentAlbumDetailBinding? = null
    private val binding get() = _binding!!

    private val args: AlbumDetailFragmentArgs by navArgs()

    private lateinit var album: Album

    /**
     * Unfiltered songs from the last provider response; only requestDone assigns it, and
     * displayAlbumSongs filters it again on every call.
     */
    private var allAlbumSongs: List<Song> = mutableListOf()
    private lateinit var albumSongAdapter: AlbumSongAdapter

    /**
     * The tooltip shown over the first row; it is hidden in onDestroyView.
     */
    private var tooltip: Tooltip? = null

    private val playerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Maps the action string to an enum constant by name; a null or unknown action yields
            // null, which never equals DidStartPlaying, so it is ignored.
            if (intent.action?.let { action ->
                HEDPlayerNotifications.values().find { it.name == action }
                } == HEDPlayerNotifications.DidStartPlaying) {
                updateSongHighlight()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.library_share_menu, menu)
        val item = menu.findItem(R.id.share)
        // The share item is hidden when the album has no external link.
        item.isVisible = album.collectionItem?.externalLink != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.share -> {
                // Returns true even when the link is null, so the click is still consumed here.
                album.collectionItem?.externalLink?.let { openShareSheet(message = it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Inflates layout, performs binding, and sets selected album and artist. Also sets up
     * [albumSongAdapter] and loading songs for the [album].
     * @param inflater Inflater to inflate layouts.
     * @param container Container to which views will be added.
     * @param savedInstanceState Bundle in which fragment data is saved.
     * @return Root layout view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAlbumDetailBinding.inflate(inflater, container, false)
        // The parsed album is kept in a field that the menu, the song loading and the binding all
        // read later.
        album = Gson().fromJson(args.album, Album::class.java)
        val artist = Gson().fromJson(args.artist, Artist::class.java)
        // Stored in the fragment's provider property, which filterSongs and saveItems use later.
        provider = args.provider

        showAudioQualityButton(provider)
        albumSongAdapter = AlbumSongAdapter(this)

        binding.album = album

        binding.listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide carry on with its default failure handling.
                return false
            }
            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The loaded cover drives the gradient background and is handed to the adapter for
                // its rows.
                activity?.loadGradientBackground(resource, R.drawable.background_gradient_mask, true)
                albumSongAdapter.albumCoverDrawable = resource
                // Returning false lets Glide still set the drawable on its target.
                return false
            }
        }

        // Fallback order: the album's own artists, then the artist name from the arguments, then a
        // fixed label.
        binding.detail = if (album.artists.isNotEmpty()) {
            album.prettyDetail()
        } else if (artist?.name != null) {
            artist.name
        } else {
            "Unknown Artist"
        }

        // Must run after albumSongAdapter exists, because the cached branch writes to the adapter
        // synchronously.
        getAlbumSongs()

        binding.recyclerViewSongs.setHasFixedSize(true)
        binding.recyclerViewSongs.adapter = albumSongAdapter
        binding.recyclerViewSongs.layoutManager = TooltipBlockingLayoutManager(binding.recyclerViewSongs.context, tooltip)
        binding.recyclerViewSongs.run {
            // Deferred with post so the relayout happens once the list is attached and measured.
            post {
                requestLayout()
                invalidate()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tooltip is hidden while the view still exists, before the binding is dropped.
        tooltip?.hide()
        _binding = null
    }

    override fun onAudioQualityChanged(audioQuality: AudioQuality?) {
        displayAlbumSongs()
    }

    private fun displayAlbumSongs() {
        albumSongAdapter.songs = filterSongs(provider, allAlbumSongs)
        // The whole list is redrawn, because the filtered list may differ in length and order.
        albumSongAdapter.notifyDataSetChanged()
    }

    /**
     * Loads songs for [album].
     */
    private fun getAlbumSongs() {
        val provider = HEDLibraryManager.shared.provider(provider)
        val songsStringURL = album.collectionItem?.songsStringURL
        // The lazy provider is used only with a non-empty songs URL; a lazy provider with an empty
        // URL falls through to the cached branch.
        if (provider is HEDMusicLazyProvider && !songsStringURL.isNullOrEmpty()) {
            provider.getSongs(songsStringURL, album, 0, true, this)
        } else if (provider is LocalProvider) {
            provider.getSongsForMediaItem(album, this)
        } else {
            // Synchronous path: no provider request is made, so requestDone is not called and the
            // cached songs are filtered directly into the adapter.
            albumSongAdapter.songs = filterSongs(this.provider, album.collectionItem?.cachedSongs?.toMutableList() ?: mutableListOf())
            albumSongAdapter.notifyDataSetChanged()
            if (albumSongAdapter.itemCount > 0) {
                displayMediaItemTooltip()
            }
        }
    }

    override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
        // The unfiltered result is stored before the coroutine starts, so a later audio quality
        // change can filter it again.
        allAlbumSongs = Common.toSongs(items).toMutableList()
        // Saving and the list update run in lifecycleScope on the main dispatcher, so they are
        // cancelled once the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            HEDLibraryManager.shared.saveItems(provider, items)
            displayAlbumSongs()

            if (albumSongAdapter.itemCount > 0) {
                displayMediaItemTooltip()
            }
        }
    }

    override fun requestFailed(exception: Exception) {
        // Goes through _binding so that a failure arriving after the view is destroyed is dropped
        // instead of throwing.
        _binding?.errorMessage = getString(R.string.library_error)
    }

    private fun displayMediaItemTooltip() {
        // Posted so that the rows are laid out first; child 0 is the first row on screen.
        _binding?.recyclerViewSongs?.post {
            val textNumber = _binding?.recyclerViewSongs?.getChildAt(0)?.findViewById<View>(R.id.text_number)
            // Centers the tooltip over the number column, shifted left by the screen margin; for
            // example, a 16 px margin and a 20 px wide number give -16 + 10 = -6.
            val xOffset = -resources.getDimensionPixelSize(R.dimen.screen_margin) + (textNumber?.width ?: 0) / 2
            tooltip = _binding?.recyclerViewSongs?.showMediaItemTooltip(0, R.id.text_number, xOffset)
        }
    }

    private fun updateSongHighlight() {
        // The adapter decides which row to highlight from this song.
        albumSongAdapter.selectedSong = HEDPlayerManager.shared.currentSong
    }

    override fun onSongLongClicked(song: Song) {
        openSongBottomSheetMenu(song)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed here because broadcasts sent while the fragment was paused were not received.
        updateSongHighlight()
        HEDPlayerManagerObserver.addObserverForPlayerManager(requireContext(), playerReceiver, listOf(HEDPlayerNotifications.DidStartPlaying))
    }

    override fun onPause() {
        super.onPause()
        // Unregistering in onPause pairs with the registration in onResume, so the receiver is
        // active only while the fragment is resumed.
        HEDPlayerManagerObserver.removeObserverForPlayerManager(requireContext(), playerReceiver)
    }
}
