/*
 * Covers the recommend tab: its recommended-match grid, its expert grid, and two article lists
 * held in a view pager, one column feed and one planet feed. Each test starts main tab 0 through
 * start, which also keeps the binding in page for the helpers. scrollToEnd and pullAtTop drive the
 * nested scroll view inside the refresh layout, to load the next page or to refresh everything.
 * withData swaps in alternate server answers for a single refresh, and Sent snapshots count the
 * paged newslist requests and their page numbers.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.Host
import com.zendevo.commain.R
import com.zendevo.commain.activity.ArticleDetailsActivity
import com.zendevo.commain.activity.BasketMatchDetailsActivity
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.activity.SoccerMatchDetailsActivity
import com.zendevo.commain.activity.UserHomePageActivity
import com.zendevo.commain.adapter.ArticleAdapter
import com.zendevo.commain.adapter.AutoHeightPagerAdapter
import com.zendevo.commain.adapter.OptimizationMatchAdapter
import com.zendevo.commain.adapter.OptimizationMatchMoreAdapter
import com.zendevo.commain.assertOpened
import com.zendevo.commain.databinding.FragmentRecommendBinding
import com.zendevo.commain.pull
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B1-B4: the 严选 tab against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {

    @get:Rule
    val screens = Screens()

    private lateinit var main: MainActivity
    private lateinit var page: FragmentRecommendBinding

    private fun start(): FragmentRecommendBinding {
        main = startOnTab(0)
        page = main.tab<RecommendFragment>().getBinding()!!
        return page
    }

    /**
     * The pager adapter keeps its page views in views, and each page holds its own RecyclerView
     * under the same id, so the index picks the feed.
     */
    private fun articles(index: Int) =
        (page.viewPager.adapter as AutoHeightPagerAdapter).views[index].findViewById<RecyclerView>(R.id.recycler_view)

    private fun scrollToEnd() {
        val scroller = page.refreshLayout.getChildAt(0) as NestedScrollView
        // Scrolling by the content's full height reaches the bottom, which is what brings in the
        // next page.
        scroller.scrollTo(0, scroller.getChildAt(0).height)
    }

    private fun pullAtTop() {
        (page.refreshLayout.getChildAt(0) as NestedScrollView).scrollTo(0, 0)
        page.refreshLayout.pull()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aRecreatedViewKeepsTwoArticleTabs() {
        start()
        val fragment = main.tab<RecommendFragment>()
        // Detaching and then attaching with commitNow tears down and rebuilds the fragment's view
        // synchronously, so the tab count below comes from a fresh view.
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(2, fragment.getBinding()!!.tabLayout.tabCount)
    }

    @Test
    fun recommendedMatchesShowTheirCardAndOpenTheDetailsOfTheirSport() {
        val grid = start().recyclerViewOptimizationMatch
        settle(main) { grid.adapter?.itemCount == 6 }
        val soccer = grid.row(0)
        assertEquals(listOf("东亚超级", "东港联 vs 北岭城", "人气3520", "1260人阅读"),
            listOf(R.id.tv_league, R.id.tv_clash, R.id.tv_popularity, R.id.tv_buy).map { soccer.text(it) })
        assertEquals(View.VISIBLE, soccer.findViewById<View>(R.id.iv_hot).visibility)
        val basket = grid.row(1)
        assertEquals("海岸巨浪 vs 雷霆飞鹰", basket.text(R.id.tv_clash))
        assertEquals(View.GONE, basket.findViewById<View>(R.id.tv_popularity).visibility)
        assertEquals(View.GONE, basket.findViewById<View>(R.id.iv_hot).visibility)

        soccer.findViewById<View>(R.id.vg_root).performClick()
        assertOpened(SoccerMatchDetailsActivity::class.java, "matchId" to "m1001", "homeName" to "东港联", "awayName" to "北岭城")
        basket.findViewById<View>(R.id.vg_root).performClick()
        assertOpened(BasketMatchDetailsActivity::class.java, "matchId" to "b2001")
    }

    @Test
    fun moreThanFourMatchesScrollSidewaysFourOrFewerSitStillAndNoneHideTheSection() {
        val grid = start().recyclerViewOptimizationMatch
        // With six matches in the default data, the grid uses the sideways adapter with a
        // horizontal two-row grid.
        settle(main) { grid.adapter is OptimizationMatchMoreAdapter }
        val sideways = grid.layoutManager as GridLayoutManager
        assertEquals(RecyclerView.HORIZONTAL to 2, sideways.orientation to sideways.spanCount)

        withData("recommend-four.json") {
            pullAtTop()
            // The four-match data swaps in the fixed adapter, and the layout manager is replaced
            // with a vertical two-column grid that cannot scroll either way.
            assertTrue(settle(main) { grid.adapter is OptimizationMatchAdapter })
        }
        val fixed = grid.layoutManager as GridLayoutManager
        assertEquals(RecyclerView.VERTICAL to 2, fixed.orientation to fixed.spanCount)
        assertFalse(fixed.canScrollHorizontally() || fixed.canScrollVertically())
        assertEquals(4, grid.adapter!!.itemCount)

        withData("recommend-none.json") {
            pullAtTop()
            assertTrue(settle(main) { page.vgOptimizationMatch.visibility == View.GONE })
        }
    }

    @Test
    fun expertsShowTheirTypeAndOpenTheirHomePage() {
        val experts = start().recyclerViewExpert
        settle(main) { experts.adapter?.itemCount == 4 }
        assertEquals(2, (experts.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("首发", "伤停", "赛况", "战报"), experts.texts(R.id.tv_tag))
        experts.row(1).performClick()
        assertOpened(UserHomePageActivity::class.java, "key_owner_id" to "u502")
    }

    @Test
    fun columnArticlesComeInPagesOfTenUntilAShortPageAddsOneNoMoreFooter() {
        val sent = Sent()
        start()
        val list = articles(0)
        val adapter = list.adapter as ArticleAdapter
        assertTrue(settle(main) { adapter.data.size == 10 })
        assertFalse(adapter.hasFooterLayout())
        // Each pair is the expected request count and list size. Page 2 adds ten rows (20), page 3
        // adds three (23), and the fourth scroll still sends page 4, which leaves the size at 23.
        for ((pageNo, size) in listOf(2 to 20, 3 to 23, 4 to 23)) {
            scrollToEnd()
            assertTrue(settle(main) { sent.to("sns/home/newslist").size == pageNo && adapter.data.size == size })
        }
        // Runs the loop for 500 ms with a condition that never holds, giving any extra page
        // request time to go out before the page list is checked.
        Host.runUntil(500) { false }
        assertEquals(listOf("1", "2", "3", "4"), sent.to("sns/home/newslist").map { it["page"] })
        // The footer layout holds exactly one view once the pages run out.
        assertEquals(1, adapter.footerLayout!!.childCount)

        assertEquals("37人阅读", list.row(0).text(R.id.tv_buy))
        assertEquals(View.GONE, list.row(3).findViewById<View>(R.id.vg_buy).visibility)
        list.row(0).performClick()
        assertOpened(ArticleDetailsActivity::class.java, "key_article_id" to "n001")

        // A refresh starts over from page 1, with ten rows and the footer removed.
        pullAtTop()
        assertTrue(settle(main) { adapter.data.size == 10 })
        assertFalse(adapter.hasFooterLayout())
        assertEquals("1", sent.to("sns/home/newslist").last()["page"])

        withData("recommend-none.json") {
            pullAtTop()
            // An empty answer empties the list and leaves no footer behind.
            assertTrue(settle(main) { adapter.data.isEmpty() })
        }
        assertFalse(adapter.hasFooterLayout())
    }

    @Test
    fun planetArticlesLoadOnTheirFirstVisitAndAgainAfterARefresh() {
        val sent = Sent()
        start()
        // Waiting for the column feed's first request shows the screen has loaded, while the
        // planet feed has still sent nothing.
        settle(main) { sent.to("sns/home/newslist").isNotEmpty() }
        assertTrue(sent.to("sns/home/xingqiunewslist").isEmpty())
        val list = articles(1)
        val adapter = list.adapter as ArticleAdapter
        clickTab(page.tabLayout, 1)
        assertTrue(settle(main) { adapter.data.size == 10 })
        scrollToEnd()
        // Page 2 of the planet feed adds two rows (12), and the footer is then present.
        assertTrue(settle(main) { adapter.data.size == 12 })
        assertTrue(adapter.hasFooterLayout())
        clickTab(page.tabLayout, 0)
        // Leaving the planet tab and coming back sends no request: the log still shows only pages
        // 1 and 2.
        clickTab(page.tabLayout, 1)
        settle(main)
        assertEquals(listOf("1", "2"), sent.to("sns/home/xingqiunewslist").map { it["page"] })

        list.row(0).performClick()
        assertOpened(ArticleDetailsActivity::class.java, "key_article_id" to "x001")

        pullAtTop()
        // A refresh moves the pager back to the column page. The planet feed fetches page 1 again
        // only when its tab is visited, as its third request.
        assertTrue(settle(main) { page.viewPager.currentItem == 0 })
        clickTab(page.tabLayout, 1)
        assertTrue(settle(main) { sent.to("sns/home/xingqiunewslist").size == 3 && adapter.data.size == 10 })
        assertEquals("1", sent.to("sns/home/xingqiunewslist").last()["page"])
        assertFalse(adapter.hasFooterLayout())
    }
}
