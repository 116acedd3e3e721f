package com.donkingliang.varieditemdecoration;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for donkingliang VariedItemDecoration's LinearItemDecoration (not served by any registry):
 * the same divider size and drawable after every item (a null drawable leaves a plain gap).
 */
public class LinearItemDecoration extends LinearVariedItemDecoration {
    private final int dividerSize;
    private final Drawable divider;

    public LinearItemDecoration(int dividerSize, Drawable divider) {
        this.dividerSize = dividerSize;
        this.divider = divider;
    }

    @Override
    protected int getDividerSize(int position) {
        return dividerSize;
    }

    @Override
    protected Drawable getDivider(int position) {
        return divider;
    }
}
