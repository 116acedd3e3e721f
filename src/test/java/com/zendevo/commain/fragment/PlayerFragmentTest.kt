/*
 * Exercises the player sub-tab of the data screen, which is reached without clicking the data
 * screen's tab bar, through taps and the request log of the server in Host. The shared start
 * helper opens main tab 2 and waits for four soccer hot players. One test switches the sport bar
 * and checks that each sport's list is fetched once and opens that sport's player screen. The
 * other picks a league, then a team, checks that the team's players replace the hot list, and
 * picks each placeholder to step back.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.widget.TextView
import com.zendevo.commain.R
import com.zendevo.commain.activity.BasketPlayerDetailsActivity
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.activity.SoccerPlayerDetailsActivity
import com.zendevo.commain.assertOpened
import com.zendevo.commain.databinding.FragmentPlayerBinding
import com.zendevo.commain.latestPopup
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D3 and D4: the 球员 sub-tab of 资料. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {

    @get:Rule
    val screens = Screens()

    /**
     * JUnit builds a new instance for each test, so this is created before start runs and the
     * opening hot-player request with sport_id 1 is in the log.
     */
    private val sent = Sent()
    private lateinit var main: MainActivity

    private fun start(): FragmentPlayerBinding {
        main = startOnTab(2)
        val page = main.tab<DataBaseFragment>().child<PlayerFragment>().binding!!
        // Four rows is the soccer hot list; waiting on it means the first request has been
        // answered and bound.
        assertTrue(settle(main) { page.recyclerViewHotPlayer.adapter?.itemCount == 4 })
        return page
    }

    private fun remarks(page: FragmentPlayerBinding) = page.recyclerViewHotPlayer.texts(R.id.tv_remark)

    @Test
    fun hotPlayersOfEachSportAreFetchedOnceAndOpenTheDetailsOfTheirSport() {
        val page = start()
        assertEquals(listOf("身价 4500万欧", "身价 2200万欧", "身价 1500万欧", "身价 800万欧"), remarks(page))
        clickTab(page.segTabLayout, 1)
        assertTrue(settle(main) { page.recyclerViewHotPlayer.adapter?.itemCount == 3 })
        assertEquals(listOf("场均得分28.4", "场均得分21.2", "场均得分15.6"), remarks(page))
        page.recyclerViewHotPlayer.row(0).performClick()
        assertOpened(BasketPlayerDetailsActivity::class.java, "player_id" to "p201")

        clickTab(page.segTabLayout, 0)
        settle(main)
        assertEquals("身价 4500万欧", remarks(page).first())
        clickTab(page.segTabLayout, 1)
        settle(main)
        assertEquals("场均得分28.4", remarks(page).first())
        // Only two player-list requests after four sport switches: going back to a sport reuses
        // the list fetched on its first visit.
        assertEquals(listOf("1", "8"), sent.to("info/home/playerlist").map { it["sport_id"] })
        clickTab(page.segTabLayout, 0)
        settle(main)
        page.recyclerViewHotPlayer.row(0).performClick()
        assertOpened(SoccerPlayerDetailsActivity::class.java, "player_id" to "p101")
    }

    @Test
    fun aLeagueThenATeamListTheTeamsPlayersAndEachPlaceholderGoesBack() {
        val page = start()
        assertEquals(View.GONE, page.vgTeam.visibility)
        assertEquals(View.GONE, page.vgPlayer.visibility)
        page.vgLeague.performClick()
        assertTrue(settle(main) { latestPopup()?.isShowing == true })
        pickInPopup(main, "东亚超级联赛")
        // The popup is already closed by the time the pick returns.
        assertFalse(latestPopup()!!.isShowing)
        assertEquals("东亚超级联赛", page.tvLeague.text)
        assertEquals(View.VISIBLE, page.vgTeam.visibility)

        page.vgTeam.performClick()
        assertTrue(settle(main) { latestPopup()?.isShowing == true })
        // The team filter is fetched on the first tap of the team selector, with the sport and the
        // chosen league's lid.
        assertEquals(listOf(mapOf("sport_id" to "1", "lid" to "l11")), sent.to("info/home/filterteamlist"))
        pickInPopup(main, "东港联")
        assertTrue(settle(main) { page.recyclerViewPlayer.adapter?.itemCount == 2 })
        assertEquals("东亚超级联赛-东港联-球员", page.tvPlayer.text)
        assertEquals(View.GONE to View.VISIBLE, page.vgHotPlayer.visibility to page.vgPlayer.visibility)
        assertEquals("t101", sent.to("info/home/playerlist").last()["tid"])
        assertEquals("身价 3000万欧", page.recyclerViewPlayer.row(1).findViewById<TextView>(R.id.tv_remark).text)
        page.recyclerViewPlayer.row(1).performClick()
        assertOpened(SoccerPlayerDetailsActivity::class.java, "player_id" to "p102")

        page.vgTeam.performClick()
        settle(main) { latestPopup()?.isShowing == true }
        pickInPopup(main, "请选择球队")
        // The team placeholder swaps the views back: the hot list is shown and the team's players
        // are hidden.
        assertEquals(View.VISIBLE to View.GONE, page.vgHotPlayer.visibility to page.vgPlayer.visibility)
        page.vgLeague.performClick()
        settle(main) { latestPopup()?.isShowing == true }
        pickInPopup(main, "请选择赛事")
        assertEquals(View.GONE, page.vgTeam.visibility)
        // Each filter list was fetched once across all the popup openings, so reopening a selector
        // reuses the entries it already loaded.
        assertEquals(1, sent.to("info/home/filterleaguelist").size)
        assertEquals(1, sent.to("info/home/filterteamlist").size)
    }
}
