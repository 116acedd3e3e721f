/*
 * Binds colour legend entries to a swatch background and a description.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.RankEntity
import com.zendevo.commain.R

import java.util.ArrayList

class ColorAdapter(data: ArrayList<RankEntity.ColorItem>) :
    BaseQuickAdapter<RankEntity.ColorItem, BaseViewHolder>(R.layout.item_color, data) {
    override fun convert(holder: BaseViewHolder, item: RankEntity.ColorItem) {
        // An empty color string gives a transparent swatch. A non-empty string that
        // Color.parseColor can't read throws IllegalArgumentException.
        holder.setBackgroundColor(R.id.iv_flag, if (item.color.isNotEmpty()) Color.parseColor(item.color) else Color.TRANSPARENT)
        holder.setText(R.id.tv_desc, item.name)
    }
}
