/*
 * Builds its content once in init under the CustomDialog style, so show() can be called right
 * after construction.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zendevo.architecture.R
import com.zendevo.commain.databinding.DialogLoginHintBinding

/**
 * Asks to accept the agreements before logging in: "同意并登录" closes it and runs [onAgree]; the
 * close icon only closes it.
 */
class LoginHintDialog(context: Context, private val onAgree: () -> Unit) : Dialog(context, R.style.CustomDialog) {

    init {
        val binding = DialogLoginHintBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvAgree.setOnClickListener {
            // Dismissing first means the dialog is already closing when onAgree runs, even if
            // onAgree throws or opens another screen.
            dismiss()
            onAgree()
        }
    }
}
