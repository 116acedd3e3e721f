/*
 * Shows one match type's grouped matches in a pull-to-refresh list. initView reads the type, then
 * wires the adapter to the shared groups list. loadData fetches once; each pull refetches. On
 * success the list is rebuilt in place and the adapter is notified. On the first load only, it
 * scrolls to a position computed from group sizes.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.MatchesEntity
import com.zendevo.commain.adapter.MatchGroupedAdapter
import com.zendevo.commain.databinding.FragmentMatchChildBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager
import util.ToastHelper
import java.text.SimpleDateFormat
import java.util.Date

class MatchChildFragment : BaseFragment<FragmentMatchChildBinding>() {

    /**
     * Comes from the "type" argument, and stays empty if that is missing; the same value goes to
     * getMatches and to the adapter.
     */
    private var matchType = ""

    /**
     * This list is given to the adapter, and fetchMatches clears and refills it in place before
     * calling notifyDataChanged.
     */
    private val groups = ArrayList<MatchesEntity.MatchGroup>()

    private var adapter: MatchGroupedAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(name: String): MatchChildFragment {
            val fragment = MatchChildFragment()
            val b = Bundle()
            // initView reads the type back under this same key.
            b.putString("type", name)
            fragment.arguments = b
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            matchType = it.getString("type") ?: ""
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = MatchGroupedAdapter(mContext, groups, matchType)
        binding?.recyclerView?.addItemDecoration(GroupedLinearItemDecoration(adapter))
        binding?.recyclerView?.adapter = adapter

        binding?.refreshLayout?.setPrimaryColorsId(android.R.color.transparent, R.color.black)
        // A refresh passes isRefresh true, so the list keeps its scroll position instead of
        // jumping again.
        binding?.refreshLayout?.setOnRefreshListener { fetchMatches(true) }
    }

    override fun loadData() {
        fetchMatches(false)
    }

    private fun fetchMatches(isRefresh : Boolean){
        ApiClient.apiService().getMatches(matchType).enqueue(object : Callback<MatchesEntity> {
            override fun onFailure(call: Call<MatchesEntity>, t: Throwable) {
                // The refresh indicator is stopped on failure too, and the toast appears only when
                // the throwable has a message.
                binding?.refreshLayout?.finishRefresh()
                t.message?.let { ToastHelper.show(it) }
            }

            override fun onResponse(
                call: Call<MatchesEntity>,
                response: Response<MatchesEntity>
            ) {
                binding?.refreshLayout?.finishRefresh()
                response.body()?.let {
                    // A non-empty token is stored before the code is checked, so it is saved even
                    // for error responses.
                    if (it.access_token.isNotEmpty()) {
                        SessionManager.updateToken(it.access_token)
                    }
                    if (it.code == 0) {
                        groups.clear()
                        groups.addAll(it.info)
                        // An empty group goes after the server's groups, so groups.size is
                        // info.size plus one.
                        groups.add(MatchesEntity.MatchGroup())
                        adapter?.notifyDataChanged()

                        if (!isRefresh) {
                            // on first load, scroll to the current group
                            val today = SimpleDateFormat("MM-dd").format(Date())
                            var position = 0
                            when (matchType) {
                                MatchFragment.ZC_TYPE -> {
                                    // Sums every group except the last two (the last server group
                                    // and the appended empty one), counting each as its items plus
                                    // one; item counts 4, 2, 5 give 5 + 3 = 8, the first row of
                                    // the last server group.
                                    val count = groups.size - 2
                                    var dayIndex = 0
                                    for (i in 0 until count) {
                                        dayIndex += groups[i].list.size + 1
                                    }
                                    position = dayIndex
                                }

                                MatchFragment.JC_TYPE, MatchFragment.BASKETBALL_TYPE -> {
                                    var dateIndex = 0
                                    // Keeps the last group whose title contains today's MM-dd, and
                                    // if none matches, dateIndex stays 0.
                                    groups.forEachIndexed { index, matchGroup ->
                                        if (matchGroup.title.contains(today)) {
                                            dateIndex = index
                                        }
                                    }

                                    var dayIndex = 0
                                    for (i in 0 until dateIndex) {
                                        dayIndex += groups[i].list.size + 1
                                    }
                                    // One row before the matched group's start: with counts 4, 2,
                                    // 5 and today in the third group, 5 + 3 - 1 = 7. With no match
                                    // this gives -1.
                                    position = dayIndex - 1
                                }
                            }

                            // Clamps the no-match -1; any other match type leaves position at 0.
                            if (position < 0) {
                                position = 0
                            }
                            binding?.recyclerView?.layoutManager?.scrollToPosition(position)
                        }
                    } else {
                        // Non-zero codes are passed on with the server's code string, and the
                        // groups stay unchanged.
                        SessionManager.handleCode(it.code, it.code_str)
                    }
                }
            }

        })
    }
}
