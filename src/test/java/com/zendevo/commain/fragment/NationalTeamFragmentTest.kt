/*
 * Walks the national-team sub-tab of the data screen end to end in Robolectric. It starts main tab
 * 2, switches the data screen's own tab bar to index 2, and waits for three hot teams. It then
 * picks a continent in the popup and checks two things: the team list is fetched again with that
 * continent's lid, and a row opens the basketball team screen. Finally it picks the placeholder to
 * get back to the hot list, whose first row opens the soccer team screen.
 */
package com.zendevo.commain.fragment

import com.zendevo.commain.R
import com.zendevo.commain.activity.BasketTeamDetailsActivity
import com.zendevo.commain.activity.SoccerTeamDetailsActivity
import com.zendevo.commain.assertOpened
import com.zendevo.commain.latestPopup
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D7: the 国家队 sub-tab of 资料. */
@RunWith(RobolectricTestRunner::class)
class NationalTeamFragmentTest {

    @get:Rule
    val screens = Screens()

    @Test
    fun nationalTeamsByContinentOpenTheTeamOfTheirSportAndThePlaceholderShowsTheHotOnes() {
        // Created before the screen starts, so the first team-list request, which has an empty
        // lid, is counted too; the lids checked later are "", "c2", "" in that order.
        val sent = Sent()
        val main = startOnTab(2)
        val data = main.tab<DataBaseFragment>()
        clickTab(data.binding!!.tabLayout, 2)
        val page = data.child<NationalTeamFragment>().binding!!
        val teams = page.recyclerViewTeam
        assertTrue(settle(main) { teams.adapter?.itemCount == 3 })
        assertEquals("热门国家队" to "请选择洲际", page.tvTeam.text to page.tvLeague.text)
        assertEquals(listOf("世界排名 12", "世界排名 35", "世界排名 8"), teams.texts(R.id.tv_rank))

        page.vgLeague.performClick()
        assertTrue(settle(main) { latestPopup()?.isShowing == true })
        assertEquals("3", sent.to("info/home/filterleaguelist").single()["type"])
        pickInPopup(main, "亚洲")
        assertTrue(settle(main) { teams.adapter?.itemCount == 2 })
        assertEquals("c2", sent.to("info/home/nationteamlist").last()["lid"])
        assertEquals("亚洲-国家队", page.tvTeam.text)
        teams.row(1).performClick()
        assertOpened(BasketTeamDetailsActivity::class.java, "team_id" to "t303")

        page.vgLeague.performClick()
        settle(main) { latestPopup()?.isShowing == true }
        pickInPopup(main, "请选择洲际")
        assertTrue(settle(main) { teams.adapter?.itemCount == 3 })
        assertEquals("热门国家队", page.tvTeam.text)
        assertEquals(listOf("", "c2", ""), sent.to("info/home/nationteamlist").map { it["lid"] })
        teams.row(0).performClick()
        assertOpened(SoccerTeamDetailsActivity::class.java, "team_id" to "t301")
    }
}
