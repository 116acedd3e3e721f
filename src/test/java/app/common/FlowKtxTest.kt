/*
 * Checks the path from a request to the screen. AppBase.executeHttp turns a call's result or
 * exception into an ApiResponse subtype. launchWithLoadingAndCollect wraps that call in the
 * screen's loading overlay and hands the reply to the listener. The first test goes through
 * ApiClient under Robolectric, and the second feeds executeHttp fixed replies.
 */
package app.common

import androidx.activity.ComponentActivity
import app.base.AppBase
import app.main.Host
import app.network.ApiClient
import com.zendevo.architecture.base.IUiView
import com.zendevo.architecture.entity.ApiChangeResponse
import com.zendevo.architecture.entity.ApiEmptyResponse
import com.zendevo.architecture.entity.ApiErrorResponse
import com.zendevo.architecture.entity.ApiFailedResponse
import com.zendevo.architecture.entity.ApiLoginResponse
import com.zendevo.architecture.entity.ApiMaintenanceResponse
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiTimoutResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.await
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class FlowKtxTest {

    /** A screen that records when it shows and hides its loading overlay. */
    class UiActivity : ComponentActivity(), IUiView {
        /**
         * Records the calls in order, so the test can assert that show came before dismiss and
         * that each ran once.
         */
        val loading = mutableListOf<String>()
        override fun showLoading() { loading += "show" }
        override fun dismissLoading() { loading += "dismiss" }
    }

    @Test
    fun requestWithLoadingHandsTheReplyToOnSuccess() {
        val ui = Robolectric.buildActivity(UiActivity::class.java).setup().get()
        var version: String? = null
        ui.launchWithLoadingAndCollect({
            AppBase().executeHttp { ApiClient.api.getVersion().await().run { ApiResponse(code, code_str, info) } }
        }) {
            onSuccess = { version = it.version }
        }
        // The reply arrives asynchronously, so the test pumps Host.runUntil until onSuccess has
        // stored the version.
        assertTrue(Host.runUntil { version != null })
        assertEquals("1.2.0", version)
        assertEquals(listOf("show", "dismiss"), ui.loading)
    }

    @Test
    fun repliesMapByTheirCode() = runBlocking {
        val repo = AppBase()
        assertTrue(repo.executeHttp { ApiResponse(0, "", emptyList<String>()) } is ApiEmptyResponse)
        assertTrue(repo.executeHttp { ApiResponse(-6022, "", "x") } is ApiChangeResponse)
        // Code 4 is a plain failure in executeHttp but maps to a change in executeHttpCode4.
        assertTrue(repo.executeHttp { ApiResponse(4, "", "x") } is ApiFailedResponse)
        assertTrue(repo.executeHttpCode4 { ApiResponse(4, "", "x") } is ApiChangeResponse)
        val down = repo.executeHttp { ApiResponse<String>(-999999999, "维护中", null, "notice") }
        assertEquals("notice", (down as ApiMaintenanceResponse).url)
        assertTrue(repo.executeHttp { ApiResponse<String>(1, "请先登录") } is ApiLoginResponse)
        // A SocketTimeoutException maps to the timeout reply, while any other IOException maps to
        // the error reply that carries the throwable.
        assertTrue(repo.executeHttp<String> { throw SocketTimeoutException() } is ApiTimoutResponse)
        assertTrue(repo.executeHttp<String> { throw IOException() } is ApiErrorResponse)
    }
}
