/*
 * Shows a soccer player's profile fields and a wrapping set of technical feature tags. init reads
 * playerId from the arguments and attaches a non-scrolling flexbox list over the features list.
 * The player info is requested the first time the fragment becomes visible. On success the info
 * fills the text views, and features is replaced in place before the adapter is notified.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import com.google.android.flexbox.FlexboxLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PlayerBriefEntity
import com.zendevo.commain.adapter.TechFeatureAdapter
import com.zendevo.commain.databinding.FragmentSoccerPlayerBriefBinding
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

class SoccerPlayerBriefFragment : BaseFragment<FragmentSoccerPlayerBriefBinding>() {
    /**
     * When arguments exist, init overwrites any value set earlier with the "playerId" argument.
     */
    var playerId = ""
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled.
     */
    private val features = ArrayList<String>()

    private var adapter: TechFeatureAdapter? = null
    companion object SoccerPlayerBriefFactory {
        const val TAG = "SoccerPlayerBrief"

        fun newInstance(playerId: String): SoccerPlayerBriefFragment {
            val fragment = SoccerPlayerBriefFragment()
            val bundle = Bundle()
            bundle.putString("playerId", playerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        arguments?.run {
            // Falls back to an empty id when the key is missing, and that id is still sent in the
            // request.
            playerId = getString("playerId", "")
        }

        // Flexbox wraps the tags into rows. Returning false for both directions stops this
        // RecyclerView from scrolling on its own.
        binding?.recyclerView?.layoutManager = object : FlexboxLayoutManager(hostActivity) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapter = TechFeatureAdapter(features)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onFirstVisible() {
        loadPlayerBrief()
    }

    private fun loadPlayerBrief() {
        ApiClient.instance.apiService().getSoccerPlayerInfo(playerId)
            .enqueue(object : Callback<PlayerBriefEntity> {
                // On failure the message is shown as a toast and the fields keep their current
                // text.
                override fun onFailure(call: Call<PlayerBriefEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }

                override fun onResponse(
                    call: Call<PlayerBriefEntity>,
                    response: Response<PlayerBriefEntity>
                ) {
                    // A null body changes nothing.
                    response.body().apply {
                        this?.run {
                            // The token is stored whenever one is present, before code is checked.
                            if (this.access_token.isNotEmpty()) {
                                //存储access_token
                                SessionManager.saveAccessToken(this.access_token)

                            }

                            if (code == 0) {
                                //成功获取数据
                                info?.run {
                                    binding?.countryText?.text = this.nation
                                    binding?.ageText?.text = this.age
                                    binding?.heightText?.text = this.hweight
                                    binding?.footText?.text = this.preferred
                                    binding?.positionText?.text = this.position
                                    binding?.salaryText?.text = this.week

                                    // Inside info.run, a bare features would mean the info's list,
                                    // so the fragment's list is named with its label.
                                    this@SoccerPlayerBriefFragment.features.clear()
                                    this@SoccerPlayerBriefFragment.features.addAll(this.features)
                                    // A full notify, because the whole list has been replaced.
                                    adapter?.notifyDataSetChanged()
                                    binding?.briefText?.text = this.desc
                                }


                            } else {
                                //错误处理
                                SessionManager.handleErrorCode(code, code_str)
                            }
                        }
                    }
                }
            })
    }
}
