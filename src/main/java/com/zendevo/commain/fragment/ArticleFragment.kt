/*
 * Shows a paged list of articles for one match, fetched by match id and sport id, and opens a
 * detail screen when a row is tapped. newInstance packs the ids into arguments, initViews reads
 * them and wires up the list and the pull-to-refresh layout, and the first visible moment starts
 * the first load. Every load goes through loadArticles, which shares pageNo and the articles list
 * with the adapter. A refresh resets to page 1 and clears the list, a load-more appends, and a
 * short page ends paging with a footer.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MatchDetailsArticleAdapter
import com.zendevo.commain.databinding.FragmentArticleBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

/**
 * 赛事文章
 */
class ArticleFragment : BaseFragment<FragmentArticleBinding>() {

    private var matchId: String = ""
    private var sportId: Int = 0

    /**
     * Next page to request. It starts at 1 and advances only after a successful response, so a
     * failed call retries the same page.
     */
    private var pageNo = 1
    private var adapter: MatchDetailsArticleAdapter? = null
    /**
     * Backing list handed to the adapter by reference; it is changed in place and then redrawn
     * through notifyDataSetChanged.
     */
    private val articles = ArrayList<ArticlesEntity.Article>()

    companion object {
        const val TAG: String = "ArticleFragment"
        fun newInstance(matchId: String, sportId: Int): ArticleFragment {
            val fragment = ArticleFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {

        // A missing sportId argument yields 1 here, not the field's initial 0.
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId", 1)
        }

        binding?.recyclerViewArticle?.layoutManager = LinearLayoutManager(hostActivity)
        adapter = MatchDetailsArticleAdapter(articles).also {
            // The tapped row's news_id is passed to the detail route under the key key_article_id.
            it.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                ARouter.getInstance()
                    .build("/module_main/ArticleDetails")
                    .withString(
                        "key_article_id",
                        articles[position].news_id
                    )
                    .navigation()
            }
        }
        binding?.recyclerViewArticle?.adapter = adapter
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // load more
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadArticles(false)
            }

            // refresh
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadArticles(true)
            }
        })
    }

    /**
     * The first request waits until the fragment is first shown rather than running in initViews.
     */
    override fun onFirstVisible() {
        loadArticles(true)
    }

    private fun loadArticles(refresh: Boolean) {
        if (refresh) {
            pageNo = 1
        }
        ApiClient.create()
            .getMatchNewsList(matchId, sportId, pageNo).enqueue(object : Callback<ArticlesEntity> {
                override fun onResponse(
                    call: Call<ArticlesEntity>,
                    response: Response<ArticlesEntity>
                ) {
                    // Both finish calls run whichever action started the request, so the active
                    // spinner always stops.
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    response.body()?.let {
                        // A non-empty token is handed to SessionManager before the result code is
                        // checked, so it is stored even when the code signals an error.
                        if (it.access_token.isNotEmpty()) {
                            SessionManager.refreshToken(it.access_token)
                        }
                        if (it.code == 0) {
                            // A refresh removes the no-more footer and turns load-more back on,
                            // undoing the end state left by an earlier short page, before the old
                            // rows are cleared.
                            if (refresh) {
                                if (adapter?.hasFooterLayout() == true) {
                                    adapter?.removeAllFooterView()
                                }
                                binding?.refreshLayout?.setEnableLoadMore(true)
                                articles.clear()
                            }
                            articles.addAll(it.info)
                            if (articles.isNotEmpty()) {
                                // fewer than a full page: no more data to load
                                if (it.info.size < 10) {
                                    // Example: a page of 7 items adds the footer once (this check
                                    // stops a second copy) and disables load-more. A page of
                                    // exactly 10 leaves load-more on, and an empty next page then
                                    // ends paging.
                                    if (adapter?.hasFooterLayout() == false) {
                                        adapter?.addFooterView(createFooterView())
                                    }
                                    binding?.refreshLayout?.setEnableLoadMore(false)
                                }
                            } else {
                                // Reached only when the combined list is empty, which for a
                                // load-more means the list was already empty.
                                adapter?.setEmptyView(R.layout.empty_data)
                                binding?.refreshLayout?.setEnableLoadMore(false)
                            }
                            adapter?.notifyDataSetChanged()
                            // Example: a refresh sets 1, and success makes it 2 for the next
                            // load-more.
                            pageNo++
                        } else {
                            // Non-zero codes leave the list and pageNo unchanged.
                            SessionManager.handleErrorCode(it.code, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<ArticlesEntity>, t: Throwable) {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    // A failure with no message shows no toast.
                    t.message?.let { ToastHelper.shortToast(it) }
                }
            })

    }

    private fun createFooterView(): View {
        // The RecyclerView is given as parent only for layout params and the view is not attached;
        // addFooterView attaches it.
        return layoutInflater.inflate(R.layout.footer_no_more_data, binding?.recyclerViewArticle, false)
    }
}
