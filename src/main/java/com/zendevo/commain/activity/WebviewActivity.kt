/*
 * Reads title and url extras from the launching intent, shows the title, loads the URL into a
 * WebView and finishes on the back icon. The route path registers the page so other modules can
 * open it by that path.
 */
package com.zendevo.commain.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.commain.R

/**
 * A document page (agreements, policies): extras title and url; links open in the same view.
 */
@Route(path = "/module_login/Webview")
class WebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.web_view).apply {
            webViewClient = WebViewClient()
            // A missing url extra loads an empty string rather than passing null.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
