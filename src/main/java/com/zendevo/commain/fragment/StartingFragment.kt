/*
 * Shows a match's starting lineups for both teams, with coach names, formations and per-formation
 * score lists, and opens a player's detail page when a lineup row is tapped. newInstance packs the
 * match id and team names into the fragment arguments, and initViews reads them back and wires
 * four RecyclerViews to adapters built over fragment-owned lists. loadStartingData fetches the
 * lineup through ApiClient on first visibility and on pull-to-refresh. Its callback refills those
 * same list instances and notifies the adapters, so the lists keep their identity for the
 * fragment's life. matchId is read in initViews, so that must run before any load.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.donkingliang.varieditemdecoration.LinearVariedItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.StartingEntity
import com.zendevo.commain.adapter.AwayStartingAdapter
import com.zendevo.commain.adapter.FormationAdapter
import com.zendevo.commain.adapter.HomeStartingAdapter
import com.zendevo.commain.databinding.FragmentStartingBinding
import app.common.ToastHelper
import dialog.MatchInfoDialog
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartingFragment : BaseFragment<FragmentStartingBinding>() {

    companion object {
        const val TAG = "StartingFragment"

        /**
         * Stores the three values under the same keys initViews reads back; if the keys differ,
         * the fields stay empty.
         */
        fun newInstance(matchId: String, homeName: String, awayName: String): StartingFragment {
            val fragment = StartingFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putString("homeName", homeName)
            args.putString("awayName", awayName)
            fragment.arguments = args
            return fragment
        }
    }

    private var homeStartingAdapter: HomeStartingAdapter? = null
    private var awayStartingAdapter: AwayStartingAdapter? = null
    private var homeFormationAdapter: FormationAdapter? = null
    private var awayFormationAdapter: FormationAdapter? = null

    /**
     * Filled from the arguments in initViews; a missing argument leaves an empty string, which
     * loadStartingData sends unchanged as the match id.
     */
    private var matchId: String = ""
    private var homeTeam: String = ""
    private var awayTeam: String = ""

    /**
     * Lists handed to the adapters; each successful load clears and refills them rather than
     * replacing them, and the click handlers index into them by adapter position.
     */
    private val homeStartingList = ArrayList<StartingEntity.Player>()
    private val awayStartingList = ArrayList<StartingEntity.Player>()
    private val homeFormationList = ArrayList<StartingEntity.Formation>()
    private val awayFormationList = ArrayList<StartingEntity.Formation>()

    override fun initViews() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            homeTeam = it.getString("homeName", "")
            awayTeam = it.getString("awayName", "")
        }
        
        // 设置主队阵容列表
        binding?.rvHomeStarting?.layoutManager = LinearLayoutManager(hostActivity)
        // Divider thickness comes from the dp_1 dimension resource, and setShowLastDivider(true)
        // also draws it under the final row.
        val decoration: LinearVariedItemDecoration = LinearItemDecoration(
            hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
            ColorDrawable(Color.parseColor("#F2F2F2"))
        )
        decoration.setShowLastDivider(true)
        binding?.rvHomeStarting?.addItemDecoration(decoration)
        homeStartingAdapter = HomeStartingAdapter(homeStartingList)
        // The tapped row's position indexes homeStartingList directly, which stays aligned with
        // the adapter because every refill is followed by notifyDataSetChanged; the player's pid
        // is routed as player_id.
        homeStartingAdapter?.setOnItemClickListener { adapter, view, position ->
            val entity = homeStartingList[position]
            ARouter.getInstance().build("/module_main/SoccerPlayerDetails")
                .withString("player_id", entity.pid)
                .navigation()
        }
        binding?.rvHomeStarting?.adapter = homeStartingAdapter
        
        // 设置客队阵容列表
        binding?.rvAwayStarting?.layoutManager = LinearLayoutManager(hostActivity)
        // The away list gets its own decoration instance rather than sharing the home one.
        val decoration2: LinearVariedItemDecoration = LinearItemDecoration(
            hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
            ColorDrawable(Color.parseColor("#F2F2F2"))
        )
        decoration2.setShowLastDivider(true)
        binding?.rvAwayStarting?.addItemDecoration(decoration2)
        awayStartingAdapter = AwayStartingAdapter(awayStartingList)
        awayStartingAdapter?.setOnItemClickListener { adapter, view, position ->
            val entity = awayStartingList[position]
            ARouter.getInstance().build("/module_main/SoccerPlayerDetails")
                .withString("player_id", entity.pid)
                .navigation()
        }
        binding?.rvAwayStarting?.adapter = awayStartingAdapter
        
        // 点击图标弹出对话框
        binding?.ivFormationHint?.setOnClickListener {
            MatchInfoDialog(hostActivity).show()
        }
        
        // 设置主队阵型评分列表
        binding?.rvHomeFormation?.layoutManager = LinearLayoutManager(hostActivity)
        // Formation score lists get no divider and no click handling, unlike the lineup lists
        // above.
        homeFormationAdapter = FormationAdapter(homeFormationList)
        binding?.rvHomeFormation?.adapter = homeFormationAdapter
        
        // 设置客队阵型评分列表
        binding?.rvAwayFormation?.layoutManager = LinearLayoutManager(hostActivity)
        awayFormationAdapter = FormationAdapter(awayFormationList)
        binding?.rvAwayFormation?.adapter = awayFormationAdapter
        
        // 设置下拉刷新
        binding?.refreshLayout?.setOnRefreshListener { refreshLayout ->
            loadStartingData()
        }
    }

    /**
     * The first load is triggered here, not in initViews; later loads come only from the
     * pull-to-refresh listener.
     */
    override fun onFirstVisible() {
        loadStartingData()
    }

    fun loadStartingData() {
        // The call is asynchronous; both callbacks call finishRefresh first, so the refresh
        // indicator stops whether the call succeeds, returns an error code or fails.
        ApiClient.instance.getService().getMatchLineup(matchId).enqueue(object : Callback<StartingEntity> {
            override fun onResponse(call: Call<StartingEntity>, response: Response<StartingEntity>) {
                binding?.refreshLayout?.finishRefresh()
                // A null body, as Retrofit gives for a non-success HTTP status, falls through with
                // no change on screen.
                val res = response.body()
                if (res != null) {
                    // A non-empty access_token is saved before the code is checked, so an error
                    // reply can still renew the session token.
                    if (res.access_token.isNotEmpty()) {
                        SessionManager.instance.saveToken(res.access_token)
                    }
                    if (res.code == 0) {
                        // With code 0 but no info object, nothing on screen changes.
                        res.info?.let { info ->
                            // 检查是否有首发数据
                            if (info.home.isNotEmpty() || info.away.isNotEmpty()) {
                                binding?.vgStartingList?.visibility = View.VISIBLE
                                binding?.tvStartingNoData?.visibility = View.GONE
                                
                                // 设置教练信息
                                if (info.home_coach.length > 4) {
                                    // Coach names longer than four characters are cut to their
                                    // first four, so a six-character name shows only characters 0
                                    // to 3, while a name of four or fewer is shown whole.
                                    binding?.tvHomeCoach?.text = (info.home_coach.substring(0, 4))
                                } else {
                                    binding?.tvHomeCoach?.text = info.home_coach
                                }
                                binding?.tvHomeFormation?.text = "(阵型${info.home_formation})"

                                if (info.away_coach.length > 4) {
                                    binding?.tvAwayCoach?.text = (info.away_coach.substring(0, 4))
                                } else {
                                    binding?.tvAwayCoach?.text = info.away_coach
                                }
                                binding?.tvAwayFormation?.text = "(阵型${info.away_formation})"
                                
                                // 设置主队阵容
                                homeStartingList.clear()
                                // Clear and addAll keep the same list instance, so the adapter
                                // shows the new rows once it is notified.
                                homeStartingList.addAll(info.home)
                                homeStartingAdapter?.notifyDataSetChanged()
                                
                                // 设置客队阵容
                                awayStartingList.clear()
                                awayStartingList.addAll(info.away)
                                awayStartingAdapter?.notifyDataSetChanged()
                            } else {
                                // When both lineups are empty, the list group is hidden and the
                                // no-data text is shown; the lineup lists and coach texts keep
                                // whatever an earlier load set.
                                binding?.vgStartingList?.visibility = View.GONE
                                binding?.tvStartingNoData?.visibility = View.VISIBLE
                            }
                            
                            // 设置主队阵型评分
                            homeFormationList.clear()
                            // Formation scores are refreshed outside the lineup check, so they
                            // update even when both lineups are empty.
                            homeFormationList.addAll(info.home_formation_score)
                            homeFormationAdapter?.notifyDataSetChanged()
                            
                            // 设置客队阵型评分
                            awayFormationList.clear()
                            awayFormationList.addAll(info.away_formation_score)
                            awayFormationAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // A non-zero code is passed with its code_str to SessionManager, and no
                        // view is touched.
                        SessionManager.instance.handleErrorCode(res.code, res.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<StartingEntity>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                // A failure whose message is null shows no toast.
                t.message?.let { ToastHelper.instance.show(it) }
            }
        })
    }
}
