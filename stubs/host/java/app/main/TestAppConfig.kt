package app.main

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
        super.onCreate()
    }
}
