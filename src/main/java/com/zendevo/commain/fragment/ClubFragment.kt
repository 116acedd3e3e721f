/*
 * Shows a club screen with a news list and two team lists, all loaded through ApiClient with
 * Retrofit callbacks. initViews wires three RecyclerViews, a two-tab segment control and a league
 * filter popup. onFirstVisible then starts the first news and team requests, so initViews must
 * have run for the adapters to exist when responses arrive. Team results go through TeamsCallback,
 * which writes straight into the fragment's lists: an empty filter fills a per-sport cache and
 * possibly the hot list, while a league id fills teamData. The filter popup is built once from the
 * first successful league response and reused after that.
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
import app.common.ToastHelper
import app.network.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LeaguesEntity
import com.zendevo.architecture.entity.NewsEntity
import com.zendevo.architecture.entity.TeamsEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FiltrateLeagueAdapter
import com.zendevo.commain.adapter.NewsAdapter
import com.zendevo.commain.adapter.TeamAdapter
import com.zendevo.commain.databinding.FragmentClubBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class ClubFragment: BaseFragment<FragmentClubBinding>() {

    private var newsAdapter: NewsAdapter? = null
    /**
     * Backs NewsAdapter and is refilled in place on each successful news response; click handlers
     * read from it by adapter position, so it must stay the same list instance.
     */
    private val newsData = arrayListOf<NewsEntity.New>()
    /**
     * Tab titles; onTabSelect and TeamsCallback map index 0 to sport id 1 and index 1 to sport id
     * 8.
     */
    private val sportNames = arrayOf("足球", "篮球")
    private var hotTeamAdapter: TeamAdapter? = null
    /**
     * Backs hotTeamAdapter and holds a copy of whichever per-sport cache matches the selected tab.
     */
    private val hotTeamData = arrayListOf<TeamsEntity.Team>()
    /**
     * Caches of unfiltered team results, keyed by sport id 1 here and 8 in basketTeams; an empty
     * cache makes its tab send a request instead of copying.
     */
    private val footballTeams = arrayListOf<TeamsEntity.Team>()
    private val basketTeams = arrayListOf<TeamsEntity.Team>()
    private var teamAdapter: TeamAdapter? = null
    /**
     * Backs teamAdapter and holds only the teams of the league picked in the filter popup.
     */
    private val teamData = arrayListOf<TeamsEntity.Team>()
    /**
     * Stays null until a league response succeeds; toggleFilter uses that null to choose between
     * fetching and reshowing.
     */
    private var filterPopup: PopupWindow? = null

    override fun initViews() {
        binding?.recyclerViewNews?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.recyclerViewNews?.addItemDecoration(LinearItemDecoration(resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1), ColorDrawable(Color.parseColor("#F2F2F2"))))
        newsAdapter = NewsAdapter(newsData)
        // The article id is passed to the details route under the key_article_id extra.
        newsAdapter?.setOnItemClickListener { _, _, pos ->
            val news = newsData[pos]
            ARouter.getInstance().build("/module_main/ArticleDetails")
                .withString("key_article_id", news.id)
                .navigation()
        }
        binding?.recyclerViewNews?.adapter = newsAdapter

        binding?.vgLeague?.setOnClickListener {
            toggleFilter()
        }
        binding?.segTabLayout?.setTabData(sportNames)
        binding?.segTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Reuse cached teams of the selected sport, otherwise load them
                when(position) {
                    // Example: the first selection of tab 1 finds basketTeams empty and calls
                    // loadTeams(8, ""). A later selection copies the cache into hotTeamData and
                    // sends no request.
                    0 -> {
                        if (footballTeams.isEmpty()) {
                            loadTeams(1, "")
                        } else {
                            hotTeamData.clear()
                            hotTeamData.addAll(footballTeams)
                            hotTeamAdapter?.setSportType(1)
                        }
                    }
                    1 -> {
                        if (basketTeams.isEmpty()) {
                            loadTeams(8, "")
                        } else {
                            hotTeamData.clear()
                            hotTeamData.addAll(basketTeams)
                            hotTeamAdapter?.setSportType(8)
                        }
                    }
                }
            }

            // Reselecting the current tab does nothing, so it never forces a reload.
            override fun onTabReselect(position: Int) {

            }
        })
        binding?.recyclerViewHotTeam?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.recyclerViewHotTeam?.addItemDecoration(LinearItemDecoration(resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_10), null))
        hotTeamAdapter = TeamAdapter(hotTeamData)
        // Routes by sport id: 1 opens soccer team details, 8 opens basketball team details, and
        // any other id does nothing; the league team list below uses the same rule.
        hotTeamAdapter?.setOnItemClickListener { _, _, pos ->
            val team = hotTeamData[pos]
            if (team.sport_id == 1) {
                ARouter.getInstance().build("/module_main/SoccerTeamDetails")
                    .withString("team_id", team.tid)
                    .navigation()
            } else if (team.sport_id == 8) {
                ARouter.getInstance().build("/module_main/BasketTeamDetails")
                    .withString("team_id", team.tid)
                    .navigation()
            }
        }
        binding?.recyclerViewHotTeam?.adapter = hotTeamAdapter

        binding?.recyclerViewTeam?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.recyclerViewTeam?.addItemDecoration(LinearItemDecoration(resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_10), null))
        teamAdapter = TeamAdapter(teamData)
        teamAdapter?.setOnItemClickListener { _, _, pos ->
            val team = teamData[pos]
            if (team.sport_id == 1) {
                ARouter.getInstance().build("/module_main/SoccerTeamDetails")
                    .withString("team_id", team.tid)
                    .navigation()
            } else if (team.sport_id == 8) {
                ARouter.getInstance().build("/module_main/BasketTeamDetails")
                    .withString("team_id", team.tid)
                    .navigation()
            }
        }
        binding?.recyclerViewTeam?.adapter = teamAdapter

        // Pull to refresh reloads only the news; both team lists keep their contents.
        binding?.refreshLayout?.setOnRefreshListener {
            loadNews()
        }
    }

    /**
     * Loads news and the sport id 1 teams, the sport mapped to tab 0.
     */
    override fun onFirstVisible() {
        loadNews()
        loadTeams(1, "")
    }

    private fun loadNews() {
        ApiClient.instance.getService().getInfoNewsList(2)
            .enqueue(object : Callback<NewsEntity> {
                override fun onFailure(call: Call<NewsEntity>, t: Throwable) {
                    // The refresh indicator is stopped on both the failure and success paths, so a
                    // failed pull doesn't leave it spinning; a null failure message shows no
                    // toast.
                    binding?.refreshLayout?.finishRefresh()
                    t.message?.let {
                        ToastHelper.show(it)
                    }
                }

                override fun onResponse(call: Call<NewsEntity>, response: Response<NewsEntity>) {
                    binding?.refreshLayout?.finishRefresh()
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.saveToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            newsData.clear()
                            newsData.addAll(entity.info)
                            newsAdapter?.notifyDataSetChanged()
                            // An empty result hides the news list instead of showing an empty one.
                            if (newsData.isEmpty()) {
                                binding?.recyclerViewNews?.visibility = View.GONE
                            } else {
                                binding?.recyclerViewNews?.visibility = View.VISIBLE
                            }
                        } else {
                            // Any non-zero code goes to SessionManager and leaves newsData
                            // untouched.
                            SessionManager.handleError(entity.code, entity.code_str)
                        }
                    }
                }

            })
    }

    /**
     * sportId and filter go into the callback as well, because the response itself doesn't say
     * which sport or filter it was for; an empty filter requests the unfiltered list.
     */
    private fun loadTeams(sportId: Int, filter: String) {
        ApiClient.instance.getService().getClubTeamList(sportId, filter)
            .enqueue(TeamsCallback(filter, sportId, this))
    }

    /**
     * The first call only fetches leagues, and the popup appears when that response arrives. A
     * failed fetch leaves filterPopup null, so the next tap retries. Later calls reshow the built
     * popup and highlight the header.
     */
    fun toggleFilter() {
        if (filterPopup == null) {
            loadLeagues()
        } else {
            filterPopup?.showAsDropDown(binding?.vgFiltrate)
            binding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
            binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_player)
        }
    }

    private fun loadLeagues() {
        ApiClient.instance.getService().getFilterLeagueList(2)
            .enqueue(object : Callback<LeaguesEntity> {
                override fun onFailure(call: Call<LeaguesEntity>, t: Throwable) {
                    t.message?.let {
                        ToastHelper.show(it)
                    }
                }

                override fun onResponse(call: Call<LeaguesEntity>, response: Response<LeaguesEntity>) {
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.saveToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            // A popup is built only on a successful response. It spans the full
                            // width, is dp_200 high and is created focusable.
                            val view = LayoutInflater.from(hostActivity).inflate(R.layout.popup_window_filtrate, null)
                            filterPopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, hostActivity.resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_200), true)
                            // Restores the header when the popup closes: if the placeholder label
                            // is still shown, the text goes gray with the plain arrow; otherwise
                            // it stays highlighted with the selected arrow. It reads the text that
                            // the click handler below sets.
                            filterPopup?.setOnDismissListener {
                                if (binding?.tvLeague?.text == "请选择赛事") {
                                    binding?.tvLeague?.setTextColor(Color.parseColor("#3C4047"))
                                    binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_player)
                                } else {
                                    binding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
                                    binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_selected_player)
                                }
                            }
                            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                            recyclerView.layoutManager = LinearLayoutManager(hostActivity)

                            // An added first entry with the placeholder label stands for no league
                            // and starts selected. Its label doubles as the value that the click
                            // and dismiss handlers compare against, and choosing it never sends
                            // its sport_id or lid.
                            val allLeague = LeaguesEntity.League()
                            allLeague.label = "请选择赛事"
                            allLeague.isSelected = true
                            val leagues = arrayListOf<LeaguesEntity.League>()
                            leagues.add(allLeague)
                            leagues.addAll(entity.info)
                            val adapter = FiltrateLeagueAdapter(leagues)
                            // Clicking the entry that is already selected only dismisses the
                            // popup. Example: clicking the entry at position 3 clears every flag,
                            // marks entry 3, puts its label on the header, shows the league team
                            // section and calls loadTeams with its sport_id and lid.
                            adapter.setOnItemClickListener { _, _, pos ->
                                val element = leagues[pos]
                                if (!element.isSelected) {
                                    leagues.forEach { item -> item.isSelected = false }
                                    element.isSelected = true
                                    adapter.notifyDataSetChanged()

                                    binding?.tvLeague?.text = element.label
                                    if (element.label == "请选择赛事") {
                                        binding?.vgHotTeam?.visibility = View.VISIBLE
                                        binding?.vgTeam?.visibility = View.GONE
                                    } else {
                                        binding?.vgHotTeam?.visibility = View.GONE
                                        binding?.vgTeam?.visibility = View.VISIBLE
                                        // The league section title is the chosen label followed by
                                        // a fixed suffix.
                                        binding?.tvTeam?.text = "${element.label}-球队"
                                        loadTeams(element.sport_id, element.lid)
                                    }
                                }
                                filterPopup?.dismiss()
                            }
                            recyclerView.adapter = adapter

                            // The first display happens here rather than in toggleFilter, since
                            // the popup didn't exist when toggleFilter ran.
                            filterPopup?.showAsDropDown(binding?.vgFiltrate)
                            binding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
                            binding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_player)
                        } else {
                            SessionManager.handleError(entity.code, entity.code_str)
                        }
                    }
                }

            })
    }

    /**
     * A nested, not inner, class, so the fragment is passed in explicitly; Kotlin lets it reach
     * the fragment's private fields. filter and sportType are the values of the request and decide
     * where the result goes. A failure only shows a toast and leaves every list as it was.
     */
    class TeamsCallback(private val filter: String, private val sportType: Int, private val fragment: ClubFragment): Callback<TeamsEntity> {
        override fun onFailure(call: Call<TeamsEntity>, t: Throwable) {
            t.message?.let {
                ToastHelper.show(it)
            }
        }

        override fun onResponse(call: Call<TeamsEntity>, response: Response<TeamsEntity>) {
            response.body()?.let { entity ->
                if (entity.access_token.isNotEmpty()) {
                    SessionManager.saveToken(entity.access_token)
                }
                if (entity.code == 0) {
                    // Without a league filter the result fills the hot team list of the sport
                    if (filter.isEmpty()) {
                        // Only the sport whose tab is selected fills the hot list; the other one
                        // fills its cache alone. Cleared before the sport check, so a sport id
                        // other than 1 or 8 leaves the hot list empty.
                        val shown = fragment.binding?.segTabLayout?.currentTab == if (sportType == 8) 1 else 0
                        if (shown) fragment.hotTeamData.clear()
                        when(sportType) {
                            1 -> {
                                fragment.footballTeams.clear()
                                fragment.footballTeams.addAll(entity.info)
                                if (shown) fragment.hotTeamData.addAll(fragment.footballTeams)
                            }
                            8 -> {
                                fragment.basketTeams.clear()
                                fragment.basketTeams.addAll(entity.info)
                                if (shown) fragment.hotTeamData.addAll(fragment.basketTeams)
                            }
                        }
                        if (shown) fragment.hotTeamAdapter?.setSportType(sportType)
                    } else {
                        // A filtered result always replaces teamData, whichever tab is selected,
                        // and hands its sport id to the adapter.
                        fragment.teamData.clear()
                        fragment.teamData.addAll(entity.info)
                        fragment.teamAdapter?.setSportType(sportType)
                    }
                } else {
                    // A non-zero code changes no list.
                    SessionManager.handleError(entity.code, entity.code_str)
                }
            }
        }

    }



    companion object {
        /**
         * JvmStatic lets Java callers use ClubFragment.newInstance(); it takes no arguments and
         * attaches no bundle.
         */
        @JvmStatic
        fun newInstance(): ClubFragment {
            return ClubFragment()
        }
    }

}
