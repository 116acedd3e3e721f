/*
 * Checks the score tab's child lists for the jc, zc and basketball types against the rows laid out
 * in the class comment. The list helper starts main tab 1 once per test, clicks the tab for the
 * type, finds the child fragment whose type argument matches, and waits until its list has rows.
 * The tests then read row views for texts, colours, bold state and visibility, tap rows, event
 * bars and icons, and check which details screen opens with which extras, or which dialog shows.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LiveAnimationDialog
import com.zendevo.commain.R
import com.zendevo.commain.activity.BasketMatchDetailsActivity
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.activity.SoccerMatchDetailsActivity
import com.zendevo.commain.assertOpened
import com.zendevo.commain.pull
import com.zendevo.commain.row
import com.zendevo.lib_jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * C1-C4: the 比分 tab against the stub server. Rows of jc: 0 header, 1 m1001 完, 2 m1002 完, 3 header,
 * 4 m1003 进行中 (default), 5 m1004 未开赛, 6 header, 7 m1005, 8 no-more footer. Rows of basketball:
 * 0 header, 1 b2001 完, 2 header, 3 b2002 进行中 (default), 4 b2003 未开赛, 5 footer.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreChildFragmentTest {

    @get:Rule
    val screens = Screens()

    private lateinit var main: MainActivity

    private fun list(type: String): RecyclerView {
        // Starts the activity only on the first call, so switching types within a test keeps one
        // screen and one request log.
        if (!::main.isInitialized) main = startOnTab(1)
        val score = main.tab<ScoreFragment>()
        // The tab index is the type's position in this list: jc 0, zc 1, basketball 2.
        clickTab(score.binding!!.tabLayout, listOf("jc", "zc", "basketball").indexOf(type))
        val page = score.childFragmentManager.fragments.filterIsInstance<ScoreChildFragment>()
            .single { it.arguments?.getString("type") == type }
        val list = page.binding!!.recyclerView
        settle(main) { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)

    /**
     * The infix and binds tighter than !=, so the style is masked with BOLD and then compared with
     * 0. A null typeface counts as style 0, and fake bold text on the paint also counts as bold.
     * For BOLD_ITALIC (3), 3 and 1 gives 1, so the view counts as bold.
     */
    private fun bold(view: TextView) = (view.typeface?.style ?: 0) and Typeface.BOLD != 0 || view.paint.isFakeBoldText

    /**
     * Converts dp to pixels by the screen density and drops the fraction: at density 1.5, dp(240)
     * is 360.
     */
    private fun dp(value: Int) = (value * main.resources.displayMetrics.density).toInt()

    @Test
    fun eachTypeLoadsItsListAndTheFirstLoadShowsTheDefaultMatch() {
        val sent = Sent()
        val jc = list("jc")
        val rows = jc.layoutManager as LinearLayoutManager
        // Row 4 is the default match; the first load scrolls the list so that this row sits 240 dp
        // below the list's top.
        assertEquals(dp(240), rows.findViewByPosition(4)!!.top)
        assertEquals(9, jc.adapter!!.itemCount)
        assertEquals("没有更多了", (jc.row(8) as ViewGroup).getChildAt(0).let { (it as TextView).text })
        assertEquals("2024-05-01 星期三", jc.row(0).text(R.id.tv_header).text)

        (jc.parent as View).pull()
        // Waits for the second request and for the pulled list to be back at translation 0.
        assertTrue(settle(main) { sent.to("match/live/list").size == 2 && jc.translationY == 0f })
        // A refresh leaves the list at its first row instead of scrolling to the default match.
        assertEquals(0, rows.findFirstVisibleItemPosition())
        // Tapping the already selected score tab again sends a third request and brings the
        // default match back to 240 dp.
        clickTab(main.binding.tabMain, 1)
        assertTrue(settle(main) { sent.to("match/live/list").size == 3 })
        assertTrue(settle(main) { rows.findViewByPosition(4)?.top == dp(240) })

        list("basketball")
        list("zc")
        // Three jc requests (first load, pull, tab tap), then the first visit of each other type
        // adds one request with its own type.
        assertEquals(listOf("jc", "jc", "jc", "basketball", "zc"), sent.to("match/live/list").map { it["type"] })
    }

    @Test
    fun rowsShowTheScoreOrTheKickOffTimeAndTheSoccerExtras() {
        val jc = list("jc")
        val finished = jc.row(1)
        assertEquals("周三001 东亚超级联赛", finished.text(R.id.tv_league).text)
        assertEquals("2:1", finished.text(R.id.tv_soccer_score).text)
        // A finished match shows its score in bold, while a match not yet started shows its
        // kick-off time in regular weight.
        assertTrue(bold(finished.text(R.id.tv_soccer_score)))
        assertEquals("45' 1:0", finished.text(R.id.tv_soccer_score_desc).text)
        assertEquals(Color.parseColor("#A5A8B0"), finished.text(R.id.tv_status).currentTextColor)
        val extra = jc.row(2)
        // Row 2 adds extra-time and penalty scores after the 45' score, and shows both red-card
        // counts.
        assertEquals("45' 0:1 加时 2:2 点球 4:3", extra.text(R.id.tv_soccer_score_desc).text)
        assertEquals(listOf("1", "2"), listOf(R.id.tv_home_red, R.id.tv_away_red).map { extra.text(it).text.toString() })
        assertEquals(Color.parseColor("#EB8E50"), jc.row(4).text(R.id.tv_status).currentTextColor)
        val notStarted = jc.row(5)
        assertEquals("21:00", notStarted.text(R.id.tv_soccer_score).text)
        assertFalse(bold(notStarted.text(R.id.tv_soccer_score)))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.tv_soccer_score_desc, R.id.tv_home_red, R.id.tv_away_red, R.id.tv_basket_score)
                .map { notStarted.findViewById<View>(it).visibility })

        val basketball = list("basketball")
        val done = basketball.row(1)
        assertEquals(listOf("海岸巨浪", "99:108", "雷霆飞鹰"),
            listOf(R.id.tv_home_name, R.id.tv_basket_score, R.id.tv_away_name).map { done.text(it).text.toString() })
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.tv_soccer_score, R.id.iv_play, R.id.vg_event).map { done.findViewById<View>(it).visibility })
        assertEquals("环球篮球联赛", basketball.row(3).text(R.id.tv_league).text)
        assertEquals("21:30", basketball.row(4).text(R.id.tv_basket_score).text)
        assertFalse(bold(basketball.row(4).text(R.id.tv_basket_score)))
    }

    @Test
    fun theEventBarAndItsMaskOpenAndShutTheEventsOfARow() {
        val jc = list("jc")
        assertEquals(View.GONE, jc.row(5).findViewById<View>(R.id.iv_expand).visibility)
        var row = jc.row(2)
        assertEquals(View.GONE, row.findViewById<View>(R.id.recycler_view_event).visibility)
        row.findViewById<View>(R.id.vg_event).performClick()
        settle(main)
        row = jc.row(2)
        val events = row.findViewById<RecyclerView>(R.id.recycler_view_event)
        assertEquals(View.VISIBLE, events.visibility)
        // An open event list turns the expand arrow to 180 degrees; closing it turns the arrow
        // back to 0.
        assertEquals(180f, row.findViewById<View>(R.id.iv_expand).rotation)
        assertEquals(4, events.adapter!!.itemCount)
        // Each event row fills one side only: an away event hides the home half, and a home event
        // hides the away half.
        val away = events.row(0)
        assertEquals(View.GONE, away.findViewById<View>(R.id.vg_home).visibility)
        assertEquals("吴岩", away.text(R.id.tv_away_player_name).text)
        val home = events.row(1)
        assertEquals(View.GONE, home.findViewById<View>(R.id.vg_away).visibility)
        assertEquals("周川", home.text(R.id.tv_home_player_name).text)
        assertTrue(events.row(2).text(R.id.tv_time).textSize < home.text(R.id.tv_time).textSize)

        // The mask over the open events shuts them, just as the event bar opens them.
        row.findViewById<View>(R.id.view_mask).performClick()
        settle(main)
        row = jc.row(2)
        assertEquals(View.GONE, row.findViewById<View>(R.id.recycler_view_event).visibility)
        assertEquals(0f, row.findViewById<View>(R.id.iv_expand).rotation)
    }

    @Test
    fun thePlayIconOpensTheAnimationOfItsMatch() {
        list("jc").row(1).findViewById<View>(R.id.iv_play).performClick()
        // The tap shows a LiveAnimationDialog at once, without running the loop, and its web view
        // has already loaded the match's animation page.
        val dialog = ShadowDialog.getLatestDialog() as LiveAnimationDialog
        assertTrue(dialog.isShowing)
        val web = dialog.findViewById<BridgeWebView>(R.id.web_view)
        assertEquals("https://f.sports.example/animationlive?matchid=dhm1001&source=android", shadowOf(web).lastLoadedUrl)
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rowTapsOpenTheDetailsOnTheTabTheirStatusCallsFor() {
        val jc = list("jc")
        // A finished soccer match opens its details on the 专栏 tab; the live one below opens with
        // its teams and no tab in the check.
        jc.row(1).findViewById<View>(R.id.vg_top).performClick()
        assertOpened(SoccerMatchDetailsActivity::class.java,
            "matchId" to "m1001", "homeName" to "东港联", "awayName" to "北岭城", "tabStr" to "专栏")
        jc.row(4).findViewById<View>(R.id.vg_top).performClick()
        assertOpened(SoccerMatchDetailsActivity::class.java, "matchId" to "m1003", "homeName" to "西川竞技", "awayName" to "南湾流浪者")

        val basketball = list("basketball")
        basketball.row(1).findViewById<View>(R.id.vg_top).performClick()
        assertOpened(BasketMatchDetailsActivity::class.java, "matchId" to "b2001", "tabStr" to "统计")
        val live = basketball.row(3)
        live.findViewById<View>(R.id.vg_top).performClick()
        assertOpened(BasketMatchDetailsActivity::class.java, "matchId" to "b2002")
        // A live basketball row hides the line-up button and offers stats, which open the 统计 tab.
        // A row not yet started hides stats and offers the line-up instead.
        assertEquals(View.GONE, live.findViewById<View>(R.id.tv_basket_line_up).visibility)
        live.findViewById<View>(R.id.tv_basket_stat).performClick()
        assertOpened(BasketMatchDetailsActivity::class.java, "matchId" to "b2002", "tabStr" to "统计")
        val coming = basketball.row(4)
        assertEquals(View.GONE, coming.findViewById<View>(R.id.tv_basket_stat).visibility)
        coming.findViewById<View>(R.id.tv_basket_line_up).performClick()
        assertOpened(BasketMatchDetailsActivity::class.java, "matchId" to "b2003")
    }
}
