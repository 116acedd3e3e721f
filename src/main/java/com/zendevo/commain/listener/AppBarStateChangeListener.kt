/*
 * Receives each offset from an AppBarLayout, classifies it, and calls the one registered
 * StateChangeListener only when the class differs from the stored one. The "from" callbacks fire
 * before onIntermediate, and state is updated after all calls.
 */
package com.zendevo.commain.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns an AppBarLayout's offsets into states: fully expanded, fully collapsed, or in between, and
 * from which end it left. Each change of state is reported once.
 */
class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    interface StateChangeListener {
        fun onExpanded()
        fun onCollapsed()
        fun onIntermediate()
        fun onIntermediateFromExpand()
        fun onIntermediateFromCollapsed()
    }

    private enum class State { EXPANDED, COLLAPSED, INTERMEDIATE }

    /**
     * Starts null, so the first offset always produces a callback; if that first offset is
     * mid-way, only onIntermediate is called.
     */
    private var state: State? = null
    private var listener: StateChangeListener? = null

    fun setStateChangeListener(listener: StateChangeListener) {
        this.listener = listener
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val next = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets are 0 or negative as the bar scrolls up. With totalScrollRange 300, -300 is
            // COLLAPSED and -120 is INTERMEDIATE; a range of 0 with offset 0 is EXPANDED because
            // that test comes first.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.INTERMEDIATE
        }
        if (next == state) return
        // A jump straight from EXPANDED to COLLAPSED calls only onCollapsed, with no intermediate
        // callback.
        when (next) {
            State.EXPANDED -> listener?.onExpanded()
            State.COLLAPSED -> listener?.onCollapsed()
            State.INTERMEDIATE -> {
                when (state) {
                    State.EXPANDED -> listener?.onIntermediateFromExpand()
                    State.COLLAPSED -> listener?.onIntermediateFromCollapsed()
                    else -> {}
                }
                listener?.onIntermediate()
            }
        }
        state = next
    }
}
