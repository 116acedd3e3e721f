/*
 * After the consent click, builds MainActivity from the intent the launcher started, prints the
 * tab titles, then prints the visible non-blank texts of each RecyclerView row on the first
 * fragment's view.
 */
package app.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.anzhuoyanxuan.LauncherActivity
import com.zendevo.commain.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command's runner (README): Robolectric as the app's host. It starts the launcher as
 * Android would, takes the privacy consent, opens the main screen and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun start() {
        println("stub API server: ${Host.server.baseUrl()}")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.zendevo.architecture.R.id.tv_continue)!!.performClick()
        Host.runUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity)
            .setup().get()
        val tabs = (0 until main.binding.tabMain.tabCount).map { main.binding.tabMain.getTitleView(it).text }
        println("tabs: ${tabs.joinToString(" | ")}")
        val page = main.supportFragmentManager.fragments.first().requireView()
        Host.runUntil { rows(page).isNotEmpty() }
        Host.runUntil(1000) { false }
        rows(page).forEach { println("  $it") }
    }

    /** The text of each row of every list on the page. */
    private fun rows(view: View): List<String> = when (view) {
        is RecyclerView -> (0 until view.childCount).map { texts(view.getChildAt(it)).joinToString("  ") }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
