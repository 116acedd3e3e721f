/*
 * Runs one match's detail screen: a header with both teams, score or start time, ranks and prices;
 * a three-column grid of tab titles that each open a bottom-sheet dialog; and a paged list of
 * related articles. init reads matchId and sportId from the launching intent, picks the soccer or
 * basketball background and titles, wires both lists and the pull-to-refresh layout, then requests
 * the header and the first article page. The header reply fills leagueId and leagueType, which
 * every later dialog receives, and opens the dialog on the first tab. Both replies store any
 * non-empty access token and pass non-zero codes to ResponseHandler.
 */
package com.zendevo.commain.activity

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.donkingliang.varieditemdecoration.GridItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.architecture.entity.MatchDetailsHeadEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MatchDetailsArticleAdapter
import com.zendevo.commain.adapter.MatchDetailsTabAdapter
import com.zendevo.commain.databinding.ActivityMatchDetailsBinding
import com.zendevo.commain.dialog.MatchDetailsDialog
import com.zendevo.commain.listener.AppBarStateChangeListener

import app.network.ApiClient
import session.SessionManager as ResponseHandler
import app.common.ImageLoader
import app.common.LocalStorage as MmkvUtil
import app.common.ToastHelper as ToastUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered under this ARouter path, so other screens open it by path and pass the match through
 * the matchId and sportId extras.
 */
@Route(path = "/module_main/MatchDetails")
class MatchDetailsActivity : BaseActivity<ActivityMatchDetailsBinding>() {
    /**
     * Sent with both requests and with every dialog; stays empty when the intent has no matchId
     * extra.
     */
    private var matchId = ""
    /**
     * Copied from the header reply and handed to MatchDetailsDialog, so a tab opened before that
     * reply arrives gets the empty string.
     */
    private var leagueType = ""
    // 1: soccer, 8: basketball
    private var sportId = 0
    /**
     * Filled from the header reply's league_id; 0 until then.
     */
    private var leagueId = 0
    /**
     * Null unless sportId is 1 or 8; its item clicks pass the clicked position straight to
     * showDetailsDialog.
     */
    var tabAdapter: MatchDetailsTabAdapter? = null
    /**
     * Built in init over the shared articles list, so it only sees changes after
     * notifyDataSetChanged.
     */
    private var articleAdapter: MatchDetailsArticleAdapter? = null

    companion object {
        const val TAG = "MatchDetailsActivity"
    }

    /**
     * Grid titles for soccer; the clicked index becomes the dialog's tab index, so the order here
     * decides which dialog tab each cell opens.
     */
    private val soccerTabTitles = arrayListOf(
        "历史交锋",
        "主队战绩",
        "客队战绩",
        "未来比赛",
        "积分排名",
        "赛事规则"
    )

    /**
     * The soccer titles with the second and third swapped, in line with the basketball header
     * showing the away side in the home slots.
     */
    private val basketTabTitles = arrayListOf(
        "历史交锋",
        "客队战绩",
        "主队战绩",
        "未来比赛",
        "积分排名",
        "赛事规则"
    )

    override fun init() {
        // Background and tab titles are chosen together from sportId, before any view uses
        // tabAdapter.
        intent?.let {
            matchId = it.getStringExtra("matchId") ?: ""
            sportId = it.getIntExtra("sportId", 1)
            if (sportId == 1) {
                binding.ivBg.setBackgroundResource(R.drawable.bg_soccer_match_details)
                tabAdapter = MatchDetailsTabAdapter(soccerTabTitles)
            } else if (sportId == 8) {
                binding.ivBg.setBackgroundResource(R.drawable.bg_basket_match_details)
                tabAdapter = MatchDetailsTabAdapter(basketTabTitles)
            }
        }
        // The status bar is made transparent and the title bar pushed down by its height, so the
        // title sits below the system icons.
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)

        binding.back.setOnClickListener { finish() }

