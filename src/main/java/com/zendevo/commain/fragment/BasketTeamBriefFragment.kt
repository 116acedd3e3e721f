/*
 * Shows a team's city, coach and description. The data arrives as a sticky event-bus message
 * rather than from arguments or a network request.
 */
package com.zendevo.commain.fragment

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamInfoEntity
import com.zendevo.commain.databinding.FragmentBasketTeamBriefBinding

class BasketTeamBriefFragment: BaseFragment<FragmentBasketTeamBriefBinding>() {

    companion object {
        const val TAG = "BasketTeamBrief"

        fun newInstance(): BasketTeamBriefFragment {
            return BasketTeamBriefFragment()
        }
    }

    override fun initViews() {
        // A sticky observer also receives the last value posted before it subscribed. Each later
        // post rebinds the views while this fragment's lifecycle allows delivery.
        LiveEventBus.get<Any>("tag_basket_team_brief").observeSticky(this) {
            val info = it as TeamInfoEntity.Info
            bindTeamInfo(info)
        }
    }

    private fun bindTeamInfo(info: TeamInfoEntity.Info) {
        binding?.tvCity?.text = info.city
        binding?.tvCoach?.text = info.coach
        binding?.tvBrief?.text = info.note
        // An empty note hides the whole brief section instead of showing blank text.
        if (info.note.isEmpty()) {
            binding?.vgBrief?.visibility = View.GONE
        } else {
            binding?.vgBrief?.visibility = View.VISIBLE
        }
    }
}
