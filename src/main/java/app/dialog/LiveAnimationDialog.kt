/*
 * Full-width, centered dialog that plays a match's live animation page in a BridgeWebView, with
 * the match id placed in the page's query string, plus a close icon that dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.zendevo.architecture.R
import com.zendevo.lib_jsbridge.BridgeWebView

/**
 * description:
 * 动画直播 Dialog
 */
class LiveAnimationDialog(context: Context, matchId: String) : Dialog(context, R.style.CustomDialog) {

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_animation_live)
        window?.apply {
            attributes = attributes.apply {
                //宽
                width = WindowManager.LayoutParams.MATCH_PARENT
                //高
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // 重力方向:中心
                gravity = Gravity.CENTER
            }
            // 遮罩透明度
            setDimAmount(0f)
        }

        val webView = findViewById<BridgeWebView>(com.zendevo.commain.R.id.web_view)
        // The page query carries the match id and a marker for the Android source.
        webView.loadUrl("https://f.sports.example/animationlive?matchid=${matchId}&source=android")

        findViewById<ImageView>(com.zendevo.commain.R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
