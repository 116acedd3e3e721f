/*
 * Binds players to item_players rows with an avatar, position, name, description and team. The
 * position badge and the remark line vary by a sport code set through setSportType, and only codes
 * 1 and 8 are handled: 1 gives a price remark, and 8 gives points per game.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayersEntity
import com.zendevo.commain.R

import app.common.ImageLoader

import java.util.ArrayList

class PlayerAdapter(data:ArrayList<PlayersEntity.Player>):
    BaseQuickAdapter<PlayersEntity.Player, BaseViewHolder>(R.layout.item_players,data){

    /**
     * The default 0 matches neither case, so until setSportType runs, convert sets no position
     * background and no remark.
     */
    private var sportType:Int = 0

    override fun convert(holder: BaseViewHolder, item: PlayersEntity.Player) {
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        // ic_player_default_56 is the placeholder while plogo loads.
        ImageLoader.newInstance().loadImageWithPlaceholder(iv_avatar,item.plogo,R.drawable.ic_player_default_56)
        holder.setText(R.id.tv_position,item.position)
        // For codes other than 1 and 8, no background is set, so the row keeps whatever its layout
        // or a previous bind left.
        when(sportType){
            1 -> {
                holder.setBackgroundResource(R.id.tv_position,R.drawable.bg_position_soccer)
            }
            8 -> {
                holder.setBackgroundResource(R.id.tv_position,R.drawable.bg_position)
            }
        }
        holder.setText(R.id.tv_name,item.pname)
        holder.setText(R.id.tv_desc,item.desc)
        when(sportType){
            1 -> {
                holder.setText(R.id.tv_remark,"身价 ${item.price}")
            }
            8 -> {
                holder.setText(R.id.tv_remark,"场均得分${item.pts}")
            }
        }
        holder.setText(R.id.tv_team,item.tname)
    }


    /**
     * Stores the code and rebinds every row with notifyDataSetChanged, so existing rows pick up
     * the new badge and remark.
     */
    fun setSportType(sportType:Int){
        this.sportType = sportType
        notifyDataSetChanged()
    }

}
