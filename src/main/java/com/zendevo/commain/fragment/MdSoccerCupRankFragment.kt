/*
 * Shows a cup standings table for one match, with an optional rules text and colour legend, but
 * only when the fragment was created with the league type "cup". newInstance packs the match id
 * and league type into the arguments bundle. init reads them back and either prepares the two
 * lists or switches to the no-data panel. onFirstVisible then calls fetchRank for cup matches
 * only, and its callback fills in the group name, the rank list and the legend. The colour adapter
 * is created in init over colorItems, so the callback can refresh the legend only after init has
 * taken the cup branch.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.RankEntity
import com.zendevo.commain.adapter.ColorAdapter
import com.zendevo.commain.adapter.LeagueRankAdapter
import com.zendevo.commain.databinding.FragmentMdSoccerCupRankBinding
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MdSoccerCupRankFragment : BaseFragment<FragmentMdSoccerCupRankBinding>() {

    private var leagueAdapter: LeagueRankAdapter? = null
    private var colorAdapter: ColorAdapter? = null
    /**
     * Home and away team ids come from the response's match_info. They stay 0 when match_info is
     * absent and are passed to LeagueRankAdapter as they are.
     */
    private var homeId = 0
    private var awayId = 0
    private var matchId: String = ""
    private var leagueType: String = ""
    private val rankItems = ArrayList<RankEntity.RankItem>()
    /**
     * Filled from the response. colorItems is handed to ColorAdapter in init and filled later,
     * followed by notifyDataSetChanged.
     */
    private val colorItems = ArrayList<RankEntity.ColorItem>()

    companion object {
        const val TAG = "MdSoccerCupRankFragment"
        @JvmStatic
        fun newInstance(matchId: String, leagueType: String) = MdSoccerCupRankFragment().apply {
            arguments = Bundle().apply {
                putString("match_id", matchId)
                putString("league_type", leagueType)
            }
        }
    }

    override fun init() {
        // Missing arguments or keys leave both values as the empty string, so a fragment built
        // without newInstance falls into the no-data branch.
        arguments?.let {
            matchId = it.getString("match_id", "")
            leagueType = it.getString("league_type", "")
        }
        // This is an exact, case-sensitive match. "cup" shows the content, while "Cup" or "" shows
        // vgNoData and never fetches.
        if (leagueType == "cup") {
            binding?.vgContent?.visibility = View.VISIBLE
            binding?.vgNoData?.visibility = View.GONE
            binding?.recyclerView?.layoutManager = LinearLayoutManager(hostActivity)
            // The colour legend is laid out in full and never scrolls on its own
            binding?.recyclerViewRuleColor?.layoutManager = object : FlexboxLayoutManager(hostActivity) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
            colorAdapter = ColorAdapter(colorItems)
            binding?.recyclerViewRuleColor?.adapter = colorAdapter
        } else {
            binding?.vgContent?.visibility = View.GONE
            binding?.vgNoData?.visibility = View.VISIBLE
        }
    }

    override fun onFirstVisible() {
        // Uses the same check as init, so non-cup fragments, whose lists were never set up, make
        // no request.
        if (leagueType == "cup") fetchRank()
    }

    fun fetchRank() {
        // The second argument is fixed at 1. The call runs asynchronously, and the views may be
        // gone by the time the callback runs, hence the ?. on every binding access.
        ApiClient.service().getMatchPoints(matchId, 1).enqueue(object : Callback<RankEntity> {
            override fun onResponse(call: Call<RankEntity>, response: Response<RankEntity>) {
                // A missing body, as with a non-2xx response, ends here without any message to the
                // user.
                val data = response.body() ?: return
                // A token is stored whenever one is sent, before the code is checked, so error
                // responses can still refresh the session.
                if (data.access_token.isNotEmpty()) SessionManager.saveToken(data.access_token)
                if (data.code == 0) {
                    data.info?.let { info ->
                        info.match_info?.let {
                            // These ids must be set before the adapter is built below, because
                            // they are passed in as plain values.
                            homeId = it.home_id
                            awayId = it.away_id
                            binding?.tvGroupName?.text = it.group_name
                        }
                        rankItems.addAll(info.rank)
                        // A fresh adapter is created and attached on each successful response,
                        // instead of notifying an existing one.
                        leagueAdapter = LeagueRankAdapter(rankItems, homeId, awayId)
                        binding?.recyclerView?.adapter = leagueAdapter

                        // Example: an empty rule with an empty color list hides the whole rule
                        // block. A rule "x" with an empty color list shows vgRule and the text but
                        // hides the legend list.
                        if (info.rule.isEmpty() && info.color.isEmpty()) {
                            binding?.vgRule?.visibility = View.GONE
                        } else {
                            binding?.vgRule?.visibility = View.VISIBLE
                            if (info.rule.isNotEmpty()) {
                                binding?.vgRuleDesc?.visibility = View.VISIBLE
                                binding?.tvRuleDesc?.text = info.rule
                            } else {
                                binding?.vgRuleDesc?.visibility = View.GONE
                            }
                            if (info.color.isNotEmpty()) {
                                binding?.recyclerViewRuleColor?.visibility = View.VISIBLE
                                colorItems.addAll(info.color)
                                // Relies on the adapter created in init. If it is null, the ?.
                                // skips the refresh silently.
                                colorAdapter?.notifyDataSetChanged()
                            } else {
                                binding?.recyclerViewRuleColor?.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // Any nonzero code goes to SessionManager with its code_str, and no views are
                    // changed.
                    SessionManager.handleError(data.code, data.code_str)
                }
            }
            override fun onFailure(call: Call<RankEntity>, t: Throwable) {
                // Network or parsing failures show their message as a toast. A null message shows
                // nothing.
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
