/*
 * Supplies five equalizer pages to a ViewPager2, passing each position as the page number, so
 * position 0 is master.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SHHEqualizerPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 5
    override fun createFragment(position: Int): Fragment {
        return SHHEqualizerPageFragment.newInstance(position)
    }
}
