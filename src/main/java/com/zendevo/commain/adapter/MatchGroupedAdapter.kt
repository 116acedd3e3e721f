/*
 * Binds a grouped match list to a RecyclerView through GroupedRecyclerViewAdapter. Each
 * MatchesEntity.MatchGroup becomes a header row followed by its Match rows, and the last group's
 * header is replaced by a no-more-data layout. Child rows are laid out one way for sportType
 * "basketball" and another way for every other value. Basketball rows swap home and away, while
 * other sports add red cards, an extra score line and an expandable event list. Click handlers
 * call private companion helpers, which open a LiveAnimationDialog, route with ARouter, or flip
 * the match's isEventExpand flag and rebind that one child.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.entity.MatchesEntity
import com.zendevo.commain.R

import app.dialog.LiveAnimationDialog

import java.util.ArrayList

/**
 * groups is read live on every count and bind call, so whoever changes it must notify the adapter;
 * context is a public property because the companion's dialog helper reads it from the adapter.
 */
class MatchGroupedAdapter(val context:Context, private val groups:ArrayList<MatchesEntity.MatchGroup>,private val sportType:String):GroupedRecyclerViewAdapter(context) {


    /**
     * hasFooter is always false, so no footer layout is ever requested and 0 is returned.
     */
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * The view type comes from getHeaderViewType, which gives 1 only for the last group, so that
     * group's header slot shows the no-more-data layout instead of a title.
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return if (viewType==1) R.layout.footer_no_more_data else R.layout.item_match_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_match
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    /**
     * A collapsed group adds only its header: an expanded group with 5 matches yields 5 children,
     * and a collapsed one yields 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if(isGroupExpanded(groupPosition)){
            return groups[groupPosition].list.size
        }
        return 0
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }

    /**
     * The last group's header uses the no-more-data layout, which is bound by its layout alone, so
     * only the other groups get a title in tv_header.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        if (groupPosition==groups.size-1){

        }else {
            holder.setText(R.id.tv_header, groups[groupPosition].title)
        }
    }

    /**
     * Text, colour and visibility are set in both branches on every bind because holders are
     * recycled and would otherwise keep the previous match's state.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val match = (groups[groupPosition].list)[childPosition]
        // The league line is serial_no followed by a space, then league_name, and each part is
        // skipped when empty: serial "001" and league "A" give "001 A", and an empty serial gives
        // just "A".
        val sb= StringBuilder()
        if (match.serial_no.isNotEmpty()){
            sb.append("${match.serial_no} ")
        }
        if (match.league_name.isNotEmpty()){
            sb.append(match.league_name)
        }
        holder.setText(R.id.tv_league,sb)
        holder.setText(R.id.tv_status,match.match_desc)
        // Only a status exactly equal to "进行中" gets the highlight colour; any other value,
        // including an empty one, gets the muted colour.
        if (match.match_desc == "进行中") {
            holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#EB8E50")
            )
        }else{
            holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#A5A8B0")
            )
        }
        // For basketball the away team goes in the first name slot and the home team in the
        // second, and the score below keeps the same away:home order.
        holder.setText(R.id.tv_home_name,if (sportType == "basketball") match.away_name else match.home_name)
        holder.setText(R.id.tv_away_name,if (sportType == "basketball") match.home_name else match.away_name)
        if (sportType == "basketball"){
            holder.setVisible(R.id.tv_basket_score,true)
            holder.setVisible(R.id.tv_soccer_score,false)
            val tv_score = holder.get<TextView>(R.id.tv_basket_score)
            // A negative FT on either side means there is no score yet, so match_time is shown in
            // normal weight instead. For example, away_FT 98 and home_FT 102 show "98:102" in
            // bold, while away_FT -1 shows match_time.
            if (match.home_FT>=0&&match.away_FT>=0){
                tv_score.setTextColor(Color.parseColor("#FA5A35"))
                tv_score.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                tv_score.text="${match.away_FT}:${match.home_FT}"
            }else{
                tv_score.setTextColor(Color.parseColor("#7E8491"))
                tv_score.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
                tv_score.text=match.match_time
            }
        }else{
            holder.setVisible(R.id.tv_basket_score,false)
            holder.setVisible(R.id.tv_soccer_score,true)
            val tv_score = holder.get<TextView>(R.id.tv_soccer_score)
            // This uses the same rule as the basketball branch, but in home:away order.
            if (match.home_FT>=0&&match.away_FT>=0){
                tv_score.setTextColor(Color.parseColor("#FA5A35"))
                tv_score.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                tv_score.text="${match.home_FT}:${match.away_FT}"
            }else{
                tv_score.setTextColor(Color.parseColor("#7E8491"))
                tv_score.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
                tv_score.text=match.match_time
            }
        }
        // Both red-card badges are hidden first so a recycled row never keeps an old count; a
        // badge comes back only for non-basketball matches with a count above 0.
        holder.setVisible(R.id.tv_home_red,false)
        holder.setVisible(R.id.tv_away_red,false)
        if (sportType != "basketball") {
            if (match.home_red > 0) {
                holder.setVisible(R.id.tv_home_red,true)
                holder.setText(R.id.tv_home_red, "${match.home_red}")
            }
            if (match.away_red > 0) {
                holder.setVisible(R.id.tv_away_red,true)
                holder.setText(R.id.tv_away_red, "${match.away_red}")
            }
        }

        val iv_play = holder.get<ImageView>(R.id.iv_play)
        // The play icon and its animation dialog are offered only for non-basketball sports.
        if (sportType!= "basketball"){
            iv_play.visibility = View.VISIBLE
            iv_play.setOnClickListener {
                showMatchDialog(this,match,it)
            }
        }else{
            iv_play.visibility =View.GONE
        }
        // A basketball row shows exactly one of two buttons: stats when the status is "进行中" or
        // "完", and line-up for any other status. Both buttons are hidden first, so no other sport
        // shows either one.
        holder.setVisible(R.id.tv_basket_line_up,false)
        holder.setVisible(R.id.tv_basket_stat,false)
        if (sportType=="basketball"){
            if(match.match_desc=="进行中"
                ||match.match_desc=="完"){
                holder.setVisible(R.id.tv_basket_stat,true)
                holder.get<TextView>(R.id.tv_basket_stat).setOnClickListener {
                    openBasketMatchStats(match, it)
                }
            }else{
                holder.setVisible(R.id.tv_basket_line_up,true)
                holder.get<TextView>(R.id.tv_basket_line_up).setOnClickListener {
                    openBasketMatchDetails(match,it)
                }
            }
        }

        // Tapping the top area hands the route choice to openMatchDetails, which decides by sport
        // and status.
        holder.get<ViewGroup>(R.id.vg_top).setOnClickListener {
            openMatchDetails(this,match,it)
        }


        if (sportType != "basketball") {
            holder.setVisible(R.id.vg_event,true)
            // The event header and the mask view call helpers with the same effect, so a tap on
            // either one expands or collapses the list.
            holder.get<ViewGroup>(R.id.vg_event).setOnClickListener {
                toggleEventExpand(match,this,groupPosition,childPosition,it)
            }

            holder.get<View>(R.id.view_mask).setOnClickListener {
                toggleEventByMask(match,this, groupPosition, childPosition,it)
            }

            // The extra score line joins the half-time, "加时" and "点球" parts, each only when both
            // sides are non-negative. For example, home_HT 1 and away_HT 0 with no other scores
            // give "45' 1:0", and a match with all scores negative hides the line.
            val score = StringBuilder()
            if (match.home_HT >= 0 && match.away_HT >= 0) {
                score.append("45' ${match.home_HT}:${match.away_HT}")
            }

            if (match.home_OT >= 0 && match.away_OT >= 0) {
                score.append(" 加时 ${match.home_OT}:${match.away_OT}")
            }

            if (match.home_AP >= 0 && match.away_AP >= 0) {
                score.append(" 点球 ${match.home_AP}:${match.away_AP}")
            }

            if (score.isNotEmpty()) {
                holder.setVisible(R.id.tv_soccer_score_desc,true)
                holder.setText(R.id.tv_soccer_score_desc, score)
            } else {
                holder.setVisible(R.id.tv_soccer_score_desc,false)
            }

            val recyclerView = holder.get<RecyclerView>(R.id.recycler_view_event)
            val iv_expand = holder.get<ImageView>(R.id.iv_expand)
            // An expanded row with events gets a new LinearLayoutManager and EventAdapter on every
            // bind, and its arrow turns 180 degrees. A collapsed row resets the arrow to 0 and
            // hides the list. With no events, both the arrow and the list are hidden.
            if (match.event_list.isNotEmpty()) {
                iv_expand.visibility = View.VISIBLE
                if (match.isEventExpand) {
                    iv_expand.rotation = 180f
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    val adapter = EventAdapter(match.event_list)
                    recyclerView.adapter = adapter
                } else {
                    iv_expand.rotation = 0f
                    recyclerView.visibility = View.GONE
                }
            } else {
                recyclerView.visibility = View.GONE
                iv_expand.visibility = View.GONE
            }
        }else{
            holder.setVisible(R.id.vg_event,false)
        }

    }


    /**
     * These are the click actions for child rows. The companion has no adapter instance, so
     * helpers that need context, sportType or notification take the adapter as an argument.
     */
    private companion object {
        fun showMatchDialog(adapter:MatchGroupedAdapter, match:MatchesEntity.Match,view: View) {
            val dialog = LiveAnimationDialog(adapter.context, match.dh_match_id)
            dialog.show()
        }

        /**
         * This uses the same basketball route as the line-up action, but also passes tabStr "统计"
         * along with matchId.
         */
        fun openBasketMatchStats(match:MatchesEntity.Match,view: View) {
            ARouter.getInstance().build("/module_main/BasketMatchDetails")
                .withString("matchId", match.match_id)
                .withString("tabStr","统计")
                .navigation()
        }

        fun openBasketMatchDetails(match:MatchesEntity.Match,view: View) {
            ARouter.getInstance().build("/module_main/BasketMatchDetails")
                .withString("matchId", match.match_id)
                .navigation()
        }

        /**
         * The route depends on sportType, and the extra tabStr is added only when the status is
         * exactly "完": "统计" for basketball and "专栏" for other sports. The football route always
         * carries the home and away names as well.
         */
        fun openMatchDetails(adapter:MatchGroupedAdapter,match:MatchesEntity.Match,view: View) {
            if (adapter.sportType == "basketball"){
                if (match.match_desc=="完") {
                    ARouter.getInstance().build("/module_main/BasketMatchDetails")
                        .withString("matchId", match.match_id)
                        .withString("tabStr","统计")
                        .navigation()
                }else{
                    ARouter.getInstance().build("/module_main/BasketMatchDetails")
                        .withString("matchId", match.match_id)
                        .navigation()
                }
            }else{
                if (match.match_desc=="完") {
                    ARouter.getInstance().build("/module_main/SoccerMatchDetails")
                        .withString("matchId", match.match_id)
                        .withString("homeName",match.home_name)
                        .withString("awayName",match.away_name)
                        .withString("tabStr","专栏")
                        .navigation()
                }else{
                    ARouter.getInstance().build("/module_main/SoccerMatchDetails")
                        .withString("matchId", match.match_id)
                        .withString("homeName",match.home_name)
                        .withString("awayName",match.away_name)
                        .navigation()
                }
            }
        }


        /**
         * Flipping the flag on the entity and rebinding only this child lets onBindChildViewHolder
         * show or hide the event list. The positions were captured when the listener was set, so
         * they must still match the data when the tap happens.
         */
        fun toggleEventExpand(match:MatchesEntity.Match,adapter:MatchGroupedAdapter,groupPosition: Int,childPosition: Int,view: View){
            match.isEventExpand = !match.isEventExpand
            adapter.notifyChildChanged(groupPosition,childPosition)
        }

        fun toggleEventByMask(match:MatchesEntity.Match,adapter:MatchGroupedAdapter,groupPosition: Int,childPosition: Int,view: View){
            match.isEventExpand = !match.isEventExpand
            adapter.notifyChildChanged(groupPosition,childPosition)
        }
    }


    /**
     * Only the last index gets type 1; with 4 groups, only groupPosition 3 returns 1.
     */
    override fun getHeaderViewType(groupPosition: Int): Int {
        return if (groupPosition==groups.size-1) 1 else 0
    }

    /**
     * Expansion is read from the group entity's isExpand flag, because the adapter keeps no
     * expansion state of its own.
     */
    fun isGroupExpanded(groupPosition: Int): Boolean {
        return groups[groupPosition].isExpand
    }

}
