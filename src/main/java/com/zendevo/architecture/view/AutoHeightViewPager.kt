/*
 * Sizes the pager to its current page on each measure pass: the page view is measured with
 * unbounded height, and the pager is then measured at exactly that height. Selecting a page
 * requests layout, so the next pass uses the new page's height.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page, whose view comes from a PageViewProvider adapter. With
 * any other adapter it measures like a plain ViewPager.
 */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val page = (adapter as? PageViewProvider)?.getPageView(currentItem)
        if (page == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // UNSPECIFIED lets the page report its full content height rather than the pager's current
        // one.
        page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(page.measuredHeight, MeasureSpec.EXACTLY))
    }
}
