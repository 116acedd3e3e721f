/*
 * Binds one match per list row: league, kickoff time, both team names, the score, a result word,
 * and the status, playing time, goals and cards text. The side named in deputy ("home" or "away")
 * gets a bold name, coloured orange when result is "3" and blue when it is "0", the same colours
 * as the result word. The other side's name stays grey and regular.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayerMatchEntity
import com.zendevo.commain.R

class PlayerMatchAdapter(data: ArrayList<PlayerMatchEntity.Match>) : BaseQuickAdapter<PlayerMatchEntity.Match, BaseViewHolder>(R.layout.item_player_match, data) {
	override fun convert(helper: BaseViewHolder, item: PlayerMatchEntity.Match) {
		helper.setText(R.id.tv_league, item.lname)
		helper.setText(R.id.tv_match_time, item.match_time)

		// Each name is reset to grey and regular before any highlighting, because rows are reused
		// and a previous item's bold or colour would otherwise remain.
		helper.getView<TextView>(R.id.tv_home_name).run {
			text = item.hname
			setTextColor(Color.parseColor("#3C4047"))
			setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

			if (item.deputy == "home") {
				setTypeface(Typeface.DEFAULT, Typeface.BOLD)
				if (item.result == "3") {
					setTextColor(Color.parseColor("#FF5733"))
				} else if (item.result == "0") {
					setTextColor(Color.parseColor("#2A82E4"))
				}
			}
		}
		// The score puts home goals first, so hgoals 2 and agoals 1 show as "2-1".
		helper.setText(R.id.tv_score, "${item.hgoals}-${item.agoals}")
		helper.getView<TextView>(R.id.tv_away_name).run {
			text = item.aname
			setTextColor(Color.parseColor("#3C4047"))
			setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
			if (item.deputy == "away") {
				setTypeface(Typeface.DEFAULT, Typeface.BOLD)
				if (item.result == "3") {
					setTextColor(Color.parseColor("#FF5733"))
				} else if (item.result == "0") {
					setTextColor(Color.parseColor("#2A82E4"))
				}
			}
		}
		// Any result other than "3", "1" or "0" sets the result text to empty.
		when (item.result) {
			"3" -> {
				helper.setText(R.id.tv_result, "赢")
				helper.setTextColor(R.id.tv_result,Color.parseColor("#FF5733"))
			}
			"1" -> {
				helper.setText(R.id.tv_result, "平")
				helper.setTextColor(R.id.tv_result,Color.parseColor("#3C4047"))
			}
			"0" -> {
				helper.setText(R.id.tv_result, "输")
				helper.setTextColor(R.id.tv_result,Color.parseColor("#2A82E4"))
			}
			else -> helper.setText(R.id.tv_result, "")
		}
		helper.setText(R.id.tv_status, item.status)
		helper.setText(R.id.tv_play_time, item.playing_time)
		helper.setText(R.id.tv_goal, item.goals)
		helper.setText(R.id.tv_card, item.cards)
	}

}
