/*
 * Sets the shared instance and starts the libraries in onCreate; full analytics starts only once
 * the stored consent flag is true.
 */
package app.main

import android.app.Application
import android.content.Context
import app.common.LocalStorage
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.zendevo.anzhuoyanxuan.LauncherActivity
import org.xutils.x

/**
 * The Application: the app-wide context and channel that the code reads through
 * AppConfig.instance / AppConfig.getInstance(), and the start of the SDKs that the screens use.
 */
open class AppConfig : Application() {

    val context: Context
        get() = this

    val channel = "official"

    val appChannel: String
        get() = channel

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code run by the setup calls below can already read
        // AppConfig.instance.
        instance = this
        Utils.init(this)
        // Initialised before the consent flag is read through LocalStorage.store at the end of
        // onCreate.
        MMKV.initialize(this)
        ARouter.init(this)
        LiveEventBus.config().setContext(this)
        x.Ext.init(this)
        JVerificationInterface.init(this)
        UMConfigure.preInit(this, UMENG_APP_KEY, channel)
        // The key is the one LauncherActivity writes on consent; without it, analytics waits until
        // the launcher calls initAnalytics.
        if (LocalStorage.store.decodeBool(LauncherActivity.KEY_PRIVACY_AGREED, false)) initAnalytics()
    }

    /** Starts analytics; only once the user has agreed to the privacy terms. */
    fun initAnalytics() {
        UMConfigure.init(this, UMENG_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    companion object {
        // The analytics key is a placeholder, like the WeChat app id the screens use.
        private const val UMENG_APP_KEY = "UMENG_APP_KEY"

        @get:JvmName("instance")
        lateinit var instance: AppConfig
            private set

        fun getInstance() = instance
    }
}
