/*
 * Shows a basketball team's detail screen with three tabs: schedule, data and brief. init reads
 * the team id and the starting tab title from the intent, builds the tab entities and the
 * fragments in one loop so both share positions, and links the tab strip and the ViewPager2 in
 * both directions. It then opens the pager on the requested tab, wires the collapsing app bar and
 * requests the team header. On a code 0 response with info, loadTeamInfo fills the header views
 * and posts the info object on a LiveEventBus key. This matters because the brief fragment is
 * created without a team id.
 */
package com.zendevo.commain.activity

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.TeamInfoEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.databinding.ActivityBasketTeamDetailsBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.BasketTeamBriefFragment
import com.zendevo.commain.fragment.BasketTeamDataFragment
import com.zendevo.commain.fragment.BasketTeamScheduleFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import app.common.ImageLoader
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 篮球球队详情
 */
@Route(path = "/module_main/BasketTeamDetails")
class BasketTeamDetailsActivity : BaseActivity<ActivityBasketTeamDetailsBinding>() {

    private var selectedTab = 0
    private var teamId: String = ""
    /**
     * These titles are the tab labels, the keys matched in init's when, and the values accepted
     * from the "tabStr" extra. Their order sets both the tab positions and the page positions.
     */
    private val tabTitles = arrayOf("赛程", "数据", "简介")
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun init() {
        intent?.let {
            teamId = it.getStringExtra("team_id").orEmpty()
            val tab = it.getStringExtra("tabStr").orEmpty()
            // A title not in the array gives -1, which becomes tab 0. For example, "简介" gives 2.
            selectedTab = tabTitles.indexOf(tab)
            if (selectedTab < 0) {
                selectedTab = 0
            }
        }
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        binding.ivBack.setOnClickListener { finish() }

        // 初始化ViewPager和TabLayout
        tabTitles.forEach { title ->
            tabEntities.add(TabEntity(title))
            // The tab entity and the fragment for a title are added in the same pass, so tab i
            // always maps to page i as long as every title has a branch here.
            when (title) {
                "赛程" -> fragments.add(BasketTeamScheduleFragment.newInstance(teamId))
                "数据" -> fragments.add(BasketTeamDataFragment.newInstance(teamId))
                "简介" -> fragments.add(BasketTeamBriefFragment.newInstance())
            }
        }
        // setTabData has to run after the loop so the strip gets all three entities.
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false jumps straight to the page without a smooth scroll.
                binding.viewPager.setCurrentItem(position, false)
            }
            override fun onTabReselect(position: Int) {}
        })

        binding.viewPager.adapter = MainPagerAdapter(this, fragments)
        // With three pages, a limit of 3 keeps every page created once laid out, so switching tabs
        // does not recreate fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the tab strip in step when the page is changed from code, such as the
                // initial setCurrentItem below.
                binding.tabLayout.currentTab = position
            }
        })
        // This runs after the page callback is registered, so opening on a non-zero tab moves the
        // tab strip as well. For example, selectedTab 2 selects the third tab and page together.
        binding.viewPager.setCurrentItem(selectedTab, false)
        setupAppBarListener()
        loadTeamInfo()
    }

    private fun loadTeamInfo() {
        ApiClient.apiService.getBasketTeamHeader(teamId)
            .enqueue(object : Callback<TeamInfoEntity> {
                override fun onResponse(
                    call: Call<TeamInfoEntity>,
                    response: Response<TeamInfoEntity>
                ) {
                    // A null body is ignored without any message.
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.saveToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            val info = entity.info
                            if (info != null) {
                                binding.tvTitle.text = info.sname
                                binding.tvShortName.text = info.sname
                                binding.tvName.text = info.name
                                binding.tvDesc.text = "主场：${info.stadium}"
                                binding.tvPosition.text = info.position
                                // Only "east" and "west" get a label. Any other value, including
                                // an empty one, clears the text.
                                binding.tvArea.text = when (info.area) {
                                    "east" -> "东部排名"
                                    "west" -> "西部排名"
                                    else -> ""
                                }
                                binding.tvRecord.text = info.state
                                binding.tvCurRecord.text = info.current_state
                                ImageLoader.getLazyInstance().loadImageWithTransform(
                                    binding.ivAvatar,
                                    info.logo,
                                    R.drawable.ic_basket_team_default
                                )
                                // The post happens only on code 0 with info present, so anything
                                // listening on this key gets nothing when the request fails or
                                // returns an error code.
                                LiveEventBus.get<Any>("tag_basket_team_brief").post(info)
                            }
                        } else {
                            // On an error code, no header view changes.
                            SessionManager.handleError(entity.code, entity.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<TeamInfoEntity>, t: Throwable) {
                    // Failures with a null message show no toast.
                    t.message?.let { ToastHelper.showToast(it) }
                }
            })
    }

    private fun setupAppBarListener() {
        val appBarStateChangeListener = AppBarStateChangeListener()
        appBarStateChangeListener.setStateChangeListener(object :
            AppBarStateChangeListener.StateChangeListener {
            override fun onCollapsed() {
                Log.d(TAG, "onCollapsed: ")
            }

            override fun onIntermediateFromCollapsed() {
                Log.d(TAG, "onInternediateFromCollapsed: ")
            }

            override fun onIntermediate() {
                Log.d(TAG, "onInternediate: ")
            }

            override fun onIntermediateFromExpand() {
                Log.d(TAG, "onInternediateFromExpand: ")
                // The title becomes visible as soon as the fully expanded header starts to
                // collapse.
                binding.tvTitle.visibility = View.VISIBLE
            }

            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                // Full expansion hides the title again. Other states leave it as it is.
                binding.tvTitle.visibility = View.GONE
            }

        })
        binding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
    }

    companion object {
        const val TAG = "BasketTeamDetails"
    }
}
