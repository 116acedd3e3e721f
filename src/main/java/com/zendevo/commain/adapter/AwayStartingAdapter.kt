/*
 * Binds each StartingEntity.Player to an item_away_starting row with assists, goals, position,
 * shirt number, price and a possibly shortened name.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StartingEntity
import com.zendevo.commain.R

class AwayStartingAdapter(data: ArrayList<StartingEntity.Player>) :
    BaseQuickAdapter<StartingEntity.Player, BaseViewHolder>(R.layout.item_away_starting, data) {
    override fun convert(holder: BaseViewHolder, item: StartingEntity.Player) {
        holder.setText(R.id.tv_assist,item.assist)
        holder.setText(R.id.tv_goal,item.goals)
        holder.setText(R.id.tv_position, item.position)
        // Names longer than four characters are cut to their first four, e.g. a six-character name
        // shows only characters 0 to 3; shorter names pass through unchanged.
        if (item.pname.length>4){
            holder.setText(R.id.tv_name, item.pname.substring(0,4))
        }else{
            holder.setText(R.id.tv_name, item.pname)
        }
        holder.setText(R.id.tv_price, item.price)
        holder.setText(R.id.tv_num,item.pshirt)
    }
}
