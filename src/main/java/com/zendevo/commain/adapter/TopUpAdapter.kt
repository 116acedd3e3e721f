/*
 * Lists top-up options: each row shows entity_id as the bean count and the price after a payment
 * label and yuan sign, e.g. price "6" gives "支付￥6".
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TopUpEntity
import com.zendevo.commain.R

class TopUpAdapter(data: ArrayList<TopUpEntity.Item>) :
    BaseQuickAdapter<TopUpEntity.Item, BaseViewHolder>(R.layout.item_top_up, data) {

    override fun convert(holder: BaseViewHolder, item: TopUpEntity.Item) {
        holder.setText(R.id.tv_bean_num, item.entity_id)
        holder.setText(R.id.tv_pay, "支付￥${item.price}")
    }

}
