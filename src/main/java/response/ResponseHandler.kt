/*
 * Builds a fresh ListenerBuilder for each call and lets the caller's block override the callbacks
 * it needs. It then invokes exactly one callback, chosen by the reply's concrete type.
 */
package response

import com.zendevo.architecture.entity.ApiChangeResponse
import com.zendevo.architecture.entity.ApiEmptyResponse
import com.zendevo.architecture.entity.ApiErrorResponse
import com.zendevo.architecture.entity.ApiFailedResponse
import com.zendevo.architecture.entity.ApiLoginResponse
import com.zendevo.architecture.entity.ApiMaintenanceResponse
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiSuccessResponse
import com.zendevo.architecture.entity.ApiTimoutResponse

/**
 * Hands a reply mapped by BaseRepository.executeHttp to the matching callback of the listeners
 * that [dispatch]'s block sets.
 */
object ResponseHandler {

    fun <T> dispatch(response: ApiResponse<T>, listenerBuilder: ListenerBuilder<T>.() -> Unit) {
        // Callbacks the block leaves unset keep ListenerBuilder's defaults. Failures and sign-in
        // replies therefore still reach SessionManager when a screen sets only onSuccess.
        val listener = ListenerBuilder<T>().apply(listenerBuilder)
        // Two kinds share onError: an ApiErrorResponse passes its throwable and an
        // ApiTimoutResponse passes null, so a screen tells a timeout apart by the null.
        when (response) {
            is ApiSuccessResponse -> listener.onSuccess(response.response)
            is ApiEmptyResponse -> listener.onEmpty()
            is ApiChangeResponse -> listener.onChange(response.code, response.code_str, response.info)
            is ApiMaintenanceResponse -> listener.onMaintenance(response.code, response.code_str, response.url)
            is ApiFailedResponse -> listener.onFailed(response.code, response.code_str)
            is ApiLoginResponse -> listener.onLogin()
            is ApiErrorResponse -> listener.onError(response.throwable)
            is ApiTimoutResponse -> listener.onError(null)
        }
    }
}
