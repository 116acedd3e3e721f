/*
 * Shows one article fetched by the id in the launching intent, with its author, rich-text body,
 * buyer avatars and a price bar, and runs the flow for paying for it with an in-app balance.
 * Tapping the price bar fetches the wallet and opens an exchange dialog. When the balance is
 * short, a top-up dialog leads to payOrder, which starts an external payment for a recharge order.
 * When the payment returns, pollOrderStatus checks that order on a main-thread handler and, when
 * payInProgress is set, rechecks the balance so the article order can be created and confirmed.
 * Every network reply may carry a fresh access token, which is saved before its code is examined.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.PaymentLauncher
import app.network.ApiClient
import app.common.EventTracker2
import app.common.ImageLoader
import app.common.ToastHelper
import app.dialog.BalanceNotEnoughDialog
import app.dialog.ExchangeDialog
import app.dialog.TopUpDialog
import callback.ConfirmListener
import session.SessionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.ArticleDetailsEntity
import com.zendevo.architecture.entity.BalanceEntity
import com.zendevo.architecture.entity.CheckOrderEntity
import com.zendevo.architecture.entity.OrderEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.PurchasedAvatarAdapter
import com.zendevo.commain.databinding.ActivityArticleDetailsBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zzhoujay.richtext.RichText
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered with ARouter under this path. Callers pass the article id as a string extra under
 * KEY_ARTICLE_ID, and a missing extra leaves articleId empty.
 */
@Route(path = "/module_main/ArticleDetails")
class ArticleDetailsActivity : BaseActivity<ActivityArticleDetailsBinding>() {

    /**
     * Set once in init and then sent to getNewsDetail, createOrder and ExchangeDialog.
     */
    private var articleId = ""
    /**
     * Empty until the first successful detail load. It is passed as key_owner_id when the author
     * row is tapped.
     */
    private var ownerId = ""
    /**
     * Article cost in balance units. checkBalance(true) compares it with the wallet balance, and
     * ExchangeDialog receives it. It changes only when a detail response has is_read other than 1
     * or -1.
     */
    private var price = 0
    /**
     * Starts at -1 and takes the server's is_buy. Price-bar taps do anything only when it is 1. A
     * later response that returns early keeps the previous value.
     */
    private var isBuy = -1
    /**
     * Id of the latest recharge order from createPayOrder. pollOrderStatus queries this id.
     */
    private var orderId = ""
    /**
     * When true, a confirmed recharge continues into checkBalance(true) to buy the article. When
     * false, it only shows a toast. It is set by the top-up dialog, which sets it to true, or by
     * ExchangeDialog's flag.
     */
    private var payInProgress = false
    /**
     * Set after the alipay_h5 redirect opens. The next onResume consumes it and starts polling.
     */
    private var pendingRefresh = false

