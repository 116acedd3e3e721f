/*
 * Checks the main screen's bottom tabs, the account tab's login-dependent title and behaviour, the
 * update dialog, the one-tap prefetch log and exiting on a double back press. Tabs are reached as
 * children of the tab layout's first child and clicked directly. The scores tab is judged by how
 * many live list requests the test server has recorded.
 */
package com.zendevo.commain.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import app.dialog.VersionUpdateDialog
import app.main.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import session.SessionManager
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun liveListRequests() = Host.server.requests().count { it.path() == "match/live/list" }

    @Test
    fun tabsSwitchPagesAndReselectingScoresReloads() {
        val main = start()
        // There are four tabs, and while signed out the last one carries the login title.
        assertEquals(listOf("严选", "比分", "资料", "登录"), (0..3).map { main.binding.tabMain.getTitleView(it).text })
        val tabs = main.binding.tabMain.getChildAt(0) as ViewGroup
        tabs.getChildAt(2).performClick()
        assertEquals(2, main.binding.viewPager.currentItem)

        tabs.getChildAt(1).performClick()
        // Waits for the first live list load and then lets time pass, so the second tap is
        // measured against a settled count.
        Host.runUntil { liveListRequests() > 0 }
        Host.runUntil(500) { false }
        val before = liveListRequests()
        // Tapping the scores tab while it is already selected must send another live list request.
        tabs.getChildAt(1).performClick()
        assertTrue(Host.runUntil { liveListRequests() > before })
    }

    @Test
    fun signedOutAccountTabOpensNoPageAndLoginEventsRelabelIt() {
        val main = start()
        val accountTab = (main.binding.tabMain.getChildAt(0) as ViewGroup).getChildAt(3)
        val now = SystemClock.uptimeMillis()
        // The tap is built from raw down and up events. The pager staying on page 0 shows that the
        // signed-out account tab opens no page.
        accountTab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        accountTab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(0, main.binding.viewPager.currentItem)

        // A token the server issued is saved before the event, so the tab relabels for a signed-in
        // account.
        SessionManager.saveToken(Host.server.issueToken("10001"))
        LiveEventBus.get("tag_login_success", Boolean::class.java).post(true)
        Host.runUntil { true }
        assertEquals("我的", main.binding.tabMain.getTitleView(3).text)
        // Moving to page 2 first means the later return to page 0 proves that a false login event
        // resets the page as well as the title.
        main.binding.viewPager.setCurrentItem(2, false)
        LiveEventBus.get("tag_login_success", Boolean::class.java).post(false)
        Host.runUntil { true }
        assertEquals("登录", main.binding.tabMain.getTitleView(3).text)
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    @Test
    fun newerServerVersionOpensTheUpdateDialog() {
        start()
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog() is VersionUpdateDialog })
    }

    @Test
    fun oneTapLoginIsPrefetched() {
        start()
        // The prefetch result shows up only in the MainActivity log tag, where some message must
        // contain code = 7000.
        assertTrue(Host.runUntil { ShadowLog.getLogsForTag("MainActivity").any { it.msg.contains("code = 7000") } })
    }

    /** The rule reads System.currentTimeMillis(), which Robolectric's clock does not move, so real time passes. */
    @Test
    fun secondBackWithinTwoSecondsExits() {
        val main = start()
        val exits = mutableListOf<Int>()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit")
            }
        })
        try {
            main.onBackPressed()
            // Sleeping 2100 ms puts the second press outside the two-second window, so it only
            // shows the toast. The third press follows at once and exits with status 0.
            Thread.sleep(2100)
            main.onBackPressed()
            assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
            assertEquals(emptyList<Int>(), exits)
            assertThrows(SecurityException::class.java) { main.onBackPressed() }
        } finally {
            // The manager is removed in finally, so later tests run without it even if an
            // assertion fails.
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
    }
}
