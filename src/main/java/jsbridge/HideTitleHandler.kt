/*
 * Handles the hide-title action by calling setFullScreen(false) on a hosting H5Activity; it
 * ignores the payload and sends no callback.
 */
package jsbridge

import android.content.Context

import com.zendevo.architecture.base.H5Activity
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 * @description 隐藏标题栏
 */
class HideTitleHandler: BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        if (context is H5Activity) {
            context.setFullScreen(false)
        }
    }
}
