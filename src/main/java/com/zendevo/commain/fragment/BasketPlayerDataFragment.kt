/*
 * Shows one player's matches and season statistics. initViews reads the player id stored by
 * newInstance and builds two lists over one matches list. It also sets up a two-tab control that
 * drives a pager holding two season pages. onFirstVisible starts loadMatches, whose response
 * refills the shared list and notifies both adapters. The two stats tables are then posted to a
 * view model scoped to the host activity, where other fragments of that activity can observe them.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.commain.adapter.BasketPlayerMatchAdapter
import com.zendevo.commain.adapter.BasketPlayerMatchDetailsAdapter
import com.zendevo.commain.adapter.ScorePagerAdapter
import com.zendevo.commain.databinding.FragmentBasketPlayerDataBinding
import com.zendevo.commain.viewmodel.BasketPlayerDetailsViewModel
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketPlayerDataFragment : BaseFragment<FragmentBasketPlayerDataBinding>() {

    companion object {
        private const val TAG = "BasketPlayerData"

        fun newInstance(playerId: String): BasketPlayerDataFragment {
            val fragment = BasketPlayerDataFragment()
            val args = Bundle()
            args.putString("playerId", playerId)
            fragment.arguments = args
            return fragment
        }
    }

    private var playerId: String = ""
    /**
     * Both adapters hold this list and it is refilled in place, so the match rows and their detail
     * rows stay aligned.
     */
    private val matches = arrayListOf<BasketPlayerMatchEntity.Match>()
    /**
     * The order matters: index 0 holds newInstance(true) and index 1 holds newInstance(false),
     * matching tab positions 0 and 1.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * There is one title per page in fragments; the tab count must match the page count for tab
     * positions to map onto pages.
     */
    private val tabTitles = arrayOf("常规赛", "季后赛")
    private var matchAdapter: BasketPlayerMatchAdapter? = null
    private var detailsAdapter: BasketPlayerMatchDetailsAdapter? = null

    /**
     * The view model is scoped to the host activity, so values posted here are shared with other
     * fragments that use the same activity view models.
     */
    private val detailsViewModel by activityViewModels<BasketPlayerDetailsViewModel>()

    override fun initViews() {
        arguments?.let {
            playerId = it.getString("playerId", "")
        }

        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(hostActivity)
            // One decoration instance is added to both lists, and setShowLastDivider(true) also
            // draws a divider below the last row.
            val itemDecoration = LinearItemDecoration(
                hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            ).apply { setShowLastDivider(true) }
            recyclerView.addItemDecoration(itemDecoration)
            matchAdapter = BasketPlayerMatchAdapter(matches).apply {
                setOnItemClickListener { _, _, position ->
                    val match = matches[position]
                    ARouter.getInstance().build("/module_main/BasketMatchDetails")
                        .withString("matchId", match.match_id).navigation()
                }
            }
            recyclerView.adapter = matchAdapter

            recyclerViewDetails.layoutManager = LinearLayoutManager(hostActivity)
            recyclerViewDetails.addItemDecoration(itemDecoration)
            detailsAdapter = BasketPlayerMatchDetailsAdapter(matches)
            recyclerViewDetails.adapter = detailsAdapter


            segTabLayout.setTabData(tabTitles)
            segTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Selecting a tab moves the pager to the same index; reselecting a tab does
                    // nothing.
                    binding?.viewPager?.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }

            })
            fragments.add(BasketPlayerSeasonFragment.newInstance(true))
            fragments.add(BasketPlayerSeasonFragment.newInstance(false))
            viewPager.adapter = ScorePagerAdapter(this@BasketPlayerDataFragment, fragments)
            // With the limit equal to the page count, both season pages are created up front and
            // kept while the other one is shown.
            viewPager.offscreenPageLimit = fragments.size
            // Swiping is turned off, so pages change only through segTabLayout.
            viewPager.isUserInputEnabled = false
        }
    }

    override fun onFirstVisible() {
        loadMatches()
    }

    private fun loadMatches() {
        // The request runs asynchronously, and its callback may arrive after the user has left the
        // page.
        ApiClient.client.apiService().getBasketPlayerInfo(playerId).enqueue(object : Callback<BasketPlayerMatchEntity> {
            override fun onFailure(call: Call<BasketPlayerMatchEntity>, t: Throwable) {
                // Only failures that carry a message produce a toast.
                t.message?.let { ToastHelper.instance.show(it) }
            }

            override fun onResponse(
                call: Call<BasketPlayerMatchEntity>,
                response: Response<BasketPlayerMatchEntity>
            ) {
                // Once the page is left the fragment has no activity to share the view model with.
                if (!isAdded) return
                response.body()?.run {
                    // The token is saved whenever it is non-empty, even if code then reports an
                    // error.
                    if (access_token.isNotEmpty()) {
                        SessionManager.instance.saveToken(access_token)
                    }
                    if (code == 0) {
                        info?.run {
                            // Qualified, since Info has its own matches property
                            this@BasketPlayerDataFragment.matches.run {
                                clear()
                                addAll(matches)
                            }
                            matchAdapter?.notifyDataSetChanged()
                            detailsAdapter?.notifyDataSetChanged()
                            // postValue can be called from any thread. normal_table goes to
                            // secondaryPerformances and after_table goes to primaryPerformances.
                            detailsViewModel.secondaryPerformances.postValue(normal_table)
                            detailsViewModel.primaryPerformances.postValue(after_table)
                        }
                    } else {
                        // A non-zero code leaves the lists and the view model unchanged and is
                        // passed to the session manager.
                        SessionManager.instance.handleError(code, code_str)
                    }
                }
            }

        })
    }

}
