/*
 * Checks the stored consent flag; if it is set the main screen opens at once, otherwise a dialog
 * that cannot be cancelled waits for the user's choice.
 */
package com.zendevo.anzhuoyanxuan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.LocalStorage
import app.main.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.commonsdk.UMConfigure
import com.zendevo.anzhuoyanxuan.databinding.ActivityLauncherBinding
import com.zendevo.architecture.databinding.DialogPrivacyBinding

/**
 * The launcher: shows the splash, asks once for consent to the privacy terms, then opens the main
 * screen. Cancel leaves the app; the consent is kept, so later starts go straight on.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLauncherBinding.inflate(layoutInflater).root)
        if (LocalStorage.store.decodeBool(KEY_PRIVACY_AGREED, false)) {
            openMain()
        } else {
            showPrivacy()
        }
    }

    private fun showPrivacy() {
        val privacy = DialogPrivacyBinding.inflate(layoutInflater)
        val dialog = Dialog(this, com.zendevo.architecture.R.style.CustomDialog)
        dialog.setContentView(privacy.root)
        // Back presses and outside taps cannot close it, so only the two buttons leave the dialog.
        dialog.setCancelable(false)
        // Cancel stores nothing, so the dialog appears again on the next start.
        privacy.tvCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        privacy.tvContinue.setOnClickListener {
            // Stored before analytics starts; AppConfig.onCreate reads the same key, so later
            // starts run initAnalytics themselves.
            LocalStorage.store.encode(KEY_PRIVACY_AGREED, true)
            UMConfigure.submitPolicyGrantResult(this, true)
            AppConfig.instance.initAnalytics()
            dialog.dismiss()
            openMain()
        }
        dialog.show()
    }

    private fun openMain() {
        // Finishing after navigation removes the launcher from the back stack, so back from the
        // main screen does not return here.
        ARouter.getInstance().build("/module_main/MainActivity").navigation(this)
        finish()
    }

    companion object {
        const val KEY_PRIVACY_AGREED = "is_agree_privacy"
    }
}
