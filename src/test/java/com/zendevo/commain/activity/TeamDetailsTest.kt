/*
 * Checks the soccer and basketball team screens under Robolectric: header fields, the start tab
 * chosen by "tabStr", schedules grouped by month, brief and data tabs, and empty replies. Tapping
 * a schedule row or a recent match must launch the match screen with the right extras, and the
 * test reads that launch back through `started()`. Two helpers serve all tests. `text` reads a
 * view's text as "" while the view is hidden, so hidden badges compare as blank. `tap` scrolls a
 * row into layout before clicking it. Teams "t101" and "t201" have full data, while "t102" and
 * "t202" return empty schedules.
 */
package com.zendevo.commain.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.Host
import com.zendevo.commain.R
import com.zendevo.commain.fragment.BasketTeamBriefFragment
import com.zendevo.commain.fragment.BasketTeamDataFragment
import com.zendevo.commain.fragment.BasketTeamScheduleFragment
import com.zendevo.commain.fragment.SoccerTeamBriefFragment
import com.zendevo.commain.fragment.SoccerTeamScheduleFragment
import com.zendevo.commain.open
import com.zendevo.commain.page
import com.zendevo.commain.row
import com.zendevo.commain.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text of view [id], "" while it is hidden. */
internal fun View.text(id: Int = R.id.tv_header): String =
    findViewById<TextView>(id).run { if (visibility == View.VISIBLE) text.toString() else "" }

