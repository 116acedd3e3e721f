/*
 * Shows the user's paid items as a paged list with pull-to-refresh and load-more; tapping an item
 * opens its article by entity_id. loadPayList shares two pieces of state, page and payItems. A
 * refresh resets page to 1 and clears the list, and each successful response appends its items and
 * advances page. The adapter is built on payItems itself, so changes are shown through
 * notifyDataSetChanged.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.MyPayEntity
import com.zendevo.commain.adapter.PayAdapter
import com.zendevo.commain.databinding.ActivityMyPayBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

@Route(path = "/module_main/MyPay")
class MyPayActivity : BaseActivity<ActivityMyPayBinding>() {

    /**
     * Holds the next page to request. It only advances after a successful response, so a failed
     * load asks for the same page again.
     */
    var page = 1
    /**
     * The adapter reads this same list, so any change must be followed by a notify call.
     */
    val payItems = ArrayList<MyPayEntity.PayItem>()
    var adapter: PayAdapter? = null

    override fun init() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Draws a 1 dp divider between rows.
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F3F5"))
            )
        )
        adapter = PayAdapter(payItems)
        adapter?.setOnItemClickListener { ad, view, position -> onItemClick(ad, view, position) }
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.black)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPayList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPayList(false)
            }
        })

        // The first load goes through the refresh path, so it starts at page 1 with an empty list.
        loadPayList(true)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes payItems directly, because the adapter shows that list.
        ARouter.getInstance().build("/module_main/ArticleDetails").withString("key_article_id", payItems[position].entity_id).navigation()
    }

    // A refresh starts again from the first page
    private fun loadPayList(isRefresh: Boolean) {
        if (isRefresh) page = 1
        ApiClient.apiService.getMyPayData(page).enqueue(object : Callback<MyPayEntity> {
            override fun onResponse(call: Call<MyPayEntity>, response: Response<MyPayEntity>) {
                // Both indicators are stopped whichever one was active, and before the body check,
                // so the spinner also stops when the body is missing.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                val data = response.body() ?: return
                if (data.access_token.isNotEmpty()) SessionManager.saveToken(data.access_token)
                if (data.code == 0) {
                    if (isRefresh) {
                        // Turns load-more back on, since an earlier last page or empty result may
                        // have turned it off.
                        binding.refreshLayout.setEnableLoadMore(true)
                        payItems.clear()
                    }
                    payItems.addAll(data.info)
                    // An empty list shows the empty-state view, hides the end footer and stops
                    // further loads.
                    if (payItems.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvNoMoreData.visibility = View.GONE
                        binding.vgNoData.visibility = View.VISIBLE
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.vgNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Fewer than 10 items marks the last page. For example, 7 items shows the
                        // footer and turns off load-more. Exactly 10 allows another request; if
                        // that returns 0 items while the list is non-empty, 0 < 10 then shows the
                        // footer.
                        if (data.info.size < 10) {
                            binding.tvNoMoreData.visibility = View.VISIBLE
                            binding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            binding.tvNoMoreData.visibility = View.GONE
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    // Runs after refreshes too, so after a refresh the next load-more requests
                    // page 2.
                    page++
                } else {
                    // On an error code the list, page and views stay as they were.
                    SessionManager.onError(data.code, data.code_str)
                }
            }

            // The refresh and load-more indicators are stopped here as well, so the layout does
            // not keep spinning after a network error.
            override fun onFailure(call: Call<MyPayEntity>, t: Throwable) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                t.message?.let { ToastHelper.showToast(it) }
            }
        })
    }
}
