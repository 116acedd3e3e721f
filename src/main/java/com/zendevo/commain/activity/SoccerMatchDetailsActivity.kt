/*
 * Shows one soccer match: a header with the teams, the score or start time, prices and ranks, then
 * a fixed 3-column grid of function buttons that open a bottom-sheet dialog, then six tabbed pages
 * in a ViewPager2. init reads the match from the intent extras, builds the grid, tabs and pages,
 * makes the tab strip and the pager follow each other, and then requests the header. The header
 * reply fills the team ids and league fields that the team links and the dialog read later, so
 * until it arrives those stay empty or zero. A one-time guide of three popups appears after the
 * header loads, unless a stored flag says it was already seen.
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
import com.donkingliang.varieditemdecoration.GridItemDecoration
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.MatchDetailsHeadEntity
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.adapter.MatchDetailsTabAdapter
import com.zendevo.commain.databinding.ActivitySoccerMatchDetailsBinding
import com.zendevo.commain.dialog.MatchDetailsDialog
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.ArticleFragment
import com.zendevo.commain.fragment.EventFragment
import com.zendevo.commain.fragment.InjuryFragment
import com.zendevo.commain.fragment.LineUpFragment
import com.zendevo.commain.fragment.StartingFragment
import com.zendevo.commain.fragment.StatisticFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import app.common.EventTracker2
import app.common.ImageLoader
import app.common.LocalStorage
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

/**
 * Registered under this path with ARouter, so other modules open it by path and pass extras such
 * as matchId, homeName, awayName and tabStr.
 */
@Route(path = "/module_main/SoccerMatchDetails")
class SoccerMatchDetailsActivity : BaseActivity<ActivitySoccerMatchDetailsBinding>(){
    companion object {
        const val TAG = "SoccerMatchDetails"
    }

    /**
     * Index into tabNames of the page to open first, set in init from the tabStr extra.
     */
    private var selectedTabIndex = 0
    private var matchId = ""
    /**
     * These team and league fields stay empty or zero until loadMatchHead succeeds; the team
     * clicks and the dialog read them.
     */
    private var homeTeamId = ""
    private var awayTeamId = ""
    private var leagueId = 0
    private var leagueType = ""

    /**
     * Titles of the six grid buttons; a button's position is also the tabFlag given to
     * MatchDetailsDialog and the tracked content_id.
     */
    private val matchTabTitles = arrayListOf("历史交锋","主队战绩","客队战绩","未来比赛","积分排名","赛事规则")

