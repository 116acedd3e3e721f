/*
 * Calls from the page travel as JSON strings through Receiver. They are posted to the main thread
 * and dispatched to the BridgeHandler registered under the message's handlerName. Replies go back
 * through evaluateJavascript carrying the page's callbackId, which the injected script uses to
 * find the callback and then forget it.
 */
package com.zendevo.lib_jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * The WebView that the app's pages run in, with the JS bridge: when a page has loaded it gets
 * window.WebViewJavascriptBridge.callHandler(name, data, callback). A call reaches the native side as
 * the message {handlerName, data, callbackId}, runs the handler registered under that name on the main
 * thread, and the handler's onCallBack(value) calls the page's callback with value.
 */
open class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val handlers = HashMap<String, BridgeHandler>()
    private val main = Handler(Looper.getMainLooper())

    init {
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        // Only send carries @JavascriptInterface, so it is the one method the page can call on
        // window.WebViewJavascriptBridgeNative.
        addJavascriptInterface(Receiver(), NATIVE)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Runs after every finished load, including reloads; the script returns early if
                // the bridge already exists, so a second injection keeps the page's pending
                // callbacks.
                view.evaluateJavascript(BRIDGE_JS, null)
            }
        }
    }

    fun registerHandler(name: String, handler: BridgeHandler) {
        // A second registration under the same name replaces the first.
        handlers[name] = handler
    }

    /** Messages from the page; they arrive on a WebView thread. */
    inner class Receiver {
        @JavascriptInterface
        fun send(message: String) {
            main.post { dispatch(JSONObject(message)) }
        }
    }

    private fun dispatch(message: JSONObject) {
        // Messages naming no registered handler are dropped with no reply. optString gives "" for
        // absent keys, so data and callbackId are "" when the page sent none.
        val handler = handlers[message.optString("handlerName")] ?: return
        val callbackId = message.optString("callbackId")
        handler.handler(context, message.optString("data"), CallBackFunction { data ->
            if (callbackId.isNotEmpty()) {
                val reply = JSONObject().put("responseId", callbackId).put("responseData", data)
                evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative($reply);", null)
            }
        })
    }

    companion object {
        const val NATIVE = "WebViewJavascriptBridgeNative"

        /**
         * Kotlin fills in $NATIVE when building the constant, so the script calls
         * WebViewJavascriptBridgeNative.send; non-string data is JSON-stringified before sending.
         */
        private const val BRIDGE_JS = """(function() {
  if (window.WebViewJavascriptBridge) return;
  var callbacks = {}, uid = 0;
  window.WebViewJavascriptBridge = {
    callHandler: function(name, data, callback) {
      var message = {handlerName: name, data: data == null ? '' : (typeof data === 'string' ? data : JSON.stringify(data))};
      if (callback) { message.callbackId = 'cb_' + (++uid); callbacks[message.callbackId] = callback; }
      $NATIVE.send(JSON.stringify(message));
    },
    _handleMessageFromNative: function(message) {
      var callback = callbacks[message.responseId];
      if (callback) { delete callbacks[message.responseId]; callback(message.responseData); }
    }
  };
  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();"""
    }
}
