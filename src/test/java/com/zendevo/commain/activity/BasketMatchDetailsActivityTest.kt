/*
 * Drives the basketball match details screen under Robolectric and checks it against the test
 * server's data: the header, the details sheet, and the lineup, info, season, stat and column
 * tabs. The screen is opened by route with a match id and an optional tab name. Each test reaches
 * child fragments with page or pages and waits with Host.runUntil for asynchronous data. It then
 * asserts on views, on started activities and on the requests the server recorded. Fragments for
 * the two sides are told apart by their isHome argument, and the away side comes first throughout.
 */
package com.zendevo.commain.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.common.LocalStorage
import app.dialog.InjuryDetailsDialog
import app.main.Host
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.entity.FutureEntity
import com.zendevo.commain.R
import com.zendevo.commain.assertOpened
import com.zendevo.commain.dialog.MatchDetailsDialog
import com.zendevo.commain.fragment.ArticleFragment
import com.zendevo.commain.fragment.BasketLineUpChildFragment
import com.zendevo.commain.fragment.BasketLineUpFragment
import com.zendevo.commain.fragment.BasketLineUpInfoFragment
import com.zendevo.commain.fragment.BasketLineUpSeasonFragment
import com.zendevo.commain.fragment.BasketStatFragment
import com.zendevo.commain.fragment.MdBasketClashFragment
import com.zendevo.commain.fragment.MdFutureScheduleFragment
import com.zendevo.commain.latestPopup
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
class BasketMatchDetailsActivityTest {

    /**
     * Opens the activity through its route. An empty tab leaves the first page to the activity,
     * while a tab name selects a page: the stat label lands on item 1 in
     * statTabShowsQuarterScoresAndPlayers.
     */
    private fun basket(matchId: String, tab: String = "") =
        open<BasketMatchDetailsActivity>("/module_main/BasketMatchDetails", "matchId" to matchId, "tabStr" to tab)

    /**
     * Waits for the header score text so that header checks do not race the first response. A
     * timeout fails here, rather than at a later assertion that would be harder to read.
     */
    private fun loaded(matchId: String, tab: String = "") =
        basket(matchId, tab).also { a -> assertTrue(Host.runUntil { a.binding.tvStatus.text.isNotEmpty() }) }

    @Test
    fun headerLinksTheTeamsAndGuidesOnce() {
        val a = loaded("b2001")
        assertEquals("西部第3", a.binding.tvHomeRank.text)
        assertEquals("环球篮球联赛 常规赛", a.binding.tvLeague.text)
        // Clicking the home block starts the team screen and also shows a guide popup. The stored
        // flag is read only after the popup is dismissed, so it must be set by then and the guide
        // shows once.
        a.binding.vgHome.performClick()
        assertOpened(BasketTeamDetailsActivity::class.java, "team_id" to "t201")
        assertTrue(latestPopup()!!.isShowing)
        latestPopup()!!.dismiss()
        assertTrue(LocalStorage.store.decodeBool("is_show_basket_guide", false))
    }

