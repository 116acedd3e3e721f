/*
 * Binds each InjuryEntity.Player to an item_away_injury row. It turns the numeric reason into a
 * one-character status tag with its own background color, then fills in the name, position and
 * price.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.InjuryEntity
import com.zendevo.commain.R

class AwayInjuryAdapter(data: ArrayList<InjuryEntity.Player>) :
    BaseQuickAdapter<InjuryEntity.Player, BaseViewHolder>(R.layout.item_away_injury, data) {
    override fun convert(holder: BaseViewHolder, item: InjuryEntity.Player) {
        // Reasons 1 to 5 each get a fixed label and color; e.g. reason 2 shows "伤" on #ED451F.
        when (item.reason) {
            1->{
                holder.setText(R.id.tv_status,"停")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#D42F2F"))
            }
            2->{
                holder.setText(R.id.tv_status,"伤")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#ED451F"))

            }
            3->{
                holder.setText(R.id.tv_status,"病")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#C79F1E"))
            }
            4->{
                holder.setText(R.id.tv_status,"疑")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#55ABA5"))
            }
            5->{
                holder.setText(R.id.tv_status,"?")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#948996"))
            }
            else-> {
                holder.setText(R.id.tv_status,"")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#FFFFFF"))
            }
        }
        holder.setText(R.id.tv_name,item.pname)
        holder.setText(R.id.tv_position,item.pos)
        holder.setText(R.id.tv_price,item.price)
    }
}
