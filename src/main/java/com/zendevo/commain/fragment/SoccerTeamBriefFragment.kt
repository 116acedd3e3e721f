/*
 * Fetches a team's basic info and writes it into the brief screen's text views. newInstance stores
 * the team id under "team_id", initViews reads it, and onFirstVisible sends the request with that
 * id. On success, create time, area, stadium and description fill the binding. Error codes go to
 * SessionManager, and transport failures become a toast.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamBriefEntity
import com.zendevo.commain.databinding.FragmentSoccerTeamBriefBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class SoccerTeamBriefFragment : BaseFragment<FragmentSoccerTeamBriefBinding>() {

    /**
     * Read from the "team_id" argument; it is empty when the argument is absent.
     */
    private var teamId: String = ""

    override fun initViews() {
        arguments?.let { teamId = it.getString("team_id", "") }
    }

    override fun onFirstVisible() {
        loadBrief()
    }

    private fun loadBrief() {
        ApiClient.service.api().getSoccerTeamInfo(teamId)
            .enqueue(object : Callback<TeamBriefEntity> {
                override fun onResponse(call: Call<TeamBriefEntity>, response: Response<TeamBriefEntity>) {
                    // A null body is ignored. A non-empty access_token is saved whatever the code,
                    // so error responses still refresh the token.
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.shared.saveToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            val info = entity.info
                            // With code 0 but no info object, the views keep what the layout gave
                            // them. binding is reached by a safe call, so a null binding skips the
                            // update.
                            if (info != null) {
                                binding?.apply {
                                    tvTime.text = info.create_time
                                    tvArea.text = info.area
                                    // tvCity is filled from the stadium field.
                                    tvCity.text = info.stadium
                                    tvBrief.text = info.desc
                                    // The whole description block is hidden when desc is empty: ""
                                    // gives GONE, any other text gives VISIBLE.
                                    vgBrief.visibility = if (info.desc.isEmpty()) View.GONE else View.VISIBLE
                                }
                            }
                        } else {
                            SessionManager.shared.handleError(entity.code, entity.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<TeamBriefEntity>, t: Throwable) {
                    // A failure message, if present, is shown as a toast, and the views are left
                    // unchanged.
                    t.message?.let { ToastHelper.shared.show(it) }
                }
            })
    }

    companion object {
        private const val TAG = "SoccerTeamBrief"

        fun newInstance(teamId: String): SoccerTeamBriefFragment {
            return SoccerTeamBriefFragment().apply {
                // The key must match the "team_id" that initViews reads.
                arguments = Bundle().apply { putString("team_id", teamId) }
            }
        }
    }
}
