/*
 * Hosts two lineup pages for one side of a basketball match, switched only through a segmented tab
 * bar. The tab bar and the ViewPager2 stay in step both ways: a tab tap sets the page, and a page
 * change sets the tab. The title text follows strings posted on a LiveEventBus channel.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.adapter.ScorePagerAdapter
import com.zendevo.commain.databinding.FragmentBasketLineUpChildBinding

class BasketLineUpChildFragment : BaseFragment<FragmentBasketLineUpChildBinding>() {

    private var matchId: String = ""
    /**
     * Passed unchanged to both child pages; it is false when the argument is absent.
     */
    private var isHome = false

    /**
     * Order must match the order in which fragments are added below, because the tab position is
     * used as the page index.
     */
    private val tabTitles = arrayOf("信息", "常规赛")
    private val fragments = ArrayList<Fragment>()

    companion object {
        const val TAG = "BasketLineUpChild"

        fun newInstance(matchId: String, isHome: Boolean): BasketLineUpChildFragment {
            val fragment = BasketLineUpChildFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putBoolean("isHome", isHome)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {

        arguments?.let {
            matchId = it.getString("matchId", "")
            isHome = it.getBoolean("isHome", false)
        }

        binding?.segTabLayout?.setTabData(tabTitles)
        binding?.segTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding?.viewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        fragments.add(BasketLineUpInfoFragment.create(matchId, isHome))
        fragments.add(BasketLineUpSeasonFragment.newInstance(matchId, isHome))

        binding?.viewPager?.adapter = ScorePagerAdapter(this, fragments)
        // The limit equals the page count, so both child pages stay created once built.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        // Swiping is disabled, so only tab taps change the page.
        binding?.viewPager?.isUserInputEnabled = false
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.segTabLayout?.currentTab = position
            }
        })
        // Opens on the second page without animation. The callback is registered before this call,
        // so it moves the tab to match.
        binding?.viewPager?.setCurrentItem(1, false)

        // The observer is bound to this fragment's lifecycle, and any string posted under this key
        // replaces the title.
        LiveEventBus.get<String>("tag_basket_season_name")
            .observe(this) { param ->
                binding?.tvTitle?.text = param
            }
    }
}
