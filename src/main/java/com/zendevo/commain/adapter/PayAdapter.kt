/*
 * Binds each MyPayEntity.PayItem to an item_pay row, showing its title and pay time.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MyPayEntity
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * 我的充值
 */
class PayAdapter(data: ArrayList<MyPayEntity.PayItem>) :
    BaseQuickAdapter<MyPayEntity.PayItem, BaseViewHolder>(R.layout.item_pay,data) {

    /**
     * Both fields are written to the row as given, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: MyPayEntity.PayItem) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_time,item.pay_time)
    }


}
