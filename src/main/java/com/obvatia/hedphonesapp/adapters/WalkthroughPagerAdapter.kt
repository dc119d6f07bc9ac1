/*
 * Supplies four walkthrough pages. For each position it builds a new WalkthroughFragment and
 * stores the position in its arguments under ARG_POSITION. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.obvatia.hedphonesapp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obvatia.hedphonesapp.activities.modal.walkthrough.fragments.WalkthroughFragment

class WalkthroughPagerAdapter(
        fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment = WalkthroughFragment()
        val args = Bundle()

        args.putInt("ARG_POSITION", position)
        fragment.arguments = args

        return fragment
    }

    override fun getCount(): Int = 4
}
