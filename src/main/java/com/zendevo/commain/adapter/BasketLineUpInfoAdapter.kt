/*
 * Binds one lineup player into a row showing shirt number, avatar, name, position, injury marker,
 * height, weight and age. Views are reused, so convert sets every field again on each bind.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketLineUpEntity
import com.zendevo.commain.R

import app.common.ImageLoader

class BasketLineUpInfoAdapter(data: ArrayList<BasketLineUpEntity.Player>)
    : BaseQuickAdapter<BasketLineUpEntity.Player, BaseViewHolder>(R.layout.item_basket_line_up_info, data) {
    override fun convert(holder: BaseViewHolder, item: BasketLineUpEntity.Player) {
        holder.setText(R.id.tv_num, item.shirt_number)
        ImageLoader.getInstance().loadImageWithPlaceholder(holder.getView<ImageView>(R.id.iv_avatar),
            item.logo, R.drawable.ic_player_default)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_position, item.position)
        // The injury icon stays visible only when injury is exactly "1". Any other value hides it,
        // and setGone also makes the icon visible again on a recycled row.
        holder.setGone(R.id.iv_injury, item.injury != "1")
        holder.setText(R.id.tv_height, item.hight)
        holder.setText(R.id.tv_weight, item.weight)
        holder.setText(R.id.tv_age, item.age)
    }
}