        binding.recyclerView.run {
            // Three columns with both scroll directions disabled, so the grid never scrolls by
            // itself and shows every tab at once.
            layoutManager = object : GridLayoutManager(this@MatchDetailsActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // Spacing between cells comes from the dp_8 and dp_6 dimension resources.
            addItemDecoration(
                GridItemDecoration(
                    this@MatchDetailsActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_8),
                    null,
                    this@MatchDetailsActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_6),
                    null
                )
            )
            // The click listener is attached before the adapter is set; with a null tabAdapter
            // both calls do nothing.
            tabAdapter?.setOnItemClickListener { _, _, position ->
                showDetailsDialog(position)
            }
            adapter = tabAdapter
        }

        binding.recyclerViewArticle.run {
            layoutManager = LinearLayoutManager(this@MatchDetailsActivity)
            // Receives the same articles list that loadArticles fills, so clicks index into
            // current data.
            articleAdapter = MatchDetailsArticleAdapter(articles)
            // The clicked row's news_id is sent to the article screen under key_article_id.
            articleAdapter?.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/module_main/ArticleDetails")
                    .withString("key_article_id", articles[position].news_id)
                    .navigation()
            }
            adapter = articleAdapter
        }
        setupAppBarListener()

        // Pull-to-refresh uses a transparent background with white accents.
        binding.refreshLayout.setPrimaryColorsId(
            android.R.color.transparent,
            com.zendevo.architecture.R.color.white
        )
        // Pull-down reloads header and first page; pull-up fetches the page in pageIndex.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadMatchDetails()
                loadArticles(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadArticles(false)
            }
        })
        // The two requests run in parallel; neither waits for the other.
        loadMatchDetails()
        loadArticles(true)
    }

    /**
     * Next page to request; reset to 1 on refresh and advanced only after a successful reply.
     */
    private var pageIndex = 1
    /**
     * Owned by this activity and shown by articleAdapter; cleared only on a successful refresh
     * reply.
     */
    private val articles = ArrayList<ArticlesEntity.Article>()

    /**
     * Enqueues one page request and, on success, appends the page, updates the footer and
     * load-more state, and advances pageIndex; refresh=true starts again from page 1.
     */
    private fun loadArticles(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1;
        }
        ApiClient.getService().getMatchNewsList(matchId, sportId, pageIndex).enqueue(object :
            Callback<ArticlesEntity> {
            override fun onResponse(
                call: Call<ArticlesEntity>,
                response: Response<ArticlesEntity>
            ) {
                // Both indicators are stopped whatever the reply holds, since this callback can
                // answer either a refresh or a load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                response.body()?.let {
                    // A non-empty token in any reply replaces the stored one before the result
                    // code is checked.
                    if (it.access_token.isNotEmpty()) {
                        ResponseHandler.saveAccessToken(it.access_token)
                    }
                    if (it.code == 0) {
                        // On refresh the footer is removed and setEnableLoadMore(true) is called before the list
                        // is cleared, so a previous last-page state does not carry over.
                        if (refresh) {
                            articleAdapter?.run {
                                if (hasFooterLayout()) removeAllFooterView()
                            }
                            binding.refreshLayout.setEnableLoadMore(true)
                            // The old list is dropped only once the new first page has arrived, so
                            // a failed refresh keeps the shown articles.
                            articles.clear()
                        }
                        articles.addAll(it.info)

                        // An empty list after merging shows the empty layout and blocks further
                        // paging.
                        if (articles.isEmpty()) {
                            articleAdapter?.setEmptyView(R.layout.empty_data)
                            binding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            // A page with fewer than 10 items is treated as the last one: the
                            // no-more-data footer is added at most once and setEnableLoadMore(false) is called.
                            if (it.info.size < 10) {
                                articleAdapter?.run {
                                    if (!hasFooterLayout()) addFooterView(createFooterView())
                                }
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                        articleAdapter?.notifyDataSetChanged()
                        // Incremented after the page is merged so the next load-more asks for the
                        // following page.
                        pageIndex++
                    } else {
                        // Non-zero codes leave the list and pageIndex unchanged.
                        ResponseHandler.handleErrorCode(it.code, it.code_str)
                    }
                }
            }

            // pageIndex is not touched, so the next load-more retries the same page.
            override fun onFailure(call: Call<ArticlesEntity>, t: Throwable) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                t.message?.let { ToastUtil.show(it) }
            }
        })
    }

    /**
     * Enqueues the header request; on success fills the header views, stores the league fields,
     * may show the one-time guide popups, and opens the dialog on the first tab.
     */
    private fun loadMatchDetails() {
        ApiClient.getService().getMatchHeader(matchId, sportId).enqueue(object :
            Callback<MatchDetailsHeadEntity> {
            override fun onResponse(
                call: Call<MatchDetailsHeadEntity>,
                response: Response<MatchDetailsHeadEntity>
            ) {
                // A reply that comes after the screen was closed has no window to show on.
                if (isFinishing || isDestroyed) return
                // Stops the refresh indicator even when the reply body is null.
                binding.refreshLayout.finishRefresh()
                response.body()?.let {
                    if (it.access_token.isNotEmpty()) {
                        ResponseHandler.saveAccessToken(it.access_token)
                    }
                    if (it.code == 0) {
                        // A null info leaves the header, league fields and dialog untouched.
                        it.info?.let { info ->
                            leagueId = info.league_id
                            leagueType = info.league_type
                            if (sportId == 1) {
                                binding.tvHomeName.text = info.home_name
                                binding.tvHomeNameTitle.text = info.home_name
                                ImageLoader.getInstance().loadImage(binding.ivHomeIcon, info.home_logo)
                                // A negative score on either side means no score to show, so the
                                // start time appears in normal weight. Example: home 2, away 1
                                // shows 2:1 in bold.
                                if (info.home_score >= 0 && info.away_score >= 0) {
                                    binding.tvStatus.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                    binding.tvStatusTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                    binding.tvStatus.text =
                                        "${info.home_score}:${info.away_score}"
                                    binding.tvStatusTitle.text =
                                        "${info.home_score}:${info.away_score}"
                                } else {
                                    binding.tvStatus.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                                    binding.tvStatusTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                                    binding.tvStatus.text = info.start_time
                                    binding.tvStatusTitle.text = info.start_time
                                }

                                binding.tvAwayName.text = info.away_name
                                binding.tvAwayNameTitle.text = info.away_name
                                ImageLoader.getInstance().loadImage(binding.ivAwayIcon, info.away_logo)

                                binding.tvHomePrice.text = info.home_price
                                binding.tvHomeRank.text = info.home_rank
                                binding.tvLeague.text = info.fixture_name
                                binding.tvAwayRank.text = info.away_rank
                                binding.tvAwayPrice.text = info.away_price

                                // The soccer guide needs both a home price and an away rank to
                                // anchor to, and is skipped once is_show_soccer_guide has been
                                // stored as true.
                                if (info.home_price.isNotEmpty() && info.away_rank.isNotEmpty() &&
                                    !MmkvUtil.getMmkv().decodeBool("is_show_soccer_guide", false)
                                ) {
                                    // Posted so the popups are placed after the grid has laid out
                                    // its children, which they use as anchors.
                                    binding.recyclerView.post { showPricePopup() }
                                }
                            } else if (sportId == 8) {
                                // Basketball swaps sides: away team data fills the home views and
                                // the score reads away:home, so home 2, away 1 shows 1:2. Prices
                                // are not set.
                                binding.tvHomeName.text = info.away_name
                                binding.tvHomeNameTitle.text = info.away_name
                                ImageLoader.getInstance().loadImage(binding.ivHomeIcon, info.away_logo)
                                if (info.home_score >= 0 && info.away_score >= 0) {
                                    binding.tvStatus.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                    binding.tvStatusTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                    binding.tvStatus.text =
                                        "${info.away_score}:${info.home_score}"
                                    binding.tvStatusTitle.text =
                                        "${info.away_score}:${info.home_score}"
                                } else {
                                    binding.tvStatus.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                                    binding.tvStatusTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                                    binding.tvStatus.text = info.start_time
                                    binding.tvStatusTitle.text = info.start_time
                                }

                                binding.tvAwayName.text = info.home_name
                                binding.tvAwayNameTitle.text = info.home_name
                                ImageLoader.getInstance().loadImage(binding.ivAwayIcon, info.home_logo)
                                binding.tvHomeRank.text = info.away_rank
                                binding.tvLeague.text = info.fixture_name
                                binding.tvAwayRank.text = info.home_rank

                                // home_rank is shown in tvAwayRank here, which is the rank popup's
                                // anchor.
                                if (info.home_rank.isNotEmpty() &&
                                    !MmkvUtil.getMmkv().decodeBool("is_show_basket_guide", false)
                                ) {
                                    binding.recyclerView.post { showRankPopup() }
                                }
                            }
                            // Runs after every successful header load, including pull-to-refresh,
                            // so each reload opens the first tab again.
                            showDetailsDialog(0)
                        }
                    } else {
                        ResponseHandler.handleErrorCode(it.code, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<MatchDetailsHeadEntity>, t: Throwable) {
                binding.refreshLayout.finishRefresh()
                t.message?.let { ToastUtil.show(it) }
            }
        })
    }

    /**
     * Ties the title bar to the app bar state: it is visible only when collapsed; intermediate
     * states only log.
     */
    private fun setupAppBarListener() {
        val mAppBarStateChangeListener = AppBarStateChangeListener()
        mAppBarStateChangeListener.setStateChangeListener(object : AppBarStateChangeListener.StateChangeListener {
            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                binding.titleLayout.visibility = View.GONE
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
                binding.titleLayout.visibility = View.VISIBLE
            }
        })
        // Added once per init; the listener keeps working for the activity's lifetime.
        binding.appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener)

    }

    /**
     * Inflated against the article list for its layout params but not attached; addFooterView
     * attaches it.
     */
    private fun createFooterView() =
        layoutInflater.inflate(R.layout.footer_no_more_data, binding.recyclerViewArticle, false)

    /**
     * Basketball guide: a rank hint beside tvAwayRank plus a hint under the first grid cell;
     * dismissing the latter closes both and records the guide as shown.
     */
    private fun showRankPopup() {
        val popupRankView = LayoutInflater.from(this).inflate(R.layout.match_details_rank_popup,null)
        val popupRank = PopupWindow(
            popupRankView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_101),
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30),
            true
        )
        // Shifted 14 dp left of the rank view's left edge, directly under it.
        popupRank.showAsDropDown(
            binding.tvAwayRank,
            ConvertUtils.dp2px(-14.0f),
            0
        )

        val popupCheckView = LayoutInflater.from(this).inflate(R.layout.match_details_check_popup,null)
        val popupCheck = PopupWindow(
            popupCheckView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_120),
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30),
            true
        )
        // Anchored to the first grid cell and raised 8 dp so it overlaps that cell's bottom.
        popupCheck.showAsDropDown(
            binding.recyclerView.getChildAt(0),
            0,
            ConvertUtils.dp2px(-8.0f)
        )
        // Dismissing the check popup is what stores the flag, so the guide reappears on the next
        // load until the user dismisses it.
        popupCheck.setOnDismissListener {
            popupRank.dismiss()
            MmkvUtil.getMmkv().encode("is_show_basket_guide", true)
        }
    }

    /**
     * Soccer guide: price and rank hints plus a hint under the second grid cell; dismissing that
     * hint closes all three and stores is_show_soccer_guide.
     */
    private fun showPricePopup() {
        val popupPriceView = LayoutInflater.from(this).inflate(R.layout.match_details_price_popup,null)
        val popupPrice = PopupWindow(
            popupPriceView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_60),
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30),
            true
        )
        popupPrice.showAsDropDown(
            binding.tvHomePrice,
            ConvertUtils.dp2px(-16.0f),
            0
        )

        val popupRankView = LayoutInflater.from(this).inflate(R.layout.match_details_rank_popup,null)
        val popupRank = PopupWindow(
            popupRankView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_101),
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30),
            true
        )
        popupRank.showAsDropDown(
            binding.tvAwayRank,
            ConvertUtils.dp2px(-14.0f),
            0
        )

        val popupCheckView = LayoutInflater.from(this).inflate(R.layout.match_details_check_popup,null)
        val popupCheck = PopupWindow(
            popupCheckView,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_120),
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_30),
            true
        )
        // The second cell is used here, while the basketball guide anchors to the first.
        popupCheck.showAsDropDown(
            binding.recyclerView.getChildAt(1),
            0,
            ConvertUtils.dp2px(-8.0f)
        )
        // Only this popup's dismissal ends the guide; the other two are closed with it.
        popupCheck.setOnDismissListener {
            popupPrice.dismiss()
            popupRank.dismiss()
            MmkvUtil.getMmkv().encode("is_show_soccer_guide", true)
        }
    }

    /**
     * Builds a new dialog for the given tab with the current match and league values; repeated
     * calls stack new dialogs rather than reusing one.
     */
    private fun showDetailsDialog(position: Int) {
        MatchDetailsDialog(
            this,
            position,
            matchId,
            sportId,
            leagueId,
            leagueType
        ).apply {
            // The sheet container is looked up inside the dialog so its behavior can be configured
            // before show().
            val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // Peek height scales with the screen: a 1624 px screen gives 1624 * 715 / 812 = 1430
            // px.
            bottomSheetBehavior.peekHeight = ScreenUtils.getScreenHeight() * 715 / 812
            bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Offsets below 0 mean the sheet is between its peek height and hidden; once
                    // past 5 % of that range it is hidden instead of settling back.
                    if (slideOffset < -0.05f) {//向下滑动
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                    }
                }
            })
        }.show()
    }


}
