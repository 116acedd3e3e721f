/*
 * Tests the update dialog that MainActivity opens when the test server reports a newer version. It
 * covers the version label and notes, the web-download button, and the in-app download that ends
 * in an installer intent through a FileProvider. Downloads run against Host.server, so the tests
 * pump Host.runUntil with a longer wait while the file transfers. Storage state is set through
 * ShadowEnvironment before each click.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.Host
import com.zendevo.architecture.entity.VersionUpdateEntity
import com.zendevo.commain.R
import com.zendevo.commain.activity.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VersionUpdateDialogTest {

    /** The update dialog that the main screen opens for the server's newer version. */
    private fun openFromMain(): Pair<MainActivity, VersionUpdateDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog opens only after the version reply arrives, so the helper waits for it rather
        // than reading the latest dialog at once.
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog() is VersionUpdateDialog })
        return main to ShadowDialog.getLatestDialog() as VersionUpdateDialog
    }

    @Test
    fun showsTheNotesAndOpensTheWebDownload() {
        val (main, dialog) = openFromMain()
        assertEquals("V1.2.0", dialog.findViewById<TextView>(R.id.tv_version_name).text)
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.recycler_view_content).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.tv_fail).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The web button opens the server's apk url in a browser intent and closes the dialog.
        assertEquals(Host.server.baseUrl() + "files/app.apk", web.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun updateDownloadsTheApkAndOffersItToTheInstaller() {
        // Storage must read as mounted before the update click, or the dialog refuses to download,
        // as the last test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val (main, dialog) = openFromMain()
        // a file left by an earlier download is cleared, not taken for this one
        val apk = File(main.getExternalFilesDir(null), "yanxuan/download/yx.apk")
        apk.parentFile!!.mkdirs()
        apk.writeText("old")
        dialog.findViewById<View>(R.id.tv_update).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Host.runUntil(10000) { shadowOf(main).peekNextStartedActivity() != null })
        val install = shadowOf(main).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The read-grant flag is the only flag set, which lets the installer read the FileProvider
        // uri.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags)
        assertEquals("com.zendevo.anzhuoyanxuan.fileprovider", install.data!!.authority)
        val served = File("stubs/api-server/files/app.apk").readBytes()
        // Matching the served bytes proves that the file's earlier "old" content was replaced.
        assertArrayEquals(served, apk.readBytes())
        // read through the FileProvider (left open: closing it needs java.io opened to Robolectric)
        assertArrayEquals(served, main.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }

    @Test
    fun failedDownloadAndMissingStorageShowTheirToasts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val missing = VersionUpdateEntity.Info(version = "1.2.0", url = Host.server.baseUrl() + "files/none.apk")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        VersionUpdateDialog(activity, missing).findViewById<View>(R.id.tv_update).performClick()
        // A url the server has no file for ends in the 下载失败 toast.
        assertTrue(Host.runUntil(10000) { ShadowToast.getTextOfLatestToast() == "下载失败" })

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        VersionUpdateDialog(activity, missing).findViewById<View>(R.id.tv_update).performClick()
        // With storage removed, the toast shows at once, with no wait, and no activity starts.
        assertEquals("未发现sd卡，下载失败！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