/** Taps row [position] as laid out on screen. */
internal fun RecyclerView.tap(position: Int) {
    // A row that has not been laid out has no view holder. Scrolling to it first makes the list
    // lay it out.
    scrollToPosition(position)
    // Layout happens on later passes of the main loop, so the test waits for the holder and fails
    // if it never appears.
    assertTrue(Host.runUntil { findViewHolderForAdapterPosition(position) != null })
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** L1-L7: the soccer and basketball team screens against stubs/api-server/data/teams.json. */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsTest {

    /**
     * Both openers take the extras as string pairs and open the screen by its route.
     */
    private fun soccer(vararg extras: Pair<String, String>) =
        open<SoccerTeamDetailsActivity>("/module_main/SoccerTeamDetails", *extras)

    private fun basket(vararg extras: Pair<String, String>) =
        open<BasketTeamDetailsActivity>("/module_main/BasketTeamDetails", *extras)

    @Test
    fun soccerHeaderShowsTheTeam() {
        // The team name is the last header field to wait for, and the rest are read at once.
        val binding = soccer("team_id" to "t101").binding
        assertTrue(Host.runUntil { binding.tvName.text == "东港联" })
        assertEquals(listOf("Donggang United", "2", "东亚超级联赛排名", "3.2亿欧"),
            listOf(binding.tvEnglishName, binding.tvRank, binding.tvArea, binding.tvPrice).map { it.text.toString() })
        // the expanded bar shows the name in the header only
        assertEquals(View.GONE, binding.tvTitle.visibility)
    }

    @Test
    fun soccerScheduleOpensTheTappedMatch() {
        val list = soccer("team_id" to "t101").page<SoccerTeamScheduleFragment>().binding!!.recyclerView
        // The seven rows are two month headers (rows 0 and 3) plus five matches.
        assertTrue(Host.runUntil { list.adapter!!.itemCount == 7 })
        // Row 5 is the unplayed match. The launched intent must carry its id and both team names
        // as the match screen expects.
        list.tap(5)
        val intent = started()
        assertEquals(SoccerMatchDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("m1101", "海峡联队", "东港联"),
            listOf("matchId", "homeName", "awayName").map { intent.getStringExtra(it) })
    }

    @Test
    fun soccerBriefTabIsChosenByTabStrAndShowsTheFields() {
        // "简介" selects page 1 in both the pager and the tab bar.
        val activity = soccer("team_id" to "t101", "tabStr" to "简介")
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(1, activity.binding.tabLayout.currentTab)
        val brief = activity.page<SoccerTeamBriefFragment>().binding!!
        // The founding year appearing shows that the brief reply has been bound.
        assertTrue(Host.runUntil { brief.tvTime.text == "1921" })
        assertEquals(listOf("东港", "海湾球场"), listOf(brief.tvArea.text, brief.tvCity.text).map { it.toString() })
        assertTrue(brief.tvBrief.text.startsWith("东港联是"))
        assertEquals(View.VISIBLE, brief.vgBrief.visibility)
    }

    @Test
    fun basketHeaderShowsTheTeamAndItsConference() {
        val binding = basket("team_id" to "t201").binding
        assertTrue(Host.runUntil { binding.tvName.text == "雷霆飞鹰" })
        // The title and the short name both show the short name, and the venue gets a "主场："
        // prefix. Win and loss counts and the current streak are formatted into text.
        assertEquals(listOf("飞鹰", "飞鹰", "主场：飞鹰体育馆", "2", "东部排名", "48胜20负", "4连胜"),
            listOf(binding.tvTitle, binding.tvShortName, binding.tvDesc, binding.tvPosition, binding.tvArea,
                binding.tvRecord, binding.tvCurRecord).map { it.text.toString() })
        // "t202" belongs to the western conference, so the rank label follows the conference.
        val west = basket("team_id" to "t202").binding
        assertTrue(Host.runUntil { west.tvArea.text == "西部排名" })
    }

    @Test
    fun basketScheduleOpensTheTappedMatch() {
        val list = basket("team_id" to "t201").page<BasketTeamScheduleFragment>().binding!!.recyclerView
        // The six rows are two month headers plus four matches.
        assertTrue(Host.runUntil { list.adapter!!.itemCount == 6 })
        // Row 2 is a played match, and its tap launches the basketball match screen with "b1902".
        list.tap(2)
        val intent = started()
        assertEquals(BasketMatchDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("b1902", intent.getStringExtra("matchId"))
    }

    @Test
    fun basketDataTabShowsSeasonsAndOpensARecentMatch() {
        // "数据" selects page 1. The cutoff date is the signal that the data reply has been bound.
        val activity = basket("team_id" to "t201", "tabStr" to "数据")
        assertEquals(1, activity.binding.viewPager.currentItem)
        val data = activity.page<BasketTeamDataFragment>().binding!!
        assertTrue(Host.runUntil { data.timeText.text == "数据截至2024-04-30" })
        // The season table has one row for the team and one for its opponents.
        assertEquals(listOf("雷霆飞鹰", "对手"), (0..1).map { data.seasonRecyclerView.row(it).text(R.id.tv_team) })
        assertEquals("108.7", data.seasonDetailsRecyclerView.row(1).text(R.id.tv_points))
        // Row 1 of the recent matches names the opponent, and tapping it launches "b1901".
        assertEquals("vs山城猛虎", data.matchRecyclerView.row(1).text(R.id.tv_clash))
        assertEquals("99-105", data.matchDetailsRecyclerView.row(0).text(R.id.tv_result))
        data.matchRecyclerView.tap(1)
        assertEquals("b1901", started().getStringExtra("matchId"))
    }

    @Test
    fun basketBriefShowsWhatTheHeaderPosts() {
        val activity = basket("team_id" to "t201", "tabStr" to "简介")
        val brief = activity.page<BasketTeamBriefFragment>().binding!!
        // Waiting on the city shows that the brief has been filled in, and the coach and brief
        // text are read after it.
        assertTrue(Host.runUntil { brief.tvCity.text == "滨海" })
        assertEquals("马骏", brief.tvCoach.text.toString())
        assertTrue(brief.tvBrief.text.startsWith("雷霆飞鹰以"))
        assertEquals(View.VISIBLE, brief.vgBrief.visibility)
    }

    @Test
    fun missingOrUnknownTabStrOpensTheFirstTab() {
        // "阵容" names no tab and a missing "tabStr" names none, so both screens start on page 0.
        assertEquals(0, basket("team_id" to "t201", "tabStr" to "阵容").binding.viewPager.currentItem)
        assertEquals(0, soccer("team_id" to "t101").binding.viewPager.currentItem)
    }

    @Test
    fun schedulesGroupByMonthWithEachSportsScoreOrder() {
        val soccerList = soccer("team_id" to "t101").page<SoccerTeamScheduleFragment>().binding!!.recyclerView
        assertTrue(Host.runUntil { soccerList.adapter!!.itemCount == 7 })
        // Month headers sit at rows 0 and 3 in both schedules and use the `text` default header
        // view.
        assertEquals(listOf("2024-04", "2024-05"), listOf(0, 3).map { soccerList.row(it).text() })
        // home-away, with a badge for a draw; "-1" is a match not yet played
        assertEquals(listOf("3-0", "1-1", "2-1", "-"), listOf(1, 2, 4, 5).map { soccerList.row(it).text(R.id.tv_score) })
        // The result badge reads "胜" for a win and "平" for a draw. The unplayed row is hidden, so
        // `text` gives "".
        assertEquals(listOf("胜", "平", ""), listOf(1, 2, 5).map { soccerList.row(it).text(R.id.tv_result) })

        val basketList = basket("team_id" to "t201").page<BasketTeamScheduleFragment>().binding!!.recyclerView
        assertTrue(Host.runUntil { basketList.adapter!!.itemCount == 6 })
        assertEquals(listOf("2024-04", "2024-05"), listOf(0, 3).map { basketList.row(it).text() })
        // away-home
        assertEquals(listOf("98-112", "99-105", "-"), listOf(1, 2, 4).map { basketList.row(it).text(R.id.tv_score) })
        // Basketball badges show "胜" or "负", read in away-home score order.
        assertEquals(listOf("胜", "负"), listOf(1, 2).map { basketList.row(it).text(R.id.tv_result) })
    }

    @Test
    fun emptyRepliesShowTheEmptyViews() {
        val soccerList = soccer("team_id" to "t102").page<SoccerTeamScheduleFragment>().binding!!.recyclerView
        assertTrue(Host.runUntil { soccerList.adapter!!.itemCount == 1 })
        // An empty schedule leaves one row holding the empty view. Its second child carries the
        // no-data text.
        assertEquals("暂无数据", ((soccerList.row(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        val soccerBrief = soccer("team_id" to "t102", "tabStr" to "简介").page<SoccerTeamBriefFragment>().binding!!
        // An empty brief hides the whole brief block.
        assertTrue(Host.runUntil { soccerBrief.vgBrief.visibility == View.GONE })

        val basketList = basket("team_id" to "t202").page<BasketTeamScheduleFragment>().binding!!.recyclerView
        assertTrue(Host.runUntil { basketList.adapter!!.itemCount == 1 })
        val basketBrief = basket("team_id" to "t202", "tabStr" to "简介").page<BasketTeamBriefFragment>().binding!!
        // "t202" still shows its coach, but with no brief text the brief block is hidden.
        assertTrue(Host.runUntil { basketBrief.tvCoach.text == "孔立" })
        assertEquals(View.GONE, basketBrief.vgBrief.visibility)
    }
}
