/*
 * Shows one list of basketball performances in two side-by-side RecyclerViews, a season list and a
 * details list, and hides them behind a no-data view when the list is empty. The flag given to
 * newInstance decides which of the activity-scoped view model's two performance streams is
 * observed. Both adapters share one backing list that each emission replaces, and then both are
 * refreshed.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.donkingliang.varieditemdecoration.LinearVariedItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.commain.adapter.BasketPlayerSeasonAdapter
import com.zendevo.commain.adapter.BasketPlayerSeasonDetailsAdapter
import com.zendevo.commain.databinding.FragmentBasketPlayerSeasonBinding
import com.zendevo.commain.viewmodel.BasketPlayerDetailsViewModel

/**
 * Lists a basketball player's season performances.
 */
class BasketPlayerSeasonFragment : BaseFragment<FragmentBasketPlayerSeasonBinding>()  {

    companion object {

        const val TAG = "BasketPlayerSeason"

        /**
         * The flag is stored under "is_regular", the same key initViews reads back.
         */
        fun newInstance(isRegular: Boolean): BasketPlayerSeasonFragment {
            val fragment = BasketPlayerSeasonFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_regular", isRegular)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so this fragment sees the same performance data as the activity
     * and its other fragments.
     */
    private val detailsViewModel: BasketPlayerDetailsViewModel by activityViewModels()

    var seasonAdapter: BasketPlayerSeasonAdapter ?= null
    var detailsAdapter: BasketPlayerSeasonDetailsAdapter ?= null
    /**
     * Both adapters hold this same list, so it is changed in place and never reassigned.
     */
    val performances = arrayListOf<BasketPlayerMatchEntity.Performance>()

    override fun initViews() {
        // A bundle without the key gives true, but null arguments give null, which falls to the
        // else branch.
        val isRegular = arguments?.getBoolean("is_regular", true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(hostActivity)
        // The same 1 dp divider instance decorates both lists, including after the last row.
        val decoration: LinearVariedItemDecoration = LinearItemDecoration(
            hostActivity.resources.getDimensionPixelSize(R.dimen.dp_1),
            ColorDrawable(Color.parseColor("#F2F2F2"))
        )
        decoration.setShowLastDivider(true)
        binding?.recyclerView?.addItemDecoration(decoration)

        seasonAdapter = BasketPlayerSeasonAdapter(performances)
        binding?.recyclerView?.adapter = seasonAdapter

        binding?.recyclerViewDetails?.layoutManager = LinearLayoutManager(hostActivity)
        binding?.recyclerViewDetails?.addItemDecoration(decoration)
        detailsAdapter = BasketPlayerSeasonDetailsAdapter(performances)
        binding?.recyclerViewDetails?.adapter = detailsAdapter

        // Without arguments the primary performances are shown
        if (isRegular == true) {
            // A true flag observes secondaryPerformances.
            detailsViewModel.secondaryPerformances.observe(this) {
                // Clearing before adding means each emission replaces the list rather than
                // appending to it, so repeated emissions never duplicate rows.
                performances.apply {
                    clear()
                    addAll(it)
                }
                seasonAdapter?.notifyDataSetChanged()
                detailsAdapter?.notifyDataSetChanged()
                // An empty emission shows the no-data view and any later non-empty one hides it
                // again.
                if (performances.isEmpty()) {
                    binding?.vgNoData?.visibility = View.VISIBLE
                } else {
                    binding?.vgNoData?.visibility = View.GONE
                }
            }
        } else {
            // A false flag or missing arguments observe primaryPerformances.
            detailsViewModel.primaryPerformances.observe(this) {
                performances.apply {
                    clear()
                    addAll(it)
                }
                seasonAdapter?.notifyDataSetChanged()
                detailsAdapter?.notifyDataSetChanged()
                if (performances.isEmpty()) {
                    binding?.vgNoData?.visibility = View.VISIBLE
                } else {
                    binding?.vgNoData?.visibility = View.GONE
                }
            }
        }
    }
}
