/*
 * Shows one team match as a date and matchup row. It reuses item_basket_player_match and the same
 * tv_time and tv_clash ids as BasketPlayerMatchAdapter.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketTeamDataEntity
import com.zendevo.commain.R

class BasketTeamDataMatchAdapter(data: ArrayList<BasketTeamDataEntity.Match>)
    : BaseQuickAdapter<BasketTeamDataEntity.Match, BaseViewHolder>(R.layout.item_basket_player_match, data) {
    override fun convert(holder: BaseViewHolder, item: BasketTeamDataEntity.Match) {
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_clash, item.vs)
    }
}
