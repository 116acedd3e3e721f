package com.zendevo.lib_jsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView that the app's pages run in.
 */
open class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
