/*
 * Gives the screen tests one way to reach and work a screen. open navigates by ARouter route and
 * builds the activity from the intent that was started. pages and row find fragments and item
 * views once Host.runUntil or settle has laid them out. pull and loadMore fake the touches that
 * refresh or page a list. started and assertOpened consume the application's queue of started
 * intents, so each intent can be read only once.
 */
package com.zendevo.commain

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.main.Host
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.commain.fragment.settle
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the screen tests share: open a screen by its route, find its pages, rows and popups, pull lists, check what opened. */

/** Navigates to [path] as the app does and starts the activity the route names, with the extras it was given. */
inline fun <reified A : Activity> open(path: String, vararg extras: Pair<String, Any>): A {
    val card = ARouter.getInstance().build(path)
    // Only Int and String extras are handled; any other value type fails the String cast.
    for ((key, value) in extras) if (value is Int) card.withInt(key, value) else card.withString(key, value as String)
    card.navigation()
    val intent = started()
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** Starts [A] with these extras already closing, as when back is pressed before its replies come. */
inline fun <reified A : Activity> startClosed(vararg extras: Pair<String, String>) {
    val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
    for ((key, value) in extras) intent.putExtra(key, value)
    val controller = Robolectric.buildActivity(A::class.java, intent)
    // Finishing before setup makes the activity go through creation while it is already finishing.
    controller.get().finish()
    controller.setup()
}

fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The next screen the app started is [screen], with exactly these extras. */
fun assertOpened(screen: Class<*>, vararg extras: Pair<String, Any>) {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(screen.name, intent?.component?.className)
    val bundle = intent.extras
    // The whole extras map is compared, so an extra not listed fails just as a missing one does.
    assertEquals(extras.toMap(), bundle?.keySet()?.associateWith { bundle.get(it) } ?: emptyMap<String, Any>())
}

/**
 * Depth-first: each fragment is followed by those in its child manager, so nested pages are
 * included.
 */
fun fragmentsOf(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragmentsOf(it.childFragmentManager) }

/** The activity's pages (its own and nested) of type T whose views exist, waiting for the first. */
inline fun <reified T : Fragment> FragmentActivity.pages(): List<T> {
    var found = emptyList<T>()
    // Fragments whose views are not yet created are skipped, and the wait ends once one qualifies.
    Host.runUntil { found = fragmentsOf(supportFragmentManager).filterIsInstance<T>().filter { it.view != null }; found.isNotEmpty() }
    return found
}

inline fun <reified T : Fragment> FragmentActivity.page(): T = pages<T>().first()

fun rows(list: RecyclerView): List<*> = (list.adapter as BaseQuickAdapter<*, *>).data

/**
 * The view of an adapter position, scrolled into place on its screen; a list that no screen lays out
 * (a dialog's, a page not shown) is laid out on its own.
 */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    settle(context.activity())
    if (findViewHolderForAdapterPosition(position) == null) {
        // Falls back to a fixed 720 by 6000 px layout, so a list that no screen lays out still
        // binds the row.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(left, top, left + 720, top + 6000)
    }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

private tailrec fun Context.activity(): Activity = if (this is Activity) this else (this as ContextWrapper).baseContext.activity()

/** A finger drag over the view: positive dp pulls down (refresh), negative pulls up (load more). */
fun View.pull(dp: Float = 300f) {
    val dy = dp * resources.displayMetrics.density
    val x = width / 2f
    // Starts one pixel inside the edge the drag moves away from: the top for a pull down, the
    // bottom for a pull up.
    val y = if (dy > 0) 1f else height - 1f
    val t = SystemClock.uptimeMillis()
    for ((action, moved) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)) {
        // All three events share one timestamp; for example, 300 dp at density 2 moves 600 px.
        dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y + moved, 0))
    }
}

/** Scrolls the list to its end, or pulls it up when it has nothing to scroll. */
fun loadMore(refreshLayout: View, list: RecyclerView) {
    // One scroll of 100000 px reaches the end of any list shorter than that; a list that cannot
    // scroll down is pulled up instead.
    if (list.canScrollVertically(1)) list.scrollBy(0, 100_000) else refreshLayout.pull(-300f)
}

fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
