/*
 * Binds one season's statistics for a player from a Performance entry: appearances, minutes,
 * points, rebounds, assists, three shooting rates, steals, blocks and turnovers. Each value is set
 * as text exactly as it arrives, so any rounding or percent sign must already be in the field.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.commain.R

class BasketPlayerSeasonDetailsAdapter(data: ArrayList<BasketPlayerMatchEntity.Performance>)
    : BaseQuickAdapter<BasketPlayerMatchEntity.Performance, BaseViewHolder>(R.layout.item_basket_player_season_details, data) {
    /**
     * All eleven views are set on every bind, so recycled rows never show stale values from
     * another season.
     */
    override fun convert(holder: BaseViewHolder, item: BasketPlayerMatchEntity.Performance) {
        // 出场
        holder.setText(R.id.tv_match_num, item.matches)
        // 时间
        holder.setText(R.id.tv_time, item.time)
        // 得分
        holder.setText(R.id.tv_points, item.points)
        // 篮板
        holder.setText(R.id.tv_rebound, item.rebounds)
        // 助攻
        holder.setText(R.id.tv_assist, item.assists)
        // 投篮命中率
        holder.setText(R.id.tv_hit_rate, item.hit_rate)
        // 三分命中率
        holder.setText(R.id.tv_three, item.three_rate)
        // 罚球命中率
        holder.setText(R.id.tv_free, item.free_rate)
        // 抢断
        holder.setText(R.id.tv_steal, item.steals)
        // 盖帽
        holder.setText(R.id.tv_block, item.blocks)
        // 失误
        holder.setText(R.id.tv_fault, item.turnovers)
    }
}
