/*
 * Fills the single text view of each list row with one string from the given list, exactly as
 * given and with no formatting.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class SeasonDetailsItemAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_season_details_item, data) {
	override fun convert(helper: BaseViewHolder, item: String) {
		helper.setText(R.id.tv_value, item)
	}
}
