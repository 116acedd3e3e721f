/*
 * Hides a bottom sheet as soon as the user drags it a little below its peek position.
 */
package com.zendevo.commain.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSlideCallback(private val behavior:BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback(){
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets from -1 to 0 lie between hidden and collapsed, so -0.05 is 5% of that way down.
        if (slideOffset < -0.05f){
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }

}
