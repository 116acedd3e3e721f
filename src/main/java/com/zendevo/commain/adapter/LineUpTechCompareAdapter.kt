/*
 * Compares team statistics row by row from LineUpTechCompareData in a plain RecyclerView adapter.
 * Each row has a title and four value cells: home and homeAll for one side, away and awayAll for
 * the other. onBindViewHolder picks a unit suffix from the row position and appends it in a
 * smaller text size. It then gives the larger value of each home/away pair an accent color. The
 * order of the list therefore fixes which unit each statistic is shown with.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.R
import com.zendevo.architecture.entity.LineUpTechCompareData

class LineUpTechCompareAdapter(mContext: Context, mData: ArrayList<LineUpTechCompareData>) :
    RecyclerView.Adapter<LineUpTechCompareAdapter.TechCompareHolder>() {

    /**
     * This is used only to resolve the dimension that sets the unit's text size.
     */
    private val context: Context = mContext
    private val data = mData

    companion object {
        const val TAG = "LineUpTechCompareAdapter"
    }

    /**
     * Looks up the five TextViews once, when the holder is created, so binding does not search the
     * view tree for every row.
     */
    class TechCompareHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val homeAllView = view.findViewById<TextView>(com.zendevo.commain.R.id.tv_home_all)
        private val homeView = view.findViewById<TextView>(com.zendevo.commain.R.id.tv_home)
        private val titleView = view.findViewById<TextView>(com.zendevo.commain.R.id.tv_title)
        private val awayView = view.findViewById<TextView>(com.zendevo.commain.R.id.tv_away)
        private val awayAllView = view.findViewById<TextView>(com.zendevo.commain.R.id.tv_away_all)

        fun getAwayView() = awayView
        fun getAwayAllView() = awayAllView
        fun getHomeView() = homeView
        fun getHomeAllView() = homeAllView
        fun getTitleView() = titleView

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TechCompareHolder, position: Int) {
        val techCompareData = data[position]
        // The pixel size comes from the sp_12 dimension, so the appended unit renders at that size
        // while the number keeps the view's own text size.
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelOffset(R.dimen.sp_12))
        // Rows 0 to 4 get a unit character, with row 4 shown as a percentage; every later row gets
        // an empty unit.
        val unit = when (position) {
            0 -> {
                "次"
            }
            1 -> {
                "个"
            }
            2 -> {
                "次"
            }
            3 -> {
                "个"
            }
            4 -> {
                "%"
            }
            else -> {
                ""
            }
        }
        if (techCompareData.homeAll.isNotEmpty()) {
            val spannable = SpannableString(techCompareData.homeAll + unit)
            // The span covers only the last character, which is the appended unit. For example,
            // "12" plus a unit becomes three characters, and the span runs from index 2 to 3.
            spannable.setSpan(sizeSpan, spannable.length - 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getHomeAllView().text = spannable
            // Sets the neutral color first, because a recycled holder may still carry the accent
            // color from the comparison below.
            holder.getHomeAllView().setTextColor(Color.parseColor("#515763"))
        } else {
            holder.getHomeAllView().text = ""
        }
        if (techCompareData.awayAll.isNotEmpty()) {
            val spannable = SpannableString(techCompareData.awayAll + unit)
            spannable.setSpan(sizeSpan, spannable.length - 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getAwayAllView().text = spannable
            holder.getAwayAllView().setTextColor(Color.parseColor("#515763"))
        } else {
            holder.getAwayAllView().text = ""
        }
        // Both values are parsed as floats, and the larger side gets the accent color; equal
        // values leave both sides neutral. A blank or non-numeric value throws
        // NumberFormatException, which is caught and printed so that the rest of the row still
        // binds.
        try {
            if (techCompareData.homeAll.toFloat() > techCompareData.awayAll.toFloat()) {
                holder.getHomeAllView().setTextColor(Color.parseColor("#FA5A35"))
            } else if (techCompareData.homeAll.toFloat() < techCompareData.awayAll.toFloat()) {
                holder.getAwayAllView().setTextColor(Color.parseColor("#FA5A35"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The per-match home and away cells get the same formatting and comparison as the totals
        // above.
        if (techCompareData.home.isNotEmpty()) {
            val spannable = SpannableString(techCompareData.home + unit)
            spannable.setSpan(sizeSpan, spannable.length - 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getHomeView().text = spannable
            holder.getHomeView().setTextColor(Color.parseColor("#515763"))
        } else {
            holder.getHomeView().text = ""
        }
        if (techCompareData.away.isNotEmpty()) {
            val spannable = SpannableString(techCompareData.away + unit)
            spannable.setSpan(sizeSpan, spannable.length - 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getAwayView().text = spannable
            holder.getAwayView().setTextColor(Color.parseColor("#515763"))
        } else {
            holder.getAwayView().text = ""
        }
        try {
            if (techCompareData.home.toFloat() > techCompareData.away.toFloat()) {
                holder.getHomeView().setTextColor(Color.parseColor("#FA5A35"))
            } else if (techCompareData.home.toFloat() < techCompareData.away.toFloat()) {
                holder.getAwayView().setTextColor(Color.parseColor("#FA5A35"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.getTitleView().text = techCompareData.title

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechCompareHolder {
        // Inflates without attaching to the parent, leaving RecyclerView to add the view itself.
        val view = LayoutInflater.from(parent.context).inflate(com.zendevo.commain.R.layout.item_line_up_tech_compare, parent, false)
        return TechCompareHolder(view)
    }
}
