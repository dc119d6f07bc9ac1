/*
 * Shows each enabled library source as a tab over a pager, with one page per source, and lets the
 * user move to the music sources screen or to the Wi-Fi settings. onCreateView builds everything
 * from one read of the enabled sources, and a TabLayoutMediator names each tab from that source's
 * provider. The selected tab's text gets the medium font and the other tabs get the regular one. A
 * first pass sets this up, and a tab listener keeps it in step afterwards. The empty-state button
 * and the music services button both lead to goToMusicSources.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.databinding.FragmentLibrarySourcesBinding
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Source

import io.github.inflationx.calligraphy3.CalligraphyUtils

class LibrarySourcesFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected, so the connection status item would not appear.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is only a local variable, and the listeners and the mediator reach its views
        // through their closures.
        val binding: FragmentLibrarySourcesBinding = FragmentLibrarySourcesBinding.inflate(inflater, container, false)
        // The sources are read once for each view creation, so a change to the enabled sources
        // only shows up when the view is built again.
        val sources: List<Source> = HEDLibraryManager.shared.enabledSources
        binding.sources = sources
        binding.viewEmptyState.buttonEmptyState.setOnClickListener {
            goToMusicSources()
        }
        binding.musicServicesButton.setOnClickListener {
            goToMusicSources()
        }
        // The adapter and the mediator share the same list, so tab position N always names the
        // page that shows sources[N].
        val adapter = SourcesPagerAdapter(this, sources)
        binding.sourcesPager.adapter = adapter

        // attach() makes one tab per pager item and calls this block for each of them.
        TabLayoutMediator(binding.sourcesTabLayout, binding.sourcesPager) { tab, position ->
            tab.text = when(adapter.sources[position].provider) {
                // Unity is labelled with its toString() form, while every other provider uses its
                // value field.
                Common.Provider.Unity -> Common.Provider.Unity.toString()
                else -> adapter.sources[position].provider.value
            }
        }.attach()
        // The first tab starts selected and gets the medium font, the others the regular one
        val tabCount = binding.sourcesTabLayout.getTabCount()
        if (tabCount > 0) {
            // For example, with three sources, tab 0 gets DINPro-Medium and tabs 1 and 2 get
            // DINPro-Regular.
            for (i in 0 until tabCount) {
                val tabAt = binding.sourcesTabLayout.getTabAt(i)
                if (i == 0)
                    // The safe calls skip a tab that has no tab or view, and only TextView
                    // children take the font from this asset path.
                    tabAt?.view?.children?.forEach { view ->
                        if (view is TextView)
                            CalligraphyUtils.applyFontToTextView(context, view, "fonts/DINPro-Medium.otf")
                    }
                else
                    tabAt?.view?.children?.forEach { view ->
                        if (view is TextView)
                            CalligraphyUtils.applyFontToTextView(context, view, "fonts/DINPro-Regular.otf")
                    }
            }
        }
        // This listener keeps the fonts in step after the first pass: the newly selected tab gets
        // the medium font and the tab that was left gets the regular one.
        binding.sourcesTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.view?.children?.forEach { view ->
                    if (view is TextView)
                        CalligraphyUtils.applyFontToTextView(context, view, "fonts/DINPro-Medium.otf")
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.view?.children?.forEach { view ->
                    if (view is TextView)
                        CalligraphyUtils.applyFontToTextView(context, view, "fonts/DINPro-Regular.otf")
                }
            }

            // A reselected tab already has the medium font, so nothing changes.
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The library tab that a song's search menu opened hands the song on to the search screen.
        if (hedApplication?.searchSong != null) baseActivity?.showSearch()
    }

    /**
     * This menu supplies the connection_status item that onOptionsItemSelected handles below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.connection_status_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.connection_status) {
            this.baseActivity?.showWifiSettings()
            return true
        }
        // Every other item goes to the superclass, which reports it as not handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both the empty-state button and the music services button route through this method.
     */
    private fun goToMusicSources() {
        val action = LibrarySourcesFragmentDirections.actionSourcesFragment()
        this.findNavController().navigate(action)
    }
}
