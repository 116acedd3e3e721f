/*
 * Binds recommended matches to item_optimization_match_more rows. The binding rules are the same
 * as in OptimizationMatchAdapter, and only the row layout differs.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.RecommendMatchEntity
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * 更多优化
 */
class OptimizationMatchMoreAdapter(data: ArrayList<RecommendMatchEntity.Match>) :
   BaseQuickAdapter<RecommendMatchEntity.Match, BaseViewHolder>(R.layout.item_optimization_match_more,data) {

    override fun convert(holder: BaseViewHolder, item: RecommendMatchEntity.Match) {
        // Names longer than four characters are truncated to four, and shorter names are shown
        // unchanged.
        val leagueName = if (item.league_name.length>4) item.league_name.substring(0,4) else item.league_name
        holder.setText(R.id.tv_league,leagueName)
        // The league background is primary only for sport_type 1 and alternate for every other
        // value.
        if (item.sport_type==1){
            holder.setBackgroundResource(R.id.tv_league,R.drawable.bg_league_optimization_match)
        }else{
            holder.setBackgroundResource(R.id.tv_league,R.drawable.bg_league_optimization_match_other)
        }
        holder.setText(R.id.tv_time,item.match_time)
        // count_buy below 800 hides the hot icon, so a value of 800 or more shows it.
        holder.setGone(R.id.iv_hot,item.count_buy<800)
        // sport_type 1 lists home before away and shows popularity; every other value lists away
        // before home and hides popularity.
        if (item.sport_type==1){
            holder.setText(R.id.tv_clash,"${item.home_name} vs ${item.away_name}")
            holder.setGone(R.id.tv_popularity,false)
            holder.setText(R.id.tv_popularity,"人气${item.choose_num}")
        }else{
            holder.setText(R.id.tv_clash,"${item.away_name} vs ${item.home_name}")
            holder.setGone(R.id.tv_popularity,true)
        }
        holder.setText(R.id.tv_buy,"${item.count_buy}人阅读")
    }

}
