package d5;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Name bridge for SmartRefreshLayout v1 (a stand-in, see com.scwang.smartrefresh.layout): the app's
 * obfuscated refresh/load-more listener of the second build, j = onRefresh, p = onLoadMore. It is an
 * OnRefreshLoadMoreListener, so the layout calls it like any other.
 */
public interface e_2 extends OnRefreshLoadMoreListener {
    /** onRefresh */
    void j(RefreshLayout refreshLayout);

    /** onLoadMore */
    void p(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        j(refreshLayout);
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        p(refreshLayout);
    }
}
