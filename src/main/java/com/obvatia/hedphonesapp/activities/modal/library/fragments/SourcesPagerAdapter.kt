package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvatia.hedphonesapp.activities.modal.search.SearchResultsFragment
import com.obvatia.hedphonesapp.model.common.Source

/**
 * A helper class used to handle library sources and their content.
 * It:
 *  - makes use of the `ViewPager2`custom Adapter [RecyclerView.Adapter].
 *  - handles the creation of sources fragments.
 *  - maintains the list of [sources] using Providers IDs as [RecyclerView.Adapter.getItemId].
 */
class SourcesPagerAdapter(
    fragment: Fragment,
    val sources: List<Source>,
    val search: Boolean = false,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return sources.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        val source = sources[position]
        // Every page fragment gets its provider under the "provider" key, whichever type is built.
        val arguments = Bundle().apply {
            // Bundle with the provider.
            putSerializable("provider", source.provider)
        }
        when {
            // Search mode wins over the provider type. Radio is checked before external, so a
            // provider that is both gets StationsFragment.
            search -> {
                fragment = SearchResultsFragment()
                fragment.setArguments(arguments)
            }
            source.provider.isRadio -> {
                // Handle radio sources.
                fragment = StationsFragment()
                fragment.setArguments(arguments)
            }
            source.provider.isExternal -> {
                fragment = ExternalSourceFragment()
                fragment.setArguments(arguments)
            }
            else -> {
                // Handle regular sources.
                fragment = SourceCategoryFragment()
                fragment.setArguments(arguments)
            }
        }
        return fragment
    }

    /**
     * Using provider ID as unique ID for fragment.
     */
    override fun getItemId(position: Int): Long {
        // The item ID is the provider's enum ordinal, so a page keeps its fragment state when
        // sources are reordered. This needs each provider at most once in sources. Reordering the
        // enum changes the IDs.
        return sources[position].provider.ordinal.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must match getItemId, or the adapter discards fragments it still shows.
        return sources.any { it.provider.ordinal.toLong() ==  itemId  }
    }
}
