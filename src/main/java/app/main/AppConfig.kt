package app.main

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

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
        instance = this
        MMKV.initialize(this)
        ARouter.init(this)
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: AppConfig
            private set

        fun getInstance() = instance
    }
}
