/*
 * Shows a league table from RankEntity.RankItem rows, writing each numeric stat as text. It tints
 * the rows of the two teams passed in at construction: convert fills the cells, then asks
 * getTeamHighlightColor for the row background.
 */
package com.zendevo.commain.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.RankEntity
import com.zendevo.commain.R

class LeagueRankAdapter(data: ArrayList<RankEntity.RankItem>, val homeTeamId: Int, val awayTeamId: Int) :
    BaseQuickAdapter<RankEntity.RankItem, BaseViewHolder>(R.layout.item_league_rank, data) {

    override fun convert(holder: BaseViewHolder, item: RankEntity.RankItem) {
        // An empty color string yields 0, a fully transparent flag, instead of passing the empty
        // value to Color.parseColor.
        holder.setBackgroundColor(R.id.iv_flag, if (item.color.isNotEmpty()) Color.parseColor(item.color) else 0)
        holder.setText(R.id.tv_rank, item.position.toString())
        holder.setText(R.id.tv_team, item.team_name)
        holder.setText(R.id.tv_match, item.matchs.toString())
        holder.setText(R.id.tv_win, item.win.toString())
        holder.setText(R.id.tv_draw, item.draw.toString())
        holder.setText(R.id.tv_lose, item.loss.toString())
        holder.setText(R.id.tv_goal, item.goal.toString())
        holder.setText(R.id.tv_lost, item.lost.toString())
        holder.setText(R.id.tv_points, item.points.toString())
        // Every row gets a background set here, including 0 for other teams, so a recycled row
        // never keeps a previous team's tint.
        holder.setBackgroundColor(R.id.vg_root, getTeamHighlightColor(item.team_id))
    }

    /**
     * Returns one fixed tint for homeTeamId, another for awayTeamId and 0 (transparent) for every
     * other id. The home check runs first, so if both ids are equal the home tint wins.
     */
    fun getTeamHighlightColor(teamId: Int): Int {
        return if (teamId == homeTeamId) {
            Color.parseColor("#FCF0F0")
        } else if (teamId == awayTeamId) {
            Color.parseColor("#E6F5FF")
        } else {
            0
        }
    }

}
