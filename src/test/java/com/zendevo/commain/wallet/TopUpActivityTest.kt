/*
 * Runs the bean top-up screen against the stub server. open signs in, reports Alipay installed and
 * waits for the three packs, and each test then pays for the first pack. The tests count
 * order-status polls per goods_order_id and mark orders paid through the stub's wallet. They move
 * the main looper's clock with advance, because the polls are delayed messages.
 */
package com.zendevo.commain.wallet

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import app.common.LocalStorage
import app.dialog.TopUpHintDialog
import app.main.Host
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zendevo.anzhuoyanxuan.wxapi.WXPayEntryActivity
import com.zendevo.commain.R
import com.zendevo.commain.activity.TopUpActivity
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
import com.tencent.mm.opensdk.channel.a.b as WxChecksum

/** G1: top up beans; the order stays unpaid until the billing stub is told it was paid. */
@RunWith(RobolectricTestRunner::class)
class TopUpActivityTest {

    /**
     * The order-status path the activity polls. Counts of it are always filtered by
     * goods_order_id, so other requests to the same path do not change them.
     */
    private val polls = "user/trade/checkgoodsorderstatus"

    /**
     * Returns the controller rather than the activity, so the Alipay tests can pause and resume it
     * before they expect polls.
     */
    private fun open(account: String): ActivityController<TopUpActivity> {
        signIn(account)
        install("com.eg.android.AlipayGphone")
        val controller = Robolectric.buildActivity(TopUpActivity::class.java).setup()
        Host.runUntil { controller.get().binding.recyclerView.adapter!!.itemCount == 3 }
        return controller
    }

    private fun TopUpActivity.payFirstPack() = binding.recyclerView.row(0).findViewById<View>(R.id.tv_pay).performClick()

    @Test
    fun agreedTopUpOpensAlipayAndCreditsOnceWhenPaid() {
        val controller = open("20004")
        val activity = controller.get()
        val before = activity.binding.tvBalance.text.toString().toInt()
        activity.payFirstPack()
        val hint = ShadowDialog.getLatestDialog() as TopUpHintDialog
        hint.findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(activity.binding.ivCheck.isSelected)
        assertTrue(LocalStorage.mmkv().decodeBool("is_agree_top_up_agreement", false))

        // After the hint is accepted, the Alipay H5 page is started only once the order exists.
        // That is why the order id is read after this wait and matches the URL.
        assertTrue(Host.runUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val order = Host.server.wallet().lastOrderId("20004")
        assertEquals("https://pay.example/alipay/h5?order=$order", shadowOf(activity).nextStartedActivity.dataString)
        // Pausing and resuming stands for the user coming back from the payment page; polls are
        // awaited only after this.
        controller.pause().resume()
        // Steps the clock 100 ms at a time until exactly one poll for this order is seen, before
        // the stub is told the order is paid.
        assertTrue(Host.runUntil { advance(100); requests(polls, "goods_order_id", order) == 1 })

        assertTrue(Host.server.wallet().markPaid(order))
        // The first pack is worth 60 beans here. Checking both the label and the server balance
        // shows the credit landed once: 100 must become 160, not 220.
        assertTrue(Host.runUntil { advance(100); activity.binding.tvBalance.text == "${before + 60}" })
        assertEquals("充值成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.zendevo.architecture.R.id.tv_msg).text)
        assertEquals(before + 60, balance())
    }

    @Test
    fun unpaidOrderIsPolledFifteenTimesThenLeftUnpaid() {
        LocalStorage.mmkv().encode("is_agree_top_up_agreement", true)
        val controller = open("20004")
        val activity = controller.get()
        val before = balance()
        activity.payFirstPack()
        assertTrue(Host.runUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val order = Host.server.wallet().lastOrderId("20004")
        controller.pause().resume()
        assertTrue(Host.runUntil(30000) { advance(100); requests(polls, "goods_order_id", order) == 15 })
        // The condition is always false, so this call only lets more time pass; no 16th poll may
        // appear during it.
        Host.runUntil(1000) { advance(500); false }
        assertEquals(15, requests(polls, "goods_order_id", order))
        assertEquals(before, balance())
        assertEquals("$before", activity.binding.tvBalance.text)
    }

    @Test
    fun weChatPayResultStartsThePollingOnlyOnSuccess() {
        LocalStorage.mmkv().encode("is_agree_top_up_agreement", true)
        LocalStorage.mmkv().encode("tag_pay_way_id", 2)
        install("com.tencent.mm")
        val activity = open("20004").get()
        // The latest order id before the click, so the wait below can tell when the click has
        // created a new order.
        val previous = Host.server.wallet().lastOrderId("20004")
        activity.payFirstPack()
        assertTrue(Host.runUntil { Host.server.wallet().lastOrderId("20004") != previous })
        val order = Host.server.wallet().lastOrderId("20004")
        Host.runUntil(300) { false }

        // A result with errCode -2 must not start polling; after 300 more the count for this order
        // is still zero.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, payResult(-2)).setup()
        Host.runUntil(300) { false }
        assertEquals(0, requests(polls, "goods_order_id", order))
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, payResult(0)).setup().get()
        assertTrue(Host.runUntil { requests(polls, "goods_order_id", order) == 1 })
        assertTrue(entry.isFinishing)
    }

    /** The intent WeChat sends back to the pay result activity. */
    private fun payResult(errCode: Int): Intent {
        // The checksum extra is computed from this same content, the SDK version and the package
        // name set below, so all four must change together.
        val content = "weixin://sendresp"
        val bundle = android.os.Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        return Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"))
    }
}
