/*
 * Opens the generic match details screen by route and checks the header, article paging, the
 * details sheet that appears once the header arrives and whether it appears after leaving, and the
 * side swap for basketball.
 */
package com.zendevo.commain.activity

import androidx.viewpager2.widget.ViewPager2
import app.main.Host
import com.zendevo.commain.R
import com.zendevo.commain.dialog.MatchDetailsDialog
import com.zendevo.commain.loadMore
import com.zendevo.commain.open
import com.zendevo.commain.rows
import com.zendevo.commain.startClosed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatchDetailsActivityTest {

    @Test
    fun headerAndArticlesLoadAndTheSheetOpensOnItsFirstPage() {
        val a = open<MatchDetailsActivity>("/module_main/MatchDetails", "matchId" to "m1001")
        // The details sheet opens by itself after the header loads, and it starts on page 0.
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog() is MatchDetailsDialog })
        assertEquals("2:1", a.binding.tvStatus.text)
        assertEquals("东港联", a.binding.tvHomeName.text)
        assertEquals(0, ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        val articles = a.binding.recyclerViewArticle
        // The first article page fills 10 rows, and one load-more adds 2, for 12.
        assertTrue(Host.runUntil { rows(articles).size == 10 })
        loadMore(a.binding.refreshLayout, articles)
        assertTrue(Host.runUntil { rows(articles).size == 12 })
    }

    @Test
    fun aHeaderThatArrivesAfterBackShowsNoSheet() {
        // The screen is started and closed before its header reply arrives. For the next 1000 of
        // waiting, no details sheet may appear.
        startClosed<MatchDetailsActivity>("matchId" to "m1001")
        assertFalse(Host.runUntil(1000) { ShadowDialog.getLatestDialog() is MatchDetailsDialog })
    }

    @Test
    fun basketballPutsTheAwayTeamOnTheLeft() {
        // With sportId 8, the home name and rank slots show the away team and the away slots show
        // the home team, matching the 99:108 order of the basketball screen.
        val a = open<MatchDetailsActivity>("/module_main/MatchDetails", "matchId" to "b2001", "sportId" to 8)
        assertTrue(Host.runUntil { a.binding.tvStatus.text == "99:108" })
        assertEquals(listOf("海岸巨浪", "雷霆飞鹰", "东部第6", "西部第3"),
            listOf(a.binding.tvHomeName, a.binding.tvAwayName, a.binding.tvHomeRank, a.binding.tvAwayRank).map { it.text.toString() })
    }
}
