/*
 * Shows a bottom-anchored top-up sheet that lists recharge tiers and payment methods from the
 * cashier endpoint, and hands the chosen tier and payment method to a PayListener. The init block
 * sets up both lists and restores the agreement check state from LocalStorage. It then calls
 * loadTopUpData, whose callback refills the shared items and payItems lists and refreshes both
 * adapters. A tier's pay button reaches the listener only when the agreement mark is selected;
 * otherwise the agreement text blinks through blinkView. The single animator field is cleared by
 * cancelAnimation on dismiss and on detach.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TopUpEntity
import com.zendevo.commain.adapter.PaymentAdapter
import com.zendevo.commain.adapter.TopUpAdapter

import app.common.LocalStorage
import app.common.ToastHelper
import app.network.ApiClient
import session.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopUpDialog(context: Context, listener: PayListener) : Dialog(context, R.style.CustomDialog) {
    /**
     * Running blink animation, or null; blinkView cancels any previous one before creating a new
     * one, and cancelAnimation sets it back to null.
     */
    private var animator: ValueAnimator? = null
    private var balanceView: TextView? = null
    private var topUpAdapter: TopUpAdapter? = null
    /**
     * Backing list handed to TopUpAdapter; it is changed in place on load so the adapter keeps the
     * same reference, and click positions index straight into it.
     */
    private val items = arrayListOf<TopUpEntity.Item>()

    private var paymentAdapter: PaymentAdapter? = null
    /**
     * Payment methods whose isSelected flags are the selection state read at pay time; the click
     * handler clears every flag before setting one.
     */
    private val payItems = arrayListOf<TopUpEntity.PayItem>()

    /**
     * 支付回调
     */
    interface PayListener {
        /**
         * 用户支付接口
         * @param entityId 选中的充值档位
         * @param payId 选中的支付方式id
         * @param payType 选中的支付类型
         */
        fun onPay(entityId: String, payId: String, payType: String)
    }

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_top_up)

        // Stretches the window to full width and anchors it to the bottom of the screen.
        window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }

        findViewById<ImageView>(com.zendevo.commain.R.id.iv_back).setOnClickListener {
            dismiss()
        }

        //显示当前账户余额
        balanceView = findViewById<TextView>(com.zendevo.commain.R.id.tv_balance)

        //同意充值协议标志
        val cbAgreeView = findViewById<ImageView>(com.zendevo.commain.R.id.iv_check)
        //协议文案
        val tvAgreement = findViewById<TextView>(com.zendevo.commain.R.id.tv_agreement)
        //充值档位列表
        val recyclerView = findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.dp_1),
                    ColorDrawable(Color.parseColor("#E6EAED"))
                )
            )
        }
        topUpAdapter = TopUpAdapter(items).apply {
            addChildClickViewIds(com.zendevo.commain.R.id.tv_pay)
            // position comes from the adapter and indexes items directly, which holds only because
            // the adapter was built on this same list.
            setOnItemChildClickListener { adapter, view, position ->
                //判断是否勾选充值协议
                if (cbAgreeView.isSelected) {
                    // Dismissing first also cancels any running blink before the listener runs.
                    dismiss()
                    //获取选中的支付方式
                    var payId = ""
                    var payType = ""
                    // If several payment items are flagged, the last one in list order wins; if
                    // none is, payId and payType keep their initial values.
                    payItems.forEach {
                        if (it.isSelected) {
                            payId = it.id.toString()
                            payType = it.type
                        }
                    }
                    listener.onPay(items[position].entity_id, payId, payType)
                } else {
                    //充值协议闪烁
                    blinkView(tvAgreement)
                    //toast
                    ToastHelper.show("请先勾选充值协议")
                }
            }
        }
        recyclerView.adapter = topUpAdapter

        //支付方式列表
        val paymentRecyclerView = findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view_pay)
        paymentRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.dp_1),
                    ColorDrawable(Color.parseColor("#E6EAED"))
                )
            )
        }
        paymentAdapter = PaymentAdapter(payItems).apply {
            // Tapping a method that is already selected does nothing; otherwise the selection
            // moves to the tapped row and its id is persisted so the next load preselects it.
            this.setOnItemClickListener { adapter, view, position ->
                if (!payItems[position].isSelected) {
                    payItems.forEach {
                        it.isSelected = false
                    }
                    payItems[position].isSelected = true
                    //记录选择的支付方式
                    LocalStorage.mmkv().encode("tag_pay_way_id", payItems[position].id)
                    // A full refresh is used because two rows change: the old selection and the
                    // new one.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        paymentRecyclerView.adapter = paymentAdapter


        // The ImageView's selected state doubles as the checkbox state, restored from storage with
        // false when nothing was saved.
        cbAgreeView.isSelected =
            LocalStorage.mmkv().decodeBool("is_agree_top_up_agreement", false)
        //勾选充值协议
        cbAgreeView.setOnClickListener {
            // Each toggle is written back at once, so acceptance carries over to later instances
            // of the dialog.
            cbAgreeView.isSelected = !cbAgreeView.isSelected
            LocalStorage.mmkv()
                .encode("is_agree_top_up_agreement", cbAgreeView.isSelected)
        }

        // 创建SpannableString
        val fullText = "支付即表示同意《星光豆充值协议》"
        val spannableString = SpannableString(fullText)

        // 找到需要点击的协议文字
        val startIndex = fullText.indexOf("《")
        // The span runs from the opening bracket to the end: 7 up to 16 exclusive for this
        // 16-character text, covering the bracketed agreement title.
        val endIndex = fullText.length
        //给协议设置点击事件
        spannableString.setSpan(
            AgreementSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //给协议设置颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#507DAF")),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置TextView
        tvAgreement.movementMethod = LinkMovementMethod.getInstance() // 使文字具有可点击属性
        // A transparent highlight hides the pressed background that LinkMovementMethod draws on
        // the tapped span.
        tvAgreement.highlightColor = Color.TRANSPARENT
        tvAgreement.text = spannableString

        // Loading runs last so both adapters and balanceView are assigned before the callback can
        // use them.
        loadTopUpData()
    }

    private fun loadTopUpData() {
        ApiClient.apiService().getCashier()
            .enqueue(object : Callback<TopUpEntity> {
                override fun onResponse(
                    call: Call<TopUpEntity>,
                    response: Response<TopUpEntity>
                ) {
                    // A null body, as with a non-2xx response, ends the callback with no UI
                    // change.
                    val body = response.body()
                    if (body != null) {
                        // A non-empty token is stored before the code check, so it is saved even
                        // when the response reports an error code.
                        if (body.access_token.isNotEmpty()) {
                            SessionManager.saveAccessToken(body.access_token)
                        }
                        if (body.code == 0) {
                            body.info?.let { info ->
                                balanceView?.text = info.okbeans.toString()
                                // Lists are cleared and refilled rather than replaced because the
                                // adapters hold these exact list objects.
                                items.clear()
                                items.addAll(info.list)
                                topUpAdapter?.notifyDataSetChanged()
                                //显示支付方式信息
                                payItems.clear()
                                payItems.addAll(info.payment)
                                //默认勾选支付方式
                                if (payItems.isNotEmpty()) {
                                    //从缓存读取支付方式
                                    val payId = LocalStorage.mmkv().decodeInt("tag_pay_way_id", 0)
                                    // A stored id of 0 means no saved choice. Example: saved id 3
                                    // with methods of ids 1 and 2 matches none, so the
                                    // isSelectedOne check falls back to items whose default is Y.
                                    if (payId != 0) {
                                        payItems.forEach {
                                            it.isSelected = it.id == payId
                                        }
                                        //判断一下是否默认值给勾选了
                                        var isSelectedOne = false
                                        payItems.forEach {
                                            if (it.isSelected) {
                                                isSelectedOne = true
                                            }
                                        }
                                        if (!isSelectedOne) {
                                            payItems.forEach {
                                                it.isSelected = it.`default` == "Y"
                                            }
                                        }
                                    } else {
                                        payItems.forEach {
                                            it.isSelected = it.`default` == "Y"
                                        }
                                    }
                                }
                                paymentAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // Nonzero codes are passed to SessionManager together with code_str;
                            // the lists stay unchanged.
                            SessionManager.handleErrorCode(body.code, body.code_str)
                        }
                    }
                }

                // Network or conversion failures only toast the message, if there is one; the
                // lists keep their current contents.
                override fun onFailure(call: Call<TopUpEntity>, t: Throwable) {
                    t.message?.let {
                        ToastHelper.show(it)
                    }
                }
            })
    }

    /**
     * Cancelling here stops a blink that would otherwise keep animating a view of the closed
     * dialog.
     */
    override fun dismiss() {
        cancelAnimation()
        super.dismiss()
    }

    /**
     * Also covers window removal that does not go through dismiss.
     */
    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * 给控件添加闪烁动画效果
     * @param v view
     */
    private fun blinkView(v: View) {
        // 如果动画已经存在，先取消它
        cancelAnimation()
        // 定义闪烁动画
        animator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0.2f, 1f).apply {
            duration = 1000 // 动画持续时间 1秒
            // repeatCount 2 gives three runs of one second each, about three seconds in total;
            // with REVERSE the middle run plays the 1 to 0.2 to 1 curve backwards, which has the
            // same shape.
            repeatCount = 2 // 设置动画重复次数为 2
            repeatMode = ValueAnimator.REVERSE // 设置动画重复模式为反向
            interpolator = AccelerateDecelerateInterpolator() //设置动画插值器为 AccelerateDecelerateInterpolator

            // 添加动画监听器以在动画结束时恢复透明度
            addListener(object : AnimatorListenerAdapter() {
                // Restores full opacity after the animation finishes normally.
                override fun onAnimationEnd(animation: Animator) {
                    v.alpha = 1f // 动画结束后恢复透明度
                }
            })
            // 启动动画
            start()
        }
    }

    /**
     * 取消动画的方法
     */
    private fun cancelAnimation() {
        // Listeners are removed before cancel so the end listener does not fire during
        // cancellation.
        animator?.removeAllListeners() // 移除所有监听器
        animator?.cancel() // 取消动画
        animator = null
    }

    /**
     * When tapped, opens the agreement web page through the router, passing a title and a url.
     */
    private class AgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // 点击后跳转到协议页面
            ARouter.getInstance()
                .build("/module_login/Webview")
                .withString("title", "星光豆充值协议")
                .withString(
                    "url",
                    "https://agreement.example/docs/buy-agreement"
                )
                .navigation()
        }

        /**
         * super is not called, so only the underline is turned off and the link color comes from
         * the separate ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false // 去掉下划线
        }
    }


}
