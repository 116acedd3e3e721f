/*
 * Shows a paged list of bills that can be filtered by type. A refresh (pull-down, the first load,
 * or a type picked in the filter dialog) asks for page 1 of billType and replaces items. A
 * load-more appends the next page of loadedType. Each request's result goes through loadBills,
 * which updates items, the empty and end views, and the paging state only on a code 0 response.
 * Tapping a row opens a bottom-sheet dialog for that bill's id, which hides once it is dragged a
 * little below its peek height.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.commain.adapter.BillAdapter
import com.zendevo.commain.databinding.ActivityBillDetailsBinding
import com.zendevo.commain.dialog.BillItemDetailsDialog
import app.common.ToastHelper
import app.dialog.BillTypeDialog
import app.network.ApiClient
import session.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_login/BillDetails")
class BillDetailsActivity : BaseActivity<ActivityBillDetailsBinding>() {

    /**
     * page is the next page to request. It starts at 1, a refresh asks for page 1, and it is set
     * only after a code 0 response, so a failed load (refresh or more) leaves the list's paging as
     * it was.
     */
    var page = 1
    /**
     * This is the same list instance the adapter shows, so it is changed in place and then
     * notified, never replaced.
     */
    val items: ArrayList<BillEntity.Item> = ArrayList()
    var adapter: BillAdapter? = null
    /**
     * The filter the user last picked. Only refresh requests read it, so picking a type has no
     * effect until that refresh succeeds.
     */
    var billType: String = "all"
    /** The type of the rows in items, which load-more keeps asking for. */
    private var loadedType: String = billType

    override fun init() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.vgFiltrate.setOnClickListener {
            showFilterDialog()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(
                    com.zendevo.architecture.R.dimen.dp_1
                ), ColorDrawable(Color.parseColor("#F2F3F5"))
            )
        )
        // The adapter gets the items instance itself, so clear and addAll here are seen after
        // notifyDataSetChanged.
        adapter = BillAdapter(items)
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            showItemDetails(quickAdapter, view, position)
        }
        binding.recyclerView.adapter = adapter
        // Both refreshLayout calls share the single listener below, and each one is sent to
        // loadBills.
        binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, com.zendevo.architecture.R.color.black)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadBills(false)
            }

            // 下拉刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadBills(true)
            }
        })
        // The first load counts as a refresh, so it asks for page 1 of "all".
        loadBills(true)
    }

    private fun showItemDetails(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes items directly, which relies on items matching the adapter's rows.
        val dialog = BillItemDetailsDialog(this, items[position].id)
        // R in this file is the Material library's R, which is why the app's own dimen and color
        // resources are named with their full package. This looks up the dialog's bottom-sheet
        // container.
        val bottomSheet: View = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(bottomSheet)
        // The multiplication comes before the division so integer math keeps the ratio. For
        // example, 715 * 1624 / 812 = 1430 px, while 715 / 812 alone would be 0.
        bottomSheetBehavior.peekHeight = 715 * ScreenUtils.getScreenHeight() / 812
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset goes negative as the sheet moves below its peek height toward
                // hidden, so a drag more than 5% of that way down hides the sheet.
                if (slideOffset < -0.05f) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
        dialog.show()
    }

    /**
     * The dialog is created on first use and reused afterwards.
     */
    private var filterDialog: BillTypeDialog? = null
    private fun showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = BillTypeDialog(this, object : BillTypeDialog.BillTypeListener {
                override fun onTypeSelected(type: String, name: String) {
                    binding.tvName.text = name
                    // billType is set before the refresh so the refresh requests the new type.
                    // loadedType changes only once that refresh succeeds.
                    billType = type
                    loadBills(true)
                }
            })
        }
        filterDialog?.show()
    }

    private fun loadBills(isRefresh: Boolean) {
        // For example, after page 1 of "all" succeeds, page is 2. Picking another type refreshes
        // page 1 of that type. If that refresh fails, load-more still asks for page 2 of "all".
        val requestPage = if (isRefresh) 1 else page
        val requestType = if (isRefresh) billType else loadedType
        ApiClient.apiService.getBillList(requestType, requestPage)
            .enqueue(object : Callback<BillEntity> {
                override fun onResponse(call: Call<BillEntity>, response: Response<BillEntity>) {
                    // Both finish calls run whichever action started the request, so the spinner
                    // stops even on an error code or a null body.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.saveToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            if (isRefresh) {
                                // A refresh turns load-more back on in case an earlier short or
                                // empty page turned it off.
                                binding.refreshLayout.setEnableLoadMore(true)
                                items.clear()
                            }
                            // For load-more, this appends after the rows already shown. For a
                            // refresh, the list was just cleared.
                            items.addAll(entity.info)
                            if (items.isNotEmpty()) {
                                binding.vgNoData.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                                // A page shorter than 15 counts as the last one. A final page of
                                // exactly 15 therefore needs one more, empty request before
                                // setEnableLoadMore(false) runs.
                                if (entity.info.size < 15) {
                                    binding.tvNoMoreData.visibility = View.VISIBLE
                                    binding.refreshLayout.setEnableLoadMore(false)
                                } else {
                                    binding.tvNoMoreData.visibility = View.GONE
                                }
                            } else {
                                // This branch runs only when a refresh returns no rows, because a
                                // load-more keeps the earlier rows and so goes to the branch
                                // above.
                                binding.recyclerView.visibility = View.GONE
                                binding.tvNoMoreData.visibility = View.GONE
                                binding.vgNoData.visibility = View.VISIBLE
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                            // A full notify is used because a refresh may both clear the list and
                            // add rows.
                            adapter?.notifyDataSetChanged()
                            loadedType = requestType
                            // The next page is derived from the page actually requested, so a
                            // refresh always sets it to 2.
                            page = requestPage + 1
                        } else {
                            // On an error code, items, the paging state and the views stay as they
                            // were.
                            SessionManager.handleError(entity.code, entity.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BillEntity>, t: Throwable) {
                    // A failed call stops the spinner without touching items, page or loadedType.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    t.message?.let {
                        ToastHelper.showToast(it)
                    }
                }
            })
    }
}
