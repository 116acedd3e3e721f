/*
 * Runs a top-up cashier screen. It loads recharge packages and payment methods, keeps the chosen
 * payment method and the agreement checkbox in MMKV, and creates a pay order when a package's pay
 * button is tapped. The order is then handed to Alipay through PaymentLauncher or to WeChat
 * through a PayReq. The result is found by polling the order status: onResume starts polling after
 * the Alipay hand-off, and a WeChat success event on LiveEventBus starts a check directly.
 * goodsOrderId, set by createOrder, is the shared state every status check reads, so checks are
 * only meaningful after an order has been created.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.main.PaymentLauncher

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BalanceEntity
import com.zendevo.architecture.entity.CheckOrderEntity
import com.zendevo.architecture.entity.OrderEntity
import com.zendevo.architecture.entity.TopUpEntity
import com.zendevo.commain.adapter.PaymentAdapter
import com.zendevo.commain.adapter.TopUpAdapter
import com.zendevo.commain.databinding.ActivityTopUpBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import app.common.LocalStorage
import app.common.ToastHelper
import app.network.ApiClient
import app.dialog.TopUpHintDialog
import callback.ConfirmListener
import session.SessionManager

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 支付模块
 */
@Route(path = "/module_login/TopUp")
class TopUpActivity : BaseActivity<ActivityTopUpBinding>() {

    /**
     * Built in init around the same items and payItems lists that the network callbacks later
     * clear and refill, so notifyDataSetChanged is enough to show new data.
     */
    private var topUpAdapter: TopUpAdapter? = null
    private var paymentAdapter: PaymentAdapter? = null
    
    /**
     * Set only after the Alipay hand-off. onResume consumes it once, so returning from Alipay
     * starts exactly one poll sequence. The WeChat path leaves it false.
     */
    private var waitingForPay = false // 等待三方支付结果

