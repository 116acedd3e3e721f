/*
 * Shows a basketball match's clash records in a list, with the title argument choosing which
 * side's history to request. The first time the fragment becomes visible it calls the
 * match-history endpoint and refills the items list that the adapter reads. A zero code replaces
 * the rows, a non-zero code goes to SessionManager, and a transport failure shows its message as a
 * toast.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ClashEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BasketClashAdapter
import com.zendevo.commain.databinding.FragmentMdBasketClashBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager
import java.util.ArrayList

/**
 * 篮球交锋。
 */
class MdBasketClashFragment : BaseFragment<FragmentMdBasketClashBinding>() {

    companion object {
        const val TAG = "MdBasketClashFragment"

        @JvmStatic
        fun createInstance(matchId: String, title: String): MdBasketClashFragment {
            return MdBasketClashFragment().apply {
                arguments = Bundle().apply {
                    putString("match_id", matchId)
                    putString("title", title)
                }
            }
        }
    }

    private var matchId: String = ""
    private var side: String = ""
    private val items = ArrayList<ClashEntity.Item>()
    private var adapter: BasketClashAdapter? = null

    override fun initViews() {
        val args = arguments
        if (args != null) {
            matchId = args.getString("match_id", "")
            val sTitle = args.getString("title", "")
            binding?.tvTitle?.text = sTitle
            // 根据标题决定请求的数据类型
            side = when (sTitle) {
                "主队战绩" -> "home"
                "客队战绩" -> "away"
                "历史交锋" -> "vs"
                else -> ""
            }
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        // The adapter wraps the same items list, so loadClash only mutates the list and notifies,
        // and never builds a new adapter.
        adapter = BasketClashAdapter(items)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onFirstVisible() {
        loadClash()
    }

    private fun loadClash() {
        ApiClient.getApiService().getMatchHistory(matchId, 8, side)
            .enqueue(object : Callback<ClashEntity> {
                override fun onResponse(call: Call<ClashEntity>, response: Response<ClashEntity>) {
                    // Retrofit gives a null body for non-2xx responses, and this ends the callback
                    // without any message to the user.
                    val body = response.body() ?: return
                    if (!body.access_token.isNullOrEmpty()) SessionManager.saveAccessToken(body.access_token)
                    if (body.code == 0) {
                        items.clear()
                        items.addAll(body.info)
                        adapter?.notifyDataSetChanged()
                        // A reply with zero items swaps in the no-data layout after the list has
                        // been cleared and notified.
                        if (items.isEmpty()) {
                            adapter?.setEmptyView(R.layout.no_data)
                        }
                    } else {
                        SessionManager.handleErrorCode(body.code, body.code_str)
                    }
                }

                override fun onFailure(call: Call<ClashEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }
}
