/*
 * Setup screen that lists music sources in a RecyclerView, split into a supported and an
 * unsupported section. Tapping a disabled source starts its login or opens the media server
 * screen. The list is built once in onCreateView, after super has registered the base receiver.
 * When that receiver reports a provider change, updateSelectedSource refreshes the matching row's
 * enabled flag and notifies the adapter at that row's index in sourceList.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.MediaServersActivity
import com.obvatia.hedphonesapp.adapters.SourcesAdapter
import com.obvatia.hedphonesapp.adapters.SourcesItem
import com.obvatia.hedphonesapp.databinding.FragmentSourcesSetupBinding
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Source

class SourcesSetupFragment : SourcesFragment() {

    private val args: SourcesSetupFragmentArgs by navArgs()
    private var binding: FragmentSourcesSetupBinding? = null
    /**
     * Both lateinit fields are set in onCreateView. The receiver that calls updateSelectedSource
     * is registered in that same call, so they are set before any update arrives.
     */
    private lateinit var sourcesAdapter: SourcesAdapter
    private lateinit var sourceList: List<SourcesItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSourcesSetupBinding.inflate(inflater, container, false).apply {
            // Passes the navigation flag into the layout binding.
            isNoUnity = args.isNoUnity
        }
        sourceList = getSources()
        sourcesAdapter = SourcesAdapter(true, this::onSourceSelected).apply {
            // The adapter gets a new list holding the same SourcesItem objects, so indices from
            // sourceList line up with adapter positions.
            sources = sourceList.toMutableList()
        }
        binding?.recyclerViewSources?.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = sourcesAdapter
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getSources(): List<SourcesItem> {
        // Returns an empty list when the fragment is not attached.
        context ?: return arrayListOf()
        val sources = HEDLibraryManager.shared.getSources(requireContext()).toMutableList()
        val spotifyItem = sources.firstOrNull { it.provider == Common.Provider.Spotify }
        // Drops Unity and moves Spotify to the unsupported section. For example, [Spotify, Deezer,
        // Unity, Qobuz] becomes [supported header, Deezer, Qobuz, unsupported header, Spotify].
        sources.removeIf { it.provider == Common.Provider.Unity || it == spotifyItem }
        return mutableListOf<SourcesItem>().apply {
            add(SourcesItem.Header(getString(R.string.services_supported)))
            addAll(sources.map { SourcesItem.SourceItem(it) })
            add(SourcesItem.Header(getString(R.string.services_unsupported)))
            spotifyItem?.let { add(SourcesItem.SourceItem(it)) }
        }
    }

    private fun onSourceSelected(source: Source) {
        // Acts only when the host is a SetupActivity; otherwise taps are ignored.
        val act = context as? SetupActivity ?: return
        val provider = HEDLibraryManager.shared.provider(source.provider)
        // Tapping an already enabled source does nothing.
        if(!provider.isEnabled(context)) {
            // uPnP opens the media servers screen with a slide animation instead of calling login.
            if(source.provider == Common.Provider.uPnP) {
                val intent = Intent(act, MediaServersActivity::class.java)
                startActivity(intent)
                act.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                provider.login(act)
            }
        }
    }

    override fun updateSelectedSource(providerString: String?) {
        // Headers are skipped, and only rows whose provider string matches the broadcast and whose
        // provider is supported are updated.
        val sourceToUpdate = sourceList.firstOrNull {
            (it is SourcesItem.SourceItem) && it.item.provider.toString() == providerString && HEDLibraryManager.shared.isProviderSupported(
                it.item.provider
            )
        }
        (sourceToUpdate as? SourcesItem.SourceItem)?.let {
            val provider = HEDLibraryManager.shared.provider(it.item.provider)
            val sourcePosition = sourceList.indexOf(it)
            // Mutates the shared Source object in place, so notifyItemChanged redraws the row with
            // the new state.
            it.item.isEnabled = provider.isEnabled(requireContext())
            sourcesAdapter.notifyItemChanged(sourcePosition)
        }
    }
}
