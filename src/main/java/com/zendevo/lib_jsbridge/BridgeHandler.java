package com.zendevo.lib_jsbridge;

import android.content.Context;

/**
 * A native action that a page calls by name through BridgeWebView. Java, so that Kotlin overrides may
 * declare the parameters nullable or not.
 */
public abstract class BridgeHandler {

    /** data is what the page sent (a JSON string, or ""); function answers the page's callback. */
    public abstract void handler(Context context, String data, CallBackFunction function);
}
