package g5;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Name bridge for SmartRefreshLayout v1 (a stand-in, see com.scwang.smartrefresh.layout): the app's
 * obfuscated refresh/load-more listener, n = onRefresh, e = onLoadMore. It is an
 * OnRefreshLoadMoreListener, so the layout calls it like any other.
 */
public interface e_2 extends OnRefreshLoadMoreListener {
    /** onLoadMore */
    void e(RefreshLayout refreshLayout);

    /** onRefresh */
    void n(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        e(refreshLayout);
    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        n(refreshLayout);
    }
}