    /**
     * Counts status replies that were not yet paid in the current polling round. It is reset to 0
     * before each new round.
     */
    private var pollCount = 0
    /**
     * Bound to the main looper, so polls are issued on the UI thread. Message what 0 means poll
     * once, and messages that arrive after the activity starts finishing are ignored.
     */
    private val pollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (isFinishing) return
            when (msg.what) {
                0 -> pollOrderStatus()
            }
        }
    }

    /**
     * Holds up to the first 8 buyers for the top row. The adapter wraps this same list, so it is
     * changed in place and then notified.
     */
    private val buyerList = ArrayList<String>()
    private var buyerAdapter: PurchasedAvatarAdapter? = null
    /**
     * Holds buyers after the eighth for the bottom row, and shares the same in-place update rule
     * as buyerList.
     */
    private val moreBuyerList = ArrayList<String>()
    private var moreBuyerAdapter: PurchasedAvatarAdapter? = null

    /**
     * Reads articleId before the final loadArticleDetails call, which needs it. Adapters are
     * attached before any response fills their lists.
     */
    override fun init() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Pushes the title bar below the now transparent status bar so they do not overlap.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)

        intent?.let { articleId = it.getStringExtra(KEY_ARTICLE_ID).orEmpty() }

        // Prepares the RichText cache before loadArticleDetails renders content with
        // RichText.from.
        RichText.initCacheDir(this)

        binding.ivBack.setOnLazyClickListener {
            finish()
        }

        binding.vgAuthor.setOnLazyClickListener {
            ARouter.getInstance().build("/module_main/UserHomePage").withString("key_owner_id", ownerId).navigation()
        }

        binding.recyclerViewTop.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewTop.addItemDecoration(
            LinearItemDecoration(resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_9), null)
        )
        buyerAdapter = PurchasedAvatarAdapter(buyerList)
        binding.recyclerViewTop.adapter = buyerAdapter

        binding.recyclerViewBottom.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewBottom.addItemDecoration(
            LinearItemDecoration(resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_9), null)
        )
        moreBuyerAdapter = PurchasedAvatarAdapter(moreBuyerList)
        binding.recyclerViewBottom.adapter = moreBuyerAdapter

        // Taps do nothing unless the user is logged in and isBuy is 1. checkBalance(false) opens
        // the exchange dialog with the current balance. The analytics event uses the author name
        // shown in tvName as its content id.
        binding.vgPrice.setOnLazyClickListener {
            if (SessionManager.isLogin() && isBuy == 1) {
                checkBalance(false)
                EventTracker2.logSelectContent(HashMap<String, String>().apply {
                    put("content_type", "支付订单")
                    put("content_id", binding.tvName.text.toString())
                })
            }
        }

        binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, com.zendevo.architecture.R.color.black)
        // Reloads the whole page. Both the success and failure callbacks end the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener {
            loadArticleDetails()
        }

        // Tied to this activity's lifecycle. A true value starts a fresh round at count 0
        // immediately, with no delay, for the current orderId.
        LiveEventBus.get<Boolean>("tag_wx_pay_success").observe(this) {
            if (it) {
                pollCount = 0
                pollOrderStatus()
            }
        }

        loadArticleDetails()
    }

    /**
     * Drops any queued poll message, so no new poll is taken from the queue while the activity is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        pollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returning from the alipay_h5 redirect starts a new round 1 s later with the count reset.
     * Other resumes do nothing here.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            pollCount = 0
            pollHandler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    // 轮询充值订单状态，最多15次
    private fun pollOrderStatus() {
        // Trace: with count 0, each reply other than "Y" adds 1 and schedules another check 1 s
        // later while the count stays below 15. The 15th such reply sets the count to 15 and
        // nothing more is scheduled. A failed request also ends the round, because it schedules
        // nothing.
        ApiClient.api.checkGoodsOrderStatus(orderId).enqueue(object : Callback<CheckOrderEntity> {
            override fun onFailure(call: Call<CheckOrderEntity>, t: Throwable) {
                t.message?.let { ToastHelper.showToast(it) }
            }

            override fun onResponse(call: Call<CheckOrderEntity>, response: Response<CheckOrderEntity>) {
                // A reply with no body ends the round silently.
                val resp = response.body() ?: return
                if (resp.access_token.isNotEmpty()) {
                    SessionManager.saveToken(resp.access_token)
                }
                if (resp.code == 0) {
                    // "Y" means the recharge is paid. With payInProgress the wallet is fetched
                    // again to buy the article. Otherwise the top-up is reported and a balance
                    // change is broadcast.
                    if (resp.info == "Y") {
                        if (payInProgress) {
                            checkBalance(true)
                        } else {
                            ToastHelper.showSuccess(this@ArticleDetailsActivity, "充值成功")
                            LiveEventBus.get<Boolean>("tag_balance_change").post(true)
                        }
                    } else {
                        pollCount++
                        if (pollCount < 15) {
                            pollHandler.sendEmptyMessageDelayed(0, 1000)
                        }
                    }
                } else {
                    // A non-zero code goes to SessionManager, and the round stops.
                    SessionManager.handleErrorCode(resp.code, resp.code_str)
                }
            }
        })
    }

    /**
     * Fills every part of the page from one getNewsDetail reply. The returns at is_read == -1 and
     * is_buy == -1 leave all later views and fields as they were.
     */
    private fun loadArticleDetails() {
        ApiClient.api.getNewsDetail(articleId).enqueue(object : Callback<ArticleDetailsEntity> {
            override fun onFailure(call: Call<ArticleDetailsEntity>, t: Throwable) {
                binding.refreshLayout.finishRefresh()
                t.message?.let { ToastHelper.showToast(it) }
            }

            override fun onResponse(call: Call<ArticleDetailsEntity>, response: Response<ArticleDetailsEntity>) {
                binding.refreshLayout.finishRefresh()
                val resp = response.body() ?: return
                if (resp.access_token.isNotEmpty()) {
                    SessionManager.saveToken(resp.access_token)
                }
                if (resp.code == 0) {
                    val info = resp.info ?: return
                    binding.tvTitle.text = info.title
                    ownerId = info.user_id
                    ImageLoader.getLazyInstance().loadImage(binding.ivAvatar, info.user_avatar)
                    binding.tvName.text = info.user_name
                    binding.tvTime.text = info.create_time
                    // The reader count shows only when positive. For example, 120 becomes
                    // "120人阅读".
                    if (info.read_num > 0) {
                        binding.tvRead.visibility = View.VISIBLE
                        binding.tvRead.text = "${info.read_num}人阅读"
                    } else {
                        binding.tvRead.visibility = View.GONE
                    }
                    // Renders the content string with RichText into tvContent on every load.
                    RichText.from(info.content).into(binding.tvContent)
                    if (info.buy_count > 0) {
                        binding.vgBuy.visibility = View.VISIBLE
                        binding.tvBuy.text = "${info.buy_count}人付费阅读"
                    } else {
                        binding.vgBuy.visibility = View.GONE
                    }
                    if (info.buy_list.isNotEmpty()) {
                        // The first 8 buyers go into recyclerViewTop and the rest into recyclerViewBottom, so
                        // 11 entries split 8 + 3. With 8 or fewer, moreBuyerList keeps its old
                        // items but is hidden.
                        if (info.buy_list.size > 8) {
                            binding.recyclerViewTop.visibility = View.VISIBLE
                            binding.recyclerViewBottom.visibility = View.VISIBLE
                            buyerList.clear()
                            buyerList.addAll(info.buy_list.subList(0, 8))
                            buyerAdapter?.notifyDataSetChanged()
                            moreBuyerList.clear()
                            moreBuyerList.addAll(info.buy_list.subList(8, info.buy_list.size))
                            moreBuyerAdapter?.notifyDataSetChanged()
                        } else {
                            binding.recyclerViewTop.visibility = View.VISIBLE
                            binding.recyclerViewBottom.visibility = View.GONE
                            buyerList.clear()
                            buyerList.addAll(info.buy_list)
                            buyerAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        binding.recyclerViewTop.visibility = View.GONE
                        binding.recyclerViewBottom.visibility = View.GONE
                    }
                    // A value of -1 stops here, so the bottom bar, price and isBuy keep their
                    // earlier state.
                    if (info.is_read == -1) return
                    // A value of 1 hides the purchase bar, and price and isBuy are not updated.
                    if (info.is_read == 1) {
                        binding.vgBottom.visibility = View.GONE
                    } else {
                        binding.vgBottom.visibility = View.VISIBLE
                        // Bolds only the leading count. For example, buy_count 12 gives "12人付费"
                        // with characters 0 to 2 bold.
                        binding.tvDesc.text = SpannableString("${info.buy_count}人付费").apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, "${info.buy_count}".length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        price = info.price
                        // Same pattern for the price. For example, price 30 gives "30阅读全文" with
                        // "30" in bold.
                        binding.tvPrice.text = SpannableString("${info.price}阅读全文").apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, "${info.price}".length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // A value of -1 keeps the previous isBuy and button styling.
                        if (info.is_buy == -1) return
                        isBuy = info.is_buy
                        // A value of 1 gives the orange active style, and any other value gives
                        // gray. The click handler checks the same isBuy value, so gray taps do
                        // nothing.
                        if (info.is_buy == 1) {
                            binding.vgPrice.setBackgroundResource(R.drawable.bg_radius100_fa5a35)
                            binding.ivBean.setBackgroundResource(R.drawable.ic_bean_18)
                            binding.tvPrice.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            binding.vgPrice.setBackgroundResource(R.drawable.bg_radius100_d9dbde)
                            binding.ivBean.setBackgroundResource(R.drawable.ic_bean_18_gray)
                            binding.tvPrice.setTextColor(Color.parseColor("#ABACB0"))
                        }
                    }
                } else {
                    SessionManager.handleErrorCode(resp.code, resp.code_str)
                }
            }
        })
    }

    /**
     * resp.info is the wallet balance. With isPay true the article is bought directly if the
     * balance covers the price. With isPay false the exchange dialog is shown.
     */
    private fun checkBalance(isPay: Boolean) {
        ApiClient.api.getWallet().enqueue(object : Callback<BalanceEntity> {
            override fun onFailure(call: Call<BalanceEntity>, t: Throwable) {
                t.message?.let { ToastHelper.showToast(it) }
            }

            override fun onResponse(call: Call<BalanceEntity>, response: Response<BalanceEntity>) {
                val resp = response.body() ?: return
                if (resp.access_token.isNotEmpty()) {
                    SessionManager.saveToken(resp.access_token)
                }
                if (resp.code == 0) {
                    if (isPay) {
                        // An equal balance is enough. For example, balance 30 and price 30 go to
                        // createOrder.
                        if (resp.info >= price) {
                            createOrder()
                        } else {
                            // 余额不足，去充值
                            val dialog = BalanceNotEnoughDialog(this@ArticleDetailsActivity, object : ConfirmListener {
                                override fun onConfirm() {
                                    // Choosing a recharge sets payInProgress, so a confirmed
                                    // recharge later returns here with isPay true.
                                    TopUpDialog(this@ArticleDetailsActivity, object : TopUpDialog.PayListener {
                                        override fun onPay(entityId: String, payId: String, payType: String) {
                                            payInProgress = true
                                            payOrder(entityId, payId, payType)
                                        }
                                    }).show()
                                }

                                override fun onCancel() {

                                }
                            })
                            dialog.show()
                        }
                    } else {
                        // The dialog gets the price, the balance and the article id. On success
                        // the page reloads to show the unlocked state.
                        val dialog = ExchangeDialog(this@ArticleDetailsActivity, price, resp.info, articleId, object : ExchangeDialog.ExchangeListener {
                            override fun onPaySuccess() {
                                ToastHelper.showSuccess(this@ArticleDetailsActivity, "兑换成功")
                                LiveEventBus.get<Boolean>("tag_balance_change").post(true)
                                loadArticleDetails()
                            }

                            override fun onPayRequested(needCheckBalanceOnReturn: Boolean, entityId: String, payId: String, payType: String) {
                                // The dialog decides whether a confirmed recharge should go on to
                                // buy the article.
                                payInProgress = needCheckBalanceOnReturn
                                payOrder(entityId, payId, payType)
                            }
                        })
                        dialog.show()
                    }
                } else {
                    SessionManager.handleErrorCode(resp.code, resp.code_str)
                }
            }
        })
    }

    /**
     * Creates a "news" goods order for this article and confirms it right away. A missing info
     * object or an empty goods_order_id stops silently.
     */
    private fun createOrder() {
        ApiClient.api.createOrder(articleId, "news").enqueue(object : Callback<OrderEntity> {
            override fun onFailure(call: Call<OrderEntity>, t: Throwable) {
                t.message?.let { ToastHelper.showToast(it) }
            }

            override fun onResponse(call: Call<OrderEntity>, response: Response<OrderEntity>) {
                val resp = response.body() ?: return
                if (resp.access_token.isNotEmpty()) {
                    SessionManager.saveToken(resp.access_token)
                }
                if (resp.code == 0) {
                    val info = resp.info ?: return
                    if (info.goods_order_id.isNotEmpty()) {
                        exchangeArticle(info.goods_order_id)
                    }
                } else {
                    SessionManager.handleErrorCode(resp.code, resp.code_str)
                }
            }
        })
    }

    /**
     * Makes one status check with no polling. Only "Y" reports success, broadcasts the balance
     * change and reloads. Any other info leaves the page unchanged.
     */
    private fun exchangeArticle(entityId: String) {
        ApiClient.api.checkGoodsOrderStatus(entityId).enqueue(object : Callback<CheckOrderEntity> {
            override fun onFailure(call: Call<CheckOrderEntity>, t: Throwable) {
                t.message?.let { ToastHelper.showToast(it) }
            }

            override fun onResponse(call: Call<CheckOrderEntity>, response: Response<CheckOrderEntity>) {
                val resp = response.body() ?: return
                if (resp.access_token.isNotEmpty()) {
                    SessionManager.saveToken(resp.access_token)
                }
                if (resp.code == 0) {
                    if (resp.info == "Y") {
                        ToastHelper.showSuccess(this@ArticleDetailsActivity, "兑换成功")
                        LiveEventBus.get<Boolean>("tag_balance_change").post(true)
                        loadArticleDetails()
                    }
                } else {
                    SessionManager.handleErrorCode(resp.code, resp.code_str)
                }
            }
        })
    }

    /**
     * The three arguments go to createPayOrder in this order, together with "okbeans". If any of
     * them is empty, nothing happens. The client-app install check applies only to the two listed
     * pay types, and other types skip it.
     */
    private fun payOrder(price: String, rechargeId: String, payType: String) {
        if (price.isEmpty() || rechargeId.isEmpty() || payType.isEmpty()) return
        val share = UMShareAPI.get(this@ArticleDetailsActivity)
        when (payType) {
            "alipay_h5" -> {
                if (!share.isInstall(this@ArticleDetailsActivity, SHARE_MEDIA.ALIPAY)) {
                    ToastHelper.showToast("没有安装支付宝客户端哦~")
                    return
                }
            }
            "wxpay_app" -> {
                if (!share.isInstall(this@ArticleDetailsActivity, SHARE_MEDIA.WEIXIN)) {
                    ToastHelper.showToast("没有安装微信客户端哦~")
                    return
                }
            }
        }
        // orderId is stored before any payment launches, so every later poll queries this recharge
        // order.
        ApiClient.api.createPayOrder(price, "okbeans", rechargeId, payType).enqueue(object : Callback<OrderEntity> {
            override fun onFailure(call: Call<OrderEntity>, t: Throwable) {
                t.message?.let { ToastHelper.showToast(it) }
            }

            override fun onResponse(call: Call<OrderEntity>, response: Response<OrderEntity>) {
                val resp = response.body() ?: return
                if (resp.access_token.isNotEmpty()) {
                    SessionManager.saveToken(resp.access_token)
                }
                if (resp.code == 0) {
                    val info = resp.info ?: return
                    orderId = info.goods_order_id
                    // alipay_h5 opens the redirect URL through PaymentLauncher and arms
                    // pendingRefresh, so polling starts when the user returns. A pay type other
                    // than the two handled here stores orderId but launches nothing.
                    if (payType == "alipay_h5") {
                        PaymentLauncher.open(info.redirect_url, this@ArticleDetailsActivity)
                        pendingRefresh = true
                    } else if (payType == "wxpay_app") {
                        // For WeChat, redirect_url holds a JSON object whose "parameterMap"
                        // carries the PayReq fields. If it is not JSON or that map is missing,
                        // nothing is sent, and optString gives "" for any missing key.
                        val jsonObject = runCatching { JSONObject(info.redirect_url) }.getOrNull() ?: return
                        val parameterMap = jsonObject.optJSONObject("parameterMap") ?: return
                        val req = PayReq()
                        req.appId = parameterMap.optString("appid")
                        req.partnerId = parameterMap.optString("partnerid")
                        req.prepayId = parameterMap.optString("prepayid")
                        req.packageValue = parameterMap.optString("package")
                        req.nonceStr = parameterMap.optString("noncestr")
                        req.timeStamp = parameterMap.optString("timestamp")
                        req.sign = parameterMap.optString("sign")
                        // Polling for this order does not start here. It is driven by the
                        // tag_wx_pay_success observer registered in init.
                        WXAPIFactory.createWXAPI(this@ArticleDetailsActivity, "YOUR_WX_APP_ID").sendReq(req)
                    }
                } else {
                    SessionManager.handleErrorCode(resp.code, resp.code_str)
                }
            }
        })
    }

    companion object {
        const val TAG = "ArticleDetailsActivity"

        /**
         * Intent extra key that init reads to get articleId.
         */
        const val KEY_ARTICLE_ID = "key_article_id"
    }

}
