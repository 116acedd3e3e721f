/*
 * Settings screen whose rows open About, an account-cancellation web page, and a logout flow.
 * Logout first asks for confirmation in a dialog, then calls the server. On success it clears the
 * session, posts false on "tag_login_success" so MainActivity returns to its first page and
 * relabels its last tab, and closes this screen.
 */
package com.zendevo.commain.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BalanceEntity
import com.zendevo.commain.databinding.ActivitySettingsBinding
import app.common.ToastHelper
import app.dialog.LogOutDialog
import callback.ConfirmListener
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

@Route(path = "/module_login/Settings")
class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    override fun init() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.vgAboutUs.setOnClickListener { onAboutClick(it) }
        binding.vgAccountCancel.setOnClickListener { onSignOutClick(it) }
        binding.vgLogOut.setOnClickListener { onLogoutClick(it) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onAboutClick(v: View) {
        ARouter.getInstance().build("/module_login/AboutUs").navigation()
    }

    private fun onSignOutClick(v: View) {
        // Opens the H5 route with its title bar shown and the cookie-injection flag set to 1.
        ARouter.getInstance().build("/module_base/H5")
            .withString("url", "https://app.example/signout")
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    private fun onLogoutClick(v: View) {
        // Only confirming triggers the request; cancelling does nothing.
        LogOutDialog(this, object : ConfirmListener {
            override fun onConfirm() {
                requestLogout()
            }

            override fun onCancel() {
            }
        }).show()
    }

    private fun requestLogout() {
        ApiClient.apiService.logout().enqueue(object : Callback<BalanceEntity> {
            override fun onResponse(call: Call<BalanceEntity>, response: Response<BalanceEntity>) {
                val data = response.body() ?: return
                // As in the other responses, a returned token is saved before the code is checked.
                if (data.access_token.isNotEmpty()) SessionManager.saveToken(data.access_token)
                if (data.code == 0) {
                    // Cleared before the event is posted, so later isLoggedIn checks, such as the
                    // last-tab touch listener, see a signed-out user.
                    SessionManager.clear()
                    LiveEventBus.get("tag_login_success", Boolean::class.java).post(false)
                    finish()
                } else {
                    // On an error code the session stays and the screen remains open.
                    SessionManager.onError(data.code, data.code_str)
                }
            }

            override fun onFailure(call: Call<BalanceEntity>, t: Throwable) {
                // A network failure leaves the user signed in and only shows the message, if there
                // is one.
                t.message?.let { ToastHelper.showToast(it) }
            }
        })
    }
}
