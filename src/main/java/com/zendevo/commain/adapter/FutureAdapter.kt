/*
 * Binds upcoming-match rows from FutureEntity.Item into the item_future layout. For each row,
 * convert writes the league, time and gap text, then fills the two team name and rank slots. When
 * the adapter was built with sportId 8 it swaps home and away between those slots, and in both
 * cases it bolds whichever slot holds the team marked as main_team.
 */
package com.zendevo.commain.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FutureEntity
import com.zendevo.commain.R

class FutureAdapter(data: ArrayList<FutureEntity.Item>, private val sportId: Int) :
    BaseQuickAdapter<FutureEntity.Item, BaseViewHolder>(R.layout.item_future, data) {

    /**
     * Exposes the sport id fixed at construction; the adapter never changes it, so every row uses
     * the same slot order.
     */
    fun getSportId() = sportId

    override fun convert(holder: BaseViewHolder, item: FutureEntity.Item) {
        holder.setText(R.id.tv_league, item.league_name)
        holder.setText(R.id.tv_date, item.match_time)
        val tv_home_name = holder.getView<TextView>(R.id.tv_home_name)
        val tv_away_name = holder.getView<TextView>(R.id.tv_away_name)
        // With sportId 8 the left slots show the away side and the right slots the home side, so
        // the bold rule below is mirrored too.
        if (sportId == 8) {
            tv_home_name.text = item.away_name
            tv_away_name.text = item.home_name
            // Both names are reset to normal before one is bolded, because a recycled holder keeps
            // the typeface from the row it showed before.
            tv_home_name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_away_name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            // Any main_team value other than "home", including an empty one, bolds the away team's
            // name.
            if (item.main_team == "home") {
                tv_away_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                tv_home_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            holder.setText(R.id.tv_home_rank, item.away_rank)
            holder.setText(R.id.tv_away_rank, item.home_rank)
        } else {
            tv_home_name.text = item.home_name
            tv_away_name.text = item.away_name
            tv_home_name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_away_name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            if (item.main_team == "home") {
                tv_home_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                tv_away_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            holder.setText(R.id.tv_home_rank, item.home_rank)
            holder.setText(R.id.tv_away_rank, item.away_rank)
        }
        holder.setText(R.id.tv_gap, item.gap_day)
    }

}
