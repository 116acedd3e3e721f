/*
 * Touch-down asks the parent chain not to intercept, so the page gets the whole gesture. Once a
 * scroll is clamped at an edge, the request is lifted so a scrolling parent can take over the
 * remaining moves.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zendevo.lib_jsbridge.BridgeWebView

/**
 * A BridgeWebView inside scrolling parents: it keeps the touch while the page can still scroll, and
 * hands it back to the parent once the page is at an edge.
 */
class SlidingConflictWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BridgeWebView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Set on down because a ViewGroup clears this flag when a new gesture begins.
        if (event.action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        if (clampedX || clampedY) parent?.requestDisallowInterceptTouchEvent(false)
    }
}
