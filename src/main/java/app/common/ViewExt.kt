/*
 * Adds extension functions for Android views: visibility toggles, size and margin setters, gravity
 * access, throttled or debounced click listeners, bitmap capture and size animations. When a view
 * has no layout params, the size setters create MATCH_PARENT by WRAP_CONTENT params and then
 * reassign them so the view lays out again. The animation helpers feed each frame's value back
 * through those same setters. Throttle and debounce state lives in view tags keyed by resource
 * IDs, so each view keeps its own timestamp or pending action from one click to the next.
 */
package app.common

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.R

/**
 * Returns a snapshot in index order; children added or removed later are not reflected.
 */
fun ViewGroup.getChildren(): List<View> {
    return (0 until childCount).map { index -> getChildAt(index) }
}

val View.layoutGravity: Int
    get() {
        // Only FrameLayout and LinearLayout params carry gravity here; any other params type, or
        // no params, yields NO_GRAVITY.
        return when (val params = layoutParams) {
            is FrameLayout.LayoutParams -> {
                // FrameLayout
                params.gravity
            }
            is LinearLayout.LayoutParams -> {
                // LinearLayout
                params.gravity
            }
            else -> {
                Gravity.NO_GRAVITY
            }
        }
    }

fun View.gone() {
    visibility = View.GONE
}

/**
 * Without existing params, the new ones start as MATCH_PARENT by WRAP_CONTENT, and only the height
 * is then overridden. Reassigning the params makes the view request a new layout. Returns the view
 * for chaining.
 */
