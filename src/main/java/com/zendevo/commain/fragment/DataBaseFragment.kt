/*
 * Builds a three-tab screen in which a tab bar and a ViewPager2 stay in step, and it reopens on
 * the page the user last chose. initViews fills the tab entries from titles and the child
 * fragments in the same order. It wires tab selection to the pager and pager changes back to the
 * tab bar. It then restores the saved page index from LocalStorage.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.common.LocalStorage
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.adapter.ScorePagerAdapter
import com.zendevo.commain.databinding.FragmentDataBaseBinding
import com.zendevo.commain.entity.TabEntity
import kotlin.jvm.JvmStatic

class DataBaseFragment : BaseFragment<FragmentDataBaseBinding>() {
    private val titles = arrayOf("球员", "俱乐部", "国家队")
    private val tabEntities = arrayListOf<CustomTabEntity>()
    /**
     * The order must match titles, because tab index i selects page i here.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun initViews() {
        binding?.tabLayout?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }

        for (title in titles) {
            tabEntities.add(TabEntity(title))
        }

        fragments.add(PlayerFragment.newInstance())
        fragments.add(ClubFragment.newInstance())
        fragments.add(NationalTeamFragment.createInstance())

        binding?.tabLayout?.setTabData(tabEntities)
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding?.viewPager?.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {}
        })

        binding?.viewPager?.adapter = ScorePagerAdapter(this, fragments)
        // The limit equals the page count (3), so every child page can stay retained instead of
        // being rebuilt when the user switches tabs.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        // This is registered before the saved position is applied below, so that page change also
        // updates the tab bar and is stored again.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding?.tabLayout?.currentTab = position
                // 记录 Tab 选择
                LocalStorage.store.encode("data_base_child_position", position)
            }
        })

        // This falls back to the first page (0) when nothing has been stored yet. Otherwise it is
        // the index that onPageSelected last wrote.
        val position = LocalStorage.store.decodeInt("data_base_child_position", 0)
        binding?.viewPager?.setCurrentItem(position, false)

    }

    companion object {
        @JvmStatic
        fun newInstance() = DataBaseFragment()
    }
}
