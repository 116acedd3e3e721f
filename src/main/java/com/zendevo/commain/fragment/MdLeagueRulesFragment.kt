/*
 * Shows a league's rules text, fetched once when the fragment first becomes visible. The league
 * and sport ids go from newInstance into the arguments, then into fields in initViews, then into
 * the request in loadRules. A successful response with non-empty desc shows flContainer with the
 * text; empty desc shows vgNoData instead. A returned access token is saved on every parsed
 * response, and a non-zero code goes to SessionManager.handleError.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import app.common.ToastHelper
import app.network.ApiClient
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.RuleEntity
import com.zendevo.commain.databinding.FragmentMdLeagueRulesBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class MdLeagueRulesFragment : BaseFragment<FragmentMdLeagueRulesBinding>() {

    /**
     * This stays 0 when arguments are absent or lack league_id.
     */
    private var leagueId: Int = 0
    private var sportId: Int = 1

    override fun initViews() {
        arguments?.let {
            leagueId = it.getInt("league_id", 0)
            sportId = it.getInt("sport_id", 1)
        }
    }

    override fun onFirstVisible() {
        loadRules()
    }


    /**
     * Asynchronous call. A null body does nothing, a failure toasts its message, and the views
     * change only for code 0 with non-null info.
     */
    fun loadRules() {
        ApiClient.instance.apiService().getLeagueDescription(leagueId, sportId).enqueue(object : Callback<RuleEntity?> {
            override fun onResponse(call: Call<RuleEntity?>, response: Response<RuleEntity?>) {
                response.body()?.let { res ->
                    if (res.access_token.isNotEmpty()) {
                        SessionManager.saveAccessToken(res.access_token)
                    }
                    if (res.code == 0) {
                        // Null info with code 0 leaves both views in whatever state the layout
                        // gave them.
                        res.info?.also { data ->
                            // Show the rules text, or the empty view when there is none
                            if (data.desc.isNotEmpty()) {
                                binding?.flContainer?.visibility = View.VISIBLE
                                binding?.vgNoData?.visibility = View.GONE
                                binding?.tvRules?.text = data.desc
                            } else {
                                // When desc is empty, tvRules keeps its previous text but its
                                // container is hidden.
                                binding?.flContainer?.visibility = View.GONE
                                binding?.vgNoData?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        SessionManager.handleError(res.code, res.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<RuleEntity?>, t: Throwable) {
                // A Throwable with a null message produces no toast.
                t.message?.let { msg -> ToastHelper.show(msg) }
            }
        })
    }

    companion object {

        const val TAG = "MdLeagueRulesFragment"

        /**
         * This lets Java call MdLeagueRulesFragment.newInstance directly.
         */
        @JvmStatic
        fun newInstance(leagueId: Int, sportId: Int): MdLeagueRulesFragment {
            val fragment = MdLeagueRulesFragment()
            val args = Bundle()
            // These keys must match the ones initViews reads.
            args.putInt("league_id", leagueId)
            args.putInt("sport_id", sportId)
            fragment.arguments = args
            return fragment
        }
    }
}
