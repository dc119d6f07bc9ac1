/*
 * Shows one provider's albums, taken from one of three sources chosen in onCreateView from the
 * navigation arguments: a JSON list in args.albums, a provider search for args.searchQuery, or the
 * user's own albums. Search and user-album requests answer through the listener from
 * getProviderRequestListener, which stores the result in allAlbums and then calls displayAlbums on
 * the main thread. displayAlbums filters allAlbums with filterAlbums and pushes the result to both
 * the adapter and the binding. A change of audio quality reruns the search or refilters the held
 * list. binding exists only between onCreateView and onDestroyView, so every use goes through a
 * safe call.
 */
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
import com.obvatia.hedphonesapp.adapters.AlbumAdapter
import com.obvatia.hedphonesapp.adapters.SearchItemOnClickListener
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.databinding.FragmentAlbumsBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** To show a list of albums from providers */
class AlbumsFragment : BaseLibraryFragment(), SearchItemOnClickListener {
  private val args by navArgs<AlbumsFragmentArgs>()
  private lateinit var albumAdapter: AlbumAdapter
  private var binding: FragmentAlbumsBinding? = null

  /**
   * Set only when the screen opens with a search; onAudioQualityChanged uses it to choose between
   * a new search and a refilter.
   */
  private var searchQuery: String? = null

  /**
   * Unfiltered albums; displayAlbums derives the visible list from this each time it runs.
   */
  private var allAlbums = mutableListOf<Album>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentAlbumsBinding.inflate(inflater, container, false)
    // provider is assigned first because getAlbums, searchAlbums and displayAlbums all read it.
    provider = args.provider
    binding?.provider = provider
    showAudioQualityButton(provider)

    // The source logo is shown only for a preset album list; clicks are reported for search
    // results only.
    albumAdapter = AlbumAdapter(showSourceLogo = args.albums != null,
        searchItemOnClickListener = if (args.searchQuery != null) this else null)

    // The JSON is parsed as List<Album> through a parameterized TypeToken. This list is shown
    // unfiltered until displayAlbums runs later, and allAlbums keeps a copy so a later refilter
    // starts from the full list.
    if (args.albums != null) {
      // Show user selected albums
      albumAdapter.albums = Gson().fromJson(args.albums,
          TypeToken.getParameterized(List::class.java, Album::class.java).type)
      allAlbums = albumAdapter.albums.toMutableList()
      binding?.albums = albumAdapter.albums
    } else if (args.searchQuery != null) {
      // Show searched albums
      searchQuery = args.searchQuery
      searchAlbums()
    } else {
      // Show the user's albums
      getAlbums()
    }

    binding?.recyclerViewAlbums?.apply {
      setHasFixedSize(true)
      adapter = albumAdapter
    }
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * With a search the request is sent again, because for Qobuz the query text depends on audio
   * quality. Otherwise the held list is only refiltered.
   */
  override fun onAudioQualityChanged(audioQuality: AudioQuality?) {
    if (searchQuery != null) {
      searchAlbums()
    } else {
      displayAlbums()
    }
  }

  fun displayAlbums() {
    albumAdapter.albums = filterAlbums(provider, allAlbums)
    // The whole list is replaced, so the adapter is refreshed in full rather than per item.
    albumAdapter.notifyDataSetChanged() // to refresh album adapter
    binding?.albums = albumAdapter.albums
  }

  private fun getAlbums() {
    // The cast throws ClassCastException if the manager returns something other than a
    // HEDMusicProvider.
    val provider = HEDLibraryManager.shared.provider(provider) as HEDMusicProvider
    // When the provider is disabled, no request is made and the error message names the provider's
    // value instead.
    if (provider.isEnabled(context)) {
      provider.getUserAlbums(this.provider, getProviderRequestListener)
    } else {
      binding?.errorMessage =
          getString(R.string.library_connect_error, this.provider.value)
    }
  }

  private fun searchAlbums() {
    val provider = HEDLibraryManager.shared.provider(provider) as HEDMusicProvider
    if (provider.isEnabled(context)) {
      // A null query becomes an empty string. For Qobuz with a hi-res audio quality, " #HiRes" is
      // appended, so "jazz" is sent as "jazz #HiRes".
      var queryString = searchQuery ?: ""
      if (this.provider == Common.Provider.Qobuz) {
        if (hedApplication?.user?.audioQuality?.isHiRes() == true) {
          queryString += " #HiRes"
        }
      }
      provider.search(queryString, HEDSearchType.Album, null, 0, getProviderRequestListener)
    } else {
      binding?.errorMessage =
          getString(R.string.library_connect_error, this.provider.value)
    }
  }

  override fun onItemClicked(item: Common.MediaItem?, searchResultType: SearchResultType) {
    // A null item returns early and nothing is saved; otherwise the item is stored as a recent
    // search under the current provider.
    HEDLibraryManager.shared.saveRecentSearch(provider, item ?: return)
  }

  /**
   * The getter builds a new listener object on every access.
   */
  private val getProviderRequestListener: HEDProvider.ProviderRequestListener get() {
    return object : HEDProvider.ProviderRequestListener {

      override fun requestFailed(error: Exception) {
        // Every failure shows the same generic message, and the exception's detail is not
        // displayed.
        binding?.errorMessage = getString(R.string.library_error)
      }

      override fun requestDone(items: List<Common.MediaItem>, hasMoreItems: Boolean) {
        // allAlbums is replaced at once. Saving and display run on the main thread inside
        // lifecycleScope, so they are cancelled if the fragment's lifecycle ends first.
        allAlbums = Common.toAlbums(items).toMutableList()
        lifecycleScope.launch(Dispatchers.Main) {
          HEDLibraryManager.shared.saveItems(provider, items)
          displayAlbums()
        }
      }
    }
  }
}
