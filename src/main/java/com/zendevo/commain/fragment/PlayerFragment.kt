/*
 * Shows a news list, a hot-player list switched between two sport tabs, and a league-then-team
 * filter that swaps the hot list for the players of one team. On first visibility, news and the
 * sport-1 hot players load, and pull-to-refresh reloads only news. The league popup is fetched and
 * built on its first open and then reused. Picking a real league stores it and drops the team
 * popup, so the next team open fetches teams for that league. Picking a team loads its players
 * into a separate list. Every response handler saves a non-empty access token and passes non-zero
 * codes to SessionManager before it touches any list.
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
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LeaguesEntity
import com.zendevo.architecture.entity.NewsEntity
import com.zendevo.architecture.entity.PlayersEntity
import com.zendevo.architecture.entity.TeamsEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FiltrateLeagueAdapter
import com.zendevo.commain.adapter.FiltrateTeamAdapter
import com.zendevo.commain.adapter.NewsAdapter
import com.zendevo.commain.adapter.PlayerAdapter
import com.zendevo.commain.databinding.FragmentPlayerBinding
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayerFragment : BaseFragment<FragmentPlayerBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): PlayerFragment = PlayerFragment()
    }

    /**
     * Cleared and refilled by loadNews; the news click handler indexes it by adapter position to
     * read the article id.
     */
    private val newsData = ArrayList<NewsEntity.New>()
    /**
     * Tab order matters: index 0 pairs with sport type 1 and index 1 with sport type 8, both in
     * onTabSelect and in the currentTab check of loadPlayers.
     */
    private val sportTitles = arrayOf("足球", "篮球")
    /**
     * Rows of the hot-player list; its content is always copied from one of the two per-sport
     * caches below, never fetched into directly.
     */
    private val hotPlayerData = ArrayList<PlayersEntity.Player>()
    /**
     * Per-sport cache, where empty means not loaded yet; an empty server answer also leaves it
     * empty, so the next select of that tab requests again.
     */
    private val footballPlayerData = ArrayList<PlayersEntity.Player>()
    private val basketballPlayerData = ArrayList<PlayersEntity.Player>()
    /**
     * Players of the team picked in the team popup, cleared and refilled on each team pick.
     */
    private val playerData = ArrayList<PlayersEntity.Player>()

    private var newsAdapter: NewsAdapter? = null
    /**
     * Stays null until a league request succeeds, so a failed request lets the next tap on the
     * league filter retry.
     */
    private var leaguePopup: PopupWindow? = null
    /**
     * Set only when a real league is picked; picking the placeholder row keeps the last real
     * league. Its sport_id and lid feed loadTeams and its label forms the team player title.
     */
    private var selectedLeague: LeaguesEntity.League? = null
    /**
     * Reset to null whenever a new real league is picked, which makes showTeamPopup fetch a fresh
     * team list.
     */
    private var teamPopup: PopupWindow? = null
    private var hotPlayerAdapter: PlayerAdapter? = null
    private var playerAdapter: PlayerAdapter? = null

    override fun initViews() {
        mViewBinding?.recyclerViewNews?.layoutManager = LinearLayoutManager(hostActivity)
        mViewBinding?.recyclerViewNews?.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            )
        )
        // The click reads newsData at the tapped position and routes its id under key_article_id
        // to the article screen.
        newsAdapter = NewsAdapter(newsData).apply {
            setOnItemClickListener { _, _, position ->
                val new = newsData[position]
                ARouter.getInstance().build("/module_main/ArticleDetails")
                    .withString("key_article_id", new.id)
                    .navigation()
            }
        }
        mViewBinding?.recyclerViewNews?.adapter = newsAdapter
        mViewBinding?.vgLeague?.setOnClickListener {
            showLeaguePopup()
        }
        mViewBinding?.vgTeam?.setOnClickListener {
            showTeamPopup()
        }
        mViewBinding?.segTabLayout?.setTabData(sportTitles)
        mViewBinding?.segTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Reuse the cached hot players of the sport, load them only the first time
                if (position == 0) {
                    if (footballPlayerData.isNotEmpty()) {
                        hotPlayerData.clear()
                        hotPlayerData.addAll(footballPlayerData)
                        // With a cached list the adapter gets the sport type right away; with an
                        // empty cache loadPlayers sets it once the response arrives, and only if
                        // this tab is still current.
                        hotPlayerAdapter?.setSportType(1)
                    } else {
                        loadPlayers(1, "")
                    }
                } else if (position == 1) {
                    if (basketballPlayerData.isNotEmpty()) {
                        hotPlayerData.clear()
                        hotPlayerData.addAll(basketballPlayerData)
                        hotPlayerAdapter?.setSportType(8)
                    } else {
                        loadPlayers(8, "")
                    }
                }
            }

            // Reselecting the current tab does nothing, so a loaded sport is never refreshed from
            // here.
            override fun onTabReselect(position: Int) {
            }
        })
        mViewBinding?.recyclerViewHotPlayer?.layoutManager = LinearLayoutManager(hostActivity)
        mViewBinding?.recyclerViewHotPlayer?.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_10), null
            )
        )
        // Routing is by the player's own sport_id: 1 opens the soccer details, 8 the basketball
        // details, and any other value does nothing.
        hotPlayerAdapter = PlayerAdapter(hotPlayerData).apply {
            setOnItemClickListener { _, _, position ->
                val player = hotPlayerData[position]
                if (player.sport_id == 1) {
                    ARouter.getInstance().build("/module_main/SoccerPlayerDetails")
                        .withString("player_id", player.pid)
                        .navigation()
                } else if (player.sport_id == 8) {
                    ARouter.getInstance().build("/module_main/BasketPlayerDetails")
                        .withString("player_id", player.pid)
                        .navigation()
                }
            }
        }
        mViewBinding?.recyclerViewHotPlayer?.adapter = hotPlayerAdapter
        mViewBinding?.recyclerViewPlayer?.layoutManager = LinearLayoutManager(hostActivity)
        mViewBinding?.recyclerViewPlayer?.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_10), null
            )
        )
        // Same routing as the hot list, but over playerData, the players of the chosen team.
        playerAdapter = PlayerAdapter(playerData).apply {
            setOnItemClickListener { _, _, position ->
                val player = playerData[position]
                if (player.sport_id == 1) {
                    ARouter.getInstance().build("/module_main/SoccerPlayerDetails")
                        .withString("player_id", player.pid)
                        .navigation()
                } else if (player.sport_id == 8) {
                    ARouter.getInstance().build("/module_main/BasketPlayerDetails")
                        .withString("player_id", player.pid)
                        .navigation()
                }
            }
        }
        mViewBinding?.recyclerViewPlayer?.adapter = playerAdapter
        // Only news is reloaded; hot players, team players and the filter popups keep their state.
        mViewBinding?.refreshLayout?.setOnRefreshListener {
            loadNews()
        }
    }

    /**
     * Loads sport 1 hot players; loadPlayers copies them into the shown list only if tab 0 is
     * current when the reply arrives.
     */
    override fun onFirstVisible() {
        loadNews()
        loadPlayers(1, "")
    }

    /**
     * Always asks for page 1, so a refresh replaces the list rather than appending.
     */
    private fun loadNews() {
        ApiClient.getService().getInfoNewsList(1)
            .enqueue(object : Callback<NewsEntity> {
                override fun onResponse(call: Call<NewsEntity>, response: Response<NewsEntity>) {
                    // Ends the refresh spinner before any check, so it also stops on a null body
                    // or an error code.
                    mViewBinding?.refreshLayout?.finishRefresh()
                    val body = response.body() ?: return
                    // The token is saved before the code check, so even an error response updates
                    // the session token.
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(body.access_token)
                    }
                    if (body.code != 0) {
                        SessionManager.handleErrorCode(body.code, body.code_str)
                        return
                    }
                    newsData.clear()
                    newsData.addAll(body.info)
                    newsAdapter?.notifyDataSetChanged()
                    // An empty result hides the news list instead of showing an empty area.
                    if (newsData.isEmpty()) {
                        mViewBinding?.recyclerViewNews?.visibility = View.GONE
                    } else {
                        mViewBinding?.recyclerViewNews?.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<NewsEntity>, t: Throwable) {
                    mViewBinding?.refreshLayout?.finishRefresh()
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * Runs only while leaguePopup is null; on success it builds the popup and opens it at once, so
     * the first tap shows it only after the network reply.
     */
    private fun loadLeagues() {
        ApiClient.getService().getFilterLeagueList(1)
            .enqueue(object : Callback<LeaguesEntity> {
                override fun onResponse(call: Call<LeaguesEntity>, response: Response<LeaguesEntity>) {
                    val body = response.body() ?: return
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(body.access_token)
                    }
                    if (body.code != 0) {
                        SessionManager.handleErrorCode(body.code, body.code_str)
                        return
                    }
                    val view = LayoutInflater.from(hostActivity)
                        .inflate(R.layout.popup_window_filtrate, null)
                    // Full width, fixed height from the dp_200 dimension, and focusable, so the
                    // window takes input focus while open.
                    leaguePopup = PopupWindow(
                        view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        hostActivity.resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_200),
                        true
                    )
                    // On close, the league label turns grey with the plain arrow if the
                    // placeholder is still shown, otherwise highlighted with the selected arrow.
                    leaguePopup?.setOnDismissListener {
                        if (mViewBinding?.tvLeague?.text == "请选择赛事") {
                            mViewBinding?.tvLeague?.setTextColor(Color.parseColor("#3C4047"))
                            mViewBinding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_player)
                        } else {
                            mViewBinding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
                            mViewBinding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_selected_player)
                        }
                    }
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.layoutManager = LinearLayoutManager(hostActivity)
                    // The placeholder row always sits at index 0 and starts selected, so the list
                    // opens with a "no league" choice highlighted.
                    val defaultLeague = LeaguesEntity.League().apply {
                        label = "请选择赛事"
                        isSelected = true
                    }
                    val data = ArrayList<LeaguesEntity.League>()
                    data.add(defaultLeague)
                    data.addAll(body.info)
                    val adapter = FiltrateLeagueAdapter(data)
                    // Tapping the already selected row only closes the popup; any other row clears
                    // every flag and sets its own, keeping exactly one row selected.
                    adapter.setOnItemClickListener { _, _, position ->
                        val league = data[position]
                        if (!league.isSelected) {
                            data.forEach { it.isSelected = false }
                            league.isSelected = true
                            adapter.notifyDataSetChanged()
                            mViewBinding?.tvLeague?.text = league.label
                            // Example: pick league A, then the placeholder: the team filter hides,
                            // but selectedLeague stays A and teamPopup is not reset, so A's team
                            // popup would be reused.
                            if (league.label == "请选择赛事") {
                                mViewBinding?.vgTeam?.visibility = View.GONE
                            } else {
                                // A real league shows the team filter reset to its placeholder
                                // text and grey styling before any team is chosen.
                                this@PlayerFragment.selectedLeague = league
                                mViewBinding?.vgTeam?.visibility = View.VISIBLE
                                mViewBinding?.tvTeam?.text = "请选择球队"
                                mViewBinding?.tvTeam?.setTextColor(Color.parseColor("#3C4047"))
                                mViewBinding?.ivTeam?.setBackgroundResource(R.drawable.ic_arrow_player)
                                // The team list depends on the league, so it is rebuilt on next open
                                teamPopup = null
                            }
                            // Any league change goes back to the hot list and hides the team
                            // player section, even if a team was shown.
                            mViewBinding?.vgHotPlayer?.visibility = View.VISIBLE
                            mViewBinding?.vgPlayer?.visibility = View.GONE
                        }
                        leaguePopup?.dismiss()
                    }
                    recyclerView.adapter = adapter
                    // Opens below the filter bar with the open-arrow styling; the dismiss listener
                    // decides the final styling when it closes.
                    leaguePopup?.showAsDropDown(mViewBinding?.vgFiltrate)
                    mViewBinding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
                    mViewBinding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_player)
                }

                override fun onFailure(call: Call<LeaguesEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * The first call only starts a request; later calls reopen the same popup, keeping its rows
     * and selection.
     */
    private fun showLeaguePopup() {
        if (leaguePopup == null) {
            loadLeagues()
        } else {
            leaguePopup?.showAsDropDown(mViewBinding?.vgFiltrate)
            mViewBinding?.tvLeague?.setTextColor(Color.parseColor("#FA5A35"))
            mViewBinding?.ivLeague?.setBackgroundResource(R.drawable.ic_arrow_red_player)
        }
    }

    /**
     * Receives the selected league's sport_id and lid; the lid travels as the second request
     * argument.
     */
    private fun loadTeams(sportId: Int, tid: String) {
        ApiClient.getService().getFilterTeamList(sportId, tid)
            .enqueue(object : Callback<TeamsEntity> {
                override fun onResponse(call: Call<TeamsEntity>, response: Response<TeamsEntity>) {
                    val body = response.body() ?: return
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(body.access_token)
                    }
                    if (body.code != 0) {
                        SessionManager.handleErrorCode(body.code, body.code_str)
                        return
                    }
                    val view = LayoutInflater.from(hostActivity)
                        .inflate(R.layout.popup_window_filtrate, null)
                    teamPopup = PopupWindow(
                        view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        hostActivity.resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_200),
                        true
                    )
                    teamPopup?.setOnDismissListener {
                        if (mViewBinding?.tvTeam?.text == "请选择球队") {
                            mViewBinding?.tvTeam?.setTextColor(Color.parseColor("#3C4047"))
                            mViewBinding?.ivTeam?.setBackgroundResource(R.drawable.ic_arrow_player)
                        } else {
                            mViewBinding?.tvTeam?.setTextColor(Color.parseColor("#FA5A35"))
                            mViewBinding?.ivTeam?.setBackgroundResource(R.drawable.ic_arrow_red_selected_player)
                        }
                    }
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.layoutManager = LinearLayoutManager(hostActivity)
                    // Placeholder team at index 0, selected, so the list opens with no team
                    // chosen.
                    val defaultTeam = TeamsEntity.Team().apply {
                        this.tname = "请选择球队"
                        this.isSelected = true
                    }
                    val data = ArrayList<TeamsEntity.Team>()
                    data.add(defaultTeam)
                    data.addAll(body.info)
                    val adapter = FiltrateTeamAdapter(data)
                    // Same single-selection rule as the league list: a tap on the selected row
                    // just closes the popup.
                    adapter.setOnItemClickListener { _, _, position ->
                        val team = data[position]
                        if (!team.isSelected) {
                            data.forEach { it.isSelected = false }
                            team.isSelected = true
                            adapter.notifyDataSetChanged()
                            mViewBinding?.tvTeam?.text = team.tname
                            // Choosing the placeholder returns to the hot list and leaves
                            // playerData as it was.
                            if (team.tname == "请选择球队") {
                                mViewBinding?.vgHotPlayer?.visibility = View.VISIBLE
                                mViewBinding?.vgPlayer?.visibility = View.GONE
                            } else {
                                mViewBinding?.vgHotPlayer?.visibility = View.GONE
                                mViewBinding?.vgPlayer?.visibility = View.VISIBLE
                                // Title joins the stored league label and the team name; with no
                                // stored league the label part is printed as null.
                                mViewBinding?.tvPlayer?.text = "${selectedLeague?.label}-${team.tname}-球员"
                                // The team's tid is passed as the keyword, so loadPlayers takes
                                // its team branch whenever tid is non-empty; an empty tid would be
                                // handled as a hot-player request.
                                loadPlayers(team.sport_id, team.tid)
                            }
                        }
                        teamPopup?.dismiss()
                    }
                    recyclerView.adapter = adapter
                    teamPopup?.showAsDropDown(mViewBinding?.vgFiltrate)
                    mViewBinding?.tvTeam?.setTextColor(Color.parseColor("#FA5A35"))
                    mViewBinding?.ivTeam?.setBackgroundResource(R.drawable.ic_arrow_red_player)
                }

                override fun onFailure(call: Call<TeamsEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * Without a stored league nothing happens; the team filter is only made visible after a real
     * league pick, which sets it.
     */
    private fun showTeamPopup() {
        if (teamPopup == null) {
            selectedLeague?.let {
                loadTeams(it.sport_id, it.lid)
            }
        } else {
            teamPopup?.showAsDropDown(mViewBinding?.vgFiltrate)
            mViewBinding?.tvTeam?.setTextColor(Color.parseColor("#FA5A35"))
            mViewBinding?.ivTeam?.setBackgroundResource(R.drawable.ic_arrow_red_player)
        }
    }

    /**
     * An empty keyword fills the sport caches and maybe the hot list; any other keyword fills
     * playerData.
     */
    private fun loadPlayers(sportType: Int, keyword: String) {
        ApiClient.getService().getPlayerList(sportType, keyword)
            .enqueue(object : Callback<PlayersEntity> {
                override fun onResponse(call: Call<PlayersEntity>, response: Response<PlayersEntity>) {
                    val body = response.body() ?: return
                    if (body.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(body.access_token)
                    }
                    if (body.code != 0) {
                        SessionManager.handleErrorCode(body.code, body.code_str)
                        return
                    }
                    // An empty keyword means the hot players of the sport, otherwise the players of a team
                    if (keyword.isEmpty()) {
                        // Only the sport whose tab is selected fills the hot list; the other one
                        // fills its cache alone. A sport type other than 1 or 8 leaves
                        // hotPlayerData empty after this clear.
                        val shown = mViewBinding?.segTabLayout?.currentTab == if (sportType == 8) 1 else 0
                        if (shown) hotPlayerData.clear()
                        // Example: a type 8 reply arriving while tab 0 is current gives shown
                        // false, so only basketballPlayerData is refilled and the football rows
                        // stay on screen.
                        when (sportType) {
                            8 -> {
                                basketballPlayerData.clear()
                                basketballPlayerData.addAll(body.info)
                                if (shown) hotPlayerData.addAll(basketballPlayerData)
                            }
                            1 -> {
                                footballPlayerData.clear()
                                footballPlayerData.addAll(body.info)
                                if (shown) hotPlayerData.addAll(footballPlayerData)
                            }
                        }
                        // Skipped when the reply's tab is not current, so a late reply never
                        // changes the sport type of the list being viewed.
                        if (shown) hotPlayerAdapter?.setSportType(sportType)
                    } else {
                        // Team players replace the previous team's list completely; the hot-player
                        // caches are not touched.
                        playerData.clear()
                        playerData.addAll(body.info)
                        playerAdapter?.setSportType(sportType)
                    }
                }

                // A failure only shows the error text; lists and caches keep their contents, and
                // an empty cache is retried on the next tab select.
                override fun onFailure(call: Call<PlayersEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }
}
