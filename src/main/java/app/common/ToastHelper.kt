/*
 * Shows short toasts from AppConfig's application context, or a centred custom toast built from
 * the success layout.
 */
package app.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.main.AppConfig
import com.zendevo.architecture.databinding.ToastExchangeSuccessBinding

/**
 * Short toasts from the application context. show, showToast, shortToast and toast are the same
 * call under the names callers use; showSuccess/showIn show the success layout instead.
 */
object ToastHelper {

    /**
     * Both instance and shared return the object itself, so every access path reaches the same
     * helper.
     */
    val instance: ToastHelper
        get() = this

    val shared: ToastHelper
        get() = this

    fun show(message: String) {
        // Reads AppConfig.instance, so it throws if called before the Application's onCreate has
        // run.
        Toast.makeText(AppConfig.instance.context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) = show(message)

    fun shortToast(message: String) = show(message)

    fun toast(message: String) = show(message)

    /** A centred toast with the success icon and the message (layout toast_exchange_success). */
    fun showSuccess(context: Context, message: String) {
        val binding = ToastExchangeSuccessBinding.inflate(LayoutInflater.from(context))
        binding.tvMsg.text = message
        // The toast is built on the application context, while the layout is inflated with the
        // given context and so takes its theme.
        Toast(context.applicationContext).apply {
            @Suppress("DEPRECATION")
            view = binding.root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    fun showIn(context: Context, message: String) = showSuccess(context, message)
}
