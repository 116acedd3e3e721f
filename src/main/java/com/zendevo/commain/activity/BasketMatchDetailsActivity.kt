/*
 * Shows one basketball match: a collapsing header filled from a single network request, a fixed
 * grid of six sections that each open a bottom sheet, and three tabs kept in step with a
 * ViewPager2. init reads matchId and an optional tab name from the intent, builds the grid, tabs
 * and pages, and then starts the app bar listener and the header request. The reply fills the team
 * ids, league id and league type that the team links and the section sheet read later. Until it
 * arrives, team taps do nothing and sheets get default values. A guide of two popups shows until a
 * stored flag records that it was seen.
 */
package com.zendevo.commain.activity

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.GridItemDecoration
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.MatchDetailsHeadEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.adapter.MatchDetailsTabAdapter
import com.zendevo.commain.databinding.ActivityBasketMatchDetailsBinding
import com.zendevo.commain.dialog.MatchDetailsDialog
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.ArticleFragment
import com.zendevo.commain.fragment.BasketLineUpFragment
import com.zendevo.commain.fragment.BasketStatFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import app.common.EventTracker2
import app.common.ImageLoader
import app.common.LocalStorage
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/BasketMatchDetails")
class BasketMatchDetailsActivity : BaseActivity<ActivityBasketMatchDetailsBinding>() {
    /**
     * Index into tabNames picked from the intent's tabStr; stays 0 when that name is missing or
     * unknown.
     */
    private var selectedTabIndex = 0
    /**
     * Set once in init and passed to the request, every fragment and every sheet; it stays empty
     * if the intent lacks it.
     */
    private var matchId = ""
    /**
     * Set from the header reply; while empty, the matching team tap does nothing.
     */
    private var awayTeamId = ""
    private var homeTeamId = ""
    /**
     * Zero and empty until the header reply arrives; both values go to each section sheet.
     */
    private var leagueId = 0
    private var leagueType = ""
    /**
     * Grid labels; a cell's position is the type passed to MatchDetailsDialog and picks the label
     * sent in its tracking event.
     */
    private val sectionTitles = arrayListOf("历史交锋","客队战绩","主队战绩","未来比赛","积分排名","赛事规则")
    /**
     * This order fixes both tab order and page order; each name needs a branch in init's when, or
     * tabs and pages fall out of step.
     */
    private val tabNames = arrayOf("阵容", "统计", "专栏")
    /**
     * Filled together with fragments in init, so tab i shows fragments[i].
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()

    companion object{
        const val TAG = "BasketMatchDetails"
    }

    /**
     * binding.vgTitle is shown only while the app bar is fully collapsed, and hidden again once it fully
     * expands.
     */
    private fun initAppBarListener(){
        val stateChangeListener = AppBarStateChangeListener()
        stateChangeListener.setStateChangeListener(object : AppBarStateChangeListener.StateChangeListener {
            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                binding.vgTitle.visibility = View.GONE
            }

            override fun onIntermediate() {
                Log.d(TAG, "onInternediate: ")
            }

            override fun onIntermediateFromCollapsed() {
                Log.d(TAG, "onInternediateFromCollapsed: ")
            }

            override fun onIntermediateFromExpand() {
                Log.d(TAG, "onInternediateFromExpand: ")
            }

            override fun onCollapsed() {
                Log.d(TAG, "onCollapsed: ")
                binding.vgTitle.visibility = View.VISIBLE
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(stateChangeListener)
    }

    /**
     * Shows a rank hint below binding.tvHomeRank, shifted 14dp left, and a check hint below the
     * first grid cell, lifted 8dp; both are 30dp tall. Closing the check hint also closes the rank
     * hint and stores the flag that loadMatchDetails checks.
     */
    private fun showGuidePopups(){
        val matchDetailsRankPopupView = LayoutInflater.from(this).inflate(R.layout.match_details_rank_popup, null)
        val dp30 = resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30)
        val rankPopup = PopupWindow(matchDetailsRankPopupView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_101), dp30, true)
        rankPopup.showAsDropDown(binding.tvHomeRank, ConvertUtils.dp2px(-14f), 0)

        val matchDetailsCheckRankPopupView = LayoutInflater.from(this).inflate(R.layout.match_details_check_popup, null)
        val checkRankPopup = PopupWindow(matchDetailsCheckRankPopupView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_120), dp30, true)
        // The anchor is the grid's first child, which exists only after layout; that is why the
        // caller posts this onto binding.recyclerView.
        checkRankPopup.showAsDropDown(binding.recyclerView.getChildAt(0), 0, ConvertUtils.dp2px(-8f))

