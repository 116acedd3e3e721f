/*
 * Drives LoadingDialog's message-based show and hide on the main looper under Robolectric. It
 * checks which activity hosts the dialog, the window's flags and width, and the countdown text. A
 * second test calls the countdown's onTick directly.
 */
package app.common

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zendevo.architecture.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsOverTheTopActivityCountsDownAndHides() {
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        LoadingDialog.showOnTopActivity("加载中", isShowTime = true)
        // Idling runs showOnTopActivity's queued work before the show message is sent. runOneTask
        // then runs only that message and leaves later countdown ticks queued.
        looper.idle()
        LoadingDialog.sendShowMessage()
        looper.runOneTask()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertSame(top, LoadingDialog.activity)
        val window = dialog.window!!.attributes
        assertTrue(window.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // The width is 80% of the screen, truncated; for example, 320 px wide gives 256.
        assertEquals((top.resources.displayMetrics.widthPixels * 0.8).toInt(), window.width)
        // the spinner turns; Robolectric would run its endless frames without end, so it stops here
        dialog.findViewById<View>(R.id.iv_ing).run {
            assertNotNull(animation)
            clearAnimation()
        }
        looper.idleFor(Duration.ofSeconds(5))
        // After 5 seconds of looper time, the tip shows 10 s left.
        assertEquals("加载中(10s)", dialog.findViewById<TextView>(R.id.tv_show_tips_msg).text.toString())

        LoadingDialog.sendHideMessage()
        looper.idle()
        assertFalse(dialog.isShowing)
        assertNull(LoadingDialog.activity)
    }

    @Test
    fun countdownShowsWholeSecondsLeft() {
        val text = TextView(RuntimeEnvironment.getApplication())
        val countdown = LoadingDialog.TipCountdown(text, "加载中", 15000)
        // Remaining milliseconds become whole seconds, truncated: 14500 shows 14 and 999 shows 0.
        countdown.onTick(14500)
        assertEquals("加载中(14s)", text.text.toString())
        countdown.onTick(999)
        assertEquals("加载中(0s)", text.text.toString())
    }
}
