/*
 * Lists a player's seasons, one row per Performance, showing the season and team names.
 * BasketPlayerSeasonDetailsAdapter binds the statistics of the same Performance type, and
 * BasketTeamDataSeasonAdapter reuses this row layout.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.commain.R

class BasketPlayerSeasonAdapter(data: ArrayList<BasketPlayerMatchEntity.Performance>)
    : BaseQuickAdapter<BasketPlayerMatchEntity.Performance, BaseViewHolder>(R.layout.item_basket_player_season, data) {
    override fun convert(holder: BaseViewHolder, item: BasketPlayerMatchEntity.Performance) {
        holder.setText(R.id.tv_season, item.season_name)
        holder.setText(R.id.tv_team, item.team_name)
    }
}
