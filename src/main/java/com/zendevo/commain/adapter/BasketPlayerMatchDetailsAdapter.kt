/*
 * Binds one match's statistics for a player: result, points, rebounds, assists, shots, threes,
 * free throws, steals, blocks and turnovers, each set as text in that order. It takes the same
 * Match type as BasketPlayerMatchAdapter, whose rows carry the date and matchup.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.commain.R

class BasketPlayerMatchDetailsAdapter(data: ArrayList<BasketPlayerMatchEntity.Match>)
    : BaseQuickAdapter<BasketPlayerMatchEntity.Match, BaseViewHolder>(R.layout.item_basket_player_match_details, data) {
    override fun convert(holder: BaseViewHolder, item: BasketPlayerMatchEntity.Match) {
        holder.setText(R.id.tv_result, item.goals)
        holder.setText(R.id.tv_points, item.points)
        holder.setText(R.id.tv_rebound, item.rebound)
        holder.setText(R.id.tv_assist, item.assists)
        holder.setText(R.id.tv_shoot, item.shoot)
        holder.setText(R.id.tv_three, item.three)
        holder.setText(R.id.tv_free, item.free)
        holder.setText(R.id.tv_steal, item.steals)
        holder.setText(R.id.tv_block, item.blocks)
        // The turnovers field is shown in the view named tv_fault.
        holder.setText(R.id.tv_fault, item.turnovers)
    }
}
