/*
 * Exposes two lists of basketball Performance entries as MutableLiveData, each created lazily on
 * first access; nothing in this class posts values to them.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.architecture.net.BaseViewModel

class BasketPlayerDetailsViewModel: BaseViewModel() {
    val primaryPerformances by lazy { MutableLiveData<List<BasketPlayerMatchEntity.Performance>>() }
    val secondaryPerformances by lazy { MutableLiveData<List<BasketPlayerMatchEntity.Performance>>() }
}
