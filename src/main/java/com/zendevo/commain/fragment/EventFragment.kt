/*
 * Shows the event list for one match fetched over the network, with a switch that narrows it to a
 * fixed set of key event types. allItems holds the last successful response, and displayItems is
 * the list the adapter renders. displayItems is rebuilt from allItems each time the switch is
 * toggled. The first fetch runs in onFirstVisible and every pull-to-refresh repeats it. Each
 * successful response resets the switch to show everything.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.common.ToastHelper
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.EventEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.SoccerEventAdapter
import com.zendevo.commain.databinding.FragmentEventBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager
import kotlin.jvm.JvmStatic

class EventFragment : BaseFragment<FragmentEventBinding>() {

    /**
     * This is read from the arguments in initViews and stays empty if the fragment was not made
     * through newInstance.
     */
    private var matchId: String = ""

    // 当前开关状态：true=全部显示，false=仅关键事件
    private var showAll: Boolean = true

    // 需要显示的关键事件类型
    private val eventTypes =
        arrayOf(10, 20, 11, 30)

    // 数据源
    private val displayItems = arrayListOf<EventEntity.Item>()
    /**
     * This holds the full last response so the switch can refilter without a new request.
     */
    private val allItems = arrayListOf<EventEntity.Item>()
    private var adapter: SoccerEventAdapter? = null

    override fun initViews() {
        // 获取参数
        arguments?.let {
            matchId = it.getString("matchId", "")
        }
        // 开关按钮
        binding?.ivSwitch?.setOnClickListener {
            onToggleClick(it)
        }

        // 列表
        binding?.rvEvent?.layoutManager = LinearLayoutManager(hostActivity)
        val decoration = LinearItemDecoration(
            hostActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_15), null
        )
        decoration.setShowLastDivider(true)
        binding?.rvEvent?.addItemDecoration(decoration)

        // The adapter keeps this exact displayItems list, so updates must mutate it in place and
        // call notifyDataSetChanged rather than assign a new list.
        adapter = SoccerEventAdapter(displayItems)
        binding?.rvEvent?.adapter = adapter

        // 刷新
        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun onFirstVisible() {
        fetchEvents()
    }

    // 开关按钮点击：切换显示全部/仅关键事件
    private fun onToggleClick(view: View) {
        // The new state decides the branch: true refills displayItems with every item, and false
        // keeps only the key types.
        showAll = !showAll
        if (showAll) {
            binding?.ivSwitch?.setBackgroundResource(R.drawable.ic_off)
            displayItems.clear()
            displayItems.addAll(allItems)
            adapter?.notifyDataSetChanged()
        } else {
            binding?.ivSwitch?.setBackgroundResource(R.drawable.ic_on)
            displayItems.clear()
            for (item in allItems) {
                // This is a linear search of the array. For example, an item of type 20 is kept
                // and an item of type 12 is dropped, and the original order is preserved.
                if (item.type in eventTypes) {
                    displayItems.add(item)
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    // 下拉刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        fetchEvents()
    }

    private fun fetchEvents() {
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread. binding is still accessed with ?. in case the view is gone
        // when the callback arrives.
        ApiClient.instance.service().getMatchEvent(matchId).enqueue(object : Callback<EventEntity> {
            override fun onResponse(call: Call<EventEntity>, response: Response<EventEntity>) {
                // 停止刷新动画
                binding?.refreshLayout?.finishRefresh()

                val data = response.body()
                // A null body leaves the current lists and views unchanged, with no message.
                if (null != data) {
                    // 保存令牌
                    if (data.access_token.isNotEmpty()) {
                        SessionManager.save(data.access_token)
                    }
                    if (data.code == 0) {
                        // 重置开关状态和数据
                        showAll = true
                        binding?.ivSwitch?.setBackgroundResource(R.drawable.ic_off)
                        allItems.clear()
                        allItems.addAll(data.info)

                        displayItems.clear()
                        displayItems.addAll(data.info)
                        adapter?.notifyDataSetChanged()

                        // The empty state is decided only here, from the full list. Filtering down
                        // to nothing with the switch does not show vgNoData.
                        if (displayItems.isNotEmpty()) {
                            binding?.vgData?.visibility = View.VISIBLE
                            binding?.vgNoData?.visibility = View.GONE
                        } else {
                            binding?.vgData?.visibility = View.GONE
                            binding?.vgNoData?.visibility = View.VISIBLE
                        }
                    } else {
                        // On a non-zero code both lists keep their previous contents.
                        SessionManager.handleError(data.code, data.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<EventEntity>, t: Throwable) {
                // 停止刷新动画
                binding?.refreshLayout?.finishRefresh()

                // The toast appears only when the throwable has a message, and the lists stay
                // unchanged.
                t.message?.let {
                    ToastHelper.show(it)
                }
            }
        })
    }

    companion object {
        private const val TAG = "EventFragment"

        @JvmStatic
        fun newInstance(matchId: String): EventFragment {
            // The match id travels in the arguments bundle, which initViews reads.
            return EventFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                }
            }
        }
    }
}
