/*
 * Runs suspend requests as Kotlin Flows in a lifecycle-bound coroutine and passes each ApiResponse
 * to ResponseHandler.dispatch with the caller's ListenerBuilder setup. launchFlow turns one
 * request into a single-value flow with optional start and completion hooks. The IUiView helpers
 * collect it in the view's lifecycleScope, some wrapping it in showLoading and dismissLoading.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevo.architecture.base.IUiView
import com.zendevo.architecture.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import response.ListenerBuilder
import response.ResponseHandler

/**
 * 使用 Flow 封装网络请求，并把结果分发给 listenerBuilder 配置的回调
 */
fun <T> IUiView.launchAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ListenerBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        // The flow is cold, so the request runs only when collect starts, and exactly one response
        // is dispatched.
        launchFlow(requestBlock).collect {
            ResponseHandler.dispatch(it, listenerBuilder)
        }
    }
}

/**
 * 在 owner 的生命周期至少处于 minActiveState（默认 STARTED）时收集 Flow，Fragment 使用其 viewLifecycleOwner
 */
fun <T> Flow<ApiResponse<T>>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    listenerBuilder: ListenerBuilder<T>.() -> Unit
) {
    // Fragments collect on the view lifecycle, so collection stops when the view is destroyed even
    // while the fragment instance stays alive.
    if (owner is Fragment) {
        val viewLifecycleOwner = owner.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            owner.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                this@launchAndCollectIn.collect { ResponseHandler.dispatch(it, listenerBuilder) }
            }
        }
    } else {
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the state drops below minActiveState and
            // restarts it on return, so a cold receiver flow re-runs its upstream each time.
            owner.repeatOnLifecycle(minActiveState) {
                this@launchAndCollectIn.collect { ResponseHandler.dispatch(it, listenerBuilder) }
            }
        }
    }
}

/**
 * 使用 Flow 封装网络请求，支持 onStart、onCompletion 回调
 */
fun <T> launchFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    onStart: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
): Flow<ApiResponse<T>> {
    // onCompletion fires after success, failure or cancellation, so completeCallback runs in every
    // case.
    return flow { emit(requestBlock()) }
        .onStart { onStart?.invoke() }
        .onCompletion { completeCallback?.invoke() }
}

/**
 * 带加载动画的协程
 */
fun IUiView.launchWithLoading(requestBlock: suspend () -> Unit) {
    lifecycleScope.launch {
        flow {
            requestBlock()
            emit(Unit)
        }
            .onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .collect()
    }
}

/**
 * 带加载动画的网络请求，并把结果分发给 listenerBuilder 配置的回调
 */
fun <T> IUiView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ListenerBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        launchFlow(
            requestBlock,
            onStart = { showLoading() },
            completeCallback = { dismissLoading() }).collect {
            ResponseHandler.dispatch(it, listenerBuilder)
        }
    }
}
