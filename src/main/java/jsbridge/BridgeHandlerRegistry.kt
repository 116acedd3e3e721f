/*
 * Builds the table that maps each bridge action name to the handler object that serves it, with
 * one handler instance per action.
 */
package jsbridge

import com.zendevo.lib_jsbridge.BridgeHandler

import jsbridge.BridgeActions.Companion.CHANGE_TOKEN
import jsbridge.BridgeActions.Companion.CHANGE_WEBVIEW_TITLE
import jsbridge.BridgeActions.Companion.GOTO_LOGIN_PAGE
import jsbridge.BridgeActions.Companion.HIDE_NATIVE_TITLE
import jsbridge.BridgeActions.Companion.OPEN_WEBVIEW
import jsbridge.BridgeActions.Companion.RAS_STR
import jsbridge.BridgeActions.Companion.SIGNOUT_APP
import jsbridge.BridgeActions.Companion.WEBVIEW_BACK

import java.util.HashMap

/**
 * @description 各消息类型对应的处理器
 */
class BridgeHandlerRegistry {

    companion object {
        /**
         * Returns a new HashMap on every call, so each caller gets its own handler instances. An
         * action name with no entry here gets null from the map. Putting a second handler under
         * the same key would silently replace the first one.
         */
        fun createHandlers(): HashMap<String, BridgeHandler> {
            val map = HashMap<String, BridgeHandler>()
            map[OPEN_WEBVIEW] = OpenWebviewHandler()
            map[WEBVIEW_BACK] = WebviewBackHandler()
            map[SIGNOUT_APP] = SignOutHandler()
            map[CHANGE_TOKEN] = ChangeTokenHandler()
            map[GOTO_LOGIN_PAGE] = LoginPageHandler()
            map[RAS_STR] = EncryptHandler()
            map[CHANGE_WEBVIEW_TITLE] = ChangeTitleHandler()
            map[HIDE_NATIVE_TITLE] = HideTitleHandler()
            return map
        }
    }

}
