/*
 * Handles the token-change action: it stores the payload's token through SessionManager, then
 * posts true on tag_update_cookie so that listeners can refresh cookies.
 */
package jsbridge

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

import org.json.JSONObject

import session.SessionManager

/**
 * @description 更新 token 并通知刷新 cookie
 */
class ChangeTokenHandler: BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        if (data.isNotEmpty()) {
            try {
                val jsonObj = JSONObject(data)
                val token = jsonObj.optString("token")
                // The update runs before the post, so anything reacting to the event runs after
                // the token is stored. A missing token key stores an empty string.
                SessionManager.updateToken(token)
                LiveEventBus.get<Any>("tag_update_cookie").post(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
