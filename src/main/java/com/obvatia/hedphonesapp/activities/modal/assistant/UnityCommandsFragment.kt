/*
 * Shows a screen with no behaviour of its own: it only inflates its bound layout and hands back
 * the root view.
 */
package com.obvatia.hedphonesapp.activities.modal.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.databinding.FragmentUnityCommandsBinding

class UnityCommandsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // root to the container itself.
        val binding = FragmentUnityCommandsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
