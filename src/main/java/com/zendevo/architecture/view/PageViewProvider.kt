/*
 * Lookup that AutoHeightViewPager calls with its current index; returning null makes the pager
 * measure as usual.
 */
package com.zendevo.architecture.view

import android.view.View

/**
 * A pager adapter that can hand out the view of a page, so AutoHeightViewPager can size to it.
 */
interface PageViewProvider {
    fun getPageView(position: Int): View?
}