fun View.setViewHeight(height: Int): View {
    // 若获取不到，则新建ViewGroup.LayoutParams
    val lp = getLayoutParams() ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    lp.height = height
    setLayoutParams(lp)
    return this
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isGone: Boolean
    get() {
        return View.GONE == visibility
    }

val View.isInvisible: Boolean
    get() {
        return View.INVISIBLE == visibility
    }

val View.isVisible: Boolean
    get() {
        return View.VISIBLE == visibility
    }

fun View.setLayoutGravity(gravity: Int) {
    // Changes the existing params object in place; any other params type returns early and skips
    // the invalidate below.
    when (val params = layoutParams) {
        is FrameLayout.LayoutParams -> {
            // FrameLayout
            params.gravity = gravity
        }
        is LinearLayout.LayoutParams -> {
            // LinearLayout
            params.gravity = gravity
        }
        else -> {
            return
        }
    }
    // 刷新
    invalidate()
}

/**
 * Clamps h into min..max, testing min first, so if min exceeds max the result is min. Example:
 * h=50, min=100, max=300 gives 100; h=400 gives 300.
 */
fun View.setHeightInRange(h: Int, min: Int, max: Int): View {
    // 若获取不到，则新建ViewGroup.LayoutParams
    val lp = getLayoutParams() ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    val height = when {
        h < min -> min
        h > max -> max
        else -> h
    }
    lp.height = height
    setLayoutParams(lp)
    return this
}

/**
 * Uses the same clamping as setHeightInRange, applied to the width.
 */
fun View.setWidthInRange(w: Int, min: Int, max: Int): View {
    // 若获取不到，则新建ViewGroup.LayoutParams
    val lp = getLayoutParams() ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    val width = when {
        w < min -> min
        w > max -> max
        else -> w
    }
    lp.width = width
    setLayoutParams(lp)
    return this
}

fun View.setOnLongClick(action: (View) -> Boolean) {
    this.setOnLongClickListener { v -> action(v) }
}

/**
 * Int.MAX_VALUE means leave that side unchanged, so callers pass only the sides they need. The
 * params must be non-null MarginLayoutParams, or the cast throws.
 */
fun View.setMargins(
    leftMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    rightMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE
): View {
    val lp: ViewGroup.MarginLayoutParams =
        layoutParams as ViewGroup.MarginLayoutParams
    if (leftMargin != Int.MAX_VALUE) {
        lp.leftMargin = leftMargin
    }
    if (topMargin != Int.MAX_VALUE) {
        lp.topMargin = topMargin
    }
    if (rightMargin != Int.MAX_VALUE) {
        lp.rightMargin = rightMargin
    }
    if (bottomMargin != Int.MAX_VALUE) {
        lp.bottomMargin = bottomMargin
    }
    layoutParams = lp

    return this
}

/**
 * Unlike setMargins, a params type without margins turns every assignment into a no-op instead of
 * throwing, and the view is still returned.
 */
fun View.setMarginsSupportRtl(
    startMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    endMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE,
    supportRTL: Boolean = true
): View {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams

    if (startMargin != Int.MAX_VALUE) {
        // With supportRTL, the margins follow layout direction as start/end; with it false, they
        // are written to left/right directly.
        if (supportRTL) {
            lp?.setMarginStart(startMargin)
        } else {
            lp?.leftMargin = startMargin
        }
    }
    if (topMargin != Int.MAX_VALUE) {
        lp?.topMargin = topMargin
    }
    if (endMargin != Int.MAX_VALUE) {
        if (supportRTL) {
            lp?.setMarginEnd(endMargin)
        } else {
            lp?.rightMargin = endMargin
        }
    }
    if (bottomMargin != Int.MAX_VALUE) {
        lp?.bottomMargin = bottomMargin
    }
    // Reassigning the same params object triggers a relayout so the new margins take effect.
    lp?.let {
        layoutParams = it
    }

    return this
}


/**
 * 节流，在规定时间内产生的连续点击事件，每隔一段时间执行一次
 */
fun View.setThrottledClick(time: Long = 200, block: View.() -> Unit) {
    setOnClickListener(createThrottleListener(time, block))
}

/**
 * 防抖，在规定时间内产生的连续点击事件，最终只会执行一次
 */
fun View.setDebouncedClick(time: Long = 200, block: View.() -> Unit) {
    setOnClickListener(createDebounceListener(time, block))
}

/**
 * 返回带有节流效果的点击事件监听器
 */
fun createThrottleListener(time: Long = 200, block: View.() -> Unit): View.OnClickListener {
    // The time of the last run is stored in a tag on the clicked view, so each view is throttled
    // on its own.
    return View.OnClickListener {
        val now = SystemClock.uptimeMillis()
        // Runs only if more than time ms have passed since the last run, and a missing tag counts
        // as 0. Example with time=200: clicks at 1000, 1150 and 1250 run at 1000 and 1250, while a
        // click exactly 200 ms after a run is dropped.
        if (now - (it.getTag(R.id.click_time_stamp) as? Long ?: 0L) > time) {
            // 点击间隔大于 time ms，则执行
            it.setTag(R.id.click_time_stamp, now)
            block(it)
        }

    }
}

/**
 * 返回带有防抖效果的点击事件监听器。
 */
fun createDebounceListener(time: Long = 200, block: View.() -> Unit): View.OnClickListener {
    return View.OnClickListener {
        // One runnable per view is kept in a tag and reused; later clicks only swap in the newest
        // block.
        val lastAction = it.getTag(R.id.click_debounce_action) as? AttachedViewRunnable
        if (lastAction == null) {
            val newAction = AttachedViewRunnable(it, block)
            it.setTag(R.id.click_debounce_action, newAction)
        } else {
            lastAction.block = block
        }
        val action = it.getTag(R.id.click_debounce_action) as? AttachedViewRunnable
        // Removing and then reposting restarts the delay, so only the last click of a burst runs,
        // time ms after it. Example with time=200: clicks at 0, 150 and 300 give a single run at
        // 500.
        it.removeCallbacks(action) // 点击时移除上次保存的Runnable
        it.postDelayed(
            action,
            time
        ) // 使用 view 的 postDelayed 函数延后 time ms 执行此 Runnable。delay 期间再次触发点击事件会先移除此 Runnable
    }
}

/**
 * 设置点击事件，回调参数为 View 自身的类型
 */
fun <T : View> T.setClickAction(block: (T) -> Unit) = setOnClickListener {
    // The listener is set on the receiver itself, so the clicked view is that T instance and the
    // cast holds.
    @Suppress("UNCHECKED_CAST")
    block(it as T)
}

fun View.captureView(): Bitmap {
    // Needs a measured view; a zero measured width or height throws RuntimeException.
    if (0 == measuredWidth || 0 == measuredHeight) {
        throw RuntimeException("调用该方法时，请确保View已经测量完毕，如果宽高为0，则抛出异常以提醒！")
    }
    val bitmap: Bitmap
    if(this is RecyclerView) {
        // Scrolls to the top and remeasures with an unspecified height, so measuredHeight becomes
        // the full content height rather than the visible part; the bitmap is sized to that
        // height.
        scrollToPosition(0)
        measure(makeMeasureSpec(width, MeasureSpec.EXACTLY),
            makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // 创建bitmap画布
        bitmap = Bitmap.createBitmap(width, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without a background, the bitmap is filled white first so uncovered areas are not left
        // transparent.
        if(background != null) {
            background.setBounds(0,0,width, measuredHeight)
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        // Draws the full list, then remeasures with the exact width and at most the laid-out
        // height to bring the view back to its earlier size.
        draw(canvas)
        // 捕捉结束后，按原宽高重新测量
        measure(makeMeasureSpec(width, MeasureSpec.EXACTLY),
            makeMeasureSpec(height, MeasureSpec.AT_MOST))
    }else {
        // 创建bitmap画布
        bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_4444)
        // This branch uses the measured size and ARGB_4444, which stores fewer bits per pixel than
        // the ARGB_8888 of the RecyclerView branch.
        val canvas = Canvas(bitmap)
        if(background != null) {
            background.setBounds(0,0,width, measuredHeight)
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        draw(canvas)
    }

    return bitmap
}


fun View.toggleVisibility() {
    // Only GONE becomes VISIBLE; both VISIBLE and INVISIBLE become GONE.
    if (visibility == View.GONE) visibility = View.VISIBLE else visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setViewWidth(width: Int): View {
    // 若获取不到，则新建ViewGroup.LayoutParams
    val lp = getLayoutParams() ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    lp.width = width
    setLayoutParams(lp)
    return this
}

/**
 * Sets both dimensions in one params update, so a single relayout covers both.
 */
fun View.setViewSize(width: Int, height: Int): View {
    // 若获取不到，则新建ViewGroup.LayoutParams
    val lp = getLayoutParams() ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    lp.width = width
    lp.height = height
    setLayoutParams(lp)
    return this
}

fun View.setViewSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}

fun View.animateHeight(
    height: Int,
    duration: Long = 400L,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((Float) -> Unit)? = null
) {
    // Posting delays reading the start height until messages already queued, such as a pending
    // layout, have run.
    post {
        val valueAnimator = ValueAnimator.ofInt(
            getHeight(),
            height
        )
        // Each frame writes the interpolated height through setViewHeight and reports the
        // fraction, from 0 to 1. Example: animating from 100 to 300, a fraction of 0.5 sets 200.
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            setViewHeight(value)
            onUpdate?.invoke(animation.animatedFraction)
        }
        listener?.let { valueAnimator.addListener(it) }
        valueAnimator.setDuration(duration)
        valueAnimator.start()
    }
}

fun View.animateWidth(
    width: Int,
    duration: Long = 400L,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((Float) -> Unit)? = null
) {
    post {
        // Works like animateHeight but drives the width through setViewWidth.
        val valueAnimator = ValueAnimator.ofInt(
            getWidth(),
            width
        )
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            setViewWidth(value)
            onUpdate?.invoke(animation.animatedFraction)
        }
        valueAnimator.duration = duration
        listener?.let { valueAnimator.addListener(it) }
        valueAnimator.start()
    }
}

fun View.animateWidthAndHeight(
    width: Int,
    height: Int,
    duration: Long = 400L,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((Float) -> Unit)? = null
) {
    post {
        // The start height is captured once. The animator drives the width, and the height is
        // derived from the same fraction, so both change in step.
        val sHeight = getHeight()
        val evaluator = IntEvaluator()
        val valueAnimator = ValueAnimator.ofInt(
            getWidth(),
            width
        )
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            // Example: width 100 to 300 and height 0 to 200 at fraction 0.25 give a size of 150 by
            // 50.
            val eHeight = evaluator.evaluate(animation.animatedFraction, sHeight, height)
            setViewSize(value, eHeight)
            onUpdate?.invoke(animation.animatedFraction)

        }
        listener?.let { valueAnimator.addListener(it) }
        valueAnimator.setDuration(duration)
        valueAnimator.start()
    }
}
