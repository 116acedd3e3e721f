package com.donkingliang.groupedadapter.decoration;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * Stand-in for donkingliang GroupedRecyclerViewAdapter's GroupedLinearItemDecoration (not served by any
 * registry), for a vertical list: a divider below each header (header size), below each child (child
 * size) and, below the last item of each group, the group divider (footer size). Each space is filled
 * with its drawable if one is given. The one-argument form uses the theme's android:listDivider for all
 * three.
 */
public class GroupedLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupedRecyclerViewAdapter adapter;
    private boolean useThemeDivider;
    private int headerDividerSize;
    private Drawable headerDivider;
    private int childDividerSize;
    private Drawable childDivider;
    private int footerDividerSize;
    private Drawable footerDivider;

    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter) {
        this(adapter, 0, null, 0, null, 0, null);
        useThemeDivider = true;
    }

    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter, int headerDividerSize, Drawable headerDivider,
                                       int childDividerSize, Drawable childDivider,
                                       int footerDividerSize, Drawable footerDivider) {
        this.adapter = adapter;
        this.headerDividerSize = headerDividerSize;
        this.headerDivider = headerDivider;
        this.childDividerSize = childDividerSize;
        this.childDivider = childDivider;
        this.footerDividerSize = footerDividerSize;
        this.footerDivider = footerDivider;
    }

    private void resolveThemeDivider(RecyclerView parent) {
        if (!useThemeDivider) return;
        useThemeDivider = false;
        TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        if (divider != null) {
            int size = Math.max(divider.getIntrinsicHeight(), 1);
            headerDivider = childDivider = footerDivider = divider;
            headerDividerSize = childDividerSize = footerDividerSize = size;
        }
    }

    /** 0 = header, 1 = child, 2 = group end, -1 = none. */
    private int dividerKind(int position) {
        if (position == RecyclerView.NO_POSITION) return -1;
        int type = adapter.judgeType(position);
        if (type == GroupedRecyclerViewAdapter.TYPE_EMPTY) return -1;
        int group = adapter.getGroupPositionForPosition(position);
        boolean groupEnd = position + 1 >= adapter.getItemCount() || adapter.getGroupPositionForPosition(position + 1) != group;
        if (groupEnd) return 2;
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? 0 : 1;
    }

    private int size(int kind) {
        return kind == 0 ? headerDividerSize : kind == 1 ? childDividerSize : kind == 2 ? footerDividerSize : 0;
    }

    private Drawable drawable(int kind) {
        return kind == 0 ? headerDivider : kind == 1 ? childDivider : kind == 2 ? footerDivider : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        resolveThemeDivider(parent);
        outRect.set(0, 0, 0, size(dividerKind(parent.getChildAdapterPosition(view))));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int kind = dividerKind(parent.getChildAdapterPosition(child));
            Drawable divider = drawable(kind);
            if (divider == null || size(kind) == 0) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size(kind));
            divider.draw(c);
        }
    }
}
