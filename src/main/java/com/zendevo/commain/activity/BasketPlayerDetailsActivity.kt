/*
 * Shows a basketball player's detail screen. init reads the player id and a tab title from the
 * launch intent, makes the status bar transparent, builds one fragment per tab title and hands
 * them to a ViewPager2 with swiping turned off, then wires the collapsing app bar and starts the
 * header request. loadPlayerInfo fetches the player header asynchronously and, on a code 0
 * response that carries info, fills the title, name, description line, shirt number, team and
 * avatar. The app bar listener shows the toolbar title once the expanded header starts to collapse
 * and hides it again when the header is fully expanded.
 */
package com.zendevo.commain.activity

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PlayerInfoEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAdapter
import com.zendevo.commain.databinding.ActivityBasketPlayerDetailsBinding
import com.zendevo.commain.fragment.BasketPlayerDataFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import app.common.ImageLoader
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 篮球球员详情
 */
@Route(path = "/module_main/BasketPlayerDetails")
class BasketPlayerDetailsActivity : BaseActivity<ActivityBasketPlayerDetailsBinding>() {

    private var selectedTab = 0
    private var playerId: String = ""
    private val tabTitles = arrayOf("数据")
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun init() {
        intent?.let {
            // A missing extra becomes an empty id rather than null, and that id is still passed to
            // the fragment and to the header request.
            playerId = it.getStringExtra("player_id").orEmpty()
            val tab = it.getStringExtra("tabStr").orEmpty()
            // indexOf returns -1 for a missing or unknown title, for example an empty tabStr, and
            // the check below turns that into tab 0.
            selectedTab = tabTitles.indexOf(tab)
            if (selectedTab < 0) {
                selectedTab = 0
            }
        }
        BarUtils.transparentStatusBar(this)
        // The transparent status bar lets content draw under it, so the title bar is pushed down
        // by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        binding.ivBack.setOnClickListener { finish() }

        // Fragments are added in tabTitles order, so pager position i matches tabTitles[i]. A
        // title with no when branch adds no fragment and shifts every later position.
        tabTitles.forEach { title ->
            when (title) {
                "数据" -> fragments.add(BasketPlayerDataFragment.newInstance(playerId))
            }
        }
        binding.viewPager.adapter = MainPagerAdapter(this, fragments)
        // With swiping off, the page changes only from code.
        binding.viewPager.isUserInputEnabled = false
        setupAppBarListener()
        loadPlayerInfo()
    }

    private fun loadPlayerInfo() {
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, which lets onResponse write to the views.
        ApiClient.apiService.getBasketPlayerHeader(playerId)
            .enqueue(object : Callback<PlayerInfoEntity> {
                override fun onResponse(
                    call: Call<PlayerInfoEntity>,
                    response: Response<PlayerInfoEntity>
                ) {
                    response.body()?.let {
                        // The token is checked before the code, so a non-empty token is saved even
                        // when the response reports an error.
                        if (it.access_token.isNotEmpty()) {
                            SessionManager.saveToken(it.access_token)
                        }
                        if (it.code == 0) {
                            val info = it.info
                            // A code 0 response with null info leaves the header as it was.
                            if (info != null) {
                                binding.tvTitle.text = info.name
                                binding.tvName.text = info.name
                                binding.tvEnglishName.text = info.en_name
                                binding.tvDesc.text =
                                    info.position + " " + info.age + " " + info.height + " " + info.weight
                                binding.tvNum.text = info.shirt_number
                                binding.tvTeam.text = info.team_name
                                ImageLoader.getLazyInstance().loadImageWithTransform(
                                    binding.ivAvatar,
                                    info.logo,
                                    R.drawable.ic_player_default_56
                                )
                            }
                        } else {
                            // On a non-zero code no view is changed, and the code and its text go
                            // to SessionManager.
                            SessionManager.handleError(it.code, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<PlayerInfoEntity>, t: Throwable) {
                    // A failure whose message is null shows no toast.
                    t.message?.let { ToastHelper.showToast(it) }
                }
            })
    }

    private fun setupAppBarListener() {
        val appBarStateChangeListener = AppBarStateChangeListener()
        appBarStateChangeListener.setStateChangeListener(object :
            AppBarStateChangeListener.StateChangeListener {
            override fun onCollapsed() {
                Log.d(TAG, "onCollapsed: ")
            }

            override fun onIntermediateFromCollapsed() {
                Log.d(TAG, "onInternediateFromCollapsed: ")
            }

            override fun onIntermediate() {
                Log.d(TAG, "onInternediate: ")
            }

            override fun onIntermediateFromExpand() {
                Log.d(TAG, "onInternediateFromExpand: ")
                // Leaving the fully expanded state is the point where the toolbar title appears.
                binding.tvTitle.visibility = View.VISIBLE
            }

            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                // Only full expansion hides the title. The collapsed and other intermediate states
                // leave its visibility as it is.
                binding.tvTitle.visibility = View.GONE
            }

        })
        // The listener turns the app bar's vertical offsets into the state calls above.
        binding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
    }

    companion object {
        const val TAG = "BasketPlayerDetails"
    }
}
