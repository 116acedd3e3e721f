/*
 * Shows a basketball match's standings as east and west tables, but only for league 132; every
 * other league gets the placeholder layout and no request. initViews reads the arguments and picks
 * the layout, then onFirstVisible loads the points, relying on initViews having set leagueId,
 * matchId and sportId. The reply's match_info supplies the home and away team ids, which each
 * adapter receives along with its list, so the ids are read before the adapters are built. The
 * same rule text is shown under both tables.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketRankEntity
import com.zendevo.commain.adapter.BasketRankAdapter
import com.zendevo.commain.databinding.FragmentMdBasketRankBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager
import java.util.ArrayList

/**
 * 篮球积分榜。
 */
class MdBasketRankFragment : BaseFragment<FragmentMdBasketRankBinding>() {

    companion object {
        const val TAG = "MdBasketRankFragment"

        @JvmStatic
        fun newInstance(matchId: String, leagueId: Int, sportId: Int): MdBasketRankFragment {
            return MdBasketRankFragment().apply {
                arguments = Bundle().apply {
                    putString("match_id", matchId)
                    putInt("league_id", leagueId)
                    putInt("sport_id", sportId)
                }
            }
        }
    }

    private var matchId: String = ""
    /**
     * A missing argument defaults to 0, which fails the 132 check and keeps the placeholder.
     */
    private var leagueId: Int = 0
    private var sportId: Int = 0
    /**
     * Home and away ids stay 0 when the reply has no match_info, and both adapters then receive 0
     * for each.
     */
    private var homeId: Int = 0
    private var awayId: Int = 0

    private val eastItems = ArrayList<BasketRankEntity.RankItem>()
    private val westItems = ArrayList<BasketRankEntity.RankItem>()

    private var eastAdapter: BasketRankAdapter? = null
    private var westAdapter: BasketRankAdapter? = null

    override fun initViews() {
        val args = arguments
        if (args != null) {
            matchId = args.getString("match_id", "")
            leagueId = args.getInt("league_id", 0)
            sportId = args.getInt("sport_id", 0)
        }

        // 仅联赛 132 显示东西部积分表，其他联赛显示占位布局
        if (leagueId == 132) {
            binding?.vgContent?.visibility = View.VISIBLE
            binding?.vgNoData?.visibility = View.GONE
            binding?.recyclerViewEast?.layoutManager = LinearLayoutManager(hostActivity)
            binding?.recyclerViewWest?.layoutManager = LinearLayoutManager(hostActivity)
        } else {
            binding?.vgContent?.visibility = View.GONE
            binding?.vgNoData?.visibility = View.VISIBLE
        }
    }

    override fun onFirstVisible() {
        // This repeats the league check from initViews, so no request goes out while the
        // placeholder is shown.
        if (leagueId == 132) {
            loadRank()
        }
    }

    private fun loadRank() {
        ApiClient.getApiService().getBasketMatchPoints(matchId, sportId).enqueue(object : Callback<BasketRankEntity> {
            override fun onResponse(call: Call<BasketRankEntity>, response: Response<BasketRankEntity>) {
                val body = response.body() ?: return
                if (!body.access_token.isNullOrEmpty()) {
                    SessionManager.saveAccessToken(body.access_token)
                }
                if (body.code == 0) {
                    // A null info ends handling quietly, leaving both tables without adapters and
                    // the rule texts unset.
                    val info = body.info ?: return
                    info.match_info?.let {
                        homeId = it.home_id
                        awayId = it.away_id
                    }
                    info.rank?.let {
                        eastItems.addAll(it.east)
                        // The adapters are created here rather than in initViews because they need
                        // the team ids, which are only known once the reply arrives.
                        eastAdapter = BasketRankAdapter(eastItems, homeId, awayId).also {
                            binding?.recyclerViewEast?.adapter = it
                        }
                        westItems.addAll(it.west)
                        westAdapter = BasketRankAdapter(westItems, homeId, awayId).also {
                            binding?.recyclerViewWest?.adapter = it
                        }
                    }
                    binding?.tvEastRule?.text = info.rule
                    binding?.tvWestRule?.text = info.rule
                } else {
                    SessionManager.handleErrorCode(body.code, body.code_str)
                }
            }

            override fun onFailure(call: Call<BasketRankEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
