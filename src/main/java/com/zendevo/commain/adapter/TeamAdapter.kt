/*
 * Binds team rows whose description, remark and rank texts depend on the sport type given to
 * setSportType. Type 1 shows founding time, total value and league name, while type 8 shows recent
 * form, overall record and rank. When isNational is true, the rank line shows world ranking for
 * every sport. Any other type leaves those texts as the layout or a recycled holder had them.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamsEntity
import com.zendevo.commain.R

import app.common.ImageLoader

class TeamAdapter(data: ArrayList<TeamsEntity.Team>, private val isNational: Boolean = false) :
    BaseQuickAdapter<TeamsEntity.Team, BaseViewHolder>(R.layout.item_teams, data) {

    /**
     * Starts at 0, so until setSportType runs, each row binds only the logo with the soccer
     * placeholder, the name and, if isNational, the rank.
     */
    private var sportType = 0

    override fun convert(holder: BaseViewHolder, item: TeamsEntity.Team) {
        ImageLoader.getInstance().loadImageWithTransform(
            holder.getView(R.id.iv_avatar),
            item.logo,
            if (sportType == 8) {
                R.drawable.ic_basket_default
            } else {
                R.drawable.ic_soccer_default
            }
        )
        holder.setText(R.id.tv_name, item.tname)
        when (sportType) {
            1 -> {
                holder.setText(R.id.tv_desc, "成立时间 ${item.create_time}")
            }
            8 -> {
                holder.setText(R.id.tv_desc, "最近战绩：${item.recent}")
            }
        }
        when (sportType) {
            1 -> {
                holder.setText(R.id.tv_remark, "总身价 ${item.price}")
            }
            8 -> {
                holder.setText(R.id.tv_remark, "战绩：${item.zhanji}")
            }
        }
        if (isNational) {
            holder.setText(R.id.tv_rank, "世界排名 ${item.rank}")
        } else {
            when (sportType) {
                1 -> {
                    holder.setText(R.id.tv_rank, item.lname)
                }
                8 -> {
                    holder.setText(R.id.tv_rank, item.rank)
                }
            }
        }
    }

    fun setSportType(sportType: Int) {
        // Rebinds every row, because each text choice in convert reads this field.
        this.sportType = sportType
        notifyDataSetChanged()
    }

}
