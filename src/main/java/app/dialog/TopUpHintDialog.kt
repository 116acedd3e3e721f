/*
 * Shows a bottom-anchored confirmation sheet for the recharge agreement: close dismisses it, the
 * privacy text opens the agreement web page through the router, and agree dismisses it and then
 * calls the ConfirmListener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import callback.ConfirmListener

import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.R

/**
 * 充值协议确认弹框
 */
class TopUpHintDialog(context: Context, listener: ConfirmListener) :
    Dialog(context, R.style.CustomDialog) {

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_top_up_hint)

        window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        findViewById<ImageView>(com.zendevo.commain.R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Uses the same route and url as the top-up dialog's agreement span, and leaves this
        // dialog open.
        findViewById<TextView>(com.zendevo.commain.R.id.tv_privacy).setOnClickListener {
            ARouter.getInstance()
                .build("/module_login/Webview")
                .withString("title", "星光豆充值协议")
                .withString(
                    "url",
                    "https://agreement.example/docs/buy-agreement"
                )
                .navigation()
        }
        // onConfirm runs after the dialog closes; closing through iv_close never calls the
        // listener.
        findViewById<TextView>(com.zendevo.commain.R.id.tv_agree).setOnClickListener {
            //确认协议
            dismiss()
            listener.onConfirm()
        }
    }

}
