/*
 * Shows one guide page by decoding a GuideInfo from the JSON string in its arguments and binding
 * it to the page layout. The binding is held only from onCreateView until onDestroyView.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.obvatia.hedphonesapp.databinding.FragmentSettingsGuidePageBinding
import com.obvatia.hedphonesapp.model.GuideInfo

class SettingsGuideFragment : Fragment() {
    // region Instance Variables

    private var binding: FragmentSettingsGuidePageBinding? = null

    // endregion

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding =
            FragmentSettingsGuidePageBinding.inflate(inflater, container, false).also {
                // If the "guideInfo" argument is missing, Gson receives null and returns null, so
                // info is left empty. Malformed JSON makes Gson throw instead.
                it.info = Gson().fromJson(
                    this.arguments?.getString("guideInfo"),
                    GuideInfo::class.java
                )
            }

        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is released because the fragment can outlive its view, for example while on
        // the back stack.
        this.binding = null
    }

    // endregion
}
