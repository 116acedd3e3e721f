package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout v1's OnRefreshListener (see SmartRefreshLayout). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
