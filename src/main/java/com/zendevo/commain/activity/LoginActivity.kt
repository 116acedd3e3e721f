/*
 * Runs the phone login screen: an SMS-code form is always set up, and when the verification SDK
 * reports it is usable and initialised, its one-key auth page is opened on top. init wires the
 * views and fetches a picture captcha, whose sid is kept in a field for the SMS request. The SMS
 * path runs captcha, then sendSmsCode, which starts a countdown that locks the send button, then
 * loginWithSmsCode. A successful one-key result hands its token to loginWithToken instead. Both
 * login calls save the returned token in SessionManager, post login-success and cookie-update
 * events, record the login and finish the activity.
 */
package com.zendevo.commain.activity

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.LoginResultEntity
import com.zendevo.architecture.entity.PicVerifyCodeEntity
import com.zendevo.commain.databinding.ActivityLoginBinding

import app.common.EventTracker2
import app.common.ImageLoader
import common.RsaUtils
import app.common.ToastHelper

import dialog.LoginHintDialog

import app.network.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import session.SessionManager

@Route(path = "/module_login/Login")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Captcha session id from the last successful loadPicVerifyCode response; it is empty until
     * then and is sent together with the typed picture code in sendSmsCode.
     */
    private var sid: String = ""
    /**
     * Only one countdown exists at a time: startCountdown cancels the previous one, and onDestroy
     * cancels and drops it so no tick writes to the views after destruction.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        const val TAG = "LoginActivity"
        const val USER_AGREEMENT_KEY = "user_agreement"
        const val PRIVACY_AGREEMENT_KEY = "privacy_agreement"
    }

    /**
     * Sets up the SMS form and requests a captcha first, then opens the one-key auth page over
     * this activity, but only if the SDK reports it is both usable and initialised.
     */
    override fun init() {
        // 状态栏设置
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // Pushes the title bar down by the status bar height, because the status bar was made
        // transparent just above.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)

        // 设置点击事件
        setOnLazyClickListener(binding.ivClose) {
            finish()
        }
        setOnLazyClickListener(binding.ivPicVerify) {
            loadPicVerifyCode()
        }

        // Sending only works while the button shows its idle text; during the countdown the text
        // differs, so taps are ignored until onFinish restores it.
        setOnLazyClickListener(binding.tvGetVerifyNumber) {
            if (binding.tvGetVerifyNumber.text.toString() == "获取验证码") {
                // The agreement must be ticked first; the dialog's confirm callback ticks it and
                // repeats the same phone and captcha checks, so a change to one copy must be
                // mirrored in the other. The phone is only checked for being non-empty.
                if (binding.ivCheck.isSelected) {
                    if (phoneNumber.isNotEmpty()) {
                        if (picVerifyCode.isNotEmpty()) {
                            sendSmsCode()
                        } else {
                            binding.tvLoginHint.text = "请输入图片验证码"
                        }
                    } else {
                        binding.tvLoginHint.text = "请输入正确的手机号"
                    }
                } else {
                    LoginHintDialog(this) {
                        binding.ivCheck.isSelected = true
                        if (phoneNumber.isNotEmpty()) {
                            if (picVerifyCode.isNotEmpty()) {
                                sendSmsCode()
                            } else {
                                binding.tvLoginHint.text = "请输入图片验证码"
                            }
                        } else {
                            binding.tvLoginHint.text = "请输入正确的手机号"
                        }
                    }.show()
                }
            }
        }

        // Same gate as the send button: agreement first, then a non-empty phone and SMS code, with
        // the dialog branch repeating these checks after ticking the box.
        setOnLazyClickListener(binding.tvLogin) {
            if (binding.ivCheck.isSelected) {
                if (phoneNumber.isNotEmpty()) {
                    if (smsCode.isNotEmpty()) {
                        loginWithSmsCode()
                    } else {
                        binding.tvLoginHint.text = "请输入验证码"
                    }
                } else {
                    binding.tvLoginHint.text = "请输入正确的手机号"
                }
            } else {
                LoginHintDialog(this) {
                    binding.ivCheck.isSelected = true
                    if (phoneNumber.isNotEmpty()) {
                        if (smsCode.isNotEmpty()) {
                            loginWithSmsCode()
                        } else {
                            binding.tvLoginHint.text = "请输入验证码"
                        }
                    } else {
                        binding.tvLoginHint.text = "请输入正确的手机号"
                    }
                }.show()
            }
        }

        // 设置勾选
        binding.ivCheck.setOnClickListener {
            // The checkbox state lives only in isSelected, which both buttons read.
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
        }

        // 设置隐私协议文本
        val privacyText = "我同意并遵守《用户服务协议》和《隐私政策》"
        // The string has 21 characters and index 6 is the first opening book-title mark, so 6 to
        // 14 covers the user agreement title with its marks and 15 to the end covers the privacy
        // policy title; changing the text means recomputing these offsets.
        val spannableString = SpannableString(privacyText)
        // Each title gets a click span and a colour span over the same range.
        spannableString.setSpan(
            AgreementClickableSpan(USER_AGREEMENT_KEY),
            6,
            14,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#507DAF")),
            6,
            14,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            AgreementClickableSpan(PRIVACY_AGREEMENT_KEY),
            15,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#507DAF")),
            15,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpans receive no taps; the transparent highlight
        // hides the tap background.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT
        binding.tvPrivacy.text = spannableString

        // 拉取图片验证码
        loadPicVerifyCode()

        // 显示一键登录界面
        if (JVerificationInterface.checkVerifyEnable(this) && JVerificationInterface.isInitSuccess()) {
            // The config is applied before loginAuth, so the page opened below uses this layout.
            val builder = buildAuthUiConfig(this)
            JVerificationInterface.setCustomUIWithConfig(builder)

            val settings = LoginSettings().apply {
                // With auto-finish off, the auth page stays open after a result, so the branches
                // below and loginWithToken close it themselves; the 6002 branch leaves it open.
                isAutoFinish = false
                timeout = 5001
                authPageEventListener = AuthPageEventLogger()
            }
            // The result is re-posted to the UI thread before it touches views or starts network
            // calls.
            JVerificationInterface.loginAuth(this, settings) { code, content, operator, _ ->
                Log.d(TAG, "onResult: code = $code, operator = $operator")
                ThreadUtils.runOnUiThread {
                    when (code) {
                        // Code 6000 passes the content string to the server as the login token;
                        // 6002 does nothing; any other code closes the auth page and leaves the
                        // SMS form.
                        6000 -> loginWithToken(content)
                        6002 -> {
                        }
                        else -> {
                            // 关闭一键登录界面
                            JVerificationInterface.dismissLoginAuthActivity()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 定制一键登录界面
     */
    private fun buildAuthUiConfig(context: Context): JVerifyUIConfig {
        // Offsets and sizes below are raw numbers handed to the SDK builder, and images are given
        // as resource names rather than ids.
        val builder = JVerifyUIConfig.Builder()
        // 背景
        builder.setAuthBGImgPath("bg_verify_login")
        // 设置状态栏透明
        builder.setStatusBarTransparent(true)
        builder.setStatusBarDarkMode(false)
        // 设置导航栏透明
        builder.setNavTransparent(true)
        builder.setNavText("")
        builder.setNavReturnImgPath("ic_close_black_common")
        builder.setNavReturnBtnOffsetX(10)
        // logo
        builder.setLogoHidden(true)
        // 设置号码栏
        builder.setNumberColor(Color.parseColor("#283248"))
        builder.setNumberSize(28)
        builder.setNumFieldOffsetY(60)
        builder.setNumberTextBold(true)
        // 设置标识栏
        builder.setSloganTextColor(Color.parseColor("#ABACB0"))
        builder.setSloganOffsetY(100)
        builder.setSloganTextSize(12)
        // 设置登录按钮
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnTextColor(Color.parseColor("#FFFFFF"))
        builder.setLogBtnImgPath("bg_btn_verify_login")
        builder.setLogBtnOffsetY(154)
        builder.setLogBtnWidth(285)
        builder.setLogBtnHeight(42)
        builder.setLogBtnTextSize(16)
        // 隐私协议
        builder.setCheckedImgPath("ic_privacy_checked")
        builder.setUncheckedImgPath("ic_privacy_unchecked")
        builder.setPrivacyOffsetX(45)
        builder.setPrivacyText("我同意并遵守", "")
        builder.setPrivacyTextSize(12)
        builder.setPrivacyTopOffsetY(267)
        builder.setPrivacyCheckboxSize(14)
        builder.setPrivacyWithBookTitleMark(true)
        builder.setAppPrivacyColor(Color.parseColor("#A5A8B0"), Color.parseColor("#507DAF"))
        // 显示提示 Toast
        builder.enableHintToast(true, null)

        // These titles and urls repeat those in AgreementClickableSpan, so the two places must be
        // kept in step.
        val privacyList = ArrayList<PrivacyBean>().apply {
            add(
                PrivacyBean(
                    "用户服务协议",
                    "https://app.example/docs/service-agreement",
                    "和"
                )
            )
            add(
                PrivacyBean(
                    "隐私政策",
                    "https://app.example/docs/privacy-policy-android",
                    "、"
                )
            )
        }
        builder.setPrivacyNameAndUrlBeanList(privacyList)

        // Places the SMS-login link 220dp below the top of the page, centred horizontally.
        val layoutParamsMobile = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParamsMobile.setMargins(0, SizeUtils.dp2px(220.0f), 0, 0)
        layoutParamsMobile.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParamsMobile.addRule(RelativeLayout.CENTER_HORIZONTAL)
        val mobileView = TextView(context).apply {
            text = "短信验证码登录"
            setTextColor(Color.parseColor("#FA5A35"))
            textSize = 14f
            layoutParams = layoutParamsMobile
        }

        // Tapping the link only closes the auth page, leaving this activity's SMS form on screen.
        builder.addCustomView(mobileView, false) { _, _ ->
            JVerificationInterface.dismissLoginAuthActivity()
        }

        return builder.build()
    }


    /**
     * 拉取图片验证码
     */
    private fun loadPicVerifyCode() {
        // The scene argument is fixed; tapping the captcha image calls this again to fetch a new
        // image and sid.
        ApiClient.service().getPicVerifyCode("smslogin")
            .enqueue(object : Callback<PicVerifyCodeEntity> {
                override fun onResponse(
                    call: Call<PicVerifyCodeEntity?>,
                    response: Response<PicVerifyCodeEntity?>,
                ) {
                    // A missing body, as Retrofit gives for an error status, is dropped without
                    // any message.
                    val body = response.body() ?: return
                    // Any non-empty access_token is saved before the code is checked, whatever the
                    // code; every response handler here does the same.
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveToken(body.access_token)
                    }
                    if (body.code == 0) {
                        body.info?.let {
                            // sid is replaced only when info is present, so a failed refresh keeps
                            // the previous sid.
                            sid = it.sid
                            ImageLoader.getLazyInstance()
                                .loadImageCropped(binding.ivPicVerify, it.img)
                        }
                    } else {
                        SessionManager.handleError(body.code, body.code_str)
                    }
                }

                // Network failures only show their message; nothing is retried, and a null message
                // shows nothing.
                override fun onFailure(call: Call<PicVerifyCodeEntity?>, t: Throwable) {
                    val message = t.message ?: return
                    ToastHelper.show(message)
                }
            })
    }

    /**
     * 验证码倒计时
     */
    private fun startCountdown() {
        countDownTimer?.cancel()
        // 300000 ms with 1000 ms ticks gives a five-minute lock; for example, 42800 ms left shows
        // 42 because of integer division.
        countDownTimer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetVerifyNumber.text = "${millisUntilFinished / 1000}S后重新获取"
            }

            // Restoring the exact idle text is what lets the send button's text check pass again.
            override fun onFinish() {
                binding.tvGetVerifyNumber.setTextColor(Color.parseColor("#3C4047"))
                binding.tvGetVerifyNumber.text = "获取验证码"
            }
        }
        countDownTimer?.start()
        // Grey while counting; onFinish sets the darker colour back.
        binding.tvGetVerifyNumber.setTextColor(Color.parseColor("#ABACB0"))
    }

    /**
     * 拉取手机号验证码
     */
    private fun sendSmsCode() {
        // The phone number is RSA-encrypted before sending, while the typed captcha and the stored
        // sid go as they are.
        ApiClient.service()
            .sendSms(RsaUtils.encrypt(phoneNumber), picVerifyCode, sid)
            .enqueue(object : Callback<PicVerifyCodeEntity> {
                override fun onResponse(
                    call: Call<PicVerifyCodeEntity?>,
                    response: Response<PicVerifyCodeEntity?>,
                ) {
                    val body = response.body() ?: return
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveToken(body.access_token)
                    }
                    // The countdown starts only on code 0, so a rejected request leaves the button
                    // usable.
                    if (body.code == 0) {
                        binding.tvLoginHint.text = "已发送验证码，请注意查收"
                        startCountdown()
                    } else {
                        // The server's error text is shown in the hint line as well as passed to
                        // SessionManager.
                        binding.tvLoginHint.text = body.code_str
                        SessionManager.handleError(body.code, body.code_str)
                    }
                }

                override fun onFailure(call: Call<PicVerifyCodeEntity?>, t: Throwable) {
                    val message = t.message ?: return
                    ToastHelper.show(message)
                }
            })
    }

    /**
     * 使用短信验证码登录
     */
    private fun loginWithSmsCode() {
        // Sends the encrypted phone, the typed SMS code and the device id.
        ApiClient.service()
            .smsLogin(RsaUtils.encrypt(phoneNumber), smsCode, DeviceUtils.getUniqueDeviceId())
            .enqueue(object : Callback<LoginResultEntity> {
                override fun onResponse(
                    call: Call<LoginResultEntity?>,
                    response: Response<LoginResultEntity?>,
                ) {
                    val body = response.body() ?: return
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveToken(body.access_token)
                    }
                    if (body.code == 0) {
                        // With code 0 but no info, the handler returns without finishing, so the
                        // screen stays open.
                        val info = body.info ?: return
                        // The token inside info is saved after the top-level one, so it is the
                        // last one written.
                        SessionManager.saveToken(info.access_token)
                        // Two bus events announce the login and a cookie update, and both carry
                        // true.
                        LiveEventBus.get("tag_login_success", Boolean::class.java).post(true)
                        LiveEventBus.get<Boolean>("tag_update_cookie").post(true)
                        // The same phone-number label is recorded for both SMS and one-key logins.
                        EventTracker2.trackLogin("手机号")
                        finish()
                    } else {
                        binding.tvLoginHint.text = body.code_str
                        SessionManager.handleError(body.code, body.code_str)
                    }
                }

                override fun onFailure(call: Call<LoginResultEntity?>, t: Throwable) {
                    val message = t.message ?: return
                    ToastHelper.show(message)
                }
            })
    }

    /**
     * 使用一键登录获取的 token 登录
     */
    private fun loginWithToken(token: String) {
        // Exchanges the SDK's one-key token for a login; unlike the SMS path, every outcome except
        // a null body or null info also closes the auth page.
        ApiClient.service()
            .verifyLogin(token)
            .enqueue(object : Callback<LoginResultEntity> {
                override fun onResponse(
                    call: Call<LoginResultEntity?>,
                    response: Response<LoginResultEntity?>,
                ) {
                    val body = response.body() ?: return
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveToken(body.access_token)
                    }
                    if (body.code == 0) {
                        val info = body.info ?: return
                        SessionManager.saveToken(info.access_token)
                        LiveEventBus.get("tag_login_success", Boolean::class.java).post(true)
                        LiveEventBus.get<Boolean>("tag_update_cookie").post(true)
                        JVerificationInterface.dismissLoginAuthActivity()
                        EventTracker2.trackLogin("手机号")
                        finish()
                    } else {
                        SessionManager.handleError(body.code, body.code_str)
                        JVerificationInterface.dismissLoginAuthActivity()
                    }
                }

                // On failure the auth page is closed too, so the user falls back to the SMS form.
                override fun onFailure(call: Call<LoginResultEntity?>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                    JVerificationInterface.dismissLoginAuthActivity()
                }
            })
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the activity; it opens the web
     * view route with a title and url chosen by key, and any other key does nothing.
     */
    class AgreementClickableSpan(private val text: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (text) {
                USER_AGREEMENT_KEY -> {
                    ARouter.getInstance().build("/module_login/Webview")
                        .withString("title", "用户服务协议")
                        .withString("url", "https://app.example/docs/service-agreement")
                        .navigation()
                }

                PRIVACY_AGREEMENT_KEY -> {
                    ARouter.getInstance().build("/module_login/Webview")
                        .withString("title", "隐私政策")
                        .withString("url", "https://app.example/docs/privacy-policy-android")
                        .navigation()
                }
            }
        }

        /**
         * Skipping super leaves out ClickableSpan's default link colour and underline, so the
         * ForegroundColorSpan colour shows and no underline is drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Read from the input fields on each access and trimmed, so every check and request sees the
     * current input.
     */
    private val phoneNumber: String get() = binding.etPhoneNumber.text.toString().trim()
    private val picVerifyCode: String get() = binding.etPicVerify.text.toString().trim()
    private val smsCode: String get() = binding.etMessageVerify.text.toString().trim()
}
