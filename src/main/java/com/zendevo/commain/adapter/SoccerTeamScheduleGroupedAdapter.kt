/*
 * Shows a team's schedule as month groups, each with a header row carrying its title and, when
 * that group's isExpand flag is set, one row per match; no group has a footer. The grouped base
 * adapter lays out positions from getGroupCount, hasHeader and getChildrenCount, then calls the
 * bind methods with group and child indices into the shared groups list. Because the child count
 * reads isExpand at layout time, code that toggles the flag must also notify the adapter before
 * rows appear or vanish.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.entity.SoccerTeamScheduleEntity
import com.zendevo.commain.R

import app.common.ImageLoader

class SoccerTeamScheduleGroupedAdapter(
    val context: Context,
    private val groups: ArrayList<SoccerTeamScheduleEntity.MonthGroup>
) :
    GroupedRecyclerViewAdapter(context) {

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group keeps its header but contributes no match rows, so its list is never
        // indexed while collapsed.
        return if (isGroupExpanded(groupPosition)) {
            groups[groupPosition].list.size
        } else {
            0
        }
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_soccer_team_schedule_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_soccer_team_schedule_match
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(R.id.tv_header, groups[groupPosition].title)
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val match = groups[groupPosition].list[childPosition]
        holder.setText(R.id.tv_time, match.mtime)
        holder.setText(R.id.tv_desc, match.desc)
        holder.setText(R.id.tv_home_name, match.hname)
        ImageLoader.getInstance()
            .loadImageCropped(holder.getView(R.id.iv_home_logo), match.hlogo)
        // Either goal equal to "-1" shows a single dash instead of a score; e.g. hgoal "2" and
        // agoal "1" show "2-1", while "2" and "-1" show "-".
        if (match.hgoal == "-1" || match.agoal == "-1") {
            holder.setText(R.id.tv_score, "-")
        } else {
            holder.setText(R.id.tv_score, "${match.hgoal}-${match.agoal}")
        }
        holder.setText(R.id.tv_away_name, match.aname)
        ImageLoader.getInstance()
            .loadImageCropped(holder.getView(R.id.iv_away_logo), match.alogo)
        holder.getView<TextView>(R.id.tv_result).apply {
            // Reset to GONE first because holders are recycled: a result other than "3", "1" or
            // "0" must not keep the label, color or background bound for an earlier match.
            visibility = View.GONE
            when (match.result) {
                "3" -> {
                    visibility = View.VISIBLE
                    text = "胜"
                    setTextColor(Color.parseColor("#FA5959"))
                    setBackgroundResource(R.drawable.bg_radius100_33fa5959)
                }
                "1" -> {
                    visibility = View.VISIBLE
                    text = "平"
                    setTextColor(Color.parseColor("#283248"))
                    setBackgroundResource(R.drawable.bg_radius100_33283248)
                }
                "0" -> {
                    visibility = View.VISIBLE
                    text = "负"
                    setTextColor(Color.parseColor("#0099FF"))
                    setBackgroundResource(R.drawable.bg_radius100_330099ff)
                }
            }
        }
    }

    override fun K(groupPosition: Int): Int {
        return 0
    }

    /**
     * Inflates with mContext from the base class, not with the context property, and does not
     * attach to parent.
     */
    override fun getEmptyView(parent: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.no_data, parent, false)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    /**
     * Reads the group's isExpand flag directly; a position outside groups throws
     * IndexOutOfBoundsException.
     */
    fun isGroupExpanded(groupPosition: Int): Boolean {
        return groups[groupPosition].isExpand
    }
}
