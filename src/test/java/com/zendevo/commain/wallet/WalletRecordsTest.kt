/*
 * Checks the account's own records screens against the stub server: bills with their type filter,
 * a bill's detail dialog, and purchased articles. Records are made with synchronous ApiClient
 * calls that skip the UI. A top-up becomes a bill only after the stub's wallet marks its order
 * paid.
 */
package com.zendevo.commain.wallet

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BillTypeDialog
import app.main.Host
import app.network.ApiClient
import com.zendevo.commain.R
import com.zendevo.commain.activity.ArticleDetailsActivity
import com.zendevo.commain.activity.BillDetailsActivity
import com.zendevo.commain.activity.MyPayActivity
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.commain.dialog.BillItemDetailsDialog
import com.zendevo.commain.pull
import com.zendevo.commain.row
import com.zendevo.commain.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URI

/** G2 bills with the type filter, G3 a bill's details, G4 purchased articles: the account's own records. */
@RunWith(RobolectricTestRunner::class)
class WalletRecordsTest {

    /** A bean purchase of [article] and a 60-bean top-up that the billing stub marks paid. */
    private fun buyAndTopUp(account: String, article: String) {
        signIn(account)
        // A code of 0 means the article purchase went through; it becomes the -30 bill checked
        // below.
        assertEquals(0, ApiClient.api.createOrder(article, "news").execute().body()!!.code)
        // The arguments are used as they stand: 60 beans paid by alipay_h5, which the details
        // dialog later shows as 支付宝.
        val order = ApiClient.api.createPayOrder("60", "okbeans", "1", "alipay_h5").execute().body()!!.info!!.goods_order_id
        assertTrue(Host.server.wallet().markPaid(order))
    }

    private fun bills(): BillDetailsActivity {
        val activity = Robolectric.buildActivity(BillDetailsActivity::class.java).setup().get()
        assertTrue(Host.runUntil { activity.binding.recyclerView.adapter!!.itemCount > 0 })
        return activity
    }

    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id)

    @Test
    fun billsShowSignAndColourByIncomeAndFilterByType() {
        buyAndTopUp("20005", "n007")
        val activity = bills()
        val list = activity.binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        // Row 0 is the newer top-up. Income gets a plus sign and #FA5A35; spending gets a minus
        // sign and #7E8491.
        assertEquals("+60", list.text(0, R.id.tv_bean).text)
        assertEquals(Color.parseColor("#FA5A35"), list.text(0, R.id.tv_bean).currentTextColor)
        assertEquals("-30", list.text(1, R.id.tv_bean).text)
        assertEquals(Color.parseColor("#7E8491"), list.text(1, R.id.tv_bean).currentTextColor)
        assertEquals(View.VISIBLE, activity.binding.tvNoMoreData.visibility)

        activity.binding.vgFiltrate.performClick()
        val filter = ShadowDialog.getLatestDialog() as BillTypeDialog
        // Row 2 of the type dialog is the buy filter here. The list reloads with type=buy and
        // keeps only the purchase, and the header then reads 支出.
        filter.findViewById<RecyclerView>(R.id.recycler_view).row(2).performClick()
        assertTrue(Host.runUntil { requests("user/bill/list", "type", "buy") > 0 && list.adapter!!.itemCount == 1 })
        assertEquals("支出", activity.binding.tvName.text)
        assertEquals("兑换文章", list.text(0, R.id.tv_title).text)
    }

    @Test
    fun loadMoreAfterAFailedRefreshAsksForTheNextPage() {
        signIn("20004")
        // Sixteen paid top-ups give 16 bills, one more than the 15 the first page shows, so page 2
        // holds exactly one bill.
        repeat(16) {
            val order = ApiClient.api.createPayOrder("60", "okbeans", "1", "alipay_h5").execute().body()!!.info!!.goods_order_id
            assertTrue(Host.server.wallet().markPaid(order))
        }
        val activity = bills()
        val list = activity.binding.recyclerView
        assertEquals(15, list.adapter!!.itemCount)
        // The port is kept so the server restarts where the app's client still points. The finally
        // block restarts it even if the toast wait fails, because later steps need the server.
        val port = URI(Host.server.baseUrl()).port
        Host.server.stop()
        try {
            // With the server down the refresh fails and shows a toast. That failure must not
            // reset or move the page the list has reached.
            activity.binding.refreshLayout.pull()
            assertTrue(Host.runUntil { ShadowToast.shownToastCount() > 0 })
        } finally {
            Host.server.start(port)
        }
        val scroller = activity.binding.refreshLayout.getChildAt(0) as NestedScrollView
        // Scrolling the outer NestedScrollView to its end triggers load more here. The distinct-id
        // check fails if page 1 is fetched again instead of page 2.
        scroller.scrollTo(0, scroller.getChildAt(0).height)
        assertTrue(Host.runUntil { list.adapter!!.itemCount > 15 })
        val ids = rows(list).map { (it as BillEntity.Item).id }
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun billRowOpensItsDetails() {
        buyAndTopUp("20006", "n009")
        bills().binding.recyclerView.row(0).performClick()
        val details = ShadowDialog.getLatestDialog() as BillItemDetailsDialog
        // The dialog fills in after its own request, so the test waits for the amount before
        // reading the rest.
        assertTrue(Host.runUntil { details.findViewById<TextView>(R.id.tv_bean)!!.text == "+60" })
        assertEquals("充值60金豆", details.findViewById<TextView>(R.id.tv_title)!!.text)
        val rows = details.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The detail rows come in a fixed order, so row 1 is the pay method.
        assertEquals(listOf("订单号", "支付方式", "金额", "时间"), (0 until 4).map { rows.text(it, R.id.tv_title).text.toString() })
        assertEquals("支付宝", rows.text(1, R.id.tv_desc).text)
    }

    @Test
    fun purchasedArticlesAreListedAndOpen() {
        signIn("20001")
        ApiClient.api.createOrder("x003", "news").execute()
        val activity = Robolectric.buildActivity(MyPayActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        assertTrue(Host.runUntil { list.adapter!!.itemCount > 0 })
        assertEquals("星球第3篇：东港联与北岭城的攻防对比与首发分析", list.text(0, R.id.tv_title).text)
        assertEquals(View.VISIBLE, activity.binding.tvNoMoreData.visibility)
        list.row(0).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("x003", started.getStringExtra("key_article_id"))
    }
}
