/*
 * Handles the encryption action: it encrypts the payload's content field with RsaUtils and replies
 * to the page with {"value": <encrypted>}.
 */
package jsbridge

import android.content.Context

import common.RsaUtils

import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

import org.json.JSONObject

/**
 * @description 加密字符串
 */
class EncryptHandler : BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        if (data.isNotEmpty()) {
            try {
                val jsonObj = JSONObject(data)
                val content = jsonObj.optString("content")
                val encryStr = RsaUtils.encrypt(content)
                val resObj = JSONObject()
                resObj.put("value", encryStr)
                // The callback fires only on success. Empty data, or an exception while parsing or
                // encrypting, leaves the page without any reply.
                function.onCallBack(resObj.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
