/*
 * Tests the article details screen for a signed-in account: the paid and free article layouts,
 * buying with enough beans, and buying after a top-up. open signs in, starts the activity for one
 * article id, and waits for the title. topUpForArticle goes from the exchange dialog to the top-up
 * dialog, picks the first pack, waits for one order-status poll, and marks the order paid on the
 * server. Each test then checks what happens once a later poll sees the order paid. Balances are
 * read before and after so the bean arithmetic can be checked.
 */
package com.zendevo.commain.wallet

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BalanceNotEnoughDialog
import app.dialog.ExchangeDialog
import app.dialog.TopUpDialog
import app.common.LocalStorage
import app.main.Host
import com.zendevo.commain.R
import com.zendevo.commain.activity.ArticleDetailsActivity
import com.zendevo.commain.activity.UserHomePageActivity
import com.zendevo.commain.fragment.withData
import com.zendevo.commain.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** H1 reading an article; G5 and G6 buying it with beans, topping up first when they are short. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailsActivityTest {

    private fun open(account: String, article: String): ActivityController<ArticleDetailsActivity> {
        signIn(account)
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity::class.java)
            .putExtra(ArticleDetailsActivity.KEY_ARTICLE_ID, article)
        val controller = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup()
        // A non-empty title means the article details have arrived and been bound.
        assertTrue(Host.runUntil { controller.get().binding.tvTitle.text.isNotEmpty() })
        return controller
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The success toast uses a custom view, so its text is read from tv_msg and not from the
     * toast's own text.
     */
    private fun successToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.zendevo.architecture.R.id.tv_msg).text

    @Test
    fun paidArticleShowsHeaderPreviewBuyersAndPayArea() {
        val b = open("20001", "n001").get().binding
        assertEquals("专栏第1篇：东港联与北岭城的攻防对比与首发分析", b.tvTitle.text)
        assertEquals("首发观察员", b.tvName.text)
        assertEquals("37人阅读", b.tvRead.text)
        assertTrue(b.tvContent.text.startsWith("专栏第1篇"))
        // A paid article shows only a preview: the opening is there, but the conclusion is not.
        assertFalse(b.tvContent.text.contains("结论"))
        assertEquals("11人付费阅读", b.tvBuy.text)
        assertEquals(8, b.recyclerViewTop.adapter!!.itemCount)
        assertEquals(3, b.recyclerViewBottom.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.vgBottom.visibility)
        assertEquals("11人付费", b.tvDesc.text.toString())
        assertEquals("30阅读全文", b.tvPrice.text.toString())

        b.vgAuthor.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserHomePageActivity::class.java.name, started.component!!.className)
        assertEquals("u501", started.getStringExtra("key_owner_id"))
    }

    @Test
    fun freeArticleIsReadInFullWithoutPayArea() {
        val b = open("20001", "n002").get().binding
        assertTrue(b.tvContent.text.contains("结论"))
        assertEquals(View.GONE, b.vgBottom.visibility)
        assertEquals(View.GONE, b.recyclerViewTop.visibility)
    }

    @Test
    fun enoughBeansUnlockTheArticle() {
        val activity = open("20001", "n003").get()
        val before = balance()
        activity.binding.vgPrice.performClick()
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog() is ExchangeDialog })
        val exchange = ShadowDialog.getLatestDialog()
        assertEquals("兑换全文", exchange.text(R.id.tv_title))
        assertEquals("30", exchange.text(R.id.tv_price))
        exchange.findViewById<View>(R.id.tv_next).performClick()

        assertTrue(Host.runUntil { activity.binding.vgBottom.visibility == View.GONE })
        assertEquals("兑换成功", successToast())
        assertTrue(activity.binding.tvContent.text.contains("结论"))
        // Buying n003 costs 30 beans, the same as the price shown in the dialog.
        assertEquals(before - 30, balance())
    }

    /** Short of beans: the exchange dialog offers a top-up, paid through Alipay, then the order is polled. */
    private fun topUpForArticle(account: String, article: String): ArticleDetailsActivity {
        install("com.eg.android.AlipayGphone")
        val controller = open(account, article)
        val activity = controller.get()
        activity.binding.vgPrice.performClick()
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog() is ExchangeDialog })
        val exchange = ShadowDialog.getLatestDialog()
        assertEquals("金豆不足，兑换全文还需", exchange.text(R.id.tv_title))
        assertEquals("充值并兑换", exchange.text(R.id.tv_next))
        exchange.findViewById<View>(R.id.tv_next).performClick()

        val topUp = ShadowDialog.getLatestDialog() as TopUpDialog
        val packs = topUp.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.runUntil { packs.adapter!!.itemCount == 3 })
        // The first tap is refused until the agreement box is ticked; the second tap, after
        // iv_check, places the order.
        packs.row(0).findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("请先勾选充值协议", ShadowToast.getTextOfLatestToast())
        topUp.findViewById<ImageView>(R.id.iv_check).performClick()
        packs.row(0).findViewById<View>(R.id.tv_pay).performClick()

        // Placing the order starts an activity for the payment page, whose address carries the
        // server's latest order id for the account.
        assertTrue(Host.runUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val order = Host.server.wallet().lastOrderId(account)
        assertEquals("https://pay.example/alipay/h5?order=$order", shadowOf(activity).nextStartedActivity.dataString)
        controller.pause().resume()
        // After a pause and resume, the loop is advanced 100 ms per pass until exactly one
        // order-status request for this order has gone out.
        assertTrue(Host.runUntil { advance(100); requests("user/trade/checkgoodsorderstatus", "goods_order_id", order) == 1 })
        // The order is marked paid only after that first poll, so the poll that finds it paid is a
        // later one.
        assertTrue(Host.server.wallet().markPaid(order))
        return activity
    }

    @Test
    fun topUpThatCoversThePriceGoesOnToBuy() {
        // Signing in first lets balance read this account before topUpForArticle runs.
        signIn("20002")
        val before = balance()
        val activity = topUpForArticle("20002", "n005")
        assertTrue(Host.runUntil { advance(100); activity.binding.vgBottom.visibility == View.GONE })
        assertEquals("兑换成功", successToast())
        // The top-up pack adds 60 and the article costs 30, so a balance of 100 ends at 130.
        assertEquals(before + 60 - 30, balance())
    }

    @Test
    fun weChatOrderWithoutPayParametersSendsNothing() {
        // The stored pay-way choice is written before the screen opens.
        LocalStorage.mmkv().encode("tag_pay_way_id", 2)
        install("com.tencent.mm")
        withData("/com/zendevo/commain/wallet/wxpay-unsigned.json") {
            val activity = open("20003", "x006").get()
            activity.binding.vgPrice.performClick()
            assertTrue(Host.runUntil { ShadowDialog.getLatestDialog() is ExchangeDialog })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_next).performClick()
            val topUp = ShadowDialog.getLatestDialog() as TopUpDialog
            val packs = topUp.findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(Host.runUntil { packs.adapter!!.itemCount == 3 })
            topUp.findViewById<ImageView>(R.id.iv_check).performClick()
            val previous = Host.server.wallet().lastOrderId("20003")
            packs.row(0).findViewById<View>(R.id.tv_pay).performClick()
            // A new order id shows the order was placed. Then 300 more ms of loop pass, after
            // which the pay area is still shown.
            assertTrue(Host.runUntil { Host.server.wallet().lastOrderId("20003") != previous })
            Host.runUntil(300) { false }
            assertEquals(View.VISIBLE, activity.binding.vgBottom.visibility)
        }
    }

    @Test
    fun topUpThatStillFallsShortOffersAnotherTopUp() {
        signIn("20003")
        val before = balance()
        val activity = topUpForArticle("20003", "x006")
        // x006 still costs more than the balance after the 60-bean top-up, so the poll leads to
        // BalanceNotEnoughDialog and not to a purchase.
        assertTrue(Host.runUntil { advance(100); ShadowDialog.getLatestDialog() is BalanceNotEnoughDialog })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_continue).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is TopUpDialog)
        assertEquals(View.VISIBLE, activity.binding.vgBottom.visibility)
        // Only the top-up changed the balance: 60 more, and nothing spent.
        assertEquals(before + 60, balance())
    }
}
