/*
 * Shared helpers for the tab tests. startOnTab builds MainActivity, clicks one of its bottom tabs,
 * and records the controller in started so the Screens rule can shut it down after each test.
 * settle pumps the main loop through Host.runUntil, measuring and laying out the window and any
 * open popup on each pass. Sent snapshots the server's request log so a test counts only its own
 * requests, and pickInPopup and clickTab tap by label or by index.
 */
package com.zendevo.commain.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.main.Host
import com.zendevo.commain.latestPopup
import com.zendevo.commain.row
import com.zendevo.commain.activity.MainActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.nio.file.Paths

/** Test support for the four tabs of MainActivity: start, wait, requests sent, popup picks and data overlays. */

private val started = mutableListOf<ActivityController<MainActivity>>()

fun startOnTab(tab: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
    (main.binding.tabMain.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
    settle(main)
    return main
}

/** Ends the screens a test started, so that their event observers go with them. */
class Screens : ExternalResource() {
    override fun after() {
        // Controllers go through pause, stop and destroy in that order, and the list is cleared so
        // the next test starts empty.
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }
}

inline fun <reified T : Fragment> MainActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

/** Runs the main loop and lays the screen out again until [done] holds (false after 5 s). */
fun settle(activity: Activity, done: () -> Boolean = { true }): Boolean = Host.runUntil {
    val metrics = activity.resources.displayMetrics
    // Each pass measures the window at exactly the screen size and lays it out, so views bound
    // since the last pass have positions before done is checked.
    layOut(activity.window.decorView, metrics.widthPixels, metrics.heightPixels)
    // An open popup is laid out at the screen width and at its own height.
    latestPopup()?.takeIf { it.isShowing }?.let { layOut(it.contentView.rootView, metrics.widthPixels, it.height) }
    done()
}

private fun layOut(root: View, width: Int, height: Int) {
    root.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    root.layout(0, 0, width, height)
}

/** The requests sent to the stub server since this object was made. */
class Sent {
    /**
     * The log size at construction. Later reads drop that many entries, so only requests sent
     * since then count.
     */
    private val start = Host.server.requests().size
    fun to(path: String): List<Map<String, String>> = requests(path).map { it.params() }
    fun requests(path: String) = Host.server.requests().drop(start).filter { it.path() == path }
}

fun RecyclerView.texts(id: Int): List<String> =
    (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

/** Taps the row of the latest popup that shows [label]. */
fun pickInPopup(activity: Activity, label: String) {
    val list = latestPopup()!!.contentView.findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view)
    settle(activity) { list.childCount > 0 }
    // first throws when no row shows the label, so a missing entry fails the test here.
    val index = (0 until list.adapter!!.itemCount).first {
        list.row(it).findViewById<TextView>(com.zendevo.commain.R.id.tv_name).text == label
    }
    list.row(index).performClick()
    settle(activity)
}

/** While [block] runs, the stub server answers first from the data file [name] next to the tests. */
fun <T> withData(name: String, block: () -> T): T =
    Host.server.overlay(Paths.get(Sent::class.java.getResource(name)!!.toURI())).use { block() }

fun clickTab(tabs: ViewGroup, index: Int) = (tabs.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
