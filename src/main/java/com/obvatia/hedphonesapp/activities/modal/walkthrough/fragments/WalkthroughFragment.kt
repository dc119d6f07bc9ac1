/*
 * Inflates one walkthrough page and sets its title from the page index passed in the fragment's
 * arguments bundle.
 */
package com.obvatia.hedphonesapp.activities.modal.walkthrough.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.databinding.FragmentWalkthroughBinding

class WalkthroughFragment : Fragment() {

    companion object {

        const val ARG_POSITION = "ARG_POSITION"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWalkthroughBinding.inflate(inflater, container, false)
        // Without arguments the title stays unset. A missing ARG_POSITION reads as 0 from getInt,
        // which gives the sources title.
        arguments?.let {
            val position = it.getInt(ARG_POSITION)
            // Positions 0 to 2 pick fixed titles, and any other value, such as 3 or a negative
            // number, falls to the assistant title.
            binding.title = when (position) {
                0 -> getString(R.string.walkthrough_sources)
                1 -> getString(R.string.walkthrough_mesh)
                2 -> getString(R.string.walkthrough_audio_features)
                else -> getString(R.string.walkthrough_assistant)
            }
        }
        return binding.root
    }

}
