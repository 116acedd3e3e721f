/*
 * Binds one player's game stat line: minutes, points, total rebounds, assists, shots, threes, free
 * throws, steals, blocks, turnovers, fouls, and the attack and defend counts.
 * BasketStatPlayerAdapter takes the same Player type and shows the name.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketStatEntity
import com.zendevo.commain.R

class BasketStatDetailsAdapter(data: ArrayList<BasketStatEntity.Player>)
    : BaseQuickAdapter<BasketStatEntity.Player, BaseViewHolder>(R.layout.item_basket_stat_details, data) {
    override fun convert(holder: BaseViewHolder, item: BasketStatEntity.Player) {
        holder.setText(R.id.tv_time, item.minutes)
        holder.setText(R.id.tv_score, item.points)
        holder.setText(R.id.tv_rebound, item.total)
        holder.setText(R.id.tv_assist, item.assist)
        holder.setText(R.id.tv_shoot, item.shot)
        holder.setText(R.id.tv_three, item.threepoint)
        holder.setText(R.id.tv_throw, item.penalty)
        holder.setText(R.id.tv_steal, item.steal)
        holder.setText(R.id.tv_block, item.block)
        holder.setText(R.id.tv_mistake, item.miss)
        holder.setText(R.id.tv_foul, item.foul)
        // Here the view ids differ from the field names: attack goes to tv_front and defend goes
        // to tv_backboard.
        holder.setText(R.id.tv_front, item.attack)
        holder.setText(R.id.tv_backboard, item.defend)
    }
}
