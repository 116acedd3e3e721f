/*
 * Shows a schedule as month groups, each with a header title and a list of match rows, and an
 * empty layout when there is nothing to show. The child count for a group comes from the group's
 * isExpand flag through isGroupExpanded. A collapsed group still shows its header but none of its
 * matches. Groups never have footers. Each match row fills its names, logos and score, then shows
 * the "胜" or "负" badge only for the two result codes the code handles.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.entity.BasketTeamScheduleEntity
import com.zendevo.commain.R

import app.common.ImageLoader

import java.util.ArrayList

class BasketTeamScheduleGroupedAdapter(val context: Context, val groups: ArrayList<BasketTeamScheduleEntity.MonthGroup>) : GroupedRecyclerViewAdapter(context) {
    /**
     * Returns 0 for every group position.
     */
    override fun K(groupPosition: Int): Int {
        return 0
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * Inflates the no_data layout against the parent without attaching it, for when the adapter
     * has no content.
     */
    override fun getEmptyView(parent: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.no_data, parent, false)
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }



    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so its match rows disappear while the header
        // stays. For example, a group with 5 matches and isExpand false gives 0.
        return if (isGroupExpanded(groupPosition)) groups[groupPosition].list.size else 0
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_soccer_team_schedule_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_basket_team_schedule_match
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = groups[groupPosition]
        holder.setText(R.id.tv_header, group.title)
    }

    /**
     * Looks the match up by group and then child index. Both indexes must lie within the current
     * groups and their lists.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val match = groups[groupPosition].list[childPosition]
        holder.setText(R.id.tv_time, match.format_time)
        holder.setText(R.id.tv_league, match.league_name)
        holder.setText(R.id.tv_away_name, match.away_name)
        val ivAway = holder.get<ImageView>(R.id.iv_away_logo)
        ImageLoader.getInstance().loadImageCropped(ivAway, match.away_logo)
        // A score of "-1" on either side counts as no score, and the cell shows "-". Otherwise the
        // away score comes first: away "98" and home "102" give "98-102".
        if(match.away_score!="-1"&&match.home_score!="-1"){
            holder.setText(R.id.tv_score, match.away_score + "-" + match.home_score)
        }else{ holder.setText(R.id.tv_score, "-") }

        holder.setText(R.id.tv_home_name, match.home_name)
        val ivHome = holder.get<ImageView>(R.id.iv_home_logo)
        ImageLoader.getInstance().loadImageCropped(ivHome, match.home_logo)

        val tvResult = holder.get<TextView>(R.id.tv_result)
        // The badge is hidden first on every bind. Because holders are reused, a badge shown for
        // an earlier match would otherwise stay visible. Any result other than "3" or "0" leaves
        // it hidden.
        tvResult.visibility = View.GONE
        when (match.result) {
            "3" -> {
                tvResult.visibility = View.VISIBLE
                tvResult.text = "胜"
                tvResult.setTextColor(Color.parseColor("#FA5959"))
                tvResult.setBackgroundResource(R.drawable.bg_radius100_33fa5959)
            }
            "0" -> {
                tvResult.visibility = View.VISIBLE
                tvResult.text = "负"
                tvResult.setTextColor(Color.parseColor("#0099FF"))
                tvResult.setBackgroundResource(R.drawable.bg_radius100_330099ff)
            }
        }
    }

    // Groups have no footer
    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    /**
     * Reads the flag straight from the data, so toggling isExpand changes the child count the next
     * time the adapter is asked.
     */
    fun isGroupExpanded(groupPosition: Int): Boolean {
        return groups[groupPosition].isExpand
    }
}
