/*
 * Bottom-sheet dialog that pages through six match-detail fragments in a ViewPager2 and opens at
 * defPosition. The pages are chosen by sport: sportId 8 gets basketball clash pages and any other
 * sport gets generic clash pages. A future schedule page, a ranking page chosen by sport and
 * leagueType, and a league rules page follow. A page-change callback shows one of three indicator
 * views: left for the first page, right for the sixth, middle for the rest.
 */
package com.zendevo.commain.dialog

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendevo.architecture.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.fragment.MdBasketClashFragment
import com.zendevo.commain.fragment.MdBasketRankFragment
import com.zendevo.commain.fragment.MdClashFragment
import com.zendevo.commain.fragment.MdFutureScheduleFragment
import com.zendevo.commain.fragment.MdLeagueRulesFragment
import com.zendevo.commain.fragment.MdSoccerCupRankFragment
import com.zendevo.commain.fragment.MdSoccerLeagueRankFragment

class MatchDetailsDialog(
    context: FragmentActivity,
    defPosition: Int,
    matchId: String,
    sportId: Int,
    leagueId: Int,
    leagueType: String
) : BottomSheetDialog(context, R.style.CustomDialog) {

    /**
     * Only one of the three indicators is visible after a page is selected; onPageSelected sets
     * all three each time.
     */
    private var leftIndicator: ViewGroup? = null
    private var middleIndicator: ViewGroup? = null
    private var rightIndicator: ViewGroup? = null
    private var viewPager: ViewPager2? = null
    private val fragments = ArrayList<Fragment>()
    private var adapter: MainPagerAdapter? = null

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_match_details)
        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_indicator_left)?.apply {
            leftIndicator = this
        }
        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_indicator_middle)?.apply {
            middleIndicator = this
        }
        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_indicator_right)?.apply {
            rightIndicator = this
        }
        findViewById<ViewPager2>(com.zendevo.commain.R.id.view_pager)?.apply {
            viewPager = this
        }
        // Basketball clash pages come in the order history, away, home, while other sports use
        // history, home, away; the label strings are passed to each fragment.
        if (sportId == 8) {
            fragments.add(MdBasketClashFragment.createInstance(matchId, "历史交锋"))
            fragments.add(MdBasketClashFragment.createInstance(matchId, "客队战绩"))
            fragments.add(MdBasketClashFragment.createInstance(matchId, "主队战绩"))
        } else {
            fragments.add(MdClashFragment.newInstance(matchId, sportId, "历史交锋"))
            fragments.add(MdClashFragment.newInstance(matchId, sportId, "主队战绩"))
            fragments.add(MdClashFragment.newInstance(matchId, sportId, "客队战绩"))
        }
        fragments.add(MdFutureScheduleFragment.newInstance(matchId, sportId))
        // sportId 1 picks a league table when leagueType is "league" and a cup ranking otherwise;
        // any other sport, including 8, uses the basketball rank fragment.
        if (sportId == 1) {
            if (leagueType == "league") {
                fragments.add(MdSoccerLeagueRankFragment.newInstance(matchId))
            } else {
                fragments.add(MdSoccerCupRankFragment.newInstance(matchId, leagueType))
            }
        } else {
            fragments.add(MdBasketRankFragment.newInstance(matchId, leagueId, sportId))
        }
        fragments.add(MdLeagueRulesFragment.newInstance(leagueId, sportId))
        adapter = MainPagerAdapter(context, fragments)
        viewPager?.apply {
            adapter = this@MatchDetailsDialog.adapter
            // A limit equal to the page count keeps all six pages loaded, so their fragments are
            // not recreated while the user swipes.
            offscreenPageLimit = fragments.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            leftIndicator?.visibility = View.VISIBLE
                            middleIndicator?.visibility = View.GONE
                            rightIndicator?.visibility = View.GONE
                        }
                        // Position 5 is the last page only because every branch above adds exactly
                        // six fragments (three clash pages plus schedule, ranking and rules);
                        // changing that count means changing this case.
                        5 -> {
                            leftIndicator?.visibility = View.GONE
                            middleIndicator?.visibility = View.GONE
                            rightIndicator?.visibility = View.VISIBLE
                        }
                        else -> {
                            leftIndicator?.visibility = View.GONE
                            middleIndicator?.visibility = View.VISIBLE
                            rightIndicator?.visibility = View.GONE
                        }
                    }
                }
            })
        }
        // Jumps without animation; ViewPager2 clamps a defPosition outside 0..5 to the nearest
        // valid page.
        viewPager?.setCurrentItem(defPosition, false)
    }

}
