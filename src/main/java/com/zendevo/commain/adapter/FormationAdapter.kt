/*
 * Binds formation rows, writing the formation, record, score and goals values into four text
 * cells.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StartingEntity
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * No colours or visibility are changed, so every row looks the same except for its text.
 */
class FormationAdapter(data: ArrayList<StartingEntity.Formation>) : BaseQuickAdapter<StartingEntity.Formation, BaseViewHolder>(
    R.layout.item_formation,
    data
){
    override fun convert(holder: BaseViewHolder, item: StartingEntity.Formation) {
        holder.setText(R.id.tv_formation, item.formation)
        holder.setText(R.id.tv_wdl, item.record)
        holder.setText(R.id.tv_score, item.score)
        holder.setText(R.id.tv_goal_fumble, item.goals)
    }
}
