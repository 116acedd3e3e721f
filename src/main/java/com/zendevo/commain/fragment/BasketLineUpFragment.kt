/*
 * Shows the statistics and lineup area of a basketball match page: a banner of team comparison
 * stats on top and a two-page ViewPager2 of child lineup pages below, switched by an away tab and
 * a home tab. The match id travels from the factory's arguments into initViews, which builds the
 * banner adapter, wires the tabs and creates both child pages. When the fragment first becomes
 * visible, loadTenStat fetches the stats and rebuilds the banner pages. Tab clicks move the pager,
 * and the page-change callback restyles the tabs through selectTab, so tab state always follows
 * the shown page.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketLineUpBannerEntity
import com.zendevo.architecture.entity.BasketTenStatEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BasketLineUpBannerAdapter
import com.zendevo.commain.adapter.ScorePagerAdapter
import com.zendevo.commain.databinding.FragmentBasketLineUpBinding
import com.youth.banner.indicator.RectangleIndicator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Function: 篮球详情 - 阵容
 */
class BasketLineUpFragment : BaseFragment<FragmentBasketLineUpBinding>() {

    /**
     * Read from arguments in initViews; stays empty if the argument is absent, and is still passed
     * to the request and to both child pages.
     */
    private var matchId = ""
    private var adapter: BasketLineUpBannerAdapter? = null

    /**
     * The adapter is built on this same list, so it is refilled in place instead of being
     * replaced.
     */
    private val bannerItems = ArrayList<BasketLineUpBannerEntity>()
    /**
     * Order matters: index 0 is the away tab and index 1 the home tab, matching the setCurrentItem
     * calls and the position == 0 check.
     */
    private val pages = ArrayList<Fragment>()

    companion object Factory {
        const val TAG = "BasketLineUp"

        // Stores the id under the "matchId" key that initViews reads back; passing it through
        // arguments lets a recreated fragment get it again.
        fun create(matchId: String): BasketLineUpFragment {
            val instance = BasketLineUpFragment()
            Bundle().also {
                it.putString("matchId", matchId)
                instance.arguments = it
            }
            return instance
        }
    }

