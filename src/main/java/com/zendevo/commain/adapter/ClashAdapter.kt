/*
 * Binds match rows with league, date, team names, ranks and a full-time score. Only the side named
 * by main_team ("home" or "away") is styled through resolveTeamColor and main_team_color. The
 * other side is always reset to the default colour and normal weight, so recycled rows don't keep
 * old styling.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ClashEntity
import com.zendevo.commain.R

import java.util.ArrayList

class ClashAdapter(data: ArrayList<ClashEntity.Item>) : BaseQuickAdapter<ClashEntity.Item, BaseViewHolder>(
    R.layout.item_clash,
    data
) {
    override fun convert(holder: BaseViewHolder, item: ClashEntity.Item) {
        holder.setText(R.id.tv_league, item.league_name)
        holder.setText(R.id.tv_date, item.match_time)

        val homeTv = holder.getView<TextView>(R.id.tv_home_name);
        homeTv.text = item.home_name
        // A main_team of neither "home" nor "away" leaves both names plain.
        if (item.main_team == "home"){
            homeTv.setTextColor(resolveTeamColor(item.main_team_color))
            // A main_team_color of -1 falls into resolveTeamColor's else branch, giving the
            // default colour in normal weight. Any other value is bolded, including ones like 2
            // that also map to the default colour.
            if (item.main_team_color == -1){
                homeTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }else{
                homeTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }else{
            homeTv.setTextColor(Color.parseColor("#3C4047"))
            homeTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }

        holder.setText(R.id.tv_home_rank, item.home_rank)

        val awayTv = holder.getView<TextView>(R.id.tv_away_name)
        awayTv.text = item.away_name
        if (item.main_team == "away"){
            awayTv.setTextColor(resolveTeamColor(item.main_team_color))
            if (item.main_team_color == -1){
                awayTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }else{
                awayTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }else{
            awayTv.setTextColor(Color.parseColor("#3C4047"))
            awayTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }

        holder.setText(R.id.tv_away_rank, item.away_rank)

        // Both scores must be zero or higher to show. For example, 2 and 1 give "2-1", while -1 on
        // either side gives "-".
        if (item.home_FT >= 0 && item.away_FT >= 0){
            holder.setText(R.id.tv_score, "${item.home_FT}-${item.away_FT}")
        }else{
            holder.setText(R.id.tv_score, "-")
        }

    }

    /**
     * Maps 0, 1 and 3 to their own colours. Every other value, including -1 and 2, gets the
     * default #3C4047.
     */
    fun resolveTeamColor(type:Int) = when(type){
        0 -> Color.parseColor("#0099FF")
        1 -> Color.parseColor("#283248")
        3 -> Color.parseColor("#FA5959")
        else -> Color.parseColor("#3C4047")
    }
}
