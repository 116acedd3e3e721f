/*
 * Looks up the fifteen views of one banner page once, when the holder is built, so binding code
 * can reach them as fields. The page has three stat rows, and each row has an item label plus an
 * away pair and a home pair, each pair made of a progress bar and a value text.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.R

class BannerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup is assigned to a non-null Kotlin type, so the layout passed in must contain
     * every one of these ids or construction throws a NullPointerException.
     */
    val progressAway1: RxTextRoundProgress = itemView.findViewById(R.id.progress_away1)
    val textAway1: TextView = itemView.findViewById(R.id.tv_away1)
    val progressHome1: RxTextRoundProgress = itemView.findViewById(R.id.progress_home1)
    val textHome1: TextView = itemView.findViewById(R.id.tv_home1)
    val textItem1: TextView = itemView.findViewById(R.id.tv_item1)

    val progressAway2: RxTextRoundProgress = itemView.findViewById(R.id.progress_away2)
    val textAway2: TextView = itemView.findViewById(R.id.tv_away2)
    val progressHome2: RxTextRoundProgress = itemView.findViewById(R.id.progress_home2)
    val textHome2: TextView = itemView.findViewById(R.id.tv_home2)
    val textItem2: TextView = itemView.findViewById(R.id.tv_item2)

    val progressAway3: RxTextRoundProgress = itemView.findViewById(R.id.progress_away3)
    val textAway3: TextView = itemView.findViewById(R.id.tv_away3)
    val progressHome3: RxTextRoundProgress = itemView.findViewById(R.id.progress_home3)
    val textHome3: TextView = itemView.findViewById(R.id.tv_home3)
    val textItem3: TextView = itemView.findViewById(R.id.tv_item3)
}
