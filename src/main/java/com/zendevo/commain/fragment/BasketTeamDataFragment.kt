/*
 * Shows a basketball team's season data and recent matches in four stacked lists, all filled by
 * one network request. initViews reads the team id from the arguments and connects each
 * RecyclerView to its adapter. Two adapters share the seasons list and two share the matches list,
 * so refilling a list and notifying both of its adapters refreshes two views. onFirstVisible
 * starts the fetch. The fetch saves any returned access token, fills both lists on code 0, and
 * otherwise passes the code to SessionManager. Tapping a row in the match list opens the match
 * details route with that match's id.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketTeamDataEntity
import com.zendevo.commain.adapter.BasketTeamDataMatchAdapter
import com.zendevo.commain.adapter.BasketTeamDataMatchDetailsAdapter
import com.zendevo.commain.adapter.BasketTeamDataSeasonAdapter
import com.zendevo.commain.adapter.BasketTeamDataSeasonDetailsAdapter
import com.zendevo.commain.databinding.FragmentBasketTeamDataBinding

import app.common.ToastHelper
import session.SessionManager
import app.network.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketTeamDataFragment : BaseFragment<FragmentBasketTeamDataBinding>() {

    /**
     * Set from the "team_id" argument in initViews and sent unchanged in the request. It stays
     * empty when there are no arguments or the key is missing, and the fetch then goes out with an
     * empty id.
     */
    private var teamId: String = ""
    /**
     * Backing list shared by seasonAdapter and seasonDetailsAdapter. It is cleared and refilled in
     * place rather than replaced, so both adapters keep seeing the same instance.
     */
    private val seasons = arrayListOf<BasketTeamDataEntity.Season>()
    /**
     * Backing list shared by matchAdapter and matchDetailsAdapter. Click positions from
     * matchAdapter are also used to index it directly.
     */
    private val matches = arrayListOf<BasketTeamDataEntity.Match>()
    private var seasonAdapter: BasketTeamDataSeasonAdapter? = null
    private var seasonDetailsAdapter: BasketTeamDataSeasonDetailsAdapter? = null
    private var matchAdapter: BasketTeamDataMatchAdapter? = null
    private var matchDetailsAdapter: BasketTeamDataMatchDetailsAdapter? = null

    companion object {
        /**
         * Stores the id under "team_id", the key initViews reads back.
         */
        fun newInstance(teamId: String): BasketTeamDataFragment {
            val intent = BasketTeamDataFragment()
            intent.arguments = Bundle().apply {
                putString("team_id", teamId)
            }
            return intent
        }

        const val TAG = "BasketTeamData"
    }

    override fun initViews() {
        arguments?.let {
            teamId = it.getString("team_id", "")
        }
        // 分隔线
        val decor = LinearItemDecoration(
            hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
            ColorDrawable(Color.parseColor("#F2F2F2"))
        )
        // first
        binding?.seasonRecyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        // The same decoration instance, a dp_1 line in #F2F2F2, is added to all four lists.
        binding?.seasonRecyclerView?.addItemDecoration(decor)
        seasonAdapter = BasketTeamDataSeasonAdapter(seasons)
        binding?.seasonRecyclerView?.adapter = seasonAdapter
        // second
        binding?.seasonDetailsRecyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.seasonDetailsRecyclerView?.addItemDecoration(decor)
        seasonDetailsAdapter = BasketTeamDataSeasonDetailsAdapter(seasons)
        binding?.seasonDetailsRecyclerView?.adapter = seasonDetailsAdapter
        // third
        binding?.matchRecyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.matchRecyclerView?.addItemDecoration(decor)
        matchAdapter = BasketTeamDataMatchAdapter(matches).apply {
            // Positions reported by this adapter index matches directly, because matches is the
            // list this adapter was built with.
            setOnItemClickListener { adapter, view, position ->
                // 比赛详情
                onMatchItemClick(adapter, view, position)
            }
        }
        binding?.matchRecyclerView?.adapter = matchAdapter
        // fourth
        binding?.matchDetailsRecyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.matchDetailsRecyclerView?.addItemDecoration(decor)
        matchDetailsAdapter = BasketTeamDataMatchDetailsAdapter(matches)
        binding?.matchDetailsRecyclerView?.adapter = matchDetailsAdapter
    }

    private fun onMatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val match = matches[position]
        // Navigates by route path and passes only the match id.
        ARouter.getInstance()
            .build("/module_main/BasketMatchDetails")
            .withString("matchId", match.match_id)
            .navigation()
    }

    /**
     * The request starts here rather than in initViews, so data loads when onFirstVisible is
     * called.
     */
    override fun onFirstVisible() {
        fetchTeamData()
    }

    private fun fetchTeamData() {
        ApiClient.service().getBasketTeamData(teamId).enqueue(object : Callback<BasketTeamDataEntity> {
            override fun onResponse(
                call: Call<BasketTeamDataEntity>,
                response: Response<BasketTeamDataEntity>
            ) {
                // Retrofit gives a null body for non-2xx responses, so those are dropped with no
                // message.
                response.body()?.let {
                    // A non-empty token is saved before the code is checked, so it is stored even
                    // when the code is an error.
                    if (it.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(it.access_token)
                    }
                    when (it.code) {
                        0 -> {
                            // If the code is 0 but info is null, nothing is updated and the old
                            // rows stay.
                            it.info?.let {
                                binding?.timeText?.text = it.tip
                                // Clearing and then calling addAll keeps the list instances the
                                // adapters hold. Each list's two adapters are then both notified.
                                seasons.clear()
                                seasons.addAll(it.schedule)
                                seasonAdapter?.notifyDataSetChanged()
                                seasonDetailsAdapter?.notifyDataSetChanged()
                                matches.clear()
                                matches.addAll(it.recent_match)
                                matchAdapter?.notifyDataSetChanged()
                                matchDetailsAdapter?.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            // 业务错误码
                            SessionManager.handleErrorCode(it.code, it.code_str)
                        }
                    }
                }
            }

            // A toast is shown only when the throwable has a message. The lists keep their
            // previous contents.
            override fun onFailure(call: Call<BasketTeamDataEntity>, t: Throwable) {
                t.message?.let {
                    ToastHelper.show(it)
                }
            }
        })
    }
}
