/*
 * Bottom-sheet dialog that fetches one bill's details by id as soon as it is built, then fills a
 * title, a signed bean amount and a list of option rows. The init block sets the content view and
 * wires the RecyclerView before loadDetails runs, because the asynchronous callback writes into
 * titleView, beanView and the items list the adapter shows. A response with a non-empty
 * access_token refreshes the stored token, and a non-zero code goes to SessionManager.showError.
 */
package com.zendevo.commain.dialog

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.BillItemDetailsEntity
import com.zendevo.commain.adapter.BillItemDetailsAdapter

import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BillItemDetailsDialog(context: Context, val id: String) :
    BottomSheetDialog(context, R.style.CustomDialog) {

    private var titleView: TextView? = null
    private var beanView: TextView? = null
    /**
     * The same list instance is given to the adapter and is refilled in place after each
     * successful load.
     */
    private val items = ArrayList<BillItemDetailsEntity.Item>()
    private var adapter: BillItemDetailsAdapter? = null

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_bill_item_details)
        titleView = findViewById(com.zendevo.commain.R.id.tv_title)
        beanView = findViewById(com.zendevo.commain.R.id.tv_bean)
        findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            // The apply block stores the new adapter in the dialog's field, since the unqualified
            // adapter on the previous line is the RecyclerView's property.
            adapter = BillItemDetailsAdapter(items).apply {
                this@BillItemDetailsDialog.adapter = this
            }
        }
        loadDetails()
    }

    private fun loadDetails() {
        ApiClient.getService().getBillDetail(id)
            .enqueue(object : Callback<BillItemDetailsEntity> {
                override fun onFailure(call: Call<BillItemDetailsEntity>, t: Throwable) {
                    // A failure only toasts the throwable's message; with no message nothing is
                    // shown, and the dialog keeps its empty content.
                    t.message?.let { ToastHelper.showToast(it) }
                }

                override fun onResponse(
                    call: Call<BillItemDetailsEntity>,
                    response: Response<BillItemDetailsEntity>
                ) {
                    // A null body, as Retrofit gives for a non-2xx response, produces no feedback
                    // at all.
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) {
                            SessionManager.saveAccessToken(entity.access_token)
                        }
                        if (entity.code == 0) {
                            entity.info?.let {
                                titleView?.text = it.title
                                val s = StringBuilder()
                                // An income_type of "1" gives a plus sign and any other value a
                                // minus, e.g. okbeans 50 shows "+50" or "-50".
                                if (it.income_type == "1") {
                                    s.append("+")
                                } else {
                                    s.append("-")
                                }
                                s.append(it.okbeans)
                                beanView?.text = s
                                items.clear()
                                items.addAll(it.option)
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            SessionManager.showError(entity.code, entity.code_str)
                        }
                    }
                }
            })
    }

}
