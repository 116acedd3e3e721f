/*
 * Binds match events into a row with a centred time and one player-name column per side. The time
 * text gets the smaller size when it is longer than three characters. The team value chooses which
 * column shows: 1 for home, 2 for away, and any other value hides both.
 */
package com.zendevo.commain.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchesEntity
import com.zendevo.commain.R

import java.util.ArrayList

class EventAdapter(data: java.util.ArrayList<MatchesEntity.Event>) :
    BaseQuickAdapter<MatchesEntity.Event, BaseViewHolder>(R.layout.item_event, data) {
    override fun convert(holder: BaseViewHolder, item: MatchesEntity.Event) {
        val timeTv = holder.getView<TextView>(R.id.tv_time)
        timeTv.text = item.time
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX. For example,
        // "45'" has 3 characters and uses sp_12, while "90+2" has 4 and uses sp_10.
        if (item.time.count() > 3) {
            timeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.zendevo.architecture.R.dimen.sp_10))
        } else {
            timeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.zendevo.architecture.R.dimen.sp_12))
        }
        // Each side is shown or hidden on every bind because holders are reused. The player name
        // is only written into the visible column.
        if (item.team == 1) {
            holder.setGone(R.id.vg_home, false)
            holder.setText(R.id.tv_home_player_name, item.player_name)
        } else {
            holder.setGone(R.id.vg_home, true)
        }
        if (item.team == 2) {
            holder.setGone(R.id.vg_away, false)
            holder.setText(R.id.tv_away_player_name, item.player_name)
        } else {
            holder.setGone(R.id.vg_away, true)
        }
    }
}
