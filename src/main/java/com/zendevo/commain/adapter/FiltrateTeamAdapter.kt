/*
 * Binds team filter options into the same item_filtrate layout as the league filter. A team's
 * selection shows as orange text plus a visible flag.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamsEntity
import com.zendevo.commain.R

import java.util.ArrayList

class FiltrateTeamAdapter(data: ArrayList<TeamsEntity.Team>) :
    BaseQuickAdapter<TeamsEntity.Team, BaseViewHolder>(R.layout.item_filtrate, data) {
    override fun convert(holder: BaseViewHolder, item: TeamsEntity.Team) {
        holder.setText(R.id.tv_name, item.tname)
        // Colour and flag are both driven by isSelected on every bind, so toggling the flag and
        // refreshing the row updates both together.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#FA5A35"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#34363B"))
        }
        holder.setGone(R.id.iv_flag, !item.isSelected)
    }
}
