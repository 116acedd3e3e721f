// Name bridge for SmartRefreshLayout v1 (a stand-in, see com.scwang.smartrefresh.layout): the name the app
// uses for RefreshLayout, the argument of the refresh and load-more callbacks.
package refresh

typealias RefreshEvent = com.scwang.smartrefresh.layout.api.RefreshLayout
