/*
 * Shows two lists of upcoming matches for one match, loaded once when the fragment first becomes
 * visible. newInstance stores match_id and sport_id in the arguments, and initViews reads them
 * back, sets both titles and gives each RecyclerView a FutureAdapter built over a list the
 * fragment owns. loadFutureSchedule sends the same ids, appends the server's home and away items
 * to those lists, and notifies both adapters. When sportId is 8, the titles, the lists and the
 * data all swap sides together, so the top list holds the away side.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import app.network.ApiClient
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.FutureEntity
import com.zendevo.commain.adapter.FutureAdapter
import com.zendevo.commain.databinding.FragmentMdFutureScheduleBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class MdFutureScheduleFragment : BaseFragment<FragmentMdFutureScheduleBinding>() {

    /**
     * Adapter for recyclerViewHome, built over primaryItems.
     */
    private var primaryAdapter: FutureAdapter? = null

    /**
     * Adapter for recyclerViewAway, built over secondaryItems.
     */
    private var secondaryAdapter: FutureAdapter? = null

    /**
     * These stay an empty match id and sport 1 when arguments are absent or lack the keys.
     */
    private var matchId: String = ""
    private var sportId: Int = 1

    /**
     * Holds the away items when sportId is 8 and the home items otherwise. The same split applies
     * in reverse to secondaryItems.
     */
    private val primaryItems = arrayListOf<FutureEntity.Item>()
    private val secondaryItems = arrayListOf<FutureEntity.Item>()

    override fun initViews() {
        arguments?.let {
            matchId = it.getString("match_id", "")
            sportId = it.getInt("sport_id", 1)
            // Sport 8 shows the away team in the first list
            if (sportId == 8) {
                binding?.tvHomeTitle?.text = "客队未来三场比赛"
                binding?.tvAwayTitle?.text = "主队未来三场比赛"
            } else {
                binding?.tvHomeTitle?.text = "主队未来三场比赛"
                binding?.tvAwayTitle?.text = "客队未来三场比赛"
            }
        }
        // Both scroll directions are switched off, so this list shows its rows in place rather
        // than scrolling them itself.
        binding?.recyclerViewHome?.layoutManager = object : LinearLayoutManager(hostActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // The second argument passes the sport id through to the adapter.
        primaryAdapter = FutureAdapter(primaryItems, sportId)
        binding?.recyclerViewHome?.adapter = primaryAdapter
        binding?.recyclerViewAway?.layoutManager = object : LinearLayoutManager(hostActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        secondaryAdapter = FutureAdapter(secondaryItems, sportId)
        binding?.recyclerViewAway?.adapter = secondaryAdapter
    }

    /**
     * The request runs on first visibility rather than in initViews.
     */
    override fun onFirstVisible() {
        loadFutureSchedule()
    }


    /**
     * Asynchronous call. A null body is ignored, a transport failure shows its message, and a body
     * with a non-zero code goes to SessionManager.handleError. Only code 0 with non-null info
     * fills the lists.
     */
    fun loadFutureSchedule() {
        ApiClient.instance.apiService().getMatchFuture(matchId, sportId).enqueue(object : Callback<FutureEntity?> {
            override fun onResponse(call: Call<FutureEntity?>, response: Response<FutureEntity?>) {
                response.body()?.let { res ->
                    if (res.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(res.access_token)
                    }
                    if (res.code == 0) {
                        // Code 0 with null info leaves both lists and adapters untouched.
                        res.info?.also { data ->
                            if (sportId == 8) {
                                primaryItems.addAll(data.away)
                                secondaryItems.addAll(data.home)
                            } else {
                                primaryItems.addAll(data.home)
                                secondaryItems.addAll(data.away)
                            }
                            // Both adapters get a full refresh because rows were appended in bulk
                            // rather than one at a time.
                            primaryAdapter?.notifyDataSetChanged()
                            secondaryAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        SessionManager.handleError(res.code, res.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<FutureEntity?>, t: Throwable) {
                // A Throwable with a null message produces no toast.
                t.message?.let { msg ->
                    ToastHelper.show(msg)
                }
            }
        })
    }

    companion object {

        const val TAG = "MdFutureScheduleFragment"

        /**
         * This lets Java callers use MdFutureScheduleFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(matchId: String, sportId: Int): MdFutureScheduleFragment {
            val fragment = MdFutureScheduleFragment()
            val args = Bundle()
            // These keys must match the ones initViews reads, or the defaults are used instead.
            args.putString("match_id", matchId)
            args.putInt("sport_id", sportId)
            fragment.arguments = args
            return fragment
        }
    }
}
