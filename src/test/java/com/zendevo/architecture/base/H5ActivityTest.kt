/*
 * Opens H5Activity with the extras a caller passes and drives its JS bridge by handing the native
 * receiver the JSON message a page sends. It then checks cookies, the title bar, navigation, and
 * the reply evaluated back into the page. SessionManager's saved token feeds the token cookie.
 * Host.server issues tokens, tracks their accounts and decrypts what rasStr returns.
 */
package com.zendevo.architecture.base

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import app.main.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.commain.R
import com.zendevo.commain.activity.LoginActivity
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.activity.WebviewActivity
import com.zendevo.lib_jsbridge.BridgeWebView
import org.json.JSONObject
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
import session.SessionManager

/** N1, N2, N4-N11: the web pages and the JS bridge actions, called as a page calls them. */
@RunWith(RobolectricTestRunner::class)
class H5ActivityTest {

    /**
     * Every cookie check reads CookieManager for this exact url.
     */
    private val url = "https://app.example/feedback/index/history"

    /**
     * Activities started through the application context are read from its shadow.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * The defaults give a page with a title bar, an injected cookie and a white background;
     * isInjectCookie is passed as an Int.
     */
    private fun open(injectCookie: Int = 1, showTitle: Boolean = true, bgColor: Int = Color.WHITE): H5Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5Activity::class.java).putExtra("url", url)
            .putExtra("isShowTitle", showTitle).putExtra("isInjectCookie", injectCookie).putExtra("bgColor", bgColor)
        return Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
    }

    /** What the page's WebViewJavascriptBridge.callHandler(name, data, callback) sends. */
    private fun call(h5: H5Activity, name: String, data: String = "") {
        val page = shadowOf(h5.binding.x5webviewH5).getJavascriptInterface(BridgeWebView.NATIVE) as BridgeWebView.Receiver
        // Every call uses callbackId cb_1, which the rasStr test reads back as responseId.
        page.send(JSONObject().put("handlerName", name).put("data", data).put("callbackId", "cb_1").toString())
        // Pumps pending work so the handler's effects are visible before the test asserts.
        Host.runUntil { true }
    }

    private fun cookie() = CookieManager.getInstance().getCookie(url)

    @Test
    fun pageOpensWithTheTokenCookieRenewedOnUpdate() {
        SessionManager.saveToken("t1")
        val h5 = open()
        assertEquals(url, shadowOf(h5.binding.x5webviewH5).lastLoadedUrl)
        assertEquals(View.VISIBLE, h5.binding.toolbar.visibility)
        assertEquals("token=t1", cookie())
        SessionManager.saveToken("t2")
        // Posting tag_update_cookie rewrites the cookie from the token saved just before.
        LiveEventBus.get("tag_update_cookie", Boolean::class.java).post(true)
        Host.runUntil { true }
        assertEquals("token=t2", cookie())
    }

    @Test
    fun noCookieAndNoTitleBarUnlessAsked() {
        SessionManager.saveToken("t1")
        val h5 = open(injectCookie = 0, showTitle = false, bgColor = 0xFFF7F9FC.toInt())
        // With isInjectCookie 0, no cookie is set for the url even though a token is saved.
        assertNull(cookie())
        assertEquals(View.GONE, h5.binding.toolbar.visibility)
        assertEquals(0xFFF7F9FC.toInt(), shadowOf(h5.binding.x5webviewH5).backgroundColor)
    }

    @Test
    fun documentPageShowsItsTitleAndUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
            .putExtra("title", "隐私政策").putExtra("url", "https://app.example/docs/privacy-policy-android")
        val page = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(intent.getStringExtra("url"), shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun openWebviewOpensTheLinkInANewPage() {
        val h5 = open()
        call(h5, "openWebview")
        // Called without data, openWebview starts nothing.
        assertNull(app.nextStartedActivity)
        call(h5, "openWebview", """{"href":"https://app.example/next","isCookie":1}""")
        val intent = app.nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.component!!.className)
        assertEquals("https://app.example/next", intent.getStringExtra("url"))
        // The new page is given a title bar, and isCookie 1 is passed on as isInjectCookie 1.
        assertTrue(intent.getBooleanExtra("isShowTitle", false))
        assertEquals(1, intent.getIntExtra("isInjectCookie", 0))
    }

    @Test
    fun webviewBackGoesBackThenCloses() {
        val h5 = open()
        shadowOf(h5.binding.x5webviewH5).apply {
            // With two entries, the first webviewBack goes back in the page. The second, with
            // nothing left behind, finishes the activity.
            pushEntryToHistory(url)
            pushEntryToHistory("https://app.example/next")
        }
        call(h5, "webviewBack")
        assertEquals(1, shadowOf(h5.binding.x5webviewH5).goBackInvocations)
        assertFalse(h5.isFinishing)
        call(h5, "webviewBack")
        assertTrue(h5.isFinishing)
    }

    @Test
    fun signoutAppEndsTheSessionAndOpensTheMainScreen() {
        // The token must be one the server issued so that signout can end its session; the last
        // check shows the server no longer maps it to an account.
        val token = Host.server.issueToken("10002")
        SessionManager.saveToken(token)
        call(open(), "signoutApp")
        assertTrue(Host.runUntil { app.peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertFalse(SessionManager.isLoggedIn())
        assertNull(Host.server.login.accountOf(token))
    }

    @Test
    fun changeTokenSavesItAndRenewsTheCookie() {
        call(open(), "changeToken", """{"token":"t9"}""")
        // The token is saved and the cookie renewed in the same call, with no event posted.
        assertEquals("t9", SessionManager.token)
        assertEquals("token=t9", cookie())
    }

    @Test
    fun gotoLoginPageOpensLogin() {
        call(open(), "gotoLoginPage")
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun rasStrAnswersThePageWithTheEncryptedText() {
        val h5 = open()
        call(h5, "rasStr", """{"content":"13800000001"}""")
        val js = shadowOf(h5.binding.x5webviewH5).lastEvaluatedJavascript
        // The reply is the JSON argument of the evaluated JS call, so the text between the first
        // "(" and the last ")" is parsed.
        val reply = JSONObject(js.substringAfter("(").substringBeforeLast(")"))
        assertEquals("cb_1", reply.getString("responseId"))
        val value = JSONObject(reply.getString("responseData")).getString("value")
        // Decrypting with the server's key proves the page receives the phone number encrypted for
        // the server.
        assertEquals("13800000001", Host.server.login.decrypt(value))
    }

    @Test
    fun changWebviewTitleSetsTheTitle() {
        val h5 = open()
        call(h5, "changWebviewTitle", """{"title":"留言反馈"}""")
        // The title comes from the data's title field.
        assertEquals("留言反馈", h5.binding.toolbarTitle.text.toString())
    }

    @Test
    fun hideNativeTitleHidesTheTitleBar() {
        val h5 = open()
        call(h5, "hideNativeTitle")
        assertEquals(View.GONE, h5.binding.toolbar.visibility)
    }
}
