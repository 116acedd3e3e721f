package com.zendevo.architecture.net

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; no-arg, so the default factory can create subclasses.
 */
open class BaseViewModel : ViewModel()
