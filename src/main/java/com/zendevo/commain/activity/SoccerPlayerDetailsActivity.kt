/*
 * Shows a soccer player's detail screen, opened through the route on the class, with a collapsing
 * header above a two-page pager. init reads the player id and a start tab title from the intent,
 * then builds tab entries and fragments in the same order. It links the tab bar and the pager so
 * that each follows the other, attaches the app bar listener and starts the header request. The
 * response saves any token it carries, then fills the header views or passes the error code to the
 * session layer.
 */
package com.zendevo.commain.activity

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PlayerInfoEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.databinding.ActivitySoccerPlayerDetailsBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.SoccerPlayerBriefFragment
import com.zendevo.commain.fragment.SoccerPlayerMatchFragment
import com.zendevo.commain.listener.AppBarStateChangeListener

import app.common.ImageLoader
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/SoccerPlayerDetails")
class SoccerPlayerDetailsActivity : BaseActivity<ActivitySoccerPlayerDetailsBinding>() {
    companion object {
        const val TAG = "SoccerPlayerDetails"
    }

    /**
     * Starting page, which stays 0 unless the intent names a known tab title.
     */
    private var tabIndex = 0
    private var playerId: String = ""
    /**
     * This order sets both the tab bar order and the page order, and index 0 is the default page.
     */
    private val tabTitles = arrayOf("简介", "比赛")
    /**
     * Filled together with fragments in init, so entry i and page i always describe the same tab.
     */
    private val tabEntries = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()
    override fun init() {
        intent?.let {
            // A missing id becomes an empty string, which is still passed to both fragments and to
            // the header request.
            playerId = it.getStringExtra("player_id") ?: ""
            var tabStr = it.getStringExtra("tabStr") ?: ""
            // indexOf gives -1 for a missing or unknown title, and the next line turns that into
            // 0; tabStr equal to the second title gives 1 and opens the match page.
            tabIndex = tabTitles.indexOf(tabStr)
            if (tabIndex < 0) tabIndex = 0
        }


        BarUtils.transparentStatusBar(this)
        // The status bar was made transparent on the line above, so the title bar is pushed down
        // by the bar's height to keep it below the system icons.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        
        // 设置点击事件
        binding.ivBack.setOnClickListener { finish() }

        // Each title needs its own branch below; a title without one would add a tab but no page,
        // and tab positions would stop matching pager positions.
        for (tp in tabTitles) {
            tabEntries.add(TabEntity(tp))
            when (tp) {
                "简介" -> fragments.add(SoccerPlayerBriefFragment.newInstance(playerId))
                "比赛" -> fragments.add(SoccerPlayerMatchFragment.newInstance(playerId))
            }
        }

        binding.tabLayout.setTabData(tabEntries)
        // A tapped tab switches pages without the scroll animation, and reselecting the current
        // tab does nothing.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.viewPager.adapter =
            MainPagerAdapter(this, fragments)
        // With the limit equal to the page count, both fragments stay created offscreen, so
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.currentTab = position
            }
        })
        // Called after the page callback is registered, so a nonzero start page also moves the tab
        // indicator.
        binding.viewPager.setCurrentItem(tabIndex, false)
        
        // 设置AppBar状态监听器
        setupAppBarListener()
        
        // 加载球员信息
        loadPlayerInfo()
    }
    
    fun loadPlayerInfo() {
        // Runs asynchronously; Retrofit on Android delivers both callbacks on the main thread, so
        // the views can be written directly.
        ApiClient.service().getSoccerPlayerHeader(playerId).enqueue(object : Callback<PlayerInfoEntity> {
            override fun onResponse(call: Call<PlayerInfoEntity>, response: Response<PlayerInfoEntity>) {
                // A null body, as on a non-2xx status, is dropped without any message.
                response.body()?.let { entity ->
                    // 接收令牌
                    if (entity.access_token.isNotEmpty()) {
                        // Stored before the code check, so an error reply can still update the
                        // saved token.
                        SessionManager.saveToken(entity.access_token)
                    }

                    // Code 0 means success; a success with null info leaves the header unchanged.
                    if (entity.code == 0) {
                        // 成功拿到球员信息
                        entity.info?.let { data ->
                            binding.tvTitle.text = data.pname
                            // The name is written to both the header and the title bar; the title
                            // bar copy only shows once the app bar leaves the expanded state.
                            binding.tvName.text = data.pname
                            binding.tvEnglishName.text = data.pename
                            // 设置球员号码
                            binding.tvNum.text = data.shirt
                            // 设置球队名称
                            binding.tvTeam.text = data.tname
                            // 设置球员身价
                            binding.tvPrice.text = data.price
                            
                            // 加载球员Logo
                            ImageLoader.getLazyInstance()
                                .loadImageWithPlaceholder(binding.ivAvatar, data.plogo, R.drawable.ic_player_default_56)
                        }
                    }  else {
                        entity.let {
                            SessionManager.handleError(it.code, it.code_str)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<PlayerInfoEntity>, t: Throwable) {
                // A failure whose throwable has no message shows nothing.
                t.message?.let { ToastHelper.showToast(it) }
            }
        })
    }
    
    /**
     * Only two of the five states change the UI: the title is hidden at full expansion and shown
     * on the first move away from it, so it stays visible through collapse and back until the bar
     * is fully open again.
     */
    fun setupAppBarListener() {
         val appBarStateChangeListener = AppBarStateChangeListener()
         
         // 设置状态变化监听器来处理不同状态下的UI更新
         appBarStateChangeListener.setStateChangeListener(object : AppBarStateChangeListener.StateChangeListener {
             override fun onExpanded() {
                 Log.d(TAG, "onExpanded: ")
                 binding.tvTitle.visibility = android.view.View.GONE
             }
             
             override fun onIntermediate() {
                 Log.d(TAG, "onInternediate: ")
             }
             
             override fun onIntermediateFromCollapsed() {
                 Log.d(TAG, "onInternediateFromCollapsed: ")
             }
             
             override fun onIntermediateFromExpand() {
                 Log.d(TAG, "onInternediateFromExpand: ")
                 binding.tvTitle.visibility = android.view.View.VISIBLE
             }

             override fun onCollapsed() {
                 Log.d(TAG, "onCollapsed: ")
             }
         })
         
         binding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
     }
}
