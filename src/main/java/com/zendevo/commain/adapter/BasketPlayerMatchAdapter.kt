/*
 * Shows one of a player's matches as a row with its date and matchup text.
 * BasketTeamDataMatchAdapter uses the same layout and view ids.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.commain.R

class BasketPlayerMatchAdapter(data: ArrayList<BasketPlayerMatchEntity.Match>)
    : BaseQuickAdapter<BasketPlayerMatchEntity.Match, BaseViewHolder>(R.layout.item_basket_player_match, data) {
    override fun convert(holder: BaseViewHolder, item: BasketPlayerMatchEntity.Match) {
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_clash, item.vs)
    }
}
