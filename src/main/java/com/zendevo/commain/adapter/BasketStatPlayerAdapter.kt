/*
 * Shows each player's name, with a flag view that marks only the first entries of the list.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketStatEntity
import com.zendevo.commain.R

class BasketStatPlayerAdapter(data: ArrayList<BasketStatEntity.Player>)
    : BaseQuickAdapter<BasketStatEntity.Player, BaseViewHolder>(R.layout.item_basket_stat_player, data) {
    override fun convert(holder: BaseViewHolder, item: BasketStatEntity.Player) {
        // Only the first five players are flagged
        holder.setGone(R.id.view_flag, getItemPosition(item) !in 0..4)
        holder.setText(R.id.tv_name, item.participate_name)
    }
}
