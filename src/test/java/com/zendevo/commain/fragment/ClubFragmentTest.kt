/*
 * Drives the 俱乐部 sub-tab of the 资料 tab in MainActivity: hot clubs for each sport, the league
 * picker popup and the club list of a chosen league. `Sent` records requests by path, so tests can
 * count fetches and read their parameters. `start` opens the sub-tab and waits for the three
 * soccer hot clubs before any test acts. Stub replies can be swapped for the length of a block
 * with `withData`.
 */
package com.zendevo.commain.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.R
import com.zendevo.commain.activity.BasketTeamDetailsActivity
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.activity.SoccerTeamDetailsActivity
import com.zendevo.commain.assertOpened
import com.zendevo.commain.databinding.FragmentClubBinding
import com.zendevo.commain.latestPopup
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** D5 and D6: the 俱乐部 sub-tab of 资料. */
@RunWith(RobolectricTestRunner::class)
class ClubFragmentTest {

    @get:Rule
    val screens = Screens()

    /**
     * A new `Sent` comes with each test instance, and JUnit builds one instance per test, so
     * counts start from zero.
     */
    private val sent = Sent()
    private lateinit var main: MainActivity

    /**
     * Tab 2 of the main screen is 资料, and sub-tab 1 of its pager is this club page.
     */
    private fun start(): FragmentClubBinding {
        main = startOnTab(2)
        val data = main.tab<DataBaseFragment>()
        clickTab(data.binding!!.tabLayout, 1)
        val page = data.child<ClubFragment>().binding!!
        assertTrue(settle(main) { page.recyclerViewHotTeam.adapter?.itemCount == 3 })
        return page
    }

    /**
     * Reads the description, remark and rank texts of the first row.
     */
    private fun RecyclerView.firstRow() = listOf(R.id.tv_desc, R.id.tv_remark, R.id.tv_rank).map { texts(it).first() }

    @Test
    fun hotClubsOfEachSportAreFetchedOnceShowTheirSportsFiguresAndOpenTheirTeam() {
        val page = start()
        val hot = page.recyclerViewHotTeam
        assertEquals(listOf("成立时间 1921", "总身价 3.2亿欧", "东亚超级联赛"), hot.firstRow())
        // Segment 1 is basketball, with two hot clubs whose figures are records and a conference
        // rank rather than founding year and value.
        clickTab(page.segTabLayout, 1)
        assertTrue(settle(main) { hot.adapter?.itemCount == 2 })
        assertEquals(listOf("最近战绩：4胜1负", "战绩：48胜20负", "东部第2"), hot.firstRow())
        hot.row(1).performClick()
        assertOpened(BasketTeamDetailsActivity::class.java, "team_id" to "t202")

        clickTab(page.segTabLayout, 0)
        assertTrue(settle(main) { hot.adapter?.itemCount == 3 })
        clickTab(page.segTabLayout, 1)
        assertTrue(settle(main) { hot.adapter?.itemCount == 2 })
        // Switching back and forth reuses the loaded lists, so only one request was sent per
        // sport, with ids "1" then "8".
        assertEquals(listOf("1", "8"), sent.to("info/home/clubteamlist").map { it["sport_id"] })
        clickTab(page.segTabLayout, 0)
        settle(main)
        hot.row(0).performClick()
        assertOpened(SoccerTeamDetailsActivity::class.java, "team_id" to "t101")
    }

    @Test
    fun aLeagueListsItsClubsAndThePlaceholderGoesBackToTheHotOnes() {
        val page = start()
        assertEquals(View.GONE, page.vgTeam.visibility)
        page.vgLeague.performClick()
        assertTrue(settle(main) { latestPopup()?.isShowing == true })
        // Opening the picker fetches the league list once, with type "2".
        assertEquals("2", sent.to("info/home/filterleaguelist").single()["type"])
        // Picking a league loads its clubs with sport "8" and the league's "lid". The page then
        // swaps the hot block for the league block.
        pickInPopup(main, "环球篮球联赛")
        assertTrue(settle(main) { page.recyclerViewTeam.adapter?.itemCount == 3 })
        assertEquals(mapOf("sport_id" to "8", "lid" to "l21"), sent.to("info/home/clubteamlist").last())
        assertEquals("环球篮球联赛-球队", page.tvTeam.text)
        assertEquals(View.GONE to View.VISIBLE, page.vgHotTeam.visibility to page.vgTeam.visibility)
        assertEquals("战绩：36胜32负", page.recyclerViewTeam.texts(R.id.tv_remark)[2])
        page.recyclerViewTeam.row(2).performClick()
        assertOpened(BasketTeamDetailsActivity::class.java, "team_id" to "t203")
        // The hot list keeps its three rows while hidden.
        assertEquals(3, page.recyclerViewHotTeam.adapter!!.itemCount)

        page.vgLeague.performClick()
        settle(main) { latestPopup()?.isShowing == true }
        // Picking the placeholder brings the hot block back. The reopened popup is reused, so the
        // league list is still fetched only once.
        pickInPopup(main, "请选择赛事")
        assertEquals(View.VISIBLE to View.GONE, page.vgHotTeam.visibility to page.vgTeam.visibility)
        assertEquals(1, sent.to("info/home/filterleaguelist").size)
    }

    @Test
    fun aFailedLeagueListBuildsNoPopupAndTheNextTapAsksAgain() {
        val page = start()
        // With the error stub the tap only toasts "服务繁忙" and builds no popup.
        withData("league-error.json") {
            page.vgLeague.performClick()
            assertTrue(settle(main) { ShadowToast.getTextOfLatestToast() == "服务繁忙" })
        }
        assertNull(latestPopup())
        // Because no popup was kept, the next tap fetches the league list again, which makes two
        // requests.
        page.vgLeague.performClick()
        assertTrue(settle(main) { latestPopup()?.isShowing == true })
        assertEquals(2, sent.to("info/home/filterleaguelist").size)
    }
}
