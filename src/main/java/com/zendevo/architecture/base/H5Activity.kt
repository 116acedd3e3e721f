/*
 * Reads its options from the intent and feeds web view progress and title to a view model that the
 * toolbar observes. It registers the bridge handlers and sets any cookie before it loads the page.
 */
package com.zendevo.architecture.base

import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.databinding.ActivityH5Binding
import com.zendevo.architecture.viewmodel.BaseH5ViewModel
import jsbridge.BridgeHandlerRegistry
import session.SessionManager

/**
 * The app's web page: extras url, isShowTitle (the native title bar), isInjectCookie (1: the saved
 * token goes to the page as the cookie token, and again whenever tag_update_cookie is posted) and
 * bgColor. The page reaches the handlers of BridgeHandlerRegistry through the bridge.
 */
@Route(path = "/module_base/H5")
class H5Activity : BaseActivity<ActivityH5Binding>() {

    /**
     * Scoped to the activity, so title and progress values survive a configuration change.
     */
    private val viewModel: BaseH5ViewModel by viewModels()

    override fun init() {
        // A missing url extra loads an empty string; isShowTitle defaults to false, so the title
        // bar stays hidden unless it is asked for.
        val url = intent.getStringExtra("url") ?: ""
        setFullScreen(intent.getBooleanExtra("isShowTitle", false))
        binding.x5webviewH5.setBackgroundColor(intent.getIntExtra("bgColor", Color.WHITE))
        binding.toolbarLeftImageBack.setOnClickListener { goBackOrFinish() }
        viewModel.titleLiveData.observe(this) { binding.toolbarTitle.text = it }
        viewModel.progressLiveData.observe(this) {
            binding.progressBarH5title.progress = it
            // Example: progress 45 shows the bar at 45; at 100 the bar is gone.
            binding.progressBarH5title.visibility = if (it < 100) View.VISIBLE else View.GONE
        }

        val webView = binding.x5webviewH5
        webView.settings.domStorageEnabled = true
        // Registered before loadUrl, so the page can call the handlers from its first load.
        BridgeHandlerRegistry.createHandlers().forEach { (name, handler) -> webView.registerHandler(name, handler) }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                viewModel.progressLiveData.value = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // Null or empty titles are skipped, so a title already shown stays, including one
                // set through setTitleText.
                if (!title.isNullOrEmpty()) viewModel.titleLiveData.value = title
            }
        }
        binding.smartH5.setOnRefreshListener {
            webView.reload()
            // The indicator stops at once, without waiting for the reload to finish.
            binding.smartH5.finishRefresh()
        }

        // Any value but 1, including the default 0, sets no cookie. The cookie is set before
        // loadUrl so the first request carries it, and a later post replaces it without reloading.
        if (intent.getIntExtra("isInjectCookie", 0) == 1) {
            injectCookie(url)
            LiveEventBus.get("tag_update_cookie", Boolean::class.java).observe(this) { injectCookie(url) }
        }
        webView.loadUrl(url)
    }

    private fun injectCookie(url: String) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Reads SessionManager.token anew on each call; flush writes the cookie to persistent
            // storage.
            setCookie(url, "token=${SessionManager.token}")
            flush()
        }
    }

    fun setTitleText(title: String) {
        viewModel.titleLiveData.value = title
    }

    /** Shows the native title bar when [showTitle], else hides it. */
    fun setFullScreen(showTitle: Boolean) {
        val visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.toolbar.visibility = visibility
        binding.viewDivider.visibility = visibility
    }

    /** Back in the page's history, or closes the screen at its first page. */
    fun goBackOrFinish() {
        if (binding.x5webviewH5.canGoBack()) binding.x5webviewH5.goBack() else finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }
}
