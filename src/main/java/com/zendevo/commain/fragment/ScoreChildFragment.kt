/*
 * Shows the live matches of one score category as a grouped list with pull-to-refresh. init reads
 * the category from the arguments and builds the adapter over matchGroups, and the data loads the
 * first time the fragment becomes visible. Each successful load refills matchGroups in place, adds
 * one empty group at the end and notifies the adapter. A non-silent load then scrolls to the first
 * default match. Pull-to-refresh loads silently, while refresh() loads with scrolling.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.MatchesEntity
import com.zendevo.commain.adapter.MatchGroupedAdapter
import com.zendevo.commain.databinding.FragmentScoreChildBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class ScoreChildFragment : BaseFragment<FragmentScoreChildBinding>() {
    /**
     * Category sent to getLiveList and used to pick the scroll offset; it stays empty until init
     * reads the arguments.
     */
    private var scoreType = ""
    /**
     * Handed to the adapter by reference, so loads must clear and refill this list rather than
     * assign a new one.
     */
    private var matchGroups: ArrayList<MatchesEntity.MatchGroup> = ArrayList()
    private var adapter: MatchGroupedAdapter? = null

    companion object {
        @JvmStatic
        fun create(name: String): ScoreChildFragment {
            val fragment = ScoreChildFragment()
            val bundle = Bundle()
            bundle.putString("type", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        arguments?.run {
            // A missing "type" key gives an empty category.
            scoreType = this.getString("type").orEmpty()
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        // Built after scoreType is set so the adapter receives the category.
        adapter = MatchGroupedAdapter(hostActivity, matchGroups, scoreType)
        // The only nonzero size passed is dp_5, and no drawables are given.
        binding?.recyclerView?.addItemDecoration(
            GroupedLinearItemDecoration(
                adapter, 0, null, 0, null,
                resources.getDimensionPixelSize(R.dimen.dp_5), null
            )
        )
        binding?.recyclerView?.adapter = adapter

        binding?.refreshLayout?.setPrimaryColorsId(android.R.color.transparent, R.color.black)
        // A pull loads silently, so the user's scroll position is kept.
        binding?.refreshLayout?.setOnRefreshListener {
            handleRefresh(it)
        }
    }

    override fun onFirstVisible() {
        loadMatches(false)
    }

    /**
     * isSilent true skips the scroll to the default match after a successful load.
     */
    private fun loadMatches(isSilent: Boolean) {
        ApiClient.instance.apiService().getLiveList(scoreType).enqueue(object : Callback<MatchesEntity> {
            override fun onFailure(call: Call<MatchesEntity>, t: Throwable) {
                // The refresh indicator is stopped on both failure and response, whether or not a
                // pull started the load.
                binding?.refreshLayout?.finishRefresh()
                t.message?.let { ToastHelper.show(it) }
            }

            override fun onResponse(
                call: Call<MatchesEntity>,
                response: Response<MatchesEntity>
            ) {
                binding?.refreshLayout?.finishRefresh()
                // A null body leaves the list unchanged.
                response.body().apply {
                    this?.run {
                        // The token is stored whenever one is present, before code is checked.
                        if (this.access_token.isNotEmpty()) {
                            //存储access_token
                            SessionManager.saveAccessToken(this.access_token)

                        }

                        if (code == 0) {
                            //成功获取数据
                            matchGroups.clear()
                            matchGroups.addAll(this.info)
                            // After every successful load the list ends with one empty group.
                            matchGroups.add(MatchesEntity.MatchGroup())
                            adapter?.notifyDataChanged()
                            // The scroll offset is 165dp for basketball and 240dp for every other
                            // category.
                            if (!isSilent) {
                                binding?.recyclerView?.layoutManager?.let {
                                    (it as LinearLayoutManager).scrollToPositionWithOffset(
                                        computeScrollPosition(),
                                        if (scoreType == "basketball") {
                                            SizeUtils.dp2px(165f)
                                        } else SizeUtils.dp2px(240f)
                                    )
                                }
                            }
                        } else {
                            //错误处理
                            SessionManager.handleErrorCode(code, code_str)
                        }
                    }
                }
            }
        })
    }

    //返回第一场默认比赛在列表中的位置，没有则返回列表总条数
    private fun computeScrollPosition(): Int {
        // Counts one position per group and one per item. Example: groups A with items a1, a2 (a2
        // default) gives 1, 2, 3, then 3 minus 1 = 2, which is a2's place after A at 0 and a1 at
        // 1. With no default, groups of 1 and 0 items return 3.
        var index = 0
        for (group in matchGroups) {
            index++
            for (item in group.list) {
                index++
                if (item.default == "Y") {
                    index--
                    return if (index >= 0) index else 0
                }
            }
        }
        return index
    }

    /**
     * Loads non-silently, so the list also scrolls to the default match.
     */
    fun refresh() {
        loadMatches(false)
    }

    /**
     * The indicator is stopped through binding in the load callbacks.
     */
    private fun handleRefresh(refreshLayout: RefreshLayout) {
        loadMatches(true)
    }
}
