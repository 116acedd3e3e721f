// Name bridge for SmartRefreshLayout v1 (a stand-in, see com.scwang.smartrefresh.layout): the obfuscated
// name the app uses for RefreshLayout.
package z4

typealias j_2 = com.scwang.smartrefresh.layout.api.RefreshLayout
