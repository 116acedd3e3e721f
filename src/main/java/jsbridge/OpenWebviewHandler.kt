/*
 * Handles the open-webview action: it reads href and isCookie from the JSON payload and routes to
 * /module_base/H5, passing them as the url and isInjectCookie extras with the title bar shown.
 */
package jsbridge

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

import org.json.JSONObject

/**
 * @description 加载新的H5
 */
class OpenWebviewHandler: BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        if (data.isNotEmpty()) {
            try {
                val jsonObj = JSONObject(data)
                val href = jsonObj.optString("href")
                // optInt yields 0 when isCookie is absent or not convertible to a number. An
                // absent href becomes an empty url.
                val isCookie: Int = jsonObj.optInt("isCookie")
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", href)
                    .withBoolean("isShowTitle", true)// 展示标题栏
                    .withInt("isInjectCookie", isCookie)
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
