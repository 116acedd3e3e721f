/*
 * Binds a lineup player into the season row: shirt number, avatar, name, position and injury
 * marker. These are the same first fields as BasketLineUpInfoAdapter, without height, weight and
 * age.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketLineUpEntity
import com.zendevo.commain.R

import app.common.ImageLoader

class BasketLineUpSeasonAdapter(data: ArrayList<BasketLineUpEntity.Player>)
    : BaseQuickAdapter<BasketLineUpEntity.Player, BaseViewHolder>(R.layout.item_basket_line_up_season, data) {
    override fun convert(holder: BaseViewHolder, item: BasketLineUpEntity.Player) {
        holder.setText(R.id.tv_num, item.shirt_number)
        ImageLoader.getInstance().loadImageWithPlaceholder(holder.getView<ImageView>(R.id.iv_avatar),
            item.logo, R.drawable.ic_player_default)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_position, item.position)
        // Only an injury value of exactly "1" keeps the icon shown, and passing false restores
        // visibility on a reused row.
        holder.setGone(R.id.iv_injury, item.injury != "1")
    }
}
