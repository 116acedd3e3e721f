/*
 * Holds four LiveData values for a web page screen: the top title, load progress, a count and the
 * URL. Each one is created on first access.
 */
package com.zendevo.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.net.BaseViewModel

class BaseH5ViewModel : BaseViewModel() {
    val titleLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }//webview顶部标题
    val progressLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }//进度条
    val countLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }//记数
    val urlLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }//url
}
