/*
 * Builds a home recommendation screen with four parts under one pull-to-refresh layout: a block of
 * recommended matches, a two-column expert grid, a tab strip, and a two-page pager of article
 * lists. initViews binds adapters to the class's shared lists (matchList, expertList,
 * specialArticles, sportsArticles). The request methods refill those lists in Retrofit enqueue
 * callbacks and then notify the adapters. onFirstVisible loads matches, experts and the first
 * special-article page; the sports page loads lazily the first time pager page 1 is selected,
 * guarded by sportsLoaded. In each response callback, a non-empty access_token is saved, and a
 * nonzero code goes to SessionManager.handleError instead of touching the lists.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.architecture.entity.RecommendMatchEntity
import com.zendevo.architecture.entity.SpecialColumnEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ArticleAdapter
import com.zendevo.commain.adapter.AutoHeightPagerAdapter
import com.zendevo.commain.adapter.ExpertAdapter
import com.zendevo.commain.adapter.OptimizationMatchAdapter
import com.zendevo.commain.adapter.OptimizationMatchMoreAdapter
import com.zendevo.commain.databinding.FragmentRecommendBinding
import com.zendevo.commain.entity.TabEntity
import app.common.EventTracker2
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 推荐-首页
 */
class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Both match adapters are built over the same matchList; requestMatchData decides which one is
     * attached, based on how many matches arrived.
     */
    private var optimizationMatchAdapter: OptimizationMatchAdapter? = null
    private var optimizationMatchMoreAdapter: OptimizationMatchMoreAdapter? = null
    private var expertAdapter: ExpertAdapter? = null

    private var autoHeightPagerAdapter: AutoHeightPagerAdapter? = null
    /**
     * Mirrors the selected pager page and is set in onPageSelected; onLoadMore reads it to choose
     * which article list gets its next page.
     */
    private var currentPage = 0
    private var specialArticleRecycler: RecyclerView? = null
    private var specialArticleAdapter: ArticleAdapter? = null
    private var sportsArticleRecycler: RecyclerView? = null
    private var sportsArticleAdapter: ArticleAdapter? = null
    /**
     * Turns true only after a successful refresh of the sports list, and turns false again on
     * pull-to-refresh, so the next selection of page 1 fetches it anew.
     */
    private var sportsLoaded = false

    /**
     * Shared by both match adapters and refilled in place with clear/addAll, never reassigned, so
     * the adapters keep seeing the current data.
     */
    private val matchList = ArrayList<RecommendMatchEntity.Match>()
    /**
     * Although declared var, this list is only refilled in place with clear/addAll in this class,
     * and then expertAdapter is notified.
     */
    private var expertList = ArrayList<SpecialColumnEntity.Expert>()
    /**
     * Index order must match the order pages are added to the pager: 0 is the special list and 1
     * is the sports list, which onPageSelected and onLoadMore rely on.
     */
    private val tabTitles = arrayOf("专栏文章","星球文章")
    /**
     * Cleared before filling in initViews, so a repeated initViews does not duplicate tabs.
     */
    private val tabEntities by lazy { ArrayList<CustomTabEntity>() }

    /**
     * Holds the page number to request next. A refresh resets it to 1, and each code-0 response
     * increments it, so after the first refresh the next load-more asks for page 2.
     */
    private var specialPageNo = 1
    private val specialArticles = ArrayList<ArticlesEntity.Article>()
    private var sportsPageNo = 1
    private val sportsArticles = ArrayList<ArticlesEntity.Article>()

    companion object {

        const val TAG = "RecommendFragment"
        // Packs param1, param2 and position into the arguments Bundle; onCreate reads back only
        // param1 and param2.
        @JvmStatic
        fun newInstance(param1: String, param2: String, position: Int): RecommendFragment {

            val fragment = RecommendFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Loads the three first-screen sections; the sports article list is not requested here and
     * waits until pager page 1 is first selected.
     */
    override fun onFirstVisible() {
        requestMatchData()
        requestSpecialColumns()
        requestSpecialArticles(refresh = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun initViews() {
        // Pushes the title down by the status bar height so it does not sit under the bar.
        getBinding()?.tvTitle?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        optimizationMatchAdapter = OptimizationMatchAdapter(matchList)
        optimizationMatchAdapter?.addChildClickViewIds(R.id.vg_root)
        // Clicks come from the child view R.id.vg_root registered just above, and position indexes
        // matchList directly.
        optimizationMatchAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (matchList[position].sport_type == 8) {
                ARouter.getInstance()
                    .build("/module_main/BasketMatchDetails")
                    .withString("matchId", matchList[position].match_id)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/module_main/SoccerMatchDetails")
                    .withString("matchId", matchList[position].match_id)
                    .withString("homeName", matchList[position].home_name)
                    .withString("awayName", matchList[position].away_name)
                    .navigation()
            }
            // 统计推荐比赛点击
            val map = HashMap<String, String>()
            map["content_type"] = "首页_推荐比赛"
            // content_id is 1-based, so tapping the first card logs "1".
            map["content_id"] = (position + 1).toString()
            EventTracker2.logSelectContent(map)
        }
        // Repeats the routing and logging of the adapter above; both adapters exist up front so
        // requestMatchData can swap between them.
        optimizationMatchMoreAdapter = OptimizationMatchMoreAdapter(matchList)
        optimizationMatchMoreAdapter?.addChildClickViewIds(R.id.vg_root)
        optimizationMatchMoreAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (matchList[position].sport_type == 8) {
                ARouter.getInstance()
                    .build("/module_main/BasketMatchDetails")
                    .withString("matchId", matchList[position].match_id)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/module_main/SoccerMatchDetails")
                    .withString("matchId", matchList[position].match_id)
                    .withString("homeName", matchList[position].home_name)
                    .withString("awayName", matchList[position].away_name)
                    .navigation()
            }
            // 统计推荐比赛点击
            val map = HashMap<String, String>()
            map["content_type"] = "首页_推荐比赛"
            map["content_id"] = (position + 1).toString()
            EventTracker2.logSelectContent(map)
        }
        // Two-column expert grid with scrolling disabled in both directions, so the grid itself
        // never scrolls.
        getBinding()?.recyclerViewExpert?.layoutManager = object : GridLayoutManager(hostActivity,2){
            override fun canScrollVertically(): Boolean {
                return false
            }
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        expertAdapter = ExpertAdapter(expertList)
        // position indexes expertList; user_id feeds the route and user_name feeds the tracking
        // event.
        expertAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/module_main/UserHomePage")
                .withString("key_owner_id", expertList[position].user_id)
                .navigation()
            // 统计专家首页点击
            val map = HashMap<String, String>()
            map["item_list_name"] = "专家_首页_足球"
            map["item.item_name"] = expertList[position].user_name
            map["item.index"] = (position + 1).toString()
            EventTracker2.logSelectItem(map)
        }
        getBinding()?.recyclerViewExpert?.adapter = expertAdapter
        // Collects the pager pages in order; their index is the page position used everywhere
        // else.
        val list = ArrayList<View>()

        // Inflated with a null parent, so the root's XML layout params are not applied; the pager
        // adapter places the view.
        val specialArticleView = LayoutInflater.from(hostActivity).inflate(R.layout.item_recommend_common, null)
        specialArticleRecycler = specialArticleView.findViewById<RecyclerView>(R.id.recycler_view)
        specialArticleRecycler?.layoutManager = LinearLayoutManager(hostActivity)
        specialArticleAdapter = ArticleAdapter(specialArticles)
        specialArticleAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/module_main/ArticleDetails")
                .withString("key_article_id", specialArticles[position].news_id)
                .navigation()
            // 统计专栏文章页
            if (position < 5) {
                val map = HashMap<String, String>()
                map["item_list_name"] = "付费内容_首页_专栏"
                map["item.item_name"] = "专栏文章"
                map["item.index"] = (position + 1).toString()
                map["item.affiliation"] = specialArticles[position].user_name
                map["item.item_category"] = "文章"
                map["item.price"] = "0"
                EventTracker2.logSelectItem(map)
            }
        }
        specialArticleRecycler?.adapter = specialArticleAdapter
        list.add(specialArticleView)

        val sportsArticleView = LayoutInflater.from(hostActivity).inflate(R.layout.item_recommend_common, null)
        sportsArticleRecycler = sportsArticleView.findViewById<RecyclerView>(R.id.recycler_view)
        sportsArticleRecycler?.layoutManager = LinearLayoutManager(hostActivity)
        sportsArticleAdapter = ArticleAdapter(sportsArticles)
        // Same as the special list, but it reads sportsArticles and logs item_name "星球文章" under
        // the same list name.
        sportsArticleAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/module_main/ArticleDetails")
                .withString("key_article_id", sportsArticles[position].news_id)
                .navigation()
            // 统计专栏文章页
            if (position < 5) {
                val map = HashMap<String, String>()
                map["item_list_name"] = "付费内容_首页_专栏"
                map["item.item_name"] = "星球文章"
                map["item.index"] = (position + 1).toString()
                map["item.affiliation"] = sportsArticles[position].user_name
                map["item.item_category"] = "文章"
                map["item.price"] = "0"
                EventTracker2.logSelectItem(map)
            }
        }
        sportsArticleRecycler?.adapter = sportsArticleAdapter
        list.add(sportsArticleView)

        autoHeightPagerAdapter = AutoHeightPagerAdapter()
        getBinding()?.viewPager?.adapter = autoHeightPagerAdapter
        autoHeightPagerAdapter?.setViews(list)
        // Only onPageSelected does work; the other two callbacks are empty.
        getBinding()?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                // Keeps currentPage and the tab strip aligned with the pager when the user swipes.
                currentPage = position
                getBinding()?.tabLayout?.currentTab = position
                // The lazy sports load repeats on each selection of page 1 until a successful
                // refresh response sets sportsLoaded.
                if (position == 1) {
                    if (!sportsLoaded) {
                        requestSportsArticles(refresh = true)
                    }
                }
            }
        })

        // 绑定TabLayout与ViewPager
        tabEntities.clear()
        // One TabEntity per title gives two tabs, in the same order as the pager pages.
        for (tab in tabTitles) {
            tabEntities.add(TabEntity(tab))
        }
        getBinding()?.tabLayout?.setTabData(tabEntities)
        getBinding()?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Selecting a tab moves the pager, which then runs onPageSelected and its
                // lazy-load check.
                getBinding()?.viewPager?.currentItem = position
            }
            override fun onTabReselect(position: Int) {
            }
        })


        // Sets the refresh header colors to transparent and black.
        getBinding()?.refreshLayout?.setPrimaryColorsId(android.R.color.transparent, com.zendevo.architecture.R.color.black)
        getBinding()?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only the list on the visible page is paged; any currentPage other than 0 or 1
                // does nothing.
                when (currentPage) {
                    0 -> requestSpecialArticles(refresh = false)
                    1 -> requestSportsArticles(refresh = false)
                }
            }
            // Reloads matches and experts, moves the pager back to page 0 and reloads the first
            // special page. The sports list is not refetched here; clearing sportsLoaded makes it
            // reload on the next selection of page 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestMatchData()
                requestSpecialColumns()
                getBinding()?.viewPager?.currentItem = 0
                requestSpecialArticles(refresh = true)
                sportsLoaded = false
            }
        })
    }

    private fun requestMatchData() {
        ApiClient.apiService.getGoodMatches().enqueue(object : Callback<RecommendMatchEntity> {
            override fun onFailure(call: Call<RecommendMatchEntity>, t: Throwable) {
                // finishRefresh() runs on every outcome: failure, empty body, or any code. A pull-to-refresh
                // therefore ends even when one of the three requests fails.
                getBinding()?.refreshLayout?.finishRefresh()
                // A toast appears only when the throwable carries a non-null message.
                t.message?.also { ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<RecommendMatchEntity>, response: Response<RecommendMatchEntity>) {
                getBinding()?.refreshLayout?.finishRefresh()
                // In Retrofit, a non-2xx response has a null body; returning here leaves the old
                // matches on screen.
                if (response.body() == null) {
                    return
                }
                response.body()!!.also { result ->
                    if (result.access_token.isNotEmpty()) {
                        SessionManager.saveToken(result.access_token)
                    }
                    if (result.code == 0) {
                        matchList.clear()
                        matchList.addAll(result.info)
                        // An empty result hides the whole match block, and a non-empty one shows
                        // it again.
                        if (matchList.isNotEmpty()) {
                            getBinding()?.vgOptimizationMatch?.visibility = View.VISIBLE
                            // More than 4 matches use a horizontal grid with 2 rows and the more
                            // adapter. For example, 5 matches fill 2 rows across 3 columns. With 4
                            // or fewer, a fixed 2-column grid shows at most 2x2.
                            if (matchList.size > 4) {
                                // A new layout manager and adapter are set on every successful
                                // response, so switching between 4 and 5 matches also swaps the
                                // layout.
                                getBinding()?.recyclerViewOptimizationMatch?.layoutManager =
                                    object : GridLayoutManager(hostActivity, 2, RecyclerView.HORIZONTAL, false){
                                        override fun canScrollVertically(): Boolean = false
                                    }
                                getBinding()?.recyclerViewOptimizationMatch?.adapter = optimizationMatchMoreAdapter
                                optimizationMatchMoreAdapter?.notifyDataSetChanged()
                            } else {
                                getBinding()?.recyclerViewOptimizationMatch?.layoutManager =
                                    object : GridLayoutManager(hostActivity, 2){
                                        override fun canScrollVertically(): Boolean = false
                                        override fun canScrollHorizontally(): Boolean {
                                            return false
                                        }
                                    }
                                getBinding()?.recyclerViewOptimizationMatch?.adapter = optimizationMatchAdapter
                                optimizationMatchAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            getBinding()?.vgOptimizationMatch?.visibility = View.GONE
                        }
                    } else {
                        // On a nonzero code, matchList keeps its previous contents.
                        SessionManager.handleError(result.code, result.code_str)
                    }
                }
            }
        })
    }

    private fun requestSpecialColumns() {
        ApiClient.apiService.getNewsColumn().enqueue(object : Callback<SpecialColumnEntity> {
            override fun onFailure(call: Call<SpecialColumnEntity>, t: Throwable) {
                getBinding()?.refreshLayout?.finishRefresh()
                t.message?.also { ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<SpecialColumnEntity>, response: Response<SpecialColumnEntity>) {
                getBinding()?.refreshLayout?.finishRefresh()
                if (response.body() == null) {
                    return
                }
                response.body()!!.also { result ->
                    if (result.access_token.isNotEmpty()) {
                        SessionManager.saveToken(result.access_token)
                    }
                    if (result.code == 0) {
                        // The whole grid is replaced each time; an empty info list leaves the grid
                        // empty but does not hide it.
                        expertList.clear()
                        expertList.addAll(result.info)
                        expertAdapter?.notifyDataSetChanged()
                    } else {
                        SessionManager.handleError(result.code, result.code_str)
                    }
                }
            }
        })
    }

    /**
     * root supplies the layout params but attachToRoot is false; the footer is attached only
     * through addFooterView by the caller.
     */
    private fun inflateFooterView(root: ViewGroup?): View {
        val footer = layoutInflater.inflate(R.layout.footer_no_more_data, root, false)
        return footer
    }

    private fun requestSpecialArticles(refresh: Boolean) {
        // A refresh restarts at page 1; a load-more uses the stored value, which already points
        // past the last page that succeeded.
        if (refresh) {
            specialPageNo = 1
        }
        // The page number advances only on a code-0 response, so a failed load-more asks for the
        // same page next time.
        ApiClient.apiService.getHomeNewsList(specialPageNo).enqueue(object : Callback<ArticlesEntity> {
            override fun onFailure(call: Call<ArticlesEntity>, t: Throwable) {
                getBinding()?.refreshLayout?.finishRefresh()
                getBinding()?.refreshLayout?.finishLoadMore()
                t.message?.also { ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<ArticlesEntity>, response: Response<ArticlesEntity>) {
                getBinding()?.refreshLayout?.finishRefresh()
                getBinding()?.refreshLayout?.finishLoadMore()
                if (response.body() == null) {
                    return
                }
                response.body()!!.also { result ->
                    if (result.access_token.isNotEmpty()) {
                        SessionManager.saveToken(result.access_token)
                    }
                    if (result.code == 0) {
                        // On refresh the old items are dropped before the new page is appended,
                        // and removeAllFooterView() runs first when hasFooterLayout() returns true.
                        if (refresh) {
                            if (specialArticleAdapter?.hasFooterLayout() == true) {
                                specialArticleAdapter?.removeAllFooterView()
                            }
                            specialArticles.clear()
                        }
                        // A load-more appends after the existing items; only a refresh clears them
                        // first.
                        specialArticles.addAll(result.info)
                        // A page of fewer than 10 items is treated as the last one. For example, 7
                        // items add the no-more footer and 10 do not. If the first page returns
                        // nothing, the list stays empty and no footer is added.
                        if (specialArticles.isNotEmpty() && result.info.size < 10) {
                            // addFooterView gets a newly inflated footer only when hasFooterLayout() returns false.
                            if (specialArticleAdapter?.hasFooterLayout() == false) {
                                specialArticleAdapter?.addFooterView(inflateFooterView(specialArticleRecycler))
                            }
                        }
                        specialArticleAdapter?.notifyDataSetChanged()
                        // After a refresh that loaded page 1, this sets the next page to 2.
                        specialPageNo++
                    } else {
                        SessionManager.handleError(result.code, result.code_str)
                    }
                }
            }
        })
    }

    /**
     * Mirrors requestSpecialArticles for the sports list, using getXingqiuNewsList and
     * sportsPageNo; the one extra step is setting sportsLoaded on a successful refresh.
     */
    private fun requestSportsArticles(refresh: Boolean) {
        if (refresh) {
            sportsPageNo = 1
        }
        ApiClient.apiService.getXingqiuNewsList(sportsPageNo).enqueue(object : Callback<ArticlesEntity> {
            override fun onFailure(call: Call<ArticlesEntity>, t: Throwable) {
                getBinding()?.refreshLayout?.finishRefresh()
                getBinding()?.refreshLayout?.finishLoadMore()
                t.message?.also { ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<ArticlesEntity>, response: Response<ArticlesEntity>) {
                getBinding()?.refreshLayout?.finishRefresh()
                getBinding()?.refreshLayout?.finishLoadMore()
                if (response.body() == null) {
                    return
                }
                response.body()!!.also { result ->
                    if (result.access_token.isNotEmpty()) {
                        SessionManager.saveToken(result.access_token)
                    }
                    if (result.code == 0) {
                        if (refresh) {
                            if (sportsArticleAdapter?.hasFooterLayout() == true) {
                                sportsArticleAdapter?.removeAllFooterView()
                            }
                            sportsArticles.clear()
                            // Set only on a code-0 refresh, so a failed or empty-body first load
                            // leaves it false, and the next selection of page 1 tries again.
                            sportsLoaded = true
                        }
                        sportsArticles.addAll(result.info)
                        // Uses the same 10-item threshold as the special list to decide when the
                        // no-more footer goes in.
                        if (sportsArticles.isNotEmpty() && result.info.size < 10) {
                            if (sportsArticleAdapter?.hasFooterLayout() == false) {
                                sportsArticleAdapter?.addFooterView(inflateFooterView(sportsArticleRecycler))
                            }
                        }
                        sportsArticleAdapter?.notifyDataSetChanged()
                        // Advances only after a code-0 response, the same as specialPageNo.
                        sportsPageNo++
                    } else {
                        SessionManager.handleError(result.code, result.code_str)
                    }
                }
            }
        })
    }
}
