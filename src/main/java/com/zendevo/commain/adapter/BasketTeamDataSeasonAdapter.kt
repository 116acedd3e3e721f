/*
 * Lists a team's seasons using the player season row layout. Rows whose team_name is the label
 * "对手" switch both texts to a second color.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketTeamDataEntity
import com.zendevo.commain.R

class BasketTeamDataSeasonAdapter(data: ArrayList<BasketTeamDataEntity.Season>)
    : BaseQuickAdapter<BasketTeamDataEntity.Season, BaseViewHolder>(R.layout.item_basket_player_season, data) {
    override fun convert(holder: BaseViewHolder, item: BasketTeamDataEntity.Season) {
        // Both views get the default color before the check, because a recycled row could
        // otherwise keep the other color from an earlier "对手" row.
        holder.setTextColor(R.id.tv_season, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_season, item.season_name)
        holder.setTextColor(R.id.tv_team, Color.parseColor("#3C4047"))
        holder.setText(R.id.tv_team, item.team_name)
        // Only an exact, whole-string match of this label changes the colors. Any other team name
        // keeps the default color.
        if (item.team_name == "对手") {
            holder.setTextColor(R.id.tv_season, Color.parseColor("#7E8491"))
            holder.setTextColor(R.id.tv_team, Color.parseColor("#7E8491"))
        }
    }
}
