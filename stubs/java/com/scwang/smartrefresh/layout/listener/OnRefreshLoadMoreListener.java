package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout v1's OnRefreshLoadMoreListener (see SmartRefreshLayout). */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
