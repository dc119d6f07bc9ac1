/*
 * Shows a category picker for one library provider, covering playlists, albums, artists and songs.
 * onCreateView inflates the binding, reads the provider from the arguments and attaches a click
 * listener to each container. Each listener navigates to the matching list screen with that
 * provider. The binding is held only between onCreateView and onDestroyView, which clears it.
 */
package com.obvatia.hedphonesapp.activities.modal.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.databinding.FragmentSourceCategoryBinding
import com.obvatia.hedphonesapp.model.common.Common

class SourceCategoryFragment: Fragment() {
    /**
     * This is non-null only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentSourceCategoryBinding? = null
    /**
     * Assigned in onCreateView before any listener can fire, and because of the fallback it is
     * never null afterwards.
     */
    private var provider: Common.Provider? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentSourceCategoryBinding.inflate(inflater, container, false)
        // Falls back to the local library when no provider argument was passed
        this.provider = (this.arguments?.getSerializable("provider") as? Common.Provider)
                ?: Common.Provider.Local

        this.binding?.playlistContainer?.setOnClickListener {
            // let skips navigation only when provider is null, which the fallback rules out once
            // the view exists.
            this.provider?.let {
                this.findNavController()
                        .navigate(
                                LibrarySourcesFragmentDirections.actionPlaylistsFragment(
                                        provider = it,
                                        showTitle = true
                                )
                        )
            }
        }

        this.binding?.albumsContainer?.setOnClickListener {
            this.provider?.let {
                this.findNavController()
                        .navigate(
                                LibrarySourcesFragmentDirections.actionAlbumsFragment(it)
                        )
            }
        }

        this.binding?.artistsContainer?.setOnClickListener {
            this.provider?.let {
                this.findNavController()
                        .navigate(
                                LibrarySourcesFragmentDirections.actionArtistsFragment(it)
                        )
            }
        }

        this.binding?.songsContainer?.setOnClickListener {
            this.provider?.let {
                this.findNavController()
                        .navigate(
                                LibrarySourcesFragmentDirections.actionSongsFragment(it)
                        )
            }
        }

        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // stay on the back stack.
        this.binding = null
    }
}
