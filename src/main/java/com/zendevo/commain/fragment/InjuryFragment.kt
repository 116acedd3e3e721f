/*
 * Loads the home and away player lists for one match from getMatchMissing and shows each in its
 * own RecyclerView and adapter. A text view takes a side's place when that side's list comes back
 * empty. Tapping a row opens the player details route with that player's pid. The fetch runs in
 * onFirstVisible and again on every pull-to-refresh. Each successful response replaces both
 * backing lists in place.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.common.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.InjuryEntity
import com.zendevo.commain.adapter.AwayInjuryAdapter
import com.zendevo.commain.adapter.HomeInjuryAdapter
import com.zendevo.commain.databinding.FragmentInjuryBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager
import kotlin.jvm.JvmStatic

class InjuryFragment : BaseFragment<FragmentInjuryBinding>() {
    /**
     * This is filled from the arguments in initViews and is empty if newInstance was not used.
     */
    private var matchId: String = ""

    // 数据源
    private val homeInjuries = arrayListOf<InjuryEntity.Player>()
    /**
     * Each adapter renders its own list object directly, so these lists are cleared and refilled
     * rather than replaced.
     */
    private val awayInjuries = arrayListOf<InjuryEntity.Player>()

    /**
     * These are null until initViews creates them.
     */
    private var homeAdapter: HomeInjuryAdapter? = null
    private var awayAdapter: AwayInjuryAdapter? = null

    override fun initViews() {
        // 获取参数
        arguments?.let {
            matchId = it.getString("matchId", "")
        }

        // 主队伤停列表
        binding?.rvHomeInjury?.layoutManager = LinearLayoutManager(hostActivity)
        // Adds a 1 dp divider between rows, and the away list below uses the same divider.
        binding?.rvHomeInjury?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        homeAdapter = HomeInjuryAdapter(homeInjuries)
        // The position indexes homeInjuries because this adapter renders that same list.
        homeAdapter?.setOnItemClickListener { adapter, view, position ->
            onHomeItemClick(adapter, view, position)
        }
        binding?.rvHomeInjury?.adapter = homeAdapter

        // 客队伤停列表
        binding?.rvAwayInjury?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.rvAwayInjury?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        awayAdapter = AwayInjuryAdapter(awayInjuries)
        awayAdapter?.setOnItemClickListener { adapter, view, position ->
            onAwayItemClick(adapter, view, position)
        }
        binding?.rvAwayInjury?.adapter = awayAdapter

        // 刷新
        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun onFirstVisible() {
        fetchInjuries()
    }

    // 主队列表项点击
    private fun onHomeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This relies on the list matching what is on screen. A refresh that clears and refills
        // the list also notifies the adapter whenever the list is non-empty.
        val player = homeInjuries[position]
        ARouter.getInstance()
            .build("/module_main/SoccerPlayerDetails")
            .withString("player_id", player.pid)
            .navigation()
    }

    // 客队列表项点击
    private fun onAwayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val player = awayInjuries[position]
        ARouter.getInstance()
            .build("/module_main/SoccerPlayerDetails")
            .withString("player_id", player.pid)
            .navigation()
    }

    // 下拉刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        fetchInjuries()
    }

    /**
     * 伤停列表
     */
    private fun fetchInjuries() {
        // Retrofit on Android delivers these callbacks on the main thread, and binding is still
        // reached with ?. in case the view is gone.
        ApiClient.instance.service().getMatchMissing(matchId).enqueue(object : Callback<InjuryEntity> {
            override fun onResponse(call: Call<InjuryEntity>, response: Response<InjuryEntity>) {
                // 停止刷新动画
                binding?.refreshLayout?.finishRefresh()

                val data = response.body()
                // A null body changes nothing on screen and shows no message.
                if (null != data) {
                    // 保存令牌
                    if (data.access_token.isNotEmpty()) {
                        SessionManager.save(data.access_token)
                    }
                    if (data.code == 0) {
                        val injuryInfo = data.info
                        // If info is null, both lists and their visibility stay as they were.
                        if (injuryInfo != null) {
                            // 主队伤停
                            homeInjuries.clear()
                            homeInjuries.addAll(injuryInfo.home)
                            // A non-empty list is shown and its adapter notified. An empty list is
                            // hidden and tvHomeFull is shown instead.
                            if (homeInjuries.isNotEmpty()) {
                                binding?.rvHomeInjury?.visibility = View.VISIBLE
                                homeAdapter?.notifyDataSetChanged()
                                binding?.tvHomeFull?.visibility = View.GONE
                            } else {
                                binding?.rvHomeInjury?.visibility = View.GONE
                                binding?.tvHomeFull?.visibility = View.VISIBLE
                            }
                            // 客队伤停
                            awayInjuries.clear()
                            // The away side is decided on its own. For example, with 2 home
                            // players and 0 away players, rvHomeInjury is visible while
                            // rvAwayInjury is hidden and tvAwayFull is shown.
                            awayInjuries.addAll(injuryInfo.away)
                            if (awayInjuries.isNotEmpty()) {
                                binding?.rvAwayInjury?.visibility = View.VISIBLE
                                awayAdapter?.notifyDataSetChanged()
                                binding?.tvAwayFull?.visibility = View.GONE
                            } else {
                                binding?.rvAwayInjury?.visibility = View.GONE
                                binding?.tvAwayFull?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Non-zero codes go to SessionManager, and the lists keep their previous
                        // contents.
                        SessionManager.handleError(data.code, data.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<InjuryEntity>, t: Throwable) {
                // 停止刷新动画
                binding?.refreshLayout?.finishRefresh()

                // The toast appears only when the throwable carries a message, and the lists stay
                // unchanged.
                t.message?.let {
                    ToastHelper.show(it)
                }
            }
        })
    }

    companion object {
        private const val TAG = "InjuryFragment"

        @JvmStatic
        fun newInstance(matchId: String): InjuryFragment {
            // The match id is passed through the arguments bundle, which initViews reads back.
            return InjuryFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                }
            }
        }
    }
}
