/*
 * Feeds a ViewPager2 from a list of fragments supplied at construction, returning the existing
 * instance at each position and reporting the list size as the page count.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(activity: FragmentActivity, val childFragments: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return childFragments[position]
    }

    override fun getItemCount(): Int {
        return childFragments.size
    }
}
