/*
 * Shows one team's player list for a basketball match, chosen by the isHome flag stored by the
 * factory. initViews reads the arguments and sets up the list with row dividers and click
 * handling; the data loads once, on first visibility, through loadLineUp. A successful reply posts
 * the season name on an event bus and replaces the player list, showing an empty-state view when
 * no players come back.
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
import app.common.ToastHelper
import app.dialog.InjuryDetailsDialog
import app.network.ApiClient
import session.SessionManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketLineUpEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BasketLineUpInfoAdapter
import com.zendevo.commain.databinding.FragmentBasketLineUpInfoBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Function: 篮球详情 - 阵容 - 子节点
 */
class BasketLineUpInfoFragment : BaseFragment<FragmentBasketLineUpInfoBinding>() {

    private var matchId = ""
    /**
     * Decides the last argument of the lineup request.
     */
    private var isHome = false
    private var adapter: BasketLineUpInfoAdapter? = null

    private val players = ArrayList<BasketLineUpEntity.Player>()

    companion object Factory {
        const val TAG = "BasketLineUpInfo"

        // Packs the id and side under the keys that initViews reads back.
        fun create(matchId: String, isHome: Boolean): BasketLineUpInfoFragment {
            val instance = BasketLineUpInfoFragment()
            Bundle().also {
                it.putString("matchId", matchId)
                it.putBoolean("isHome", isHome)
                instance.arguments = it
            }
            return instance
        }
    }

    override fun initViews() {
        arguments?.apply {
            matchId = getString("matchId", "")
            isHome = getBoolean("isHome", false)
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.recyclerView?.addItemDecoration(
            LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        adapter = BasketLineUpInfoAdapter(players).apply {
            // Only these two child views pass clicks on to the listener below.
            addChildClickViewIds(R.id.vg_player, R.id.iv_injury)
            setOnItemChildClickListener { _, view, position ->
                val data = players[position]
                when (view.id) {
                    R.id.iv_injury -> {
                        // The dialog opens only when injury is exactly "1"; taps in any other case
                        // are ignored.
                        if (data.injury == "1") {
                            InjuryDetailsDialog(hostActivity, data).show()
                        }
                    }
                    R.id.vg_player -> {
                        // Opens the player details route, passing the row's player_id.
                        ARouter.getInstance().build("/module_main/BasketPlayerDetails")
                            .withString("player_id", data.player_id)
                            .navigation()
                    }
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
    }

    override fun onFirstVisible() {
        loadLineUp()
    }

    private fun loadLineUp() {
        // The side flag is 1 for home and 0 otherwise, e.g. isHome true sends (matchId, 1, 1).
        ApiClient.basketService().getBasketPlayerForm(matchId, 1, if (isHome) 1 else 0)
            .enqueue(object : Callback<BasketLineUpEntity> {
                override fun onResponse(
                    call: Call<BasketLineUpEntity>,
                    response: Response<BasketLineUpEntity>
                ) {
                    response.body()?.apply {
                        if (access_token.isNotEmpty()) {
                            SessionManager.updateToken(access_token)
                        }
                        if (code == 0) {
                            if (info != null) {
                                // Other parts of the app that observe this key receive the season
                                // name before the list updates.
                                LiveEventBus.get<String>("tag_basket_season_name").post(info!!.season_name)

                                // Replaced in place because the adapter holds this list.
                                players.clear()
                                players.addAll(info!!.player)
                                adapter?.notifyDataSetChanged()
                                // The empty-state view is shown only when the loaded list has no
                                // players.
                                if (players.isEmpty()) {
                                    binding?.vgNoData?.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            SessionManager.handleErrorCode(code, code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BasketLineUpEntity>, t: Throwable) {
                    // A failure whose message is null shows no toast.
                    t.message?.also {
                        ToastHelper.show(it)
                    }
                }
            })
    }

}
