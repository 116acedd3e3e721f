/*
 * Shows the about screen under a transparent, light-mode status bar, with the app's version name.
 * Back closes the screen. The two legal rows open an in-app web page through the router, passing a
 * title and an address. The licence row hands a fixed address to whichever app handles
 * ACTION_VIEW.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityAboutUsBinding

@Route(path = "/module_login/AboutUs")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun init() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // Pushes the title bar down by the status bar height, since the transparent bar lets
        // content draw beneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        binding.ivBack.setOnClickListener(this::onBackClick)
        // The version shown comes from the installed package, so it follows the build without code
        // changes.
        binding.tvVersion.text = "当前版本${AppUtils.getAppVersionName()}"
        binding.vgPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy)
        binding.vgServiceAgreement.setOnClickListener(this::openUserAgreement)
        binding.vgLicence.setOnClickListener{this.openIcpRecord(it)}
    }

    fun onBackClick(view: View){
        finish()
    }

    fun openUserAgreement(view: View) {
        ARouter.getInstance().build("/module_login/Webview")
            .withString("title", "用户服务协议")
            .withString("url", "https://app.example/docs/service-agreement")
            .navigation()
    }
    fun openPrivacyPolicy(view: View) {
        ARouter.getInstance().build("/module_login/Webview")
            .withString("title", "隐私政策")
            .withString("url", "https://app.example/docs/privacy-policy-android")
            .navigation()
    }
    fun openIcpRecord(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn")))
    }
}
