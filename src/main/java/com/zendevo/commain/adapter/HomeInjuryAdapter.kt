/*
 * Renders unavailable players from InjuryEntity.Player into item_home_injury rows. convert maps
 * the numeric reason code to a one-character status badge with its own background color, then
 * fills the name, position and price text.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.InjuryEntity
import com.zendevo.commain.R

class HomeInjuryAdapter(data: ArrayList<InjuryEntity.Player>) :
    BaseQuickAdapter<InjuryEntity.Player, BaseViewHolder>(R.layout.item_home_injury, data) {

    override fun convert(holder: BaseViewHolder, item: InjuryEntity.Player) {
        // Codes 1 to 5 each get a distinct label and color. Any other code clears the badge text
        // and paints it white, so a recycled row does not keep a stale badge.
        when (item.reason) {
            1 -> {
                holder.setText(R.id.tv_status, "停")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#D42F2F"))
            }
            2 -> {
                holder.setText(R.id.tv_status, "伤")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#ED451F"))
            }
            3 -> {
                holder.setText(R.id.tv_status, "病")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#C79F1E"))
            }
            4 -> {
                holder.setText(R.id.tv_status, "疑")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#55ABA5"))
            }
            5 -> {
                holder.setText(R.id.tv_status, "?")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#948996"))
            }
            else -> {
                holder.setText(R.id.tv_status, "")
                holder.setBackgroundColor(R.id.tv_status, Color.parseColor("#FFFFFF"))
            }
        }
        // These three fields are set on every row, whatever the reason code.
        holder.setText(R.id.tv_name, item.pname)
        holder.setText(R.id.tv_position, item.pos)
        holder.setText(R.id.tv_price, item.price)
    }

}
