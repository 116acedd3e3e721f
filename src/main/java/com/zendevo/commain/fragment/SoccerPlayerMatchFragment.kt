/*
 * Shows a player's match schedule as a divided list and opens a match's details page when a row is
 * tapped. newInstance puts the player id into the arguments, and initViews reads it back and wires
 * the RecyclerView, divider and adapter. onFirstVisible starts the request, whose success path
 * replaces the contents of mList, the list handed to the adapter and read by the click handler.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PlayerMatchEntity
import com.zendevo.commain.adapter.PlayerMatchAdapter
import com.zendevo.commain.databinding.FragmentSoccerPlayerMatchBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class SoccerPlayerMatchFragment : BaseFragment<FragmentSoccerPlayerMatchBinding>() {

    /**
     * Filled from the "playerId" argument in initViews; it stays empty when the argument is
     * missing, and that empty id is still sent by loadData.
     */
    private var playerId: String = ""
    private var adapter: PlayerMatchAdapter? = null
    /**
     * loadData clears and refills this list in place rather than assigning a new one, so the
     * reference given to PlayerMatchAdapter stays the one being updated.
     */
    private val mList = ArrayList<PlayerMatchEntity.Match>()

    override fun initViews() {
        arguments?.let { playerId = it.getString("playerId", "") }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            // The divider height comes from R.dimen.dp_1 and it is drawn in a fixed color.
            addItemDecoration(LinearItemDecoration(
                this@SoccerPlayerMatchFragment.resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))
            ))
        }

        adapter = PlayerMatchAdapter(mList)
        // position indexes mList directly, so rows must follow mList order. The match id and both
        // team names go to the details route as string extras.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = mList[position]
            ARouter.getInstance()
                .build("/module_main/SoccerMatchDetails")
                .withString("matchId", item.mid)
                .withString("homeName", item.hname)
                .withString("awayName", item.aname)
                .navigation()
        }

        binding?.recyclerView?.adapter = adapter
    }

    override fun onFirstVisible() {
        loadData()
    }

    private fun loadData() {
        ApiClient.service.api().getSoccerPlayerSchedule(playerId)
            .enqueue(object : Callback<PlayerMatchEntity> {
                override fun onResponse(
                    call: Call<PlayerMatchEntity>,
                    response: Response<PlayerMatchEntity>
                ) {
                    // A null body is ignored without any message. A non-empty access_token is
                    // saved before code is checked, so error responses still refresh the stored
                    // token.
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.shared.saveToken(entity.access_token)
                        }
                        // Code 0 means success: the whole list is replaced and the adapter fully
                        // redrawn. Any other code is passed with code_str to SessionManager.
                        if (entity.code == 0) {
                            mList.clear()
                            mList.addAll(entity.info)
                            adapter?.notifyDataSetChanged()
                        } else {
                            SessionManager.shared.handleError(entity.code, entity.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<PlayerMatchEntity>, t: Throwable) {
                    // A transport or parse failure shows the throwable's message as a toast; a
                    // null message shows nothing.
                    t.message?.let { ToastHelper.shared.show(it) }
                }
            })
    }

    companion object {
        private const val TAG = "SoccerPlayerMatch"

        fun newInstance(playerId: String): SoccerPlayerMatchFragment {
            return SoccerPlayerMatchFragment().apply {
                // Stored under "playerId", the same key initViews reads.
                arguments = Bundle().apply { putString("playerId", playerId) }
            }
        }
    }
}
