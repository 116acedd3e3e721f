/*
 * Exercises the 我的 tab in MainActivity against the stub server: profile and balance load with the
 * session token, events from LiveEventBus trigger reloads, an unknown token signs the user out,
 * and the page offers a version entry, feedback and account links. `start` saves a token before
 * opening tab 3, so the page's first requests already carry it. `Sent` lets tests check each
 * request's path and token.
 */
package com.zendevo.commain.fragment

import android.view.View
import app.dialog.VersionUpdateDialog
import app.main.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.H5Activity
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.activity.MyPayActivity
import com.zendevo.commain.activity.SettingsActivity
import com.zendevo.commain.activity.TopUpActivity
import com.zendevo.commain.activity.UserHomePageActivity
import com.zendevo.commain.assertOpened
import com.zendevo.commain.databinding.FragmentMineBinding
import com.zendevo.commain.pull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.SessionManager

/** E1-E4: the 我的 tab against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @get:Rule
    val screens = Screens()

    private val sent = Sent()
    private lateinit var main: MainActivity

    /**
     * The default token is one the stub server issues for user "30001", so the profile loads
     * normally.
     */
    private fun start(token: String = Host.server.issueToken("30001")): FragmentMineBinding {
        SessionManager.saveToken(token)
        main = startOnTab(3)
        return main.tab<MineFragment>().binding!!
    }

    @Test
    fun theAccountsProfileAndBalanceShowAndTheirEventsReloadThem() {
        val token = Host.server.issueToken("30001")
        val mine = start(token)
        assertTrue(settle(main) { mine.tvNickName.text == "我的页球迷" })
        assertEquals("88", mine.tvAccountValue.text)
        // The profile is requested once on start, with the saved token.
        assertEquals(token, sent.requests("user/member/user").single().token())

        // A balance-change event reloads only the wallet, with the same token, and leaves the
        // profile at one request.
        LiveEventBus.get("tag_balance_change", Boolean::class.java).post(true)
        assertTrue(settle(main) { sent.requests("user/trade/getwallet").isNotEmpty() })
        assertEquals(setOf(token), sent.requests("user/trade/getwallet").map { it.token() }.toSet())
        assertEquals(1, sent.requests("user/member/user").size)
        // A login-success event reloads the profile.
        LiveEventBus.get("tag_login_success", Boolean::class.java).post(true)
        assertTrue(settle(main) { sent.requests("user/member/user").size > 1 })
    }

    @Test
    fun aTokenTheServerDoesNotKnowIsAnsweredWithCode1AndSignsOut() {
        // A token the server does not know signs the user out. The main screen then returns to
        // page 0, shows a login toast, and renames tab 3 to "登录".
        start("expired-token")
        assertTrue(settle(main) { !SessionManager.isLoggedIn() })
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(0, main.binding.viewPager.currentItem)
        assertEquals("登录", main.binding.tabMain.getTitleView(3).text)
    }

    @Test
    fun aNewerVersionShowsTheUpdateEntryWhichOpensTheUpdateDialog() {
        val mine = start()
        // The default stub reports a newer version, so the update entry shows and the
        // current-version label is hidden.
        assertTrue(settle(main) { mine.vgNewVersion.visibility == View.VISIBLE })
        assertEquals(View.GONE, mine.tvCurVersion.visibility)
        // The dialog from before the tap is kept so the check can prove the tap opened a new one.
        val atStart = ShadowDialog.getLatestDialog()
        mine.vgNewVersion.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is VersionUpdateDialog && dialog.isShowing)
        assertNotSame(atStart, dialog)
    }

    @Test
    fun withoutANewerVersionThePulledPageShowsTheCurrentOneAndPointsToTheMarket() {
        val mine = start()
        assertTrue(settle(main) { mine.vgNewVersion.visibility == View.VISIBLE })
        // With the current-version stub a pull reloads the profile as well, making two requests,
        // and swaps the update entry for the current-version label.
        withData("version-current.json") {
            mine.refreshLayout.pull()
            assertTrue(settle(main) { mine.tvCurVersion.visibility == View.VISIBLE })
        }
        assertEquals(View.GONE, mine.vgNewVersion.visibility)
        assertEquals("当前版本1.0.0", mine.tvCurVersion.text)
        assertEquals(2, sent.requests("user/member/user").size)
        // Tapping the current version only points the user to the app market with a toast.
        mine.tvCurVersion.performClick()
        assertEquals("请前往应用市场查看最新版", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackOpensTheH5PageWithItsExtras() {
        val mine = start()
        mine.vgFeedback.performClick()
        // Feedback opens the H5 page with a title, cookie injection set to 1, and the background
        // colour passed as an int.
        assertOpened(H5Activity::class.java,
            "url" to "https://app.example/feedback/index/history", "isShowTitle" to true,
            "isInjectCookie" to 1, "bgColor" to 0xFFF7F9FC.toInt())
    }

    @Test
    fun theAccountHubOpensSettingsHomePageTopUpAndPurchases() {
        val mine = start()
        // The tests wait for the profile so that the avatar tap has the owner id "30001" to pass.
        assertTrue(settle(main) { mine.tvNickName.text == "我的页球迷" })
        mine.ivAvatar.performClick()
        assertOpened(UserHomePageActivity::class.java, "key_owner_id" to "30001")
        mine.ivSettings.performClick()
        assertOpened(SettingsActivity::class.java)
        // Both the account value and the top-up icon open TopUpActivity.
        mine.vgAccountValue.performClick()
        assertOpened(TopUpActivity::class.java)
        mine.ivTopUp.performClick()
        assertOpened(TopUpActivity::class.java)
        mine.vgPay.performClick()
        assertOpened(MyPayActivity::class.java)
    }
}
