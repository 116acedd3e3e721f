/*
 * Draws one row of a standings table. The rows of the home and away teams, fixed by the ids given
 * at construction, get a background tint.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketRankEntity
import com.zendevo.commain.R

class BasketRankAdapter(data: ArrayList<BasketRankEntity.RankItem>, val homeId: Int, val awayId: Int)
    : BaseQuickAdapter<BasketRankEntity.RankItem, BaseViewHolder>(R.layout.item_basket_rank, data) {
    override fun convert(holder: BaseViewHolder, item: BasketRankEntity.RankItem) {
        // An empty color string gives the flag color 0, which is transparent. A non-empty string
        // must be in a form Color.parseColor accepts, or it throws.
        holder.setBackgroundColor(R.id.iv_flag, if (item.color.isNotEmpty()) Color.parseColor(item.color) else 0)
        holder.setText(R.id.tv_rank, item.position.toString())
        holder.setText(R.id.tv_team, item.team_name)
        holder.setText(R.id.tv_match, item.matchs.toString())
        holder.setText(R.id.tv_win, item.win.toString())
        holder.setText(R.id.tv_lose, item.loss.toString())
        holder.setText(R.id.tv_rate, item.ratio)
        holder.setText(R.id.tv_db, item.db)
        // The background is set on every bind, so a reused row that was tinted before is cleared.
        holder.setBackgroundColor(R.id.vg_root, getHighlightColor(item.team_id))
    }

    /**
     * The home check runs first, so if homeId equals awayId that team gets the home tint. For
     * example, with homeId 3 and awayId 7, team_id 7 gives the away color and team_id 5 gives 0.
     */
    fun getHighlightColor(teamId: Int): Int {
        return when (teamId) {
            homeId -> Color.parseColor("#FCF0F0")
            awayId -> Color.parseColor("#E6F5FF")
            else -> 0
        }
    }
}
