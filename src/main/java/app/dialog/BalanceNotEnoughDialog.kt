/*
 * Bottom confirmation sheet shown when the balance is too low: it spans the screen width, sits at
 * the bottom and offers cancel or continue. Continue dismisses the dialog first and then calls the
 * listener's onConfirm, while cancel only dismisses, so the listener hears nothing when the user
 * backs out.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import callback.ConfirmListener
import com.zendevo.architecture.R

class BalanceNotEnoughDialog(context: Context, val listener: ConfirmListener) :
    Dialog(context, R.style.CustomDialog) {
    init {
        setContentView(com.zendevo.commain.R.layout.dialog_top_up_and_balance_not_enough)
        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        //取消
        findViewById<TextView>(com.zendevo.commain.R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        //继续
        findViewById<TextView>(com.zendevo.commain.R.id.tv_continue).setOnClickListener {
            // Closing comes before the callback, so onConfirm never runs while this sheet is still
            // open.
            dismiss()
            listener.onConfirm()
        }
    }
}
