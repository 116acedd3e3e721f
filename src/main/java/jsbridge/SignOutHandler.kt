/*
 * Handles the sign-out action by calling the logout API asynchronously, and SignOutCallback acts
 * on the reply. A non-empty returned access_token is stored first. Code 0 then clears the login,
 * posts false on tag_login_success and opens the main activity. Any other code goes to
 * SessionManager.handleErrorCode. On a network failure, its message is shown as a toast.
 */
package jsbridge

import android.content.Context

import app.network.ApiClient
import app.common.ToastHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.BalanceEntity
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

import session.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @description 退出登录
 */
class SignOutHandler : BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        ApiClient.instance.getService().logout().enqueue(SignOutCallback())
    }

    class SignOutCallback : Callback<BalanceEntity> {
        override fun onResponse(call: Call<BalanceEntity>, response: Response<BalanceEntity>) {
            val entity = response.body()
            // A null body, as Retrofit gives for a non-2xx response, skips all handling and shows
            // the user nothing.
            entity?.apply {
                if (access_token.isNotEmpty()) {
                    SessionManager.updateToken(access_token)
                }
                if (code == 0) {
                    SessionManager.clearLogin()
                    LiveEventBus.get("tag_login_success", Boolean::class.java).post(false)
                    ARouter.getInstance().build("/module_main/MainActivity").navigation()
                } else {
                    SessionManager.handleErrorCode(code, code_str)
                }
            }
        }

        override fun onFailure(call: Call<BalanceEntity>, t: Throwable) {
            t.message?.apply {
                ToastHelper.showToast(this)
            }
        }
    }
}
