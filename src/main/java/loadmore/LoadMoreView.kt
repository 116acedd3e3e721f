/*
 * Supplies the list's load-more footer. getRootView inflates the library's
 * brvah_quick_view_load_more layout, and the other overrides find its loading, complete, end and
 * fail child views by id.
 */
package loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreView : BaseLoadMoreView() {

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false, so the inflater returns the footer view without adding it to
        // parent.
        return LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)
    }
}