        checkRankPopup.setOnDismissListener { dismissRankPopup(rankPopup) }
    }

    /**
     * Runs from the check hint's dismiss listener; the stored true keeps loadMatchDetails from
     * showing the guide on later visits.
     */
    private fun dismissRankPopup(rankPopup: PopupWindow) {
        rankPopup.dismiss()
        LocalStorage.getStorage().encode("is_show_basket_guide", true)
    }

    /**
     * Requests the header for matchId with the fixed value 8, which is also given to the articles
     * tab and the section sheet. A successful reply fills both the expanded header and the
     * collapsed title copies, and stores the ids that later taps read.
     */
    private fun loadMatchDetails() {
        ApiClient.service.getMatchHeader(matchId, 8).enqueue(object : Callback<MatchDetailsHeadEntity> {
            override fun onFailure(call: Call<MatchDetailsHeadEntity>, t: Throwable) {
                // A failure with no message shows nothing.
                t.message?.let {
                    ToastHelper.show(it)
                }
            }

            override fun onResponse(call: Call<MatchDetailsHeadEntity>, response: Response<MatchDetailsHeadEntity>) {
                // A reply that comes after the screen was closed has no window to show on.
                if (isFinishing || isDestroyed) return
                // A reply with no body, as Retrofit gives for a non-2xx status, is ignored without
                // notice.
                response.body()?.let {
                    // Any non-empty token replaces the saved one, whatever code comes with it.
                    if (it.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(it.access_token)
                    }
                    if (it.code == 0) {
                        // Code 0 with a null info changes nothing on screen.
                        it.info?.let {
                            awayTeamId = it.away_id
                            homeTeamId = it.home_id
                            leagueId = it.league_id
                            leagueType = it.league_type
                            binding.tvAwayName.text = it.away_name
                            binding.tvAwayNameTitle.text = it.away_name
                            ImageLoader.getInstance().loadImageCropped(binding.ivAwayIcon, it.away_logo)
                            // Both scores at zero or above show bold as away:home; for example,
                            // away 98 and home 101 give "98:101". Otherwise the start time shows
                            // in normal weight.
                            if (it.home_score >= 0 && it.away_score >= 0) {
                                binding.tvStatus.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                binding.tvStatusTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                binding.tvStatus.text = "${it.away_score}:${it.home_score}"
                                binding.tvStatusTitle.text = "${it.away_score}:${it.home_score}"
                            } else {
                                binding.tvStatus.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                                binding.tvStatusTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                                binding.tvStatus.text = it.start_time
                                binding.tvStatusTitle.text = it.start_time
                            }
                            binding.tvHomeName.text = it.home_name
                            binding.tvHomeNameTitle.text = it.home_name
                            ImageLoader.getInstance().loadImageCropped(binding.ivHomeIcon, it.home_logo)
                            binding.tvAwayRank.text = it.away_rank
                            binding.tvLeague.text = it.fixture_name
                            binding.tvHomeRank.text = it.home_rank
                            // The rank popup anchors on binding.tvHomeRank, which holds home_rank, so the
                            // guide waits for a non-empty rank.
                            if (it.home_rank.isNotEmpty() && !LocalStorage.getStorage().decodeBool("is_show_basket_guide", false)) {
                                // Posting waits for the grid's layout, so its first child exists
                                // as the second popup's anchor.
                                binding.recyclerView.post { showGuidePopups() }
                            }
                        }
                    } else {
                        // Any non-zero code, with its code_str, goes to SessionManager instead of
                        // filling the header.
                        SessionManager.handleError(it.code, it.code_str)
                    }
                }
            }
        })
    }
    private fun onBackClick(view: View){
        finish()
    }
    /**
     * Opens the sheet for the tapped cell and logs that cell's section title as content_id.
     */
    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showMatchDetailsDialog(position)
        val map = HashMap<String, String>()
        map["content_type"] = "比赛详情_功能区"
        map["content_id"] = sectionTitles[position]
        EventTracker2.track(map)
    }

    /**
     * Does nothing until the header reply has set homeTeamId; openAwayTeamDetails below does the
     * same with awayTeamId.
     */
    private fun openHomeTeamDetails(view: View) {
        if (homeTeamId.isNotEmpty()) {
            ARouter.getInstance().build("/module_main/BasketTeamDetails")
                .withString("team_id", homeTeamId)
                .navigation()
        }
    }

    private fun openAwayTeamDetails(view: View) {
        if (awayTeamId.isNotEmpty()) {
            ARouter.getInstance().build("/module_main/BasketTeamDetails")
                .withString("team_id", awayTeamId)
                .navigation()
        }
    }

    /**
     * The intent is read first because the fragments built below take matchId. The page is
     * selected only after the pager has its adapter. The request starts last, once the views it
     * fills are wired.
     */
    override fun init() {
        val intent = intent
        if (intent != null) {
            matchId = intent.getStringExtra("matchId") ?: ""
            val tabStr = intent.getStringExtra("tabStr") ?: ""
            // indexOf gives -1 for an empty or unknown name: "统计" gives 1, "" gives -1, and -1 is
            // reset to 0 below.
            selectedTabIndex = tabNames.indexOf(tabStr)
            if (selectedTabIndex < 0) {
                selectedTabIndex = 0
            }
        }
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)

        binding.ivBack.setOnClickListener{onBackClick(it)}
        binding.vgAway.setOnClickListener {openAwayTeamDetails(it)}
        binding.vgHome.setOnClickListener { openHomeTeamDetails(it) }

        // Three columns with scrolling turned off in both directions, so the six cells sit as two
        // fixed rows.
        binding.recyclerView.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        binding.recyclerView.addItemDecoration(GridItemDecoration(
            resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_8),
            null, resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_6), null))
        val gridAdapter = MatchDetailsTabAdapter(sectionTitles)
        gridAdapter.setOnItemClickListener { adapter, view, position -> onTabItemClick(adapter, view, position) }
        binding.recyclerView.adapter = gridAdapter

        // Tabs and pages are built in one loop, so index i matches in both lists.
        for (i in tabNames.indices) {
            tabEntities.add(TabEntity(tabNames[i]))
            when (tabNames[i]) {
                "阵容" -> fragments.add(BasketLineUpFragment.create(matchId))
                "统计" -> fragments.add(BasketStatFragment.newInstance(matchId))
                "专栏" -> fragments.add(ArticleFragment.newInstance(matchId, 8))
            }
        }
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // A tab tap jumps the pager with no animation; the page callback then sets
                // currentTab to that same position.
                binding.viewPager.setCurrentItem(position, false)
                val map = HashMap<String,String>()
                map["content_type"] = "比赛详情_Tab"
                map["content_id"] = tabNames[position]
                EventTracker2.track(map)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        binding.viewPager.adapter = MainPagerAdapter(this, fragments)
        // Keeps every page attached off-screen, so showing one tab does not drop another.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes update the tab strip here, so tabs and pager stay matched whichever one
                // the user moves.
                binding.tabLayout.currentTab = position
            }
        })
        // Opens on the tab chosen from tabStr, with no animation.
        binding.viewPager.setCurrentItem(selectedTabIndex, false)

        initAppBarListener()
        loadMatchDetails()
    }

    /**
     * Each grid tap builds a new dialog. Its peek height is 715/812 of the screen height, rounded
     * down by integer division; for example, a 1624px screen gives 1624*715/812 = 1430px.
     */
    private fun showMatchDetailsDialog(type: Int) {
        val matchDetailsDialog = MatchDetailsDialog(this, type, matchId, 8, leagueId, leagueType)
        val bottomSheet = matchDetailsDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val peekHeight = ScreenUtils.getScreenHeight() * 715 / 812
        behavior.peekHeight = peekHeight
        // The callback hides the sheet once it is dragged a little below its peek position.
        behavior.addBottomSheetCallback(SheetSlideCollapseCallback(behavior))
        matchDetailsDialog.show()
    }

    /**
     * Hides the sheet once slideOffset falls below -0.05, which is more than 5% of the way from
     * collapsed toward hidden; state changes are ignored.
     */
    private class SheetSlideCollapseCallback(private val mBehavior: BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset < -0.05f) {
                mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
