/*
 * Lazy singleton that vibrates the device for a given time and can stop it. vibrate stores the
 * system Vibrator so that cancelVibrate can reach it later.
 */
package app.common

import android.content.Context
import android.os.Vibrator

class VibratorHelper private constructor() {

    private var vibrator: Vibrator? = null

    companion object {
        private val lazyInstance: Lazy<VibratorHelper> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        { VibratorHelper() }
        val instance: VibratorHelper
            get() = lazyInstance.value
    }

    fun vibrate(context: Context, duration: Long) {
        // Fetched again on each call, replacing the stored Vibrator.
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The duration is in milliseconds.
        vibrator?.vibrate(duration)
    }

    /**
     * Does nothing if vibrate was never called.
     */
    fun cancelVibrate(){
        if (vibrator != null) {
            vibrator?.cancel()
        }
    }

}
