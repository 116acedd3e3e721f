/*
 * Shows a news list and a list of national teams, with a drop-down filter that narrows the teams
 * to one league. initViews wires both RecyclerViews to the lists newsData and teamData, which the
 * network callbacks clear and refill in place so each adapter keeps the same list instance.
 * onFirstVisible starts the first news and team loads, and pull-to-refresh reloads only the news.
 * The filter popup is built on the first tap, once the league list arrives, and is reused on later
 * taps. Picking a league relabels the headers and reloads teams with that league's lid, or with an
 * empty string for the placeholder entry.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LeaguesEntity
import com.zendevo.architecture.entity.NewsEntity
import com.zendevo.architecture.entity.TeamsEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FiltrateLeagueAdapter
import com.zendevo.commain.adapter.NewsAdapter
import com.zendevo.commain.adapter.TeamAdapter
import com.zendevo.commain.databinding.FragmentNationalTeamBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class NationalTeamFragment : BaseFragment<FragmentNationalTeamBinding>() {

    private var newsAdapter: NewsAdapter? = null
    /**
     * Handed to NewsAdapter by reference and mutated by loadNews, so it must never be reassigned
     * or the adapter would keep showing the old list.
     */
    private val newsData = ArrayList<NewsEntity.New>()

    private var teamAdapter: TeamAdapter? = null
    /**
     * Shared with TeamAdapter in the same way as newsData; only loadTeams changes its contents.
     */
    private val teamData = ArrayList<TeamsEntity.Team>()

    /**
     * Stays null until a league load succeeds, and toggleFilterPopup uses that null check to
     * choose between fetching and showing. A failed load leaves it null, so the next tap tries
     * again.
     */
    private var popupWindow: PopupWindow? = null

    override fun initViews() {
        //新闻列表
        binding?.recyclerViewNews?.layoutManager = LinearLayoutManager(hostActivity)
        // Draws a one-dp divider, filled with a fixed color, between news rows.
        binding?.recyclerViewNews?.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(
                    com.zendevo.architecture.R.dimen.dp_1
                ), ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        newsAdapter = NewsAdapter(newsData)
        // The position indexes newsData directly, which holds because the adapter was built on
        // that same list.
        newsAdapter?.setOnItemClickListener { _, _, position ->
            val item = newsData[position]
            ARouter.getInstance().build("/module_main/ArticleDetails")
                .withString("key_article_id", item.id)
                .navigation()
        }
        binding?.recyclerViewNews?.adapter = newsAdapter
        //筛选
        binding?.vgLeague?.setOnClickListener(View.OnClickListener {
            toggleFilterPopup()
        })
        //国家队球队
        binding?.recyclerViewTeam?.layoutManager = LinearLayoutManager(hostActivity)
        // Adds ten dp of spacing between team rows, with no divider drawable.
        binding?.recyclerViewTeam?.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(
                    com.zendevo.architecture.R.dimen.dp_10
                ), null
            )
        )
        teamAdapter = TeamAdapter(teamData, true)
        teamAdapter?.setOnItemClickListener { _, _, position ->
            val item = teamData[position]
            // Only sport_id 1 and 8 have a details route. A team with any other sport_id ignores
            // the click.
            if (item.sport_id == 1) {
                ARouter.getInstance().build("/module_main/SoccerTeamDetails")
                    .withString("team_id", item.tid)
                    .navigation()
            } else if (item.sport_id == 8) {
                ARouter.getInstance().build("/module_main/BasketTeamDetails")
                    .withString("team_id", item.tid)
                    .navigation()
            }
        }
        binding?.recyclerViewTeam?.adapter = teamAdapter
        //重新加载新闻
        binding?.refreshLayout?.setOnRefreshListener { loadNews() }
    }

    override fun onFirstVisible() {
        // The two requests run in parallel and may finish in either order. An empty lids value
        // asks for the unfiltered list, the same request the placeholder choice makes.
        loadNews()
        loadTeams("")
    }

    private fun loadNews() {
        // Retrofit on Android delivers enqueue callbacks on the main thread, so the callbacks may
        // touch views directly.
        val call = ApiClient.getService().getInfoNewsList(3)
        call.enqueue(object : Callback<NewsEntity?> {
            // On failure the current list is left as it is, and a toast appears only when the
            // throwable has a message.
            override fun onFailure(call: Call<NewsEntity?>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                val message = t.message
                if (message != null) {
                    ToastHelper.show(message)
                }
            }

            override fun onResponse(call: Call<NewsEntity?>, response: Response<NewsEntity?>) {
                binding?.refreshLayout?.finishRefresh()
                // body() is null for non-2xx responses. In that case nothing changes beyond
                // stopping the refresh spinner.
                val data = response.body()
                if (data != null) {
                    // Any non-empty token is saved before the code is checked, so it is stored
                    // even when the response reports an error.
                    if (data.access_token!!.length > 0) {
                        SessionManager.saveAccessToken(data.access_token!!)
                    }
                    if (data.code == 0) {
                        //刷新数据
                        newsData.clear()
                        newsData.addAll(data.info)
                        newsAdapter?.notifyDataSetChanged()

                        // A reply with an empty info list hides the RecyclerView instead of
                        // showing an empty list.
                        if (newsData.isEmpty()) {
                            binding?.recyclerViewNews?.visibility = View.GONE
                        } else {
                            binding?.recyclerViewNews?.visibility = View.VISIBLE
                        }

                    } else {
                        // Any nonzero code is passed to SessionManager together with its code_str,
                        // and newsData keeps its old contents.
                        SessionManager.handleError(data.code, data.code_str!!)
                    }
                }
            }
        })
    }

    /**
     * 点击"筛选"
     */
    private fun toggleFilterPopup() {
        // The popup does not open on the first tap itself. It opens only when the league response
        // arrives and builds it.
        if (popupWindow == null) {
            loadLeagues()
        } else {
            // Later taps reuse the same popup and adapter, so the selected entry stays the same
            // from one opening to the next.
            popupWindow?.showAsDropDown(binding?.vgFiltrate)
            //更改样式
            binding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
            binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_player)
        }
    }

    /**
     * 获取联赛列表
     */
    private fun loadLeagues() {
        val sportId = 3
        val call = ApiClient.getService().getFilterLeagueList(sportId)
        call.enqueue(object : Callback<LeaguesEntity?> {

            override fun onFailure(call: Call<LeaguesEntity?>, t: Throwable) {
                val message = t.message
                if (message != null) {
                    ToastHelper.show(message)
                }
            }

            override fun onResponse(call: Call<LeaguesEntity?>, response: Response<LeaguesEntity?>) {
                val data = response.body()
                if (data != null) {
                    if (data.access_token.length > 0) {
                        SessionManager.saveAccessToken(data.access_token)
                    }
                    if (data.code == 0) {
                        //联赛
                        val popupWindowView: View =
                            LayoutInflater.from(hostActivity)
                                .inflate(R.layout.popup_window_filtrate, null)
                        // Full width and a fixed height of 200 dp. Focusable set to true lets the
                        // popup take focus and close on an outside touch.
                        popupWindow = PopupWindow(
                            popupWindowView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            hostActivity.resources
                                .getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_200),
                            true
                        )
                        // Runs on every dismiss, whether it comes from choosing an entry or from
                        // touching outside the popup.
                        popupWindow?.setOnDismissListener {
                            // The dismiss listener decides the header style by comparing its text
                            // to the placeholder label, so that string must stay identical to the
                            // label of the placeholder entry below. Otherwise a real choice would be
                            // styled as "nothing chosen", or the reverse.
                            if (binding?.tvLeague?.text == "请选择洲际") {
                                binding?.tvLeague?.setTextColor(Color.parseColor("#3C4047"))
                                binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_player)
                            } else {
                                binding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
                                binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_selected_player)
                            }
                        }

                        val recyclerView: RecyclerView = popupWindowView.findViewById(R.id.recycler_view)
                        recyclerView.layoutManager = LinearLayoutManager(hostActivity)

                        //添加一条"请选择洲际"的数据
                        val newLeagueByHand = LeaguesEntity.League()
                        // The placeholder goes in first and starts out selected, so index 0 is
                        // always the "no league" choice.
                        newLeagueByHand.label = "请选择洲际"
                        newLeagueByHand.isSelected = true

                        val leagues = ArrayList<LeaguesEntity.League>()
                        leagues.add(newLeagueByHand)
                        // Server leagues follow the placeholder, so an adapter position n maps
                        // straight to leagues[n].
                        leagues.addAll(data.info)

                        val leagueAdapter = FiltrateLeagueAdapter(leagues)
                        leagueAdapter.setOnItemClickListener { adapter, _, position ->
                            val item = leagues[position]
                            // Tapping the entry that is already selected only closes the popup,
                            // with no reload. For example, tapping the placeholder on first
                            // opening just closes it.
                            if (!item.isSelected) {
                                // Keeps a single selection by clearing every flag and then setting
                                // one.
                                for (league in leagues) {
                                    league.isSelected = false
                                }
                                item.isSelected = true
                                adapter.notifyDataSetChanged()
                                //筛选
                                binding?.tvLeague?.text = item.label
                                // Decides by label text, so a server league whose label matched
                                // the placeholder would load the unfiltered list.
                                if (item.label == "请选择洲际") {
                                    binding?.tvTeam?.text = "热门国家队"
                                    loadTeams("")
                                } else {
                                    // For example, a league labeled X makes the team heading read
                                    // X followed by the national-team suffix.
                                    binding?.tvTeam?.text = item.label + "-国家队"
                                    loadTeams(item.lid)
                                }
                            }
                            // Closes the popup on every tap. That fires the dismiss listener,
                            // which restyles the header from the label set above.
                            popupWindow?.dismiss()
                        }
                        recyclerView.adapter = leagueAdapter

                        // The first opening happens here, right after the popup is built, rather
                        // than in toggleFilterPopup.
                        popupWindow?.showAsDropDown(binding?.vgFiltrate)
                        //更改样式
                        binding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
                        binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_player)
                    } else {
                        // On a nonzero code popupWindow stays null, so the next tap on the filter
                        // fetches the leagues again.
                        SessionManager.handleError(data.code, data.code_str)
                    }
                }
            }
        })
    }

    /**
     * lids is empty for the default list, or the lid of the chosen league.
     */
    private fun loadTeams(lids: String) {
        val call = ApiClient.getService().getNationTeamList(lids)
        call.enqueue(object : Callback<TeamsEntity?> {
            override fun onFailure(call: Call<TeamsEntity?>, t: Throwable) {
                val message = t.message
                if (message != null) {
                    ToastHelper.show(message)
                }
            }

            override fun onResponse(call: Call<TeamsEntity?>, response: Response<TeamsEntity?>) {
                val data = response.body()
                if (data != null) {
                    // Saves any non-empty token before checking the code, as loadNews does.
                    if (data.access_token!!.length > 0) {
                        SessionManager.saveAccessToken(data.access_token!!)
                    }
                    if (data.code == 0) {
                        //刷新数据
                        teamData.clear()
                        teamData.addAll(data.info)
                        // Called after every successful refill, whichever league filter produced
                        // it.
                        teamAdapter?.setSportType(1)
                    } else {
                        // Any nonzero code is passed to SessionManager, and teamData keeps its
                        // previous contents.
                        SessionManager.handleError(data.code, data.code_str!!)
                    }
                }
            }
        })
    }

    companion object {

        /**
         * JvmStatic exposes the factory as a real static method, so Java callers can write
         * NationalTeamFragment.createInstance().
         */
        @JvmStatic
        fun createInstance(): NationalTeamFragment {
            return NationalTeamFragment()
        }
    }
}
