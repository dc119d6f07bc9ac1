/*
 * Shows a list of artists for one provider and fills it from one of three sources chosen by the
 * navigation arguments: a JSON list passed in, a provider search for a query, or the user's own
 * artists. onCreateView inflates the binding, sets the provider, builds the adapter and starts the
 * chosen load. Provider requests report back through providerRequestListener, which fills the
 * adapter, pushes the list to the binding and saves the received items through HEDLibraryManager.
 * The fragment is given to the adapter as its click listener only when a search query was passed,
 * and onItemClicked then stores the tapped item as a recent search.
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
import com.obvatia.hedphonesapp.adapters.ArtistAdapter
import com.obvatia.hedphonesapp.adapters.SearchItemOnClickListener
import com.obvatia.hedphonesapp.databinding.FragmentArtistsBinding
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArtistsFragment : BaseLibraryFragment(), SearchItemOnClickListener {

    private lateinit var artistAdapter: ArtistAdapter

    /**
     * It is nullable so that onDestroyView can drop it; every access uses ?., so a callback that
     * arrives after the view is gone leaves the UI untouched.
     */
    private var binding: FragmentArtistsBinding? = null

    private val args: ArtistsFragmentArgs by navArgs()
    /**
     * It is set only in the search branch of onCreateView and stays null otherwise.
     */
    private var searchQuery: String? = null

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between onCreate(Bundle) and onActivityCreated(Bundle).
     * It is recommended to only inflate the layout in this method and move logic that operates on
     * the returned View to onViewCreated(View, Bundle).
     * If you return a View from here, you will later be called in onDestroyView() when the view is
     * being released.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves it to the fragment framework to attach the root to the container.
        binding = FragmentArtistsBinding.inflate(inflater, container, false)

        // provider comes from BaseLibraryFragment and must be set before getArtists or
        // searchArtists read it.
        provider = args.provider
        binding?.setProvider(provider)

        // The first flag is true only for a list passed in, and the click listener is this
        // fragment only for search results.
        artistAdapter = ArtistAdapter(
            args.artists != null,
            if (args.searchQuery != null) this else null
        )
        // A list passed in wins over a search, so if both artists and searchQuery are set, no
        // search runs.
        if (args.artists != null) {
            // The TypeToken keeps the List<Artist> element type at runtime, so Gson builds Artist
            // objects rather than generic maps.
            val listOfArtists = object : TypeToken<List<Artist>>() {}.type
            val artists = Gson().fromJson<List<Artist>>(args.artists, listOfArtists)

            artistAdapter.artists = artists
            binding?.setArtists(artistAdapter.artists)
        } else if (args.searchQuery != null) {
            searchQuery = args.searchQuery
            searchArtists()
        } else {
            getArtists()
        }
        binding?.recyclerViewArtists?.setHasFixedSize(true)
        binding?.recyclerViewArtists?.adapter = artistAdapter

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This is a getter, so each read creates a new listener object; getArtists and searchArtists
     * each pass their own to the provider.
     */
    private val providerRequestListener: HEDProvider.ProviderRequestListener
        get() = object : HEDProvider.ProviderRequestListener {
            override fun requestDone(items: List<Common.MediaItem>, hasMore: Boolean) {
                val artists = Common.toArtists(items).toMutableList()
                // The raw items are saved in a coroutine bound to the fragment's lifecycle, and
                // the adapter is updated at once without waiting for the save.
                lifecycleScope.launch(Dispatchers.Main) {
                    HEDLibraryManager.shared.saveItems(provider, items)
                }
                artistAdapter.artists = artists
                binding?.setArtists(artistAdapter.artists)
            }

            override fun requestFailed(exception: Exception) {
                // Only an error message is shown, and the adapter keeps whatever list it already
                // had.
                binding?.setErrorMessage(getString(R.string.library_error))
            }

        }

    private fun getArtists() {
        // If the provider registered for this Provider is not a HEDMusicProvider, this cast throws
        // ClassCastException.
        val musicProvider = HEDLibraryManager.shared.provider(provider) as HEDMusicProvider
        // When the provider is not enabled, no request is made and the message names
        // provider.value.
        if (musicProvider.isEnabled(context)) {
            musicProvider.getUserArtists(provider, providerRequestListener)
        } else {
            binding?.setErrorMessage(
                getString(
                    R.string.library_connect_error,
                    provider.value
                )
            )
        }
    }

    private fun searchArtists() {
        val musicProvider = HEDLibraryManager.shared.provider(provider) as HEDMusicProvider
        if (musicProvider.isEnabled(context)) {
            // searchQuery is set before this call in onCreateView, so the fallback applies only if
            // the arguments carried a null query.
            musicProvider.search(searchQuery ?: "", HEDSearchType.Artist, null, 0, providerRequestListener)
        } else {
            binding?.setErrorMessage(
                getString(
                    R.string.library_connect_error,
                    provider.value
                )
            )
        }
    }

    override fun onItemClicked(item: Common.MediaItem?, searchResultType: SearchResultType) {
        // A null item is ignored, and searchResultType is not used.
        if (item == null) return
        HEDLibraryManager.shared.saveRecentSearch(provider, item)
    }
}
