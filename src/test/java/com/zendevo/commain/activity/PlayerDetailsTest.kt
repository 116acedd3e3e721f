/*
 * Checks the soccer and basketball player screens: the headers, the soccer brief and match tabs,
 * the basketball data and season tables, and closing before data returns. Screens are opened by
 * route with a player id. Child fragments are reached with page, or, for season tables, by
 * ViewPager2's f-plus-item-id fragment tag. Host.runUntil waits for rows to load before the test
 * asserts on text or on the next started intent.
 */
package com.zendevo.commain.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.main.Host
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.R
import com.zendevo.commain.fragment.BasketPlayerDataFragment
import com.zendevo.commain.fragment.BasketPlayerSeasonFragment
import com.zendevo.commain.fragment.SoccerPlayerBriefFragment
import com.zendevo.commain.fragment.SoccerPlayerMatchFragment
import com.zendevo.commain.open
import com.zendevo.commain.page
import com.zendevo.commain.row
import com.zendevo.commain.started
import com.zendevo.commain.wallet.requests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M1-M5: the soccer and basketball player screens against stubs/api-server/data/teams.json. */
@RunWith(RobolectricTestRunner::class)
class PlayerDetailsTest {

    /**
     * Extras are passed through unchanged, so a tabStr can travel with the player id.
     */
    private fun soccer(vararg extras: Pair<String, String>) =
        open<SoccerPlayerDetailsActivity>("/module_main/SoccerPlayerDetails", *extras)

    /**
     * Returns the data fragment of a basketball player's screen, which the season helper reads
     * from.
     */
    private fun basketData(playerId: String) =
        open<BasketPlayerDetailsActivity>("/module_main/BasketPlayerDetails", "player_id" to playerId)
            .page<BasketPlayerDataFragment>()

    /** The season table on segment page [position] (0 常规赛, 1 季后赛). */
    private fun BasketPlayerDataFragment.season(position: Int) =
        (childFragmentManager.findFragmentByTag("f$position") as BasketPlayerSeasonFragment).binding!!

    @Test
    fun soccerHeaderShowsThePlayer() {
        val binding = soccer("player_id" to "p101").binding
        assertTrue(Host.runUntil { binding.tvName.text == "林海" })
        assertEquals(listOf("Lin Hai", "9", "东港联", "4500万欧"),
            listOf(binding.tvEnglishName, binding.tvNum, binding.tvTeam, binding.tvPrice).map { it.text.toString() })
    }

    @Test
    fun soccerBriefShowsTheFieldsAndFeatureTags() {
        val brief = soccer("player_id" to "p101").page<SoccerPlayerBriefFragment>().binding!!
        assertTrue(Host.runUntil { brief.countryText.text == "东港" })
        assertEquals(listOf("28岁", "183cm/76kg", "右脚", "前锋", "12万欧"),
            listOf(brief.ageText, brief.heightText, brief.footText, brief.positionText, brief.salaryText).map { it.text.toString() })
        // The first three feature rows are read in order.
        assertEquals(listOf("射门", "跑位", "头球"), (0..2).map { brief.recyclerView.row(it).text(R.id.tv_feature) })
        assertTrue(brief.briefText.text.startsWith("林海是"))
    }

    @Test
    fun soccerMatchesTabIsChosenByTabStrAndOpensTheTappedMatch() {
        // The match tab name puts the pager on page 1.
        val activity = soccer("player_id" to "p101", "tabStr" to "比赛")
        assertEquals(1, activity.binding.viewPager.currentItem)
        val list = activity.page<SoccerPlayerMatchFragment>().binding!!.recyclerView
        assertTrue(Host.runUntil { list.adapter!!.itemCount == 2 })
        assertEquals(listOf("赢", "平"), (0..1).map { list.row(it).text(R.id.tv_result) })
        // Tapping row 0 must start the soccer match screen with that match's id and both team
        // names as string extras.
        list.tap(0)
        val intent = started()
        assertEquals(SoccerMatchDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("m1001", "东港联", "北岭城"),
            listOf("matchId", "homeName", "awayName").map { intent.getStringExtra(it) })
    }