    /**
     * The labels double as keys: init matches each one to its fragment and looks up tabStr in this
     * array, so renaming a label needs the same change in both places.
     */
    private val tabNames = arrayOf("对比", "首发", "伤停", "事件", "统计", "专栏")
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Filled in tabNames order, so a tab position and a page position refer to the same page.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Toggles the compact title bar with the app bar: it is visible only when the app bar is fully
     * collapsed and gone when it is fully expanded. The intermediate callbacks only log, so during
     * a drag the bar keeps whatever visibility it last had.
     */
    private fun setupAppBarListener(){
        val appBarListener = AppBarStateChangeListener()
        appBarListener.setStateChangeListener(object : AppBarStateChangeListener.StateChangeListener {
            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                binding.vgTitle.visibility=View.GONE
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
                binding.vgTitle.visibility=View.VISIBLE
            }

        })
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
    }

    /**
     * Opens the match details dialog as a bottom sheet that starts nearly fully open and hides
     * once dragged a little below its peek. leagueId and leagueType are passed as they stand, so
     * before the header loads they are 0 and empty.
     */
    private fun showMatchDetailsDialog(tabFlag:Int){
        val matchDetailsDialog = MatchDetailsDialog(this,tabFlag,matchId,1,leagueId,leagueType)
        // R here is the Material library's R imported above, so this is the standard bottom-sheet
        // container id; the !! throws if the dialog has no such view.
        val sheet:View = matchDetailsDialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        // Integer math, multiplied before dividing so precision is kept: ScreenUtils.getScreenHeight() = 1624 gives
        // 1624*715/812 = 1430 px.
        bottomSheetBehavior.peekHeight =ScreenUtils.getScreenHeight()*715/812
        bottomSheetBehavior.addBottomSheetCallback(SheetSlideCallback(bottomSheetBehavior))
        matchDetailsDialog.show()
    }

    //引导弹窗，关闭后记录为已显示
    private fun showPopupWindows(){
        // All three popups share the dp_30 height and are created focusable.
        val priceContentView = LayoutInflater.from(this).inflate(com.zendevo.commain.R.layout.match_details_price_popup,null)
        val popupHeight = resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30)
        val popupPriceWindow = PopupWindow(
            priceContentView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_60),
            popupHeight,
            true
        )
        // The negative x offset shifts the popup 16 dp left of the price view's left edge.
        popupPriceWindow.showAsDropDown(binding.tvHomePrice, ConvertUtils.dp2px(-16f),0)

        //排名弹窗
        val rankContentView = LayoutInflater.from(this).inflate(com.zendevo.commain.R.layout.match_details_rank_popup,null)
        val popupRankWindow = PopupWindow(rankContentView,resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_101),popupHeight,true)
        popupRankWindow.showAsDropDown(binding.tvAwayRank,ConvertUtils.dp2px(-14f),0)

        //核对弹窗
        val checkContentView =
            LayoutInflater.from(this).inflate(com.zendevo.commain.R.layout.match_details_check_popup, null)
        val popupCheckWindow = PopupWindow(
            checkContentView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_120),
            popupHeight,
            true
        )
        // Anchored to the grid's second child, which exists only after the grid has laid out;
        // loadMatchHead posts this method onto the grid so it runs after that layout. The negative
        // y offset lifts the popup 8 dp above the child's bottom edge.
        popupCheckWindow.showAsDropDown(binding.recyclerView.getChildAt(1), 0,ConvertUtils.dp2px(-8f))

        // Only the check popup has a dismiss listener. Closing it also closes the other two and
        // writes the flag that loadMatchHead checks, so the guide is not shown again; closing the
        // price or rank popup alone records nothing.
        popupCheckWindow.setOnDismissListener {
            popupPriceWindow.dismiss()
            popupRankWindow.dismiss()
            LocalStorage.mmkv().encode("is_show_soccer_guide",true)
        }
    }

    /**
     * Order matters here: the tabs, pages and pager callback are all set up before setCurrentItem
     * so the strip follows the starting page, and the header request comes last.
     */
    override fun init() {
        var homeTeam = ""
        var awayTeam = ""
        intent?.let {
            matchId = it.getStringExtra("matchId").orEmpty()
            homeTeam = it.getStringExtra("homeName").orEmpty()
            awayTeam = it.getStringExtra("awayName").orEmpty()
            val tab = it.getStringExtra("tabStr").orEmpty()
            // A missing or unknown tabStr gives -1 from indexOf and is reset to 0; for example
            // "统计" gives 4.
            selectedTabIndex = tabNames.indexOf(tab)
            if (selectedTabIndex < 0) {
                selectedTabIndex = 0
            }
        }

        // The content draws under a transparent status bar, so the title bar is pushed down by the
        // status bar height.
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.vgHome.setOnClickListener {
            // Team ids come from the header reply, so taps made before it arrives do nothing.
            if (homeTeamId.isNotEmpty()){
                ARouter.getInstance().build("/module_main/SoccerTeamDetails")
                    .withString("team_id",homeTeamId)
                    .navigation()
            }
        }

        binding.vgAway.setOnClickListener {
            if (awayTeamId.isNotEmpty()){
                ARouter.getInstance().build("/module_main/SoccerTeamDetails")
                    .withString("team_id",awayTeamId)
                    .navigation()
            }
        }

        // Both scroll directions are turned off, so the six buttons always show as two fixed rows
        // of three.
        binding.recyclerView.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(
                resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_8), null,
                resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_6),
                null
            )
        )
        val matchDetailsTabAdapter = MatchDetailsTabAdapter(matchTabTitles)
        // Each tap opens the dialog for that button's position and sends a tracking event carrying
        // the button's title.
        matchDetailsTabAdapter.setOnItemClickListener { _, _, position ->
            showMatchDetailsDialog(position)
            val hashMap = HashMap<String, String>()
            hashMap["content_type"] = "比赛详情_功能区"
            hashMap["content_id"] = matchTabTitles[position]
            EventTracker2.onEvent(hashMap)
        }
        binding.recyclerView.adapter = matchDetailsTabAdapter
        //设置tab内容
        tabNames.forEach {tab->
            tabEntities.add(TabEntity(tab))
            // Every label needs a branch here; a label without one would add a tab with no page
            // and shift every later page against its tab.
            when(tab){
                "事件"->{
                    fragments.add(EventFragment.newInstance(matchId))
                }
                "专栏"->{
                    fragments.add(ArticleFragment.newInstance(matchId,1))
                }
                "伤停"->{
                    fragments.add(InjuryFragment.newInstance(matchId))
                }
                "对比"->{
                    fragments.add(LineUpFragment.newInstance(matchId, homeTeam, awayTeam))
                }
                "统计"->{
                    fragments.add(StatisticFragment.newInstance(matchId))
                }
                "首发"->{
                    fragments.add(StartingFragment.newInstance(matchId, homeTeam, awayTeam))
                }
            }
        }
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Jumps without animation; onPageSelected below then sets the strip to the same
                // position.
                binding.viewPager.setCurrentItem(position,false)
                val hashMap = HashMap<String, String>()
                hashMap["content_type"] = "比赛详情_Tab"
                hashMap["content_id"] = tabNames[position]
                EventTracker2.onEvent(hashMap)
            }

            override fun onTabReselect(position: Int) {
            }

        })
        binding.viewPager.adapter = MainPagerAdapter(this,fragments)
        // Keeps all six pages alive offscreen, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the strip in step when the user swipes the pager.
                binding.tabLayout.currentTab = position
            }
        })
        // Runs after the callback is registered, so the strip also moves to the starting page.
        binding.viewPager.setCurrentItem(selectedTabIndex,false)
        setupAppBarListener()
        loadMatchHead()
    }

    /**
     * Requests the header for matchId and fills the header views from the reply. Retrofit's
     * Android callbacks run on the main thread, which these view updates need.
     */
    private fun loadMatchHead() {
        ApiClient.apiService().getMatchHeader(matchId,1).enqueue(object : Callback<
                MatchDetailsHeadEntity> {
            override fun onResponse(
                call: Call<MatchDetailsHeadEntity>,
                response: Response<MatchDetailsHeadEntity>
            ) {
                // A reply that comes after the screen was closed has no window to show on.
                if (isFinishing || isDestroyed) return
                // body() is null for non-2xx replies, and then nothing is shown or reported.
                val commonEntity = response.body()
                commonEntity?.let {
                    // Any non-empty access_token in the reply replaces the stored session token,
                    // whatever the code is.
                    if (commonEntity.access_token.isNotEmpty()){
                        SessionManager.saveToken(commonEntity.access_token)
                    }
                    if (commonEntity.code == 0){
                        commonEntity.info?.run {
                            homeTeamId = this.home_id
                            awayTeamId = this.away_id
                            leagueId = this.league_id
                            leagueType = this.league_type
                            binding.tvHomeName.text = this.home_name
                            binding.tvHomeNameTitle.text = this.home_name
                            ImageLoader.getInstance().loadImageCropped(binding.ivHomeIcon,this.home_logo)
                            // When both scores are zero or more they are shown in bold, for
                            // example 2 and 1 give "2:1"; if either is negative, the start time is
                            // shown in normal weight instead.
                            if (this.home_score >= 0 && this.away_score >= 0){
                                binding.tvStatus.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                                binding.tvStatusTitle.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                                binding.tvStatus.text = "${this.home_score}:${this.away_score}"
                                binding.tvStatusTitle.text = "${this.home_score}:${this.away_score}"
                            }else{
                                binding.tvStatus.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
                                binding.tvStatusTitle.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
                                binding.tvStatus.text = this.start_time
                                binding.tvStatusTitle.text = this.start_time
                            }

                            binding.tvAwayName.text = this.away_name
                            binding.tvAwayNameTitle.text = this.away_name
                            ImageLoader.getInstance().loadImageCropped(binding.ivAwayIcon,this.away_logo)
                            binding.tvHomePrice.text = this.home_price
                            binding.tvHomeRank.text = this.home_rank
                            binding.tvLeague.text = this.fixture_name
                            binding.tvAwayRank.text = this.away_rank
                            binding.tvAwayPrice.text = this.away_price
                            // The guide anchors on the price and rank views, so it waits until
                            // both have text and runs only while the stored flag is false.
                            if (this.home_price.isNotEmpty() && this.away_rank.isNotEmpty() && !LocalStorage.mmkv().decodeBool("is_show_soccer_guide",false)){
                                binding.recyclerView.post { showPopupWindows() }
                            }
                        }
                    }else{
                        // Non-zero codes go to the session manager with code and code_str, and the
                        // header views are left unchanged.
                        SessionManager.handleError(commonEntity.code,commonEntity.code_str)
                    }

                }
            }

            override fun onFailure(call: Call<MatchDetailsHeadEntity>, t: Throwable) {
                // A failure with a null message shows nothing.
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
