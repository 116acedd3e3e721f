/*
 * Shows a basketball match's box score: per-quarter scores for both teams and, for each side, a
 * player list and a per-player details list, all loaded from the stats endpoint by match id.
 * initViews only wires the four RecyclerViews and fetches nothing. onFirstVisible sends the first
 * request and pull-to-refresh sends it again. Each side's two adapters share one player list.
 * Every successful response rewrites the score texts and refills the shared lists in place, then
 * notifies both adapters of that side.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import app.network.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketStatEntity
import com.zendevo.commain.adapter.BasketStatDetailsAdapter
import com.zendevo.commain.adapter.BasketStatPlayerAdapter
import com.zendevo.commain.databinding.FragmentBasketStatBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class BasketStatFragment : BaseFragment<FragmentBasketStatBinding>() {

    /**
     * Read from the arguments in initViews. It stays empty when the fragment was created without
     * newInstance, and it is sent unchanged in every request.
     */
    private var matchId = ""

    private var awayPlayerAdapter: BasketStatPlayerAdapter? = null

    private var awayDetailsAdapter: BasketStatDetailsAdapter? = null

    private var homePlayerAdapter: BasketStatPlayerAdapter? = null

    private var homeDetailsAdapter: BasketStatDetailsAdapter? = null

    /**
     * The backing list for both away adapters (names and details), so their rows line up by index.
     * It must only be cleared and refilled, never replaced, because the adapters keep this
     * instance.
     */
    private val awayPlayerData = ArrayList<BasketStatEntity.Player>()

    /**
     * The backing list for both home adapters, kept under the same rule as awayPlayerData: refill
     * in place, never reassign.
     */
    private val homePlayerData = ArrayList<BasketStatEntity.Player>()

    companion object {
        const val TAG = "BasketStat"

        // Stores the id in the arguments Bundle under the key initViews reads, so the id survives
        // when the system re-creates the fragment.
        fun newInstance(matchId: String): BasketStatFragment {
            val fragment = BasketStatFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        matchId = arguments?.getString("matchId", "") ?: ""

        binding?.awayPlayerList?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.awayPlayerList?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        // Row taps go to onAwayPlayerItemClick, which indexes awayPlayerData by the tapped
        // position.
        awayPlayerAdapter = BasketStatPlayerAdapter(awayPlayerData).apply {
            setOnItemClickListener { adapter, view, position ->
                onAwayPlayerItemClick(adapter, view, position)
            }
        }
        binding?.awayPlayerList?.adapter = awayPlayerAdapter

        binding?.awayPlayerDataList?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.awayPlayerDataList?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        // Shares awayPlayerData with the player adapter, so each details row matches the player
        // row at the same index.
        awayDetailsAdapter = BasketStatDetailsAdapter(awayPlayerData)
        binding?.awayPlayerDataList?.adapter = awayDetailsAdapter

        binding?.homePlayerList?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.homePlayerList?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        homePlayerAdapter = BasketStatPlayerAdapter(homePlayerData).apply {
            setOnItemClickListener { adapter, view, position ->
                onHomePlayerItemClick(adapter, view, position)
            }
        }
        binding?.homePlayerList?.adapter = homePlayerAdapter

        binding?.homePlayerDataList?.layoutManager = LinearLayoutManager(hostActivity)
        homeDetailsAdapter = BasketStatDetailsAdapter(homePlayerData)
        binding?.homePlayerDataList?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        binding?.homePlayerDataList?.adapter = homeDetailsAdapter

        // Pull-to-refresh repeats the same request. The spinner is stopped in requestStats'
        // callbacks, not here.
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                onRefresh(it)
            }
        }
    }

    override fun onFirstVisible() {
        requestStats()
    }

    private fun requestStats() {
        val service = ApiClient.apiService()
        service.getBasketMatchStat(matchId).enqueue(object : Callback<BasketStatEntity> {
            override fun onResponse(call: Call<BasketStatEntity>, response: Response<BasketStatEntity>) {
                // Stops the refresh spinner first, so it also stops when the body is null and
                // nothing else is updated.
                binding?.refreshLayout?.finishRefresh()
                response.body()?.let { body ->
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.setToken(body.access_token)
                    }
                    // Code 0 is the only path that updates the screen. Any other code is passed
                    // with its text to SessionManager.message, and the previous data stays shown.
                    when (body.code) {
                        0 -> {
                            body.info?.let { info ->
                                info.matchInfo?.away?.let {
                                    // Team names are cut to at most four characters
                                    val name = if (it.name.length > 4) {
                                        // Example: a 7-character name keeps its first four
                                        // characters, while a 4-character name is kept whole
                                        // because the test is strictly greater than 4.
                                        it.name.substring(0, 4)
                                    } else {
                                        it.name
                                    }
                                    binding?.awayNameText?.text = name
                                    // The same shortened name also heads this team's player
                                    // section, followed by a fixed suffix.
                                    binding?.awayTeamText?.text = "$name 球员"
                                    // Quarter, overtime and full-time scores are shown as the
                                    // strings received, without parsing.
                                    binding?.awayScore1Text?.text = it.first
                                    binding?.awayScore2Text?.text = it.second
                                    binding?.awayScore3Text?.text = it.third
                                    binding?.awayScore4Text?.text = it.fourth
                                    binding?.awayOtText?.text = it.ot
                                    binding?.awayTotalText?.text = it.ft
                                }
                                info.matchInfo?.home?.let {
                                    // Same cut as the away side, e.g. a 6-character name shows its
                                    // first four characters.
                                    val name = if (it.name.length > 4) {
                                        it.name.substring(0, 4)
                                    } else {
                                        it.name
                                    }
                                    binding?.homeNameText?.text = name
                                    binding?.homeTeamText?.text = "$name 球员"
                                    binding?.homeScore1Text?.text = it.first
                                    binding?.homeScore2Text?.text = it.second
                                    binding?.homeScore3Text?.text = it.third
                                    binding?.homeScore4Text?.text = it.fourth
                                    binding?.homeOtText?.text = it.ot
                                    binding?.homeTotalText?.text = it.ft
                                }
                                // Both player lists change only when teamStat is present.
                                // Otherwise the previous lists stay on screen.
                                info.teamStat?.let {
                                    // Clearing and refilling keeps the list object the adapters
                                    // hold. Both away adapters are notified because both read this
                                    // list.
                                    awayPlayerData.clear()
                                    awayPlayerData.addAll(it.away)
                                    awayPlayerAdapter?.notifyDataSetChanged()
                                    awayDetailsAdapter?.notifyDataSetChanged()
                                    // The empty-state layout is shown exactly when the refilled
                                    // away list has no players.
                                    if (awayPlayerData.isNotEmpty()) {
                                        binding?.awayNoDataLayout?.visibility = View.GONE
                                    } else {
                                        binding?.awayNoDataLayout?.visibility = View.VISIBLE
                                    }

                                    // Same in-place refill for home, followed by notifying both
                                    // home adapters.
                                    homePlayerData.clear()
                                    homePlayerData.addAll(it.home)
                                    homePlayerAdapter?.notifyDataSetChanged()
                                    homeDetailsAdapter?.notifyDataSetChanged()
                                    if (homePlayerData.isNotEmpty()) {
                                        binding?.homeNoDataLayout?.visibility = View.GONE
                                    } else {
                                        binding?.homeNoDataLayout?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }

                        else -> {
                            SessionManager.message(body.code, body.code_str)
                        }
                    }
                }
            }

            // On a network or conversion failure, only the exception message is toasted, if there
            // is one. The displayed data is left unchanged.
            override fun onFailure(call: Call<BasketStatEntity>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                t.message?.let {
                    ToastHelper.toast(it)
                }
            }
        })
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        requestStats()
    }

    private fun onAwayPlayerItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Opens the player details route with the tapped player's id. The position comes from the
        // adapter backed by awayPlayerData, so it indexes that same list.
        ARouter.getInstance().build("/module_main/BasketPlayerDetails")
            .withString(
                "player_id",
                awayPlayerData[position].player_id
            )
            .navigation()
    }

    private fun onHomePlayerItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Same route for home players, indexing homePlayerData by the tapped position.
        ARouter.getInstance().build("/module_main/BasketPlayerDetails")
            .withString(
                "player_id",
                homePlayerData[position].player_id
            )
            .navigation()
    }
}