    @Test
    fun awayTeamComesFirstInHeaderRecordsAndFutureMatches() {
        val a = loaded("b2001")
        // The stat tab shows the home total as 108, so a 99:108 header gives the away score first,
        // and the away name sits in the away slot.
        assertEquals("99:108", a.binding.tvStatus.text)
        assertEquals("海岸巨浪", a.binding.tvAwayName.text)
        // Row 1 of the records list opens the details sheet on page 1. That page must then ask
        // match/match/history for the away side of b2001 and title itself with the away record.
        a.binding.recyclerView.row(1).performClick()
        val sheet = ShadowDialog.getLatestDialog() as MatchDetailsDialog
        assertEquals(1, sheet.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        assertTrue(Host.runUntil { a.pages<MdBasketClashFragment>().singleOrNull { it.isResumed }?.binding?.tvTitle?.text == "客队战绩" })
        assertTrue(Host.runUntil { Host.server.requests().any { it.path() == "match/match/history" && it.params()["match_id"] == "b2001" && it.params()["type"] == "away" } })
        // Jumping straight to page 3 reaches the future schedule. Its home-labelled list holds the
        // away team's games, which is the same away-first swap.
        sheet.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(3, false)
        val future = a.page<MdFutureScheduleFragment>().binding!!
        assertTrue(Host.runUntil { rows(future.recyclerViewHome).isNotEmpty() })
        assertEquals("客队未来三场比赛", future.tvHomeTitle.text)
        assertEquals("海岸巨浪", (rows(future.recyclerViewHome)[0] as FutureEntity.Item).home_name)
    }

    @Test
    fun lineupBannerHasThreePagesAndPillsSwitchSides() {
        // This test does not wait for the header, because the lineup fragment loads by itself.
        // realCount is waited on as the banner's data count, and it must reach three pages.
        val b = basket("b2001").page<BasketLineUpFragment>().binding!!
        val banner = b.banner.adapter as com.youth.banner.adapter.BannerAdapter<*, *>
        assertTrue(Host.runUntil { banner.realCount == 3 })
        // Away is selected before any click. Tapping home moves the inner pager to page 1 and
        // moves the selection with it.
        assertTrue(b.tvAway.isSelected)
        b.tvHome.performClick()
        assertEquals(1, b.viewPager.currentItem)
        assertTrue(b.tvHome.isSelected && !b.tvAway.isSelected)
    }

    @Test
    fun infoTabListsPlayersOpensThemAndTheirInjury() {
        val a = basket("b2001")
        a.page<BasketLineUpFragment>().binding!!.tvHome.performClick()
        // Child fragments exist for both sides, so the one whose isHome argument is true is
        // picked. Its pager already sits on page 1 because the home pill was tapped.
        val home = a.pages<BasketLineUpChildFragment>().first { it.requireArguments().getBoolean("isHome") }.binding!!
        assertEquals(1, home.viewPager.currentItem)
        ((home.segTabLayout.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val info = a.pages<BasketLineUpInfoFragment>().first { it.requireArguments().getBoolean("isHome") }.binding!!
        // After the first segment tab is clicked, the home info list fills with two players. The
        // recorded playerform request must carry tag 1 and is_home 1.
        assertTrue(Host.runUntil { rows(info.recyclerView).size == 2 })
        assertTrue(Host.server.requests().any { it.path() == "basketball/match/playerform" && it.params()["tag"] == "1" && it.params()["is_home"] == "1" })
        // Row 1's injury icon opens InjuryDetailsDialog with that player's reason. Row 0's player
        // block starts the player screen with id p201.
        info.recyclerView.row(1).findViewById<View>(R.id.iv_injury).performClick()
        val injury = ShadowDialog.getLatestDialog()
        assertTrue(injury is InjuryDetailsDialog)
        assertEquals("左脚踝扭伤", injury.findViewById<TextView>(R.id.tv_reason)!!.text)
        info.recyclerView.row(0).findViewById<View>(R.id.vg_player).performClick()
        assertOpened(BasketPlayerDetailsActivity::class.java, "player_id" to "p201")
    }

    @Test
    fun seasonTabFillsBothListsOrShowsNoData() {
        val a = basket("b2001")
        // Away is the default side, and its season page ends on the no-data view. The away child's
        // title still shows the season name.
        val away = a.pages<BasketLineUpSeasonFragment>().first { !it.requireArguments().getBoolean("isHome") }.binding!!
        assertTrue(Host.runUntil { away.vgNoData.visibility == View.VISIBLE })
        val awayChild = a.pages<BasketLineUpChildFragment>().first { !it.requireArguments().getBoolean("isHome") }.binding!!
        assertEquals("2023-24常规赛", awayChild.tvTitle.text)
        // Switching to home loads the home season page. Both of its lists get two rows, and its
        // no-data view stays gone.
        a.page<BasketLineUpFragment>().binding!!.tvHome.performClick()
        val home = a.pages<BasketLineUpSeasonFragment>().first { it.requireArguments().getBoolean("isHome") }.binding!!
        assertTrue(Host.runUntil { rows(home.recyclerViewDetails).size == 2 })
        assertEquals(2, rows(home.recyclerView).size)
        assertEquals(View.GONE, home.vgNoData.visibility)
    }

    @Test
    fun statTabShowsQuarterScoresAndPlayers() {
        val a = basket("b2001", "统计")
        assertEquals(1, a.binding.viewPager.currentItem)
        val b = a.page<BasketStatFragment>().binding!!
        assertTrue(Host.runUntil { rows(b.homePlayerList).size == 2 })
        // The home total of 108 matches the second half of the 99:108 header, which confirms that
        // the header shows away before home.
        assertEquals(listOf("海岸巨浪", "雷霆飞鹰", "108", "雷霆飞鹰 球员"),
            listOf(b.awayNameText, b.homeNameText, b.homeTotalText, b.homeTeamText).map { it.text.toString() })
        assertEquals(1, rows(b.awayPlayerDataList).size)
        // Row 1 of the home player list is the second home player, so the player screen opens with
        // p202.
        b.homePlayerList.row(1).performClick()
        assertOpened(BasketPlayerDetailsActivity::class.java, "player_id" to "p202")
    }

    @Test
    fun statTabShowsNoDataForSidesWithoutPlayers() {
        // Match b2003 gives neither side any players, so both no-data layouts must become visible.
        val b = basket("b2003", "统计").page<BasketStatFragment>().binding!!
        assertTrue(Host.runUntil { b.awayNoDataLayout.visibility == View.VISIBLE && b.homeNoDataLayout.visibility == View.VISIBLE })
    }

    @Test
    fun columnTabAsksForBasketballArticles() {
        val b = basket("b2001", "专栏").page<ArticleFragment>().binding!!
        val articles = b.recyclerViewArticle.adapter as BaseQuickAdapter<*, *>
        // Three articles must arrive. The last newslist request carries sport_id 8, the same value
        // the generic match screen is given for basketball, and the list has a footer attached.
        assertTrue(Host.runUntil { articles.data.size == 3 })
        assertEquals("8", Host.server.requests().last { it.path() == "match/match/newslist" }.params()["sport_id"])
        assertTrue(articles.hasFooterLayout())
    }
}
