/*
 * Forwards analytics events to MobclickAgent through static companion methods. Some take a Context
 * and a map built by the caller. Others take the context from Utils.getApp() or
 * AppConfig.instance.context, and several fix the event id, such as "login", "purchase",
 * "select_content" or "select_item". The single-attribute helpers share one HashMap, clearing and
 * refilling it before each send, so it holds exactly one entry per call.
 */
package app.common

import android.content.Context
import app.main.AppConfig
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

class EventTracker2 {
    companion object {
        /**
         * Scratch map for logEventWithCachedValue, logEventWithKey and logLogin. Each of them
         * clears it first, so only the current attribute is sent.
         */
        private val cache = HashMap<String, String>()

        fun logEvent(context: Context, eventId: String) {
            MobclickAgent.onEvent(context, eventId)
        }

        fun logEventWithValue(context: Context, eventId: String, values: String) {
            MobclickAgent.onEvent(context, eventId, values)
        }

        fun logEventWithMap(context: Context, eventId: String, map: HashMap<String, String>) {
            MobclickAgent.onEvent(context, eventId, map)
        }

        /**
         * Uses the event id itself as the attribute key, so ("share", "wx") sends event "share"
         * with {share=wx}.
         */
        fun logEventWithCachedValue(eventId: String, values: String) {
            cache.clear()
            cache[eventId] = values
            MobclickAgent.onEvent(Utils.getApp(), eventId, cache)
        }

        /**
         * Like logEventWithCachedValue but with a separate key, so ("share", "channel", "wx")
         * sends event "share" with {channel=wx}.
         */
        fun logEventWithKey(eventId: String, key: String, values: String) {
            cache.clear()
            cache[key] = values
            MobclickAgent.onEvent(Utils.getApp(), eventId, cache)
        }

        fun logEventWithDeviceInfo(context: Context, eventId: String) {
            // Values are typed Any, so this goes through onEventObject and not the String-map
            // onEvent overload.
            val map: MutableMap<String, Any> = HashMap()

            map["appVersion"] = DeviceInfo.getAppVersion()
            map["deviceId"] = DeviceInfo.getDeviceId()
            map["appChannel"] = AppConfig.instance.appChannel

            MobclickAgent.onEventObject(context, eventId, map)
        }

        fun logEventObject(context: Context, eventId: String, map: HashMap<String, Any>) {
            MobclickAgent.onEventObject(context, eventId, map)
        }

        /**
         * Sends the fixed "login" event with the single attribute method=value.
         */
        fun logLogin(value: String) {
            cache.clear()
            cache["method"] = value
            MobclickAgent.onEvent(AppConfig.instance.context, "login", cache)
        }

        fun logPurchase(map: HashMap<String, String>) {
            MobclickAgent.onEvent(AppConfig.instance.context, "purchase", map)
        }

        fun logSelectContent(map: HashMap<String, String>) {
            MobclickAgent.onEvent(AppConfig.instance.context, "select_content", map)
        }

        fun logSelectItem(map: HashMap<String, String>) {
            MobclickAgent.onEvent(AppConfig.instance.context, "select_item", map)
        }

        // The names callers use for logLogin and logSelectContent.
        fun trackLogin(value: String) = logLogin(value)

        /**
         * track is another alias with exactly the same effect.
         */
        fun onEvent(map: HashMap<String, String>) = logSelectContent(map)

        fun track(map: HashMap<String, String>) = logSelectContent(map)

    }
}