    override fun initViews() {
        arguments?.apply {
            matchId = getString("matchId", "")
        }

        adapter = BasketLineUpBannerAdapter(bannerItems)
        binding?.banner?.setAdapter(adapter)?.addBannerLifecycleObserver(this)
            ?.setIndicator(RectangleIndicator(hostActivity))

        // Page 0, the away page, is shown first, so the away tab starts out selected.
        binding?.tvAway?.isSelected = true
        binding?.tvHome?.isSelected = false

        binding?.tvAway?.setOnClickListener {
            // A tap on the tab that is already selected does nothing.
            if (binding?.tvAway?.isSelected == false) {
                selectTab(true)
                binding?.viewPager?.setCurrentItem(0, false)
            }
        }
        binding?.tvHome?.setOnClickListener {
            if (binding?.tvHome?.isSelected == false) {
                selectTab(false)
                binding?.viewPager?.setCurrentItem(1, false)
            }
        }

        pages.add(BasketLineUpChildFragment.newInstance(matchId, false))
        pages.add(BasketLineUpChildFragment.newInstance(matchId, true))
        binding?.viewPager?.adapter = ScorePagerAdapter(this, pages)
        // The limit equals the page count (2), so both child pages stay created when switching
        // tabs.
        binding?.viewPager?.offscreenPageLimit = pages.size
        // Swiping is off, so pages change only through the tab taps.
        binding?.viewPager?.isUserInputEnabled = false
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 selects the away styling and any other position the home styling.
                selectTab(position == 0)
            }
        })
    }

    /**
     * The stats request waits until the fragment is first shown instead of running when the views
     * are built.
     */
    override fun onFirstVisible() {
        loadTenStat()
    }

    /**
     * Enqueues the request asynchronously; on success the body's info fields are copied into three
     * banner pages of three stats each, home and away side by side.
     */
    private fun loadTenStat() {
        ApiClient.basketService().getBasketTechnicalStats(matchId)
            .enqueue(object : Callback<BasketTenStatEntity> {
                override fun onResponse(call: Call<BasketTenStatEntity>, response: Response<BasketTenStatEntity>) {
                    response.body()?.apply {
                        // A non-empty token is stored before the code is checked, so error replies
                        // can still refresh it.
                        if (access_token.isNotEmpty()) {
                            SessionManager.updateToken(access_token)
                        }
                        if (code == 0) {
                            if (info != null) {
                                // Clearing first means a repeated load replaces the pages, leaving
                                // exactly three.
                                bannerItems.clear()
                                // 得分、失分、篮板
                                val e1 = BasketLineUpBannerEntity()
                                e1.item1 = "得分"
                                e1.home1 = info!!.home_goal
                                e1.away1 = info!!.away_goal
                                e1.item2 = "失分"
                                e1.home2 = info!!.home_lose
                                e1.away2 = info!!.away_lose
                                e1.item3 = "篮板"
                                e1.home3 = info!!.home_tot
                                e1.away3 = info!!.away_tot
                                bannerItems.add(e1)
                                // 助攻、失误、犯规
                                val e2 = BasketLineUpBannerEntity()
                                e2.item1 = "助攻"
                                e2.home1 = info!!.home_ast
                                e2.away1 = info!!.away_ast
                                e2.item2 = "失误"
                                e2.home2 = info!!.home_mistake
                                e2.away2 = info!!.away_mistake
                                e2.item3 = "犯规"
                                e2.home3 = info!!.home_foul
                                e2.away3 = info!!.away_foul
                                bannerItems.add(e2)
                                // 抢断、封盖、3分命中率
                                val e3 = BasketLineUpBannerEntity()
                                e3.item1 = "抢断"
                                e3.home1 = info!!.home_tackle
                                e3.away1 = info!!.away_tackle
                                e3.item2 = "封盖"
                                e3.home2 = info!!.home_cover
                                e3.away2 = info!!.away_cover
                                e3.item3 = "3分命中率%"
                                e3.home3 = info!!.home_rate
                                e3.away3 = info!!.away_rate
                                bannerItems.add(e3)

                                adapter?.setDatas(bannerItems)
                            }
                        } else {
                            // Any non-zero code is passed with its message string to
                            // SessionManager; the banner keeps its old contents.
                            SessionManager.handleErrorCode(code, code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BasketTenStatEntity>, t: Throwable) {
                    // A failure whose message is null shows no toast.
                    t.message?.also {
                        ToastHelper.show(it)
                    }
                }
            })
    }

    /**
     * The chosen tab gets the highlighted background, text color and bold type and the other the
     * muted ones; isSelected is what the click guards in initViews check.
     */
    private fun selectTab(isAway: Boolean) {
        if (isAway) {
            binding?.tvAway?.isSelected = true
            binding?.tvAway?.setBackgroundResource(R.drawable.bg_radius100_f8e6e9)
            binding?.tvAway?.setTextColor(Color.parseColor("#FA5A35"))
            binding?.tvAway?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            binding?.tvHome?.isSelected = false
            binding?.tvHome?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
            binding?.tvHome?.setTextColor(Color.parseColor("#8E929E"))
            binding?.tvHome?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        } else {
            binding?.tvHome?.isSelected = true
            binding?.tvHome?.setBackgroundResource(R.drawable.bg_radius100_f8e6e9)
            binding?.tvHome?.setTextColor(Color.parseColor("#FA5A35"))
            binding?.tvHome?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            binding?.tvAway?.isSelected = false
            binding?.tvAway?.setBackgroundResource(R.drawable.bg_radius100_ecedf1)
            binding?.tvAway?.setTextColor(Color.parseColor("#8E929E"))
            binding?.tvAway?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }

}
