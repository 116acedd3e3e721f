package app.main

import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Part of the host stand-in (Robolectric stands in for Android): the app's Application, with ARouter's
 * route cache written first, as an installed app's would be, and the stub API server running.
 * Robolectric picks it up by its name.
 */
class TestAppConfig : AppConfig() {
    override fun onCreate() {
        Host.server
        ARouterRoutes.seedCache(this)
        ARouterRoutes.resetForNewApplication()
        // LiveEventBus's bus is static as well: a new Application starts with an empty one, as a new
        // process would, so screens left open by earlier tests hear no later events.
        LiveEventBusCore.get().javaClass.getDeclaredField("bus")
            .apply { isAccessible = true }.let { (it.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
        // A device has been up for a while when an app starts; Robolectric's clock starts at 100 ms,
        // inside the first window in which the throttled clicks ignore taps.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        super.onCreate()
    }
}
