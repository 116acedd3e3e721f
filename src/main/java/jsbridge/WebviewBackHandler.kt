/*
 * Handles the back action by asking a hosting H5Activity to go back or finish. Its parameters are
 * nullable, and it does nothing for a null or other context.
 */
package jsbridge

import android.content.Context

import com.zendevo.architecture.base.H5Activity
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 * @description 返回上一页
 */
class WebviewBackHandler: BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (context != null && context is H5Activity) {
            context.goBackOrFinish()
        }
    }
}
