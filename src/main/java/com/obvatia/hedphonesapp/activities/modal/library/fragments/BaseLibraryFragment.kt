/*
 * Base class for library list screens. It adds the connection-status menu, links an optional
 * search view to the main activity's search, and filters albums, songs and search results by the
 * user's chosen audio quality. The chosen quality is recorded in onCreate and checked again in
 * every onResume. When it differs, for example after returning from the filter screen opened by
 * showAudioQualityButton, subclasses are notified through onAudioQualityChanged and the filter
 * button is shown again. Filtering applies only to Qobuz. Lists from every other provider are
 * returned as they are.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.AudioQualityFilterActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.showFilterButton
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.SearchResultItem
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.User
import com.obvatia.hedphonesapp.model.common.Common.Provider

open class BaseLibraryFragment : Fragment() {

    /**
     * Only subclasses can assign this. onResume reads it when the quality has changed, so it must
     * be set before then or that read throws.
     */
    lateinit var provider: Provider
        protected set
    /**
     * This holds the quality seen at the last check. When the user or the quality is null, null
     * compared with null counts as no change.
     */
    private var lastSelectedAudioQuality: AudioQuality? = null

    /**
     * The user is read through the activity on every access, so it is null while the fragment is
     * detached.
     */
    private val user: User? get() = activity?.hedApplication?.user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true)

        lastSelectedAudioQuality = user?.audioQuality
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Not every layout has a search link, so the lookup may find nothing. A tap only works
        // when the host is MainActivity.
        view.findViewById<TextView>(R.id.search_link)?.setOnClickListener {
            (activity as? MainActivity)?.showSearch()
        }
    }

    override fun onResume() {
        super.onResume()

        // Example: the quality is null at creation, and the user then picks one in the filter
        // screen. On return the two differ, so the new value is stored first, and the callback and
        // button see it.
        if (user?.audioQuality != lastSelectedAudioQuality) {
            lastSelectedAudioQuality = user?.audioQuality
            onAudioQualityChanged(lastSelectedAudioQuality)
            showAudioQualityButton(provider)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.connection_status_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.connection_status -> {
                // This returns true even when no base activity is attached, so the tap still
                // counts as handled.
                baseActivity?.showWifiSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The default does nothing. Subclasses override it to reload or refilter their lists.
     */
    protected open fun onAudioQualityChanged(audioQuality: AudioQuality?) {}

    /**
     * The button opens the filter activity with a slide-in animation. SINGLE_TOP means that if the
     * activity is already on top, a second copy is not started.
     */
    fun showAudioQualityButton(provider: Provider? = null) {
        showFilterButton(true, provider) {
            Intent(requireContext(), AudioQualityFilterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(
                    this,
                    ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.slide_in,
                        R.anim.nothing
                    ).toBundle()
                )
            }
        }
    }

    private fun isMatchingAudioQuality(maxSamplingRate: Float?, maxBitDepth: Int?): Boolean {
        // With no user or no chosen quality, every item passes. Otherwise the quality's own check
        // decides, even when the rate or depth is null.
        return user?.audioQuality?.matchesParameters(maxSamplingRate, maxBitDepth) ?: true
    }

    // region Filtered searches

    protected fun filterAlbums(provider: Provider, albums: List<Album>): List<Album> {
        // For any other provider, the same list instance is returned and no copy is made.
        return if (provider == Provider.Qobuz) {
            albums.filter {
                val sampleRate = it.collectionItem?.maxSamplingRate
                val bitDepth = it.collectionItem?.maxBitDepth

                isMatchingAudioQuality(sampleRate, bitDepth)
            }.toMutableList()
        } else {
            albums
        }
    }

    protected fun filterSongs(provider: Provider, songs: List<Song>): List<Song> {
        return if (provider == Provider.Qobuz) {
            songs.filter {
                // Songs take their rate and depth from playableItem, while albums take theirs from
                // collectionItem.
                val sampleRate = it.playableItem?.maxSamplingRate
                val bitDepth = it.playableItem?.maxBitDepth

                isMatchingAudioQuality(sampleRate, bitDepth)
            }.toMutableList()
        } else {
            songs
        }
    }

    protected fun filterSearchResults(
            provider: Provider,
            searchResults: List<SearchResultItem>
    ): List<SearchResultItem> {
        return if (provider == Provider.Qobuz) {
            searchResults.filter {
                // Only album and song results are checked. Every other result type passes.
                when (it.searchResultType) {
                    SearchResultType.ALBUM -> {
                        val sampleRate = it.album?.collectionItem?.maxSamplingRate
                        val bitDepth = it.album?.collectionItem?.maxBitDepth

                        isMatchingAudioQuality(sampleRate, bitDepth)
                    }
                    SearchResultType.SONG -> {
                        val sampleRate = it.song?.playableItem?.maxSamplingRate
                        val bitDepth = it.song?.playableItem?.maxBitDepth

                        isMatchingAudioQuality(sampleRate, bitDepth)
                    }
                    else -> true
                }
            }
        } else {
            searchResults
        }
    }

    // endregion Filtered searches
}
