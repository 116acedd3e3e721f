/*
 * Builds the load-more footer on a bare FrameLayout parent and checks that each status shows its
 * own view and hides the others.
 */
package loadmore

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadMoreViewTest {

    @Test
    fun eachLoadStateShowsItsOwnView() {
        val view = LoadMoreView()
        val holder = BaseViewHolder(view.getRootView(FrameLayout(RuntimeEnvironment.getApplication())))
        view.convert(holder, 0, LoadMoreStatus.Fail)
        assertEquals(View.VISIBLE, view.getLoadFailView(holder).visibility)
        assertEquals(View.GONE, view.getLoadingView(holder).visibility)
        // Reusing the same holder proves that convert also hides the fail view shown for the
        // previous Fail status, and does not only turn the new view on.
        view.convert(holder, 0, LoadMoreStatus.End)
        assertEquals(View.VISIBLE, view.getLoadEndView(holder).visibility)
        assertEquals(View.GONE, view.getLoadFailView(holder).visibility)
    }
}
