/*
 * Opens the /module_login/Login route through ARouter whenever this action arrives, and ignores
 * the context, payload and callback.
 */
package jsbridge

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 * @description 跳转登录页
 */
class LoginPageHandler: BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        ARouter.getInstance().build("/module_login/Login").navigation()
    }
}
