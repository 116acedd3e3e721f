/*
 * Hosts a tab strip above a ViewPager2 that pages between three MatchChildFragment instances, one
 * per type constant below. Tabs and fragments are built in titles order, so a tab index equals its
 * page index. Two listeners keep them in sync: picking a tab moves the pager, and a page change
 * updates the tab.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.adapter.ScorePagerAdapter
import com.zendevo.commain.databinding.FragmentScoreBinding
import com.zendevo.commain.entity.TabEntity

class MatchFragment : BaseFragment<FragmentScoreBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MatchFragment()

        const val JC_TYPE = "jc"
        const val ZC_TYPE = "zc"
        const val BASKETBALL_TYPE = "basketball"
    }

    /**
     * The when in initView matches these exact strings, so renaming a title without changing its
     * branch adds a tab with no page and misaligns the rest.
     */
    private val titles = arrayOf("官足", "传统", "篮球")

    private val fragments by lazy { ArrayList<Fragment>() }

    /**
     * It is assigned only in initView, and reading it earlier throws.
     */
    lateinit var mPagerAdapter: ScorePagerAdapter

    private val tabEntities by lazy { ArrayList<CustomTabEntity>() }

    override fun initView() {
        binding?.tabLayout?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }

        titles.forEach {
            tabEntities.add(TabEntity(it))
            when (it) {
                "官足" -> {
                    fragments.add(MatchChildFragment.newInstance(JC_TYPE))
                }
                "传统" -> {
                    fragments.add(MatchChildFragment.newInstance(ZC_TYPE))
                }
                "篮球" -> {
                    fragments.add(MatchChildFragment.newInstance(BASKETBALL_TYPE))
                }
            }
        }
        binding?.tabLayout?.setTabData(tabEntities)
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // With false, the page switches without a smooth scroll.
                binding?.viewPager?.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mPagerAdapter = ScorePagerAdapter(this@MatchFragment, fragments)
        binding?.viewPager?.adapter = mPagerAdapter
        // A limit equal to the page count keeps all three pages alive, so changing tabs doesn't
        // recreate them.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This also runs after a tab tap moves the pager, and then just sets the tab that
                // is already selected.
                binding?.tabLayout?.currentTab = position
            }
        })
    }
}
