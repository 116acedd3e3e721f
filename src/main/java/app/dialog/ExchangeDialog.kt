/*
 * Bottom dialog for unlocking an article with the in-app balance. Init compares balance with price
 * to set the labels and the action of the next button. With enough balance, createOrder runs and
 * passes the returned order id to checkOrder, and only a confirmed status dismisses the dialog and
 * calls onPaySuccess. Otherwise TopUpDialog opens and the chosen payment goes to onPayRequested
 * with isBuy true. The balance row also opens TopUpDialog, but forwards with isBuy false. Both
 * responses may carry a new access token, which is saved before the result code is read.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.CheckOrderEntity
import com.zendevo.architecture.entity.OrderEntity
import app.common.EventTracker2
import app.common.ToastHelper
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

/**
 * description: 兑换文章-弹窗
 */
class ExchangeDialog(
    context: Context,
    price: Int,
    balance: Int,
    private val entityId: String,
    private val listener: ExchangeListener
) :
    Dialog(context, R.style.CustomDialog) {



    init {
        setContentView(com.zendevo.commain.R.layout.dialog_exchange)
        window?.apply {
            //设置宽高及位置
            attributes = attributes.apply {
                //宽
                width = WindowManager.LayoutParams.MATCH_PARENT
                //高
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // 重力方向
                gravity = Gravity.BOTTOM
            }
        }

        //关闭
        findViewById<ImageView>(com.zendevo.commain.R.id.iv_close).setOnClickListener {
            dismiss()
        }
        //剩余金额
        findViewById<TextView>(com.zendevo.commain.R.id.tv_balance).text = balance.toString()
        //去支付
        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_balance).setOnClickListener {
            // A top-up from the balance row is a plain recharge, so isBuy is false, and this
            // dialog closes only after a payment method has been chosen in TopUpDialog.
            TopUpDialog(context, object : TopUpDialog.PayListener {
                override fun onPay(entityId: String, payId: String, payType: String) {
                    dismiss()
                    listener.onPayRequested(false, entityId, payId, type = payType)
                }
            }).show()
        }
        val tvTitle = findViewById<TextView>(com.zendevo.commain.R.id.tv_title)
        val tvPrice = findViewById<TextView>(com.zendevo.commain.R.id.tv_price)
        val tvNext = findViewById<TextView>(com.zendevo.commain.R.id.tv_next)
        //金额足，显示兑换
        if (balance >= price) {
            tvTitle.text = "兑换全文"
            tvPrice.text = price.toString()
            tvNext.text = "兑换"
        } else {//金额不足显示支付
            tvTitle.text = "金豆不足，兑换全文还需"
            tvPrice.text = "${price - balance}"
            tvNext.text = "充值并兑换"
        }


        //下一步
        tvNext.setOnClickListener {
            // Purchase analytics are logged on every tap before the branch, so they are recorded
            // whether the tap exchanges or only opens top-up.
            val map = hashMapOf<String, String>()
            map["currency"] = "CNY"
            map["value"] = "${price},$price"
            map["transaction_id"] = ""
            map["item"+".item_name"] = "文章"
            map["item"+".affiliation"] = "文章"
            map["item"+".item_category"] = "文章"
            map["item"+".price"] = "$price"
            EventTracker2.logPurchase(map)

            // This uses the same comparison as the labels above, so the button always does what
            // its text says.
            if (balance >= price) {//金额足  发起兑换
                createOrder()
            } else {//金额不足 充值
                TopUpDialog(context, object : TopUpDialog.PayListener {
                    override fun onPay(entityId: String, payId: String, payType: String) {
                        dismiss()
                        listener.onPayRequested(true, entityId, payId, type = payType)
                    }
                }).show()
            }
        }
    }

    //发起兑换
    private fun createOrder() {
        // The entity id is sent together with the fixed content kind "news".
        ApiClient.apiService
            .createOrder(entityId, "news")
            .enqueue(object : Callback<OrderEntity> {
                override fun onFailure(call: Call<OrderEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }

                override fun onResponse(
                    call: Call<OrderEntity>,
                    response: Response<OrderEntity>
                ) {
                    // Retrofit passes HTTP error responses here with a null body, and these are
                    // ignored without a message. Only transport failures reach onFailure and show
                    // a toast.
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty())  SessionManager.saveToken(entity.access_token)
                        if (entity.code == 0) {
                            // The status is checked only when a non-empty order id comes back. A
                            // zero code without an id ends with no feedback.
                            if (entity.info?.goods_order_id?.isNotEmpty() == true) {
                                //拿到兑换订单ID后，查询订单状态
                                checkOrder(entity.info!!.goods_order_id)
                            }
                        } else {
                            SessionManager.handleErrorCode(entity.code, entity.code_str)
                        }
                    }
                }
            })
    }

    //查询兑换订单状态
    private fun checkOrder(orderId: String) {
        ApiClient.apiService.checkGoodsOrderStatus(orderId)
            .enqueue(object : Callback<CheckOrderEntity> {
                override fun onFailure(call: Call<CheckOrderEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }

                override fun onResponse(
                    call: Call<CheckOrderEntity>,
                    response: Response<CheckOrderEntity>
                ) {
                    response.body()?.let { entity ->
                        if (entity.access_token.isNotEmpty()) SessionManager.saveToken(entity.access_token)
                        if (entity.code == 0) {
                            // Only "Y" counts as completed. Any other value leaves the dialog open
                            // and calls neither listener method.
                            if (entity.info == "Y") {
                                dismiss()
                                listener.onPaySuccess()
                            }
                        } else {
                            SessionManager.handleErrorCode(entity.code, entity.code_str)
                        }
                    }
                }
            })
    }

    //兑换与支付监听
    interface ExchangeListener {

        //兑换成功
        fun onPaySuccess()

        /**
         * 选择的支付方式
         * @param isBuy true买文章 false充值
         * @param type 支付方式
         */
        fun onPayRequested(isBuy: Boolean, entityId: String, payId: String, type: String)
    }
}
