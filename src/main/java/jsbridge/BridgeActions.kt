/*
 * Holds the action names that web pages send over the JS bridge; BridgeHandlerRegistry keys its
 * handler map by these exact strings.
 */
package jsbridge

/**
 * @description 消息类型定义
 */
class BridgeActions {
    companion object {
        const val OPEN_WEBVIEW = "openWebview"
        const val WEBVIEW_BACK = "webviewBack"
        const val SIGNOUT_APP = "signoutApp"// 退出登录
        const val CHANGE_TOKEN = "changeToken"
        const val GOTO_LOGIN_PAGE = "gotoLoginPage"
        const val RAS_STR = "rasStr"
        const val CHANGE_WEBVIEW_TITLE = "changWebviewTitle"// 设置原生标题栏
        const val HIDE_NATIVE_TITLE = "hideNativeTitle"// 隐藏原生标题栏
    }
}
