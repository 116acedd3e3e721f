/*
 * Binds expert entries to a row with an avatar, a name and a coloured tag.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.SpecialColumnEntity
import com.zendevo.commain.R

import app.common.ImageLoader

import java.util.ArrayList

class ExpertAdapter(data: ArrayList<SpecialColumnEntity.Expert>) :
    BaseQuickAdapter<SpecialColumnEntity.Expert, BaseViewHolder>(R.layout.item_expert, data) {

    override fun convert(holder: BaseViewHolder, item: SpecialColumnEntity.Expert) {
        val avatarIv = holder.getView<ImageView>(R.id.iv_avatar)
        ImageLoader.getInstance()
            .loadImage(avatarIv, item.user_avatar)
        holder.setText(R.id.tv_name, item.user_name)
        // The label and the background come from two separate switches on the same type, so any
        // new type must be added to both. For example, type 3 gives "赛况" on the 8199db background.
        holder.setText(R.id.tv_tag, when(item.type){
            1 -> "首发"
            2 -> "伤停"
            3 -> "赛况"
            4 -> "战报"
            else -> ""
        })
        // Unknown types get an empty label but still get the e07558 background, the same one as
        // type 2.
        holder.setBackgroundResource(R.id.tv_tag, when(item.type){
            1 -> R.drawable.bg_radius100_ab80d1
            2 -> R.drawable.bg_radius100_e07558
            3 -> R.drawable.bg_radius100_8199db
            4 -> R.drawable.bg_radius100_8fad6a
            else -> R.drawable.bg_radius100_e07558
        })
    }
}
