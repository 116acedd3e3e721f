/*
 * Fills one player's season statistics row. Each value is read from a Player field with an
 * s-prefixed name, and the Chinese label above each line matches the field to its view. The values
 * are set as text unchanged, with no formatting or totals.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketLineUpEntity
import com.zendevo.commain.R

class BasketLineUpSeasonDetailsAdapter1(data: ArrayList<BasketLineUpEntity.Player>)
    : BaseQuickAdapter<BasketLineUpEntity.Player, BaseViewHolder>(R.layout.item_basket_line_up_season_details1, data) {
    /**
     * Every view is written on each call, so a recycled row never keeps another player's numbers.
     */
    override fun convert(holder: BaseViewHolder, item: BasketLineUpEntity.Player) {
        // 出场
        holder.setText(R.id.tv_appear, item.sma)
        // 得分
        holder.setText(R.id.tv_score, item.spts)
        // 篮板
        holder.setText(R.id.tv_rebound, item.stot)
        // 助攻
        holder.setText(R.id.tv_assist, item.sast)
        // 抢断
        holder.setText(R.id.tv_steal, item.sst)
        // 盖帽
        holder.setText(R.id.tv_block, item.sbs)
        // 失误
        holder.setText(R.id.tv_mistake, item.sto)
        // 三分
        holder.setText(R.id.tv_three, item.spm)
        // 罚球
        holder.setText(R.id.tv_throw, item.sftm)
        // 时间
        holder.setText(R.id.tv_time, item.smin)
    }
}
