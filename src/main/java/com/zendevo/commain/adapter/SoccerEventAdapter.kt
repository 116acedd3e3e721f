/*
 * Draws one match event per row on either the home or the away side, choosing the side from
 * team_no and the visible rows and icons from type. Each side has a score label and two event
 * rows. convert first hides the other side, the score and both event rows, then shows only the
 * ones the event needs. Hiding first matters because rows are reused, so a substitution's two rows
 * would otherwise stay visible under a later card event. The two side branches are mirror copies,
 * so a change to one must also be made to the other.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.EventEntity
import com.zendevo.commain.R

//足球赛事事件
class SoccerEventAdapter(data: ArrayList<EventEntity.Item>) : BaseQuickAdapter<EventEntity.Item, BaseViewHolder>(R.layout.item_soccer_event, data) {
	override fun convert(helper: BaseViewHolder, item: EventEntity.Item) {
		helper.setText(R.id.tv_time, item.time)

		// team_no 1 selects the home layout, and any other value, including 0 or an unknown
		// number, selects the away layout.
		when (item.team_no) {
			1 -> {
				// The home group is shown and the away group hidden, and the optional home parts
				// stay hidden until a type below turns them on. A type with no case leaves only
				// the time and an empty home group.
				helper.setGone(R.id.vg_home, false)
				helper.setGone(R.id.vg_away, true)
				helper.setGone(R.id.tv_home_score, true)
				helper.setGone(R.id.vg_home_event1, true)
				helper.setGone(R.id.vg_home_event2, true)
				// the event type decides which rows and icons are shown
				when (item.type) {
					// Types 10, 11, 30 and 20 share one shape. The score label appears only for a
					// non-empty score, and the first row always shows pname with a type-specific
					// icon. The second row appears only when assist_pname is non-empty and uses
					// ic_event_assist.
					10 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_home_score, false)
							helper.setText(R.id.tv_home_score, item.score)
						}
						helper.setGone(R.id.vg_home_event1, false)
						helper.setText(R.id.tv_home_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event1, R.drawable.ic_event_goal)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_home_event2, false)
							helper.setText(R.id.tv_home_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_assist)
						}
					}
					// Same as type 10 except that the first row uses ic_event_uron.
					11 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_home_score, false)
							helper.setText(R.id.tv_home_score, item.score)
						}
						helper.setGone(R.id.vg_home_event1, false)
						helper.setText(R.id.tv_home_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event1, R.drawable.ic_event_uron)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_home_event2, false)
							helper.setText(R.id.tv_home_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_assist)
						}
					}
					// Identical to type 10, including the ic_event_goal icon.
					30 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_home_score, false)
							helper.setText(R.id.tv_home_score, item.score)
						}
						helper.setGone(R.id.vg_home_event1, false)
						helper.setText(R.id.tv_home_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event1, R.drawable.ic_event_goal)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_home_event2, false)
							helper.setText(R.id.tv_home_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_assist)
						}
					}
					// Same as type 10 except that the first row uses ic_event_kick.
					20 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_home_score, false)
							helper.setText(R.id.tv_home_score, item.score)
						}
						helper.setGone(R.id.vg_home_event1, false)
						helper.setText(R.id.tv_home_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event1, R.drawable.ic_event_kick)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_home_event2, false)
							helper.setText(R.id.tv_home_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_assist)
						}
					}
					// Types 45, 40 and 50 show no score and leave the first row hidden. pname goes
					// on the second row with that type's card icon.
					45 -> {
						helper.setGone(R.id.vg_home_event2, false)
						helper.setText(R.id.tv_home_event2, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_yellow_red)
					}
					40 -> {
						helper.setGone(R.id.vg_home_event2, false)
						helper.setText(R.id.tv_home_event2, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_yellow)
					}
					50 -> {
						helper.setGone(R.id.vg_home_event2, false)
						helper.setText(R.id.tv_home_event2, item.pname)
						helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_red)
					}
					// Type 60 uses both rows: out_player with ic_event_out on the first and
					// in_player with ic_event_in on the second. Neither pname nor score is shown.
					60 -> {
						helper.setGone(R.id.vg_home_event1, false)
						helper.setText(R.id.tv_home_event1, item.out_player)
						helper.setBackgroundResource(R.id.iv_home_event1, R.drawable.ic_event_out)
						helper.setGone(R.id.vg_home_event2, false)
						helper.setText(R.id.tv_home_event2, item.in_player)
						helper.setBackgroundResource(R.id.iv_home_event2, R.drawable.ic_event_in)
					}
				}
			}
			else -> {
				// Mirrors the home branch on the away views, with the same rules for each type,
				// and the home group is hidden.
				helper.setGone(R.id.vg_home, true)
				helper.setGone(R.id.vg_away, false)
				helper.setGone(R.id.tv_away_score, true)
				helper.setGone(R.id.vg_away_event1, true)
				helper.setGone(R.id.vg_away_event2, true)
				// the event type decides which rows and icons are shown
				when (item.type) {
					// Same shape as home type 10: the score label and the assist row appear only
					// for non-empty values.
					10 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_away_score, false)
							helper.setText(R.id.tv_away_score, item.score)
						}
						helper.setGone(R.id.vg_away_event1, false)
						helper.setText(R.id.tv_away_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event1, R.drawable.ic_event_goal)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_away_event2, false)
							helper.setText(R.id.tv_away_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_assist)
						}
					}
					11 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_away_score, false)
							helper.setText(R.id.tv_away_score, item.score)
						}
						helper.setGone(R.id.vg_away_event1, false)
						helper.setText(R.id.tv_away_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event1, R.drawable.ic_event_uron)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_away_event2, false)
							helper.setText(R.id.tv_away_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_assist)
						}
					}
					// Identical to away type 10, including the ic_event_goal icon.
					30 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_away_score, false)
							helper.setText(R.id.tv_away_score, item.score)
						}
						helper.setGone(R.id.vg_away_event1, false)
						helper.setText(R.id.tv_away_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event1, R.drawable.ic_event_goal)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_away_event2, false)
							helper.setText(R.id.tv_away_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_assist)
						}
					}
					20 -> {
						if (item.score.isNotEmpty()) {
							helper.setGone(R.id.tv_away_score, false)
							helper.setText(R.id.tv_away_score, item.score)
						}
						helper.setGone(R.id.vg_away_event1, false)
						helper.setText(R.id.tv_away_event1, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event1, R.drawable.ic_event_kick)
						if (item.assist_pname.isNotEmpty()) {
							helper.setGone(R.id.vg_away_event2, false)
							helper.setText(R.id.tv_away_event2, item.assist_pname)
							helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_assist)
						}
					}
					// The card types again use only the second row and show no score.
					45 -> {
						helper.setGone(R.id.vg_away_event2, false)
						helper.setText(R.id.tv_away_event2, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_yellow_red)
					}
					40 -> {
						helper.setGone(R.id.vg_away_event2, false)
						helper.setText(R.id.tv_away_event2, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_yellow)
					}
					50 -> {
						helper.setGone(R.id.vg_away_event2, false)
						helper.setText(R.id.tv_away_event2, item.pname)
						helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_red)
					}
					// Away substitution: the leaving player goes on the first row and the entering
					// player on the second.
					60 -> {
						helper.setGone(R.id.vg_away_event1, false)
						helper.setText(R.id.tv_away_event1, item.out_player)
						helper.setBackgroundResource(R.id.iv_away_event1, R.drawable.ic_event_out)
						helper.setGone(R.id.vg_away_event2, false)
						helper.setText(R.id.tv_away_event2, item.in_player)
						helper.setBackgroundResource(R.id.iv_away_event2, R.drawable.ic_event_in)
					}
				}
			}
		}


	}

}
