package com.ixvilia.bili.net.model

import androidx.lifecycle.ViewModel

/**
 * The type of the bindings' variable `m`.
 */
open class BaseViewModel : ViewModel()
