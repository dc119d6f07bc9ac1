/*
 * Shows one artist's albums. onCreateView decodes the artist from a JSON navigation argument,
 * binds it to the layout and asks the library provider for the artist's songs. The provider
 * answers through requestDone or requestFailed. requestDone turns the items into albums and keeps
 * them as the full list, and displayArtistAlbums filters that list for the adapter. When the audio
 * quality changes, the stored list is filtered again without a new request. A share menu item
 * opens the artist's external link when one exists.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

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
import com.obvatia.hedphonesapp.adapters.AlbumAdapter
import com.obvatia.hedphonesapp.custom.extensions.loadGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.openShareSheet
import com.obvatia.hedphonesapp.databinding.FragmentArtistDetailBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.LocalProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArtistDetailFragment : BaseLibraryFragment(), HEDProvider.ProviderRequestListener {
    private val args: ArtistDetailFragmentArgs by navArgs()
    private var binding: FragmentArtistDetailBinding? = null
    private lateinit var artist: Artist
    private lateinit var albumAdapter: AlbumAdapter
    /**
     * Holds every album from the last response, before filtering, so that filtering can run again
     * without fetching.
     */
    private var allArtistAlbums: MutableList<Album> = mutableListOf()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.library_share_menu, menu)

        val shareItem = menu.findItem(R.id.share)
        // The artist field is lateinit and is set in onCreateView, so this depends on the view
        // having been created first.
        shareItem.isVisible = artist.collectionItem?.externalLink != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> {
                artist.collectionItem?.let {
                    it.externalLink?.let { externalLink ->
                        openShareSheet(message = externalLink)
                    }
                }
                // The item counts as handled even when there is no link to share.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArtistDetailBinding.inflate(inflater, container,false)

        this.provider = args.provider
        binding?.provider = provider

        // The artist argument is a JSON string, and Gson turns it into an Artist model here.
        this.artist = Gson().fromJson(args.artist, Artist::class.java)
        binding?.artist = artist

        showAudioQualityButton(provider)

        // Both callbacks return false, so Glide still puts the image in place itself. A successful
        // load also uses the drawable to tint the activity background through a gradient mask.
        binding?.listener = object: RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                activity?.loadGradientBackground(resource, R.drawable.background_gradient_mask, true)
                return false
            }

        }

        // The adapter is created before the request starts, so a response always finds it ready.
        albumAdapter = AlbumAdapter(this.artist, true)
        getArtistAlbums()

        binding?.recyclerViewAlbums?.setHasFixedSize(true)
        binding?.recyclerViewAlbums?.adapter = albumAdapter

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding. Later callbacks go through binding?. and so change nothing once
        // the view is gone.
        binding = null
    }

    override fun onAudioQualityChanged(audioQuality: AudioQuality?) {
        displayArtistAlbums()
    }

    private fun getArtistAlbums() {
        val provider = HEDLibraryManager.shared.provider(this.provider)

        val itemURL = this.artist.collectionItem?.songsStringURL

        // A lazy provider is only asked when the artist has a non-empty songs URL. A local
        // provider queries by the artist item itself. Any other provider gets no request, so the
        // list stays empty.
        if (provider is HEDMusicLazyProvider && itemURL?.isNotEmpty() == true) {
            provider.getSongs(itemURL, null, 0, true,
                    this)
        } else if (provider is LocalProvider) {
            provider.getSongsForMediaItem(artist, this)
        }
    }

    private fun displayArtistAlbums() {
        // The filter comes from the base class and runs on the full list with the current
        // provider. The result replaces the adapter's albums and is also bound to the layout.
        albumAdapter.albums = filterAlbums(provider, allArtistAlbums)
        albumAdapter.notifyDataSetChanged()
        binding?.albums = albumAdapter.albums
    }

    override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
        // Overwrites the full list with this response, so the albums shown always come from the
        // latest request.
        this.allArtistAlbums = Common.toAlbums(items).toMutableList()

        // The work runs on the main thread because it touches the adapter and the binding. Items
        // are saved before the display updates.
        lifecycleScope.launch(Dispatchers.Main) {
            HEDLibraryManager.shared.saveItems(provider, items)
            displayArtistAlbums()
        }
    }

    override fun requestFailed(exception: java.lang.Exception) {
        // Only sets an error message. Albums already shown stay as they are.
        binding?.errorMessage = getString(R.string.library_error)
    }
}
