/*
 * Runs the login screen against the test server and covers one-tap sign-in, the SMS code flow, the
 * agreement checkbox and dialog, validation messages, the resend countdown, server errors and the
 * agreement links. Most tests start from smsForm and read the private sid by reflection, so the
 * matching picture code can be fetched from the server. Clicks go through tap so that they land
 * after the lazy-click window. Results are read from the hint text, the send button's label,
 * toasts, the server's request and SMS logs, and the session token.
 */
package com.zendevo.commain.activity

import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.main.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.commain.R
import dialog.LoginHintDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import java.time.Duration

/** F1-F3: one-tap and SMS-code login, the agreement. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** The SMS form alone (no SIM, so no one-tap sign-in), with its picture code loaded. */
    private fun smsForm(): LoginActivity {
        // Marking the SIM absent keeps one-tap sign-in from running. With a SIM, the activity
        // finishes by itself, as oneTapLoginSignsInAndCloses shows.
        val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A non-empty sid means the picture code response has arrived, which askCode needs before
        // it can look the code up.
        assertTrue(Host.runUntil { sid(login).isNotEmpty() })
        return login
    }

    /**
     * sid is private, so it is read by reflection. If the field is renamed or retyped in
     * LoginActivity, this helper throws instead of asserting.
     */
    private fun sid(login: LoginActivity) =
        LoginActivity::class.java.getDeclaredField("sid").apply { isAccessible = true }.get(login) as String

    /** A tap after the 500 ms in which lazy-click views ignore taps. */
    private fun tap(view: View) {
        // Idling the main looper for 600 ms moves Robolectric's clock past the 500 ms window
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    private fun hint(login: LoginActivity) = login.binding.tvLoginHint.text.toString()

    private fun label(login: LoginActivity) = login.binding.tvGetVerifyNumber.text.toString()

    private fun sends() = Host.server.requests().count { it.path() == "user/oauth2/sendsms" }

    /** Ticks the agreement and asks for a code with the picture code as read off the picture. */
    private fun askCode(login: LoginActivity, phone: String) {
        login.binding.ivCheck.isSelected = true
        login.binding.etPhoneNumber.setText(phone)
        // The code is fetched from the server under the same sid, so it always matches the picture
        // the screen loaded.
        login.binding.etPicVerify.setText(Host.server.login.pictureCode(sid(login)))
        tap(login.binding.tvGetVerifyNumber)
        // The countdown suffix appears only after the server accepts the send, so it marks
        // success.
        assertTrue(Host.runUntil { label(login).endsWith("S后重新获取") })
        assertEquals("已发送验证码，请注意查收", hint(login))
    }

    @Test
    fun oneTapLoginSignsInAndCloses() {
        // Both observers are registered before the activity starts so that no event is missed. The
        // list keeps arrival order, which must be login first, then cookie.
        val events = mutableListOf<String>()
        LiveEventBus.get("tag_login_success", Boolean::class.java).observeForever { events += "login $it" }
        LiveEventBus.get("tag_update_cookie", Boolean::class.java).observeForever { events += "cookie $it" }
        // No SIM state is set here, so one-tap runs and the activity is expected to finish without
        // any input.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(Host.runUntil { login.isFinishing })
        assertNotNull(Host.server.login.accountOf(SessionManager.token))
        assertEquals(listOf("login true", "cookie true"), events)
    }

    @Test
    fun smsLoginSendsTheEncryptedPhoneAndSignsInItsAccount() {
        val login = smsForm()
        askCode(login, "13800000002")
        val phone = Host.server.requests().last { it.path() == "user/oauth2/sendsms" }.params()["phone"]!!
        // The phone parameter is not the plain number, but it decrypts back to that number on the
        // server.
        assertNotEquals("13800000002", phone)
        assertEquals("13800000002", Host.server.login.decrypt(phone))
        // Each SMS log entry is the phone, a colon and a space, then the code. The code is cut
        // from the latest entry for this phone.
        val sms = Host.server.login.smsLog().last { it.startsWith("13800000002: ") }
        login.binding.etMessageVerify.setText(sms.substringAfter(": "))
        tap(login.binding.tvLogin)
        assertTrue(Host.runUntil { login.isFinishing })
        assertEquals("10002", Host.server.login.accountOf(SessionManager.token))
    }

    @Test
    fun emptyFieldsAreNamedInOrder() {
        val login = smsForm()
        // The box is ticked by a click, so the agreement dialog does not intercept the taps and
        // each one reaches validation.
        login.binding.ivCheck.performClick()
        tap(login.binding.tvGetVerifyNumber)
        assertEquals("请输入正确的手机号", hint(login))
        // Spaces around the number pass the phone check, so the next missing field, the picture
        // code, is named. The login button then asks for the SMS code.
        login.binding.etPhoneNumber.setText(" 13800000001 ")
        tap(login.binding.tvGetVerifyNumber)
        assertEquals("请输入图片验证码", hint(login))
        tap(login.binding.tvLogin)
        assertEquals("请输入验证码", hint(login))
        // A blank phone with a code filled in brings back the phone message, so on login the phone
        // is checked before the code.
        login.binding.etPhoneNumber.setText("  ")
        login.binding.etMessageVerify.setText("123456")
        tap(login.binding.tvLogin)
        assertEquals("请输入正确的手机号", hint(login))
    }

    @Test
    fun untickedAgreementAsksFirstAndAgreeingTicksItAndGoesOn() {
        val login = smsForm()
        login.binding.etPhoneNumber.setText("13800000001")
        tap(login.binding.tvLogin)
        // Closing the dialog leaves the box unticked and the hint empty, so nothing was validated.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()
        assertFalse(login.binding.ivCheck.isSelected)
        assertEquals("", hint(login))

        tap(login.binding.tvLogin)
        val dialog = ShadowDialog.getLatestDialog() as LoginHintDialog
        // Agreeing closes the dialog, ticks the box and continues the login, which then stops at
        // the missing SMS code.
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(login.binding.ivCheck.isSelected)
        assertEquals("请输入验证码", hint(login))
    }

    @Test
    fun aCodeCanBeAskedAgainOnlyAfterTheCountdown() {
        val login = smsForm()
        askCode(login, "13800000001")
        val sent = sends()
        // A second tap during the countdown must send nothing. The always-false runUntil only lets
        // time pass so that a stray request would show up.
        tap(login.binding.tvGetVerifyNumber)
        Host.runUntil(300) { false }
        assertEquals(sent, sends())

        // Idling 300 seconds of looper time runs out the countdown and restores the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300))
        assertEquals("获取验证码", label(login))
        val oldSid = sid(login)
        // Tapping the picture loads a new sid, so the next askCode reads a fresh code. Exactly one
        // more send is then counted.
        tap(login.binding.ivPicVerify)
        assertTrue(Host.runUntil { sid(login) != oldSid })
        askCode(login, "13800000001")
        assertEquals(sent + 1, sends())
    }

    @Test
    fun serverErrorsShowTheirTextAndStartNoCountdown() {
        val login = smsForm()
        login.binding.ivCheck.isSelected = true
        login.binding.etPhoneNumber.setText("13800000001")
        // A wrong picture code is rejected by the server. Its text shows in both the hint and a
        // toast, and the label stays unchanged because no countdown started.
        login.binding.etPicVerify.setText("x")
        tap(login.binding.tvGetVerifyNumber)
        assertTrue(Host.runUntil { hint(login) == "图片验证码错误" })
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("获取验证码", label(login))

        // A wrong SMS code also shows the server's text and leaves the screen open.
        login.binding.etMessageVerify.setText("x")
        tap(login.binding.tvLogin)
        assertTrue(Host.runUntil { hint(login) == "验证码错误" })
        assertFalse(login.isFinishing)
    }

    @Test
    fun agreementLinksOpenTheirDocuments() {
        val login = smsForm()
        val text = login.binding.tvPrivacy.text as Spanned
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each clickable span is clicked in turn and paired with the next started activity. The
        // expected list therefore follows the spans' order in the text, with the service agreement
        // before the privacy policy.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(login.binding.tvPrivacy)
            app.nextStartedActivity
        }
        assertEquals(listOf(WebviewActivity::class.java.name), opened.map { it.component!!.className }.distinct())
        assertEquals(
            listOf(
                "用户服务协议" to "https://app.example/docs/service-agreement",
                "隐私政策" to "https://app.example/docs/privacy-policy-android"
            ),
            opened.map { it.getStringExtra("title") to it.getStringExtra("url") }
        )
    }
}
