/*
 * Centered confirmation dialog for account cancellation. The log-out button dismisses and then
 * calls the listener's onConfirm, while cancel only dismisses, so the listener is told nothing
 * when the user backs out.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import callback.ConfirmListener
import com.zendevo.architecture.R

/**
 * description: 账号注销 询问弹窗样式
 */
class LogOutDialog(context: Context, listener: ConfirmListener) :
    Dialog(context, R.style.CustomDialog) {

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_log_out)
        window?.apply {
            attributes = attributes.apply {
                // Wrap-content sizing lets the layout set the dialog's dimensions.
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        //注销
        findViewById<TextView>(com.zendevo.commain.R.id.tv_log_out).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        //取消
        findViewById<TextView>(com.zendevo.commain.R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
