/*
 * Binds bill type options to rows that show the name and a selection mark.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BillTypeEntity
import com.zendevo.commain.R

import java.util.ArrayList

class BillTypeAdapter(data: ArrayList<BillTypeEntity>) :
    BaseQuickAdapter<BillTypeEntity, BaseViewHolder>(R.layout.item_bill_type, data) {
    override fun convert(holder: BaseViewHolder, item: BillTypeEntity) {
        holder.setText(R.id.tv_name, item.name)
        // setGone with true hides the mark, so only items whose isSelected is true show it. The
        // flag is read on every bind, so the mark follows the data.
        holder.setGone(R.id.iv_selected, !item.isSelected)
    }
}
