/*
 * Shows an author's profile page, with header details from getUserHome, a paged list of that
 * author's articles from getMemberNewsList, and a follow toggle. init reads the owner id from the
 * intent, sets up the list, the refresh layout and the app-bar listener, then starts both
 * requests. Pull-to-refresh repeats both requests, while load-more fetches only the next article
 * page. The fields ownerId, relation, page and articles hold shared state: relation is written by
 * the profile and follow responses and read by the click handler, while page and articles change
 * only after a successful article response. Each response handler stores a non-empty access_token
 * through SessionManager and passes any non-zero code to SessionManager.handleError.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.architecture.entity.FollowEntity
import com.zendevo.architecture.entity.UserHomeEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.UserHomeArticleAdapter
import com.zendevo.commain.databinding.ActivityUserHomePageBinding
import com.zendevo.commain.listener.AppBarStateChangeListener
import app.common.EventTracker2
import app.common.ImageLoader
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

/**
 * 作者个人主页
 */
@Route(path = "/module_main/UserHomePage")
class UserHomePageActivity : BaseActivity<ActivityUserHomePageBinding>() {

    companion object {
        const val TAG = "UserHomePageActivity"
        /**
         * Intent extra read in init; if the caller omits it, ownerId stays an empty string and
         * that is what every request sends.
         */
        const val KEY_OWNER_ID = "key_owner_id"
    }

    // 用户ID
    private var ownerId = ""
    /**
     * Stays -1 until a profile or follow response sets it, and while it is -1 follow clicks do
     * nothing. The values 0 and 3 are drawn as not followed, and 1 and 2 as followed.
     */
    private var relation = -1         // 关注状态
    private var adapter: UserHomeArticleAdapter? = null

    /**
     * Next page number to request: it starts at 1, is reset by a refresh and grows only after a
     * code 0 response, so a failed load-more asks for the same page again.
     */
    private var page = 1
    /**
     * This list is passed to the adapter in init and changed in place here, followed by
     * notifyDataSetChanged; onItemClick reads it by the clicked position.
     */
    private val articles: ArrayList<ArticlesEntity.Article> = arrayListOf()

