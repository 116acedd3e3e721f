/*
 * Shows a soccer team's detail screen behind the route on the class, with a collapsing header and
 * a pager whose schedule page comes first. init takes the team id and an optional start tab title
 * from the intent and creates one tab entry and one fragment per title, in the same order. Two
 * listeners keep the tab bar and the pager in step. Finally init registers the app bar listener
 * and requests the header. The callback saves any token, fills the header on code 0 and otherwise
 * hands the code to the session layer; network failures become a toast.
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
import com.zendevo.architecture.entity.TeamInfoEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.databinding.ActivitySoccerTeamDetailsBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.SoccerTeamBriefFragment
import com.zendevo.commain.fragment.SoccerTeamScheduleFragment
import com.zendevo.commain.listener.AppBarStateChangeListener

import app.common.ImageLoader
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/SoccerTeamDetails")
class SoccerTeamDetailsActivity : BaseActivity<ActivitySoccerTeamDetailsBinding>() {
    companion object {
        const val TAG = "SoccerTeamDetails"
    }

    private var tabIndex = 0
    private var teamId: String = ""
    /**
     * The schedule page is first, so it opens when the intent gives no tab or an unknown one.
     */
    private val tabTitles = arrayOf("赛程", "简介")

    private val tabEntries = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()

    override fun init() {
        intent?.let {
            // Read before the fragments are built, because each fragment receives this id.
            teamId = it.getStringExtra("team_id") ?: ""
            var tabStr = it.getStringExtra("tabStr") ?: ""
            // tabStr equal to the second title gives 1 and opens the brief page; anything else
            // gives -1, which becomes 0 below.
            tabIndex = tabTitles.indexOf(tabStr)
            if (tabIndex < 0) tabIndex = 0
        }

        BarUtils.transparentStatusBar(this)
        // Shifts the title bar down by the status bar height, because the now transparent status
        // bar would otherwise overlap it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)

        // 设置点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 初始化TabLayout和FragmentTab
        for (tp in tabTitles) {
            tabEntries.add(TabEntity(tp))
            // Both lists grow in lockstep, so index i in tabEntries and fragments is the same tab;
            // a title with no branch would break that pairing.
            when (tp) {
                "赛程" -> fragments.add(SoccerTeamScheduleFragment.newInstance(teamId))
                "简介" -> fragments.add(SoccerTeamBriefFragment.newInstance(teamId))
            }
        }

        binding.tabLayout.setTabData(tabEntries)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false skips the page scroll animation on a tab tap.
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.viewPager.adapter =
            MainPagerAdapter(this, fragments)
        // Keeps both pages created offscreen, so returning to a tab does not rebuild its fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves the tab indicator to whatever page a swipe lands on.
                binding.tabLayout.currentTab = position
            }
        })

        // Runs after the page callback is registered, so the tab bar follows a nonzero start page.
        binding.viewPager.setCurrentItem(tabIndex, false)

        setupAppBarListener()

        loadTeamInfo()
    }

    fun loadTeamInfo() {
        // The request runs off the main thread, and Retrofit's Android callbacks come back on the
        // main thread, so they can touch views directly.
        ApiClient.service().getSoccerTeamHeader(teamId).enqueue(object : Callback<TeamInfoEntity> {
            override fun onResponse(call: Call<TeamInfoEntity>, response: Response<TeamInfoEntity>) {
                response.body()?.let { entity ->
                    // 接收令牌
                    if (entity.access_token.isNotEmpty()) {
                        SessionManager.saveToken(entity.access_token)
                    }

                    if (entity.code == 0) {
                        // 成功拿到球队信息
                        entity.info?.let { data ->
                            binding.tvTitle.text = data.tname
                            // tvTitle and tvName get the same team name; tvTitle is the title bar
                            // copy whose visibility the app bar listener switches.
                            binding.tvName.text = data.tname
                            binding.tvEnglishName.text = data.tename
                            binding.tvRank.text = data.rank
                            binding.tvArea.text = data.rtitle
                            binding.tvPrice.text = data.price

                            // Shows the default team drawable as a placeholder while the logo
                            // loads.
                            ImageLoader.getLazyInstance()
                                .loadImageWithPlaceholder(binding.ivAvatar, data.tlogo, R.drawable.ic_soccer_team_default)
                        }
                    }  else {
                        entity.let {
                            // Nonzero codes go with their text to the session layer, and nothing
                            // on screen changes.
                            SessionManager.handleError(it.code, it.code_str)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<TeamInfoEntity>, t: Throwable) {
                // A throwable with no message is ignored.
                t.message?.let { ToastHelper.showToast(it) }
            }
        })
    }
    
    /**
     * The listener turns app bar offsets into states; the title bar name is hidden only at full
     * expansion and reappears as soon as collapsing starts from there, so moving back up from
     * collapsed keeps it visible until full expansion.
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
