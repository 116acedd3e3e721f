/*
 * Shows one match's statistics in three lists, filled from a single asynchronous request keyed by
 * the match id. The id comes from the fragment arguments set by newInstance and is read in
 * initViews, which also builds the three adapters over the backing lists. loadStatistics runs on
 * first visibility and on pull-to-refresh. A successful reply clears and rebuilds every list, then
 * notifies each adapter. A reply with no data for either side swaps the content group for the
 * no-data group.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.StatItem
import com.zendevo.architecture.entity.StatisticEntity
import com.zendevo.commain.adapter.SoccerStatAdapter
import com.zendevo.commain.databinding.FragmentStatisticBinding
import app.network.ApiClient
import app.common.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class StatisticFragment : BaseFragment<FragmentStatisticBinding>() {
    companion object {
        const val TAG = "StatisticFragment"
        /**
         * The argument key here must match the one initViews reads back.
         */
        fun newInstance(matchId: String) = StatisticFragment().apply {
            arguments = Bundle().apply { putString("matchId", matchId) }
        }
    }

    /**
     * These stay null until initViews runs, so the safe calls in onResponse do nothing before
     * that.
     */
    private var mainAdapter: SoccerStatAdapter? = null
    private var shotsAdapter: SoccerStatAdapter? = null
    private var cardsAdapter: SoccerStatAdapter? = null
    /**
     * A request made before initViews reads the arguments sends this empty id.
     */
    private var matchId = ""
    /**
     * Each list is handed to its adapter once and then refilled in place on every load, never
     * replaced.
     */
    private val mainItems = ArrayList<StatItem>()
    private val shotsItems = ArrayList<StatItem>()
    private val cardItems = ArrayList<StatItem>()

    override fun initViews() {
        // With no arguments, or no id under the key, matchId stays empty.
        arguments?.let { matchId = it.getString("matchId", "") }
        binding?.rvStat?.layoutManager = LinearLayoutManager(hostActivity)
        mainAdapter = SoccerStatAdapter(mainItems)
        binding?.rvStat?.adapter = mainAdapter

        binding?.rvShot?.layoutManager = LinearLayoutManager(hostActivity)
        shotsAdapter = SoccerStatAdapter(shotsItems)
        binding?.rvShot?.adapter = shotsAdapter

        binding?.rvCard?.layoutManager = LinearLayoutManager(hostActivity)
        cardsAdapter = SoccerStatAdapter(cardItems)
        binding?.rvCard?.adapter = cardsAdapter

        // Pull-to-refresh reruns the same request; both callbacks call finishRefresh, so the
        // spinner stops on success and on failure.
        binding?.refreshLayout?.setOnRefreshListener { loadStatistics() }
    }

    override fun onFirstVisible() { loadStatistics() }

    fun loadStatistics() {
        // Views are looked up through binding only when the callback runs, so nothing is touched
        // if binding is null by then.
        ApiClient.getService().getMatchStat(matchId).enqueue(object : Callback<StatisticEntity> {
            override fun onFailure(call: Call<StatisticEntity>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                // A toast appears only when the throwable carries a message.
                t.message?.let { ToastHelper.show(it) }
            }

            override fun onResponse(
                call: Call<StatisticEntity>,
                response: Response<StatisticEntity>
            ) {
                binding?.refreshLayout?.finishRefresh()
                // A null body, which Retrofit returns for non-2xx replies, skips everything except
                // stopping the refresh.
                response.body()?.apply {
                    // A non-empty token is saved before the code check, so error replies can
                    // update the session too.
                    if (access_token.isNotEmpty()) SessionManager.saveToken(access_token)
                    if (code == 0) {
                        info?.let {
                            // One side alone is enough to show content; the missing side's fields
                            // keep StatItem defaults.
                            if (it.home == null && it.away == null) {
                                binding?.vgContent?.visibility = View.GONE
                                binding?.vgNoData?.visibility = View.VISIBLE
                            } else {
                                binding?.vgContent?.visibility = View.VISIBLE
                                binding?.vgNoData?.visibility = View.GONE

                                // Clearing first keeps repeated refreshes from appending duplicate
                                // rows.
                                mainItems.clear()
                                shotsItems.clear()
                                cardItems.clear()

                                // Fourteen rows are built fresh on each reply, with fixed titles;
                                // the two apply blocks below fill the home and away values.
                                val possession = StatItem().apply { title = "控球率" }
                                val shots = StatItem().apply { title = "射门" }
                                val freeKick = StatItem().apply { title = "任意球" }
                                val foul = StatItem().apply { title = "犯规" }
                                val offside = StatItem().apply { title = "越位" }
                                val corner = StatItem().apply { title = "角球" }
                                val saves = StatItem().apply { title = "门将扑救" }
                                val throwIn = StatItem().apply { title = "界外球" }
                                val goalKick = StatItem().apply { title = "球门球" }
                                val shotCount = StatItem().apply { title = "射门数" }
                                val onTarget = StatItem().apply { title = "射正数" }
                                val offTarget = StatItem().apply { title = "射偏数" }
                                val yellow = StatItem().apply { title = "黄牌" }
                                val red = StatItem().apply { title = "红牌" }

                                // Each assignment copies one field of the side's data onto the
                                // matching row, so adding a statistic takes a row here, an
                                // assignment in both blocks and an add below.
                                it.home?.apply {
                                    possession.home = ballPossession
                                    // shotsGoal feeds both shots here and shotCount below, so the same
                                    // count appears in the main and shots lists.
                                    shots.home = shotsGoal
                                    freeKick.home = freeKicks
                                    foul.home = fouls
                                    offside.home = offsides
                                    corner.home = corners
                                    saves.home = goalkeeperSaves
                                    throwIn.home = throwIns
                                    goalKick.home = goalkeeperKicks
                                    shotCount.home = shotsGoal
                                    onTarget.home = shotsOnGoal
                                    offTarget.home = shotsOffGoal
                                    yellow.home = yellowCards
                                    red.home = redCards
                                }
                                it.away?.apply {
                                    possession.away = ballPossession
                                    shots.away = shotsGoal
                                    freeKick.away = freeKicks
                                    foul.away = fouls
                                    offside.away = offsides
                                    corner.away = corners
                                    saves.away = goalkeeperSaves
                                    throwIn.away = throwIns
                                    goalKick.away = goalkeeperKicks
                                    shotCount.away = shotsGoal
                                    onTarget.away = shotsOnGoal
                                    offTarget.away = shotsOffGoal
                                    yellow.away = yellowCards
                                    red.away = redCards
                                }

                                // 主要统计
                                mainItems.add(possession); mainItems.add(shots); mainItems.add(freeKick); mainItems.add(foul)
                                mainItems.add(offside); mainItems.add(corner); mainItems.add(saves); mainItems.add(throwIn); mainItems.add(goalKick)
                                // The main list holds nine rows in the order added;
                                // notifyDataSetChanged is used because every row was replaced.
                                mainAdapter?.notifyDataSetChanged()

                                // 射门统计
                                shotsItems.add(shotCount); shotsItems.add(onTarget); shotsItems.add(offTarget)
                                // The shots list holds three rows: total, on target and off
                                // target.
                                shotsAdapter?.notifyDataSetChanged()

                                // 卡牌统计
                                cardItems.add(yellow); cardItems.add(red)
                                // The cards list holds two rows, yellow then red.
                                cardsAdapter?.notifyDataSetChanged()
                            }
                        }
                    } else SessionManager.handleError(code, code_str)
                }
            }
        })
    }
}
