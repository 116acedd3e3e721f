package com.zendevo.commain.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.main.Host
import com.zendevo.commain.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Test support for the four tabs of MainActivity: start, wait, gestures, rows and opened screens. */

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
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }
}

inline fun <reified T : Fragment> MainActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

/** Runs the main loop and lays the screen out again until [done] holds (false after 5 s). */
fun settle(activity: Activity, done: () -> Boolean = { true }): Boolean = Host.runUntil {
    val metrics = activity.resources.displayMetrics
    layOut(activity.window.decorView, metrics.widthPixels, metrics.heightPixels)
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

private tailrec fun Context.activity(): Activity = if (this is Activity) this else (this as ContextWrapper).baseContext.activity()

/** The requests sent to the stub server since this object was made. */
class Sent {
    private val start = Host.server.requests().size
    fun to(path: String): List<Map<String, String>> = requests(path).map { it.params() }
    fun requests(path: String) = Host.server.requests().drop(start).filter { it.path() == path }
}

/** A pull-to-refresh gesture on the refresh layout. */
fun pull(layout: View) {
    val t = SystemClock.uptimeMillis()
    val x = layout.width / 2f
    val dy = 300 * layout.resources.displayMetrics.density
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 5f + dy, 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 5f + dy, 0))
}

/** The view of an adapter position, scrolled into place. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    settle(context.activity()) { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.texts(id: Int): List<String> =
    (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

/** Taps the row of the latest popup that shows [label]. */
fun pickInPopup(activity: Activity, label: String) {
    val list = latestPopup()!!.contentView.findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view)
    settle(activity) { list.childCount > 0 }
    val index = (0 until list.adapter!!.itemCount).first {
        list.row(it).findViewById<TextView>(com.zendevo.commain.R.id.tv_name).text == label
    }
    list.row(index).performClick()
    settle(activity)
}

/** The next screen the app started is [screen], with exactly these extras. */
fun assertOpened(screen: Class<*>, vararg extras: Pair<String, Any>) {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(screen.name, intent?.component?.className)
    val bundle = intent.extras
    assertEquals(extras.toMap(), bundle?.keySet()?.associateWith { bundle.get(it) } ?: emptyMap<String, Any>())
}

/** While [block] runs, the stub server answers first from the data file [name] next to the tests. */
fun <T> withData(name: String, block: () -> T): T =
    Host.server.overlay(Paths.get(Sent::class.java.getResource(name)!!.toURI())).use { block() }

fun clickTab(tabs: ViewGroup, index: Int) = (tabs.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
