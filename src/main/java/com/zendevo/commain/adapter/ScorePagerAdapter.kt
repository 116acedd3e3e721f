/*
 * Feeds a ViewPager2 with fragments supplied up front, where each page position indexes the list
 * directly and the page count equals the list size.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScorePagerAdapter(fragment: Fragment, private val childFragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {

	override fun createFragment(position: Int): Fragment {
		return childFragments[position]
	}

	override fun getItemCount(): Int {
		return childFragments.size
	}
}
