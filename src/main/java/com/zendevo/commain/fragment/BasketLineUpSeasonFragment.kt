/*
 * Shows a team's season line-up for one match as two lists side by side: the players in one and
 * their detail rows in the other. newInstance puts the match id and home flag into the arguments,
 * and initViews reads them back. initViews also attaches both lists to the same players list,
 * which loadData, started from onFirstVisible, fills from the network. Because both adapters hold
 * that one list and both are notified together, the two lists stay aligned row for row. A
 * successful response also posts the season name on the "tag_basket_season_name" event bus
 * channel.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketLineUpEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BasketLineUpSeasonAdapter
import com.zendevo.commain.adapter.BasketLineUpSeasonDetailsAdapter1
import com.zendevo.commain.databinding.FragmentBasketLineUpSeasonBinding
import app.common.ToastHelper
import app.dialog.InjuryDetailsDialog
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketLineUpSeasonFragment : BaseFragment<FragmentBasketLineUpSeasonBinding>() {


    companion object {
        private const val TAG = "BasketLineUpSeason"

        /**
         * The fragment only gets its match id and home flag when it is built here; otherwise
         * matchId stays empty and isHome stays false.
         */
        fun newInstance(matchId: String, isHome: Boolean): BasketLineUpSeasonFragment {
            val fragment = BasketLineUpSeasonFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putBoolean("isHome", isHome)
            fragment.arguments = args
            return fragment
        }
    }

    private var matchId = ""
    private var isHome = false
    private var adapter: BasketLineUpSeasonAdapter? = null
    private var detailsAdapter: BasketLineUpSeasonDetailsAdapter1? = null

    /**
     * Both adapters hold this same list. It is changed in place and never replaced, so both
     * adapters always see the current rows.
     */
    private val players = arrayListOf<BasketLineUpEntity.Player>()
    override fun initViews() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            isHome = it.getBoolean("isHome", false)
        }

        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(hostActivity)
            recyclerView.addItemDecoration(
                LinearItemDecoration(
                    hostActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                    ColorDrawable(Color.parseColor("#F2F2F2"))
                )
            )
            adapter = BasketLineUpSeasonAdapter(players).apply {
                // Only these two child views report clicks, and the listener below tells them
                // apart by view id.
                addChildClickViewIds(R.id.vg_player, R.id.iv_injury)
                setOnItemChildClickListener { _, view, position ->
                    val player = players[position]
                    when (view.id) {
                        R.id.vg_player -> {
                            ARouter.getInstance()
                                .build("/module_main/BasketPlayerDetails")
                                .withString("player_id", player.player_id)
                                .navigation()
                        }

                        R.id.iv_injury -> {
                            // The dialog opens only when injury is exactly "1"; for any other
                            // value, tapping the icon does nothing.
                            if (player.injury == "1") {
                                InjuryDetailsDialog(hostActivity, player).show()
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = adapter

            recyclerViewDetails.layoutManager = LinearLayoutManager(hostActivity)
            recyclerViewDetails.addItemDecoration(
                LinearItemDecoration(
                    hostActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                    ColorDrawable(Color.parseColor("#F2F2F2"))
                )
            )
            detailsAdapter = BasketLineUpSeasonDetailsAdapter1(players)
            recyclerViewDetails.adapter = detailsAdapter
        }

    }

    override fun onFirstVisible() {
        loadData()
    }

    private fun loadData() {
        // The home flag is sent as 1 for home and 0 otherwise, and the callback runs once with
        // either a failure or a response.
        ApiClient.client.apiService().getBasketPlayerForm(matchId, 2, if (isHome) 1 else 0).enqueue(object : Callback<BasketLineUpEntity> {
            override fun onFailure(call: Call<BasketLineUpEntity>, t: Throwable) {
                // A failure whose message is null shows nothing.
                t.message?.let { ToastHelper.instance.show(it) }
            }

            override fun onResponse(call: Call<BasketLineUpEntity>, response: Response<BasketLineUpEntity>) {
                // A null body is ignored without any message.
                response.body()?.run {
                    // The token is saved before the code is checked, so it is stored even when
                    // code reports an error.
                    if (access_token.isNotEmpty()) {
                        SessionManager.instance.saveToken(access_token)
                    }
                    if (code == 0) {
                        info?.run {
                            LiveEventBus.get<Any>("tag_basket_season_name").post(season_name)
                            // Clearing and refilling keeps the list instance the adapters were
                            // given; an empty player list leaves both lists empty.
                            players.run {
                                clear()
                                addAll(player)
                            }
                            adapter?.notifyDataSetChanged()
                            detailsAdapter?.notifyDataSetChanged()
                            // The empty view is shown only here, after a successful load that
                            // returned no players.
                            if (players.isEmpty()) {
                                binding?.vgNoData?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Any non-zero code is passed to the session manager with its code string,
                        // and the lists are left as they were.
                        SessionManager.instance.handleError(code, code_str)
                    }
                }
            }
        })
    }

}
