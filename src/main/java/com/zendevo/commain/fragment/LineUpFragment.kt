/*
 * Shows, for a match, the goals scored and conceded by the home and away teams in total and by
 * half, with a toggle between current and previous season, plus a fixed list comparing per-match
 * technical averages. init reads the match id and team names from the arguments, labels the views,
 * wires the two season toggles and attaches the adapter to techCompareList. loadLineUp, started
 * from onFirstVisible, stores the season digests in fields that the toggles read later and fills
 * the shared list. Until data arrives, the digests are null and the bind methods leave the views
 * unchanged.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LineUpEntity
import com.zendevo.architecture.entity.LineUpEntity.SeasonDigest
import com.zendevo.architecture.entity.LineUpTechCompareData
import com.zendevo.commain.adapter.LineUpTechCompareAdapter
import com.zendevo.commain.databinding.FragmentLineUpBinding
import app.common.ToastHelper
import session.SessionManager
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LineUpFragment : BaseFragment<FragmentLineUpBinding>() {
    companion object {
        const val TAG = "LineUpFragment"

        /**
         * Stores the three values under the keys that init reads back, so the key strings in both
         * places must stay identical.
         */
        fun newInstance(matchId: String,
                        homeName: String,
                        awayName: String): LineUpFragment {
            val fragment = LineUpFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putString("homeName", homeName)
            args.putString("awayName", awayName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from the arguments in init; a missing key leaves an empty string, which is then
     * passed as-is to the request and the name labels.
     */
    private var matchId: String = ""
    private var homeName: String = ""
    private var awayName: String = ""

    /**
     * True while the goal block shows the current season; each click flips it, and a successful
     * load resets it to true.
     */
    private var scoredShown: Boolean = true
    /**
     * The current and previous scored digests are kept after loading so the toggle can rebind
     * either one without another request.
     */
    private var scoredCur: SeasonDigest? = null
    private var scoredPre: SeasonDigest? = null

    /**
     * Same toggle state as the scored block, kept separately so the two blocks can show different
     * seasons.
     */
    private var concededShown: Boolean = true
    private var concededCur: SeasonDigest? = null
    private var concededPre: SeasonDigest? = null

    // 数据对比
    private val techCompareList: ArrayList<LineUpTechCompareData> = ArrayList()
    /**
     * The adapter is built over this same list instance, so rows added to it appear after
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private var techAdapter: LineUpTechCompareAdapter? = null

    override fun init() {
        arguments?.let { args ->
            matchId = args.getString("matchId", "")
            homeName = args.getString("homeName", "")
            awayName = args.getString("awayName", "")
        }

        // 主队客队名称
        binding?.tvGoalHomeName?.text = homeName
        binding?.tvGoalAwayName?.text = awayName
        binding?.tvFumbleHomeName?.text = homeName
        binding?.tvFumbleAwayName?.text = awayName

        // 点击切换赛季
        binding?.vgGoalSeason?.setOnLazyClickListener {
            // Flips first, then binds the season the new value selects. Before any load both
            // digests are null, so only the label text changes.
            scoredShown = !scoredShown
            if (scoredShown) {
                binding?.tvGoalSeason?.text = "本赛季"
                bindScoredViews(scoredCur)
            } else {
                binding?.tvGoalSeason?.text = "上赛季"
                bindScoredViews(scoredPre)
            }
        }
        binding?.vgFumbleSeason?.setOnLazyClickListener {
            concededShown = !concededShown
            if (concededShown) {
                binding?.tvFumbleSeason?.text = "本赛季"
                bindConcededViews(concededCur)
            } else {
                binding?.tvFumbleSeason?.text = "上赛季"
                bindConcededViews(concededPre)
            }
        }

        // 技术对比
        val techLinearLayoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding?.recyclerViewTechCompare?.layoutManager = techLinearLayoutManager
        techAdapter = LineUpTechCompareAdapter(mActivity, techCompareList)
        binding?.recyclerViewTechCompare?.adapter = techAdapter
    }

    override fun onFirstVisible() {
        loadLineUp()
    }

    /**
     * 加载数据
     */
    private fun loadLineUp() {
        // The request runs asynchronously, and the callbacks reach views only through binding?, so
        // a null binding makes each view update a no-op.
        ApiClient.instance.service().getMatchPlayerForm(matchId).enqueue(object : Callback<LineUpEntity> {
            override fun onResponse(call: Call<LineUpEntity>, response: Response<LineUpEntity>) {
                response.body()?.let {
                    // A non-empty token is saved before the result code is checked, so error
                    // responses can also replace the stored token.
                    if (it.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(it.access_token)
                    }
                    if (it.code == 0) {
                        it.info?.let { info ->

                            // 进球得失球
                            if (info.score != null) {
                                binding?.vgGoal?.visibility = View.VISIBLE
                                binding?.vgFumble?.visibility = View.VISIBLE
                                // Each load starts both blocks on the current season. The label
                                // and binding are reset together so the text matches the shown
                                // numbers.
                                scoredShown = true
                                scoredCur = info.score?.scored?.cur
                                binding?.tvGoalSeason?.text = "本赛季"
                                bindScoredViews(scoredCur)
                                scoredPre = info.score?.scored?.pre
                                concededShown = true
                                concededCur = info.score?.conceded?.cur
                                binding?.tvFumbleSeason?.text = "本赛季"
                                bindConcededViews(concededCur)
                                concededPre = info.score?.conceded?.pre
                            } else {
                                binding?.vgGoal?.visibility = View.GONE
                                binding?.vgFumble?.visibility = View.GONE
                            }

                            // 技术对比
                            info.statistic?.let { statistic ->
                                val homeScore = statistic.home
                                val awayScore = statistic.away
                                // The five rows are built if at least one side has statistics;
                                // fields for a missing side keep whatever LineUpTechCompareData
                                // sets by default.
                                if (homeScore != null || awayScore != null) {
                                    val dataShoot = LineUpTechCompareData()
                                    dataShoot.title = "场均射门"
                                    val dataGoal = LineUpTechCompareData()
                                    dataGoal.title = "场均进球"
                                    val dataSave = LineUpTechCompareData()
                                    dataSave.title = "对手场均射门"
                                    val dataLose = LineUpTechCompareData()
                                    dataLose.title = "场均失球"
                                    val dataFumble = LineUpTechCompareData()
                                    dataFumble.title = "场均控球率"
                                    if (homeScore != null) {
                                        // For the home team, home takes its home-game average
                                        // (avg_home_*) and homeAll its all-games average; for
                                        // example, the shots row pairs avg_home_shots_goal with
                                        // avg_shots_goal.
                                        dataShoot.homeAll = homeScore.avg_shots_goal
                                        dataShoot.home = homeScore.avg_home_shots_goal
                                        dataGoal.homeAll = homeScore.avg_win_goals
                                        dataGoal.home = homeScore.avg_home_win_goals
                                        dataSave.homeAll = homeScore.avg_save_goal
                                        dataSave.home = homeScore.avg_home_save_goal
                                        dataLose.homeAll = homeScore.avg_lose_goals
                                        dataLose.home = homeScore.avg_home_lose_goals
                                        dataFumble.homeAll = homeScore.avg_ballpossession
                                        dataFumble.home = homeScore.avg_home_ballpossession
                                    }
                                    if (awayScore != null) {
                                        // The away side mirrors this, using its away-game averages
                                        // (avg_away_*) for away and its all-games values for
                                        // awayAll.
                                        dataShoot.away = awayScore.avg_away_shots_goal
                                        dataShoot.awayAll = awayScore.avg_shots_goal

                                        dataGoal.away = awayScore.avg_away_win_goals
                                        dataGoal.awayAll = awayScore.avg_win_goals

                                        dataSave.away = awayScore.avg_away_save_goal
                                        dataSave.awayAll = awayScore.avg_save_goal

                                        dataLose.away = awayScore.avg_away_lose_goals
                                        dataLose.awayAll = awayScore.avg_lose_goals

                                        dataFumble.away = awayScore.avg_away_ballpossession
                                        dataFumble.awayAll = awayScore.avg_ballpossession
                                    }
                                    // Rows are appended to the existing list in this fixed order:
                                    // shots, goals, opponent shots, goals lost, possession.
                                    techCompareList.add(dataShoot)
                                    techCompareList.add(dataGoal)
                                    techCompareList.add(dataSave)
                                    techCompareList.add(dataLose)
                                    techCompareList.add(dataFumble)
                                    techAdapter?.notifyDataSetChanged()
                                }
                            }
                        }

                    } else {
                        // Any nonzero code skips all view updates and hands the numeric code and
                        // its text to SessionManager.
                        SessionManager.handleError(it.code, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<LineUpEntity>, t: Throwable) {
                // A transport failure shows its message as a toast; a null message shows nothing.
                t.message?.let {
                    ToastHelper.show(it)
                }
            }
        })
    }

    /**
     * 绑定进球数据
     */
    private fun bindScoredViews(season: SeasonDigest?) {
        // A null season returns without touching the views, so the previously shown numbers stay.
        // Each field is assigned straight to a TextView.
        season?.let {
            binding?.tvGoalHomeTotal?.text = it.home_sum
            binding?.tvHomeGoalPart1?.text = it.home_part1
            binding?.tvHomeGoalPart2?.text = it.home_part2
            binding?.tvGoalAwayTotal?.text = it.away_sum
            binding?.tvAwayGoalPart1?.text = it.away_part1
            binding?.tvAwayGoalPart2?.text = it.away_part2
        }
    }

    /**
     * 绑定失球数据
     */
    private fun bindConcededViews(season: SeasonDigest?) {
        // Same as bindScoredViews but for the conceded block, whose views carry the Fumble prefix.
        season?.let {
            binding?.tvFumbleHomeTotal?.text = it.home_sum
            binding?.tvHomeFumblePart1?.text = it.home_part1
            binding?.tvHomeFumblePart2?.text = it.home_part2
            binding?.tvFumbleAwayTotal?.text = it.away_sum
            binding?.tvAwayFumblePart1?.text = it.away_part1
            binding?.tvAwayFumblePart2?.text = it.away_part2
        }
    }

}
