/*
 * Binds each ClashEntity.Item to an item_basket_clash row: league, date, both teams with ranks,
 * the away-home score, and the handicap and total lines with their trends. The side named by
 * main_team is styled through getTeamColor, while the other side and every empty field fall back
 * to #3C4047 or "-". Each branch sets both color and typeface, since a recycled row would
 * otherwise keep the previous item's styling.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ClashEntity
import com.zendevo.commain.R

class BasketClashAdapter(data: ArrayList<ClashEntity.Item>) :
    BaseQuickAdapter<ClashEntity.Item, BaseViewHolder>(R.layout.item_basket_clash,data) {
    override fun convert(holder: BaseViewHolder, item: ClashEntity.Item) {
        holder.setText(R.id.tv_league, item.league_name)
        holder.setText(R.id.tv_date, item.match_time)

        val tvAwayName=holder.getView<TextView>(R.id.tv_away_name)
        tvAwayName.text=item.away_name
        // Only the side equal to main_team is colored. When main_team_color is -1, getTeamColor
        // falls through to #3C4047 and the text stays normal weight, so that side looks the same
        // as the other one.
        if (item.main_team=="away"){
            tvAwayName.setTextColor(getTeamColor(item.main_team_color))
            if (item.main_team_color==-1){
                tvAwayName.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            }else{
                tvAwayName.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            }
        }else{
            tvAwayName.setTextColor(Color.parseColor("#3C4047"))
            tvAwayName.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
        }
        holder.setText(R.id.tv_away_rank, item.away_rank)

        val tvHomeName=holder.getView<TextView>(R.id.tv_home_name)
        tvHomeName.text=item.home_name
        if (item.main_team=="home"){
            tvHomeName.setTextColor(getTeamColor(item.main_team_color))
            if (item.main_team_color==-1){
                tvHomeName.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            }else{
                tvHomeName.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            }
        }else{
            tvHomeName.setTextColor(Color.parseColor("#3C4047"))
            tvHomeName.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
        }
        holder.setText(R.id.tv_home_rank, item.home_rank)

        // A score shows only when both full-time values are above zero, with the away value first;
        // e.g. away 98 and home 102 give "98-102", while a zero on either side gives "-".
        if (item.home_FT>0&&item.away_FT>0){
            holder.setText(R.id.tv_score, "${item.away_FT}-${item.home_FT}")
        }else{
            holder.setText(R.id.tv_score, "-")
        }
        if (item.handicap.isNotEmpty()){
            holder.setText(R.id.tv_handicap, item.handicap)
        }else{
            holder.setText(R.id.tv_handicap, "-")
        }

        // A trend of "-" is treated like an empty one. "赢" gets #FA5959 and any other value gets
        // #0099FF.
        if (item.handicap_trend.isNotEmpty() && item.handicap_trend != "-") {
            holder.setText(R.id.tv_handicap_result, item.handicap_trend)
            if (item.handicap_trend == "赢") {
                holder.setTextColor(R.id.tv_handicap_result, Color.parseColor("#FA5959"))
            } else {
                holder.setTextColor(R.id.tv_handicap_result, Color.parseColor("#0099FF"))
            }
        } else {
            holder.setText(R.id.tv_handicap_result, "-")
            holder.setTextColor(R.id.tv_handicap_result, Color.parseColor("#3C4047"))
        }
        if (item.daxiao.isNotEmpty()){
            holder.setText(R.id.tv_total, item.daxiao)
        }else{
            holder.setText(R.id.tv_total, "-")
        }
        // Same rule as the handicap trend, with "大" taking #FA5959.
        if (item.daxiao_trend.isNotEmpty() && item.daxiao_trend != "-") {
            holder.setText(R.id.tv_total_result, item.daxiao_trend)
            if (item.daxiao_trend == "大") {
                holder.setTextColor(R.id.tv_total_result, Color.parseColor("#FA5959"))
            } else {
                holder.setTextColor(R.id.tv_total_result, Color.parseColor("#0099FF"))
            }
        } else {
            holder.setText(R.id.tv_total_result, "-")
            holder.setTextColor(R.id.tv_total_result, Color.parseColor("#3C4047"))
        }
    }

    /**
     * Maps main_team_color to a text color. Values 3, 1 and 0 each have their own color, and every
     * other value, including -1, returns the default #3C4047.
     */
    fun getTeamColor(type:Int):Int{
        return when(type){
            3->Color.parseColor("#FA5959")
            1->Color.parseColor("#283248")
            0->Color.parseColor("#0099FF")
            else->Color.parseColor("#3C4047")
        }
    }
}
