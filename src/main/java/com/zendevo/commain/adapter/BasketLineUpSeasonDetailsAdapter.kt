/*
 * Renders one titled block per inner string list. The first string becomes the title and the
 * remaining strings fill a nested vertical list driven by SeasonDetailsItemAdapter. Each bind
 * gives the nested RecyclerView a new layout manager and adapter, but its divider is added only
 * once per view.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.commain.R

class BasketLineUpSeasonDetailsAdapter(data: ArrayList<ArrayList<String>>)
    : BaseQuickAdapter<ArrayList<String>, BaseViewHolder>(R.layout.item_basket_line_up_season_details, data) {
    override fun convert(holder: BaseViewHolder, item: ArrayList<String>) {
        holder.setText(R.id.tv_title, item[0])
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Holders are recycled, so without this check every rebind would stack one more divider
        // decoration on the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(LinearItemDecoration(
                context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F2F2"))))
        }
        // The copy keeps the caller's list intact when the title is removed. For example,
        // ["Points","12","8"] gives the title "Points" and the rows "12" and "8". An empty item
        // fails earlier, at item[0].
        val dataList = ArrayList<String>()
        dataList.addAll(item)
        dataList.removeAt(0)
        recyclerView.adapter = SeasonDetailsItemAdapter(dataList)
    }
}
