/*
 * Binds season statistic rows into a table row layout, writing ten statistic fields as text. Every
 * cell is first set to the dark default colour and only then switched to the grey colour when the
 * row's team_name equals the literal "对手". So a recycled view never keeps the previous row's
 * colour. Each call depends only on the item passed in, so rows can be bound in any order.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketTeamDataEntity
import com.zendevo.commain.R

import java.util.ArrayList

class BasketTeamDataSeasonDetailsAdapter(data: ArrayList<BasketTeamDataEntity.Season>) :
    BaseQuickAdapter<BasketTeamDataEntity.Season, BaseViewHolder>(R.layout.item_basket_team_data_season_details, data) {

    override fun convert(holder: BaseViewHolder, item: BasketTeamDataEntity.Season) {
        // The default colour is written for every cell on every bind, not only for non-matching
        // rows. Without it, a view reused from a "对手" row would stay grey after being rebound to
        // another team. For example, row A ("对手") binds grey; the view is recycled for row B, and
        // these lines turn it back to #3C4047 before B's values appear.
        holder.setTextColor(R.id.tv_points, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_points, item.points)
        holder.setTextColor(R.id.tv_rebound, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_rebound, item.rebounds)
        holder.setTextColor(R.id.tv_assist, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_assist, item.assists)
        holder.setTextColor(R.id.tv_hit_rate, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_hit_rate, item.hit_rate)
        holder.setTextColor(R.id.tv_three, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_three, item.three_rate)
        holder.setTextColor(R.id.tv_free, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_free, item.free_rate)
        holder.setTextColor(R.id.tv_steal, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_steal, item.steals)
        holder.setTextColor(R.id.tv_block, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_block, item.blocks)
        holder.setTextColor(R.id.tv_fault, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_fault, item.turnovers)
        holder.setTextColor(R.id.tv_foul, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_foul, item.foul)

        // This is an exact string match. Any other team_name, including a blank one, keeps the
        // default colour set above.
        if (item.team_name == "对手") {
            // Only colours change here. The texts set above stay the same, so the grey rows show
            // the same fields in the same cells.
            holder.setTextColor(R.id.tv_points, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_rebound, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_assist, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_hit_rate, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_three, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_free, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_steal, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_block, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_fault, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_foul, Color.parseColor("#7E8491"))
        }
    }


}
