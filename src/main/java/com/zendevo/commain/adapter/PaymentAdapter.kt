/*
 * Lists payment methods from TopUpEntity.PayItem. Each row has a cropped icon, a title and a check
 * mark that follows the item's isSelected flag.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TopUpEntity
import com.zendevo.commain.R

import app.common.ImageLoader

import java.util.ArrayList

/**
 * 支付方式适配器
 */
class PaymentAdapter(data:ArrayList<TopUpEntity.PayItem>):
    BaseQuickAdapter<TopUpEntity.PayItem, BaseViewHolder>(R.layout.item_payment,data){

    override fun convert(holder: BaseViewHolder, item: TopUpEntity.PayItem) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        ImageLoader.newInstance().loadImageCropped(ivIcon,item.icon)
        holder.setText(R.id.tv_name,item.title)
        // The check mark is gone unless isSelected is true. Changing the selection means updating
        // the items and notifying the adapter so the rows redraw.
        holder.setGone(R.id.iv_selected,!item.isSelected)
    }

}
