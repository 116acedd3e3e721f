/*
 * Hosts the four-page bottom-tab home screen, in which a ViewPager2 with swiping turned off and a
 * tab bar keep each other in step. init builds the tabs and then subscribes to the
 * "tag_login_success" event. It then starts a one-tap pre-login request and a version check, while
 * WeChat registration runs in onCreate. The fourth tab's label comes from SessionManager when the
 * tabs are built and is later changed by login events; a touch listener on that tab sends
 * signed-out users to the login route. The fragments list is shared by the pager adapter and
 * refreshScoreTab, which expects a ScoreFragment at index 1.
 */
package com.zendevo.commain.activity

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.main.AppConfig
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.VersionUpdateEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.databinding.ActivityMainBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.DataBaseFragment
import com.zendevo.commain.fragment.MineFragment
import com.zendevo.commain.fragment.RecommendFragment
import com.zendevo.commain.fragment.ScoreFragment
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import app.common.EventTracker2
import app.common.ToastHelper
import common.VersionUtil
import app.dialog.VersionUpdateDialog
import app.network.ApiClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

@Route(path = "/module_main/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Assigned in initTabs, so nothing may read it before init has built the tabs.
     */
    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Filled in the same order as fragments, so tab position i always names page i.
     */
    private val tabEntities by lazy { ArrayList<CustomTabEntity>() }
    /**
     * Holds the time of the last unconfirmed back press in milliseconds. The start value 0 puts
     * the first press far outside the window.
     */
    private var lastBackPressTime: Long = 0
    /**
     * The order is fixed: position 1 must stay a ScoreFragment, because refreshScoreTab casts it.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * initTabs runs before observeLoginEvents. The observer writes to title view 3, and the tab
     * bar only creates that view in setTabData.
     */
    override fun init() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        initTabs()
        observeLoginEvents()
        preLoginVerify()
        checkVersionUpdate()
    }

    // A second back press within two seconds exits the app
    override fun onBackPressed() {
        // For example, a press at t and another at t+1500 ms exits, since 1500 <= 2000. A second
        // press at t+2500 ms only restarts the window and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
            // Tells analytics the process is ending before the app exits.
            MobclickAgent.onKillProcess(AppConfig.getInstance().context)
            AppUtils.exitApp()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastHelper.showToast("再按一次退出应用")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the activity is fully created before the WeChat API is
        // made.
        registerWeChat()
    }

    /**
     * Handles the hardware back key itself and returns true, so the key follows the same
     * double-press rule and the default handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * True relabels tab 3 as the account tab. False jumps to page 0 without animation, relabels
     * tab 3 for login and ends the analytics profile. SettingsActivity posts false after a
     * successful logout.
     */
    private fun observeLoginEvents() {
        LiveEventBus.get("tag_login_success", Boolean::class.java)
            .observe(this) { loggedIn ->
                if (loggedIn) {
                    binding.tabMain.getTitleView(3).text = "我的"
                } else {
                    binding.viewPager.setCurrentItem(0, false)
                    binding.tabMain.getTitleView(3).text = "登录"
                    MobclickAgent.onProfileSignOff()
                }
            }
    }

    /**
     * Does nothing when verification is unavailable. Otherwise it drops any cached pre-login
     * result, then asks for a fresh one with a 5000 ms timeout, but only if the SDK reports a
     * successful init.
     */
    private fun preLoginVerify() {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            JVerificationInterface.clearPreLoginCache()
            if (JVerificationInterface.isInitSuccess()) {
                JVerificationInterface.preLogin(this, 5000) { code, msg, json ->
                    onPreLoginResult(code, msg, json)
                }
            }
        }
    }

    private fun onPreLoginResult(code: Int, msg: String?, json: JSONObject?) {
        // Logs only the code and message; the result is not acted on here.
        Log.d("MainActivity", "init: 一键预取号 code = $code, msg = $msg")
    }

    private fun initTabs() {
        fragments.add(RecommendFragment.newInstance("", "", 0))
        fragments.add(ScoreFragment.create())
        fragments.add(DataBaseFragment.newInstance())
        fragments.add(MineFragment.newInstance())

        tabEntities.add(TabEntity("严选", R.drawable.main_tabs_home_selected, R.drawable.main_tabs_home_normal))
        tabEntities.add(TabEntity("比分", R.drawable.main_tabs_live_selected, R.drawable.main_tabs_live_normal))
        tabEntities.add(TabEntity("资料", R.drawable.main_tabs_db_selected, R.drawable.main_tabs_db_normal))
        // The label is read once, at creation time; every later change comes through
        // observeLoginEvents.
        if (SessionManager.isLoggedIn()) {
            tabEntities.add(TabEntity("我的", R.drawable.main_tabs_me_selected, R.drawable.main_tabs_me_normal))
        } else {
            tabEntities.add(TabEntity("登录", R.drawable.main_tabs_me_selected, R.drawable.main_tabs_me_normal))
        }

        pagerAdapter = MainPagerAdapter(this, fragments)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // With swiping off, pages change only through the tab bar or calls to setCurrentItem.
            isUserInputEnabled = false
            // A limit equal to the page count (4) keeps every page attached, so switching tabs
            // does not recreate fragments.
            offscreenPageLimit = fragments.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab bar in line when the page changes from code, for example the
                    // jump to page 0 on logout.
                    binding.tabMain.currentTab = position
                }
            })
        }

        binding.tabMain.setTabData(tabEntities)
        binding.tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, false)
                // The tracking id is fixed per position and does not follow the fourth tab's
                // current label.
                val contentId = when (position) {
                    0 -> "严选"
                    1 -> "比分"
                    2 -> "资料"
                    3 -> "我的"
                    else -> ""
                }
                EventTracker2.logSelectContent(hashMapOf("content_type" to "底部导航", "content_id" to contentId))
            }

            override fun onTabReselect(position: Int) {
                // Only a repeat tap on the score tab (index 1) does anything. Repeat taps on other
                // tabs are ignored.
                if (position == 1) refreshScoreTab()
            }
        })

        setupTabTouchListener()
    }

    private fun setupTabTouchListener() {
        // Relies on the tab bar's internal layout: its first child holds the tab views, and child
        // 3 is the fourth tab.
        val childView = binding.tabMain.getChildAt(0) as ViewGroup
        childView.getChildAt(3).setOnTouchListener(LoginTouchListener())
    }

    // Sends signed-out users to login instead of selecting the last tab
    private class LoginTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Only the finger-lift event of a signed-out user is consumed. Returning true there
            // keeps the tab from being selected, while every other event returns false and passes
            // on.
            if (event?.action == MotionEvent.ACTION_UP && !SessionManager.isLoggedIn()) {
                ARouter.getInstance().build("/module_login/Login").navigation()
                return true
            }
            return false
        }
    }

    private fun registerWeChat() {
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID").registerApp("WECHAT_APP_ID")
    }

    /**
     * Gives visual feedback by spinning the score tab icon, then asks the ScoreFragment at index 1
     * to reload its current page.
     */
    private fun refreshScoreTab() {
        // Clears any running spin so that quick repeat taps restart it from zero.
        binding.tabMain.getIconView(1).clearAnimation()
        // One full turn around a pivot at 49% of the icon's width and 59% of its height.
        val anim = android.view.animation.RotateAnimation(0f, 360f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.49f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.59f).apply {
            // repeatCount 1 plays the turn twice, 250 ms each, for 500 ms in total.
            repeatCount = 1
            duration = 250
            interpolator = LinearInterpolator()
        }
        binding.tabMain.getIconView(1).startAnimation(anim)
        (fragments[1] as ScoreFragment).refreshCurrentPage()
    }

    private fun checkVersionUpdate() {
        ApiClient.apiService.getVersion().enqueue(object : Callback<VersionUpdateEntity> {
            override fun onResponse(call: Call<VersionUpdateEntity>, response: Response<VersionUpdateEntity>) {
                // A response without a body ends here silently.
                val data = response.body() ?: return
                // A non-empty token in any response replaces the stored one, and this happens
                // before the result code is checked.
                if (data.access_token.isNotEmpty()) SessionManager.saveToken(data.access_token)
                if (data.code == 0) {
                    data.info?.let { info ->
                        if (info.update == "Y" && VersionUtil.compareVersion(info.version, AppUtils.getAppVersionName()) == 1) {
                            VersionUpdateDialog(this@MainActivity, info).show()
                        }
                    }
                } else {
                    // Non-zero codes go to SessionManager.onError along with their code string.
                    SessionManager.onError(data.code, data.code_str)
                }
            }

            override fun onFailure(call: Call<VersionUpdateEntity>, t: Throwable) {
                // Network failures show their message if they have one and are otherwise silent.
                t.message?.let { ToastHelper.showToast(it) }
            }
        })
    }
}