    override fun init() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)

        intent?.apply {
            ownerId = getStringExtra(KEY_OWNER_ID) ?: ""
        }

        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvFollow.setOnClickListener(this::onFollowClick)

        binding.recyclerViewArticle.layoutManager = LinearLayoutManager(this)
        adapter = UserHomeArticleAdapter(articles).apply {
            setOnItemClickListener(this@UserHomePageActivity::onItemClick)
        }
        binding.recyclerViewArticle.adapter = adapter

        initAppBarListener()

        binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, com.zendevo.architecture.R.color.white)
        // Refresh reloads the profile and the first article page, and load-more fetches only the
        // next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadUserInfo()
                loadArticles(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadArticles(false)
            }
        })

        // The first load matches a refresh, but without the pull gesture.
        loadUserInfo()
        loadArticles(true)
    }

    /** 返回键 */
    private fun onBackClick(v: View) {
        finish()
    }

    /** 关注按钮 */
    private fun onFollowClick(v: View) {
        // Nothing happens unless checkLogin returns true.
        if (SessionManager.checkLogin()) {
            when (relation) {
                -1 -> { }
                // Relation 0 or 3 calls unfollowUser, which sends createFollow, and relation 1 or
                // 2 calls followUser, which sends cancelFollow; any other value does nothing.
                0,3 -> unfollowUser()
                1,2 -> followUser()
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/module_main/ArticleDetails")
            .withString("key_article_id", articles[position].news_id)
            .navigation()

        // 前5条文章打点
        if (position < 5) {
            // Only the first five positions are tracked, and the index is 1-based: position 0 is
            // sent as "1".
            val map: HashMap<String, String> = HashMap()
            map["item_list_name"] = "付费内容_专家主页"
            map["item.item_name"] = "专栏文章"
            map["item.index"] = (position+1).toString()
            map["item.affiliation"] = articles[position].user_name
            map["item.item_category"] = "文章"
            map["item.price"] = "0"
            EventTracker2.logSelectItem(map)
        }
    }

    /** 获取用户动态 */
    private fun loadArticles(isRefresh: Boolean) {
        // A refresh resets only the page number here; the list is cleared on success, so a failed
        // refresh keeps the old items on screen.
        if (isRefresh) {
            page = 1
        }
        ApiClient.makeApi().getMemberNewsList(ownerId, page).enqueue(object : Callback<ArticlesEntity> {
            override fun onResponse(call: Call<ArticlesEntity>, response: Response<ArticlesEntity>) {
                // Both indicators are finished whichever gesture started the request, and this
                // happens before the body is checked, so a null body still ends the spinner.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                val res: ArticlesEntity? = response.body()
                res?.apply {
                    if (access_token.isNotEmpty()) {
                        SessionManager.updateToken(access_token)
                    }
                    if (code == 0) {
                        if (isRefresh) {
                            // A successful refresh removes the footer and turns load-more back on,
                            // because an earlier short page may have added or disabled them.
                            if (adapter?.hasFooterLayout() == true) {
                                adapter?.removeAllFooterView()
                            }
                            binding.refreshLayout.setEnableLoadMore(true)
                            articles.clear()
                        }
                        articles.addAll(info)

                        // The list can be empty here only when a refresh or the first load
                        // returned no items; the empty layout is shown and load-more stops.
                        if (articles.isEmpty()) {
                            adapter?.setEmptyView(R.layout.empty_data_user_home)
                            binding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            // A batch of fewer than 10 items counts as the end. Example: 10 items
                            // and then 4 items adds the no-more-data footer after the second
                            // batch. The footer is added only while hasFooterLayout() is false, so
                            // it is not added twice.
                            if (info.size < 10) {
                                if (adapter?.hasFooterLayout() == false) {
                                    adapter?.addFooterView(createFooterView())
                                }
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                        adapter?.notifyDataSetChanged()
                        // Example: a refresh sets page to 1, a successful response makes it 2, and
                        // the next load-more requests page 2.
                        page++
                    } else {
                        SessionManager.handleError(code, code_str)
                    }
                }
            }

            override fun onFailure(call: Call<ArticlesEntity>, t: Throwable) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                t.message?.apply {
                    ToastHelper.show(this)
                }
            }
        })
    }

    private fun createFooterView(): View {
        // The recycler view is passed as parent only for layout params and the view is not
        // attached (false); the adapter adds it as the footer.
        return layoutInflater.inflate(R.layout.footer_no_more_data, binding.recyclerViewArticle, false)
    }

    /** 用户信息 */
    private fun loadUserInfo() {
        ApiClient.makeApi().getUserHome(ownerId).enqueue(object : Callback<UserHomeEntity> {
            override fun onResponse(call: Call<UserHomeEntity>, response: Response<UserHomeEntity>) {
                // Only the refresh indicator is finished, because profile requests come only from
                // init and from refresh.
                binding.refreshLayout.finishRefresh()

                val result: UserHomeEntity? = response.body()
                result?.apply {
                    if (access_token.isNotEmpty()) {
                        SessionManager.updateToken(access_token)
                    }

                    if (code == 0) {
                        info?.apply {
                            // 头像、用户昵称、关注状态
                            ImageLoader.getLazyInstance().loadImage(binding.ivAvatar, user_avatar)
                            binding.tvUsername.text = user_name
                            binding.tvTitle.text = user_name
                            binding.tvFans.text = "粉丝${fansNum}"
                            // If isMine is -1, the button and relation are left as they are; 1
                            // hides the button; any other value copies the server relation and
                            // redraws the button.
                            if (isMine == -1) {
                            } else if (isMine == 1) {
                                // 是自己，隐藏关注按钮
                                binding.tvFollow.visibility = View.GONE
                            } else {
                                // 判断关注状态
                                this@UserHomePageActivity.relation = relation
                                updateFollowButton()
                            }

                            // 签名
                            if (owner_desc.isNotEmpty()) {
                                binding.tvDesc.visibility = View.VISIBLE
                                binding.tvDesc.text = owner_desc
                            } else {
                                binding.tvDesc.visibility = View.GONE
                            }
                        }
                    } else {
                        SessionManager.handleError(code, code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserHomeEntity>, t: Throwable) {
                binding.refreshLayout.finishRefresh()
                t.message?.apply {
                    ToastHelper.show(this)
                }
            }
        })
    }

    // 初始化AppBar滚动监听
    private fun initAppBarListener() {
        // The toolbar title appears only when the bar is fully collapsed and is hidden when it is
        // fully expanded; the intermediate callbacks only log, so the title keeps its last
        // visibility.
        val mAppBarStateChangeListener = AppBarStateChangeListener()
        mAppBarStateChangeListener.setStateChangeListener(object : AppBarStateChangeListener.StateChangeListener {
            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                // 展开
                binding.tvTitle.visibility = View.GONE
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
                // 折叠
                binding.tvTitle.visibility = View.VISIBLE
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener)
    }

    /** 更新关注按钮 */
    private fun updateFollowButton() {
        // A relation outside 0 to 3, including -1, leaves the text, colour and background
        // unchanged.
        when (relation) {
            0, 3 -> {
                binding.tvFollow.text = "+关注"
                binding.tvFollow.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvFollow.setBackgroundResource(R.drawable.bg_radius100_ffffff_no_solid)
            }
            1, 2 -> {
                binding.tvFollow.text = "已关注"
                binding.tvFollow.setTextColor(Color.parseColor("#7FFFFFFF"))
                binding.tvFollow.setBackgroundResource(R.drawable.bg_radius100_7fffffff_no_solid)
            }
        }
    }

    /** 已关注时点击，取消关注 */
    private fun followUser() {
        // Sends cancelFollow and redraws the button from the relation in the response instead of
        // flipping it locally; if info is null, the button is unchanged.
        ApiClient.makeApi().cancelFollow(ownerId).enqueue(object : Callback<FollowEntity> {
            override fun onResponse(call: Call<FollowEntity>, response: Response<FollowEntity>) {
                val result: FollowEntity? = response.body()
                result?.apply {
                    if (access_token.isNotEmpty()) {
                        SessionManager.updateToken(access_token)
                    }
                    if (code == 0) {
                        info?.apply {
                            this@UserHomePageActivity.relation = relation    // 关系
                            updateFollowButton()
                        }
                    } else {
                        SessionManager.handleError(code, code_str)
                    }
                }
            }

            // A failure changes no state, so relation keeps its old value and the next tap sends
            // the same request.
            override fun onFailure(call: Call<FollowEntity>, t: Throwable) {
                t.message?.apply {
                    ToastHelper.show(this)
                }
            }
        })
    }

    /** 未关注时点击，关注 */
    private fun unfollowUser() {
        // Sends createFollow and, as in followUser, takes the new relation from the response
        // before redrawing the button.
        ApiClient.makeApi().createFollow(ownerId).enqueue(object : Callback<FollowEntity> {
            override fun onResponse(call: Call<FollowEntity>, response: Response<FollowEntity>) {
                val result: FollowEntity? = response.body()
                result?.apply {
                    if (access_token.isNotEmpty()) {
                        SessionManager.updateToken(access_token)
                    }
                    if (code == 0) {
                        info?.apply {
                            this@UserHomePageActivity.relation = relation    // 关系
                            updateFollowButton()
                        }
                    } else {
                        SessionManager.handleError(code, code_str)
                    }
                }
            }

            override fun onFailure(call: Call<FollowEntity>, t: Throwable) {
                t.message?.apply {
                    ToastHelper.show(this)
                }
            }
        })
    }

}
