/*
 * Opens an author's page by owner id for a signed-in account. It checks the profile, the
 * collapsing title, article paging and the follow button against the stub server's data. open
 * waits for both the username and the first article page, because the tests read both at once.
 */
package com.zendevo.commain.wallet

import android.content.Intent
import android.view.View
import app.main.Host
import com.zendevo.commain.activity.ArticleDetailsActivity
import com.zendevo.commain.activity.UserHomePageActivity
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H2 an author's home page, H3 following the author. */
@RunWith(RobolectricTestRunner::class)
class UserHomePageActivityTest {

    private fun open(account: String, owner: String): UserHomePageActivity {
        signIn(account)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity::class.java)
            .putExtra(UserHomePageActivity.KEY_OWNER_ID, owner)
        val activity = Robolectric.buildActivity(UserHomePageActivity::class.java, intent).setup().get()
        assertTrue(Host.runUntil { activity.binding.tvUsername.text.isNotEmpty() && activity.binding.recyclerViewArticle.adapter!!.itemCount > 0 })
        return activity
    }

    @Test
    fun authorPageShowsProfileCollapsesAndPagesArticles() {
        val activity = open("20001", "u501")
        val b = activity.binding
        assertEquals("粉丝1280", b.tvFans.text)
        assertEquals("专注首发与阵型分析", b.tvDesc.text)
        assertEquals("+关注", b.tvFollow.text)
        val adapter = activity.binding.recyclerViewArticle.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        assertEquals(10, adapter.data.size)

        // Collapsing without animation, then stepping the clock 20 ms at a time, gives the title
        // time to switch; expanding must hide it again.
        b.appBarLayout.setExpanded(false, false)
        assertTrue(Host.runUntil { advance(20); b.tvTitle.visibility == View.VISIBLE })
        b.appBarLayout.setExpanded(true, false)
        assertTrue(Host.runUntil { advance(20); b.tvTitle.visibility == View.GONE })

        // Scrolling to the last of the 10 rows asks for page 2, which holds 3 articles here,
        // giving 13. Exactly one page-2 request shows the load was not repeated.
        b.recyclerViewArticle.scrollToPosition(9)
        assertTrue(Host.runUntil { advance(20); adapter.data.size == 13 })
        assertTrue(adapter.hasFooterLayout())
        assertEquals(1, requests("user/member/newslist", "page", "2"))

        b.recyclerViewArticle.row(0).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("n001", started.getStringExtra("key_article_id"))
    }

    @Test
    fun ownPageHasNoFollowButton() {
        // The owner id equals the signed-in account, so the page hides the follow button.
        assertEquals(View.GONE, open("20001", "20001").binding.tvFollow.visibility)
    }

    @Test
    fun followAndUnfollowShowTheRelationTheServerReturns() {
        val follow = open("20001", "u502").binding.tvFollow
        assertEquals("+关注", follow.text)
        follow.performClick()
        assertTrue(Host.runUntil { follow.text == "已关注" })
        follow.performClick()
        assertTrue(Host.runUntil { follow.text == "+关注" })
        // Filtering the stub's request log by to_id shows that each click sent one request, follow
        // first and cancel second.
        assertEquals(listOf("user/user/createfollow", "user/user/cancelfollow"),
            Host.server.requests().filter { it.params()["to_id"] == "u502" }.map { it.path() })
    }
}
