/*
 * Drives the soccer match details screen under Robolectric against the stub server's data,
 * covering its header, the choice of start tab, the one-time guide popup and each tab page. Each
 * test opens the screen through `soccer` and then waits with Host.runUntil until the replies have
 * been applied, because data arrives after the screen is built. Tab pages are reached with
 * `page<T>()` and their bindings. List contents are read with `rows` and `row`. Match "m1001" has
 * full data, "m1004" has no score yet, and "m1002" has no data for any tab.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.TextView
import app.common.LocalStorage
import app.main.Host
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.entity.EventEntity
import com.zendevo.architecture.entity.StatItem
import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.R
import com.zendevo.commain.assertOpened
import com.zendevo.commain.fragment.ArticleFragment
import com.zendevo.commain.fragment.EventFragment
import com.zendevo.commain.fragment.InjuryFragment
import com.zendevo.commain.fragment.LineUpFragment
import com.zendevo.commain.fragment.StartingFragment
import com.zendevo.commain.fragment.StatisticFragment
import com.zendevo.commain.latestPopup
import com.zendevo.commain.loadMore
import com.zendevo.commain.open
import com.zendevo.commain.page
import com.zendevo.commain.pull
import com.zendevo.commain.row
import com.zendevo.commain.rows
import com.zendevo.commain.startClosed
import dialog.MatchInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SoccerMatchDetailsActivityTest {

    /**
     * Opens the screen by its route with fixed home and away names. `tab` is passed as "tabStr",
     * and the default "" leaves the start tab to the screen.
     */
    private fun soccer(matchId: String, tab: String = "") = open<SoccerMatchDetailsActivity>(
        "/module_main/SoccerMatchDetails", "matchId" to matchId, "homeName" to "东港联", "awayName" to "北岭城", "tabStr" to tab
    )

    @Test
    fun headerShowsTheMatchAndTeamsOpenTheirPages() {
        val a = soccer("m1001")
        // The score reading "2:1" is the sign that the header reply has been applied, so the other
        // header fields can be read without waiting again.
        assertTrue(Host.runUntil { a.binding.tvStatus.text == "2:1" })
        val b = a.binding
        // The expected texts pair in order with the views below: both names, the score title, then
        // the home price and rank, the league with its round, and the away rank and price.
        assertEquals(listOf("东港联", "北岭城", "2:1", "3.2亿欧", "联赛第2", "东亚超级联赛 第12轮", "联赛第5", "2.1亿欧"),
            listOf(b.tvHomeNameTitle, b.tvAwayName, b.tvStatusTitle, b.tvHomePrice, b.tvHomeRank, b.tvLeague, b.tvAwayRank, b.tvAwayPrice)
                .map { it.text.toString() })
        // Tapping the away block opens that team's page with the away id from the header data,
        // "t102".
        b.vgAway.performClick()
        assertOpened(SoccerTeamDetailsActivity::class.java, "team_id" to "t102")
    }

    @Test
    fun matchWithoutScoreShowsItsStartTime() {
        val a = soccer("m1004")
        // With no score the status shows the kickoff time instead, and the title shows the same
        // text.
        assertTrue(Host.runUntil { a.binding.tvStatus.text == "05-02 21:00" })
        assertEquals("05-02 21:00", a.binding.tvStatusTitle.text)
    }

    @Test
    fun aHeaderThatArrivesAfterBackShowsNoGuide() {
        // The screen is started and closed before its header reply lands. The bounded wait must
        // then see no popup, so a late header does not show the guide over a finished screen.
        startClosed<SoccerMatchDetailsActivity>("matchId" to "m1001")
        assertFalse(Host.runUntil(1000) { latestPopup() != null })
    }

    @Test
    fun tabStrPicksTheStartTabAndAnUnknownOneTheFirst() {
        // "事件" selects page 3 in both the pager and the tab bar. "赛程" names no tab here, so the
        // screen falls back to page 0.
        val events = soccer("m1001", "事件")
        assertEquals(3, events.binding.viewPager.currentItem)
        assertEquals(3, events.binding.tabLayout.currentTab)
        assertEquals(0, soccer("m1001", "赛程").binding.viewPager.currentItem)
    }

    @Test
    fun guideShowsUntilItsCheckPopupIsDismissed() {
        soccer("m1001")
        // On a first visit the guide popup appears only after the header data has loaded.
        assertTrue(Host.runUntil { latestPopup()?.isShowing == true })
        val check = latestPopup()!!
        // Dismissing the check popup stores "is_show_soccer_guide" as true, and the next visit
        // reads that flag.
        check.dismiss()
        assertTrue(LocalStorage.store.decodeBool("is_show_soccer_guide", false))
        val again = soccer("m1001")
        Host.runUntil { again.binding.tvStatus.text == "2:1" }
        Host.runUntil { true }
        // The second visit has loaded its header and let queued work run, yet the latest popup is
        // still the dismissed one, so the stored flag stopped a second guide.
        assertSame(check, latestPopup())
    }

    @Test
    fun comparisonTabTogglesSeasonsAndComparesFiveFigures() {
        // "对比" opens the comparison page, LineUpFragment. The home goal total of 26 shows that the
        // current-season data has been bound.
        val b = soccer("m1001", "对比").page<LineUpFragment>().binding!!
        assertTrue(Host.runUntil { b.tvGoalHomeTotal.text == "26" })
        assertEquals("北岭城", b.tvGoalAwayName.text)
        // The comparison list always holds five figures.
        assertEquals(5, b.recyclerViewTechCompare.adapter!!.itemCount)
        // The season toggle switches to last season and rebinds the totals at once, with goals 58
        // and fumbles 11, and no wait is needed.
        b.vgGoalSeason.performClick()
        assertEquals("上赛季", b.tvGoalSeason.text)
        assertEquals("58", b.tvGoalHomeTotal.text)
        assertEquals("11", b.tvFumbleHomeTotal.text)
    }

    @Test
    fun lineupTabShowsCoachesFormationsAndOpensPlayersAndTheHint() {
        // "首发" opens StartingFragment. The wait is for four away rows, and the home formation list
        // has two rows.
        val b = soccer("m1001", "首发").page<StartingFragment>().binding!!
        assertTrue(Host.runUntil { rows(b.rvAwayStarting).size == 4 })
        assertEquals("欧阳北岭", b.tvAwayCoach.text)
        assertEquals("(阵型4-3-3)", b.tvHomeFormation.text)
        assertEquals(2, rows(b.rvHomeFormation).size)
        // Row 3 of the away starters opens player "p103".
        b.rvAwayStarting.row(3).performClick()
        assertOpened(SoccerPlayerDetailsActivity::class.java, "player_id" to "p103")
        // The formation hint opens a MatchInfoDialog, and its close view must dismiss it.
        b.ivFormationHint.performClick()
        val hint = ShadowDialog.getLatestDialog()
        assertTrue(hint is MatchInfoDialog && hint.isShowing)
        hint.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(hint.isShowing)
    }

    @Test
    fun injuryTabListsASideOrSaysItIsFull() {
        // The home side has two injured players. The away side has none, so its "full" label shows
        // and its list is hidden.
        val b = soccer("m1001", "伤停").page<InjuryFragment>().binding!!
        assertTrue(Host.runUntil { rows(b.rvHomeInjury).size == 2 })
        assertEquals(View.VISIBLE, b.tvAwayFull.visibility)
        assertEquals(View.GONE, b.rvAwayInjury.visibility)
        // Row 1 of the home list opens player "p113".
        b.rvHomeInjury.row(1).performClick()
        assertOpened(SoccerPlayerDetailsActivity::class.java, "player_id" to "p113")
    }

    @Test
    fun eventSwitchKeepsKeyEventsAndARefreshResetsIt() {
        val b = soccer("m1001", "事件").page<EventFragment>().binding!!
        // The full event list has six rows.
        assertTrue(Host.runUntil { rows(b.rvEvent).size == 6 })
        b.ivSwitch.performClick()
        // The switch keeps only key events, which here are the three rows of types 10, 10 and 20.
        assertEquals(listOf(10, 10, 20), rows(b.rvEvent).map { (it as EventEntity.Item).type })
        // A pull refreshes the list back to all six events, so the filter does not survive a
        // reload.
        b.refreshLayout.pull(300f)
        assertTrue(Host.runUntil { rows(b.rvEvent).size == 6 })
    }

    @Test
    fun statisticTabBuildsMainShotAndCardRows() {
        // The statistics reply fills three lists: nine main rows, three shot rows and two card
        // rows. The first main row shows a home share of "56%".
        val b = soccer("m1001", "统计").page<StatisticFragment>().binding!!
        assertTrue(Host.runUntil { rows(b.rvStat).size == 9 })
        assertEquals(3, rows(b.rvShot).size)
        assertEquals(2, rows(b.rvCard).size)
        assertEquals("56%", b.rvStat.row(0).findViewById<TextView>(R.id.tv_home).text.toString())

        // The row is bound again in place, as a recycled row is, to a stat with no numbers.
        b.rvStat.itemAnimator = null
        (rows(b.rvStat)[1] as StatItem).home = "-"
        b.rvStat.adapter!!.notifyItemChanged(1)
        // A "-" stat must reset the home progress bar to 0 rather than keep the value from its
        // earlier bind.
        assertEquals(0f, b.rvStat.row(1).findViewById<RxTextRoundProgress>(R.id.progress_home).progress)
    }

    @Test
    fun columnTabPagesByTenAndOpensArticles() {
        // "专栏" opens ArticleFragment. The first page holds ten articles and no footer.
        val b = soccer("m1001", "专栏").page<ArticleFragment>().binding!!
        val articles = b.recyclerViewArticle.adapter as BaseQuickAdapter<*, *>
        assertTrue(Host.runUntil { articles.data.size == 10 })
        b.recyclerViewArticle.row(0).performClick()
        assertOpened(ArticleDetailsActivity::class.java, "key_article_id" to "n101")
        assertFalse(articles.hasFooterLayout())
        // Loading more appends a page of two, for twelve in all. Being shorter than ten, this page
        // leaves the adapter with a footer.
        loadMore(b.refreshLayout, b.recyclerViewArticle)
        assertTrue(Host.runUntil { articles.data.size == 12 })
        assertTrue(articles.hasFooterLayout())
    }

    @Test
    fun matchWithoutDataShowsEachTabsEmptyView() {
        // Every tab of "m1002" must show its empty state. The tabs are reached by setting the
        // pager without animation, and each page waits for its own reply.
        val a = soccer("m1002")
        val lineUp = a.page<LineUpFragment>().binding!!
        // Even without data the comparison page builds its five rows, but it hides the goal block.
        assertTrue(Host.runUntil { lineUp.recyclerViewTechCompare.adapter!!.itemCount == 5 })
        assertEquals(View.GONE, lineUp.vgGoal.visibility)
        a.binding.viewPager.setCurrentItem(1, false)
        val starting = a.page<StartingFragment>().binding!!
        assertTrue(Host.runUntil { starting.tvStartingNoData.visibility == View.VISIBLE })
        a.binding.viewPager.setCurrentItem(2, false)
        val injury = a.page<InjuryFragment>().binding!!
        assertTrue(Host.runUntil { injury.tvHomeFull.visibility == View.VISIBLE && injury.tvAwayFull.visibility == View.VISIBLE })
        a.binding.viewPager.setCurrentItem(3, false)
        val events = a.page<EventFragment>().binding!!
        assertTrue(Host.runUntil { events.vgNoData.visibility == View.VISIBLE })
        a.binding.viewPager.setCurrentItem(4, false)
        val stats = a.page<StatisticFragment>().binding!!
        assertTrue(Host.runUntil { stats.vgNoData.visibility == View.VISIBLE })
        a.binding.viewPager.setCurrentItem(5, false)
        val articles = a.page<ArticleFragment>().binding!!.recyclerViewArticle.adapter as BaseQuickAdapter<*, *>
        assertTrue(Host.runUntil { articles.hasEmptyView() })
    }
}
