/*
 * Shows three standings pages for one match (overall, home and away) in a pager that cannot be
 * swiped, so the only way to switch page is to tap one of three text tabs. initViews reads the
 * match id, wires the tab clicks, builds the child pages in a fixed order and then selects the
 * first tab. Each select method highlights its own tab, resets the other two and jumps the pager
 * to the matching index. The isSelected flag on each tab view is the only record of which tab is
 * current.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ScorePagerAdapter
import com.zendevo.commain.databinding.FragmentMdSoccerLeagueRankBinding

class MdSoccerLeagueRankFragment : BaseFragment<FragmentMdSoccerLeagueRankBinding>() {

    /**
     * Stays empty when no "match_id" argument was supplied, and each child page then receives the
     * empty id.
     */
    private var matchId: String = ""

    /**
     * The order of this list is what the indices 0, 1 and 2 in the select methods point at.
     */
    private val fragments = ArrayList<Fragment>()

    companion object {

        const val TAG = "MdSoccerLeagueRankFragment"

        // Stores the id under "match_id", the same key that initViews reads back.
        @JvmStatic
        fun newInstance(matchId: String): MdSoccerLeagueRankFragment {
            val fragment = MdSoccerLeagueRankFragment()
            val bundle = Bundle()
            bundle.putString("match_id", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        arguments?.let {
            // Uses "" when arguments exist but hold no "match_id".
            matchId = it.getString("match_id", "")
        }

        binding?.tvNewest?.let {
            it.setOnClickListener { view ->
                onTotalTabClicked(view)
            }
        }

        binding?.tvHome?.let {
            it.setOnClickListener { view ->
                onHomeTabClicked(view)
            }
        }

        binding?.tvAway?.let {
            it.setOnClickListener { view ->
                onAwayTabClicked(view)
            }
        }

        // Pages go in at index 0 for total, 1 for home and 2 for away, matching the setCurrentItem
        // calls.
        fragments.add(MdSoccerLeagueRankChildFragment.newInstance(matchId, "total"))
        fragments.add(MdSoccerLeagueRankChildFragment.newInstance(matchId, "home"))
        fragments.add(MdSoccerLeagueRankChildFragment.newInstance(matchId, "away"))
        binding?.viewPager?.adapter = ScorePagerAdapter(this, fragments)
        // With three pages, a limit of 3 keeps every child page alive, so switching tabs does not
        // rebuild them.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        // Swiping is turned off so the page cannot move without the tab highlight moving with it.
        binding?.viewPager?.isUserInputEnabled = false

        // Without this call no tab is highlighted when the fragment first shows.
        selectTotalTab()
    }

    private fun onTotalTabClicked(view: View) {
        // The comparison with false skips a tab that is already selected, and also a missing
        // binding, because null == false is false.
        if (binding?.tvNewest?.isSelected == false) {
            selectTotalTab()
        }
    }

    private fun onHomeTabClicked(view: View) {
        if (binding?.tvHome?.isSelected == false) {
            selectHomeTab()
        }
    }

    private fun onAwayTabClicked(view: View) {
        if (binding?.tvAway?.isSelected == false) {
            selectAwayTab()
        }
    }

    fun selectAwayTab() {
        binding?.tvAway?.isSelected = true
        binding?.tvAway?.setBackgroundResource(R.drawable.bg_radius100_f8e6e9)
        binding?.tvAway?.setTextColor(Color.parseColor("#FA5A35"))
        binding?.tvAway?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // Passing false jumps straight to the page with no scroll animation.
        binding?.viewPager?.setCurrentItem(2, false)

        binding?.tvNewest?.isSelected = false
        binding?.tvNewest?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
        binding?.tvNewest?.setTextColor(Color.parseColor("#8E929E"))
        binding?.tvNewest?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        binding?.tvHome?.isSelected = false
        binding?.tvHome?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
        binding?.tvHome?.setTextColor(Color.parseColor("#8E929E"))
        binding?.tvHome?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    fun selectHomeTab() {
        binding?.tvHome?.isSelected = true
        binding?.tvHome?.setBackgroundResource(R.drawable.bg_radius100_f8e6e9)
        binding?.tvHome?.setTextColor(Color.parseColor("#FA5A35"))
        binding?.tvHome?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding?.viewPager?.setCurrentItem(1, false)

        binding?.tvNewest?.isSelected = false
        binding?.tvNewest?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
        binding?.tvNewest?.setTextColor(Color.parseColor("#8E929E"))
        binding?.tvNewest?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        binding?.tvAway?.isSelected = false
        binding?.tvAway?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
        binding?.tvAway?.setTextColor(Color.parseColor("#8E929E"))
        binding?.tvAway?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Public, so a host can also switch tabs; every select method must reset both other tabs
     * itself, because no other state records the choice.
     */
    fun selectTotalTab() {
        binding?.tvNewest?.isSelected = true
        binding?.tvNewest?.setBackgroundResource(R.drawable.bg_radius100_f8e6e9)
        binding?.tvNewest?.setTextColor(Color.parseColor("#FA5A35"))
        binding?.tvNewest?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding?.viewPager?.setCurrentItem(0, false)

        binding?.tvHome?.isSelected = false
        binding?.tvHome?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
        binding?.tvHome?.setTextColor(Color.parseColor("#8E929E"))
        binding?.tvHome?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        binding?.tvAway?.isSelected = false
        binding?.tvAway?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
        binding?.tvAway?.setTextColor(Color.parseColor("#8E929E"))
        binding?.tvAway?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }
}
