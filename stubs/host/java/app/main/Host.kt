package app.main

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.apiserver.StubApiServer

/**
 * Part of the host stand-in: the stub API server on this machine, started once per JVM with the app's
 * base-URL setting pointed at it, and the main thread's loop while replies arrive.
 */
object Host {
    val server: StubApiServer by lazy {
        StubApiServer().start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds; false when [timeoutMs] passes first. */
    fun runUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }
}
