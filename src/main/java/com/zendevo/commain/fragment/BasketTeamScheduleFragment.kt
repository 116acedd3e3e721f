/*
 * Lists a basketball team's schedule as month groups with matches as child rows, and scrolls to
 * the match flagged as default after loading. initViews reads the team id, attaches the grouped
 * adapter over monthGroups with a spacing decoration, and sends child taps to the match details
 * route. onFirstVisible triggers fetchSchedule. On code 0 it refills monthGroups, switches the
 * empty view, refreshes the adapter and then scrolls to the row index computed by
 * findDefaultPosition.
 */
package com.zendevo.commain.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketTeamScheduleEntity
import com.zendevo.commain.adapter.BasketTeamScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentSoccerTeamScheduleBinding

import app.common.ToastHelper
import session.SessionManager
import app.network.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketTeamScheduleFragment : BaseFragment<FragmentSoccerTeamScheduleBinding>() {

    /**
     * A null from getString falls back to an empty string, which is then sent in the request.
     */
    private var teamId: String = ""
    /**
     * Shared with groupedAdapter and refilled in place, so the adapter and the click handler read
     * the same data.
     */
    private val monthGroups = arrayListOf<BasketTeamScheduleEntity.MonthGroup>()
    private var groupedAdapter: BasketTeamScheduleGroupedAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(teamId: String): BasketTeamScheduleFragment {
            val intent = BasketTeamScheduleFragment()
            intent.arguments = Bundle().apply {
                putString("team_id", teamId)
            }
            return intent
        }
    }

    override fun initViews() {
        arguments?.let {
            teamId = it.getString("team_id") ?: ""
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        groupedAdapter = BasketTeamScheduleGroupedAdapter(hostActivity, monthGroups)
        // Only the dp_5 size is non-zero. The two zero sizes with null drawables add no divider
        // for those row kinds.
        binding?.recyclerView?.addItemDecoration(
            GroupedLinearItemDecoration(
                groupedAdapter,
                0,
                null,
                0,
                null,
                resources.getDimensionPixelSize(R.dimen.dp_5),
                null
            )
        )
        groupedAdapter?.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            // 点击了子项
            onChildClick(adapter, holder, groupPosition, childPosition)
        }
        binding?.recyclerView?.adapter = groupedAdapter
    }

    private fun onChildClick(
        adapter: GroupedRecyclerViewAdapter,
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // groupPosition and childPosition index monthGroups and each group's list directly, the
        // same data the adapter was built with.
        val monthGroup = monthGroups[groupPosition]
        val match = monthGroup.list[childPosition]
        ARouter.getInstance()
            .build("/module_main/BasketMatchDetails")
            .withString("matchId", match.match_id)
            .navigation()
    }

    override fun onFirstVisible() {
        fetchSchedule()
    }

    private fun fetchSchedule() {
        ApiClient.service().getBasketTeamSchedule(teamId).enqueue(object : Callback<BasketTeamScheduleEntity> {
            override fun onResponse(
                call: Call<BasketTeamScheduleEntity>,
                response: Response<BasketTeamScheduleEntity>
            ) {
                response.body()?.let {
                    // Any non-empty token is saved before the code is checked, even when the code
                    // is an error.
                    if (it.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(it.access_token)
                    }
                    when (it.code) {
                        0 -> {
                            monthGroups.clear()
                            monthGroups.addAll(it.info)
                            // An empty info list shows the adapter's empty view, and any data
                            // hides it again.
                            if (monthGroups.isEmpty()) {
                                groupedAdapter?.showEmptyView(true)
                            } else {
                                groupedAdapter?.showEmptyView(false)
                            }
                            groupedAdapter?.notifyDataChanged()
                            // Scrolling runs after the refresh so the target position exists.
                            binding?.recyclerView?.layoutManager?.let {
                                // With nothing flagged, the position is the row count, one past
                                // the last row.
                                it.scrollToPosition(
                                    findDefaultPosition()
                                )
                            }
                        }
                        else -> {
                            // 业务错误码
                            SessionManager.handleErrorCode(it.code, it.code_str)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BasketTeamScheduleEntity>, t: Throwable) {
                // Only a toast is shown, and only when the throwable has a message. The previous
                // groups stay.
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    // Flat list position (headers counted) of the first match marked as default;
    // the total count when none is marked.
    private fun findDefaultPosition(): Int {
        // Each group adds one for its header and each match adds one more. The decrement on a
        // flagged match turns the count into a zero-based index. Example: groups of 2 and 3
        // matches, with the second match of the second group flagged, count 1, 2, 3 and then 4, 5,
        // 6. The result is 6 - 1 = 5, that match's row after header 0, rows 1-2, header 3 and row
        // 4.
        var position = 0
        for (monthGroup in monthGroups) {
            position++
            for (match in monthGroup.list) {
                position++
                if (match.default == "Y") {
                    position--
                    return if (position >= 0) position else 0
                }
            }
        }
        return position
    }
}
