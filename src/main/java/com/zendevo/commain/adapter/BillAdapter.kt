/*
 * Binds bill entries to rows showing title, trade time and a bean amount. income_type "1" gives an
 * orange amount with a "+" prefix. Every other value, including null, gives a grey amount with
 * "-".
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.commain.R

import java.util.ArrayList

class BillAdapter(data: ArrayList<BillEntity.Item>) :
    BaseQuickAdapter<BillEntity.Item, BaseViewHolder>(R.layout.item_bill, data) {
    override fun convert(holder: BaseViewHolder, item: BillEntity.Item) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.trade_time)
        if (item.income_type == "1") {
            holder.setTextColor(R.id.tv_bean, Color.parseColor("#FA5A35"))
            // For example, okbeans 20 with income_type "1" shows "+20", and with "2" shows "-20".
            holder.setText(R.id.tv_bean, "+${item.okbeans}")
        } else {
            holder.setTextColor(R.id.tv_bean, Color.parseColor("#7E8491"))
            holder.setText(R.id.tv_bean, "-${item.okbeans}")
        }
    }
}
