/*
 * Turns the outcome of a suspending API call into a single ApiResponse variant. A thrown exception
 * becomes a timeout or error response, and a returned response is sorted by its code. executeHttp
 * and executeHttpCode4 differ only in whether -6022 or 4 marks a change response.
 */
package app.network

import com.zendevo.architecture.entity.ApiChangeResponse
import com.zendevo.architecture.entity.ApiEmptyResponse
import com.zendevo.architecture.entity.ApiErrorResponse
import com.zendevo.architecture.entity.ApiFailedResponse
import com.zendevo.architecture.entity.ApiLoginResponse
import com.zendevo.architecture.entity.ApiMaintenanceResponse
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiSuccessResponse
import com.zendevo.architecture.entity.ApiTimoutResponse

import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseRepository {

    /**
     * onSuccess and onFailure are inline, so the returns inside them leave executeHttp itself with
     * the handled response or the mapped error.
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        runCatching {
            block.invoke()
        }.onSuccess { data: ApiResponse<T> ->
            return handleResponse(data)
        }.onFailure { e ->
            return toErrorResponse(e)
        }
        return ApiEmptyResponse()
    }

    suspend fun <T> executeHttpCode4(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        runCatching {
            block.invoke()
        }.onSuccess { data: ApiResponse<T> ->
            return handleResponseCode4(data)
        }.onFailure { e ->
            return toErrorResponse(e)
        }
        return ApiEmptyResponse()
    }

    /**
     * Empty means info is null or a List with no elements. Any other value, including other empty
     * collection types, is kept along with code and code_str.
     */
    fun <T> changeResponse(response: ApiResponse<T>): ApiResponse<T> {
        response.run {
            return if (info == null || (info is List<*> && info.isEmpty())) {
                ApiEmptyResponse()
            } else {
                ApiChangeResponse(code, code_str, info)
            }
        }
    }

    /**
     * Uses the same emptiness test as changeResponse, but code and code_str are dropped from the
     * success result.
     */
    fun <T> successResponse(response: ApiResponse<T>): ApiResponse<T> {
        response.run {
            return if (info == null || (info is List<*> && info.isEmpty())) ApiEmptyResponse()
            else ApiSuccessResponse(info!!)
        }
    }

    /**
     * A socket timeout and an unknown host both become ApiTimoutResponse; any other throwable is
     * wrapped in ApiErrorResponse.
     */
    fun <T> toErrorResponse(e: Throwable): ApiResponse<T> {
        when (e) {
            is SocketTimeoutException,
            is UnknownHostException -> return ApiTimoutResponse()
            else -> return ApiErrorResponse(e)
        }
    }

    fun <T> handleResponse(data: ApiResponse<T>): ApiResponse<T> {
        // For example, code 0 with a one-element list gives ApiSuccessResponse, code 0 with an
        // empty list gives ApiEmptyResponse, and code 4 falls through to ApiFailedResponse.
        return when (data.code) {
            0 -> successResponse(data)
            -6022 -> changeResponse(data)
            -999999999 -> ApiMaintenanceResponse(data.code, data.code_str, data.url)
            1 -> ApiLoginResponse()
            else -> ApiFailedResponse(data.code, data.code_str)
        }
    }

    fun <T> handleResponseCode4(data: ApiResponse<T>): ApiResponse<T> {
        // Here 4 is the change code, so -6022 falls into the else branch and becomes
        // ApiFailedResponse.
        return when (data.code) {
            0 -> successResponse(data)
            4 -> changeResponse(data)
            -999999999 -> ApiMaintenanceResponse(data.code, data.code_str, data.url)
            1 -> ApiLoginResponse()
            else -> ApiFailedResponse(data.code, data.code_str)
        }
    }

}
