/*
 * Runs the launcher twice to show that privacy consent is asked only once. Agreeing starts
 * UMConfigure, opens MainActivity and finishes the launcher, and the saved consent skips the
 * dialog on the next launch. Cancelling finishes the launcher without opening anything or saving
 * consent.
 */
package com.zendevo.anzhuoyanxuan

import android.view.View
import app.common.LocalStorage
import app.main.Host
import com.umeng.commonsdk.UMConfigure
import com.zendevo.commain.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A1: splash, the privacy consent on the first run, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    /**
     * The consent dialog is the latest dialog shown, and its buttons use the architecture module's
     * ids.
     */
    private fun privacyButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    @Test
    fun consentOpensTheMainScreenAndIsKept() {
        val first = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // UMConfigure must not be initialized before the user consents.
        assertFalse(UMConfigure.isInit)
        privacyButton(com.zendevo.architecture.R.id.tv_continue).performClick()
        assertTrue(Host.runUntil { UMConfigure.isInit })
        Host.runUntil { shadowOf(first).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // After the reset, the null check below proves that the second launch showed no dialog at
        // all.
        ShadowDialog.reset()
        val second = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        Host.runUntil { shadowOf(second).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelLeavesWithoutConsent() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        privacyButton(com.zendevo.architecture.R.id.tv_cancel).performClick()
        // Pumps pending work once, so any delayed start would already have happened before the
        // checks.
        Host.runUntil { true }
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(LocalStorage.store.decodeBool(LauncherActivity.KEY_PRIVACY_AGREED, false))
    }
}
