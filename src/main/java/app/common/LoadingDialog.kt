/*
 * Keeps a single app-wide loading dialog with a spinning icon and optional countdown text, owned
 * by a given or topmost Activity. showDialog and showOnTopActivity only build the dialog and
 * install a DialogHandler. The dialog appears only when sendShowMessage posts MSG_SHOW to that
 * handler, and sendHideMessage removes it. The dialog, icon view and timer sit in object fields
 * that are cleared on dismiss, cancel or MSG_DISMISS, so the next showDialog builds a fresh
 * dialog. One rotation animation, set up in init, is reused for every dialog.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.zendevo.architecture.R
import java.lang.ref.WeakReference

object LoadingDialog {

    /**
     * Non-null only from the moment showDialog builds a dialog until that dialog is dismissed,
     * cancelled or hidden. Its ownerActivity backs the activity property.
     */
    private var dialog: Dialog? = null
    private var imageView: ImageView? = null

    /**
     * Shared by every dialog, configured once in init and started again on each MSG_SHOW.
     */
    private val animationSet: AnimationSet = AnimationSet(true)

    /**
     * Set only when isShowTime is true, and cancelled whenever the dialog is reset.
     */
    private var timer: CountDownTimer? = null

    /**
     * Does nothing until showDialog has created a handler. After that, the message runs on the
     * looper of the thread that called showDialog.
     */
    fun sendShowMessage() {
        handler?.sendEmptyMessage(LoadingMessages.MSG_SHOW)
    }

    fun sendHideMessage() {
        handler?.sendEmptyMessage(LoadingMessages.MSG_DISMISS)
    }

    /**
     * Null whenever no dialog exists.
     */
    val activity: Activity?
        get() = dialog?.ownerActivity


    /**
     * 显示正在加载框
     */
    fun showDefault(): LoadingDialog? {
        // An empty string is not null, so showDialog still makes the tips view visible, with empty
        // text.
        return showOnTopActivity("")
    }

    /**
     * 显示正在加载框
     *
     * @param tips 提示的msg
     */
    fun showOnTopActivity(
        tips: String,
        isCancelable: Boolean = true,
        isShowTime: Boolean = false
    ): LoadingDialog? {
        // Returns null when ActivityUtils.getTopActivity() gives no activity or it is finishing.
        ActivityUtils.getTopActivity()?.let {
            if (!it.isFinishing) {
                return showDialog(it, tips, isCancelable, isShowTime)
            }
        }
        return null
    }

    /**
     * Replaced on every showDialog call, so messages reach a handler that holds the latest
     * activity weakly.
     */
    private var handler: DialogHandler? = null

    fun showDialog(
        context: Activity,
        tips: String?,
        isCancelable: Boolean = true,
        isShowTime: Boolean = false
    ): LoadingDialog {
        // An existing dialog whose activity is not finishing is kept as is; new tips, cancelable
        // and timer values are ignored, only the handler is replaced.
        dialog?.takeIf { activity?.isFinishing == false }?.apply {

        } ?: run {
            // Stops any countdown left from an earlier dialog before this one may start its own.
            timer?.cancel()
            val view = LayoutInflater.from(context).inflate(R.layout.basic_dialog_loading, null)

            dialog = FullWidthDialog(context, R.style.loading_style).apply {
                // FLAG_SECURE keeps the dialog window out of screenshots and non-secure displays.
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

                setContentView(view)
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(false)
                // The activity property and the handler's isFinishing checks read this owner.
                ownerActivity = context
                // Both listeners clear every field, so the next showDialog creates a new dialog
                // instead of reusing this one.
                setOnDismissListener {
                    resetOnDismiss(it)
                }
                setOnCancelListener { resetOnCancel(it) }

                imageView = view.findViewById(R.id.iv_ing)
                val tv_show_tips_msg = view.findViewById<TextView>(R.id.tv_show_tips_msg)
                if (isShowTime) {
                    // The countdown starts right away, before the dialog is shown. It replaces the
                    // text each second with the tips plus the remaining seconds, for example
                    // "Loading(12s)".
                    timer = TipCountdown(tv_show_tips_msg, tips, 15000).start()
                }
                // Null tips leave the text view as inflated. Any non-null string, even an empty
                // one, makes it visible.
                tips?.let {
                    tv_show_tips_msg.visibility = View.VISIBLE
                    tv_show_tips_msg.text = it
                }
            }
        }

        handler = DialogHandler(context)
        // Returns the object itself for chaining. The dialog is not visible yet.
        return LoadingDialog
    }

    private fun resetOnDismiss(it: DialogInterface) {
        timer?.cancel()
        timer = null
        animationSet?.cancel()
        imageView?.clearAnimation()
        imageView = null
        dialog = null
    }

    /**
     * Same reset as resetOnDismiss, run when the dialog is cancelled.
     */
    private fun resetOnCancel(it: DialogInterface) {
        timer?.cancel()
        timer = null
        animationSet?.cancel()
        imageView?.clearAnimation()
        imageView = null
        dialog = null
    }


    /**
     * Widens the window after super.show(), once its attributes are in effect. On a display 1080
     * px wide, the dialog becomes 864 px wide with the background dimmed to 0.6.
     */
    internal class FullWidthDialog(private val activity: Activity, theme: Int) : Dialog(activity, theme) {
        override fun show() {
            super.show()
            val displayMetrics = DisplayMetrics()
            window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val lp = window?.attributes
            lp?.width = (displayMetrics.widthPixels * 0.8).toInt()
            lp?.alpha = 1f //透明度
            lp?.dimAmount = 0.6f //设置黑暗度
            window?.attributes = lp
        }
    }

    /**
     * Holds the activity weakly, so a pending message does not keep it alive. Messages that arrive
     * after it is collected are dropped.
     */
    internal class DialogHandler(mActivity: Activity) : Handler() {
        var activityRef: WeakReference<Activity> = WeakReference(mActivity)

        override fun handleMessage(msg: Message) {
            activityRef.get()?.let {
                when (msg.what) {
                    LoadingMessages.MSG_SHOW -> try {
                        // Shows only a dialog that is built, not yet showing, and whose owner is
                        // not finishing. A second MSG_SHOW while it is visible does nothing.
                        if (dialog != null && !dialog!!.isShowing && activity?.isFinishing == false) {
                            dialog?.show()
                            imageView?.startAnimation(animationSet)
                        }
                    } catch (e: Exception) {
                        // Exceptions from show() are printed and swallowed, so handling of the
                        // message ends normally.
                        e.printStackTrace()
                    }

                    LoadingMessages.MSG_DISMISS -> {
                        // If the owner is finishing, the dialog is not dismissed here, but the
                        // fields below are still cleared so the next showDialog starts over.
                        if (activity?.isFinishing == false) {
                            animationSet?.cancel()
                            imageView?.clearAnimation()
                            dialog?.dismiss()
                        }
                        timer?.cancel()
                        timer = null
                        imageView = null
                        dialog = null
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * onFinish is empty, so the last tick's text stays on screen after the countdown ends.
     */
    class TipCountdown(private val textView: TextView, private val tips: String?, millisecondsFromStart: Long) :
        CountDownTimer(millisecondsFromStart, 1000) {

        override fun onTick(millisecondsUntilFinished: Long) {
            // Integer division truncates, so 12,400 ms left shows as 12s.
            val second = (millisecondsUntilFinished / 1000).toInt()
            textView.text = tips + "(" + second + "s)"
        }

        override fun onFinish() {

        }
    }

    init {
        val rotateAnimation = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // A repeat count of -1 is Animation.INFINITE, so the icon spins until clearAnimation. Each
        // turn takes 600 ms.
        rotateAnimation.repeatCount = -1
        rotateAnimation.startOffset = 0
        rotateAnimation.duration = 600
        // Linear interpolation keeps the spin at a constant speed across repeats.
        animationSet.interpolator = LinearInterpolator()
        animationSet.addAnimation(rotateAnimation)
    }


}
