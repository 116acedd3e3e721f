/*
 * Serves a caller-supplied list of ready-made page views to a ViewPager and also exposes them by
 * index through PageViewProvider. setViews replaces the list and notifies the pager, and each view
 * object is itself the page key that instantiateItem returns and isViewFromObject compares.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.zendevo.architecture.view.PageViewProvider

class AutoHeightPagerAdapter: PagerAdapter(), PageViewProvider {
    val views = mutableListOf<View>()
    /**
     * Returns null rather than throwing for an index outside the list.
     */
    override fun getPageView(position: Int) = views.getOrNull(position)
    fun setViews(views: List<View>) {
        this.views.clear()
        this.views.addAll(views)
        notifyDataSetChanged()
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
    override fun getCount(): Int {
        return views.size
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
