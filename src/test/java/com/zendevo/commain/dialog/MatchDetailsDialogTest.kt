/*
 * Checks the match info bottom sheet that the soccer match screen opens from its grid cells: its
 * start page, its three-part indicator, its peek height and each page's content. Each test opens a
 * match and waits for its header, then taps a cell through `sheet`. Pages are found through the
 * activity's `page`/`pages`, and same-type pages are told apart by their title or arguments. Some
 * tests build MatchDetailsDialog directly to reach basketball and other league types.
 */
package com.zendevo.commain.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.main.Host
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendevo.commain.R
import com.zendevo.commain.activity.SoccerMatchDetailsActivity
import com.zendevo.commain.fragment.MdBasketRankFragment
import com.zendevo.commain.fragment.MdClashFragment
import com.zendevo.commain.fragment.MdFutureScheduleFragment
import com.zendevo.commain.fragment.MdLeagueRulesFragment
import com.zendevo.commain.fragment.MdSoccerCupRankFragment
import com.zendevo.commain.fragment.MdSoccerLeagueRankChildFragment
import com.zendevo.commain.fragment.MdSoccerLeagueRankFragment
import com.zendevo.commain.open
import com.zendevo.commain.page
import com.zendevo.commain.pages
import com.zendevo.commain.row
import com.zendevo.commain.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatchDetailsDialogTest {

    /**
     * Waiting for a non-empty status means the header reply, which the grid depends on, has landed
     * before any cell is tapped.
     */
    private fun soccer(matchId: String) = open<SoccerMatchDetailsActivity>("/module_main/SoccerMatchDetails", "matchId" to matchId)
        .also { a -> assertTrue(Host.runUntil { a.binding.tvStatus.text.isNotEmpty() }) }

    /** Taps the grid cell of the match screen, as a user opens the sheet. */
    private fun sheet(a: SoccerMatchDetailsActivity, cell: Int): MatchDetailsDialog {
        a.binding.recyclerView.row(cell).performClick()
        // The cell tap shows the sheet at once, so the latest dialog is the one just opened.
        return ShadowDialog.getLatestDialog() as MatchDetailsDialog
    }

    private val MatchDetailsDialog.pager get() = findViewById<ViewPager2>(R.id.view_pager)!!

    private fun MatchDetailsDialog.indicators() =
        listOf(R.id.vg_indicator_left, R.id.vg_indicator_middle, R.id.vg_indicator_right).map { findViewById<View>(it)!!.visibility }

    /**
     * Returning -1 when there is no adapter keeps a polling wait going rather than failing on
     * null.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: -1

    @Test
    fun gridCellOpensTheSheetOnItsPage() {
        val sheet = sheet(soccer("m1001"), 3)
        assertTrue(sheet.isShowing)
        // The tapped cell's index becomes the sheet's start page.
        assertEquals(3, sheet.pager.currentItem)
        // On page 3 only the middle indicator shows. Moving to page 5 shows only the right one.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), sheet.indicators())
        sheet.pager.setCurrentItem(5, false)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), sheet.indicators())
        val behavior = BottomSheetBehavior.from(sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
        // The peek height is screen height × 715 / 812 in integer math. For example, a 1624 px
        // screen peeks at 1624 × 715 / 812 = 1430.
        assertEquals(ScreenUtils.getScreenHeight() * 715 / 812, behavior.peekHeight)
    }

    @Test
    fun recordPagesAskForTheirSide() {
        val a = soccer("m1001")
        val sheet = sheet(a, 0)
        // The three record pages share one fragment type and differ only by title.
        fun records(title: String) = rows(a.pages<MdClashFragment>().first { it.binding!!.tvTitle.text == title }.binding!!.recyclerView)
        // Each record page loads its own side once shown: 2 head-to-head rows, 2 home rows and 1
        // away row.
        assertTrue(Host.runUntil { records("历史交锋").size == 2 })
        sheet.pager.setCurrentItem(1, false)
        assertTrue(Host.runUntil { records("主队战绩").size == 2 })
        sheet.pager.setCurrentItem(2, false)
        assertTrue(Host.runUntil { records("客队战绩").size == 1 })
    }

    @Test
    fun futurePageListsEachSidesNextMatches() {
        val a = soccer("m1001")
        sheet(a, 3)
        // The future page lists two upcoming home matches and one away match.
        val future = a.page<MdFutureScheduleFragment>().binding!!
        assertTrue(Host.runUntil { count(future.recyclerViewHome) == 2 })
        assertEquals(1, count(future.recyclerViewAway))
        assertEquals("主队未来三场比赛", future.tvHomeTitle.text)
    }

    @Test
    fun leagueStandingsSwitchBetweenTotalHomeAndAway() {
        val a = soccer("m1001")
        sheet(a, 4)
        val pills = a.page<MdSoccerLeagueRankFragment>().binding!!
        // The total, home and away tables are one child type told apart by their "type" argument.
        fun table(type: String) = a.pages<MdSoccerLeagueRankChildFragment>().first { it.requireArguments().getString("type") == type }.binding!!
        val total = table("total")
        assertTrue(Host.runUntil { count(total.recyclerView) == 4 })
        // The total table has four teams, the rule text and two colour keys.
        assertEquals("前两名获得亚冠资格，最后两名降级。", total.tvRuleDesc.text)
        assertEquals(2, count(total.recyclerViewRuleColor))
        // The home pill moves the inner pager to page 1. The home table has two rows and hides the
        // rule block.
        pills.tvHome.performClick()
        assertEquals(1, pills.viewPager.currentItem)
        assertTrue(Host.runUntil { count(table("home").recyclerView) == 2 })
        assertEquals(View.GONE, table("home").vgRule.visibility)
    }

    @Test
    fun standingsPageFollowsTheLeagueType() {
        // "m1002" is a cup match, so cell 4 shows cup standings: group A with three teams.
        val a = soccer("m1002")
        sheet(a, 4)
        val cup = a.page<MdSoccerCupRankFragment>().binding!!
        assertTrue(Host.runUntil { count(cup.recyclerView) == 3 })
        assertEquals("A组", cup.tvGroupName.text)

        // A sheet built with league type "friendly" still uses the cup standings page, which shows
        // only its empty view.
        MatchDetailsDialog(a, 4, "m1002", 1, 31, "friendly").show()
        val other = a.pages<MdSoccerCupRankFragment>().first { it.requireArguments().getString("league_type") == "friendly" }.binding!!
        assertEquals(View.VISIBLE, other.vgNoData.visibility)
        assertEquals(View.GONE, other.vgContent.visibility)

        // Basketball standings use MdBasketRankFragment, one per league id. League 132 has three
        // western and two eastern teams, and league 140 has none.
        MatchDetailsDialog(a, 4, "b2001", 8, 132, "league").show()
        MatchDetailsDialog(a, 4, "b2001", 8, 140, "league").show()
        fun basket(league: Int) = a.pages<MdBasketRankFragment>().first { it.requireArguments().getInt("league_id") == league }.binding!!
        assertTrue(Host.runUntil { count(basket(132).recyclerViewWest) == 3 })
        assertEquals(2, count(basket(132).recyclerViewEast))
        assertEquals(View.VISIBLE, basket(140).vgNoData.visibility)
        assertEquals(View.GONE, basket(140).vgContent.visibility)
    }

    @Test
    fun rulesPageShowsTheLeaguesTextOrTheEmptyView() {
        val league = soccer("m1001")
        sheet(league, 5)
        val rules = league.page<MdLeagueRulesFragment>().binding!!
        // The league match shows its rules text. The cup match "m1002" has none and shows the
        // empty view.
        assertTrue(Host.runUntil { rules.tvRules.text.startsWith("东亚超级联赛共16队") })
        assertEquals(View.VISIBLE, rules.flContainer.visibility)

        val cup = soccer("m1002")
        sheet(cup, 5)
        val none = cup.page<MdLeagueRulesFragment>().binding!!
        assertTrue(Host.runUntil { none.vgNoData.visibility == View.VISIBLE })
        assertEquals(View.GONE, none.flContainer.visibility)
    }
}
