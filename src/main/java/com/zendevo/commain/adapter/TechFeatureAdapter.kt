/*
 * Shows each string of the list as one row by putting it into the feature text view.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class TechFeatureAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tech_feature, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_feature, item)
    }

}
