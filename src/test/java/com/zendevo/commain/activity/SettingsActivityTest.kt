/*
 * Checks the settings and about screens: the version text and document links, the licence row that
 * leaves the app, log out with cancel and confirm, the account cancellation page, and the sign-out
 * that an error code 1 triggers. Tests seed a session with SessionManager.saveToken and watch
 * login events on the bus. They then compare the server's request log and account records with
 * what the screen did.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.view.View
import app.main.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.H5Activity
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.SessionManager

/** F4-F7 and N3: about us, log out, account cancellation, code 1. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * nextStartedActivity consumes started intents, so each read returns the next one in start
     * order.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Registers the observer before any screen exists and returns the list it fills, so later
     * login events are captured in order.
     */
    private fun loginEvents() = mutableListOf<Boolean>().also { events ->
        LiveEventBus.get("tag_login_success", Boolean::class.java).observeForever { events += it }
    }

    private fun confirmLogOut(settings: SettingsActivity) {
        settings.binding.vgLogOut.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_log_out).performClick()
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheDocuments() {
        settings().binding.vgAboutUs.performClick()
        assertEquals(AboutUsActivity::class.java.name, app.nextStartedActivity.component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("当前版本1.0.0", about.binding.tvVersion.text.toString())
        about.binding.vgServiceAgreement.performClick()
        about.binding.vgPrivacyPolicy.performClick()
        // Both intents are taken in click order, but their titles are compared as a set.
        val opened = listOf(app.nextStartedActivity, app.nextStartedActivity)
        assertEquals(listOf(WebviewActivity::class.java.name), opened.map { it.component!!.className }.distinct())
        assertEquals(setOf("用户服务协议", "隐私政策"), opened.map { it.getStringExtra("title") }.toSet())
    }

    @Test
    fun icpRecordOpensOutsideTheApp() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.binding.vgLicence.performClick()
        val intent = shadowOf(about).nextStartedActivity
        // The licence row opens a view intent for an outside page, not the in-app web screen.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://beian.miit.gov.cn", intent.dataString)
    }

    @Test
    fun logOutEndsTheSessionOnTheServer() {
        val token = Host.server.issueToken("10001")
        SessionManager.saveToken(token)
        val events = loginEvents()
        val settings = settings()
        settings.binding.vgLogOut.performClick()
        // Cancelling must send nothing with this token. This is checked after letting time pass.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        Host.runUntil(300) { false }
        assertTrue(Host.server.requests().none { it.token() == token })

        confirmLogOut(settings)
        // Confirming ends the session locally and on the server, posts a single false login event
        // and closes the screen.
        assertTrue(Host.runUntil { settings.isFinishing })
        assertFalse(SessionManager.isLoggedIn())
        assertNull(Host.server.login.accountOf(token))
        assertEquals(listOf(false), events)
    }

    @Test
    fun accountCancellationOpensTheSignOutPageWithTheCookie() {
        settings().binding.vgAccountCancel.performClick()
        val intent = app.nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.component!!.className)
        assertEquals("https://app.example/signout", intent.getStringExtra("url"))
        // The H5 page gets a title bar, and its cookie injection flag is 1.
        assertTrue(intent.getBooleanExtra("isShowTitle", false))
        assertEquals(1, intent.getIntExtra("isInjectCookie", 0))
    }

    @Test
    fun codeOneFromAGuardedEndpointSignsOut() {
        // The server answers this token's log-out with code 1. The app then signs out, toasts and
        // posts false, but the settings screen stays open.
        SessionManager.saveToken("expired")
        val events = loginEvents()
        val settings = settings()
        confirmLogOut(settings)
        assertTrue(Host.runUntil { !SessionManager.isLoggedIn() })
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false), events)
        assertFalse(settings.isFinishing)
    }
}
