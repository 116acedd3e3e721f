/*
 * Binds bill detail entries to a two-line row with the title and the description text.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BillItemDetailsEntity
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * Pure data-to-view binding with no state; the rows simply mirror the list passed in.
 */
class BillItemDetailsAdapter(data: ArrayList<BillItemDetailsEntity.Item>) :
    BaseQuickAdapter<BillItemDetailsEntity.Item, BaseViewHolder>(R.layout.item_bill_item_details, data) {
    override fun convert(holder: BaseViewHolder, item: BillItemDetailsEntity.Item) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
    }
}
