/*
 * Loads a team's schedule grouped by month into a grouped RecyclerView and scrolls to the match
 * the server flags as default. newInstance stores the team id, and initViews reads it and sets up
 * the adapter, group divider and child click routing. onFirstVisible starts the request, and on
 * success monthGroups is refilled in place. The click handler and defaultPosition both walk that
 * same list, and defaultPosition turns the flagged match into a flat adapter index.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SoccerTeamScheduleEntity
import com.zendevo.commain.adapter.SoccerTeamScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentSoccerTeamScheduleBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class SoccerTeamScheduleFragment : BaseFragment<FragmentSoccerTeamScheduleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(teamId: String): SoccerTeamScheduleFragment {
            return SoccerTeamScheduleFragment().apply {
                arguments = Bundle().apply {
                    putString("team_id", teamId)
                }
            }
        }
    }

    private var adapter: SoccerTeamScheduleGroupedAdapter? = null
    private var teamId: String = ""
    /**
     * Each group holds its matches in list. The index math in defaultPosition assumes every group
     * shows one header followed by its children.
     */
    private val monthGroups = ArrayList<SoccerTeamScheduleEntity.MonthGroup>()

    override fun initViews() {
        arguments?.let {
            // The elvis fallback gives "" when the key is missing or holds null.
            teamId = it.getString("team_id") ?: ""
        }

        val linearLayoutManager = LinearLayoutManager(hostActivity)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        adapter = SoccerTeamScheduleGroupedAdapter(hostActivity, monthGroups)

        //添加分组线
        val decoration = GroupedLinearItemDecoration(
            adapter, 0, null, 0, null,
            resources.getDimensionPixelSize(R.dimen.dp_5), null
        )

        // Only one divider size is non-zero, taken from R.dimen.dp_5; the others are 0 with no
        // drawables.
        binding?.recyclerView?.addItemDecoration(decoration)

        // groupPosition and childPosition index straight into monthGroups and that group's list.
        // The match id and team names are then passed to the details route.
        adapter?.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val info = monthGroups[groupPosition].list[childPosition]
            ARouter.getInstance()
                .build("/module_main/SoccerMatchDetails")
                .withString("matchId", info.mid)
                .withString("homeName", info.hname)
                .withString("awayName", info.aname)
                .navigation()
        }

        binding?.recyclerView?.adapter = adapter
    }

    override fun onFirstVisible() {
        loadSchedule()
    }

    private fun loadSchedule() {
        ApiClient.service.api().getSoccerTeamSchedule(teamId)
            .enqueue(object : Callback<SoccerTeamScheduleEntity> {
                override fun onResponse(
                    call: Call<SoccerTeamScheduleEntity>,
                    response: Response<SoccerTeamScheduleEntity>
                ) {
                    // A null body is ignored. A non-empty token is saved before the code check, so
                    // error responses refresh it too.
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.shared.saveToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            monthGroups.clear()
                            monthGroups.addAll(entity.info)
                            // The empty view is toggled from the new list size before the redraw,
                            // so an empty schedule shows the empty state rather than a blank list.
                            if (this@SoccerTeamScheduleFragment.monthGroups.isEmpty()) {
                                adapter?.showEmptyView(true)
                            } else {
                                adapter?.showEmptyView(false)
                            }
                            adapter?.notifyDataChanged()

                            // This runs after notifyDataChanged, so the computed index refers to
                            // the new rows.
                            binding?.recyclerView?.layoutManager?.scrollToPosition(defaultPosition)
                        } else {
                            SessionManager.shared.handleError(entity.code, entity.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<SoccerTeamScheduleEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.shared.show(it) }
                }
            })
    }

    /**
     * 获取默认的位置
     */
    private val defaultPosition: Int
        get() {
            // Counts flat positions: each group adds one for its header, and each child adds one.
            // At the first child with default "Y", the count is one past that child's index, so it
            // is decremented. Example: with groups of 3 and 2 matches and the second match of
            // group two flagged, the count goes 1, then 4, then 5 for the second header, then 6
            // and 7. The method returns 6, the flagged row's index.
            var result = 0
            for (group in monthGroups) {
                result++ // 组的 header，占一个位置
                for (item in group.list) {
                    result++ // 子项，占一个位置
                    if ("Y" == item.`default`) {
                        return if (--result < 0) 0 else result
                    }
                }
            }
            // With no flagged match, the result is the total number of headers and children, e.g.
            // 1+3+1+2 = 7 for the groups above.
            return result
        }
}
