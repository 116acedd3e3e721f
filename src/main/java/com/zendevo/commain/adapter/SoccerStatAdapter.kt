/*
 * Binds one statistic per row: a title, home and away value texts, and two round progress bars
 * showing how the value splits between the sides. Both typefaces are reset to regular on every
 * bind because rows are reused. Bold is then reapplied only to the larger side.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StatItem
import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.R
import app.common.EventTracker

//足球赛事数据统计
class SoccerStatAdapter(data: ArrayList<StatItem>) : BaseQuickAdapter<StatItem, BaseViewHolder>(R.layout.item_soccer_stat, data) {

	override fun convert(helper: BaseViewHolder, item: StatItem) {
		helper.setText(R.id.tv_title, item.title)
		val homePgBar = helper.getView<RxTextRoundProgress>(R.id.progress_home)
		val awayPgBar = helper.getView<RxTextRoundProgress>(R.id.progress_away)

		val homeValue = helper.getView<TextView>(R.id.tv_home)
		val awayValue = helper.getView<TextView>(R.id.tv_away)
		homeValue.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
		awayValue.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

		// For this one title only, numeric values other than "-" get a percent sign, so "55" shows
		// as "55%". Any other value is shown as given.
		if (item.title == "控球率") {
			if (EventTracker.isNumeric(item.home) && item.home != "-") {
				homeValue.text = "${item.home}%"
			} else {
				homeValue.text = item.home
			}

			if (EventTracker.isNumeric(item.away) && item.away != "-") {
				awayValue.text = "${item.away}%"
			} else {
				awayValue.text = item.away
			}
		} else {
			homeValue.text = item.home
			awayValue.text = item.away
		}

		// Bars are set only when both sides are numeric and not "-", and emptied otherwise. Both
		// share max home + away, so home 6 and away 4 give max 10 with bars at 6 and 4.
		if (EventTracker.isNumeric(item.home) && item.home != "-" && EventTracker.isNumeric(item.away) && item.away != "-") {
			homePgBar.setMax(item.home.toInt() + item.away.toInt())
			awayPgBar.setMax(item.home.toInt() + item.away.toInt())
			homePgBar.setProgress(item.home.toFloat())
			awayPgBar.setProgress(item.away.toFloat())
			// The larger value is bolded and its bar keeps its side colour while the other bar
			// turns grey. A tie, such as 3 and 3, colours both bars and bolds neither.
			if (item.home.toInt() > item.away.toInt()) {
				homeValue.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
				homePgBar.setProgressColor(Color.parseColor("#EB4A26"))
				awayPgBar.setProgressColor(Color.parseColor("#CCCCCC"))
			} else if (item.away.toInt() > item.home.toInt()) {
				awayValue.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
				homePgBar.setProgressColor(Color.parseColor("#CCCCCC"))
				awayPgBar.setProgressColor(Color.parseColor("#26A7ED"))
			} else {
				homePgBar.setProgressColor(Color.parseColor("#EB4A26"))
				awayPgBar.setProgressColor(Color.parseColor("#26A7ED"))
			}
		} else {
			// Only progress is cleared here, and each bar keeps whatever max and colour an earlier
			// item set.
			homePgBar.setProgress(0f)
			awayPgBar.setProgress(0f)
		}

	}

}