    @Test
    fun basketHeaderShowsThePlayerOnOneFixedPage() {
        val binding = open<BasketPlayerDetailsActivity>("/module_main/BasketPlayerDetails", "player_id" to "p201").binding
        assertTrue(Host.runUntil { binding.tvName.text == "高翔" })
        assertEquals(listOf("Gao Xiang", "后卫 26岁 191cm 86kg", "3", "雷霆飞鹰"),
            listOf(binding.tvEnglishName, binding.tvDesc, binding.tvNum, binding.tvTeam).map { it.text.toString() })
        // User swiping is disabled, so the screen stays on its single fixed page.
        assertFalse(binding.viewPager.isUserInputEnabled)
    }

    @Test
    fun basketDataListsRecentMatchesAndOpensTheTappedOne() {
        val data = basketData("p201").binding!!
        assertTrue(Host.runUntil { data.recyclerView.adapter!!.itemCount == 2 })
        // Row 0 shows the opponent with a leading @, and the details list shows 31 points. Tapping
        // row 1 opens match b1901.
        assertEquals("@海岸巨浪", data.recyclerView.row(0).text(R.id.tv_clash))
        assertEquals("31", data.recyclerViewDetails.row(0).text(R.id.tv_points))
        data.recyclerView.tap(1)
        val intent = started()
        assertEquals(BasketMatchDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("b1901", intent.getStringExtra("matchId"))
    }

    @Test
    fun leavingBeforeTheMatchesArriveIsNoCrash() {
        // The count taken before launch lets the loop below detect this screen's own info request.
        val before = requests("basketball/player/info")
        ARouter.getInstance().build("/module_main/BasketPlayerDetails").withString("player_id", "p201").navigation()
        // The intent from the route navigation is taken back with started() and built into a
        // controller, so the test controls the activity's lifecycle.
        val controller = Robolectric.buildActivity(BasketPlayerDetailsActivity::class.java, started()).setup()
        // one task at a time, so that the page is closed as soon as the server has the request, before its reply runs
        val looper = shadowOf(Looper.getMainLooper())
        // The five-second real-time cap stops the loop if the request never arrives, and the
        // assertion after it then fails.
        val end = System.currentTimeMillis() + 5000
        while (requests("basketball/player/info") == before && System.currentTimeMillis() < end) {
            // Sleeping while idle gives the server thread time. Running one task at a time lets
            // the loop stop as soon as the request is recorded.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue(requests("basketball/player/info") > before)
        // The screen is destroyed while its reply is still pending. The final wait lets the reply
        // run against the destroyed screen, and any crash there fails the test.
        controller.pause().stop().destroy()
        Host.runUntil(500) { false }
    }

    @Test
    fun segmentShowsTheRegularSeasonThenThePlayoffTable() {
        val data = basketData("p201")
        val regular = data.season(0)
        assertTrue(Host.runUntil { regular.recyclerView.adapter!!.itemCount == 2 })
        // The regular-season table's match count column reads 68 and 72.
        assertEquals(listOf("68", "72"), (0..1).map { regular.recyclerViewDetails.row(it).text(R.id.tv_match_num) })
        ((data.binding!!.segTabLayout.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // Clicking the second segment moves to page 1. The playoff table is read without waiting,
        // so it must already be filled by then.
        assertEquals(1, data.binding!!.viewPager.currentItem)
        val playoffs = data.season(1)
        assertEquals(1, playoffs.recyclerView.adapter!!.itemCount)
        assertEquals("12", playoffs.recyclerViewDetails.row(0).text(R.id.tv_match_num))
    }

    @Test
    fun emptySeasonTableShowsNoData() {
        // p203 has one regular-season row but an empty playoff table, so only page 1 shows no
        // data.
        val data = basketData("p203")
        assertTrue(Host.runUntil { data.season(1).vgNoData.visibility == View.VISIBLE })
        assertEquals(View.GONE, data.season(0).vgNoData.visibility)
        assertEquals(1, data.season(0).recyclerView.adapter!!.itemCount)
    }
}