    override fun init() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivTopUpDetails.setOnClickListener { onBillDetailsClicked(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F3F5"))))
        topUpAdapter = TopUpAdapter(items)
        // Only the tv_pay child view of a row triggers onItemClicked; taps elsewhere on a row do
        // nothing.
        topUpAdapter?.addChildClickViewIds(com.zendevo.commain.R.id.tv_pay)
        topUpAdapter?.setOnItemChildClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }
        binding.recyclerView.adapter = topUpAdapter

        binding.recyclerViewPay.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewPay.addItemDecoration(LinearItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_1),
                ColorDrawable(Color.parseColor("#F2F3F5"))))
        paymentAdapter = PaymentAdapter(payItems)
        paymentAdapter?.setOnItemClickListener { adapter, view, position -> onPayWayClicked(adapter, view, position) }
        binding.recyclerViewPay.adapter = paymentAdapter

        // Restores the agreement state with a default of false, so a user who has never agreed
        // gets TopUpHintDialog on the first package tap.
        binding.ivCheck.isSelected = LocalStorage.mmkv().decodeBool("is_agree_top_up_agreement", false)
        binding.ivCheck.setOnClickListener { onAgreementToggled(it) }

        val sps = SpannableString("支付即表示同意《金豆充值协议》")
        // Index 7 is where the bracketed agreement title starts after the seven-character prefix,
        // so the click span and the colour cover the title through the end of the text.
        sps.setSpan(AgreementSpan(), 7, sps.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sps.setSpan(ForegroundColorSpan(Color.parseColor("#507DAF")), 7, sps.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the default pressed background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.text = sps

        // 微信支付成功通知，查询订单状态
        LiveEventBus.get<Boolean>("tag_wx_pay_success").observe(this, { onWxPaySuccess(it) })

        // Called last so both adapters exist before the cashier callback notifies them.
        fetchTopUpData()
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending poll message, so polling stops while the screen is
        // hidden. It restarts only if waitingForPay is still true, and onResume has already
        // cleared it.
        pollHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (waitingForPay) {
            // Cleared before scheduling so that a later resume does not start a second sequence.
            // The first check runs 1 s after the user returns.
            waitingForPay = false
            pollCount = 0
            pollHandler.sendEmptyMessageDelayed(0, 1000L)
        }
    }

    fun onBackClicked(v: View) {
        finish()
    }

    fun onBillDetailsClicked(v: View) {
        ARouter.getInstance().build("/module_login/BillDetails").navigation()
    }

    private val items = ArrayList<TopUpEntity.Item>()
    private var selectedItemId = ""
    /**
     * position indexes items directly, which relies on the adapter showing this same list. If the
     * agreement is already checked, the order is created at once. Otherwise the dialog's confirm
     * marks the agreement as accepted, persists that, and then creates the order. Cancel leaves
     * selectedItemId set but does nothing else.
     */
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedItemId = items[position].entity_id
        if (binding.ivCheck.isSelected) {
            createOrder()
        } else {
            val dialog = TopUpHintDialog(this, object : ConfirmListener {
                override fun onConfirm() {
                    binding.ivCheck.isSelected = true
                    LocalStorage.mmkv().encode("is_agree_top_up_agreement", true)
                    createOrder()
                }

                override fun onCancel() {}
            })
            dialog.show()
        }
    }

    private val payItems = ArrayList<TopUpEntity.PayItem>()
    private fun onPayWayClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the row that is already selected does nothing. Otherwise every row is cleared
        // and only the tapped one is selected. Its id is persisted, so the next fetchTopUpData
        // preselects it.
        if (!payItems[position].isSelected) {
            payItems.forEach { it.isSelected = false }
            payItems[position].isSelected = true
            LocalStorage.mmkv().encode("tag_pay_way_id", payItems[position].id)
            adapter.notifyDataSetChanged()
        }
    }

    fun onAgreementToggled(v: View) {
        // Each toggle is persisted, so the next launch restores the same state.
        binding.ivCheck.isSelected = !binding.ivCheck.isSelected
        LocalStorage.mmkv().encode("is_agree_top_up_agreement", binding.ivCheck.isSelected)
    }

    /**
     * Stays empty until a create-order response with code 0 arrives. checkOrderStatus sends
     * whatever value is stored here.
     */
    private var goodsOrderId = ""
    private fun createOrder() {
        var payWayId = ""
        var payWayType = ""
        // No break here, so if several items are selected, the last one wins.
        for (item in payItems) {
            if (item.isSelected) {
                payWayId = item.id.toString()
                payWayType = item.type
            }
        }
        // With no selected payment method, the tap is silently ignored.
        if (payWayId.isNotEmpty() && payWayType.isNotEmpty()) {
            val umShareAPI = UMShareAPI.get(this)
            // The client app check happens before any network call, so a missing Alipay or WeChat
            // client produces a toast and no order. Other payment types skip the check.
            when (payWayType) {
                "alipay_h5" -> { // 支付宝
                    if (!umShareAPI.isInstall(this, SHARE_MEDIA.ALIPAY)) {
                        ToastHelper.show("没有安装支付宝客户端哦~")
                        return
                    }
                }
                "wxpay_app" -> { // 微信
                    if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        ToastHelper.show("没有安装微信客户端哦~")
                        return
                    }
                }
                else -> {}
            }
            // Both branches of the callback read payWayType from the enclosing call, so the
            // hand-off matches the method that was checked above.
            ApiClient.instance.service().createPayOrder(selectedItemId, "okbeans", payWayId, payWayType).enqueue(object : Callback<OrderEntity> {
                override fun onFailure(call: Call<OrderEntity>, t: Throwable) {
                    t.message?.let{ ToastHelper.show(it) }
                }
                override fun onResponse(call: Call<OrderEntity>, response: Response<OrderEntity>) {
                    response.body()?.apply {
                        // Every callback in this class stores a non-empty access_token before
                        // looking at code.
                        if (access_token.length > 0) {
                            SessionManager.saveToken(access_token)
                        }
                        if (code == 0) {
                            info?.let {
                                // Stored before the hand-off so that later status checks query
                                // this order.
                                goodsOrderId = it.goods_order_id
                                when(payWayType) {
                                    "alipay_h5" -> { // 支付宝
                                        PaymentLauncher.open(it.redirect_url, this@TopUpActivity)
                                        // Set after launching Alipay, so the onResume that follows
                                        // the return starts polling.
                                        waitingForPay = true
                                    }
                                    "wxpay_app" -> { // 微信
                                        // For WeChat, redirect_url holds JSON with a parameterMap
                                        // object. Malformed JSON, like a missing parameterMap,
                                        // sends no request.
                                        val json = runCatching { JSONObject(it.redirect_url) }.getOrNull()?.optJSONObject("parameterMap")
                                        // Each PayReq field is copied by key with optString from
                                        // parameterMap.
                                        json?.let {
                                            val req = PayReq()
                                            req.appId = json.optString("appid")
                                            req.partnerId = json.optString("partnerid")
                                            req.prepayId = json.optString("prepayid")
                                            req.packageValue = json.optString("package")
                                            req.nonceStr = json.optString("noncestr")
                                            req.timeStamp = json.optString("timestamp")
                                            req.sign = json.optString("sign")
                                            // sendReq only opens WeChat. The outcome arrives later
                                            // as the tag_wx_pay_success event observed in init.
                                            val wxapi = WXAPIFactory.createWXAPI(this@TopUpActivity, "YOUR_WECHAT_APP_ID")
                                            wxapi.sendReq(req)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        } else {
                            // A non-zero code is passed with code_str to SessionManager, and no
                            // payment is started.
                            SessionManager.handleErrorCode(code, code_str)
                        }
                    }
                }
            })
        }
    }

    /**
     * A false value is ignored. A true value resets pollCount, giving this check sequence its full
     * budget of 15 checks.
     */
    fun onWxPaySuccess(success: Boolean) {
        if (success) {
            pollCount = 0
            checkOrderStatus()
        }
    }

    /**
     * updateDrawState does not call super, so only the underline is turned off here. The link
     * colour comes from the ForegroundColorSpan set in init.
     */
    class AgreementSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        /**
         * Opens the Webview route with the agreement title and URL as string extras.
         */
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/module_login/Webview")
                    .withString("title", "金豆充值协议")
                    .withString("url", "https://agreement.example/docs/buy-agreement")
                    .navigation()
        }
    }

    /**
     * Fills the balance, the package list and the payment list in a single response, then applies
     * the saved or default payment selection.
     */
    private fun fetchTopUpData() {
        ApiClient.instance.service().getCashier().enqueue(object : Callback<TopUpEntity> {
            override fun onFailure(call: Call<TopUpEntity>, t: Throwable) {
                t.message?.let{ ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<TopUpEntity>, response: Response<TopUpEntity>) {
                response.body()?.apply {
                    if (access_token.length > 0) {
                        SessionManager.saveToken(access_token)
                    }
                    if (code == 0) {
                        info?.apply {
                            // Shows okbeans from the cashier response as the current balance.
                            binding.tvBalance.text = okbeans.toString()
                            this@TopUpActivity.items.clear()
                            this@TopUpActivity.items.addAll(list)
                            topUpAdapter?.notifyDataSetChanged()

                            // 初始化支付方式：优先选中上次保存的支付方式，否则选中默认项
                            this@TopUpActivity.payItems.clear()
                            this@TopUpActivity.payItems.addAll(payment)
                            if (this@TopUpActivity.payItems.isNotEmpty()) {
                                // The lookup default of 0 counts as "nothing saved". Example:
                                // saved id 3 with list ids 1 and 2 selects nothing in the first
                                // pass, so the rows whose default is "Y" are selected instead.
                                val payWayId = LocalStorage.mmkv().decodeInt("tag_pay_way_id", 0)
                                if (payWayId != 0) {
                                    for (item in this@TopUpActivity.payItems) {
                                        item.isSelected = item.id == payWayId
                                    }
                                    var hasSelected = false
                                    for (item in this@TopUpActivity.payItems) {
                                        if (item.isSelected) {
                                            hasSelected = true
                                            break
                                        }
                                    }
                                    if (!hasSelected) { // 上次保存的支付方式不在列表中
                                        for (item in this@TopUpActivity.payItems) {
                                            item.isSelected = item.default == "Y"
                                        }
                                    }
                                } else {
                                    for (item in this@TopUpActivity.payItems) {
                                        item.isSelected = item.default == "Y"
                                    }
                                }
                            }
                            // Notified even when payment is empty, so stale rows cleared above
                            // also disappear.
                            paymentAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        SessionManager.handleErrorCode(code, code_str)
                    }
                }
            }
        })
    }
    
    /**
     * Counts status replies that were not yet paid in the current sequence. It is reset by
     * onResume and by onWxPaySuccess.
     */
    private var pollCount = 0
    // 每秒轮询一次订单支付状态
    private val pollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Once the activity is finishing, no further check or reschedule happens. Only what 0
            // is ever sent.
            if (this@TopUpActivity.isFinishing) {
                return
            }
            when (msg.what) {
                0 -> {
                    checkOrderStatus()
                }
            }
        }
    }

    /**
     * Each reply that is not yet paid schedules the next check, so checks run about one second
     * after the previous reply rather than on a fixed clock.
     */
    private fun checkOrderStatus() {
        ApiClient.instance.service().checkGoodsOrderStatus(goodsOrderId).enqueue(object : Callback<CheckOrderEntity> {
            override fun onFailure(call: Call<CheckOrderEntity>, t: Throwable) {
                t.message?.let{ ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<CheckOrderEntity>, response: Response<CheckOrderEntity>) {
                response.body()?.apply {
                    if (access_token.length > 0) {
                        SessionManager.saveToken(access_token)
                    }
                    if (code == 0) {
                        // On "Y" polling ends without rescheduling. The toast is shown,
                        // tag_balance_change is posted for other observers, and the wallet is
                        // refetched to update this screen.
                        if (info == "Y") { // 充值成功
                            ToastHelper.showIn(this@TopUpActivity, "充值成功")
                            LiveEventBus.get<Boolean>("tag_balance_change").post(true)
                            fetchBalance()
                        } else {
                            // 未支付完成时继续轮询，最多15次
                            pollCount++
                            if (pollCount < 15) {
                                // Trace: the first check runs with pollCount 0, and each unpaid
                                // reply increments it. The reply that raises it to 15 schedules
                                // nothing, so a sequence makes at most 15 checks.
                                pollHandler.sendEmptyMessageDelayed(0, 1000L)
                            }
                        }
                    } else {
                        SessionManager.handleErrorCode(code, code_str)
                    }
                }
            }
        })
    }

    /**
     * Refreshes only tvBalance, after a confirmed payment.
     */
    private fun fetchBalance() {
        ApiClient.instance.service().getWallet().enqueue(object : Callback<BalanceEntity> {
            override fun onFailure(call: Call<BalanceEntity>, t: Throwable) {
                t.message?.let{ ToastHelper.show(it) }
            }
            override fun onResponse(call: Call<BalanceEntity>, response: Response<BalanceEntity>) {
                response.body()?.apply {
                    if (access_token.length > 0) {
                        SessionManager.saveToken(access_token)
                    }
                    if (code == 0) {
                        // Displays info's string form as the new balance.
                        binding.tvBalance.text = info.toString()
                    } else {
                        SessionManager.handleErrorCode(code, code_str)
                    }
                }
            }
        })
    }
}
