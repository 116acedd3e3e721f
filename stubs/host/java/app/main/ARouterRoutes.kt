package app.main

import android.content.Context
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.JarURLConnection

/**
 * Part of the host stand-in. ARouter finds its generated route classes by scanning the app's dex files, which Robolectric
 * does not have. In release mode (no ARouter.openDebug()) ARouter.init instead reads the class
 * names from its own cache, SharedPreferences "SP_AROUTER_CACHE", when the cached version name and
 * code equal the package's: this writes that cache from the class path.
 */
object ARouterRoutes {
    private const val PKG = "com.alibaba.android.arouter.routes"

    /** ARouter$$Root$$*, ARouter$$Providers$$*, ... of the app and of arouter-api itself. */
    fun classNames(): Set<String> {
        val dir = PKG.replace('.', '/')
        val names = sortedSetOf<String>()
        for (url in ARouterRoutes::class.java.classLoader!!.getResources(dir)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.filter { it.endsWith(".class") }
                    ?.forEach { names += "$PKG.${it.removeSuffix(".class")}" }
                "jar" -> (url.openConnection() as JarURLConnection).apply { useCaches = false }.jarFile.use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$dir/") && it.endsWith(".class") && it.lastIndexOf('/') == dir.length }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                }
            }
        }
        return names
    }

    fun seedCache(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", classNames())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", @Suppress("DEPRECATION") info.versionCode)
            .commit()
    }

    /**
     * ARouter's state is static and outlives a test's Application; destroy() (release mode) lets the
     * next ARouter.init take the new Application.
     */
    fun resetForNewApplication() {
        try {
            ARouter.getInstance().destroy()
        } catch (notYet: InitException) {
        }
    }
}
