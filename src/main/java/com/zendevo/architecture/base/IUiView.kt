/*
 * Any LifecycleOwner screen that implements these two calls can host the loading overlay.
 */
package com.zendevo.architecture.base

import androidx.lifecycle.LifecycleOwner

/**
 * A screen whose requests run in its lifecycle (app.common.FlowKtx) and that shows a loading
 * overlay while one runs.
 */
interface IUiView : LifecycleOwner {
    fun showLoading()

    fun dismissLoading()
}
