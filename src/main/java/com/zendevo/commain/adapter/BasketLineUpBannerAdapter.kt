/*
 * Feeds BasketLineUpBannerEntity pages to the Banner library, one page per entity, each comparing
 * three stats. onCreateHolder inflates item_banner_basket_line_up into a BannerItemViewHolder, and
 * onBindView fills its three rows with the same scaling rule. The larger of the away and home
 * values becomes both bars' max, so the leader shows full and the other side a proportional fill.
 * A side whose text is exactly "0" gets max 150 and progress 1 instead.
 */
package com.zendevo.commain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.BasketLineUpBannerEntity
import com.zendevo.commain.R
import com.youth.banner.adapter.BannerAdapter

import app.common.EventTracker

class BasketLineUpBannerAdapter(data: ArrayList<BasketLineUpBannerEntity>) :
    BannerAdapter<BasketLineUpBannerEntity, RecyclerView.ViewHolder>(data) {

    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: BasketLineUpBannerEntity,
        position: Int,
        size: Int
    ) {
        // The cast holds because onCreateHolder only ever builds BannerItemViewHolder.
        val h = holder as BannerItemViewHolder
        h.textItem1.text = data.item1
        h.textAway1.text = data.away1
        h.textHome1.text = data.home1
        // The bars are set only when EventTracker.isNumber accepts both strings, since the toFloat
        // calls below throw on text they cannot parse. The three texts above are set either way.
        if (EventTracker.isNumber(data.away1) && EventTracker.isNumber(data.home1)) {
            // Away leads: e.g. away "30" and home "20" give the away bar max 30 and progress 30,
            // and the home bar max 30 and progress 20, a two-thirds fill.
            if (data.away1.toFloat() > data.home1.toFloat()) {
                h.progressAway1.max = data.away1.toFloat()
                h.progressAway1.progress = data.away1.toFloat()
                // The zero test compares the text, so only exactly "0" takes the 150/1 path; "0.0"
                // would get the leader's max with progress 0.
                if (data.home1 != "0") {
                    h.progressHome1.max = data.away1.toFloat()
                    h.progressHome1.progress = data.home1.toFloat()
                } else {
                    h.progressHome1.max = 150f
                    h.progressHome1.progress = 1f
                }
            } else if (data.away1.toFloat() < data.home1.toFloat()) {
                h.progressHome1.max = data.home1.toFloat()
                h.progressHome1.progress = data.home1.toFloat()
                if (data.away1 != "0") {
                    h.progressAway1.max = data.home1.toFloat()
                    h.progressAway1.progress = data.away1.toFloat()
                } else {
                    h.progressAway1.max = 150f
                    h.progressAway1.progress = 1f
                }
            } else {
                // On a tie both bars are full at 1 of 1, unless either text is "0", in which case
                // both get 1 of 150; e.g. two "0" values give 1 of 150 each.
                if (data.home1 != "0" && data.away1 != "0") {
                    h.progressHome1.max = 1f
                    h.progressHome1.progress = 1f
                    h.progressAway1.max = 1f
                    h.progressAway1.progress = 1f
                } else {
                    h.progressHome1.max = 150f
                    h.progressHome1.progress = 1f
                    h.progressAway1.max = 150f
                    h.progressAway1.progress = 1f
                }
            }

        }

        h.textItem2.text = data.item2
        h.textAway2.text = data.away2
        h.textHome2.text = data.home2
        // Row 2 repeats row 1's scaling on away2 and home2.
        if (EventTracker.isNumber(data.away2) && EventTracker.isNumber(data.home2)) {
            if (data.away2.toFloat() > data.home2.toFloat()) {
                h.progressAway2.max = data.away2.toFloat()
                h.progressAway2.progress = data.away2.toFloat()
                if (data.home2 != "0") {
                    h.progressHome2.max = data.away2.toFloat()
                    h.progressHome2.progress = data.home2.toFloat()
                } else {
                    h.progressHome2.max = 150f
                    h.progressHome2.progress = 1f
                }
            } else if (data.away2.toFloat() < data.home2.toFloat()) {
                h.progressHome2.max = data.home2.toFloat()
                h.progressHome2.progress = data.home2.toFloat()
                if (data.away2 != "0") {
                    h.progressAway2.max = data.home2.toFloat()
                    h.progressAway2.progress = data.away2.toFloat()
                } else {
                    h.progressAway2.max = 150f
                    h.progressAway2.progress = 1f
                }
            } else {
                if (data.home2 != "0" && data.away2 != "0") {
                    h.progressHome2.max = 1f
                    h.progressHome2.progress = 1f
                    h.progressAway2.max = 1f
                    h.progressAway2.progress = 1f
                } else {
                    h.progressHome2.max = 150f
                    h.progressHome2.progress = 1f
                    h.progressAway2.max = 150f
                    h.progressAway2.progress = 1f
                }
            }

        }

        h.textItem3.text = data.item3
        h.textAway3.text = data.away3
        h.textHome3.text = data.home3
        // Row 3 repeats the same scaling on away3 and home3.
        if (EventTracker.isNumber(data.away3) && EventTracker.isNumber(data.home3)) {
            if (data.away3.toFloat() > data.home3.toFloat()) {
                h.progressAway3.max = data.away3.toFloat()
                h.progressAway3.progress = data.away3.toFloat()
                if (data.home3 != "0") {
                    h.progressHome3.max = data.away3.toFloat()
                    h.progressHome3.progress = data.home3.toFloat()
                } else {
                    h.progressHome3.max = 150f
                    h.progressHome3.progress = 1f
                }
            } else if (data.away3.toFloat() < data.home3.toFloat()) {
                h.progressHome3.max = data.home3.toFloat()
                h.progressHome3.progress = data.home3.toFloat()
                if (data.away3 != "0") {
                    h.progressAway3.max = data.home3.toFloat()
                    h.progressAway3.progress = data.away3.toFloat()
                } else {
                    h.progressAway3.max = 150f
                    h.progressAway3.progress = 1f
                }
            } else {
                if (data.home3 != "0" && data.away3 != "0") {
                    h.progressHome3.max = 1f
                    h.progressHome3.progress = 1f
                    h.progressAway3.max = 1f
                    h.progressAway3.progress = 1f
                } else {
                    h.progressHome3.max = 150f
                    h.progressHome3.progress = 1f
                    h.progressAway3.max = 150f
                    h.progressAway3.progress = 1f
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The parent supplies layout params, but attachToRoot is false because the banner's
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_banner_basket_line_up, parent, false)
        return BannerItemViewHolder(view)
    }
}
