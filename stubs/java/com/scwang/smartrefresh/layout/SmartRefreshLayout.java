package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry), with the members the app calls: finishRefresh, finishLoadMore, setOnRefreshListener,
 * setOnRefreshLoadMoreListener, setEnableLoadMore and setPrimaryColorsId.
 * <p>
 * It hosts its content like a FrameLayout. Refresh: a vertical drag down that starts where the content
 * cannot scroll further up and travels at least 2 x HEADER_HEIGHT_DP (100dp) calls onRefresh; the
 * content then stays pulled down by HEADER_HEIGHT_DP over a header drawn in the primary colour until
 * finishRefresh(). Load more (when enabled: by a load-more listener, or setEnableLoadMore(true)): a
 * RecyclerView or NestedScrollView inside it that scrolls to its end calls onLoadMore, and so does a
 * 100dp drag up where the content cannot scroll further down; finishLoadMore() ends it. Neither starts
 * while the other runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int HEADER_HEIGHT_DP = 50;
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int headerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor;
    private int accentColor;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;

    private float downX;
    private float downY;
    private int dragDirection; // 0 = not dragging, 1 = pulling down, -1 = pulling up
    private float offset;

    /** Scrollers being watched for reaching their end, with whether they were at the end last time. */
    private final Map<View, Boolean> scrollers = new WeakHashMap<>();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    // ---- API used by the app ----

    @Override
    public RefreshLayout finishRefresh() {
        // The content snaps back at once here, whereas the library animates the header closing.
        refreshing = false;
        if (dragDirection == 0 && offset > 0) setOffset(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // The content snaps back at once here, whereas the library animates the footer closing.
        loading = false;
        if (dragDirection == 0 && offset < 0) setOffset(0);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** The header/footer background colour, then the colour of its indicator. */
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) primaryColor = ContextCompat.getColor(getContext(), colorIds[0]);
        if (colorIds.length > 1) accentColor = ContextCompat.getColor(getContext(), colorIds[1]);
        invalidate();
        return this;
    }

    // ---- refresh / load-more states ----

    private boolean canRefresh() {
        return refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !refreshing && !loading;
    }

    private void startRefresh() {
        refreshing = true;
        setOffset(headerHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore(boolean pulled) {
        loading = true;
        setOffset(pulled ? -headerHeight : 0);
        loadMoreListener.onLoadMore(this);
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    // ---- pull gestures ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canRefresh() && !canScroll(this, downX, downY, -1)) {
                        dragDirection = 1;
                    } else if (dy < 0 && canLoadMore() && !canScroll(this, downX, downY, 1)) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    setOffset(dragDirection > 0 ? Math.max(0, dy) * DRAG_RATE : Math.min(0, dy) * DRAG_RATE);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    int direction = dragDirection;
                    dragDirection = 0;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && direction > 0 && offset >= headerHeight) {
                        startRefresh();
                    } else if (released && direction < 0 && -offset >= headerHeight) {
                        startLoadMore(true);
                    } else {
                        setOffset(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether a view under (x, y), in view's coordinates, can scroll vertically in direction. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- scrolled to the end ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        watchScrollers(this);
    }

    private void watchScrollers(View view) {
        if ((view instanceof RecyclerView || view instanceof NestedScrollView) && !scrollers.containsKey(view)) {
            scrollers.put(view, Boolean.FALSE);
            if (view instanceof RecyclerView) {
                ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        onScrollerScrolled(recyclerView, dy);
                    }
                });
            } else {
                ((NestedScrollView) view).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                        (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollerScrolled(v, scrollY - oldScrollY));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchScrollers(group.getChildAt(i));
            }
        }
    }

    /** Loads more when the scroller has reached its end by this scroll (it must be scrollable at all). */
    private void onScrollerScrolled(View scroller, int dy) {
        boolean atEnd = scroller.canScrollVertically(-1) && !scroller.canScrollVertically(1);
        Boolean wasAtEnd = scrollers.put(scroller, atEnd);
        if (atEnd && (dy > 0 || !Boolean.TRUE.equals(wasAtEnd)) && canLoadMore()) {
            startLoadMore(false);
        }
    }

    // ---- header / footer ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (offset != 0) {
            float top = offset > 0 ? 0 : getHeight() + offset;
            float bottom = offset > 0 ? offset : getHeight();
            paint.setColor(primaryColor);
            canvas.drawRect(0, top, getWidth(), bottom, paint);
            paint.setColor(accentColor);
            canvas.drawCircle(getWidth() / 2f, (top + bottom) / 2f, Math.min(Math.abs(offset), headerHeight) / 6f, paint);
        }
        super.dispatchDraw(canvas);
    }
}
