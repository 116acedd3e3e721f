// Name bridge for SmartRefreshLayout v1 (a stand-in, see com.scwang.smartrefresh.layout): the package the
// app imports OnRefreshLoadMoreListener from.
package refreshlistener

typealias OnRefreshLoadMoreListener = com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
