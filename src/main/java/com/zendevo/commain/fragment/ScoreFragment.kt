/*
 * Hosts three ScoreChildFragment pages in a ViewPager2 driven by a tab bar. init adds one tab
 * entity and one child per title, in order, so the tab index, page index and fragments index line
 * up. Tab taps move the pager, and page swipes move the tab. refreshCurrentPage uses the tab bar's
 * current index to reload the visible child.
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

class ScoreFragment : BaseFragment<FragmentScoreBinding>() {
    /**
     * The order sets the tab and page order, and each title is matched literally in the when
     * inside init.
     */
    private val tabTitles = arrayOf("官足", "传统", "篮球")
    private val fragments: ArrayList<Fragment> by lazy { ArrayList() }
    private val tabEntities: ArrayList<CustomTabEntity> by lazy { ArrayList() }
    private lateinit var mPagerAdapter: ScorePagerAdapter

    companion object {
        /**
         * These values go to the children and on to getLiveList. "basketball" must match
         * ScoreChildFragment's check for its scroll offset.
         */
        const val TYPE_JC = "jc"
        const val TYPE_ZC = "zc"
        const val TYPE_BASKETBALL = "basketball"

        @JvmStatic
        fun create(): ScoreFragment {
            val fragment = ScoreFragment()
            return fragment
        }
    }

    override fun init() {
        // Pushes the tab bar below the status bar.
        binding?.tabLayout?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        tabTitles.forEach {
            tabEntities.add(TabEntity(it))
            // A title without a branch here would add a tab with no page, and the tab indexes
            // would no longer match the fragments.
            when (it) {
                "官足" -> {
                    fragments.add(
                        ScoreChildFragment.create(TYPE_JC)
                    )
                }

                "传统" -> {
                    fragments.add(
                        ScoreChildFragment.create(TYPE_ZC)
                    )
                }

                "篮球" -> {
                    fragments.add(
                        ScoreChildFragment.create(TYPE_BASKETBALL)
                    )
                }
            }
        }

        binding?.tabLayout?.setTabData(tabEntities)
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false switches to the page without the scroll animation.
                binding?.viewPager?.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mPagerAdapter = ScorePagerAdapter(this@ScoreFragment, fragments)
        binding?.viewPager?.adapter = mPagerAdapter
        // A limit equal to the page count keeps all three children created off-screen, so each
        // keeps its loaded list.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab bar in step when the user swipes.
                binding?.tabLayout?.currentTab = position
            }
        })
    }

    /**
     * Does nothing while binding is null. The cast holds because init only adds ScoreChildFragment
     * instances.
     */
    fun refreshCurrentPage() {
        binding?.tabLayout?.currentTab?.run {
            //刷新当前分页比分
            (fragments[this] as ScoreChildFragment).refresh()
        }
    }
}
