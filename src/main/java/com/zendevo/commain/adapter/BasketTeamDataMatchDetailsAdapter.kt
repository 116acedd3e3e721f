/*
 * Binds one team match's statistics row: score, rebounds, assists, three shooting rates, steals,
 * blocks, turnovers and fouls, each set as text unchanged. The same Match type feeds
 * BasketTeamDataMatchAdapter, which shows the date and matchup.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketTeamDataEntity
import com.zendevo.commain.R

class BasketTeamDataMatchDetailsAdapter(data: ArrayList<BasketTeamDataEntity.Match>)
    : BaseQuickAdapter<BasketTeamDataEntity.Match, BaseViewHolder>(R.layout.item_basket_team_data_match_details, data) {
    /**
     * Every view is written on each bind, so a reused row never keeps another match's values.
     */
    override fun convert(holder: BaseViewHolder, item: BasketTeamDataEntity.Match) {
        // 比分
        holder.setText(R.id.tv_result, item.goals)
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
        // 犯规
        holder.setText(R.id.tv_foul, item.foul)
    }
}
