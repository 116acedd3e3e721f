package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshLayout (v1 is not served by any registry): the handle the
 * refresh and load-more listeners receive.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
