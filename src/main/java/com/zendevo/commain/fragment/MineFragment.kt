/*
 * Builds the personal-account screen. It wires taps on its views to routed pages, a dialog and
 * analytics events, then fills the screen from three independent network calls. On first display
 * and on each pull-to-refresh it requests the user profile and the version info. The balance call
 * runs only when a "tag_balance_change" event carries true, and a login event carrying true
 * reloads the profile with sign-in reporting. Every response handler first stores any non-empty
 * access_token through SessionManager, then applies the payload when code is 0 or passes code and
 * code_str to SessionManager. The callbacks fill userId and updateInfo, which the avatar and
 * new-version taps read later.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BalanceEntity
import com.zendevo.architecture.entity.UserInfoEntity
import com.zendevo.architecture.entity.VersionUpdateEntity
import com.zendevo.commain.databinding.FragmentMineBinding
import com.umeng.analytics.MobclickAgent

import app.common.EventTracker2
import app.common.ImageLoader
import app.common.ToastHelper
import common.VersionUtil

import app.dialog.VersionUpdateDialog

import app.network.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import session.SessionManager

import java.util.HashMap

/**
 * description: 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Stays empty until a profile response with code 0 and non-null info arrives, so an earlier
     * avatar tap passes "" as key_owner_id.
     */
    private var userId = ""
    /**
     * Set only when the server reports an update whose version compares newer than the installed
     * one. While it is null the new-version tap does nothing, and no later response sets it back
     * to null.
     */
    private var updateInfo: VersionUpdateEntity.Info? = null

    companion object {
        const val TAG = "MineFragment"

        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initViews() {
        // Pushes the title bar down by the status bar height so the two do not overlap.
        binding?.vgTitleBar?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }

        binding?.ivSettings?.setOnLazyClickListener {
            ARouter.getInstance().build("/module_login/Settings").navigation()
        }

        binding?.ivAvatar?.setOnLazyClickListener {
            ARouter.getInstance().build("/module_main/UserHomePage")
                .withString("key_owner_id", userId)
                .navigation()
        }

        // vgAccountValue and ivTopUp both open the top-up page and send the same content_type and
        // content_id pair, so the two taps are reported identically.
        binding?.vgAccountValue?.setOnLazyClickListener {
            // 打开充值页面
            ARouter.getInstance().build("/module_login/TopUp").navigation()
            // 上报event事件
            val eventPrams = HashMap<String, String>()
            eventPrams["content_type"] = "我的功能"
            eventPrams["content_id"] = "充值"
            EventTracker2.onEvent(eventPrams)
        }
        binding?.ivTopUp?.setOnClickListener {
            // 打开充值页面
            ARouter.getInstance().build("/module_login/TopUp").navigation()
            // 上报event事件
            val eventPrams = HashMap<String, String>()
            eventPrams["content_type"] = "我的功能"
            eventPrams["content_id"] = "充值"
            EventTracker2.onEvent(eventPrams)
        }

        binding?.vgPay?.setOnLazyClickListener {
            ARouter.getInstance().build("/module_main/MyPay").navigation()
            val eventPrams = HashMap<String, String>()
            eventPrams["content_type"] = "我的功能"
            eventPrams["content_id"] = "我的付费"
            EventTracker2.onEvent(eventPrams)
        }

        // The H5 route receives the page address, a flag to show its title, isInjectCookie set to
        // 1 and a background color parsed from the hex string.
        binding?.vgFeedback?.setOnClickListener {
            // 打开留言反馈页面
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://app.example/feedback/index/history")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .withInt("bgColor", Color.parseColor("#F7F9FC"))
                .navigation()
            // 上报event事件
            val eventPrams = HashMap<String, String>()
            eventPrams["content_type"] = "我的功能"
            eventPrams["content_id"] = "留言反馈"
            EventTracker2.onEvent(eventPrams)
        }

        // The label is "当前版本" followed directly by the installed version name, with no separator
        // between them.
        binding?.tvCurVersion?.text = "当前版本" + AppUtils.getAppVersionName()
        binding?.tvCurVersion?.setOnLazyClickListener {
            ToastHelper.show("请前往应用市场查看最新版")
        }
        binding?.vgNewVersion?.setOnLazyClickListener {
            // updateInfo is null until loadVersionInfo finds a newer version, so a tap before that
            // neither shows the dialog nor reports the event.
            updateInfo?.let {
                val dialog = VersionUpdateDialog(hostActivity, it)
                dialog.show()

                // 上报事件
                val eventPrams = HashMap<String, String>()
                eventPrams["content_type"] = "我的功能"
                eventPrams["content_id"] = "版本更新"
                EventTracker2.onEvent(eventPrams)
            }
        }

        // Both observers are bound to this fragment as lifecycle owner and act only on a true
        // payload. A successful login reloads the profile with isSignIn true so that the sign-in
        // is reported.
        LiveEventBus.get("tag_login_success", Boolean::class.java)
            .observe(this, {
                if (it) {
                    loadUserInfo(true)
                }
            })
        LiveEventBus.get<Boolean>("tag_balance_change").observe(this, {
            if (it) {
                loadBalance()
            }
        })

        binding?.refreshLayout?.setPrimaryColorsId(android.R.color.transparent, R.color.black)
        // Refresh reruns the same two requests as onFirstVisible. Only loadUserInfo calls
        // finishRefresh, so the indicator stops when the profile request ends, whatever state the
        // version request is in.
        binding?.refreshLayout?.setOnRefreshListener {
            loadUserInfo(false)
            loadVersionInfo()
        }
    }

    /**
     * The balance is not requested here, because the profile response already fills
     * tvAccountValue.
     */
    override fun onFirstVisible() {
        loadUserInfo(false)
        loadVersionInfo()
    }

    /**
     * Writes the wallet info into tvAccountValue, the same view that loadUserInfo fills from
     * okbeans, so whichever response arrives last is what the view shows.
     */
    fun loadBalance() {
        // 获取账户余额
        ApiClient.getApiService().getWallet()
            .enqueue(object : Callback<BalanceEntity> {
                override fun onResponse(
                    call: Call<BalanceEntity>,
                    response: Response<BalanceEntity>
                ) {
                    // A null body, as Retrofit gives for a non-2xx response, is ignored without
                    // any message.
                    response.body()?.let {
                        // The token is stored before the code is checked, so a new token is kept
                        // even when the code signals an error.
                        if (it.access_token.isNotEmpty()) {
                            SessionManager.saveToken(it.access_token)
                        }

                        if (it.code == 0) {
                            binding?.tvAccountValue?.text = it.info.toString()
                        } else {
                            SessionManager.handleErrorCode(it.code, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BalanceEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * isSignIn only decides whether the user id is reported to MobclickAgent as a profile sign-in.
     * The views are updated the same way in both cases.
     */
    fun loadUserInfo(isSignIn: Boolean) {
        // 获取用户个人信息
        ApiClient.getApiService().getUserInfo().enqueue(object : Callback<UserInfoEntity> {
            override fun onResponse(
                call: Call<UserInfoEntity>,
                response: Response<UserInfoEntity>
            ) {
                // Runs first in both callbacks so the refresh indicator stops whether or not the
                // body is usable.
                binding?.refreshLayout?.finishRefresh()

                response.body()?.let {
                    if (it.access_token.isNotEmpty()) {
                        SessionManager.saveToken(it.access_token)
                    }

                    if (it.code == 0) {
                        // A null info with code 0 leaves the views and userId unchanged.
                        it.info?.let { value ->
                            // load new avatar
                            binding?.ivAvatar?.let { ivAvatar ->
                                ImageLoader.getLazyInstance().loadImage(ivAvatar, value.avatar)
                            }
                            binding?.tvNickName?.text = value.user_name
                            binding?.tvAccountValue?.text = value.okbeans.toString()

                            // Stored before the sign-in report, which reads it, and used later by
                            // the avatar tap.
                            userId = value.user_id
                            // 友盟统计用户登录信息
                            if (isSignIn) {
                                MobclickAgent.onProfileSignIn(userId)
                            }
                        }
                    } else {
                        SessionManager.handleErrorCode(it.code, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserInfoEntity>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    fun loadVersionInfo() {
        ApiClient.getApiService().getUserVersion()
            .enqueue(object : Callback<VersionUpdateEntity> {
                override fun onResponse(
                    call: Call<VersionUpdateEntity>,
                    response: Response<VersionUpdateEntity>
                ) {
                    response.body()?.let {
                        if (it.access_token.isNotEmpty()) {
                            SessionManager.saveToken(it.access_token)
                        }

                        // A code of 0 with null info changes neither the views nor updateInfo.
                        if (it.code == 0) {
                            val info = it.info
                            if (info != null) {
                                // The entry is shown only when update is exactly "Y" and
                                // compareVersion returns 1 for the server version against the
                                // installed name. Any other result, or any other update value,
                                // shows the plain version label instead.
                                if (info.update == "Y"
                                    && VersionUtil.compareVersion(
                                        info.version,
                                        AppUtils.getAppVersionName()
                                    ) == 1
                                ) {
                                    // 发现新版本，显示新版本更新入口
                                    updateInfo = info
                                    binding?.tvCurVersion?.visibility = View.GONE
                                    binding?.vgNewVersion?.visibility = View.VISIBLE
                                } else {
                                    binding?.tvCurVersion?.visibility = View.VISIBLE
                                    binding?.vgNewVersion?.visibility = View.GONE
                                }
                            }
                        } else {
                            SessionManager.handleErrorCode(it.code, it.code_str)
                        }
                    }
                }

                // A transport failure only shows its message, when there is one. The visibility of
                // the version views stays as it was.
                override fun onFailure(call: Call<VersionUpdateEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }
}
