package com.donkingliang.varieditemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for donkingliang VariedItemDecoration's GridItemDecoration (not served by any registry):
 * gaps between the columns (horizontalSize wide) and between the rows (verticalSize high) of a vertical
 * GridLayoutManager, none on the outer edges; each gap is filled with its drawable if one is given.
 * Column gaps are shared out so every cell keeps the same width.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSize;
    private final Drawable horizontalDivider;
    private final int verticalSize;
    private final Drawable verticalDivider;

    public GridItemDecoration(int horizontalSize, Drawable horizontalDivider, int verticalSize, Drawable verticalDivider) {
        this.horizontalSize = horizontalSize;
        this.horizontalDivider = horizontalDivider;
        this.verticalSize = verticalSize;
        this.verticalDivider = verticalDivider;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private static GridLayoutManager.SpanSizeLookup lookup(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanSizeLookup() : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        GridLayoutManager.SpanSizeLookup lookup = lookup(parent);
        int column = lookup == null ? 0 : lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup == null ? 1 : lookup.getSpanSize(position);
        int row = lookup == null ? position : lookup.getSpanGroupIndex(position, spanCount);
        int left = column * horizontalSize / spanCount;
        int right = horizontalSize - (column + spanSize) * horizontalSize / spanCount;
        outRect.set(left, row > 0 ? verticalSize : 0, right, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            if (verticalDivider != null && offsets.top > 0) {
                verticalDivider.setBounds(l - offsets.left, t - offsets.top, r + offsets.right, t);
                verticalDivider.draw(c);
            }
            if (horizontalDivider != null && offsets.left > 0) {
                horizontalDivider.setBounds(l - offsets.left, t, l, b);
                horizontalDivider.draw(c);
            }
            if (horizontalDivider != null && offsets.right > 0) {
                horizontalDivider.setBounds(r, t, r + offsets.right, b);
                horizontalDivider.draw(c);
            }
        }
    }
}
