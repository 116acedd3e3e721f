/*
 * Checks the 资料 tab of MainActivity: the chosen sub-tab is saved to LocalStorage under
 * "data_base_child_position" and restored on the next start. Each sub-tab loads headlines whose
 * rows open their article. Requests are counted per path with `Sent`, which shows that a pull
 * reloads only the headlines and that each sub-tab asks with its own "type".
 */
package com.zendevo.commain.fragment

import android.widget.TextView
import app.common.LocalStorage
import com.zendevo.commain.R
import com.zendevo.commain.activity.ArticleDetailsActivity
import com.zendevo.commain.assertOpened
import com.zendevo.commain.pull
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D1 and D2: the 资料 tab's sub-tabs and their headlines. */
@RunWith(RobolectricTestRunner::class)
class DataBaseFragmentTest {

    @get:Rule
    val screens = Screens()

    @Test
    fun theChosenSubTabIsKeptForTheNextStart() {
        val main = startOnTab(2)
        val tabs = main.tab<DataBaseFragment>().binding!!
        assertEquals(0, tabs.viewPager.currentItem)
        clickTab(tabs.tabLayout, 2)
        settle(main)
        assertEquals(2, tabs.viewPager.currentItem)
        // The chosen index is written as soon as the sub-tab settles, so a later start can read
        // it.
        assertEquals(2, LocalStorage.store.decodeInt("data_base_child_position", 0))

        val again = startOnTab(2).tab<DataBaseFragment>().binding!!
        // A fresh start restores both the pager and the tab bar to index 2.
        assertEquals(2 to 2, again.viewPager.currentItem to again.tabLayout.currentTab)
    }

    @Test
    fun eachSubTabShowsItsHeadlinesWhichOpenTheirArticleAndAPullReloadsThem() {
        val sent = Sent()
        val main = startOnTab(2)
        val data = main.tab<DataBaseFragment>()
        val players = data.child<PlayerFragment>().binding!!
        val news = players.recyclerViewNews
        assertTrue(settle(main) { news.adapter?.itemCount == 3 })
        assertEquals("东港联前锋林海连续三场破门", news.row(0).findViewById<TextView>(R.id.tv_title).text)
        news.row(0).performClick()
        assertOpened(ArticleDetailsActivity::class.java, "key_article_id" to "h101")

        players.refreshLayout.pull()
        // A pull fetches the headlines again, giving two headline requests, while the player list
        // is not reloaded.
        assertTrue(settle(main) { sent.to("info/home/newslist").size == 2 })
        assertEquals(1, sent.to("info/home/playerlist").size)

        clickTab(data.binding!!.tabLayout, 1)
        clickTab(data.binding!!.tabLayout, 2)
        // Visiting sub-tabs 1 and 2 adds one headline request each, so the types run 1, 1 (the
        // pull), 2, 3.
        assertTrue(settle(main) { sent.to("info/home/newslist").size == 4 })
        assertEquals(listOf("1", "1", "2", "3"), sent.to("info/home/newslist").map { it["type"] })
        val national = data.child<NationalTeamFragment>().binding!!.recyclerViewNews
        assertTrue(settle(main) { national.adapter?.itemCount == 2 })
        national.row(1).performClick()
        assertOpened(ArticleDetailsActivity::class.java, "key_article_id" to "h302")
    }
}
