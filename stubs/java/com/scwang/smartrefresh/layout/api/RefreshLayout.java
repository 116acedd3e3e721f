package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshLayout (v1 is not served by any registry): the handle the
 * refresh and load-more listeners receive. Obfuscated names: F = finishRefresh, g = finishLoadMore.
 */
public interface RefreshLayout {
    RefreshLayout F();

    RefreshLayout g();
}
