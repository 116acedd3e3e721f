/*
 * Handles the title-change action: it parses the JSON payload and sets its title on the hosting
 * H5Activity, and sends no callback.
 */
package jsbridge

import android.content.Context

import com.zendevo.architecture.base.H5Activity
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

import org.json.JSONObject

/**
 * @description 更改标题
 */
class ChangeTitleHandler: BridgeHandler() {
    override fun handler(context: Context, data: String, function: CallBackFunction) {
        if (data.isNotEmpty()) {
            try {
                val jsonObj = JSONObject(data)
                // optString returns an empty string when "title" is absent, so the title is then
                // set to empty text. Malformed JSON is only logged.
                val text = jsonObj.optString("title")
                if (context is H5Activity) {
                    context.setTitleText(text)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
